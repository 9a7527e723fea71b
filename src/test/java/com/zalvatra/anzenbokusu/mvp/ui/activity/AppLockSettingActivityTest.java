/*
 * Robolectric tests drive the app lock settings screen. Setup stores a number password, lock
 * mechanism 1 and the fake screen turned off. Each test then opens the screen, clicks one of its
 * groups and checks both what is shown and what was written to VaultPrefs. One test picks a lock
 * delay from a dialog list. The other walks through the fake-screen lesson twice, once backed out
 * and once finished by a long press, then switches the fake screen off again.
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
import android.widget.Switch;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lkd.calculator.R;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import unnamed.VaultRepository;

/** The app lock's settings: when an unlocked app locks again, and the fake "stopped" screen. */
@RunWith(RobolectricTestRunner.class)
public class AppLockSettingActivityTest extends ScreenTest {

  /**
   * Runs before each test, so every test starts with mechanism 1 (shown as the "screen off after"
   * text) and the fake screen off, whatever an earlier test saved.
   */
  @Before
  public void vault() throws Exception {
    SplashActivityTest.grantAllFilesAccess();
    VaultPrefs.saveString("number_password", "2580");
    VaultPrefs.saveInt("app_lock_mechanism", 1);
    VaultPrefs.saveBoolean("app_lock_fake", false);
    VaultRepository.initStorageAccess();
  }

  /**
   * Depth-first search for the first RecyclerView under view, counting view itself; returns null
   * when there is none. It reaches the list inside the dialog without needing its id.
   */
  private static RecyclerView list(View view) {
    if (view instanceof RecyclerView) {
      return (RecyclerView) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        RecyclerView found = list(((ViewGroup) view).getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /**
   * setup() takes the activity through create, start and resume; idling the main looper then runs
   * any posted work, so the screen has settled before the first assertion.
   */
  private static AppLockSettingActivity open() {
    AppLockSettingActivity screen = Robolectric.buildActivity(AppLockSettingActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return screen;
  }

  @Test
  public void aLockDelayIsChosenFromTheList() {
    AppLockSettingActivity screen = open();
    TextView current = screen.findViewById(R.id.current_lock_mechanism_tv);
    assertEquals(screen.getString(R.string.screen_off_after), current.getText().toString());
    // The click opens the choice dialog, and the idle lets it show before ShadowDialog reads it.
    screen.findViewById(R.id.lock_mechanism_group).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Dialog dialog = ShadowDialog.getLatestDialog();
    RecyclerView items = list(dialog.getWindow().getDecorView());
    assertNotNull(items);
    assertEquals(5, items.getAdapter().getItemCount());
    // The third child is clicked, and the test expects mechanism 2 to be saved and the 10-second
    // text to be shown, so here the row index and the stored value match.
    items.getChildAt(2).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2, VaultPrefs.getInt2("app_lock_mechanism", -1));
    assertEquals(screen.getString(R.string.lock_after_10_seconds), current.getText().toString());
  }

  @Test
  public void theFakeScreenIsOnOnlyOnceItsLongPressWasLearned() {
    AppLockSettingActivity screen = open();
    Switch fake = screen.findViewById(R.id.fake_lock_switch);
    assertFalse(fake.isChecked());

    // Backing out of the lesson leaves it off.
    screen.findViewById(R.id.fake_lock_group).performClick();
    // The click starts the lesson for a result instead of toggling the switch; the intent is kept
    // so a result can be handed back for it.
    Intent lesson = shadowOf(screen).getNextStartedActivityForResult().intent;
    assertEquals(FakeLockSettingActivity.class.getName(), lesson.getComponent().getClassName());
    // A cancelled result must leave both the switch and the stored flag off.
    shadowOf(screen).receiveResult(lesson, Activity.RESULT_CANCELED, null);
    assertFalse(fake.isChecked());
    assertFalse(VaultPrefs.getBoolean2("app_lock_fake", false));

    // A long press on the lesson's button turns it on.
    screen.findViewById(R.id.fake_lock_group).performClick();
    lesson = shadowOf(screen).getNextStartedActivityForResult().intent;
    // The lesson is built from the same intent the settings screen sent. A long click on sure_btn
    // must finish it with RESULT_OK, and the test then hands that result to the settings screen
    // itself.
    FakeLockSettingActivity teach = Robolectric.buildActivity(FakeLockSettingActivity.class, lesson).setup().get();
    assertTrue(teach.findViewById(R.id.sure_btn).performLongClick());
    assertTrue(teach.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(teach).getResultCode());
    shadowOf(screen).receiveResult(lesson, Activity.RESULT_OK, null);
    assertTrue(fake.isChecked());
    assertTrue(VaultPrefs.getBoolean2("app_lock_fake", false));

    // Switching it off takes effect at once.
    screen.findViewById(R.id.fake_lock_group).performClick();
    // Once the fake screen is on, a click on the group turns it off directly, with no lesson;
    // reading with a default of true makes a missing value fail too.
    assertFalse(VaultPrefs.getBoolean2("app_lock_fake", true));
  }
}
