package unnamed;

import android.view.View;

/**
 * The add-document row of AddFilesPopup: action 2 picks documents to hide.
 */
public final class AddDocumentListener implements View.OnClickListener {
    public final AddFilesPopup target;

    public AddDocumentListener(AddFilesPopup target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        target.postAction2(view);
    }
}
