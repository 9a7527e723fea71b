package unnamed;

/**
 * Posted when a locked app or screen has been unlocked elsewhere, so the app-lock password screen closes.
 */
public class UnlockEvent {
    public UnlockEvent() {
    }
}
