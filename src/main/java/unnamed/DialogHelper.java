package unnamed;

import android.content.Context;
import android.view.View;

/**
 * A MessageDialog made by DialogHelper.Builder; its caller shows it through the obfuscated
 * show name (W+13w) it was written against.
 */
public class DialogHelper extends MessageDialog {

    public DialogHelper(Context context, String title, String content, String positiveText, String negativeText, String neutralText, View contentView, DismissListener dismissListener, ButtonActionListener buttonActionListener) {
        super(context, title, content, positiveText, negativeText, neutralText, contentView, dismissListener, buttonActionListener);
    }

    /**
     * Shows the dialog.
     */
    public void Wwwwwwwwwwwwww() {
        show();
    }

    /**
     * MessageDialogBuilder whose create() gives a DialogHelper.
     */
    public static class Builder extends MessageDialog.MessageDialogBuilder {
        public Builder(Context context) {
            super(context);
        }

        @Override
        public DialogHelper create() {
            return (DialogHelper) build();
        }

        @Override
        protected MessageDialog newDialog(Context context, String title, String content, String positiveText, String negativeText, String neutralText, View contentView, DismissListener dismissListener, ButtonActionListener buttonActionListener) {
            return new DialogHelper(context, title, content, positiveText, negativeText, neutralText, contentView, dismissListener, buttonActionListener);
        }
    }
}
