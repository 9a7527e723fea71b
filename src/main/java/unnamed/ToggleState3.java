/*
 * Holds an enabled flag that starts false and a level fixed by the constructor argument.
 */
package unnamed;

public class ToggleState3 {
    private boolean enabled;
    private int level;

    public ToggleState3(int resId) {
        level = resId;
    }

    public void setEnabled(boolean state) {
        enabled = state;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getLevel() {
        return level;
    }
}
