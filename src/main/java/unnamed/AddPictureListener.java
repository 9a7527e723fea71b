package unnamed;

import android.view.View;

/**
 * The add-picture row of AddFilesPopup: action 0 opens the photo albums.
 */
public final class AddPictureListener implements View.OnClickListener {
    public final AddFilesPopup target;

    public AddPictureListener(AddFilesPopup target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        target.postAction0(view);
    }
}
