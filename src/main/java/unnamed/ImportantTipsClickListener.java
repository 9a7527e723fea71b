/*
 * Click listener that captures a tips dialog and its info text, icon and button views. On each
 * click it passes them, with the clicked view, to the dialog's bindTip, which advances the dialog
 * to its next tip.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ImportantTipsClickListener implements View.OnClickListener {
    public final ImportantTipsDialog dialog;
    public final TextView infoView;
    public final ImageView iconView;
    public final TextView rogerView;

    public ImportantTipsClickListener(ImportantTipsDialog dialog, TextView infoView, ImageView iconView, TextView rogerView) {
        this.dialog = dialog;
        this.infoView = infoView;
        this.iconView = iconView;
        this.rogerView = rogerView;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.bindTip(this.infoView, this.iconView, this.rogerView, view);
    }
}
