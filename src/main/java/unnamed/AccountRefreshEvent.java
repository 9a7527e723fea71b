package unnamed;

/**
 * The account data changed; the account screen reloads it.
 */
public class AccountRefreshEvent {
    public AccountRefreshEvent() {
    }
}
