package unnamed;

/**
 * Asks the screens of a theme/lock choice to close; position is the item that was chosen.
 */
public class CloseEvent {
    private final int position;

    public CloseEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
