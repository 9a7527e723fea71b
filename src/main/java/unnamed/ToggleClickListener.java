/*
 * Keeps two text views and their drawables from construction, and on each click passes them to
 * EncryptionDialog.setEncryptionSelected together with the clicked view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

/** Click listener that forwards the clicked view, with its text views and drawables, to the dialog. */
public final class ToggleClickListener implements View.OnClickListener {

  public final EncryptionDialog holder;
  public final TextView titleView;
  public final Drawable titleDrawable;
  public final TextView subtitleView;
  public final Drawable subtitleDrawable;

  public ToggleClickListener(EncryptionDialog holder, TextView titleView, Drawable titleDrawable,
      TextView subtitleView, Drawable subtitleDrawable) {
    this.holder = holder;
    this.titleView = titleView;
    this.titleDrawable = titleDrawable;
    this.subtitleView = subtitleView;
    this.subtitleDrawable = subtitleDrawable;
  }

  @Override
  public final void onClick(View v) {
    // The argument order is title view and drawable, then subtitle view and drawable, and the
    // clicked view v last.
    holder.setEncryptionSelected(titleView, titleDrawable, subtitleView, subtitleDrawable, v);
  }
}
