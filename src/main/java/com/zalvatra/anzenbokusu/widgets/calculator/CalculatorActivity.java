package com.zalvatra.anzenbokusu.widgets.calculator;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zalvatra.anzenbokusu.mvp.ui.activity.BaseFakeActivity;
import com.zalvatra.anzenbokusu.mvp.ui.activity.CalculatorThemeSettingActivity;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.CloseEvent;
import unnamed.ExpressionEvaluator;
import unnamed.Logger2;
import unnamed.Parser;
import unnamed.PopupAnimation;
import unnamed.PopupConfig;
import unnamed.ThemeDialog;
import unnamed.ThemeChangedEvent;
import unnamed.ValueHolder;

/**
 * 计算器（伪装界面）
 * The calculator the app poses as. It really calculates (unnamed.ExpressionEvaluator): the
 * formula is worked out while it is typed and shown below it. The vault opens when the formula
 * typed is the unlock password (the number password, or the time password in time mode) and "="
 * is pressed, or as soon as it is typed when "quick_unlock_need_equal" is off (UnlockRunnable).
 * The mock-space password opens the mock space the same way. A long press on "=" leads to the
 * real password screen (BaseFakeActivity.handleTileLongPress), and the fingerprint works as on
 * the other disguise screens.
 * <p>
 * Keypad: a pager with the digits (page 1) and the functions (page 2), the operator column on the
 * right and, at the foot of the display, the key row (keypadView: AC, brackets, delete), one key
 * high. Keys of the function page show a second function under their label, entered with a long
 * press; a long press on delete clears all.
 */
public class CalculatorActivity extends BaseFakeActivity {

    /**
     * The calculator on screen; ButtonGridAdapter inflates its keys with it and sizes keypadView.
     */
    public static CalculatorActivity activity;

    private static final String KEY_DEGREES = "calculator_angle_degrees";

    static final String DEG = "DEG";
    static final String RAD = "RAD";
    static final String CAPITAL = "RMB";
    static final String BASE = "BASE";
    static final String ANS = "Ans";
    static final String DELETE = "⌫";
    static final String CLEAR = "AC";

    private static final List<String> NUMERIC_KEYS = Arrays.asList(
            "7", "8", "9",
            "4", "5", "6",
            "1", "2", "3",
            ".", "0", "=");
    private static final List<String> OPERATOR_KEYS = Arrays.asList("÷", "×", "−", "+");
    /** Function page: the key labels and, under them, what a long press enters. */
    private static final List<String> FUNCTION_KEYS = Arrays.asList(
            "sin", "cos", "tan", "ln",
            "lg", "√", "^", "!",
            "π", "%", "(", ")",
            "abs", ",", "integ", "sum",
            DEG, CAPITAL, BASE, ANS);
    private static final List<String> FUNCTION_SECOND_KEYS = Arrays.asList(
            "asin", "acos", "atan", "exp",
            "log", "cbrt", "²", "Γ",
            "e", "i", "x", "E",
            "arg", "round", "diff", "lim",
            "", "", "", "");

    /** The formula typed (the upper line of the display). */
    TextView formulaView;
    /** The value of the formula (the lower line). */
    TextView resultView;
    /** The key row at the foot of the display; ButtonGridAdapter makes it one key high. */
    View keypadView;
    /** The last value shown; "=" followed by an operator goes on from it, and Ans enters it. */
    String lastResult;
    /** The formula being worked out, null when its value is shown. */
    String pendingResult;
    /** "=" was pressed and the display shows its result: a digit starts a new formula. */
    boolean equalPressed;

    private View displayView;
    private View moreView;
    private ViewPager viewPager;
    private GridView numericGrid;
    private GridView functionGrid;
    private GridView operatorGrid;
    private ButtonGridAdapter numericAdapter;
    private ButtonGridAdapter functionAdapter;
    private ButtonGridAdapter operatorAdapter;
    private final List<String> functionKeys = new ArrayList<>(FUNCTION_KEYS);
    private InputController controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        Parser.setDegrees(VaultPrefs.getBoolean2(KEY_DEGREES, true));
        setContentView(R.layout.activity_calculator);
        controller = new InputController(this);

        displayView = findViewById(R.id.display_group);
        formulaView = findViewById(R.id.formula_tv);
        resultView = findViewById(R.id.result_tv);
        keypadView = findViewById(R.id.keypad_view);
        moreView = findViewById(R.id.more_iv);
        viewPager = findViewById(R.id.view_pager);
        operatorGrid = findViewById(R.id.operator_grid);

        initKeypadRow();
        initGrids();
        moreView.setOnClickListener(v -> showMenu());
        // the formula can be copied with a long press; the display keeps the disguise
        formulaView.setOnLongClickListener(v -> {
            AppUtils3.copyText(formulaView.getText().toString());
            return true;
        });
        applyColors();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        applyColors();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        controller.shutdown();
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    private void initKeypadRow() {
        findViewById(R.id.clear_tv).setOnClickListener(v -> controller.onKey(CLEAR));
        findViewById(R.id.left_bracket_tv).setOnClickListener(v -> controller.onKey("("));
        findViewById(R.id.right_bracket_tv).setOnClickListener(v -> controller.onKey(")"));
        View delete = findViewById(R.id.delete_tv);
        delete.setOnClickListener(v -> controller.onKey(DELETE));
        delete.setOnLongClickListener(v -> {
            controller.onKey(CLEAR);
            return true;
        });
    }

    private void initGrids() {
        LayoutInflaterPages pages = new LayoutInflaterPages();
        numericGrid = pages.newGrid(3);
        functionGrid = pages.newGrid(4);

        numericAdapter = new ThemedGridAdapter(numericGrid, NUMERIC_KEYS, null,
                R.layout.calculator_button_numeric, 4, 0, "calculator_numeric_text_color");
        numericGrid.setAdapter(numericAdapter);
        numericGrid.setOnItemClickListener((parent, view, position, id) ->
                controller.onKey(NUMERIC_KEYS.get(position)));
        numericGrid.setOnItemLongClickListener((parent, view, position, id) -> {
            if ("=".equals(NUMERIC_KEYS.get(position))) {
                // the way to the real password screen (with the how-to-open tip the first time)
                handleTileLongPress(false);
                return true;
            }
            return false;
        });

        functionAdapter = new ThemedGridAdapter(functionGrid, functionKeys, FUNCTION_SECOND_KEYS,
                R.layout.calculator_button_function, 5, 0, "calculator_function_text_color");
        functionGrid.setAdapter(functionAdapter);
        functionGrid.setOnItemClickListener((parent, view, position, id) -> onFunctionKey(position));
        functionGrid.setOnItemLongClickListener((parent, view, position, id) -> {
            String second = FUNCTION_SECOND_KEYS.get(position);
            if (TextUtils.isEmpty(second)) {
                return false;
            }
            controller.onKey(second);
            return true;
        });

        operatorAdapter = new ThemedGridAdapter(operatorGrid, OPERATOR_KEYS, null,
                R.layout.calculator_button_operator, 4, 1, "calculator_operator_text_color");
        operatorGrid.setAdapter(operatorAdapter);
        operatorGrid.setOnItemClickListener((parent, view, position, id) ->
                controller.onKey(OPERATOR_KEYS.get(position)));

        List<View> pageViews = new ArrayList<>();
        pageViews.add(numericGrid);
        pageViews.add(functionGrid);
        viewPager.setAdapter(new ViewPagerAdapter(pageViews));
        updateAngleKey();
        // ButtonGridAdapter sets the key row's height while the grids lay their keys out; a
        // change made inside a layout pass is only measured when asked for again afterwards.
        operatorGrid.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            int height = keypadView.getLayoutParams().height;
            if (height > 0 && keypadView.getHeight() != height && !keypadView.isLayoutRequested()) {
                keypadView.requestLayout();
            }
        });
    }

    private void onFunctionKey(int position) {
        String key = functionKeys.get(position);
        switch (key) {
            case DEG:
            case RAD:
                Parser.setDegrees(!Parser.isDegrees());
                VaultPrefs.saveBoolean(KEY_DEGREES, Parser.isDegrees());
                updateAngleKey();
                controller.recalculate();
                break;
            case CAPITAL:
                startTool(CapitalMoneyActivity.class);
                break;
            case BASE:
                startTool(BaseConversionActivity.class);
                break;
            default:
                controller.onKey(key);
                break;
        }
    }

    /** The angle key shows the unit in use. */
    private void updateAngleKey() {
        functionKeys.set(FUNCTION_KEYS.indexOf(DEG), Parser.isDegrees() ? DEG : RAD);
        functionAdapter.notifyDataSetChanged();
    }

    /** The money and radix tools start from the value on the display. */
    private void startTool(Class<?> tool) {
        Intent intent = new Intent(this, tool);
        String value = currentValue();
        if (value != null) {
            intent.putExtra(CapitalMoneyActivity.EXTRA_NUMBER, value);
        }
        startActivity(intent);
    }

    /** The number shown, null when the display holds no plain number. */
    String currentValue() {
        String value = resultView.getText().toString();
        if (TextUtils.isEmpty(value)) {
            value = formulaView.getText().toString();
        }
        return value.matches("-?\\d+(\\.\\d+)?") ? value : null;
    }

    private void showMenu() {
        ThemeDialog dialog = new ThemeDialog(this, option -> {
            if (option == 0) {
                if (VaultPrefs.getBoolean2("dark_mode", false)) {
                    // in the dark theme the item reads "light theme"
                    VaultPrefs.saveBoolean("dark_mode", false);
                    applyColors();
                } else {
                    startActivity(new Intent(this, CalculatorThemeSettingActivity.class));
                }
            } else {
                AppUtils3.openFeedback(this, moreView);
            }
        });
        new PopupConfig.PopupConfigBuilder(this)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(dialog)
                .show();
    }

    // ---------------------------------------------------------------- password checks

    /**
     * The formula is the unlock password: the vault opens (as after a fingerprint, the password
     * having been given) and true is returned.
     */
    public static boolean checkUnlockKey(CalculatorActivity calculator, String formula) {
        if (calculator == null || TextUtils.isEmpty(formula)) {
            return false;
        }
        String password = calculator.getUnlockPassword();
        if (TextUtils.isEmpty(password) || !password.equals(formula)) {
            return false;
        }
        Logger2.info("calculator: unlock password typed");
        calculator.startUnlockThread(true, false);
        return true;
    }

    /**
     * The formula is the mock-space password: the mock space opens and true is returned.
     */
    public boolean checkFormula(String formula) {
        String mockPassword = getMockSpacePassword();
        if (TextUtils.isEmpty(formula) || TextUtils.isEmpty(mockPassword) || !mockPassword.equals(formula)) {
            return false;
        }
        Logger2.info("calculator: mock space password typed");
        startTaskThread();
        return true;
    }

    /**
     * "=" on a formula of digits only, as long as the password and not it, counts as a wrong
     * password (error count, intruder photo); other sums are only sums.
     */
    void checkWrongPassword(String formula) {
        String password = getUnlockPassword();
        if (!TextUtils.isEmpty(password) && formula.length() == password.length()
                && formula.matches("\\d+") && !formula.equals(password)
                && !formula.equals(getMockSpacePassword())) {
            onPasswordError();
        }
    }

    // ---------------------------------------------------------------- display

    /**
     * Resets the input state after a formula was used up: the "=" state goes, clearResult empties
     * the result line, stopWork drops the evaluation still running.
     */
    void clearState(boolean clearResult, boolean stopWork) {
        equalPressed = false;
        if (clearResult) {
            resultView.setText("");
        }
        if (stopWork) {
            controller.cancel();
        }
    }

    /** Both lines empty, ready for a new formula. */
    void resetDisplay() {
        formulaView.setText("");
        resultView.setText("");
        equalPressed = false;
        controller.cancel();
    }

    // ---------------------------------------------------------------- colours

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ValueHolder event) {
        applyColors();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ThemeChangedEvent event) {
        applyColors();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseEvent event) {
        // a preset theme was chosen (CalculatorThemeSelectActivity)
        applyColors();
    }

    /**
     * The colours of the theme screens (CalculatorThemeSettingActivity / SelectActivity), or the
     * dark palette when "dark_mode" is on.
     */
    void applyColors() {
        boolean dark = VaultPrefs.getBoolean2("dark_mode", false);
        int statusBar;
        int result;
        if (dark) {
            statusBar = 0xFF000000;
            result = 0xFF000000;
            displayView.setBackgroundColor(result);
            numericGrid.setBackgroundColor(0xFF212121);
            functionGrid.setBackgroundColor(0xFF303030);
            operatorGrid.setBackgroundColor(0xFF424242);
            keypadView.setBackgroundColor(0xFF303030);
            formulaView.setTextColor(getResources().getColor(R.color.primary_text_cal_dark));
            resultView.setTextColor(getResources().getColor(R.color.secondary_text_cal_dark));
            setKeypadRowTextColor(getResources().getColor(R.color.primary_text_cal_dark));
        } else {
            int numeric = readColor("calculator_numeric_color", getResources().getColor(R.color.colorCalculatorNumeric));
            statusBar = readColor("calculator_status_bar_color", numeric);
            result = readColor("calculator_result_color", getResources().getColor(R.color.colorBg));
            int function = readColor("calculator_function_color", getResources().getColor(R.color.colorCalculatorFunction));
            displayView.setBackgroundColor(result);
            numericGrid.setBackgroundColor(numeric);
            functionGrid.setBackgroundColor(function);
            operatorGrid.setBackgroundColor(readColor("calculator_operator_color", getResources().getColor(R.color.colorCalculatorOperator)));
            keypadView.setBackgroundColor(function);
            formulaView.setTextColor(readColor("calculator_result_second_text_color", getResources().getColor(R.color.primary_text_cal)));
            resultView.setTextColor(readColor("calculator_result_text_color", getResources().getColor(R.color.secondary_text_cal)));
            setKeypadRowTextColor(readColor("calculator_function_text_color", getResources().getColor(R.color.primary_text_cal)));
        }
        AppUtils3.setStatusBarColor(this, statusBar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // a light status bar gets dark icons; the dark presets set calculator_dark_tool_bar_color
            boolean darkBar = dark || VaultPrefs.getBoolean2("calculator_dark_tool_bar_color", false);
            View decor = getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            flags = darkBar ? flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(flags);
        }
        for (ButtonGridAdapter adapter : new ButtonGridAdapter[]{numericAdapter, functionAdapter, operatorAdapter}) {
            adapter.refreshColors();
            adapter.notifyDataSetChanged();
        }
    }

    private void setKeypadRowTextColor(int color) {
        ViewGroup row = (ViewGroup) keypadView;
        for (int i = 0; i < row.getChildCount(); i++) {
            View child = row.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(color);
            }
        }
    }

    /**
     * A colour of the theme screens. They store colours with saveLong, so the value is read as
     * whatever number was stored.
     */
    static int readColor(String key, int defaultColor) {
        SharedPreferences preferences = VaultPrefs.getPreferences();
        if (preferences == null) {
            return defaultColor;
        }
        Object value = preferences.getAll().get(key);
        return value instanceof Number ? ((Number) value).intValue() : defaultColor;
    }

    /** Creates the grids of the pager pages. */
    private final class LayoutInflaterPages {
        GridView newGrid(int columns) {
            GridView grid = new GridView(CalculatorActivity.this);
            grid.setNumColumns(columns);
            grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            grid.setVerticalScrollBarEnabled(false);
            grid.setSelector(android.R.color.transparent);
            grid.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return grid;
        }
    }

    /**
     * Key adapter that also paints the labels in the text colour chosen on the theme screen for
     * that key group, once one was chosen (and not in the dark theme).
     */
    private final class ThemedGridAdapter extends ButtonGridAdapter {
        private final String textColorKey;

        ThemedGridAdapter(GridView grid, List<String> labels, List<String> subLabels, int layoutRes,
                          int rows, int mode, String textColorKey) {
            super(CalculatorActivity.this, grid, labels, subLabels, layoutRes, rows, mode);
            this.textColorKey = textColorKey;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            if (!VaultPrefs.getBoolean2("dark_mode", false)) {
                int color = readColor(textColorKey, 0);
                if (color != 0) {
                    TextView label = view.findViewById(R.id.text_item);
                    label.setTextColor(color);
                    TextView second = view.findViewById(R.id.text_vice_item);
                    if (second != null) {
                        second.setTextColor(color);
                    }
                }
            }
            return view;
        }
    }

    /**
     * 输入控制
     * Turns key presses into the formula, and has each new formula worked out on a worker thread;
     * the value comes back to the display through UnlockRunnable (newest formula only).
     */
    public static class InputController {

        final CalculatorActivity activity;
        private final ExecutorService worker = Executors.newSingleThreadExecutor();
        private final Handler handler = new Handler(Looper.getMainLooper());
        /** Number of the newest formula; older values are not shown any more. */
        private volatile int generation;

        InputController(CalculatorActivity activity) {
            this.activity = activity;
        }

        void onKey(String key) {
            String formula = activity.formulaView.getText().toString();
            switch (key) {
                case CLEAR:
                    activity.resetDisplay();
                    return;
                case DELETE:
                    activity.equalPressed = false;
                    setFormula(deleteLast(formula));
                    return;
                case "=":
                    onEqual(formula);
                    return;
                case ANS:
                    if (!TextUtils.isEmpty(activity.lastResult) && activity.currentValueOf(activity.lastResult) != null) {
                        setFormula(startOrAppend(formula, activity.lastResult));
                    }
                    return;
                default:
                    break;
            }
            if (isBinaryOperator(key)) {
                setFormula(appendOperator(formula, key));
            } else if (".".equals(key)) {
                setFormula(appendDot(formula));
            } else if (isPostfix(key) || ",".equals(key) || ")".equals(key) || "E".equals(key)) {
                // these go on from what is there, after "=" from the result
                setFormula(continueFrom(formula) + key);
            } else if (isFunction(key)) {
                setFormula(startOrAppend(formula, key + "("));
            } else {
                setFormula(startOrAppend(formula, key));
            }
        }

        private void onEqual(String formula) {
            if (TextUtils.isEmpty(formula)) {
                return;
            }
            if (checkUnlockKey(activity, formula)) {
                activity.formulaView.setText("");
                activity.clearState(true, true);
                return;
            }
            if (activity.checkFormula(formula)) {
                activity.resetDisplay();
                return;
            }
            activity.checkWrongPassword(formula);
            activity.equalPressed = true;
            calculate(formula);
        }

        /** After "=" a new number or function starts a new formula. */
        private String startOrAppend(String formula, String text) {
            if (activity.equalPressed) {
                activity.equalPressed = false;
                return text;
            }
            return formula + text;
        }

        /** After "=" the formula goes on from its result. */
        private String continueFrom(String formula) {
            if (activity.equalPressed) {
                activity.equalPressed = false;
                String value = activity.currentValueOf(activity.lastResult);
                return value != null ? value : formula;
            }
            return formula;
        }

        private String appendOperator(String formula, String operator) {
            formula = continueFrom(formula);
            if (formula.isEmpty()) {
                // only a minus sign may start a formula
                return "−".equals(operator) ? operator : "";
            }
            char last = formula.charAt(formula.length() - 1);
            if (isBinaryOperator(String.valueOf(last)) || last == '^') {
                if ("−".equals(operator) && last != '−' && last != '+') {
                    // 2×−3
                    return formula + operator;
                }
                // another operator replaces the one typed last
                return formula.substring(0, formula.length() - 1) + operator;
            }
            if (last == '(' && !"−".equals(operator)) {
                return formula;
            }
            return formula + operator;
        }

        private String appendDot(String formula) {
            formula = startOrAppend(formula, "");
            int i = formula.length() - 1;
            while (i >= 0 && Character.isDigit(formula.charAt(i))) {
                i--;
            }
            if (i >= 0 && formula.charAt(i) == '.') {
                // the number has its point already
                return formula;
            }
            return i == formula.length() - 1 ? formula + "0." : formula + ".";
        }

        /** The last key typed goes: a function name with its bracket at once. */
        private String deleteLast(String formula) {
            if (formula.isEmpty()) {
                return formula;
            }
            if (formula.endsWith("(")) {
                int end = formula.length() - 1;
                int i = end;
                while (i > 0 && Character.isLetter(formula.charAt(i - 1))) {
                    i--;
                }
                while (i < end && !isFunctionName(formula.substring(i, end))) {
                    i++;
                }
                if (i == end && end > 0 && isFunctionName(formula.substring(end - 1, end))) {
                    i--;
                }
                return formula.substring(0, i);
            }
            return formula.substring(0, formula.length() - 1);
        }

        private static boolean isFunctionName(String name) {
            return isFunction(name) && (FUNCTION_KEYS.contains(name) || FUNCTION_SECOND_KEYS.contains(name));
        }

        private static boolean isBinaryOperator(String key) {
            return "+".equals(key) || "−".equals(key) || "×".equals(key) || "÷".equals(key) || "^".equals(key);
        }

        private static boolean isPostfix(String key) {
            return "!".equals(key) || "%".equals(key) || "²".equals(key);
        }

        private static boolean isFunction(String key) {
            return key.length() > 1 && Character.isLetter(key.charAt(0)) && !ANS.equals(key)
                    || "√".equals(key) || "Γ".equals(key);
        }

        private void setFormula(String formula) {
            activity.formulaView.setText(formula);
            if (formula.isEmpty()) {
                activity.clearState(true, true);
                return;
            }
            calculate(formula);
        }

        /** Works the shown formula out again (the angle unit changed). */
        void recalculate() {
            String formula = activity.formulaView.getText().toString();
            if (!formula.isEmpty()) {
                calculate(formula);
            }
        }

        /** Works the formula out on the worker; UnlockRunnable shows the value. */
        void calculate(final String formula) {
            final int number = ++generation;
            if (activity.pendingResult != null) {
                // the formula before is out of date
                ExpressionEvaluator.cancel();
            }
            activity.pendingResult = formula;
            worker.execute(() -> {
                if (number != generation) {
                    return;
                }
                final String[] values = ExpressionEvaluator.evaluate(formula);
                handler.post(() -> {
                    if (number != generation || activity.isFinishing()) {
                        return;
                    }
                    new UnlockRunnable(InputController.this, values).run();
                });
            });
        }

        /** Drops the evaluation running and any value still to come. */
        void cancel() {
            generation++;
            if (activity.pendingResult != null) {
                ExpressionEvaluator.cancel();
                activity.pendingResult = null;
            }
        }

        void shutdown() {
            cancel();
            worker.shutdownNow();
        }
    }

    /** value as a number that can go into a formula, or null (an error text, "divide by 0"). */
    String currentValueOf(String value) {
        if (value == null) {
            return null;
        }
        return value.matches("-?\\d+(\\.\\d+)?(E-?\\d+)?") ? value.replace("-", "−") : null;
    }
}
