package unnamed;

/**
 * Asks the app-lock gesture screen to finish.
 */
public class LockEvent {
    public LockEvent() {
    }
}
