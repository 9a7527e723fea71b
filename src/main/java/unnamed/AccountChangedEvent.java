package unnamed;

/**
 * The signed-in account or its password changed; screens reload their data. signedIn is true when
 * it follows a sign-in.
 */
public class AccountChangedEvent {
    private boolean signedIn;

    public AccountChangedEvent() {
    }

    public AccountChangedEvent(boolean signedIn) {
        this.signedIn = signedIn;
    }

    public boolean isSignedIn() {
        return signedIn;
    }
}
