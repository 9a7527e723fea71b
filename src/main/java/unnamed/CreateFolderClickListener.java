package unnamed;

import android.view.View;

/**
 * The create-new-folder row of ChooseFolderDialog: asks the listener for a new folder.
 */
public final class CreateFolderClickListener implements View.OnClickListener {
    public final ChooseFolderDialog target;

    public CreateFolderClickListener(ChooseFolderDialog target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        target.onCreateFolderClick(view);
    }
}
