/*
 * One Robolectric test sets a folder's cover by hand. Two pictures are hidden into a new folder
 * Covers, which gets an automatic cover, and SetCoverActivity is opened for that folder and the
 * other picture tapped. The test checks the stored SafeBox takes the tapped file's encrypted name
 * and type as its cover with coverAlwaysFirst off, then reloads the home and checks the folder's
 * row carries the same cover. Setup mirrors the other vault-home tests, and each background step
 * is waited on through the repository or an adapter.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.zalvatra.anzenbokusu.mvp.ui.activity.DecryptFileActivityTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import com.google.android.material.textfield.TextInputEditText;
import com.zalvatra.anzenbokusu.db.entity.FileInfo;
import com.zalvatra.anzenbokusu.db.entity.SafeBox;
import com.zalvatra.anzenbokusu.utils.AppUtils;
import com.zalvatra.anzenbokusu.utils.StorageUtils;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;
import unnamed.EmptyResults;
import unnamed.MessageDialog;
import unnamed.VaultRepository;

/** Choosing a hidden picture in the set-cover screen makes it the folder's cover. */
@RunWith(RobolectricTestRunner.class)
public class SetCoverActivityTest {


  /**
   * The adapter's SafeBox for a folder name, or null when it is not listed; the waits below treat
   * null as not yet.
   */
  private static SafeBox row(SafeBoxActivity home, String folder) {
    for (SafeBox box : home.adapter.getData()) {
      if (folder.equals(box.getFolderName())) return box;
    }
    return null;
  }

  @Test
  public void pickingAHiddenPictureMakesItTheFolderCover() throws Exception {
    SplashActivityTest.grantAllFilesAccess();
    VaultPrefs.saveString("number_password", "2468");
    VaultPrefs.saveInt("encrypt_file_process_type", 0);
    VaultRepository.initStorageAccess();
    VaultRepository.setMockSpace(false);
    ShadowStatFs.registerStats(StorageUtils.getStoragePath(), 1 << 20, 1 << 20, 1 << 20);
    SafeBoxActivity home = Robolectric.buildActivity(SafeBoxActivity.class).setup().get();
    waitFor(() -> !home.adapter.getData().isEmpty());

    // Two pictures hidden into a new folder "Covers"; the first one becomes its automatic cover.
    TextInputEditText nameEt = new TextInputEditText(home);
    nameEt.setText("Covers");
    // The folder is created with an empty file list; the wait after it checks the home's adapter,
    // not the repository.
    home.onCreateFolderConfirm(nameEt, new MessageDialog.Builder(home).build(),
        new ArrayList<FileInfo>(), false, null, null);
    waitFor(() -> row(home, "Covers") != null);
    File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
    assertTrue(dcim.isDirectory() || dcim.mkdirs());
    List<FileInfo> chosen = new ArrayList<>();
    for (String name : new String[] {"lake.jpg", "hill.jpg"}) {
      File picture = new File(dcim, name);
      // All-zero contents are enough here, since only the files' names and types are compared
      // later.
      Files.write(picture.toPath(), new byte[3000]);
      EmptyResults.addFileInfos(chosen, picture.getAbsolutePath(), 1, null, AppUtils.getRootPath(), 0L);
    }
    new SafeBoxDialogListener3(home, chosen, false, null).onFolderSelected("Covers");
    SafeBox covers = VaultRepository.getInstance().getSafeBoxByFolder("Covers");
    assertNotNull(covers);
    // Waits until both files are in Covers and the folder has a cover name, which the hiding step
    // fills in.
    waitFor(() -> VaultRepository.getInstance().getFilesInBoxLimited(covers).size() == 2
        && VaultRepository.getInstance().getSafeBoxByFolder("Covers").getCoverFileName() != null);
    String automatic = VaultRepository.getInstance().getSafeBoxByFolder("Covers").getCoverFileName();

    // The set-cover screen for that folder lists both; tapping the other one makes it the cover.
    Intent intent = new Intent().putExtra("extra_safe_box", covers);
    SetCoverActivity screen = Robolectric.buildActivity(SetCoverActivity.class, intent).setup().get();
    waitFor(() -> screen.adapter.getData().size() == 2);
    // The screen's order is not assumed: if item 0 is the automatic cover, item 1 is tapped,
    // otherwise item 0.
    int other = automatic.equals(screen.adapter.getData().get(0).getEncryptName()) ? 1 : 0;
    FileInfo hidden = screen.adapter.getData().get(other);
    assertFalse(hidden.getEncryptName().equals(automatic));
    // Measuring and laying out the RecyclerView at 1080 × 1920 makes it create its rows, so
    // getChildAt(other) has a view. performClick returns true only when a click listener ran.
    screen.mRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    screen.mRecyclerView.layout(0, 0, 1080, 1920);
    assertTrue(screen.mRecyclerView.getChildAt(other).performClick());

    // No wait comes before this read: the cover is already stored by the time the click returns.
    SafeBox stored = VaultRepository.getInstance().getSafeBoxByFolder("Covers");
    assertEquals(hidden.getEncryptName(), stored.getCoverFileName());
    assertEquals(hidden.getType(), stored.getCoverType());
    assertFalse(stored.isCoverAlwaysFirst());

    // Back on the vault home the folder's row carries the new cover.
    home.loadSafeBoxes();
    // Only passes once the row reloaded by loadSafeBoxes carries the tapped file's encrypted name
    // as its cover.
    waitFor(() -> row(home, "Covers") != null
        && hidden.getEncryptName().equals(row(home, "Covers").getCoverFileName()));
    assertEquals(hidden.getEncryptName(), row(home, "Covers").getCoverFileName());
  }
}
