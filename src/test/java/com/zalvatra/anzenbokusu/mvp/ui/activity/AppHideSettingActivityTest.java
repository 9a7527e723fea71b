/*
 * Drives AppHideSettingActivity under Robolectric. One test picks the freeze hide mode from the
 * mode dialog and checks both the stored preference and the shown label. The other confirms the
 * hide-all shortcut, reads it back from ShortcutManager and launches the activity it points to.
 * Setup stores a number password and hide mode 1 before each test, so the screen opens on the cold
 * label. The @After step drains the main looper so queued work from one test does not spill into
 * the next. Two private helpers walk a dialog's view tree depth first, finding a view by class or
 * by text.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lkd.calculator.R;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import unnamed.VaultRepository;

/** The hidden apps' settings: the hide mode and the launcher shortcut that hides every app again. */
@RunWith(RobolectricTestRunner.class)
public class AppHideSettingActivityTest extends ScreenTest {

  /**
   * Storage access is granted before the vault is touched; the mode preference must be saved
   * before the screen reads it in setup().
   */
  @Before
  public void vault() throws Exception {
    SplashActivityTest.grantAllFilesAccess();
    VaultPrefs.saveString("number_password", "2580");
    VaultPrefs.saveInt("app_hide_mode", 1);
    VaultRepository.initStorageAccess();
  }

  @After
  public void settle() {
    // Runs whatever the test left queued on the main thread, such as dialog dismissals, before the
    // next test starts.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Depth-first, parent-first search that returns the first view that is an instance of type, the
   * root included, or null when none matches.
   */
  private static <T extends View> T find(View view, Class<T> type) {
    if (type.isInstance(view)) {
      return type.cast(view);
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        T found = find(((ViewGroup) view).getChildAt(i), type);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /**
   * Same depth-first walk as find, matching a TextView whose text equals the given string;
   * contentEquals compares against the CharSequence, so styled text also matches.
   */
  private static View withText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = withText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  @Test
  public void freezeIsChosenAsTheHideMode() {
    // setup() takes the activity through create, start and resume so its views can be clicked.
    AppHideSettingActivity screen = Robolectric.buildActivity(AppHideSettingActivity.class).setup().get();
    TextView current = screen.findViewById(R.id.current_hide_mode_tv);
    assertEquals(screen.getString(R.string.cold), current.getText().toString());
    screen.findViewById(R.id.hide_mode_group).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The mode choices are rows of the first RecyclerView found in the latest dialog's window; the
    // row at index 1 is tapped to pick freeze.
    RecyclerView items = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class);
    items.getChildAt(1).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The default -1 is read only when no value is stored, so 2 shows the new choice replaced the
    // preset 1.
    assertEquals(2, VaultPrefs.getInt2("app_hide_mode", -1));
    // The same TextView reference is read again, so the label was updated in place without
    // reopening the screen.
    assertEquals(screen.getString(R.string.freeze), current.getText().toString());
  }

  @Test
  public void theHideAllShortcutIsPinnedAndItsScreenHandsTheWorkOn() {
    AppHideSettingActivity screen = Robolectric.buildActivity(AppHideSettingActivity.class).setup().get();
    screen.findViewById(R.id.hide_all_shortcut_group).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Dialog ask = ShadowDialog.getLatestDialog();
    // The confirm button is located by its label anywhere inside the dialog's decor view; a null
    // result means the dialog lacks it.
    View roger = withText(ask.getWindow().getDecorView(), screen.getString(R.string.roger));
    assertNotNull(roger);
    roger.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // "Roger" asks again next time; only "no tip" stops the question.
    assertFalse(VaultPrefs.getBoolean2("shortcut_permission_not_need_prompt", false));
    // Robolectric's ShortcutManager keeps the pin request made after confirming, so exactly one
    // pinned shortcut must be readable here.
    List<ShortcutInfo> pinned = ((ShortcutManager) screen.getSystemService(Context.SHORTCUT_SERVICE)).getPinnedShortcuts();
    assertEquals(1, pinned.size());
    assertEquals(HideAllShortCutActivity.class.getName(), pinned.get(0).getIntent().getComponent().getClassName());
    assertEquals(screen.getString(R.string.one_key_hide), pinned.get(0).getShortLabel().toString());
    HideAllShortCutActivity shortcut =
        Robolectric.buildActivity(HideAllShortCutActivity.class, pinned.get(0).getIntent()).setup().get();
    // Launching the shortcut's own intent finishes the activity right after setup, so it does its
    // work without staying on screen.
    assertTrue(shortcut.isFinishing());
  }
}
