package unnamed;

import android.view.View;

/**
 * The cancel button of EncryptionDialog. Its handler is the dialog method that only dismisses
 * (named onRememberClick): cancelling reports nothing, so the encryption does not start.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final EncryptionDialog target;

    public CancelClickListener(EncryptionDialog target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        target.onRememberClick(view);
    }
}
