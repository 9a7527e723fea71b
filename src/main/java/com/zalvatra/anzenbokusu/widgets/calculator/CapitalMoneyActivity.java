package com.zalvatra.anzenbokusu.widgets.calculator;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lkd.calculator.R;

/**
 * 人民币大写
 * A calculator tool: writes an amount in Chinese capital numerals, the way cheques and receipts
 * want it (123.45 gives 壹佰贰拾叁元肆角伍分). Up to 16 places before the point and 6 after it
 * (角 分 厘 毫 丝 忽); the value shown can be copied. Opened from the calculator's function keys
 * with the number on its display, if any.
 */
public class CapitalMoneyActivity extends AppCompatActivity {

    /** The number to start from (a plain decimal string). */
    public static final String EXTRA_NUMBER = "extra_number";

    private static final char[] DIGITS = {'零', '壹', '贰', '叁', '肆', '伍', '陆', '柒', '捌', '玖'};
    private static final String[] UNITS_IN_GROUP = {"", "拾", "佰", "仟"};
    private static final String[] GROUP_UNITS = {"", "万", "亿", "万亿"};
    private static final char[] DECIMAL_UNITS = {'角', '分', '厘', '毫', '丝', '忽'};
    private static final int MAX_INTEGER_DIGITS = 16;

    /** The amount typed. */
    EditText moneyField;
    /** The amount in capitals (CapitalTextWatcher keeps it up to date). */
    TextView capitalView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capital_money);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> finish());

        moneyField = findViewById(R.id.money_et);
        capitalView = findViewById(R.id.capital_tv);
        moneyField.addTextChangedListener(new CapitalTextWatcher(this));
        findViewById(R.id.copy_btn).setOnClickListener(new CopyClickListener(this));

        String number = getIntent().getStringExtra(EXTRA_NUMBER);
        if (!TextUtils.isEmpty(number)) {
            moneyField.setText(number);
            moneyField.setSelection(moneyField.length());
        }
    }

    /**
     * The amount in capitals, "···" when the text is no amount.
     */
    public String toCapitalMoney(String amount) {
        return convert(amount);
    }

    public static String convert(String amount) {
        if (amount == null) {
            return "···";
        }
        String text = amount.trim().replace("−", "-");
        boolean negative = text.startsWith("-");
        if (negative) {
            text = text.substring(1);
        }
        if (text.isEmpty() || ".".equals(text) || !text.matches("\\d*(\\.\\d*)?")) {
            return "···";
        }
        int dot = text.indexOf('.');
        String integerPart = dot < 0 ? text : text.substring(0, dot);
        String decimalPart = dot < 0 ? "" : text.substring(dot + 1);
        integerPart = integerPart.replaceFirst("^0+", "");
        if (integerPart.length() > MAX_INTEGER_DIGITS) {
            return "金额过大";
        }
        if (decimalPart.length() > DECIMAL_UNITS.length) {
            decimalPart = decimalPart.substring(0, DECIMAL_UNITS.length);
        }

        StringBuilder sb = new StringBuilder();
        int length = integerPart.length();
        boolean zeroPending = false;
        boolean groupHasDigit = false;
        for (int i = 0; i < length; i++) {
            int digit = integerPart.charAt(i) - '0';
            int place = length - 1 - i;
            int unit = place % 4;
            int group = place / 4;
            if (digit == 0) {
                zeroPending = sb.length() > 0;
            } else {
                if (zeroPending) {
                    sb.append(DIGITS[0]);
                    zeroPending = false;
                }
                sb.append(DIGITS[digit]).append(UNITS_IN_GROUP[unit]);
                groupHasDigit = true;
            }
            if (unit == 0) {
                // end of a group of four: 万, 亿 ... only after a group that has a digit
                if (groupHasDigit && group > 0) {
                    sb.append(GROUP_UNITS[group]);
                }
                groupHasDigit = false;
            }
        }
        boolean hasInteger = sb.length() > 0;
        if (hasInteger) {
            sb.append('元');
        }

        boolean hasDecimal = false;
        zeroPending = false;
        for (int i = 0; i < decimalPart.length(); i++) {
            int digit = decimalPart.charAt(i) - '0';
            if (digit == 0) {
                // 壹元零伍分: a gap after something written is read as 零
                zeroPending = sb.length() > 0;
            } else {
                if (zeroPending) {
                    sb.append(DIGITS[0]);
                    zeroPending = false;
                }
                sb.append(DIGITS[digit]).append(DECIMAL_UNITS[i]);
                hasDecimal = true;
            }
        }
        if (!hasDecimal) {
            if (!hasInteger) {
                sb.append(DIGITS[0]).append('元');
            }
            sb.append('整');
        }
        if (negative) {
            sb.insert(0, '负');
        }
        return sb.toString();
    }
}
