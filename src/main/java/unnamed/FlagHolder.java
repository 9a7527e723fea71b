/*
 * Holds a boolean fixed at construction, false by default, with no setter.
 */
package unnamed;

public class FlagHolder {
    private boolean flag = false;

    public FlagHolder() {
    }

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }
}
