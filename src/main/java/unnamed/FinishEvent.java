package unnamed;

/**
 * Asks the unlock-theme screen to finish.
 */
public class FinishEvent {
    public FinishEvent() {
    }
}
