/*
 * Robolectric tests of restoring every hidden file to its original place and exporting every file
 * as a copy. The tests extend ScreenTest for openVault and open. hideTwoFiles writes two pictures
 * into external Pictures and creates one new folder for each. It hides each file through
 * SafeBoxDialogListener3.onFolderSelected, then waits until that folder holds one file and the
 * source file is gone. Each test then clicks a group on RestoreAndExportActivity and confirms in
 * the dialog that lastShown finds. It waits with DecryptFileActivityTest.waitFor for the files to
 * appear on disk.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.zalvatra.anzenbokusu.mvp.ui.activity.DecryptFileActivityTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import com.lkd.calculator.R;
import com.zalvatra.anzenbokusu.db.entity.FileInfo;
import com.zalvatra.anzenbokusu.db.entity.SafeBox;
import com.zalvatra.anzenbokusu.utils.AppUtils;
import com.zalvatra.anzenbokusu.utils.StorageUtils;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import unnamed.EmptyResults;
import unnamed.VaultRepository;

/** Every hidden file is restored, or exported, at once. */
@RunWith(RobolectricTestRunner.class)
public class RestoreAndExportActivityTest extends ScreenTest {

  /**
   * Distinct contents let the byte checks prove that each file came back under its own name.
   */
  private final byte[] first = "first picture".getBytes();
  private final byte[] second = "second picture".getBytes();
  private File one;
  private File two;

  /** Two pictures hidden into two new folders (the vault's database lives on between tests). */
  private void hideTwoFiles(String alpha, String beta) throws Exception {
    SafeBoxActivity home = openVault("2468");
    VaultRepository repo = VaultRepository.getInstance();
    File dir = new File(Environment.getExternalStorageDirectory(), "Pictures");
    // Fails only if Pictures neither exists nor can be created.
    assertTrue(dir.isDirectory() || dir.mkdirs());
    one = new File(dir, "one.jpg");
    two = new File(dir, "two.jpg");
    Files.write(one.toPath(), first);
    Files.write(two.toPath(), second);
    // The database lives on between tests, so counts are measured relative to this starting total.
    int before = repo.getAllFiles().size();
    String[] folders = {alpha, beta};
    File[] files = {one, two};
    for (int i = 0; i < 2; i++) {
      // Each folder gets the next free sort index and the repository's current mock flag.
      repo.saveSafeBox(new SafeBox(folders[i], repo.getNextSortIndex(), AppUtils.getRootPath(),
          VaultRepository.getMockSpace()));
      List<FileInfo> chosen = new ArrayList<>();
      EmptyResults.addFileInfos(chosen, files[i].getAbsolutePath(), 1, null, AppUtils.getRootPath(), 0L);
      // The home screen opened above is passed to the listener, and choosing the folder starts the
      // hide.
      new SafeBoxDialogListener3(home, chosen, false, null).onFolderSelected(folders[i]);
      // The loop values are copied to locals because the lambda below may capture only effectively
      // final variables.
      String folder = folders[i];
      File file = files[i];
      // Hiding moves the file, so the folder holding one entry and the source no longer existing
      // together mark it as finished.
      waitFor(() -> repo.getFilesInBoxLimited(repo.getSafeBoxByFolder(folder)).size() == 1
          && !file.exists());
    }
    assertEquals(before + 2, repo.getAllFiles().size());
    assertFalse(one.exists());
    assertFalse(two.exists());
    // Closes the home screen so that the test's own screen is what runs next.
    home.finish();
  }

  /** The dialog on top that holds a view with this id. */
  private static Dialog lastShown(int id) {
    List<Dialog> shown = ShadowDialog.getShownDialogs();
    // Searches from the most recently shown dialog backwards, so the topmost showing dialog that
    // holds the id wins. The result is null if none does, and the callers would then fail with a
    // NullPointerException.
    for (int i = shown.size() - 1; i >= 0; i--) {
      if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
        return shown.get(i);
      }
    }
    return null;
  }

  @Test
  public void restoreEverythingPutsEveryFileBackWhereItCameFrom() throws Exception {
    hideTwoFiles("Alpha", "Beta");
    RestoreAndExportActivity screen = open(Robolectric.buildActivity(RestoreAndExportActivity.class));

    screen.findViewById(R.id.file_restore_group).performClick();
    lastShown(R.id.positive_tv).findViewById(R.id.positive_tv).performClick();
    // Lets the confirm click open the dialog that asks where to restore.
    shadowOf(Looper.getMainLooper()).idle();
    // Restore to: the original folders.
    Dialog where = lastShown(R.id.recycler_view);
    RecyclerView paths = where.findViewById(R.id.recycler_view);
    // The RecyclerView creates its row views only at layout time, so it is measured and laid out
    // by hand before row 0 can be clicked.
    paths.measure(0, 0);
    paths.layout(0, 0, 1000, 2000);
    paths.getChildAt(0).performClick();

    VaultRepository repo = VaultRepository.getInstance();
    // Beta is hidden last, so its folder being empty, together with both files existing, marks the
    // restore as finished.
    waitFor(() -> one.exists() && two.exists()
        && repo.getFilesInBoxLimited(repo.getSafeBoxByFolder("Beta")).isEmpty());
    assertArrayEquals(first, Files.readAllBytes(one.toPath()));
    assertArrayEquals(second, Files.readAllBytes(two.toPath()));
    assertTrue(repo.getFilesInBoxLimited(repo.getSafeBoxByFolder("Alpha")).isEmpty());
    assertTrue(repo.getFilesInBoxLimited(repo.getSafeBoxByFolder("Beta")).isEmpty());
  }

  @Test
  public void exportEverythingCopiesEveryFileOutAndKeepsThemHidden() throws Exception {
    hideTwoFiles("Gamma", "Delta");
    // Recorded so the test can show that exporting leaves the hidden count unchanged.
    int hidden = VaultRepository.getInstance().getAllFiles().size();
    RestoreAndExportActivity screen = open(Robolectric.buildActivity(RestoreAndExportActivity.class));

    screen.findViewById(R.id.file_export_group).performClick();
    lastShown(R.id.positive_tv).findViewById(R.id.positive_tv).performClick();

    File outOne = new File(StorageUtils.getVaultDir() + "/Export/one.jpg");
    File outTwo = new File(StorageUtils.getVaultDir() + "/Export/two.jpg");
    // The wait is on file length rather than existence, so a copy that has started but not
    // finished is not read.
    waitFor(() -> outOne.length() == first.length && outTwo.length() == second.length);
    assertArrayEquals(first, Files.readAllBytes(outOne.toPath()));
    assertArrayEquals(second, Files.readAllBytes(outTwo.toPath()));
    assertEquals(hidden, VaultRepository.getInstance().getAllFiles().size());
    // Export only copies: the original stays hidden, so its source file is still gone.
    assertFalse(one.exists());
  }
}
