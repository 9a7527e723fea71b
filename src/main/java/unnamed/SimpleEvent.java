package unnamed;

/**
 * A plain notification from the add-files popup (its "more" entry).
 */
public class SimpleEvent {
    public SimpleEvent() {
    }
}
