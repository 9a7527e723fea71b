package unnamed;

/**
 * Posted when the user leaves a password screen for home; other password screens finish too (it is an UnlockFinishEvent).
 */
public class ExitRequestEvent extends UnlockFinishEvent {
    public ExitRequestEvent() {
    }
}
