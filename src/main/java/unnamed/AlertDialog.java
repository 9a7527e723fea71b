package unnamed;

import android.content.Context;

/**
 * Holder of AlertDialog.Builder, a MessageDialogBuilder under the name of the framework's builder.
 */
public final class AlertDialog {
    private AlertDialog() {
    }

    public static class Builder extends MessageDialog.MessageDialogBuilder {
        public Builder(Context context) {
            super(context);
        }
    }
}
