package unnamed;

import android.view.View;

/**
 * The add-files row of AddFilesPopup: action 3 browses the file system.
 */
public final class AddFilesListener implements View.OnClickListener {
    public final AddFilesPopup target;

    public AddFilesListener(AddFilesPopup target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        target.postAction3(view);
    }
}
