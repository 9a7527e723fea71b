package unnamed;

/**
 * The premium period of the account has ended.
 */
public class AccountExpiredEvent {
    public AccountExpiredEvent() {
    }
}
