package unnamed;

/**
 * The hidden-app lists must be reloaded.
 */
public class RefreshAppsEvent {
    public RefreshAppsEvent() {
    }
}
