package unnamed;

/**
 * Asks every open password screen to finish (the unlock flow is over).
 */
public class UnlockFinishEvent {
    public UnlockFinishEvent() {
    }
}
