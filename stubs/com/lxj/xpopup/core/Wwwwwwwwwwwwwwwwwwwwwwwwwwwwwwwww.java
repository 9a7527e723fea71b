// Stand-in for an XPopup popup base class the app knows only by its obfuscated name (W+32w):
// a centred popup with its own layout (getImplLayoutId), extended by MessageDialog, ThemeDialog,
// SortDialog and the other centred dialogs of the app.
package com.lxj.xpopup.core;

import android.content.Context;

public class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww extends CenterPopupView {
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Context context) {
        super(context);
    }
}
