/*
 * Robolectric test of sharing into the vault. A picture sent with ACTION_SEND reaches
 * FileShareActivity, which finishes and passes the share on to the vault home. The home's folder
 * chooser is then used to pick the existing "Shared" folder. The test checks that the repository
 * ends with one encrypted row for the picture, named as the original, and that the original file
 * is gone. containsText finds the chooser row by its label.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.zalvatra.anzenbokusu.mvp.ui.activity.DecryptFileActivityTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lkd.calculator.R;
import com.zalvatra.anzenbokusu.db.entity.FileInfo;
import com.zalvatra.anzenbokusu.db.entity.SafeBox;
import com.zalvatra.anzenbokusu.utils.AppUtils;
import com.zalvatra.anzenbokusu.utils.StorageUtils;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import unnamed.VaultRepository;

/** A file shared into the app from another app is hidden into the folder the user picks. */
@RunWith(RobolectricTestRunner.class)
public class FileShareActivityTest extends ScreenTest {

  @Test
  public void aSharedPictureIsHiddenIntoTheChosenFolder() throws Exception {
    SplashActivityTest.grantAllFilesAccess();
    VaultPrefs.saveString("number_password", "2468");
    VaultPrefs.saveInt("encrypt_file_process_type", 0);
    VaultRepository.initStorageAccess();
    VaultRepository.setMockSpace(false);
    // Registers 1<<20 (1,048,576) blocks, all free and available, for the storage path, so any
    // free-space query on that path finds room for the 3500-byte picture.
    ShadowStatFs.registerStats(StorageUtils.getStoragePath(), 1 << 20, 1 << 20, 1 << 20);
    VaultRepository repo = VaultRepository.getInstance();
    repo.saveSafeBox(new SafeBox("Shared", repo.getNextSortIndex(), AppUtils.getRootPath(),
        VaultRepository.getMockSpace()));
    File dir = new File(Environment.getExternalStorageDirectory(), "Download");
    assertTrue(dir.isDirectory() || dir.mkdirs());
    File picture = new File(dir, "postcard.jpg");
    Files.write(picture.toPath(), new byte[3500]);

    // Another app shares the picture with the vault.
    Intent share = new Intent(Intent.ACTION_SEND).setType("image/jpeg")
        .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(picture));
    FileShareActivity receiver = open(Robolectric.buildActivity(FileShareActivity.class, share));
    Intent[] opened = new Intent[1];
    // The one-element array lets the lambda keep the intent it polled, since a lambda can only
    // capture effectively final locals.
    waitFor(() -> (opened[0] = shadowOf(receiver).getNextStartedActivity()) != null);
    assertNotNull(opened[0]);
    assertEquals(SafeBoxActivity.class.getName(), opened[0].getComponent().getClassName());
    // The receiver finishes after forwarding; the share reaches the vault only through the intent
    // it started.
    assertTrue(receiver.isFinishing());

    // The vault asks for the folder; "Shared" is tapped.
    SafeBoxActivity home = open(Robolectric.buildActivity(SafeBoxActivity.class, opened[0]));
    // The chooser is told apart from other dialogs by its create-new-folder view.
    waitFor(() -> ShadowDialog.getLatestDialog() != null
        && ShadowDialog.getLatestDialog().findViewById(R.id.create_new_folder_tv) != null);
    Dialog chooser = ShadowDialog.getLatestDialog();
    RecyclerView folders = chooser.findViewById(R.id.recycler_view);
    // A dialog's RecyclerView has no row views until it is measured and laid out; the 4000 px
    // height leaves room for the folder rows.
    folders.measure(0, 0);
    folders.layout(0, 0, 1000, 4000);
    int row = -1;
    // Keeps the last matching row; -1 means no row shows "Shared".
    for (int i = 0; i < folders.getChildCount(); i++) {
      if (containsText(folders.getChildAt(i), "Shared")) row = i;
    }
    assertTrue(row >= 0);
    folders.getChildAt(row).performClick();

    // The row is saved before the original is deleted: wait for both.
    waitFor(() -> repo.getFilesInBoxLimited(repo.getSafeBoxByFolder("Shared")).size() == 1
        && !picture.exists());
    List<FileInfo> hidden = repo.getFilesInBoxLimited(repo.getSafeBoxByFolder("Shared"));
    assertEquals(1, hidden.size());
    assertEquals("postcard.jpg", hidden.get(0).getOriginName());
    assertTrue(new File(hidden.get(0).getEncryptPath()).isFile());
    assertFalse(picture.exists());
    assertNotNull(home);
  }

  /**
   * Searches a view tree depth-first for a TextView whose text equals the given text exactly. A
   * view that is neither a TextView nor a group gives false.
   */
  private static boolean containsText(android.view.View view, String text) {
    if (view instanceof TextView) {
      return text.equals(((TextView) view).getText().toString());
    }
    if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        if (containsText(group.getChildAt(i), text)) return true;
      }
    }
    return false;
  }
}
