/*
 * Forwards a tap on the move row to the dialog's clickOption3, passing the tapped view; it holds
 * no other state.
 */
package unnamed;

import android.view.View;

/**
 * The move row of SafeBoxOptionsDialog: option 3.
 */
public final class MoveClickListener implements View.OnClickListener {
    public final SafeBoxOptionsDialog target;

    public MoveClickListener(SafeBoxOptionsDialog target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        target.clickOption3(view);
    }
}
