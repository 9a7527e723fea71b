package unnamed;

import android.view.View;

/**
 * The new-folder row of AddFilesPopup: posts a SimpleEvent, on which the vault home asks for a folder name.
 */
public final class NewFolderListener implements View.OnClickListener {
    public final AddFilesPopup target;

    public NewFolderListener(AddFilesPopup target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        target.postSimpleEvent(view);
    }
}
