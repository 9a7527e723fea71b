/*
 * Robolectric tests cover app locking end to end. Setup installs two fake launcher apps, enables
 * AppProcService as an accessibility service and opens the vault home. Helpers then open the
 * app-lock page from the drawer, lock Jotter by tapping its row and start the service.
 * bringToFront sends the service a window-change event and polls for the activity it starts, which
 * tests open and type passwords into through the keypad helpers. State passes between the page,
 * the service and the lock screen through AppProcService's statics lockedApps, appLockMap and the
 * lock timer, so the helpers wait for these to change before going on.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.zalvatra.anzenbokusu.mvp.ui.activity.DecryptFileActivityTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import org.robolectric.shadows.ShadowDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.fragment.app.Fragment;
import com.zalvatra.anzenbokusu.mvp.ui.fragment.AppLockDisabledSubFragment;
import com.zalvatra.anzenbokusu.mvp.ui.fragment.AppLockEnabledSubFragment;
import com.lkd.calculator.R;
import com.zalvatra.anzenbokusu.App;
import com.zalvatra.anzenbokusu.service.AppProcService;
import com.zalvatra.anzenbokusu.mvp.ui.fragment.AppLockFragment;
import com.zalvatra.anzenbokusu.utils.StorageUtils;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowStatFs;
import unnamed.DrawerItem;
import unnamed.VaultRepository;

@RunWith(RobolectricTestRunner.class)
public class AppLockTest extends ScreenTest {
  /**
   * The vault home opened in setup; the app-lock page and its lists are reached through it.
   */
  private SafeBoxActivity home;

  /**
   * Registers a package with the shadow package manager, plus a MainActivity with a MAIN/LAUNCHER
   * filter. When system is true the package gets FLAG_SYSTEM; the tests expect Clock, installed
   * that way, on tab 1 and Jotter on tab 0.
   */
  static void install(String packageName, String label, boolean system) {
    PackageManager pm = App.getInstance().getPackageManager();
    PackageInfo info = new PackageInfo();
    info.packageName = packageName;
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = packageName;
    info.applicationInfo.nonLocalizedLabel = label;
    info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
    shadowOf(pm).installPackage(info);
    ComponentName main = new ComponentName(packageName, packageName + ".MainActivity");
    shadowOf(pm).addActivityIfNotPresent(main);
    IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
    filter.addCategory(Intent.CATEGORY_LAUNCHER);
    shadowOf(pm).addIntentFilterForActivity(main, filter);
  }

  @Before
  public void openTheVault() throws Exception {
    Field rapid = com.zalvatra.anzenbokusu.utils.AppUtils3.class.getDeclaredField("lastRapidTap");
    rapid.setAccessible(true);
    // Robolectric winds the clock back for each test while the app's statics stay: the last tap an
    // earlier test made would lie in the future and the service would drop every check as a repeat.
    rapid.set(null, 0L);
    SplashActivityTest.grantAllFilesAccess();
    VaultPrefs.saveString("number_password", "2580");
    VaultRepository.initStorageAccess();
    VaultRepository.setMockSpace(false);
    // Registers 1 << 20 = 1,048,576 total, free and available blocks for the storage path, so
    // storage reports itself entirely free.
    ShadowStatFs.registerStats(StorageUtils.getStoragePath(), 1 << 20, 1 << 20, 1 << 20);
    // The vault's database outlives a test: no app stays locked from an earlier one.
    VaultRepository.getInstance().deleteLockApp("org.example.jotter");
    VaultPrefs.saveInt("app_lock_mechanism", 1);
    install("org.example.jotter", "Jotter", false);
    install("org.example.clock", "Clock", true);
    // Lists AppProcService as an enabled accessibility service; the test that blanks this setting
    // expects a tap to open the accessibility settings instead of locking.
    Settings.Secure.putString(App.getInstance().getContentResolver(),
        Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
        new ComponentName(App.getInstance(), AppProcService.class).flattenToString());
    home = open(Robolectric.buildActivity(SafeBoxActivity.class));
    // Waits until the home adapter holds data before any test reaches the drawer or its pages.
    waitFor(() -> !home.adapter.getData().isEmpty());
  }

  @After
  public void closeServices() {
    // Destroys each service lockJotter built, so no service outlives its test.
    for (ServiceController<?> controller : services) {
      controller.destroy();
    }
  }

  /**
   * Scans each row of the number keyboard table for a Button whose text is the digit, and fails
   * the test when the key is missing instead of returning null.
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

  private static void type(Activity activity, String digits) {
    // Clicks one key per character, in order, the way a user types the code.
    for (char d : digits.toCharArray()) {
      key(activity, d).performClick();
    }
  }

  /** The app-lock page, opened from the vault home's drawer; the list of the given tab. */
  private RecyclerView appLockList(int tab) throws Exception {
    // Clicks the drawer item titled with the app_lock string; the home is then expected to be on
    // page 5.
    ViewGroup items = home.findViewById(R.id.drawer_items);
    for (int i = 0; i < items.getChildCount(); i++) {
      DrawerItem item = (DrawerItem) items.getChildAt(i);
      if (item.getTitle().equals(home.getString(R.string.app_lock))) {
        item.performClick();
      }
    }
    assertEquals(5, home.getCurrentPage());
    AppLockFragment page = null;
    for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
      if (fragment instanceof AppLockFragment) {
        page = (AppLockFragment) fragment;
      }
    }
    assertNotNull(page);
    ViewPager pager = page.getView().findViewById(R.id.view_pager);
    // Going by the tests, tab 0 holds user apps (AppLockDisabledSubFragment) and tab 1 system apps
    // (AppLockEnabledSubFragment); the idle lets the pager build the chosen page.
    pager.setCurrentItem(tab);
    shadowOf(Looper.getMainLooper()).idle();
    RecyclerView list = null;
    for (Fragment fragment : page.getChildFragmentManager().getFragments()) {
      if (tab == 0 ? fragment instanceof AppLockDisabledSubFragment : fragment instanceof AppLockEnabledSubFragment) {
        list = fragment.getView().findViewById(R.id.recycler_view);
      }
    }
    // The copy is effectively final for the lambda; waiting for children ensures rows are bound
    // before names or tapRow read them.
    RecyclerView shown = list;
    waitFor(() -> shown.getChildCount() > 0);
    return list;
  }

  /**
   * Reads names only from the rows the RecyclerView has laid out, not from the whole adapter.
   */
  private static List<String> names(RecyclerView list) {
    List<String> names = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      names.add(((TextView) list.getChildAt(i).findViewById(R.id.app_name_tv)).getText().toString());
    }
    return names;
  }

  /** Taps the row of the app called name, as a user locks or unlocks it. */
  private static void tapRow(RecyclerView list, String name) {
    // Only laid-out rows are searched, and the first row with a matching name is clicked.
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      if (name.equals(((TextView) row.findViewById(R.id.app_name_tv)).getText().toString())) {
        row.performClick();
        return;
      }
    }
    throw new AssertionError("no row " + name);
  }

  /** Locks Jotter from the app-lock page and starts the accessibility service. */
  private AppProcService lockJotter() throws Exception {
    RecyclerView mine = appLockList(0);
    // Tab 0 must show Jotter alone; Clock, a system app, sits on the other tab.
    assertEquals(List.of("Jotter"), names(mine));
    // The old reference is kept so the wait can tell when the page replaces lockedApps with a new
    // list, not only when the database row appears.
    List<?> old = AppProcService.lockedApps;
    tapRow(mine, "Jotter");
    VaultRepository repo = VaultRepository.getInstance();
    // The page hands the service its new list last.
    waitFor(() -> repo.hasLockApp("org.example.jotter") && AppProcService.lockedApps != old);
    assertTrue(repo.hasLockApp("org.example.jotter"));
    List<?> before = AppProcService.lockedApps;
    // The service is built only after Jotter's row is stored, so the list it loads on start
    // includes Jotter; its controller goes into services so closeServices destroys it.
    ServiceController<AppProcService> controller = Robolectric.buildService(AppProcService.class);
    services.add(controller);
    AppProcService service = controller.create().get();
    // Gives the service a visible root node as the content of its active window.
    AccessibilityNodeInfo root = AccessibilityNodeInfo.obtain();
    root.setVisibleToUser(true);
    shadowOf(service).setRootInActiveWindow(root);
    // The service reloads the locked apps on its own thread (the map is empty meanwhile): wait
    // until its new list is in.
    waitFor(() -> AppProcService.lockedApps != before && AppProcService.lockedApps.size() == 1
        && Boolean.TRUE.equals(AppProcService.appLockMap.get("org.example.jotter")));
    // Advances the main looper one second, so delayed work posted during start-up has run before
    // the first event.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    return service;
  }

  /** The app packageName comes to the front; the lock screen the service opens, or null. */
  private static Intent bringToFront(AppProcService service, String packageName) throws Exception {
    // Moves the looper on a second and clears activities started earlier, so only an activity
    // started for this event can be returned.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    shadowOf(service).clearNextStartedActivities();
    AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
    event.setPackageName(packageName);
    service.onAccessibilityEvent(event);
    // The service checks on its own thread; the clock stands still meanwhile, so no delay runs out.
    Intent started = null;
    // Polls up to 150 times at 20 ms each, about 3 seconds, idling the main looper every round so
    // posted starts reach the shadow. It returns null if nothing starts in that time, which the
    // tests read as the app being let through.
    for (int i = 0; i < 150 && started == null; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
      started = shadowOf(service).getNextStartedActivity();
    }
    return started;
  }

  /**
   * Controllers of the services started by lockJotter; closeServices destroys each one.
   */
  private final List<ServiceController<?>> services = new ArrayList<>();

  @Test
  public void aLockedAppOpensTheLockScreenAndTheRightPasswordLetsItThrough() throws Exception {
    AppProcService service = lockJotter();
    Intent lock = bringToFront(service, "org.example.jotter");
    assertNotNull("the lock screen opens", lock);
    assertEquals(NumberPasswordAppLockActivityN.class.getName(), lock.getComponent().getClassName());
    // The lock intent carries the app's label, here "Jotter", which the screen puts into its
    // title.
    assertEquals("Jotter", lock.getStringExtra("extra_app_name"));
    NumberPasswordAppLockActivityN screen = open(Robolectric.buildActivity(NumberPasswordAppLockActivityN.class, lock));
    assertEquals(screen.getString(R.string.input_password_unlock_app, "Jotter"),
        ((TextView) screen.findViewById(R.id.title_tv)).getText().toString());
    // "2580" is the password saved in setup, so the screen should finish.
    type(screen, "2580");
    waitFor(screen::isFinishing);
    assertTrue(screen.isFinishing());
    // With mechanism 1 from setup, the unlocked app starts no lock screen on its next event; Clock
    // was never locked, so it starts none either.
    assertNull("unlocked: the app is let through", bringToFront(service, "org.example.jotter"));
    assertNull("an app not locked is never stopped", bringToFront(service, "org.example.clock"));
  }

  @Test
  public void aPasswordSetAfterTheServiceStartedLocksTheApp() throws Exception {
    // The empty password is saved before the service starts. The second half of the test expects
    // the service to pick up a password saved later, without a restart.
    VaultPrefs.saveString("number_password", "");
    AppProcService service = lockJotter();
    assertNull("no password yet: nothing to unlock with", bringToFront(service, "org.example.jotter"));
    VaultPrefs.saveString("number_password", "2580");
    assertNotNull("the lock screen opens", bringToFront(service, "org.example.jotter"));
  }

  /** The lock screen the service opened for Jotter. */
  private NumberPasswordAppLockActivityN lockScreen(AppProcService service) throws Exception {
    Intent lock = bringToFront(service, "org.example.jotter");
    assertNotNull("the lock screen opens", lock);
    return open(Robolectric.buildActivity(NumberPasswordAppLockActivityN.class, lock));
  }

  @Test
  public void aWrongPasswordKeepsTheAppLocked() throws Exception {
    AppProcService service = lockJotter();
    NumberPasswordAppLockActivityN screen = lockScreen(service);
    // "1111" is not "2580": the title must show the error, and after a one-second idle the screen
    // is still open and appLockMap still maps Jotter to true.
    type(screen, "1111");
    assertEquals(screen.getString(R.string.password_error),
        ((TextView) screen.findViewById(R.id.title_tv)).getText().toString());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertFalse(screen.isFinishing());
    assertTrue(AppProcService.appLockMap.get("org.example.jotter"));
    assertNotNull("still locked", bringToFront(service, "org.example.jotter"));
  }

  @Test
  public void withALockDelayTheAppIsLockedAgainOnceTheDelayRunsOut() throws Exception {
    // Mechanism 2: the app stays open for 10 seconds after the right password.
    VaultPrefs.saveInt("app_lock_mechanism", 2);
    AppProcService service = lockJotter();
    NumberPasswordAppLockActivityN screen = lockScreen(service);
    type(screen, "2580");
    waitFor(screen::isFinishing);
    assertNull("within the delay", bringToFront(service, "org.example.jotter"));
    // The delay is measured on the wall clock, which the test cannot wind on: the unlock is dated
    // back 9 and then 11 seconds.
    AppProcService.setLockTimerStart(System.currentTimeMillis() - 9_000);
    // 9 s is less than mechanism 2's 10 s, so nothing starts; at 11 s the delay has run out and a
    // lock screen is expected.
    assertNull("still within the delay", bringToFront(service, "org.example.jotter"));
    AppProcService.setLockTimerStart(System.currentTimeMillis() - 11_000);
    assertNotNull("the delay ran out", bringToFront(service, "org.example.jotter"));
  }

  @Test
  public void tappingALockedAppUnlocksIt_systemAppsHaveTheirOwnTab() throws Exception {
    lockJotter();
    VaultRepository repo = VaultRepository.getInstance();
    // lockJotter leaves app_lock_using true once an app is locked.
    assertTrue(VaultPrefs.getBoolean2("app_lock_using", false));
    RecyclerView mine = appLockList(0);
    tapRow(mine, "Jotter");
    // The row goes first, then the in-use flag.
    waitFor(() -> !repo.hasLockApp("org.example.jotter") && !VaultPrefs.getBoolean2("app_lock_using", false));
    assertFalse(repo.hasLockApp("org.example.jotter"));
    assertFalse("no app is locked any more", VaultPrefs.getBoolean2("app_lock_using", false));
    // Tab 1 lists Clock, which was installed with FLAG_SYSTEM.
    assertTrue(names(appLockList(1)).contains("Clock"));
  }

  @Test
  public void withTheAccessibilityServiceOffATapOpensItsSettingsAndLocksNothing() throws Exception {
    // Blanking the enabled services makes the page find AppProcService off.
    Settings.Secure.putString(App.getInstance().getContentResolver(),
        Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "");
    RecyclerView mine = appLockList(0);
    tapRow(mine, "Jotter");
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    // The tap starts the accessibility settings from the home activity instead, and no row is
    // written for Jotter.
    assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
    assertFalse(VaultRepository.getInstance().hasLockApp("org.example.jotter"));
  }

  @Test
  public void withTheFakeStoppedScreenALockedAppPretendsToHaveStopped() throws Exception {
    // Set before lockJotter so the service starts with the fake screen on; the finally block turns
    // it back off even when an assertion fails.
    VaultPrefs.saveBoolean("app_lock_fake", true);
    try {
      AppProcService service = lockJotter();
      Intent first = bringToFront(service, "org.example.jotter");
      Intent second = null;
      // Two activities are started and may arrive in either order, so a second one is polled for
      // the same ~3 seconds and the home intent is told apart by CATEGORY_HOME.
      for (int i = 0; i < 150 && second == null; i++) {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
        second = shadowOf(service).getNextStartedActivity();
      }
      assertNotNull(first);
      assertNotNull(second);
      // The service leaves for the home screen and shows the fake "stopped" screen.
      Intent homeScreen = first.hasCategory(Intent.CATEGORY_HOME) ? first : second;
      Intent fake = homeScreen == first ? second : first;
      assertTrue(homeScreen.hasCategory(Intent.CATEGORY_HOME));
      assertEquals(FakeLockActivity.class.getName(), fake.getComponent().getClassName());
      FakeLockActivity stopped = open(Robolectric.buildActivity(FakeLockActivity.class, fake));
      // The fake screen shows a dialog when it opens; all its texts are gathered to look for the
      // "stopped" message with the app name.
      Dialog dialog = ShadowDialog.getLatestDialog();
      assertTrue(dialog.isShowing());
      List<String> texts = new ArrayList<>();
      texts(dialog.getWindow().getDecorView(), texts);
      assertTrue(texts.toString(), texts.contains(stopped.getString(R.string.app_already_stop, "Jotter")));
      // A long press on its button is the hidden way to the real lock screen.
      View sure = findButton(dialog.getWindow().getDecorView(), stopped.getString(R.string.sure));
      assertTrue(sure.performLongClick());
      // extra_package_name must pass Jotter's package on to the real lock screen, and the fake
      // screen must finish.
      Intent lock = shadowOf(stopped).getNextStartedActivity();
      assertEquals(NumberPasswordAppLockActivityN.class.getName(), lock.getComponent().getClassName());
      assertEquals("org.example.jotter", lock.getStringExtra("extra_package_name"));
      assertTrue(stopped.isFinishing());
    } finally {
      VaultPrefs.saveBoolean("app_lock_fake", false);
    }
  }

  @Test
  public void theHelpMenuOfTheAppLockPageOpensItsHelp() throws Exception {
    // Opens the app-lock page so its help menu item is present.
    appLockList(0);
    shadowOf(home).clickMenuItem(R.id.help);
    Intent help = shadowOf(home).getNextStartedActivity();
    assertEquals(AppLockHelpActivity.class.getName(), help.getComponent().getClassName());
    AppLockHelpActivity screen = open(Robolectric.buildActivity(AppLockHelpActivity.class, help));
    screen.findViewById(R.id.common_btn).performClick();
    // The button's click guard opens again on the next frame; later tests' taps need it open.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  /**
   * Collects the text of every TextView under view, depth first, into out.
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

  /**
   * Depth-first search for the first TextView whose text equals text; returns null when none
   * matches. Buttons are TextViews, so this finds a dialog button by its label.
   */
  private static View findButton(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = findButton(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
