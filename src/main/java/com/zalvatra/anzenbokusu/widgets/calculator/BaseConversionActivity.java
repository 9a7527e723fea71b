package com.zalvatra.anzenbokusu.widgets.calculator;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lkd.calculator.R;

/**
 * 进制转换
 * A calculator tool: a whole number written in radix 2, 8, 10 or 16 (the buttons) shown in any
 * radix from 2 to 36 (the seek bar; BaseConversionSeekListener does the conversion). Opened from
 * the calculator's function keys with the number on its display, if any.
 */
public class BaseConversionActivity extends AppCompatActivity {

    private static final int DEFAULT_RADIX = 16;

    /** The radix shown (2 to 36). */
    int radix = DEFAULT_RADIX;
    /** The radix the input is written in. */
    int inputRadix = 10;
    EditText inputField;
    TextView outputView;
    TextView radixLabel;
    private SeekBar radixBar;
    private BaseConversionSeekListener seekListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_conversion);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> finish());

        inputField = findViewById(R.id.input_et);
        outputView = findViewById(R.id.output_tv);
        radixLabel = findViewById(R.id.radix_tv);
        radixBar = findViewById(R.id.radix_sb);
        RadioGroup inputRadixGroup = findViewById(R.id.input_radix_group);

        seekListener = new BaseConversionSeekListener(this);
        radixBar.setMax(34);
        radixBar.setProgress(DEFAULT_RADIX - 2);
        radixBar.setOnSeekBarChangeListener(seekListener);
        inputRadixGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.input_radix_2) {
                inputRadix = 2;
            } else if (checkedId == R.id.input_radix_8) {
                inputRadix = 8;
            } else if (checkedId == R.id.input_radix_16) {
                inputRadix = 16;
            } else {
                inputRadix = 10;
            }
            refresh();
        });
        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refresh();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        String number = getIntent().getStringExtra(CapitalMoneyActivity.EXTRA_NUMBER);
        if (!TextUtils.isEmpty(number) && number.matches("-?\\d+")) {
            inputField.setText(number);
            inputField.setSelection(inputField.length());
        }
        refresh();
    }

    /** Shows the input in the radix of the seek bar again. */
    private void refresh() {
        seekListener.onProgressChanged(radixBar, radixBar.getProgress(), false);
    }
}
