package unnamed;

import android.view.View;

/**
 * The record-video row of AddFilesPopup: action 6 records a video straight into the vault.
 */
public final class RecordVideoListener implements View.OnClickListener {
    public final AddFilesPopup target;

    public RecordVideoListener(AddFilesPopup target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        target.postAction6(view);
    }
}
