/*
 * Shows a view in a dialog on the current activity and routes its close actions back to the
 * caller. expand wraps the view in a ClosableView, wires the show, key and close listeners, and
 * stores the dialog. dismissDialog later dismisses that dialog and clears the field. The close
 * button and a released back key both end in ExpandCallback.onCloseClicked.
 */
package com.smaato.sdk.richmedia.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import com.smaato.sdk.core.lifecycle.ActivityProvider;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.ViewUtils;
import com.smaato.sdk.richmedia.R;

final class ExpandHelper {

    /**
     * Dialog from the latest expand call; it is null before the first call and after dismiss.
     */
    private Dialog dialog;

    private static void handleCloseClick(ExpandCallback callback, ClosableView closableView) {
        callback.onCloseClicked(closableView.getCloseButton());
    }

    public boolean handleKey(ExpandCallback callback, ClosableView closableView, DialogInterface dialog, int keyCode, KeyEvent event) {
        // A back press sends ACTION_DOWN and then ACTION_UP. Only the UP reports a close, so one
        // press calls onCloseClicked once. Returning false leaves the key unconsumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            handleCloseClick(callback, closableView);
        }
        return false;
    }

    public void onCloseClick(ExpandCallback callback, ClosableView closableView) {
        handleCloseClick(callback, closableView);
    }

    public void dismiss(Dialog dialog) {
        dialog.dismiss();
        this.dialog = null;
    }

    final void expand(View expandedView, ExpandCallback callback) {
        final Activity activity = ActivityProvider.get().getCurrentActivity();
        // With no current activity there is nothing to host the dialog, so the caller is told and
        // the dialog field is left unchanged.
        if (activity == null) {
            callback.onFailedToExpand();
            return;
        }
        final ClosableView closableView = new ClosableView(activity);
        closableView.setOnCloseClickListener(new ExpandCloseClickListener(this, callback, closableView));
        // A view may have only one parent, so it is detached before ClosableView adds it.
        ViewUtils.removeFromParent(expandedView);
        closableView.addContent(expandedView);

        dialog = new Dialog(activity, R.style.smaato_sdk_richmedia_expandable_dialog);
        dialog.setContentView(closableView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnShowListener(new ExpandShowListener(callback, closableView));
        dialog.setOnKeyListener(new ExpandKeyListener(this, callback, closableView));
        dialog.show();
    }

    final void dismissDialog() {
        Objects.onNotNull(dialog, new ExpandDialogConsumer(this));
    }

    interface ExpandCallback {

        void onExpandShown();

        void onCloseClicked(ImageButton closeButton);

        void onFailedToExpand();
    }
}
