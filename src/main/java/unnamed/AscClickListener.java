/*
 * Forwards a click on SortDialog's ascending row to onAscClick, passing the tapped view along.
 */
package unnamed;

import android.view.View;

/**
 * The ascending row of SortDialog (reports order 0).
 */
public final class AscClickListener implements View.OnClickListener {
    public final SortDialog target;

    public AscClickListener(SortDialog target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        target.onAscClick(view);
    }
}
