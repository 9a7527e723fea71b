/*
 * Forwards each view click to the held NoteSortDialog's onSortByNameClick, passing the clicked
 * view through unchanged.
 */
package unnamed;

import android.view.View;

public final class ClickDelegate implements View.OnClickListener {
   public final NoteSortDialog target;

   public ClickDelegate(NoteSortDialog dialog) {
      this.target = dialog;
   }

   @Override
   public final void onClick(View view) {
      target.onSortByNameClick(view);
   }
}
