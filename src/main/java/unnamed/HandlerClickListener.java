/*
 * Click listener that forwards every click and its view to onGoClick on the EncryptionDialog given
 * at construction.
 */
package unnamed;

import android.view.View;

public final class HandlerClickListener implements View.OnClickListener {

    public final EncryptionDialog dialog;

    public HandlerClickListener(EncryptionDialog encryptionDialog) {
        this.dialog = encryptionDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.onGoClick(view);
    }

}
