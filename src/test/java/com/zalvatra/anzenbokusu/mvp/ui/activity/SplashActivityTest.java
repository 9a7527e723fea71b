/*
 * Checks the launcher screen's routing with Robolectric: first whether all-files access is
 * granted, then which screen opens depending on the saved number password and the open_unlock
 * flag. The static helpers that grant access and the launch helper are also called by the other
 * screen test classes. launch keeps the looper moving until the splash screen starts something, or
 * gives up.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import com.zalvatra.anzenbokusu.App;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** The launcher checks storage access, opens the database and routes to the next screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

  /** The device's part: a shared storage volume, and a package manager that knows the app's uid. */
  static Context installed() {
    Context app = RuntimeEnvironment.getApplication();
    // Adds an external storage directory named emulated to Robolectric's environment.
    ShadowEnvironment.addExternalDir("emulated");
    // Maps the app's uid to its package name, so app-op checks keyed by uid and package can match.
    shadowOf(app.getPackageManager()).setPackagesForUid(app.getApplicationInfo().uid, app.getPackageName());
    return app;
  }

  static void setAllFilesAccess(int mode) {
    Context app = installed();
    // Sets MANAGE_EXTERNAL_STORAGE for the app's uid and package: MODE_ALLOWED grants all-files
    // access and MODE_IGNORED withholds it.
    shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
        app.getApplicationInfo().uid, app.getPackageName(), mode);
  }

  public static void grantAllFilesAccess() {
    setAllFilesAccess(AppOpsManager.MODE_ALLOWED);
  }

  /** Starts the launcher and lets its worker thread and delayed steps run; returns what it opened. */
  static Intent launch() throws InterruptedException {
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    Intent next = null;
    // Up to 100 rounds of a 20 ms sleep plus 200 ms of looper time, about 2 s real at most. If
    // nothing was started it returns null, and callers then fail on getComponent.
    for (int i = 0; i < 100 && next == null; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
      next = shadowOf(splash).getNextStartedActivity();
    }
    return next;
  }

  @Test
  public void firstRunOpensTheIntro() throws Exception {
    grantAllFilesAccess();
    // With no number_password saved, the intro is the first screen.
    assertEquals(IntroActivity.class.getName(), launch().getComponent().getClassName());
  }

  @Test
  public void aSetNumberPasswordOpensTheNumberPasswordScreen() throws Exception {
    grantAllFilesAccess();
    VaultPrefs.saveString("number_password", "1234");
    assertEquals(NumberPasswordActivityN.class.getName(), launch().getComponent().getClassName());
  }

  @Test
  public void withoutTheUnlockStepTheVaultOpensAtOnce() throws Exception {
    grantAllFilesAccess();
    VaultPrefs.saveString("number_password", "1234");
    VaultPrefs.saveBoolean("open_unlock", false);
    assertEquals(SafeBoxActivity.class.getName(), launch().getComponent().getClassName());
    // Skipping the unlock step also marks the session as unlocked in App.
    assertTrue(App.isUnlockedSession());
  }

  @Test
  public void withoutAllFilesAccessItAsksAndOpensNothing() throws Exception {
    setAllFilesAccess(AppOpsManager.MODE_IGNORED);
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    // One second of looper time gives the launcher time to show its dialog. After that, nothing
    // may have been started.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog != null && dialog.isShowing());
    assertNull(shadowOf(splash).getNextStartedActivity());
  }
}
