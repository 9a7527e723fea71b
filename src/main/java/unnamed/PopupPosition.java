package unnamed;

/**
 * Where a popup sits on the screen; PopupConfig.PopupConfigBuilder.applyTo picks it from the popup
 * view's type.
 */
public enum PopupPosition {
    /** In the middle of the screen. */
    Center,
    /** Along the bottom edge, full width. */
    Bottom,
    /** Next to an anchor view, at the top start corner when no anchor is known. */
    AttachView
}
