/*
 * One Robolectric test walks pictures through the vault: a folder Holiday is made through the
 * home's create-folder confirm, two random pictures are hidden into it, and both are exported back
 * and compared byte for byte. Setup mirrors the other vault-home tests: number password, encrypt
 * mode 0, storage access, registered free space, then a wait for the first folder list. Hiding
 * goes through SafeBoxDialogListener3.onFolderSelected in the background, so each stage is waited
 * on through the repository or the file system. The stored files must differ from the originals,
 * and the copies written by fileOperator.encryptAndShare must equal them.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.zalvatra.anzenbokusu.mvp.ui.activity.DecryptFileActivityTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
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
import java.util.Random;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;
import unnamed.EmptyResults;
import unnamed.MessageDialog;
import unnamed.VaultRepository;

/** A folder made on the vault home is listed, and pictures hidden into it. */
@RunWith(RobolectricTestRunner.class)
public class SafeBoxHideFilesTest {


  /**
   * Folder names in list order, used to check whether a name is present.
   */
  private static List<String> names(List<SafeBox> boxes) {
    List<String> names = new ArrayList<>();
    for (SafeBox box : boxes) names.add(box.getFolderName());
    return names;
  }

  @Test
  public void aNewFolderIsListedAndTwoPicturesAreHiddenIntoIt() throws Exception {
    SplashActivityTest.grantAllFilesAccess();
    VaultPrefs.saveString("number_password", "2468");
    VaultPrefs.saveInt("encrypt_file_process_type", 0); // "always encrypt", no mode popup
    VaultRepository.initStorageAccess();
    VaultRepository.setMockSpace(false);
    // The device has 4 GB free on the vault's storage.
    ShadowStatFs.registerStats(StorageUtils.getStoragePath(), 1 << 20, 1 << 20, 1 << 20);
    SafeBoxActivity home = Robolectric.buildActivity(SafeBoxActivity.class).setup().get();
    waitFor(() -> !home.adapter.getData().isEmpty());

    // The folder dialog's confirm: the name is checked and the folder saved.
    TextInputEditText nameEt = new TextInputEditText(home);
    // The name field and dialog are made by hand and passed to onCreateFolderConfirm with an empty
    // file list, so the folder is only created, not filled.
    nameEt.setText("Holiday");
    MessageDialog dialog = new MessageDialog.Builder(home).title(com.lkd.calculator.R.string.create_new_folder).build();
    home.onCreateFolderConfirm(nameEt, dialog, new ArrayList<FileInfo>(), false, null, null);
    waitFor(() -> names(home.adapter.getData()).contains("Holiday"));
    assertTrue(names(home.adapter.getData()).contains("Holiday"));

    // Two pictures on shared storage, chosen in a picker.
    File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
    assertTrue(dcim.isDirectory() || dcim.mkdirs());
    // Seed 7 gives the same bytes on every run. Sizes are 5000 for beach.jpg and 5123 (5000 + 1 ×
    // 123) for hills.jpg, so the two also differ in length.
    Random random = new Random(7);
    List<FileInfo> chosen = new ArrayList<>();
    List<byte[]> originals = new ArrayList<>();
    for (String name : new String[] {"beach.jpg", "hills.jpg"}) {
      byte[] bytes = new byte[5000 + originals.size() * 123];
      random.nextBytes(bytes);
      File picture = new File(dcim, name);
      Files.write(picture.toPath(), bytes);
      originals.add(bytes);
      EmptyResults.addFileInfos(chosen, picture.getAbsolutePath(), 1, null, AppUtils.getRootPath(), 0L);
    }

    // The folder chooser's answer for those files: "Holiday".
    new SafeBoxDialogListener3(home, chosen, false, null).onFolderSelected("Holiday");
    // Read back from the repository; assertNotNull fails here if the confirm above did not save
    // the folder.
    SafeBox holiday = VaultRepository.getInstance().getSafeBoxByFolder("Holiday");
    assertNotNull(holiday);
    // Waits until both files are in the folder and both originals are gone from DCIM, so removing
    // the originals is part of the hiding checked here.
    waitFor(() -> VaultRepository.getInstance().getFilesInBoxLimited(holiday).size() == 2
        && !new File(dcim, "beach.jpg").exists() && !new File(dcim, "hills.jpg").exists());
    List<FileInfo> hidden = VaultRepository.getInstance().getFilesInBoxLimited(holiday);
    assertEquals(2, hidden.size());
    for (int i = 0; i < 2; i++) {
      FileInfo info = hidden.get(i);
      File original = new File(info.getOriginPath());
      assertFalse("original removed: " + original, original.exists());
      byte[] stored = Files.readAllBytes(new File(info.getEncryptPath()).toPath());
      // The repository's order is not relied on: each stored file is matched to its original by
      // the end of its origin path.
      int k = info.getOriginPath().endsWith("beach.jpg") ? 0 : 1;
      assertFalse("stored bytes are encrypted", java.util.Arrays.equals(originals.get(k), stored));
    }

    // Exported again through the presenter, the files read back as they were.
    home.fileOperator.encryptAndShare(new ArrayList<>(hidden), false, false, false);
    // Waits for both copies at the share paths StorageUtils derives from each FileInfo.
    waitFor(() -> new File(StorageUtils.getSharePath(hidden.get(0))).exists()
        && new File(StorageUtils.getSharePath(hidden.get(1))).exists());
    for (FileInfo info : hidden) {
      int k = info.getOriginPath().endsWith("beach.jpg") ? 0 : 1;
      // The length is waited on as well as existence, so the byte compare never reads a partly
      // written copy.
      waitFor(() -> new File(StorageUtils.getSharePath(info)).length() == originals.get(k).length);
      assertArrayEquals(originals.get(k), Files.readAllBytes(new File(StorageUtils.getSharePath(info)).toPath()));
    }
  }
}
