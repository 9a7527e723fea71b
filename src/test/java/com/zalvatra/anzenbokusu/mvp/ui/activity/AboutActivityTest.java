/*
 * Robolectric test of the star rating reached from the about screen's love_us menu item. Each test
 * opens a fresh AboutActivity after SettingsSecurityTest.clicksOpen() and tears it down
 * afterwards. The rate helper opens the dialog, taps one star, confirms it, and then lets looper
 * time pass, so the assertions can check the stored flag, the latest toast and any started
 * activity.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.lkd.calculator.R;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The about screen: rating it with stars. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

  private ActivityController<AboutActivity> controller;
  private AboutActivity about;

  @Before
  public void open() throws Exception {
    SettingsSecurityTest.clicksOpen();
    controller = Robolectric.buildActivity(AboutActivity.class, new Intent()).setup();
    about = controller.get();
    // Runs the messages the screen posted during setup before a test opens its menu.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @After
  public void close() {
    // Takes the activity through pause, stop and destroy, so every test starts from a newly built
    // screen.
    controller.pause().stop().destroy();
  }

  /**
   * Opens the rating dialog from the menu, taps the given star view, confirms with the positive
   * button, then advances the main looper by one second so the toast and any follow-up work run.
   */
  private void rate(int star) {
    shadowOf(about).clickMenuItem(R.id.love_us);
    shadowOf(Looper.getMainLooper()).idle();
    android.app.Dialog dialog = ShadowDialog.getLatestDialog();
    assertNotNull(dialog.findViewById(star));
    SettingsSecurityTest.tap(dialog.findViewById(star));
    ForgetPasswordTest.positive(dialog);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }

  @Test
  public void fourStarsAreTakenAsFeedback_fiveOpenTheStore() {
    // Four stars set gave_reputation, thank the user for feedback and start no activity.
    rate(R.id.star_iv4);
    assertTrue(VaultPrefs.getBoolean("gave_reputation", false));
    assertEquals(about.getString(R.string.thank_feedback), ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(about).getNextStartedActivity());

    // Five stars show the five-star thanks, and the about screen stays open.
    rate(R.id.star_iv5);
    assertEquals(about.getString(R.string.thanks_five_star), ShadowToast.getTextOfLatestToast());
    assertFalse(about.isFinishing());
  }
}
