package unnamed;

/**
 * The theme was changed.
 */
public class ThemeChangedEvent {
    public ThemeChangedEvent() {
    }
}
