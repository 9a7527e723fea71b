/*
 * Rewrites the capitalized money text on each edit, showing a placeholder for empty input or a
 * lone dot and an error for an over-long fraction.
 */
package com.zalvatra.anzenbokusu.widgets.calculator;

import android.text.Editable;
import android.text.TextWatcher;

class CapitalTextWatcher implements TextWatcher {

	final CapitalMoneyActivity activity;

	CapitalTextWatcher(final CapitalMoneyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		String input = s.toString();
		if (s.length() == 0 || input.equals(".")) {
			activity.capitalView.setText("···");
		} else {
			int dotIndex = input.indexOf(".");
			// The substring keeps the dot, so length above 7 means over 6 decimals: "1.1234567"
			// fails, "1.123456" passes.
			if (dotIndex != -1 && input.substring(dotIndex, input.length()).length() > 7) {
				activity.capitalView.setText("小数点后不得超过6位");
			} else {
				activity.capitalView.setText(activity.toCapitalMoney(s.toString()));
			}
		}
	}

	@Override
	public void afterTextChanged(Editable s) {

	}
}
