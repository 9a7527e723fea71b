// Stand-in for XPopup's AttachPopupView (com.lxj.xpopup, not available to this build): a popup
// placed at an anchor; the app only tests for the type (unnamed.PopupConfig), so it sits at the
// top start corner.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getDefaultGravity() {
        return Gravity.TOP | Gravity.START;
    }
}
