/*
 * Reacts to seek bar moves by picking the target radix and reprinting the activity's input, parsed
 * in its input radix, in that radix.
 */
package com.zalvatra.anzenbokusu.widgets.calculator;

import android.widget.SeekBar;

import java.math.BigInteger;

class BaseConversionSeekListener implements SeekBar.OnSeekBarChangeListener {

	final BaseConversionActivity activity;

	BaseConversionSeekListener(BaseConversionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Progress 0 gives radix 2; progress 14 gives 16.
		activity.radix = progress + 2;
		// 显示当前目标进制
		activity.radixLabel.setText(activity.radix + " 进制:");
		String result = "···";
		try {
			// Empty or unparsable input throws here, so the placeholder stays shown.
			BigInteger bigInteger = new BigInteger(activity.inputField.getText().toString(), activity.inputRadix);
			result = bigInteger.toString(activity.radix);
		} catch (Exception e) {
			// 输入无法解析时保留默认显示
		}
		activity.outputView.setText(result);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}
}
