/*
 * Robolectric tests of the password screens, following the routes the launcher takes.
 * SplashActivityTest.launch supplies the intent the launcher would start. Without seeded prefs it
 * leads into the intro, whose last slide opens the number screen to set a password; with
 * vaultCreated it goes straight to the number or gesture lock. Helpers find keypad buttons by
 * their text and synthesize a single-finger stroke across the 3×3 pattern view. Each test then
 * checks the title_tv prompt, the prefs written (number_password, gesture_password, error_count,
 * unlock_time) and the next activity started.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.andrognito.patternlockview.PatternLockView;
import com.lkd.calculator.R;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * From the launcher: first run sets a number password, the number screen unlocks the vault,
 * the gesture screen sets and checks a pattern.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordJobsTest {

  @Before
  public void device() {
    // Runs before every test so that storage-permission checks do not redirect the launch.
    SplashActivityTest.grantAllFilesAccess();
  }

  // ---- helpers: a user's taps and strokes ----

  private static void idle(long millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  @SuppressWarnings("unchecked")
  private static <T extends View> T find(View root, Class<T> type) {
    // Pre-order, depth-first search that includes root itself and returns the first view of the
    // type, or null. It is used to reach the intro's ViewPager, which is looked up without an id.
    if (type.isInstance(root)) {
      return (T) root;
    }
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        T found = find(((ViewGroup) root).getChildAt(i), type);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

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
    // Failing with the digit named makes a keypad change show up clearly in the test output.
    throw new AssertionError("no key " + digit);
  }

  private static void type(Activity activity, String digits) {
    for (char d : digits.toCharArray()) {
      // Digits are clicked back to back with no idle between them, so each assertion right after
      // type sees the screen's immediate reaction to the last digit.
      key(activity, d).performClick();
    }
  }

  private static String title(Activity activity) {
    return ((TextView) activity.findViewById(R.id.title_tv)).getText().toString();
  }

  /** Draws through the dots (numbered 0-8 row by row) with one finger, as a user would. */
  private static void draw(Activity activity, int... dots) {
    PatternLockView view = activity.findViewById(R.id.pattern_lock_view);
    // The pattern view must have a size from setup, or every computed point would collapse onto
    // the padding corner.
    assertTrue("pattern view is laid out", view.getWidth() > 0 && view.getHeight() > 0);
    // Width and height of one dot's cell inside the padding: the inner width and height are each
    // split into three.
    float cw = (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()) / 3f;
    float ch = (view.getHeight() - view.getPaddingTop() - view.getPaddingBottom()) / 3f;
    long t = SystemClock.uptimeMillis();
    for (int i = 0; i < dots.length; i++) {
      // Centre of the dot's cell. For dot 5, column 5%3 = 2 and row 5/3 = 1, so x = paddingLeft +
      // 2.5·cw and y = paddingTop + 1.5·ch, the right cell of the middle row.
      float x = view.getPaddingLeft() + (dots[i] % 3 + 0.5f) * cw;
      float y = view.getPaddingTop() + (dots[i] / 3 + 0.5f) * ch;
      int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
      // All events share downTime t and are 10 ms apart, so the view sees one gesture: DOWN on the
      // first dot, then MOVE through the others.
      view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, action, x, y, 0));
      if (i == dots.length - 1) {
        // Lifting 5 ms after the last move, at the same point, ends the stroke and hands the
        // pattern to the screen.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i + 5, MotionEvent.ACTION_UP, x, y, 0));
      }
    }
  }

  private static Intent next(Activity activity) {
    // Removes and returns the next intent the activity started, or null if there is none.
    return shadowOf(activity).getNextStartedActivity();
  }

  /** The state the first run leaves behind: a password, a security question, a chosen mode. */
  private static void vaultCreated(String numberPassword) {
    // Without these four prefs the launcher takes the first-run intro route instead of the lock
    // screen.
    VaultPrefs.saveString("number_password", numberPassword);
    VaultPrefs.saveBoolean("unlock", false);
    VaultPrefs.saveString("security_question", "{\"question\":\"Pet?\",\"answer\":\"cat\"}");
    VaultPrefs.saveBoolean("chosen_work_mode", true);
  }

  private static <T extends Activity> T open(Class<T> type, Intent intent) {
    // setup takes the activity through create, start, resume and becoming visible, and the idle
    // runs tasks it posted during start-up.
    T activity = Robolectric.buildActivity(type, intent).setup().get();
    idle(100);
    return activity;
  }

  private static NumberPasswordActivityN numberScreenFromLauncher() throws Exception {
    Intent intent = SplashActivityTest.launch();
    // Proves that the seeded prefs route the launch to the number lock before it is opened.
    assertEquals(NumberPasswordActivityN.class.getName(), intent.getComponent().getClassName());
    return open(NumberPasswordActivityN.class, intent);
  }

  // ---- first run ----

  private static NumberPasswordActivityN passwordScreenFromIntro() throws Exception {
    // No prefs are seeded here, so launch is treated as the first run and its intent is opened as
    // the intro.
    Intent intent = SplashActivityTest.launch();
    IntroActivity intro = open(IntroActivity.class, intent);
    ViewPager pager = find(intro.getWindow().getDecorView(), ViewPager.class);
    // Jumps straight to the last slide with no animation, so that create_vault_btn is on screen.
    pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
    idle(500);
    View create = intro.findViewById(R.id.create_vault_btn);
    assertNotNull("last slide has create_vault_btn", create);
    create.performClick();
    // Creating the vault closes the intro and hands over to the number screen in set mode.
    assertTrue(intro.isFinishing());
    Intent toPassword = next(intro);
    assertEquals(NumberPasswordActivityN.class.getName(), toPassword.getComponent().getClassName());
    return open(NumberPasswordActivityN.class, toPassword);
  }

  @Test
  public void firstRunCreatesTheVaultWithANumberPassword() throws Exception {
    NumberPasswordActivityN screen = passwordScreenFromIntro();
    assertEquals(screen.getString(R.string.set_your_password), title(screen));
    // The fourth digit moves the screen from setting the password to confirming it.
    type(screen, "2580");
    assertEquals(screen.getString(R.string.confirm_your_password), title(screen));
    type(screen, "2580");
    idle(1000);
    assertEquals("2580", VaultPrefs.getString2("number_password", ""));
    // No security question yet: the app asks for one before the vault.
    assertEquals(SetSecurityQuestionActivity.class.getName(), next(screen).getComponent().getClassName());
  }

  @Test
  public void aMismatchedConfirmationIsRefused() throws Exception {
    NumberPasswordActivityN screen = passwordScreenFromIntro();
    type(screen, "2580");
    type(screen, "1111");
    // A different confirmation is refused in the title, and after the wait the screen starts over.
    assertEquals(screen.getString(R.string.password_differ), title(screen));
    idle(1000);
    // Nothing is stored and nothing is started for a mismatch.
    assertEquals("", VaultPrefs.getString2("number_password", ""));
    assertNull(next(screen));
    // Back to the first step.
    assertEquals(screen.getString(R.string.set_your_password), title(screen));
  }

  // ---- unlock by number ----

  @Test
  public void theRightNumberOpensTheVault() throws Exception {
    vaultCreated("1234");
    NumberPasswordActivityN screen = numberScreenFromLauncher();
    assertEquals(screen.getString(R.string.input_password_unlock), title(screen));
    type(screen, "1234");
    idle(1000);
    assertEquals(SafeBoxActivity.class.getName(), next(screen).getComponent().getClassName());
  }

  @Test
  public void aWrongNumberIsRefusedAndTooManyLockTheScreen() throws Exception {
    vaultCreated("1234");
    NumberPasswordActivityN screen = numberScreenFromLauncher();
    type(screen, "9999");
    assertEquals(screen.getString(R.string.password_error), title(screen));
    // Each wrong entry increments error_count in prefs, and the first one is checked here.
    assertEquals(1, VaultPrefs.getInt("error_count", 0));
    // Five more wrong tries bring error_count to 6. Each try is typed after a second's idle so the
    // error message has been cleared first.
    for (int i = 2; i <= 6; i++) {
      idle(1000);
      type(screen, "9999");
    }
    assertEquals(6, VaultPrefs.getInt("error_count", 0));
    idle(1000);
    // Now even the right password is refused with a warning.
    type(screen, "1234");
    idle(1000);
    assertNull(next(screen));
    Dialog warning = ShadowDialog.getLatestDialog();
    assertTrue(warning != null && warning.isShowing());
    assertTrue(VaultPrefs.getLong("unlock_time", 0L) > System.currentTimeMillis());
  }

  // ---- unlock by gesture ----

  @Test
  public void aPatternIsSetAndThenUnlocksTheVault() throws Exception {
    vaultCreated("1234");
    // The unlock-mode setting opens the gesture screen to set a pattern.
    Intent set = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), GesturePasswordActivityN.class)
        .putExtra("extra_set_gesture_password", true);
    GesturePasswordActivityN setter = open(GesturePasswordActivityN.class, set);
    assertEquals(setter.getString(R.string.draw_your_pattern), title(setter));
    // Dots 0, 1, 2, 5, 8 make the top row and then the right column downwards.
    draw(setter, 0, 1, 2, 5, 8);
    assertEquals(setter.getString(R.string.confirm_your_pattern), title(setter));
    draw(setter, 0, 1, 2, 5, 8);
    assertTrue(setter.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(setter).getResultCode());
    // The pattern is stored as its dot indexes joined in stroke order.
    assertEquals("01258", VaultPrefs.getString2("gesture_password", ""));
    // Unlock mode 0 makes the launcher route to the gesture screen, as the next assertion checks.
    VaultPrefs.saveInt("unlock_mode", 0);

    Intent intent = SplashActivityTest.launch();
    assertEquals(GesturePasswordActivityN.class.getName(), intent.getComponent().getClassName());
    GesturePasswordActivityN screen = open(GesturePasswordActivityN.class, intent);
    assertEquals(screen.getString(R.string.draw_pattern), title(screen));
    // Four dots (left column down, then the bottom middle) are long enough to be checked, but
    // wrong, so error_count goes to 1 and no screen opens.
    draw(screen, 0, 3, 6, 7);
    assertEquals(screen.getString(R.string.password_error), title(screen));
    assertEquals(1, VaultPrefs.getInt("error_count", 0));
    assertNull(next(screen));
    idle(1000);
    draw(screen, 0, 1, 2, 5, 8);
    idle(1000);
    assertEquals(SafeBoxActivity.class.getName(), next(screen).getComponent().getClassName());
  }

  @Test
  public void aPatternOfFewerThanFourDotsIsRefused() throws Exception {
    Intent set = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), GesturePasswordActivityN.class)
        .putExtra("extra_set_gesture_password", true);
    GesturePasswordActivityN setter = open(GesturePasswordActivityN.class, set);
    // Three dots are too short to set: the title asks for four, goes back to its first prompt
    // after a second, and nothing is stored.
    draw(setter, 0, 1, 2);
    assertEquals(setter.getString(R.string.connect_at_least_4_points), title(setter));
    idle(1000);
    assertEquals(setter.getString(R.string.draw_your_pattern), title(setter));
    assertEquals("", VaultPrefs.getString2("gesture_password", ""));
  }
}
