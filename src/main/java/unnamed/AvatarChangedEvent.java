package unnamed;

/**
 * The account avatar was changed; the account screen reloads it.
 */
public class AvatarChangedEvent {
    public AvatarChangedEvent() {
    }
}
