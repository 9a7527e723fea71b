/*
 * Click listener that passes each clicked view to clickOption4 on the SafeBoxOptionsDialog it was
 * built with.
 */
package unnamed;

import android.view.View;

public final class ViewClickListener2 implements View.OnClickListener {
    public final SafeBoxOptionsDialog handler;

    public ViewClickListener2(SafeBoxOptionsDialog handler) {
        this.handler = handler;
    }

    public final void onClick(View view) {
        this.handler.clickOption4(view);
    }
}
