// Stand-in for XPopup's BottomPopupView (com.lxj.xpopup, not available to this build): a popup
// along the bottom edge of the screen, full width. Written from the app's callers.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getDefaultGravity() {
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }
}
