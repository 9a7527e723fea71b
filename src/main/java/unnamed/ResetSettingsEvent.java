package unnamed;

/**
 * Appearance settings were reset; screens go back to the default background.
 */
public class ResetSettingsEvent {
    public ResetSettingsEvent() {
    }
}
