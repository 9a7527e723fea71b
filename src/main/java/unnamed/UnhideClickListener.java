/*
 * Forwards every click to clickOption2 of the SafeBoxOptionsDialog given at construction, passing
 * the clicked view along; it holds no other state.
 */
package unnamed;

import android.view.View;

/**
 * The restore (unhide) row of SafeBoxOptionsDialog: option 2.
 */
public final class UnhideClickListener implements View.OnClickListener {
    public final SafeBoxOptionsDialog target;

    public UnhideClickListener(SafeBoxOptionsDialog target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        target.clickOption2(view);
    }
}
