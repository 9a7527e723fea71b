/*
 * Copies whatever the capital money view currently shows, including a placeholder or error
 * message, to the system clipboard and confirms with a short snackbar on the tapped view.
 */
package com.zalvatra.anzenbokusu.widgets.calculator;

import android.content.ClipboardManager;
import android.content.Context;
import com.google.android.material.snackbar.Snackbar;
import android.view.View;

class CopyClickListener implements View.OnClickListener {

	final CapitalMoneyActivity activity;

	CopyClickListener(CapitalMoneyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		ClipboardManager clipboardManager = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
		clipboardManager.setText(activity.capitalView.getText());

		Snackbar.make(view, "已复制转换结果", Snackbar.LENGTH_SHORT).show();
	}
}
