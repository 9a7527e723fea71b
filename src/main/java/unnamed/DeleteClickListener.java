package unnamed;

import android.view.View;

/**
 * The delete row of the folder dialogs: SafeBoxDialog reports 0 through onDeleteClick,
 * SafeBoxOptionsDialog reports option 0 through clickOption0, so one host handler can serve both
 * dialogs.
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final SafeBoxDialog dialog;
    public final SafeBoxOptionsDialog optionsDialog;

    public DeleteClickListener(SafeBoxDialog dialog) {
        this.dialog = dialog;
        this.optionsDialog = null;
    }

    public DeleteClickListener(SafeBoxOptionsDialog optionsDialog) {
        this.dialog = null;
        this.optionsDialog = optionsDialog;
    }

    @Override
    public final void onClick(View view) {
        if (dialog != null) {
            dialog.onDeleteClick(view);
        } else {
            optionsDialog.clickOption0(view);
        }
    }
}
