package unnamed;

import android.view.View;

/**
 * The help button of EncryptionDialog. Its handler is the dialog method that dismisses and reports
 * 0 (named onCancelClick); the host answers 0 by explaining the encrypt and hide modes.
 */
public final class HelpClickListener implements View.OnClickListener {
    public final EncryptionDialog target;

    public HelpClickListener(EncryptionDialog target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        target.onCancelClick(view);
    }
}
