package unnamed;

/**
 * The bookmarks changed; the browser page reloads them.
 */
public class RefreshEvent {
    public RefreshEvent() {
    }
}
