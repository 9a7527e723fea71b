// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup, not available to this build): a popup
// shown in the middle of the screen. Written from the app's callers.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getDefaultGravity() {
        return Gravity.CENTER;
    }
}
