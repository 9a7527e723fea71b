/*
 * Drives the vault's security settings through Robolectric: changing the number password from the
 * safe-settings screen, refusing bad input there and on the recovery e-mail screen, and relocking
 * after a trip to the system settings. Screens are reached as a user reaches them, by tapping a
 * view and then building the activity the previous screen started, through open and follow. The
 * @Before step saves 1357 as the number password and a security question in VaultPrefs, so the
 * alter tests can type 1357 as the old password. Every tap and open advances the main looper's
 * clock, because the screens post their work and their click debouncing there.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableLayout;
import com.lkd.calculator.R;
import com.zalvatra.anzenbokusu.db.entity.SafeBox;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import unnamed.VaultRepository;

/** The security settings (unlock mode, alter password, recovery e-mail). */
@RunWith(RobolectricTestRunner.class)
public class SettingsSecurityTest extends ScreenTest {

  /**
   * Builds and fully starts the activity and records its controller in the inherited opened list.
   * It then runs 100 ms of looper time so posted start-up work is done before the test reads the
   * screen.
   */
  private <T extends Activity> T open(Class<T> type, Intent intent) {
    ActivityController<T> controller = Robolectric.buildActivity(type, intent);
    opened.add(controller);
    T activity = controller.setup().get();
    idle(100);
    return activity;
  }

  /**
   * Takes the intent the from screen last started and checks that it names the expected class. It
   * builds that class with the very same intent, so its extras arrive, and fails if nothing was
   * started.
   */
  private <T extends Activity> T follow(Activity from, Class<T> type) {
    Intent next = shadowOf(from).getNextStartedActivity();
    assertNotNull("a screen was started", next);
    assertEquals(type.getName(), next.getComponent().getClassName());
    return open(type, next);
  }

  private static void idle(long millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  /**
   * Polls up to 150 times, each round a 20 ms real sleep for worker threads plus 250 ms of looper
   * time. That is at most about 3 s real and 37.5 s of looper time. It returns quietly on a
   * timeout, so the caller's own asserts report the failure.
   */
  private static void waitFor(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
      Thread.sleep(20);
      idle(250);
    }
  }

  /**
   * ButterKnife lets one click through per main-looper turn; a turn dropped at the end of an
   * earlier test would leave clicks shut, so each test starts with them open.
   */
  static void clicksOpen() throws Exception {
    // The field is static, hence the null target; setAccessible lets reflection write it whatever
    // its declared access.
    Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
    enabled.setAccessible(true);
    enabled.setBoolean(null, true);
  }

  /** A user's tap: one per main-looper turn, as on a device. */
  static void tap(View view) {
    view.performClick();
    // Advancing the looper ends the current turn, so the next tap is let through.
    idle(50);
  }

  @Before
  public void vault() throws Exception {
    clicksOpen();
    SplashActivityTest.grantAllFilesAccess();
    // 1357 is the old password the alter tests type; the first test also stores a folder under it.
    VaultPrefs.saveString("number_password", "1357");
    VaultPrefs.saveBoolean("unlock", false);
    VaultPrefs.saveString("security_question", "{\"question\":\"Pet?\",\"answer\":\"cat\"}");
    VaultPrefs.saveBoolean("chosen_work_mode", true);
    // Storage access is set up before any screen opens. The first test sets it up again after the
    // re-keying, before it reads the folders back.
    VaultRepository.initStorageAccess();
    VaultRepository.setMockSpace(false);
  }

  /**
   * Walks safe settings, then unlock mode, then alter number password, as a user would. It returns
   * the alter screen that the unlock-mode screen started.
   */
  private AlterPasswordActivity alterScreenFromSafeSettings() {
    SafeSettingActivity safe = open(SafeSettingActivity.class, new Intent());
    tap(safe.findViewById(R.id.unlock_mode_setting_group));
    UnlockModeSettingActivity mode = follow(safe, UnlockModeSettingActivity.class);
    tap(mode.findViewById(R.id.alter_number_password_group));
    // A warning about re-keying the hidden files; its button counts down before it can be tapped.
    Dialog warning = ShadowDialog.getLatestDialog();
    assertNotNull(warning);
    // Eleven seconds of looper time let that countdown run out before the positive button is
    // pressed.
    idle(11_000);
    ForgetPasswordTest.positive(warning);
    return follow(mode, AlterPasswordActivity.class);
  }

  /**
   * Types the old, new and confirmation passwords into their fields, then taps the confirm button
   * once. A refusal shows as an error on a field, which is where the second test reads it.
   */
  private static void fill(AlterPasswordActivity screen, String old, String fresh, String confirm) {
    ((EditText) screen.findViewById(R.id.origin_password_et)).setText(old);
    ((EditText) screen.findViewById(R.id.new_password_et)).setText(fresh);
    ((EditText) screen.findViewById(R.id.confirm_new_password_et)).setText(confirm);
    tap(screen.findViewById(R.id.sure_btn));
  }

  /**
   * Scans the keypad table row by row for the Button whose label is exactly the digit. Every child
   * of the table is cast to ViewGroup, and a missing digit fails the test with an AssertionError.
   */
  private static Button key(Activity activity, char digit) {
    TableLayout keyboard = activity.findViewById(R.id.number_keyboard_tlyt);
    for (int r = 0; r < keyboard.getChildCount(); r++) {
      ViewGroup row = (ViewGroup) keyboard.getChildAt(r);
      for (int c = 0; c < row.getChildCount(); c++) {
        View v = row.getChildAt(c);
        if (v instanceof Button && String.valueOf(digit).equals(((Button) v).getText().toString())) {
          return (Button) v;
        }
      }
    }
    throw new AssertionError("no key " + digit);
  }

  @Test
  public void theNumberPasswordIsAlteredAndUnlocksTheVault_theHiddenFilesFollowIt() throws Exception {
    VaultRepository repo = VaultRepository.getInstance();
    // A folder stored under the current password 1357; once the password is changed, its account
    // must read 2468.
    repo.saveSafeBox(new SafeBox("SettingsBox", repo.getNextSortIndex(), "1357", false));
    AlterPasswordActivity alter = alterScreenFromSafeSettings();
    fill(alter, "1357", "2468", "2468");
    // The app asks the user to remember the new password, then re-keys the stored records.
    ForgetPasswordTest.positive(ShadowDialog.getLatestDialog());
    // The alter screen finishes only when the re-keying is done, so the test waits on isFinishing
    // rather than for a fixed time.
    waitFor(alter::isFinishing);
    assertTrue(alter.isFinishing());
    assertEquals("2468", VaultPrefs.getString2("number_password", ""));
    boolean moved = false;
    VaultRepository.initStorageAccess();
    // moved keeps the outcome of the last SettingsBox row met, so if that name appears more than
    // once the last row decides.
    for (SafeBox box : repo.getSortedSafeBoxes()) {
      if ("SettingsBox".equals(box.getFolderName())) {
        moved = "2468".equals(box.getAccount());
      }
    }
    assertTrue("the folder went over to the new password", moved);

    // Because a password is set, the launcher's intent leads to the number-password screen. Typing
    // 2, 4, 6, 8 there must start the vault home, which proves the new password unlocks.
    NumberPasswordActivityN unlock = open(NumberPasswordActivityN.class, SplashActivityTest.launch());
    for (char d : "2468".toCharArray()) {
      tap(key(unlock, d));
    }
    idle(1000);
    assertEquals(SafeBoxActivity.class.getName(),
        shadowOf(unlock).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void aWrongOldPasswordOrAnUnconfirmedNewOneIsRefused() {
    AlterPasswordActivity alter = alterScreenFromSafeSettings();
    // A wrong old password, 0000 against the saved 1357, puts password_error on the old-password
    // field.
    fill(alter, "0000", "2468", "2468");
    assertEquals(alter.getString(R.string.password_error),
        String.valueOf(((EditText) alter.findViewById(R.id.origin_password_et)).getError()));
    // Now the old password is right, but the confirmation differs from the new one in its last
    // digit, so the error moves to the confirmation field.
    fill(alter, "1357", "2468", "2467");
    assertEquals(alter.getString(R.string.confirm_new_password_differ),
        String.valueOf(((EditText) alter.findViewById(R.id.confirm_new_password_et)).getError()));
    // Neither attempt closes the screen or changes the saved password.
    assertFalse(alter.isFinishing());
    assertEquals("1357", VaultPrefs.getString2("number_password", ""));
  }

  @Test
  public void anInvalidRecoveryEmailIsRefusedAndAValidOneSaved() {
    SafeSettingActivity safe = open(SafeSettingActivity.class, new Intent());
    tap(safe.findViewById(R.id.recovery_email_setting_group));
    SetRecoverEmailActivity email = follow(safe, SetRecoverEmailActivity.class);
    EditText field = email.findViewById(R.id.email_et);
    field.setText("not-an-address");
    tap(email.findViewById(R.id.save_btn));
    // A text with no @ in it gets email_illegal on the field; the screen stays open and
    // recovery_email stays empty.
    assertEquals(email.getString(R.string.email_illegal), String.valueOf(field.getError()));
    assertFalse(email.isFinishing());
    assertEquals("", VaultPrefs.getString2("recovery_email", ""));

    // A well-formed address is saved under recovery_email and closes the screen.
    field.setText("me@example.org");
    tap(email.findViewById(R.id.save_btn));
    assertTrue(email.isFinishing());
    assertEquals("me@example.org", VaultPrefs.getString2("recovery_email", ""));
  }

  @Test
  public void leavingTheVaultAfterAVisitToTheSystemSettingsLocksItAgain() throws Exception {
    SafeBoxActivity home = openVault("1357");
    // Takes the last controller recorded in opened, which the test treats as the one behind home.
    ActivityController<?> controller = opened.get(opened.size() - 1);
    // Confirms the popup with position 0 and no view; the assertion after the first stop shows
    // that unlock stays false this time.
    home.onSelectPopupConfirm(null, 0);
    controller.pause().stop();
    assertFalse("handed over to the settings page on purpose", VaultPrefs.getBoolean2("unlock", false));
    // The vault comes back and stops again with no such hand-off pending, and this stop sets
    // unlock to true.
    controller.restart().resume();
    controller.pause().stop();
    assertTrue("left from the vault: locked", VaultPrefs.getBoolean2("unlock", false));
  }
}
