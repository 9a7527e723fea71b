/*
 * Checks the calculator disguise. Choosing calculator mode must leave one launcher entry, an alias
 * onto CalculatorActivity, and that calculator both computes and opens the vault when the number
 * password is typed followed by "=". Keys are tapped by finding the GridView on the keypad pager
 * or the operator column whose adapter holds the label. Every type call then gives the worker
 * thread time to post its value back. The static tap clocks in AppUtils3 are zeroed before and
 * after each test, so timing left from earlier tests does not turn taps into repeats.
 */
package com.zalvatra.anzenbokusu.widgets.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;
import com.lkd.calculator.R;
import com.zalvatra.anzenbokusu.mvp.ui.activity.ChooseModeActivity;
import com.zalvatra.anzenbokusu.mvp.ui.activity.FakeCalculatorSettingActivity;
import com.zalvatra.anzenbokusu.mvp.ui.activity.SafeBoxActivity;
import com.zalvatra.anzenbokusu.mvp.ui.activity.SplashActivityTest;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import java.time.Duration;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The calculator disguise, from the mode choice to the launcher's calculator. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorActivityTest {

  @Before
  public void device() {
    SplashActivityTest.grantAllFilesAccess();
    // EventBus keeps static caches; clearing them starts each test with an empty cache.
    EventBus.clearCaches();
  }

  /** Takes and leaves no state across test classes: pending debounce re-enables run, tap clocks reset. */
  @org.junit.Before
  @org.junit.After
  public void settleAndResetTapClocks() throws Exception {
    // Runs pending posted work first, such as debounce re-enables, then zeroes both static
    // timestamps by reflection.
    shadowOf(android.os.Looper.getMainLooper()).idle();
    for (String name : new String[] {"lastRapidTap", "lastDoubleTap"}) {
      java.lang.reflect.Field field = com.zalvatra.anzenbokusu.utils.AppUtils3.class.getDeclaredField(name);
      field.setAccessible(true);
      field.setLong(null, 0L);
    }
  }

  private static void idle(long millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  /** The launcher's entries of this app, as the home screen lists them. */
  static List<ResolveInfo> launcherEntries() {
    Context app = RuntimeEnvironment.getApplication();
    // Limited to this package, so only the app's own launcher entries are counted; with calculator
    // mode on, the first test expects exactly one.
    Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
    return app.getPackageManager().queryIntentActivities(main, 0);
  }

  static CalculatorActivity openCalculator() {
    // Builds and starts the calculator with no extras, then gives it 100 ms of looper time.
    CalculatorActivity calculator = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
    idle(100);
    return calculator;
  }

  /** Taps the key with the label on the keypad (digit page, function page or operator column). */
  public static void tap(CalculatorActivity calculator, String label) {
    // Searches the keypad pager first, then the operator column. Within each, findGrid returns the
    // first GridView that holds the label. The click passes the child at the item's index, and
    // uses that index as both position and id.
    for (int id : new int[] {R.id.view_pager, R.id.operator_grid}) {
      GridView grid = findGrid(calculator.findViewById(id), label);
      if (grid != null) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
          if (label.equals(grid.getAdapter().getItem(i))) {
            grid.performItemClick(grid.getChildAt(i), i, i);
            return;
          }
        }
      }
    }
    // Reached only when no grid under either root holds the label.
    throw new AssertionError("no key " + label);
  }

  private static GridView findGrid(View root, String label) {
    // A GridView is searched only through its adapter items; if it lacks the label the search goes
    // no deeper into it. Other ViewGroups are searched child by child, in order, and any other
    // view gives null.
    if (root instanceof GridView) {
      GridView grid = (GridView) root;
      for (int i = 0; i < grid.getAdapter().getCount(); i++) {
        if (label.equals(grid.getAdapter().getItem(i))) {
          return grid;
        }
      }
      return null;
    }
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        GridView found = findGrid(((ViewGroup) root).getChildAt(i), label);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  public static void type(CalculatorActivity calculator, String... keys) throws InterruptedException {
    for (String key : keys) {
      tap(calculator, key);
    }
    // the value is worked out on a worker thread and posted back
    for (int i = 0; i < 20; i++) {
      // 20 rounds of a 20 ms sleep plus 50 ms of looper time: about 400 ms real and 1 s on the
      // looper for the posted result.
      Thread.sleep(20);
      idle(50);
    }
  }

  static String formula(Activity a) {
    return ((TextView) a.findViewById(R.id.formula_tv)).getText().toString();
  }

  static String result(Activity a) {
    return ((TextView) a.findViewById(R.id.result_tv)).getText().toString();
  }

  @Test
  public void calculatorModeShowsAWorkingCalculatorThatOpensTheVaultWithThePassword() throws Exception {
    VaultPrefs.saveString("number_password", "1234");
    ChooseModeActivity choose = Robolectric.buildActivity(ChooseModeActivity.class).setup().get();
    // (the clock of a device that has been on for a while: taps within 500 ms of boot count as repeats)
    idle(1000);
    // The calculator-mode choice starts the fake-calculator setting screen, and its button is what
    // changes the launcher entry.
    choose.findViewById(R.id.calculator_mode_group).performClick();
    Intent toSetting = shadowOf(choose).getNextStartedActivity();
    assertEquals(FakeCalculatorSettingActivity.class.getName(), toSetting.getComponent().getClassName());
    FakeCalculatorSettingActivity setting = Robolectric.buildActivity(FakeCalculatorSettingActivity.class, toSetting).setup().get();
    setting.findViewById(R.id.open_fake_icon_btn).performClick();
    idle(1000);

    List<ResolveInfo> entries = launcherEntries();
    // Exactly one launcher entry remains. Its targetActivity names CalculatorActivity, a field the
    // platform fills in only for an activity-alias.
    assertEquals(1, entries.size());
    ActivityInfo entry = entries.get(0).activityInfo;
    assertEquals(CalculatorActivity.class.getName(), entry.targetActivity);

    CalculatorActivity calculator = openCalculator();
    type(calculator, "2", "+", "3", "×", "4");
    assertEquals("2+3×4", formula(calculator));
    // 2+3×4 gives 14, not 20: × binds first, so 3×4 = 12 and then 2 + 12 = 14. The result already
    // shows before "=".
    assertEquals("14", result(calculator));
    type(calculator, "=");
    assertEquals("14", result(calculator));
    // 14 is not the password, so "=" starts nothing.
    assertNull(shadowOf(calculator).getNextStartedActivity());

    // Typing the password 1234 and then "=" starts the vault home.
    type(calculator, "1", "2", "3", "4", "=");
    Intent next = shadowOf(calculator).getNextStartedActivity();
    assertNotNull(next);
    assertEquals(SafeBoxActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void aWrongPasswordOnlyComputesAndCountsAsAnError() throws Exception {
    VaultPrefs.saveString("number_password", "1234");
    CalculatorActivity calculator = openCalculator();
    type(calculator, "1", "2", "3", "5", "=");
    // 1235 is shown as its own value, starts nothing, and raises error_count to 1.
    assertEquals("1235", result(calculator));
    assertNull(shadowOf(calculator).getNextStartedActivity());
    assertEquals(1, VaultPrefs.getInt("error_count", 0));
    // a sum of another length is no password try
    calculator.findViewById(R.id.clear_tv).performClick();
    type(calculator, "7", "×", "6", "=");
    // 7×6 gives 42, and the error count stays at 1.
    assertEquals("42", result(calculator));
    assertEquals(1, VaultPrefs.getInt("error_count", 0));
  }

  @Test
  public void divisionByZeroIsAnsweredWithItsMessage() throws Exception {
    CalculatorActivity calculator = openCalculator();
    type(calculator, "5", "÷", "0", "=");
    // 5÷0 shows the divide_by_0 string in place of a number.
    assertEquals(calculator.getString(R.string.divide_by_0), result(calculator));
    // the message is no number: Ans enters nothing and an operator does not go on from it
    type(calculator, "Ans");
    assertEquals("5÷0", formula(calculator));
  }

  @Test
  public void aMalformedFormulaShowsNoValue() throws Exception {
    CalculatorActivity calculator = openCalculator();
    // An opening bracket, 2, a trailing + and then "=" leave the formula as typed and the result
    // empty.
    type(calculator, "(", "2", "+", "=");
    assertEquals("(2+", formula(calculator));
    assertEquals("", result(calculator));
    // the key row's delete and a closing bracket make it whole again
    calculator.findViewById(R.id.delete_tv).performClick();
    type(calculator, ")", "×", "3");
    assertEquals("(2)×3", formula(calculator));
    assertEquals("6", result(calculator));
  }

  @Test
  public void deleteTakesAFunctionAwayWithItsBracketButLeavesAConstantBeforeABracket() throws Exception {
    CalculatorActivity calculator = openCalculator();
    // √ brings its own opening bracket, so 2√ reads 2√(, and one delete removes √ and ( together,
    // back to 2.
    type(calculator, "2", "√");
    assertEquals("2√(", formula(calculator));
    calculator.findViewById(R.id.delete_tv).performClick();
    assertEquals("2", formula(calculator));
    // π then ( reads 2π(. Delete removes only the (, and the constant π stays.
    type(calculator, "π", "(");
    assertEquals("2π(", formula(calculator));
    calculator.findViewById(R.id.delete_tv).performClick();
    assertEquals("2π", formula(calculator));
  }

  @Test
  public void aLongPressCopiesTheFormula() throws Exception {
    CalculatorActivity calculator = openCalculator();
    type(calculator, "1", "2", "+", "3");
    // A long press on the formula puts 12+3 on the clipboard as the first item of the primary
    // clip.
    calculator.findViewById(R.id.formula_tv).performLongClick();
    ClipboardManager clipboard = (ClipboardManager) calculator.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("12+3", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
  }

  @Test
  public void aColourChosenOnTheThemeScreenShowsOnTheNextStart() throws Exception {
    CalculatorActivity calculator = openCalculator();
    idle(1000);
    // more_iv opens a menu dialog, whose theme entry starts the calculator theme screen.
    calculator.findViewById(R.id.more_iv).performClick();
    idle(500);
    android.app.Dialog menu = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    menu.findViewById(R.id.theme_manager_cal_tv).performClick();
    idle(500);
    Intent toTheme = shadowOf(calculator).getNextStartedActivity();
    assertEquals(com.zalvatra.anzenbokusu.mvp.ui.activity.CalculatorThemeSettingActivity.class.getName(),
        toTheme.getComponent().getClassName());
    com.zalvatra.anzenbokusu.mvp.ui.activity.CalculatorThemeSettingActivity theme =
        Robolectric.buildActivity(com.zalvatra.anzenbokusu.mvp.ui.activity.CalculatorThemeSettingActivity.class, toTheme)
            .setup().get();
    idle(1000);
    theme.findViewById(R.id.numeric_theme_group).performClick();
    idle(500);
    androidx.appcompat.app.AlertDialog chooser = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
    assertTrue(chooser.isShowing());
    // the second colour of the grid, then "OK"
    View circle = findClickable(chooser.getWindow().getDecorView(), 1);
    circle.performClick();
    chooser.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    idle(500);
    // The colour is read from calculator_numeric_color, 0 when unset. It must be set and differ
    // from the default numeric colour resource.
    int chosen = CalculatorActivity.readColor("calculator_numeric_color", 0);
    assertTrue(chosen != 0 && chosen != calculator.getResources().getColor(R.color.colorCalculatorNumeric));
    calculator.finish();

    // A new calculator instance picks the colour up at start, so the digit grid (found through key
    // 7) carries it as a ColorDrawable background.
    CalculatorActivity again = openCalculator();
    GridView digits = findGrid(again.findViewById(R.id.view_pager), "7");
    assertEquals(chosen, ((android.graphics.drawable.ColorDrawable) digits.getBackground()).getColor());
  }

  /** The n-th clickable view without children (a colour swatch) under root, in order. */
  private static View findClickable(View root, int n) {
    List<View> found = new java.util.ArrayList<>();
    collect(root, found);
    // With fewer than n + 1 such views, get throws IndexOutOfBoundsException.
    return found.get(n);
  }

  /**
   * Recurses into every ViewGroup but never keeps one. A leaf is kept only when it is clickable
   * and not a TextView, which also rules out Button, since Button extends TextView.
   */
  private static void collect(View v, List<View> found) {
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), found);
    } else if (v.isClickable() && !(v instanceof TextView)) {
      found.add(v);
    }
  }

  @Test
  public void theMoneyAndRadixKeysOpenTheirToolsWithTheValueShown() throws Exception {
    CalculatorActivity calculator = openCalculator();
    type(calculator, "2", "5", "5", "=");
    type(calculator, "BASE");
    Intent toBase = shadowOf(calculator).getNextStartedActivity();
    assertEquals(BaseConversionActivity.class.getName(), toBase.getComponent().getClassName());
    BaseConversionActivity base = Robolectric.buildActivity(BaseConversionActivity.class, toBase).setup().get();
    // The idle lets the tool fill its output: 255 is 15×16 + 15, so it reads ff in base 16.
    idle(100);
    // 255 in the default radix, 16
    assertEquals("ff", ((TextView) base.findViewById(R.id.output_tv)).getText().toString());

    // The calculator still takes keys after starting the radix tool, and RMB starts the money tool
    // the same way with the same 255.
    type(calculator, "RMB");
    Intent toMoney = shadowOf(calculator).getNextStartedActivity();
    assertEquals(CapitalMoneyActivity.class.getName(), toMoney.getComponent().getClassName());
    CapitalMoneyActivity money = Robolectric.buildActivity(CapitalMoneyActivity.class, toMoney).setup().get();
    idle(100);
    // the amount in Chinese capitals: two hundred and fifty-five yuan
    assertEquals("贰佰伍拾伍元整", ((TextView) money.findViewById(R.id.capital_tv)).getText().toString());
  }
}
