/*
 * Gives the account screen's dialogs their own type: AppAlertDialog passes every field straight to
 * MessageDialog unchanged, and its Builder overrides newDialog, so that create() can hand back the
 * built dialog typed as AppAlertDialog.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * A MessageDialog made by AppAlertDialog.Builder (the account screen's dialogs).
 */
public class AppAlertDialog extends MessageDialog {

    public AppAlertDialog(Context context, String title, String content, String positiveText, String negativeText, String neutralText, View contentView, DismissListener dismissListener, ButtonActionListener buttonActionListener) {
        super(context, title, content, positiveText, negativeText, neutralText, contentView, dismissListener, buttonActionListener);
    }

    /**
     * MessageDialogBuilder whose create() gives an AppAlertDialog.
     */
    public static class Builder extends MessageDialog.MessageDialogBuilder {
        public Builder(Context context) {
            super(context);
        }

        @Override
        public AppAlertDialog create() {
            // The cast succeeds only when build() returns the dialog made by newDialog below; any
            // other MessageDialog would throw ClassCastException here.
            return (AppAlertDialog) build();
        }

        @Override
        protected MessageDialog newDialog(Context context, String title, String content, String positiveText, String negativeText, String neutralText, View contentView, DismissListener dismissListener, ButtonActionListener buttonActionListener) {
            // Every field set on the builder reaches the dialog in the same order as
            // MessageDialog's constructor.
            return new AppAlertDialog(context, title, content, positiveText, negativeText, neutralText, contentView, dismissListener, buttonActionListener);
        }
    }
}
