/*
 * Exercises the hidden-apps flows of the vault under Robolectric. These cover adding an app to
 * hide, listing and showing hidden apps, hide-all and show-all from the tab menu, the lost-apps
 * list, the copied device-owner command and the sort-mode setting. Setup installs two test
 * packages, Jotter in the user list and Clock in the system list, opens SafeBoxActivity and waits
 * for its first data. Without a root shell the tests accept either the no-root dialog or a later
 * failure dialog and check that nothing is stored as hidden. The device-owner tests instead
 * configure DevicePolicyManager's shadow so hiding goes through the system. Tests that seed
 * HideApp records delete them in finally.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.zalvatra.anzenbokusu.mvp.ui.activity.DecryptFileActivityTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.Manifest;
import android.app.admin.DeviceAdminInfo;
import android.app.admin.DevicePolicyManager;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import com.zalvatra.anzenbokusu.App;
import com.zalvatra.anzenbokusu.utils.AppUtils;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.lkd.calculator.R;
import com.zalvatra.anzenbokusu.db.entity.HideApp;
import com.zalvatra.anzenbokusu.mvp.ui.fragment.AddHideAppFragment;
import com.zalvatra.anzenbokusu.mvp.ui.fragment.AddHideAppSubFragment;
import androidx.viewpager.widget.ViewPager;
import com.zalvatra.anzenbokusu.mvp.ui.fragment.AppHideFragment;
import com.zalvatra.anzenbokusu.mvp.ui.fragment.AppHideSortModeFragment;
import com.zalvatra.anzenbokusu.utils.StorageUtils;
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
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import unnamed.VaultRepository;

/**
 * Hiding apps. This machine has no Android root and the app is no device owner, so the
 * hide command cannot succeed: the screens must end in their own failure dialogs and store nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHideTest extends ScreenTest {
  /**
   * The vault home opened in openTheVault; hiddenAppsTab and the menu clicks all act on it.
   */
  private SafeBoxActivity home;

  @Before
  public void openTheVault() throws Exception {
    SplashActivityTest.grantAllFilesAccess();
    VaultPrefs.saveString("number_password", "2580");
    VaultRepository.initStorageAccess();
    VaultRepository.setMockSpace(false);
    ShadowStatFs.registerStats(StorageUtils.getStoragePath(), 1 << 20, 1 << 20, 1 << 20);
    // The third argument differs between the two installs: the add screen's own list shows only
    // Jotter and its system tab shows Clock.
    AppLockTest.install("org.example.jotter", "Jotter", false);
    AppLockTest.install("org.example.clock", "Clock", true);
    home = open(Robolectric.buildActivity(SafeBoxActivity.class));
    // Waiting for the adapter means the home has loaded before any tab is tapped.
    waitFor(() -> !home.adapter.getData().isEmpty());
  }

  /**
   * Appends the text of every TextView in the tree, parent before children; other views add only
   * their children's texts.
   */
  private static void texts(View view, List<String> out) {
    if (view instanceof TextView) {
      out.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts(((ViewGroup) view).getChildAt(i), out);
      }
    }
  }

  /** The texts of the dialog on show (none when no dialog shows). */
  private static List<String> dialogTexts() {
    // getLatestDialog can return a dialog already dismissed, so isShowing filters it out and an
    // empty list stands for no dialog on show.
    Dialog dialog = ShadowDialog.getLatestDialog();
    List<String> out = new ArrayList<>();
    if (dialog != null && dialog.isShowing()) {
      texts(dialog.getWindow().getDecorView(), out);
    }
    return out;
  }

  /**
   * Linear scan of the repository's hide records by package name; true on the first match.
   */
  private static boolean stored(String packageName) {
    for (HideApp app : VaultRepository.getInstance().getHideApps()) {
      if (packageName.equals(app.getPackageName())) {
        return true;
      }
    }
    return false;
  }

  /** Lets the screens' root checks (a shell started on a worker thread) come back. */
  private static void settle() throws InterruptedException {
    // Fifty rounds of a 20 ms real sleep plus 100 ms of looper time: about one second of wall time
    // for the worker thread and five seconds of main-looper time to deliver what it posts back.
    for (int i = 0; i < 50; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
  }

  private AddHideAppActivity addScreen(Intent intent) throws Exception {
    // Fails early if the recorded intent targets any other screen than the add screen.
    assertEquals(AddHideAppActivity.class.getName(), intent.getComponent().getClassName());
    AddHideAppActivity add = open(Robolectric.buildActivity(AddHideAppActivity.class, intent));
    settle();
    return add;
  }

  /** The "my apps" list of the add screen once it shows its apps. */
  private static RecyclerView myApps(AddHideAppActivity add) throws Exception {
    RecyclerView list = null;
    // The loop keeps the last AddHideAppFragment it meets; its view holds the my-apps list.
    for (Fragment fragment : add.getSupportFragmentManager().getFragments()) {
      if (fragment instanceof AddHideAppFragment) {
        list = fragment.getView().findViewById(R.id.recycler_view);
      }
    }
    assertNotNull(list);
    // Copied into an effectively final local so the lambda below may read it.
    RecyclerView shown = list;
    // The rows appear only once the app list has loaded, so this waits for the first bound row.
    waitFor(() -> shown.getChildCount() > 0);
    return list;
  }

  private static List<String> names(RecyclerView list) {
    List<String> names = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      // Only rows currently attached to the RecyclerView are read, one name per app_name_tv.
      names.add(((TextView) list.getChildAt(i).findViewById(R.id.app_name_tv)).getText().toString());
    }
    return names;
  }

  /** Chooses the apps to hide and taps the add screen's button; the failure dialog shows. */
  private void chooseJotterAndHide(AddHideAppActivity add) throws Exception {
    RecyclerView mine = myApps(add);
    assertEquals(List.of("Jotter"), names(mine));
    mine.getChildAt(0).performClick();
    // The toolbar title shows how many apps are chosen, so one tap reads 1.
    assertEquals("1", add.toolbar.getTitle().toString());
    String confirming = add.getString(R.string.confirming_root);
    // Up to 20 rounds. Each round taps the button and waits for the confirming dialog or the
    // no-root dialog. On the confirming dialog, it is dismissed and the root check is given time
    // before the next tap; any other outcome ends the loop.
    for (int i = 0; i < 20; i++) {
      // While the root check runs the screen asks to wait; the user taps again a moment later.
      shadowOf(Looper.getMainLooper()).idle();
      add.findViewById(R.id.fab_btn).performClick();
      waitFor(() -> dialogTexts().contains(add.getString(R.string.no_root_permission))
          || dialogTexts().contains(confirming));
      if (!dialogTexts().contains(confirming)) {
        break;
      }
      ShadowDialog.getLatestDialog().dismiss();
      settle();
    }
    List<String> shown = dialogTexts();
    assertTrue(shown.toString(), shown.contains(add.getString(R.string.no_root_permission)));
    // Either text is accepted, since which failure shows depends on whether a root shell opened at
    // all.
    assertTrue(shown.toString(), shown.contains(add.getString(R.string.hide_app_failed))
        || shown.contains(add.getString(R.string.no_root_permission_msg)));
    assertFalse("nothing is stored as hidden", stored("org.example.jotter"));
  }

  @Test
  public void hidingAnAppFromTheHiddenAppsTabEndsInTheFailureDialog() throws Exception {
    home.findViewById(R.id.tab_hide_app).performClick();
    // Page index 1 of the home is the hidden-apps tab.
    assertEquals(1, home.getCurrentPage());
    AppHideFragment page = null;
    for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
      if (fragment instanceof AppHideFragment) {
        page = (AppHideFragment) fragment;
      }
    }
    assertNotNull(page);
    Intent next = null;
    String noRoot = home.getString(R.string.no_root_permission_msg);
    // Stops at the first of three outcomes: an activity was started, the no-root message is on
    // show, or 20 rounds were used.
    for (int i = 0; i < 20 && next == null && !dialogTexts().contains(noRoot); i++) {
      // Until the root check is back the tab only asks to wait; the user taps again a moment later.
      settle();
      page.getView().findViewById(R.id.fab_btn).performClick();
      // getNextStartedActivity removes the intent it returns, so each tap's intent is read once.
      next = shadowOf(home).getNextStartedActivity();
    }
    if (next == null) {
      // No root shell at all: the tab says so and the add screen does not open.
      assertTrue(dialogTexts().contains(noRoot));
      return;
    }
    // A root shell opens (a Linux su), but it has no Android package manager: hiding fails.
    chooseJotterAndHide(addScreen(next));
  }

  @Test
  public void theAddScreenListsTheUsersAppsAndWantsOneChosen() throws Exception {
    AddHideAppActivity add = addScreen(new Intent(home, AddHideAppActivity.class)
        .putExtra("extra_mock_space_premium", false));
    RecyclerView mine = myApps(add);
    assertEquals("only the user's apps, not this one nor system apps", List.of("Jotter"), names(mine));
    add.findViewById(R.id.fab_btn).performClick();
    // With nothing chosen the button only shows this toast; no root check or dialog starts.
    assertEquals(add.getString(R.string.least_select_one_app), ShadowToast.getTextOfLatestToast());
    mine.getChildAt(0).performClick();
    assertEquals("1", add.toolbar.getTitle().toString());
    // A second tap on the same row unchooses it, taking the count back to 0.
    mine.getChildAt(0).performClick();
    assertEquals("0", add.toolbar.getTitle().toString());

    // The system apps' tab warns first, then lists them.
    ViewPager pager = add.findViewById(R.id.view_pager);
    // Moving to page 1 shows the system-app warning before its list.
    pager.setCurrentItem(1);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(dialogTexts().contains(add.getString(R.string.hide_system_app_notice)));
    ShadowDialog.getLatestDialog().dismiss();
    RecyclerView system = null;
    for (Fragment fragment : add.getSupportFragmentManager().getFragments()) {
      // An exact class check, unlike instanceof in myApps, so a subclass instance on another page
      // is not picked up.
      if (fragment.getClass() == AddHideAppSubFragment.class) {
        system = fragment.getView().findViewById(R.id.recycler_view);
      }
    }
    RecyclerView systemList = system;
    waitFor(() -> systemList.getChildCount() > 0);
    assertTrue(names(systemList).contains("Clock"));
    assertFalse(names(systemList).contains("Jotter"));
    // Back on page 0 no app is chosen, so chooseJotterAndHide starts its count from zero.
    pager.setCurrentItem(0);
    shadowOf(Looper.getMainLooper()).idle();
    chooseJotterAndHide(add);
  }

  /** The hidden-apps tab of the vault home, once its list shows. */
  private AppHideFragment hiddenAppsTab() throws Exception {
    home.findViewById(R.id.tab_hide_app).performClick();
    assertEquals(1, home.getCurrentPage());
    AppHideFragment page = null;
    // As in myApps, the last matching fragment in the manager's list is kept.
    for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
      if (fragment instanceof AppHideFragment) {
        page = (AppHideFragment) fragment;
      }
    }
    assertNotNull(page);
    return page;
  }

  @Test
  public void anAppHiddenEarlierIsListedAndShowingItAgainFailsWithoutAndroidRoot() throws Exception {
    // Jotter was frozen by an earlier hide (mode 2, "pm disable-user") and stored as hidden.
    App.getInstance().getPackageManager().setApplicationEnabledSetting("org.example.jotter",
        PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER, 0);
    VaultRepository repo = VaultRepository.getInstance();
    repo.saveHideApp(new HideApp(null, "Jotter", "org.example.jotter", null, true,
        AppUtils.getDeviceTag(), repo.getNextHideAppSortIndex(false), false, false, 0, "J", 2));
    // finally deletes the seeded record even when an assertion fails, so no later test finds
    // Jotter already stored.
    try {
      AppHideFragment page = hiddenAppsTab();
      RecyclerView list = page.getView().findViewById(R.id.recycler_view);
      // A one-slot array lets the lambda hand back the row it found, since a lambda cannot assign
      // an outer local.
      View[] row = new View[1];
      waitFor(() -> (row[0] = rowNamed(list, "Jotter")) != null);
      assertNotNull("the hidden app is listed", row[0]);
      String failed = home.getString(R.string.unhide_app_failed);
      String noRoot = home.getString(R.string.no_root_permission_msg);
      // Retries tapping the row, up to 20 rounds, until the unhide-failed or no-root text is on
      // show.
      for (int i = 0; i < 20 && !dialogTexts().contains(failed) && !dialogTexts().contains(noRoot); i++) {
        // Until the root check is back the tab only asks to wait; the user taps again.
        settle();
        rowNamed(list, "Jotter").performClick();
        waitFor(() -> dialogTexts().contains(failed) || dialogTexts().contains(noRoot));
      }
      List<String> shown = dialogTexts();
      assertTrue(shown.toString(), shown.contains(home.getString(R.string.no_root_permission)));
      assertTrue(shown.toString(), shown.contains(failed) || shown.contains(noRoot));
      // No intent was recorded, so the failed unhide did not go on to start the app.
      assertNull("the app was not launched", shadowOf(home).getNextStartedActivity());
      assertTrue("it stays listed as hidden", stored("org.example.jotter"));
    } finally {
      for (HideApp app : repo.getHideApps()) {
        if ("org.example.jotter".equals(app.getPackageName())) {
          repo.deleteHideApp(app);
        }
      }
    }
  }

  /**
   * Matches rows by name_tv, the label of the tab's rows, where names reads app_name_tv. Rows
   * without the label are skipped, and null means no attached row matches.
   */
  private static View rowNamed(RecyclerView list, String name) {
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView label = list.getChildAt(i).findViewById(R.id.name_tv);
      if (label != null && name.contentEquals(label.getText())) {
        return list.getChildAt(i);
      }
    }
    return null;
  }

  @Test
  public void hideAllFromTheTabMenuMarksNothingHiddenWhenTheCommandFails() throws Exception {
    // Jotter was shown again earlier: it is listed, not hidden, and visible on the device.
    VaultRepository repo = VaultRepository.getInstance();
    // The record is seeded with its hidden flag off, matching the visible app; the check below
    // reads isHided from it.
    repo.saveHideApp(new HideApp(null, "Jotter", "org.example.jotter", null, false,
        AppUtils.getDeviceTag(), repo.getNextHideAppSortIndex(false), false, false, 0, "J", 1));
    try {
      AppHideFragment page = hiddenAppsTab();
      RecyclerView list = page.getView().findViewById(R.id.recycler_view);
      waitFor(() -> rowNamed(list, "Jotter") != null);
      String none = home.getString(R.string.no_found_hide_app);
      String noRoot = home.getString(R.string.no_root_permission_msg);
      // The toast text is compared with equals on the known string, so a null before any toast
      // just counts as no match.
      for (int i = 0; i < 20 && !none.equals(ShadowToast.getTextOfLatestToast())
          && !dialogTexts().contains(noRoot); i++) {
        // Until the root check is back the tab only asks to wait; the user chooses again.
        settle();
        shadowOf(home).clickMenuItem(R.id.hide_all);
        waitFor(() -> none.equals(ShadowToast.getTextOfLatestToast()) || dialogTexts().contains(noRoot));
      }
      // Either outcome passes; in both, the stored record must stay not hidden.
      assertTrue(none.equals(ShadowToast.getTextOfLatestToast()) || dialogTexts().contains(noRoot));
      for (HideApp app : repo.getHideApps()) {
        if ("org.example.jotter".equals(app.getPackageName())) {
          assertFalse("the app is still visible, so it is not stored as hidden", app.isHided());
        }
      }
    } finally {
      for (HideApp app : repo.getHideApps()) {
        if ("org.example.jotter".equals(app.getPackageName())) {
          repo.deleteHideApp(app);
        }
      }
    }
  }

  @Test
  public void aFrozenAppIsFoundInTheLostAppsListButCannotBeShownWithoutAndroidRoot() throws Exception {
    App.getInstance().getPackageManager().setApplicationEnabledSetting("org.example.jotter",
        PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER, 0);
    hiddenAppsTab();
    String noRoot = home.getString(R.string.no_root_permission_msg);
    String findWay = home.getString(R.string.find_way);
    // Retries the find-lost-app menu item until the find-way dialog or the no-root message shows,
    // at most 20 rounds.
    for (int i = 0; i < 20 && !dialogTexts().contains(findWay) && !dialogTexts().contains(noRoot); i++) {
      // Until the root check is back the tab only asks to wait; the user chooses again.
      settle();
      shadowOf(home).clickMenuItem(R.id.find_lost_app);
      shadowOf(Looper.getMainLooper()).idle();
    }
    // With no root shell the find-way dialog never opens, so the test ends here.
    if (dialogTexts().contains(noRoot)) {
      return;
    }
    RecyclerView ways = null;
    // The single-element loop just takes the latest dialog's decor view and searches it for its
    // list.
    for (View v : new View[] {ShadowDialog.getLatestDialog().getWindow().getDecorView()}) {
      ways = recycler(v);
    }
    // The first way in the dialog opens LostAppsActivity, checked through the recorded intent.
    ways.getChildAt(0).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Intent next = shadowOf(home).getNextStartedActivity();
    assertEquals(LostAppsActivity.class.getName(), next.getComponent().getClassName());
    LostAppsActivity lost = open(Robolectric.buildActivity(LostAppsActivity.class, next));
    RecyclerView list = lost.findViewById(R.id.recycler_view);
    waitFor(() -> list.getChildCount() > 0);
    assertTrue(names(list).toString(), names(list).contains("Jotter"));
    // Chooses every attached row whose name is Jotter.
    for (int i = 0; i < list.getChildCount(); i++) {
      if ("Jotter".equals(((TextView) list.getChildAt(i).findViewById(R.id.app_name_tv)).getText().toString())) {
        list.getChildAt(i).performClick();
      }
    }
    shadowOf(Looper.getMainLooper()).idle();
    // Tapping the fab asks to show the chosen apps; here it must end in the failed-list dialog.
    lost.findViewById(R.id.fab_btn).performClick();
    String failed = lost.getString(R.string.find_lost_app_failed_list);
    waitFor(() -> dialogTexts().contains(failed));
    assertTrue(dialogTexts().toString(), dialogTexts().contains(failed));
  }

  /**
   * Depth-first search that returns the first RecyclerView in the tree, the root included, or
   * null.
   */
  private static RecyclerView recycler(View view) {
    if (view instanceof RecyclerView) {
      return (RecyclerView) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /**
   * The exact text copy_cmd must place on the clipboard; its last space-separated part is the
   * component to make device owner.
   */
  private static final String DEVICE_OWNER_COMMAND =
      ".\\adb shell dpm set-device-owner com.lkd.calculator/com.zalvatra.anzenbokusu.receiver.DPMReceiver";

  private String copiedCommand() {
    // Runs the menu item on the home, then reads the text of the primary clip's first item.
    shadowOf(home).clickMenuItem(R.id.copy_cmd);
    ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
    return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
  }

  @Test
  public void copyCommandGivesTheAdbCommandThatMakesTheDeclaredDeviceAdminOwner() throws Exception {
    hiddenAppsTab();
    String command = copiedCommand();
    assertEquals(DEVICE_OWNER_COMMAND, command);
    // The component it names is a receiver the system accepts as device admin.
    ComponentName admin = ComponentName.unflattenFromString(command.substring(command.lastIndexOf(' ') + 1));
    ActivityInfo receiver = home.getPackageManager().getReceiverInfo(admin, PackageManager.GET_META_DATA);
    // The system accepts a device admin receiver only when it is guarded by BIND_DEVICE_ADMIN.
    assertEquals(Manifest.permission.BIND_DEVICE_ADMIN, receiver.permission);
    ResolveInfo resolved = new ResolveInfo();
    resolved.activityInfo = receiver;
    // DeviceAdminInfo parses the receiver's device-admin metadata and throws when it is missing or
    // malformed, so reaching the assert proves the receiver qualifies.
    assertEquals(admin, new DeviceAdminInfo(home, resolved).getComponent());
  }

  @Test
  public void theTabFollowsTheSortModeChosenInTheHiddenAppsSettings() throws Exception {
    hiddenAppsTab();
    // The first controller in opened is the home's, the first screen opened in setup; pausing it
    // stands for leaving it while settings is in front.
    ActivityController<?> homeScreen = opened.get(0);
    homeScreen.pause();
    AppHideSettingActivity settings = open(Robolectric.buildActivity(AppHideSettingActivity.class));
    settings.findViewById(R.id.sort_mode_group).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The row at index 1 of the sort-mode dialog picks the draggable mode.
    recycler(ShadowDialog.getLatestDialog().getWindow().getDecorView()).getChildAt(1).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(settings.getString(R.string.draggable),
        ((TextView) settings.findViewById(R.id.current_sort_mode_tv)).getText().toString());

    // Back on the vault home the tab is the draggable list, and its menu copies the same command.
    homeScreen.resume();
    shadowOf(Looper.getMainLooper()).idle();
    // Collects every hidden-apps page fragment; only the sort-mode one may remain, and each
    // collected page must be visible.
    List<Class<?>> pages = new ArrayList<>();
    for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
      if (fragment instanceof AppHideFragment || fragment instanceof AppHideSortModeFragment) {
        pages.add(fragment.getClass());
        assertTrue(fragment.isVisible());
      }
    }
    assertEquals(List.of(AppHideSortModeFragment.class), pages);
    assertEquals(DEVICE_OWNER_COMMAND, copiedCommand());
  }

  @Test
  public void asDeviceOwnerAnAppHiddenFromTheAddScreenIsListedAndItsShortcutShowsAndStartsIt() throws Exception {
    // The app was made device owner (the copied adb command) and its receiver is an active admin.
    DevicePolicyManager dpm = (DevicePolicyManager) home.getSystemService(Context.DEVICE_POLICY_SERVICE);
    // The admin component is the receiver named in the copied command.
    ComponentName admin = new ComponentName(home, com.zalvatra.anzenbokusu.receiver.DPMReceiver.class);
    // Both device owner and active admin are set on the shadow so the app's checks see a full
    // device-owner setup.
    shadowOf(dpm).setDeviceOwner(admin);
    shadowOf(dpm).setActiveAdmin(admin);
    VaultRepository repo = VaultRepository.getInstance();
    try {
      AppHideFragment page = hiddenAppsTab();
      RecyclerView list = page.getView().findViewById(R.id.recycler_view);
      page.getView().findViewById(R.id.fab_btn).performClick();
      AddHideAppActivity add = addScreen(shadowOf(home).getNextStartedActivity());
      myApps(add).getChildAt(0).performClick();
      // With no root shell, only the device-owner path can make this hide succeed.
      add.findViewById(R.id.fab_btn).performClick();
      // The tab behind reloads once the add screen reports the hide.
      waitFor(() -> rowNamed(list, "Jotter") != null);
      assertNotNull(rowNamed(list, "Jotter"));
      // The system reports Jotter hidden for this admin, so the hide went through
      // DevicePolicyManager.
      assertTrue(dpm.isApplicationHidden(admin, "org.example.jotter"));
      HideApp record = null;
      for (HideApp app : repo.getHideApps()) {
        if ("org.example.jotter".equals(app.getPackageName())) record = app;
      }
      // Stored as a device-owner hide: the system, not the flag, says it is hidden.
      assertTrue(record.isDeviceOwnerMode());
      assertFalse(record.isHided());

      // Its launcher shortcut shows the app through the system and starts it.
      ShortCutActivity shortcut = open(Robolectric.buildActivity(ShortCutActivity.class,
          new Intent().putExtra("extra_package_name", "org.example.jotter")));
      // Polls until the shortcut activity finishes, having shown and launched the app.
      waitFor(shortcut::isFinishing);
      assertFalse(dpm.isApplicationHidden(admin, "org.example.jotter"));
      Intent started = shadowOf(shortcut).getNextStartedActivity();
      assertNotNull(started);
      assertEquals("org.example.jotter", started.getComponent().getPackageName());
    } finally {
      for (HideApp app : repo.getHideApps()) {
        if ("org.example.jotter".equals(app.getPackageName())) {
          repo.deleteHideApp(app);
        }
      }
    }
  }

  @Test
  public void asDeviceOwnerUnhideAllFromTheTabMenuShowsTheHiddenApps() throws Exception {
    DevicePolicyManager dpm = (DevicePolicyManager) home.getSystemService(Context.DEVICE_POLICY_SERVICE);
    ComponentName admin = new ComponentName(home, com.zalvatra.anzenbokusu.receiver.DPMReceiver.class);
    shadowOf(dpm).setDeviceOwner(admin);
    shadowOf(dpm).setActiveAdmin(admin);
    // Jotter is hidden through the system before its record is stored, so both agree from the
    // start.
    dpm.setApplicationHidden(admin, "org.example.jotter", true);
    VaultRepository repo = VaultRepository.getInstance();
    repo.saveHideApp(new HideApp(null, "Jotter", "org.example.jotter", null, true,
        AppUtils.getDeviceTag(), repo.getNextHideAppSortIndex(false), true, false, 0, "J", 1));
    try {
      hiddenAppsTab();
      // Formatted with a count of 1, the single seeded app the show-all must report.
      String shown = home.getString(R.string.one_key_unhide_apps_success, 1);
      String none = home.getString(R.string.no_found_hide_app);
      for (int i = 0; i < 20 && !shown.equals(ShadowToast.getTextOfLatestToast())
          && !none.equals(ShadowToast.getTextOfLatestToast()); i++) {
        // Until the root check is back the tab only asks to wait; the user chooses again.
        settle();
        shadowOf(home).clickMenuItem(R.id.one_key_unhide_all);
        waitFor(() -> shown.equals(ShadowToast.getTextOfLatestToast()) || none.equals(ShadowToast.getTextOfLatestToast()));
      }
      // Only the success toast passes; the no-found toast would mean the hidden app was missed.
      assertEquals(shown, ShadowToast.getTextOfLatestToast());
      assertFalse(dpm.isApplicationHidden(admin, "org.example.jotter"));
    } finally {
      for (HideApp app : repo.getHideApps()) {
        if ("org.example.jotter".equals(app.getPackageName())) {
          repo.deleteHideApp(app);
        }
      }
    }
  }
}
