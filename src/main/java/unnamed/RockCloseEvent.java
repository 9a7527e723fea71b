package unnamed;

/**
 * The "shake to close" setting was switched; enabled is the new value.
 */
public class RockCloseEvent {
    private final boolean enabled;

    public RockCloseEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
