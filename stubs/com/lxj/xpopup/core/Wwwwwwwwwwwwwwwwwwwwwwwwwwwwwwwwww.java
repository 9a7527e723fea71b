// Stand-in for an XPopup popup base class the app knows only by its obfuscated name (W+33w):
// a bottom sheet popup with its own layout and an optional max height (getMaxHeight), extended by
// AddFilesPopup, SafeBoxDialog and SafeBoxOptionsDialog.
package com.lxj.xpopup.core;

import android.content.Context;

public class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww extends BottomPopupView {
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Context context) {
        super(context);
    }
}
