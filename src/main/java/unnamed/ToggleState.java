/*
 * Holds one boolean flag, set at construction and read through getEnabled.
 */
package unnamed;

public class ToggleState {
    boolean enabled = false;

    public ToggleState(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return this.enabled;
    }
}
