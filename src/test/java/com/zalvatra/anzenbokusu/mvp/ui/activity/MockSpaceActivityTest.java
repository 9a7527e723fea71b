/*
 * Robolectric tests for the mock space, a second password that opens its own set of folders
 * instead of the vault's. Each test starts from prefs seeded as if the vault were already created,
 * and from a main looper and tap clocks that are reset before and after it. The tests then drive
 * screens the way a user would: they press keypad buttons found by their text, advance the paused
 * main looper with idle, and poll with waitFor for folder lists that fill in asynchronously. Each
 * test checks three kinds of outcome: which activity is started next, what the title or a dialog
 * shows, and what ends up saved in VaultPrefs.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TextView;
import com.lkd.calculator.R;
import com.zalvatra.anzenbokusu.db.entity.SafeBox;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import unnamed.VaultRepository;

/** The mock (fake) space: its own password, and its own folders apart from the vault's. */
@RunWith(RobolectricTestRunner.class)
public class MockSpaceActivityTest {

  @Before
  public void device() {
    SplashActivityTest.grantAllFilesAccess();
    EventBus.clearCaches();
    // Seeds what a finished first run leaves behind: vault number password 1234, locked, a
    // security question and a chosen work mode. The third test relies on this state when it
    // expects the launcher to route to the number lock screen.
    VaultPrefs.saveString("number_password", "1234");
    VaultPrefs.saveBoolean("unlock", false);
    VaultPrefs.saveString("security_question", "{\"question\":\"Pet?\",\"answer\":\"cat\"}");
    VaultPrefs.saveBoolean("chosen_work_mode", true);
  }

  /** Takes and leaves no state across test classes: pending debounce re-enables run, tap clocks reset. */
  @org.junit.Before
  @org.junit.After
  public void settleAndResetTapClocks() throws Exception {
    // Draining the looper before zeroing the clocks makes any task that is already due run now,
    // rather than leaking into the next test.
    shadowOf(android.os.Looper.getMainLooper()).idle();
    for (String name : new String[] {"lastRapidTap", "lastDoubleTap"}) {
      // getDeclaredField throws NoSuchFieldException if either field is renamed, which fails the
      // whole class in setup. setAccessible lets the write pass whatever modifier the fields
      // carry, and the null receiver works only because they are static.
      java.lang.reflect.Field field = com.zalvatra.anzenbokusu.utils.AppUtils3.class.getDeclaredField(name);
      field.setAccessible(true);
      field.setLong(null, 0L);
    }
  }

  /**
   * The main looper is paused, so only this moves its clock: it runs every task due within millis,
   * which is how delayed title resets and result posts fire without real sleeping.
   */
  private static void idle(long millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  private static void waitFor(BooleanSupplier done) throws InterruptedException {
    // Runs up to 150 rounds, each 20 ms of real sleep plus 250 ms of looper time, so at most about
    // 3 s of wall time and 37.5 s of simulated time. The sleep lets background threads progress,
    // and the idle delivers what they post back to the main thread. It returns silently when the
    // rounds run out, so the caller's next assertion is what reports a timeout.
    for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
      Thread.sleep(20);
      idle(250);
    }
  }

  private static void type(Activity activity, String digits) {
    TableLayout keyboard = activity.findViewById(R.id.number_keyboard_tlyt);
    // For each digit, scans every row of the keypad table for a Button whose text is that digit.
    // Every child of the table must be a ViewGroup or the cast fails. The row loop stops at the
    // first hit, but within a row the last match wins.
    for (char d : digits.toCharArray()) {
      Button found = null;
      for (int r = 0; r < keyboard.getChildCount() && found == null; r++) {
        ViewGroup row = (ViewGroup) keyboard.getChildAt(r);
        for (int c = 0; c < row.getChildCount(); c++) {
          View v = row.getChildAt(c);
          if (v instanceof Button && String.valueOf(d).equals(((Button) v).getText().toString())) {
            found = (Button) v;
          }
        }
      }
      // A digit with no matching key leaves found null, so the test ends with a
      // NullPointerException here.
      found.performClick();
    }
  }

  /** Whether a text view under root shows the text. */
  static boolean shows(View root, String text) {
    // contentEquals compares characters, so styled or spanned text still matches the plain string.
    // The search is depth-first and stops at the first match.
    if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
      return true;
    }
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        if (shows(((ViewGroup) root).getChildAt(i), text)) {
          return true;
        }
      }
    }
    return false;
  }

  private static String title(Activity activity) {
    return ((TextView) activity.findViewById(R.id.title_tv)).getText().toString();
  }

  @Test
  public void aFreeUserIsAskedForTheAdvancedAccountAndNoPasswordIsSet() {
    // The rest of the test depends on the app not being premium, so that is checked first.
    assertFalse(AppUtils3.isPremium());
    MockSpaceActivity screen = Robolectric.buildActivity(MockSpaceActivity.class).setup().get();
    idle(100);
    assertEquals(View.VISIBLE, screen.findViewById(R.id.open_number_password_btn).getVisibility());
    screen.findViewById(R.id.open_number_password_btn).performClick();
    // Gives the click time to build and show the upsell dialog.
    idle(500);
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog != null && dialog.isShowing());
    assertTrue(shows(dialog.getWindow().getDecorView(), screen.getString(R.string.advanced_account_function)));
    dialog.dismiss();
    screen.findViewById(R.id.open_gesture_password_btn).performClick();
    idle(500);
    dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog != null && dialog.isShowing());
    // A free user gets only the dialog: no screen is started, neither switch pref turns on, and
    // the close button stays hidden.
    assertNull(shadowOf(screen).getNextStartedActivity());
    assertFalse(VaultPrefs.getBoolean("open_mock_space_number_password", false));
    assertFalse(VaultPrefs.getBoolean("open_mock_space_gesture_password", false));
    assertEquals(View.GONE, screen.findViewById(R.id.close_number_password_btn).getVisibility());
  }

  @Test
  public void theVaultPasswordIsRefusedAsMockSpacePasswordAndAnotherIsSet() {
    // the screen MockSpaceActivity opens to set the mock space's number password
    Intent set = new Intent(RuntimeEnvironment.getApplication(), NumberPasswordActivityN.class)
        .putExtra("extra_set_mock_space_number_password", true);
    // Opened directly with the extra, as the mock space screen would open it.
    NumberPasswordActivityN screen = Robolectric.buildActivity(NumberPasswordActivityN.class, set).setup().get();
    idle(100);
    assertEquals(screen.getString(R.string.set_mock_space_password), title(screen));
    type(screen, "1234");
    // Typing the vault's own password shows the refusal in the title at once, on the fourth digit.
    assertEquals(screen.getString(R.string.mock_space_password_and_password_same), title(screen));
    // Waits past the refusal message so that the screen is back at its first step before the next
    // digits.
    idle(1600);
    // The refused password must not be stored even partly.
    assertEquals("", VaultPrefs.getString2("mock_space_number_password", ""));
    type(screen, "5678");
    assertEquals(screen.getString(R.string.confirm_your_password), title(screen));
    type(screen, "5678");
    idle(1000);
    // The confirmed mock password is stored, while the vault password is left as 1234.
    assertEquals("5678", VaultPrefs.getString2("mock_space_number_password", ""));
    assertEquals("1234", VaultPrefs.getString2("number_password", ""));
    assertTrue(screen.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
  }

  @Test
  public void theMockSpacePasswordOpensTheMockSpaceWithoutTheVaultsFolders() throws Exception {
    // a folder of the real vault
    VaultRepository.initStorageAccess();
    // Mock mode is off, so this folder is saved as part of the real vault.
    VaultRepository.setMockSpace(false);
    SafeBox real = new SafeBox();
    real.setAccount(AppUtils3.getLoginCredential());
    real.setFolderName("Real trips");
    real.setSortIndex(5);
    VaultRepository.getInstance().saveSafeBox(real);
    // the vault was used first: its home shows the folder beside the default ones it made
    SafeBoxActivity home = Robolectric.buildActivity(SafeBoxActivity.class).setup().get();
    // The home list loads asynchronously, so the test waits until it is non-empty before reading
    // names.
    waitFor(() -> !home.adapter.getData().isEmpty());
    List<String> realNames = new ArrayList<>();
    for (SafeBox box : home.adapter.getData()) realNames.add(box.getFolderName());
    assertTrue(realNames.toString(), realNames.contains("Real trips"));
    String album = home.getString(R.string.secret_album);
    assertTrue(realNames.toString(), realNames.contains(album));
    // the mock space password as an advanced account left it switched on
    VaultPrefs.saveString("mock_space_number_password", "5678");
    VaultPrefs.saveBoolean("open_mock_space_number_password", true);

    Intent launched = SplashActivityTest.launch();
    assertEquals(NumberPasswordActivityN.class.getName(), launched.getComponent().getClassName());
    NumberPasswordActivityN lock = Robolectric.buildActivity(NumberPasswordActivityN.class, launched).setup().get();
    idle(100);
    // Typed at the ordinary lock screen: the mock password routes to the mock home and switches
    // the repository into mock mode.
    type(lock, "5678");
    idle(1000);
    Intent next = shadowOf(lock).getNextStartedActivity();
    assertEquals(MockSpaceSafeBoxActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(VaultRepository.getMockSpace());

    MockSpaceSafeBoxActivity mock = Robolectric.buildActivity(MockSpaceSafeBoxActivity.class, next).setup().get();
    // The mock home fills its own default folders in the background, so the test waits again
    // before reading them.
    waitFor(() -> !mock.adapter.getData().isEmpty());
    List<String> names = new ArrayList<>();
    for (SafeBox box : mock.adapter.getData()) names.add(box.getFolderName());
    assertFalse(names.toString(), names.contains("Real trips"));
    // its own default album, though the vault already has one of that name
    assertTrue(names.toString(), names.contains(album));
    // Every listed folder is flagged as belonging to the mock space.
    for (SafeBox box : mock.adapter.getData()) assertTrue(box.getIsMockSpace());
    // the mock space has no add button
    assertEquals(View.GONE, mock.findViewById(R.id.fab_btn).getVisibility());
  }

  @Test
  public void theCalculatorOpensTheMockSpaceWithItsPassword() throws Exception {
    VaultPrefs.saveString("mock_space_number_password", "5678");
    VaultPrefs.saveBoolean("open_mock_space_number_password", true);
    com.zalvatra.anzenbokusu.widgets.calculator.CalculatorActivity calculator =
        Robolectric.buildActivity(com.zalvatra.anzenbokusu.widgets.calculator.CalculatorActivity.class).setup().get();
    idle(100);
    // Entering 5678 followed by = on the calculator acts as a password entry, and the assertions
    // below check that it starts the mock home directly.
    com.zalvatra.anzenbokusu.widgets.calculator.CalculatorActivityTest.type(calculator, "5", "6", "7", "8", "=");
    Intent next = shadowOf(calculator).getNextStartedActivity();
    assertEquals(MockSpaceSafeBoxActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(VaultRepository.getMockSpace());
  }
}
