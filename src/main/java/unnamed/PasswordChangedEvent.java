package unnamed;

/**
 * The number password was changed.
 */
public class PasswordChangedEvent {
    public PasswordChangedEvent() {
    }
}
