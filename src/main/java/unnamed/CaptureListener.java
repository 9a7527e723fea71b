package unnamed;

import android.view.View;

/**
 * The capture row of AddFilesPopup: action 5 takes a photo straight into the vault.
 */
public final class CaptureListener implements View.OnClickListener {
    public final AddFilesPopup target;

    public CaptureListener(AddFilesPopup target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        target.postAction5(view);
    }
}
