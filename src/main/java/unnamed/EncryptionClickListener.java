package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

/**
 * The "encrypt" option of EncryptionDialog. Built with (encryption_tv, checked icon, hidden_tv,
 * unchecked icon); a click marks encryption_tv, unmarks hidden_tv and reports 3 (encrypt mode)
 * through the dialog method named setHiddenSelected, which checks its first view and reports 3.
 * Its twin ToggleClickListener on hidden_tv reports 4 (hide mode).
 */
public final class EncryptionClickListener implements View.OnClickListener {
    public final EncryptionDialog holder;
    public final TextView checkedView;
    public final Drawable checkedDrawable;
    public final TextView uncheckedView;
    public final Drawable uncheckedDrawable;

    public EncryptionClickListener(EncryptionDialog holder, TextView checkedView, Drawable checkedDrawable,
            TextView uncheckedView, Drawable uncheckedDrawable) {
        this.holder = holder;
        this.checkedView = checkedView;
        this.checkedDrawable = checkedDrawable;
        this.uncheckedView = uncheckedView;
        this.uncheckedDrawable = uncheckedDrawable;
    }

    @Override
    public final void onClick(View v) {
        holder.setHiddenSelected(checkedView, checkedDrawable, uncheckedView, uncheckedDrawable, v);
    }
}
