/*
 * Stand-in for rey5137 Material's RadioButton (com.rey.material.widget.RadioButton), which is not
 * available here. The app uses it as the password indicator dots (checked = a digit entered) and
 * only calls setChecked; the framework radio button does that job. Unlike a plain radio button it
 * can also be unchecked by tapping it again, as the library's one can.
 */
package com.rey.material.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public class RadioButton extends AppCompatRadioButton {

    public RadioButton(Context context) {
        super(context);
    }

    public RadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void toggle() {
        setChecked(!isChecked());
    }
}
