package unnamed;

/**
 * Night mode was switched from the drawer; screens listening for ToggleState2 recreate themselves.
 */
public class NightModeEvent extends ToggleState2 {
    public NightModeEvent(boolean enabled) {
        super(enabled);
    }
}
