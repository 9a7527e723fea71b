// Stand-in for XPopup's PopupInfo (com.lxj.xpopup, not available to this build): the settings one
// popup is shown with. Written from the app's callers; the obfuscated field names are the ones
// unnamed.PopupConfig assigns.
package com.lxj.xpopup.core;

import unnamed.PopupAnimation;
import unnamed.PopupPosition;

public class PopupInfo {
    /** Where the popup sits; null means the default of the popup's class. */
    public PopupPosition Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    /** Enter/exit animation; null means the default of the popup's position. */
    public PopupAnimation Wwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    /** Largest width of the popup content in pixels; 0 or less means no limit of its own. */
    public int Wwwwwwwwwwwwwwwwwwwwwwwww;
    /** Whether the screen behind the popup is dimmed. */
    public Boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = Boolean.TRUE;
    /** Whether a touch outside the popup content dismisses it. */
    public Boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = Boolean.TRUE;
    /** Whether the first text field of the popup gets focus and the keyboard when it shows. */
    public Boolean Wwwwwwwwwwwwwwwwwwwwwwww = Boolean.FALSE;
    /** Whether the back key dismisses the popup. */
    public Boolean dismissOnBackPressed = Boolean.TRUE;
    /** Whether the popup drops its window once dismissed (a later show builds a new one). */
    public Boolean destroyOnDismiss = Boolean.FALSE;
    /** Largest height of the popup content in pixels; 0 or less means no limit of its own. */
    public int maxHeight;

    public PopupInfo() {
    }
}
