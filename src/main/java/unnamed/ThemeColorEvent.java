package unnamed;

/**
 * The accent color was changed; color is the new ARGB value.
 */
public class ThemeColorEvent {
    private final int color;

    public ThemeColorEvent(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
