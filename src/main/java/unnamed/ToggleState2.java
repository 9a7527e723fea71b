package unnamed;

/**
 * A switch changed state (night mode): enabled is the new value.
 */
public class ToggleState2 {
    private final boolean enabled;

    public ToggleState2(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
