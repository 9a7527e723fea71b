/*
 * Checks with Robolectric that a free user's screens still work when every ad fails to load. On
 * the vault home, the banner holder is hidden and tabs still switch. In the note editor, the
 * banner is hidden, no interstitial is offered, and the note is still saved and the editor closed.
 * The @Before step grants storage access, stores a number password and registers block counts for
 * the storage path. It then opens SafeBoxActivity through the shared open helper and waits for its
 * adapter to fill, so each test starts from a loaded home.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.zalvatra.anzenbokusu.mvp.ui.activity.DecryptFileActivityTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import com.lkd.calculator.R;
import com.mopub.mobileads.MoPubView;
import com.zalvatra.anzenbokusu.db.entity.Note;
import com.zalvatra.anzenbokusu.utils.StorageUtils;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;
import unnamed.VaultRepository;

/**
 * A free user gets banners and interstitials; with no ad network each one fails, the
 * screen hides its banner place and goes on with what the user asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsJobTest extends ScreenTest {

  /**
   * The vault home built fresh by openTheVault before each test; both tests start from it.
   */
  private SafeBoxActivity home;

  @Before
  public void openTheVault() throws Exception {
    SplashActivityTest.grantAllFilesAccess();
    VaultPrefs.saveString("number_password", "1357");
    VaultRepository.initStorageAccess();
    VaultRepository.setMockSpace(false);
    // Registers 1 << 20 total, free and available blocks for the storage path, so free-space
    // checks made against it read these counts.
    ShadowStatFs.registerStats(StorageUtils.getStoragePath(), 1 << 20, 1 << 20, 1 << 20);
    home = open(Robolectric.buildActivity(SafeBoxActivity.class));
    // waitFor polls until the condition holds; a non-empty adapter shows the home's first load has
    // finished.
    waitFor(() -> !home.adapter.getData().isEmpty());
  }

  @Test
  public void theVaultHomeAsksAFreeUserABannerAndGoesOnWhenNoneComes() throws Exception {
    assertTrue(home.isFreeUser());
    assertTrue(home.shouldShowAd());
    ViewGroup holder = home.findViewById(R.id.ad_container);
    assertEquals(1, holder.getChildCount());
    assertTrue(holder.getChildAt(0) instanceof MoPubView);
    // Moving the main looper one second on lets the failed banner load report back before the
    // holder's visibility is read.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(View.GONE, holder.getVisibility());

    // The home works on: the notes tab opens.
    home.findViewById(R.id.tab_note).performClick();
    // Page index 3 of the home is the notes tab.
    assertEquals(3, home.getCurrentPage());
  }

  @Test
  public void aNoteIsSavedAndItsScreenClosesThoughBannerAndInterstitialFail() throws Exception {
    home.findViewById(R.id.tab_note).performClick();
    home.getNoteFragment().getView().findViewById(R.id.fab_btn).performClick();
    // The fab only records an intent under Robolectric, so the test builds AddNoteActivity from
    // that intent itself.
    Intent add = shadowOf(home).getNextStartedActivity();
    AddNoteActivity editor = open(Robolectric.buildActivity(AddNoteActivity.class, add));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

    View banner = editor.findViewById(R.id.banner_mpv);
    assertEquals(View.GONE, banner.getVisibility());
    // With the interstitial load failed, the editor reports it cannot show one, so the save below
    // runs with no ad in between.
    assertFalse(editor.canShowInterstitial());

    ((EditText) editor.findViewById(R.id.label_et)).setText("Ads");
    ((EditText) editor.findViewById(R.id.content_et)).setText("none came");
    // The done menu item saves the note and finishes the editor.
    shadowOf(editor).clickMenuItem(R.id.done);
    assertTrue(editor.isFinishing());
    // Any stored note with this content counts; |= keeps the flag true once one matches, and the
    // loop reads every note.
    boolean saved = false;
    for (Note note : VaultRepository.getInstance().getSortedNotes()) {
      saved |= "none came".equals(note.getContent());
    }
    assertTrue(saved);
  }
}
