/*
 * Forwards every click to clickOption5 of the SafeBoxOptionsDialog given at construction, passing
 * the clicked view along unchanged.
 */
package unnamed;

import android.view.View;

/**
 * The set-cover row of SafeBoxOptionsDialog: option 5.
 */
public final class SetCoverClickListener implements View.OnClickListener {
    public final SafeBoxOptionsDialog target;

    public SetCoverClickListener(SafeBoxOptionsDialog target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        target.clickOption5(view);
    }
}
