/*
 * Shows a finished calculation and records it as the last result. With quick unlock not needing
 * equals, the formula is first matched against the unlock key, then checkFormula; a match clears
 * the formula and skips display.
 */
package com.zalvatra.anzenbokusu.widgets.calculator;

import com.zalvatra.anzenbokusu.utils.SpUtils;
import com.lkd.calculator.R;

import unnamed.DebugLog;

class UnlockRunnable implements Runnable {

	final CalculatorActivity.InputController controller;
	final String[] values;

	UnlockRunnable(CalculatorActivity.InputController controller, String[] values) {
		this.controller = controller;
		this.values = values;
	}

	@Override
	public void run() {

		if (!SpUtils.getBoolean("quick_unlock_need_equal", true)) {
			if (CalculatorActivity.checkUnlockKey(controller.activity, controller.activity.formulaView.getText().toString())) {
				controller.activity.formulaView.setText("");
				controller.activity.clearState(true, true);
				controller.activity.lastResult = values[0];
				controller.activity.pendingResult = null;
				return;
			} else if (controller.activity.checkFormula(controller.activity.formulaView.getText().toString())) {
				controller.activity.formulaView.setText("");
				controller.activity.resetDisplay();
				controller.activity.lastResult = values[0];
				controller.activity.pendingResult = null;
				return;
			}
		}

		try {
			// "divide_by_0" marks a division by zero and is swapped for the localized message
			// before display and storage.
			if ("divide_by_0".equals(values[0])) {
				values[0] = controller.activity.getString(R.string.divide_by_0);
			}
		} catch (Exception e) {
			// 容错
			DebugLog.log(e.toString());
		}

		// 将计算结果（字符串）显示到文字框中
		if (values[0].getBytes().length > 1000) {
			// Results over 1000 bytes in the default charset show a too-large notice, but the full
			// string is still stored below.
			controller.activity.resultView.setText(R.string.number_large);
		} else {
			controller.activity.resultView.setText(values[0]);
		}
		// 记录本次结果
		controller.activity.lastResult = values[0];
		controller.activity.pendingResult = null;
	}
}
