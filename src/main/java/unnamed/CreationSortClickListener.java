/*
 * Forwards clicks on the creation sort option to its NoteSortDialog's onSortByCreationClick,
 * passing the clicked view through.
 */
package unnamed;

import android.view.View;

public final class CreationSortClickListener implements View.OnClickListener{
    public final NoteSortDialog owner;

    public CreationSortClickListener(NoteSortDialog owner) {
        this.owner = owner;

    }

    @Override
    public final void onClick(View view) {
        this.owner.onSortByCreationClick(view);
    }
}
