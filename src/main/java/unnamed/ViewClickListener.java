/*
 * Forwards each click, with its View, to onHelpClick on the EncryptionDialog given at
 * construction.
 */
package unnamed;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final EncryptionDialog target;

    public ViewClickListener(EncryptionDialog target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        target.onHelpClick(view);
    }
}
