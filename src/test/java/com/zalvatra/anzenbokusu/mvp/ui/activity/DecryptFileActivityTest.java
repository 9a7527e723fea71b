package com.zalvatra.anzenbokusu.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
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
import unnamed.VaultRepository;

/** The folder screen lists what was hidden into the folder. */
@RunWith(RobolectricTestRunner.class)
public class DecryptFileActivityTest {

  private static void waitFor(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
    }
  }

  @Test
  public void openingAFolderWithOneHiddenPictureListsIt() throws Exception {
    SplashActivityTest.grantAllFilesAccess();
    VaultPrefs.saveString("number_password", "2468");
    VaultPrefs.saveInt("encrypt_file_process_type", 0);
    VaultRepository.initStorageAccess();
    VaultRepository.setMockSpace(false);
    ShadowStatFs.registerStats(StorageUtils.getStoragePath(), 1 << 20, 1 << 20, 1 << 20);
    SafeBoxActivity home = Robolectric.buildActivity(SafeBoxActivity.class).setup().get();
    waitFor(() -> !home.adapter.getData().isEmpty());

    // A folder "Trip" with one picture hidden into it.
    VaultRepository repo = VaultRepository.getInstance();
    repo.saveSafeBox(new SafeBox("Trip", repo.getNextSortIndex(), AppUtils.getRootPath(),
        VaultRepository.getMockSpace()));
    File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
    assertTrue(dcim.isDirectory() || dcim.mkdirs());
    File picture = new File(dcim, "sunset.jpg");
    Files.write(picture.toPath(), new byte[4096]);
    List<FileInfo> chosen = new ArrayList<>();
    EmptyResults.addFileInfos(chosen, picture.getAbsolutePath(), 1, null, AppUtils.getRootPath(), 0L);
    new SafeBoxDialogListener3(home, chosen, false, null).onFolderSelected("Trip");
    waitFor(() -> repo.getFilesInBoxLimited(repo.getSafeBoxByFolder("Trip")).size() == 1);
    SafeBox trip = repo.getSafeBoxByFolder("Trip");
    assertNotNull(trip);
    assertEquals(1, repo.getFilesInBoxLimited(trip).size());

    // Opening the folder lists that picture.
    Intent intent = new Intent().putExtra("extra_safe_box", trip);
    DecryptFileActivity folder =
        Robolectric.buildActivity(DecryptFileActivity.class, intent).setup().get();
    waitFor(() -> folder.adapter.getData().size() == 1);
    assertFalse(folder.isFinishing());
    assertEquals(1, folder.adapter.getData().size());
    assertEquals("sunset.jpg", folder.adapter.getData().get(0).getOriginName());
    assertEquals(1, folder.getItemCount());
  }
}
