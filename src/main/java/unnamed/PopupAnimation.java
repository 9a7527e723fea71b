package unnamed;

/**
 * How a popup enters and leaves the screen; PopupConfig.PopupConfigBuilder stores the choice in the
 * popup's PopupInfo.
 */
public enum PopupAnimation {
    /** Grows from the middle of the popup while fading in, and shrinks while fading out. */
    ScaleAlphaFromCenter
}
