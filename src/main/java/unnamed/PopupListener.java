/*
 * Callback pair for a popup: one call when it is shown, one when it is dismissed.
 */
package unnamed;

public interface PopupListener {
  void onShow();
  void onDismiss();
}
