/*
 * Click listener that passes each click on its view, with the view itself, to the SortDialog's
 * descending-order handler.
 */
package unnamed;

import android.view.View;

/**
 * The descending row of SortDialog (reports order 1).
 */
public final class DescClickListener implements View.OnClickListener {
    public final SortDialog target;

    public DescClickListener(SortDialog target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        target.onDescClick(view);
    }
}
