package unnamed;

import android.view.View;

/**
 * The add-video row of AddFilesPopup: action 1 picks videos to hide.
 */
public final class AddVideoListener implements View.OnClickListener {
    public final AddFilesPopup target;

    public AddVideoListener(AddFilesPopup target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        target.postAction1(view);
    }
}
