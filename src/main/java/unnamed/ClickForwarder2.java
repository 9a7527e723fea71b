/*
 * Click listener that forwards each click, with its view, to the held NoteSortDialog's update-time
 * sort handler.
 */
package unnamed;

import android.view.View;

public final class ClickForwarder2 implements View.OnClickListener {
    public final NoteSortDialog target;

    public ClickForwarder2(NoteSortDialog target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        this.target.onSortByUpdateTimeClick(view);
    }
}
