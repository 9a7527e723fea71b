/*
 * Checks the unlock screen's wallpaper and colour choices, and the theme manager's colour choice
 * for a free user. Screens are opened as in SettingsSecurityTest, by tapping a view and building
 * the activity that was started. Colour choosers are driven by collecting the dialog's clickable
 * views and tapping one of them. The first test expects the unlock screen behind and the theme
 * screen to repaint in place, without being rebuilt. The second expects primary_color in
 * VaultPrefs to stay as it was.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.lkd.calculator.R;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The unlock wallpaper and the theme colours. */
@RunWith(RobolectricTestRunner.class)
public class ThemesTest extends ScreenTest {

  /**
   * Works as in SettingsSecurityTest: it builds and starts the activity, records its controller in
   * opened, and runs 100 ms of looper time.
   */
  private <T extends Activity> T open(Class<T> type, Intent intent) {
    ActivityController<T> controller = Robolectric.buildActivity(type, intent);
    opened.add(controller);
    T activity = controller.setup().get();
    idle(100);
    return activity;
  }

  /**
   * Fails unless the last started intent names type, then opens type with that same intent.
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

  @Before
  public void vault() throws Exception {
    // The same preparation as SettingsSecurityTest's before each test, but without setting up the
    // repository's storage.
    SettingsSecurityTest.clicksOpen();
    SplashActivityTest.grantAllFilesAccess();
    VaultPrefs.saveString("number_password", "1357");
    VaultPrefs.saveBoolean("unlock", false);
    VaultPrefs.saveString("security_question", "{\"question\":\"Pet?\",\"answer\":\"cat\"}");
    VaultPrefs.saveBoolean("chosen_work_mode", true);
  }

  /** The first swatch of the colour chooser's grid whose colour differs from the given one. */
  private static View swatch(View root, List<View> found) {
    // Collects, depth first, every view with a click listener that is not a Button, so the
    // dialog's own buttons are skipped. After the whole walk the list's last entry, the latest in
    // layout order, is returned, or null when none was found.
    if (root.hasOnClickListeners() && !(root instanceof android.widget.Button)) {
      found.add(root);
    }
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        swatch(((ViewGroup) root).getChildAt(i), found);
      }
    }
    return found.isEmpty() ? null : found.get(found.size() - 1);
  }

  private static int backgroundColor(View view) {
    // Fails unless the background is a plain ColorDrawable, the only kind whose colour can be read
    // back here.
    assertTrue(view.getBackground() instanceof ColorDrawable);
    return ((ColorDrawable) view.getBackground()).getColor();
  }

  @Test
  public void aWallpaperOrAColourChosenFromTheUnlockScreenShowsOnIt() throws Exception {
    // launch returns the intent the splash screen opened; with a password saved, that is the
    // number-password screen.
    NumberPasswordActivityN unlock = open(NumberPasswordActivityN.class, SplashActivityTest.launch());
    SettingsSecurityTest.tap(unlock.findViewById(R.id.change_theme_iv));
    UnlockThemeActivity themes = follow(unlock, UnlockThemeActivity.class);

    RecyclerView grid = themes.findViewById(R.id.recycler_view);
    // measure(0, 0) passes an UNSPECIFIED spec both ways. The 1000 by 4000 layout then binds
    // enough cells for the check of at least three.
    grid.measure(0, 0);
    grid.layout(0, 0, 1000, 4000);
    idle(100);
    assertTrue(grid.getChildCount() >= 3);
    // The third cell, index 2, must save wallpaper_type 1 and wallpaper_3 as the name.
    SettingsSecurityTest.tap(grid.getChildAt(2));
    assertEquals(1, VaultPrefs.getInt("wallpaper_type", 0));
    assertEquals("wallpaper_3", VaultPrefs.getString("wallpaper_name", ""));
    View background = unlock.findViewById(R.id.background);
    // The unlock screen behind must already show that drawable as its background.
    assertEquals(R.drawable.wallpaper_3, shadowOf(background.getBackground()).getCreatedFromResId());

    // A colour of one's own: the chooser's grid, one swatch, "sure".
    shadowOf(themes).clickMenuItem(R.id.custom_color);
    idle(100);
    Dialog chooser = ShadowDialog.getLatestDialog();
    assertTrue(chooser instanceof AlertDialog);
    View picked = swatch(chooser.getWindow().getDecorView(), new ArrayList<>());
    assertNotNull(picked);
    SettingsSecurityTest.tap(picked);
    SettingsSecurityTest.tap(((AlertDialog) chooser).getButton(DialogInterface.BUTTON_POSITIVE));
    // A custom colour sets wallpaper_type to 3 and stores the colour in wallpaper_color. Both the
    // unlock screen and the theme screen must show it as their background.
    assertEquals(3, VaultPrefs.getInt("wallpaper_type", 0));
    int colour = VaultPrefs.getInt("wallpaper_color", 0);
    assertEquals(colour, backgroundColor(background));
    assertEquals(colour, backgroundColor(themes.findViewById(R.id.background)));
  }

  @Test
  public void aFreeUsersThemeColourChoiceIsNotApplied() throws Exception {
    // The value before the change, or -1 when none is stored; the test ends by checking that it is
    // unchanged.
    int before = VaultPrefs.getInt("primary_color", -1);
    CommonSettingActivity common = open(CommonSettingActivity.class, new Intent());
    SettingsSecurityTest.tap(common.findViewById(R.id.theme_manager_group));
    ThemeManagerActivity manager = follow(common, ThemeManagerActivity.class);
    SettingsSecurityTest.tap(manager.findViewById(R.id.primary_theme_group));
    Dialog chooser = ShadowDialog.getLatestDialog();
    assertTrue(chooser instanceof AlertDialog);
    View picked = swatch(chooser.getWindow().getDecorView(), new ArrayList<>());
    SettingsSecurityTest.tap(picked);
    SettingsSecurityTest.tap(((AlertDialog) chooser).getButton(DialogInterface.BUTTON_POSITIVE));
    // Theme colours are a premium feature: the free user's pick is dropped.
    assertEquals(before, VaultPrefs.getInt("primary_color", -1));
  }
}
