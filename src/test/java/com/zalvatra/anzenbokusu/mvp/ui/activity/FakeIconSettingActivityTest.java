/*
 * Robolectric tests for how the app presents itself on the home screen. They cover swapping the
 * launcher alias for a calculator alias, switching between calculator aliases, hiding the icon
 * once another way in has been used, a premium-only variant, and a number-converter cover that
 * opens the vault only on the password. Each test checks results through the package manager's
 * launcher query and component states, not through the screens' own fields. One setup method
 * stores the password "1234", clears EventBus caches and advances the main looper clock. A second
 * method runs before and after each test: it drains pending main-thread work and zeroes the tap
 * clocks in AppUtils3.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.Switch;
import com.lkd.calculator.R;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.zalvatra.anzenbokusu.widgets.calculator.CalculatorActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The launcher entry turns into a calculator icon, another calculator icon, or none. */
@RunWith(RobolectricTestRunner.class)
public class FakeIconSettingActivityTest {

  /**
   * The application context, set in device() and used by every package-manager query below.
   */
  private Context app;

  @Before
  public void device() {
    SplashActivityTest.grantAllFilesAccess();
    // Clears EventBus's static caches of subscriber methods and event types, so lookups cached in
    // one test don't carry into the next.
    EventBus.clearCaches();
    app = RuntimeEnvironment.getApplication();
    // The password that the cover test later types to reach the vault.
    VaultPrefs.saveString("number_password", "1234");
    // (a device that has been on a while: taps within 500 ms of boot count as repeats)
    idle(1000);
  }

  /** Takes and leaves no state across test classes: pending debounce re-enables run, tap clocks reset. */
  @org.junit.Before
  @org.junit.After
  public void settleAndResetTapClocks() throws Exception {
    // Runs whatever the main looper still holds, such as a delayed re-enable of a debounced
    // button, before the clocks are zeroed.
    shadowOf(android.os.Looper.getMainLooper()).idle();
    // These are the two static timestamps AppUtils3 compares taps against. Zeroing them means a
    // tap is never measured against one from an earlier test, and the 1000 ms idle in device()
    // moves the clock well past the 500 ms window that follows.
    for (String name : new String[] {"lastRapidTap", "lastDoubleTap"}) {
      java.lang.reflect.Field field = com.zalvatra.anzenbokusu.utils.AppUtils3.class.getDeclaredField(name);
      field.setAccessible(true);
      // The fields are static, so setLong takes a null receiver.
      field.setLong(null, 0L);
    }
  }

  private static void idle(long millis) {
    // Advances Robolectric's paused main looper clock and runs every task due within it. For
    // example, idle(100) after a click runs anything the click posted up to 100 ms later.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  /** The names of this app's entries the home screen lists. */
  private List<String> launcherEntries() {
    // The query is restricted to this package, and a disabled alias drops out of the results, so
    // the list holds only the entries currently enabled. It is empty when every entry is off.
    Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
    List<String> names = new ArrayList<>();
    for (ResolveInfo info : app.getPackageManager().queryIntentActivities(main, 0)) {
      names.add(info.activityInfo.name);
    }
    return names;
  }

  private int state(String alias) {
    // Returns the component's explicit enabled setting; the tests expect
    // COMPONENT_ENABLED_STATE_DISABLED for an alias that a swap turned off.
    return app.getPackageManager().getComponentEnabledSetting(new ComponentName(app, alias));
  }

  private static <T extends Activity> T open(Class<T> type) {
    // setup() drives the activity through create, start, post-create, resume and visible; the 100
    // ms idle then runs work the screen posts while starting.
    T activity = Robolectric.buildActivity(type).setup().get();
    idle(100);
    return activity;
  }

  @Test
  public void theFakeIconReplacesTheAppIconAndCanChangeAndGoBack() {
    assertEquals(List.of(AppUtils3.LAUNCHER_ALIAS), launcherEntries());

    FakeIconSettingActivity screen = open(FakeIconSettingActivity.class);
    screen.findViewById(R.id.open_fake_icon_btn).performClick();
    // The button doesn't switch the icon itself: it starts an explanation screen and waits for
    // that screen's result.
    Intent explain = shadowOf(screen).getNextStartedActivity();
    assertEquals(FakeSettingActivity.class.getName(), explain.getComponent().getClassName());
    FakeSettingActivity setting = Robolectric.buildActivity(FakeSettingActivity.class, explain).setup().get();
    setting.findViewById(R.id.open_fake_icon_btn).performClick();
    assertTrue(setting.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(setting).getResultCode());
    // Robolectric doesn't deliver a result between separately built activities, so the explanation
    // screen's RESULT_OK is handed back here by hand. The alias swap happens only after it
    // arrives.
    shadowOf(screen).receiveResult(explain, Activity.RESULT_OK, null);
    idle(100);

    assertEquals(List.of(AppUtils3.CALCULATOR_ALIAS), launcherEntries());
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(AppUtils3.LAUNCHER_ALIAS));
    // The calculator alias resolves with CalculatorActivity as its target, so the new icon opens
    // the calculator.
    assertEquals(CalculatorActivity.class.getName(),
        app.getPackageManager().resolveActivity(new Intent().setComponent(new ComponentName(app, AppUtils3.CALCULATOR_ALIAS)), 0)
            .activityInfo.targetActivity);

    // Another calculator icon: fake icon settings, "change icon", the third icon.
    VaultPrefs.saveBoolean("open_fake_calculator_icon", true);
    // Opening the icon-change screen depends on the "open_fake_calculator_icon" flag set just
    // above; the next test shows that nothing starts without it.
    FakeIconSettingsActivity settings = open(FakeIconSettingsActivity.class);
    settings.findViewById(R.id.change_cal_icon_group).performClick();
    Intent change = shadowOf(settings).getNextStartedActivity();
    assertEquals(IconChangeActivity.class.getName(), change.getComponent().getClassName());
    IconChangeActivity icons = Robolectric.buildActivity(IconChangeActivity.class, change).setup().get();
    // The third choice enables CALCULATOR_ALIAS + "2", disables the first calculator alias and
    // stores 2 under "calculator_icon", so the stored index counts from 0.
    icons.findViewById(R.id.cal3_tv).performClick();
    idle(100);
    assertEquals(List.of(AppUtils3.CALCULATOR_ALIAS + "2"), launcherEntries());
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(AppUtils3.CALCULATOR_ALIAS));
    assertEquals(2, VaultPrefs.getInt("calculator_icon", 0));

    // Closing the fake icon brings the app's own entry back.
    screen.findViewById(R.id.close_fake_icon_btn).performClick();
    idle(100);
    // The first screen is still open, so its close button reverses the swap even after the icon
    // was changed: only the launcher alias is listed, and "open_fake_icon" reads false.
    assertEquals(List.of(AppUtils3.LAUNCHER_ALIAS), launcherEntries());
    assertFalse(VaultPrefs.getBoolean("open_fake_icon", false));
  }

  @Test
  public void changingTheCalculatorIconNeedsTheCalculatorDisguise() {
    FakeIconSettingsActivity settings = open(FakeIconSettingsActivity.class);
    settings.findViewById(R.id.change_cal_icon_group).performClick();
    // Without "open_fake_calculator_icon", the tap starts nothing and the launcher entry stays as
    // it was.
    assertNull(shadowOf(settings).getNextStartedActivity());
    assertEquals(List.of(AppUtils3.LAUNCHER_ALIAS), launcherEntries());
  }

  @Test
  public void theFakeIconSettingsMenuOffersHelp() {
    FakeIconSettingsActivity settings = open(FakeIconSettingsActivity.class);
    // performIdentifierAction returns true only when an item with that id handled the action, so a
    // missing help item fails here.
    assertTrue(settings.toolbar.getMenu().performIdentifierAction(R.id.help, 0));
    Intent help = shadowOf(settings).getNextStartedActivity();
    assertEquals(FakeCalculatorIconSettingActivity.class.getName(), help.getComponent().getClassName());
    FakeCalculatorIconSettingActivity shown = Robolectric.buildActivity(FakeCalculatorIconSettingActivity.class, help).setup().get();
    // The help screen is recognised by a toolbar title equal to the help string.
    assertEquals(shown.getString(R.string.help), shown.toolbar.getTitle().toString());
  }

  @Test
  public void theIconHidesOnlyOnceAnotherWayInWasUsed() throws Exception {
    HideAppIconActivity hide = open(HideAppIconActivity.class);
    Switch toggle = hide.findViewById(R.id.hide_app_icon_switch);
    hide.findViewById(R.id.hide_app_icon_group).performClick();
    idle(100);
    // The first tap is refused: the switch stays off and the launcher entry stays, since no other
    // way into the app has been used yet.
    assertFalse(toggle.isChecked());
    assertEquals(List.of(AppUtils3.LAUNCHER_ALIAS), launcherEntries());

    // The address the screen gives opens the app from a browser.
    Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(hide.getString(R.string.start_way_of_browser_url)))
        .addCategory(Intent.CATEGORY_BROWSABLE);
    ResolveInfo target = app.getPackageManager().resolveActivity(view, 0);
    // The browsable VIEW intent for the address the screen shows must resolve to
    // OpenFormBrowserActivity, which finishes at once after starting SplashActivity.
    assertEquals(OpenFormBrowserActivity.class.getName(), target.activityInfo.name);
    OpenFormBrowserActivity browser = Robolectric.buildActivity(OpenFormBrowserActivity.class, view).setup().get();
    assertTrue(browser.isFinishing());
    assertEquals(SplashActivity.class.getName(), shadowOf(browser).getNextStartedActivity().getComponent().getClassName());

    hide.findViewById(R.id.hide_app_icon_group).performClick();
    idle(100);
    // Once that entry has been used, the same tap hides the icon: the switch turns on,
    // "hide_app_icon" is stored, and no launcher entry is left.
    assertTrue(toggle.isChecked());
    assertTrue(VaultPrefs.getBoolean("hide_app_icon", false));
    assertTrue(launcherEntries().isEmpty());

    hide.findViewById(R.id.hide_app_icon_group).performClick();
    idle(100);
    // A third tap undoes the hiding and brings the launcher alias back.
    assertFalse(toggle.isChecked());
    assertEquals(List.of(AppUtils3.LAUNCHER_ALIAS), launcherEntries());
  }

  @Test
  public void theManageSpaceButtonOpensTheApp() {
    // The manifest names this activity as the application's manage-space activity, so the system's
    // manage-space button starts it.
    assertEquals(OpenFormManageSpaceActivity.class.getName(), app.getApplicationInfo().manageSpaceActivityName);
    OpenFormManageSpaceActivity manage = Robolectric.buildActivity(OpenFormManageSpaceActivity.class).setup().get();
    assertTrue(manage.isFinishing());
    // It records that the app was entered this way, finishes, and starts SplashActivity.
    assertTrue(VaultPrefs.getBoolean("open_from_manage_space", false));
    assertEquals(SplashActivity.class.getName(), shadowOf(manage).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void theAdvancedFakeIconStaysPremiumOnly() {
    // The test relies on the default state not being premium.
    assertFalse(AppUtils3.isPremium());
    FakeIconPremiumSettingActivity premium = open(FakeIconPremiumSettingActivity.class);
    premium.findViewById(R.id.open_fake_icon_btn).performClick();
    // 500 ms of looper time lets the refusal dialog appear.
    idle(500);
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog != null && dialog.isShowing());
    // The dialog carries the advanced-account text. Nothing starts, "open_fake_icon_premium" stays
    // false, and the launcher entry is unchanged.
    assertTrue(MockSpaceActivityTest.shows(dialog.getWindow().getDecorView(), premium.getString(R.string.advanced_account_function)));
    assertNull(shadowOf(premium).getNextStartedActivity());
    assertFalse(VaultPrefs.getBoolean("open_fake_icon_premium", false));
    assertEquals(List.of(AppUtils3.LAUNCHER_ALIAS), launcherEntries());
  }

  @Test
  public void theNumberConverterCoverOpensTheVaultOnlyWithThePassword() throws Exception {
    FakeActivity cover = open(FakeActivity.class);
    typeOnCover(cover, "12");
    cover.findViewById(R.id.transform_btn).performClick();
    idle(100);
    assertEquals("壹拾贰元整", ((android.widget.TextView) cover.findViewById(R.id.tip_tv)).getText().toString());
    // Digits that aren't the password only produce the converted text in the tip view and start
    // nothing.
    assertNull(shadowOf(cover).getNextStartedActivity());

    // (taps a moment apart: the buttons ignore a second tap in the same instant)
    cover.findViewById(R.id.revoke_btn).performClick();
    idle(100);
    cover.findViewById(R.id.revoke_btn).performClick();
    idle(100);
    // The input is emptied first, so the value typed next is exactly 1234 and not 121234.
    assertEquals("", ((android.widget.TextView) cover.findViewById(R.id.input_tv)).getText().toString());
    typeOnCover(cover, "1234");
    cover.findViewById(R.id.transform_btn).performClick();
    Intent next = null;
    // Real sleeps let work on other threads progress, which looper idling alone doesn't advance.
    // Each round sleeps 20 ms and runs 100 ms of looper time; after 150 rounds, about 3 s of
    // sleeping, the loop stops with next still null.
    for (int i = 0; i < 150 && next == null; i++) {
      Thread.sleep(20);
      idle(100);
      next = shadowOf(cover).getNextStartedActivity();
    }
    assertEquals(SafeBoxActivity.class.getName(), next.getComponent().getClassName());
  }

  /**
   * Taps the on-screen key for each digit in turn by searching the keyboard rows for a Button
   * whose text is exactly that digit. For example, "12" taps the "1" key and then the "2" key.
   */
  private static void typeOnCover(FakeActivity cover, String digits) {
    android.widget.TableLayout keyboard = cover.findViewById(R.id.number_keyboard_tlyt);
    for (char d : digits.toCharArray()) {
      boolean tapped = false;
      for (int r = 0; r < keyboard.getChildCount() && !tapped; r++) {
        // Children that aren't view groups are skipped rather than cast.
        if (!(keyboard.getChildAt(r) instanceof android.view.ViewGroup)) continue;
        android.view.ViewGroup row = (android.view.ViewGroup) keyboard.getChildAt(r);
        for (int c = 0; c < row.getChildCount() && !tapped; c++) {
          if (row.getChildAt(c) instanceof android.widget.Button
              && String.valueOf(d).equals(((android.widget.Button) row.getChildAt(c)).getText().toString())) {
            row.getChildAt(c).performClick();
            tapped = true;
          }
        }
      }
      // Fails and names the digit when no key carries it, rather than silently typing fewer
      // digits.
      assertTrue("key " + d, tapped);
    }
  }
}
