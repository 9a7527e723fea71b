package unnamed;

import android.view.View;

/**
 * The rename row of the folder dialogs: SafeBoxDialog (a folder without sub-folders) reports 1
 * through onRenameClick, SafeBoxOptionsDialog reports option 1 through clickOption1, so one host
 * handler can serve both dialogs.
 */
public final class RenameClickListener implements View.OnClickListener {
    public final SafeBoxDialog dialog;
    public final SafeBoxOptionsDialog optionsDialog;

    public RenameClickListener(SafeBoxDialog dialog) {
        this.dialog = dialog;
        this.optionsDialog = null;
    }

    public RenameClickListener(SafeBoxOptionsDialog optionsDialog) {
        this.dialog = null;
        this.optionsDialog = optionsDialog;
    }

    @Override
    public final void onClick(View view) {
        if (dialog != null) {
            dialog.onRenameClick(view);
        } else {
            optionsDialog.clickOption1(view);
        }
    }
}
