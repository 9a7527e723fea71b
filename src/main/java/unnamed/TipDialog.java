package unnamed;

import android.content.Context;

/**
 * Holder of TipDialog.TipDialogBuilder, a MessageDialogBuilder for tip dialogs.
 */
public final class TipDialog {
    private TipDialog() {
    }

    public static class TipDialogBuilder extends MessageDialog.MessageDialogBuilder {
        public TipDialogBuilder(Context context) {
            super(context);
        }
    }
}
