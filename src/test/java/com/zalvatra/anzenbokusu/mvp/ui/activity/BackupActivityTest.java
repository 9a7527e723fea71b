/*
 * Drives the backup screen under Robolectric on a vault set up before each test with a number
 * password, storage access and registered storage stats. A test taps a row on the backup screen,
 * confirms the start dialog, and then polls the progress dialog's text for the result string. The
 * main test hides two pictures into a new folder, backs them up, deletes the vault directory and
 * restores it. It then turns the process exit that the success button triggers into an exception
 * and checks that the folder, the file record and the decrypted bytes come back. The other test
 * checks that a restore with no backup file shows the not-found message and leaves the screen
 * open.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.zalvatra.anzenbokusu.db.entity.FileInfo;
import com.zalvatra.anzenbokusu.db.entity.SafeBox;
import com.zalvatra.anzenbokusu.utils.AppUtils;
import com.zalvatra.anzenbokusu.utils.DimenUtils;
import com.zalvatra.anzenbokusu.utils.StorageUtils;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;
import java.io.File;
import java.nio.file.Files;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import unnamed.EmptyResults;
import unnamed.MessageDialog;
import unnamed.VaultRepository;

/** Back the vault up to storage and restore it. */
@RunWith(RobolectricTestRunner.class)
public class BackupActivityTest extends ScreenTest {

  /**
   * Builds the activity, records its controller in opened (the list inherited from ScreenTest) and
   * runs setup. It then lets the main looper run 100 ms of posted work so start-up callbacks have
   * run before the test reads the screen.
   */
  private <T extends Activity> T open(Class<T> type, Intent intent) {
    ActivityController<T> controller = Robolectric.buildActivity(type, intent);
    opened.add(controller);
    T activity = controller.setup().get();
    idle(100);
    return activity;
  }

  /**
   * Advances the paused main looper's clock by the given time and runs every task due in that
   * span, so delayed posts fire without real waiting.
   */
  private static void idle(long millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  /**
   * Polls done for at most 200 rounds. Each round sleeps 20 ms of real time so other threads can
   * progress, then advances the looper by 250 ms. When the rounds run out it returns quietly,
   * about 4 s real and 50 s looper time, so callers assert the condition again afterwards.
   */
  private static void waitFor(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
      Thread.sleep(20);
      idle(250);
    }
  }

  private static void tap(View view) {
    SettingsSecurityTest.tap(view);
  }

  /**
   * Collects the text of every TextView in the tree depth-first, each followed by '|', so a whole
   * dialog can be searched with contains. A view that is neither a TextView nor a ViewGroup adds
   * nothing.
   */
  private static String texts(View v) {
    StringBuilder sb = new StringBuilder();
    if (v instanceof TextView) {
      sb.append(((TextView) v).getText()).append('|');
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        sb.append(texts(((ViewGroup) v).getChildAt(i)));
      }
    }
    return sb.toString();
  }

  /**
   * Sets the number password to 1357 and the encrypt process type pref to 0 before each test, then
   * reopens repository storage access with mock space off.
   */
  @Before
  public void vault() throws Exception {
    SettingsSecurityTest.clicksOpen();
    SplashActivityTest.grantAllFilesAccess();
    VaultPrefs.saveString("number_password", "1357");
    VaultPrefs.saveInt("encrypt_file_process_type", 0);
    // The database of an earlier test's device may still be open; this device's vault gets its own.
    VaultRepository.close();
    VaultRepository.initStorageAccess();
    VaultRepository.setMockSpace(false);
    // Registers 1 << 20 = 1048576 blocks as total, free and available on the storage path, so
    // StatFs reads there report room.
    ShadowStatFs.registerStats(StorageUtils.getStoragePath(), 1 << 20, 1 << 20, 1 << 20);
  }

  /**
   * Depth-first search for the first MessageDialog view in the tree. It returns null when there is
   * none, and button() would then throw a NullPointerException on it.
   */
  private static MessageDialog messageDialog(View v) {
    if (v instanceof MessageDialog) {
      return (MessageDialog) v;
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        MessageDialog found = messageDialog(((ViewGroup) v).getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /**
   * Looks for the MessageDialog inside the dialog's window decor and returns what its getButton
   * gives for a DialogInterface constant such as BUTTON_NEGATIVE.
   */
  private static TextView button(Dialog dialog, int which) {
    return messageDialog(dialog.getWindow().getDecorView()).getButton(which);
  }

  /** Confirms the start dialog and waits for the progress dialog to tell the result. */
  private Dialog runFromRow(BackupActivity screen, int row, int result) throws InterruptedException {
    tap(screen.findViewById(row));
    ForgetPasswordTest.positive(ShadowDialog.getLatestDialog());
    // Runs the confirmation's posted work so the progress dialog is already shown when it is read
    // as the latest dialog.
    idle(100);
    Dialog progress = ShadowDialog.getLatestDialog();
    // The progress dialog is captured once, so the wait reads its text even if another dialog
    // appears later.
    waitFor(() -> texts(progress.getWindow().getDecorView()).contains(screen.getString(result)));
    return progress;
  }

  @Test
  public void aBackupIsRestoredAfterAWipe_theFolderAndTheFileComeBack() throws Exception {
    // The home screen's list must load before the folder is created; the home also serves as the
    // context for the hide step below.
    SafeBoxActivity home = open(SafeBoxActivity.class, new Intent());
    waitFor(() -> !home.adapter.getData().isEmpty());
    VaultRepository repo = VaultRepository.getInstance();
    // Saves the folder "Cellar" at the next sort index under the app's root path, with its boolean
    // argument false.
    repo.saveSafeBox(new SafeBox("Cellar", repo.getNextSortIndex(), AppUtils.getRootPath(), false));
    File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
    assertTrue(dcim.isDirectory() || dcim.mkdirs());
    byte[] bytes = new byte[5000];
    // A seeded Random gives the same 5000 bytes on every run; the final check compares the
    // decrypted file against them byte for byte.
    new Random(17).nextBytes(bytes);
    File picture = new File(dcim, "barrel.jpg");
    Files.write(picture.toPath(), bytes);
    File second = new File(dcim, "cask.jpg");
    // A second, all-zero file gives the folder two records, so the later filter by origin name has
    // something to filter out.
    Files.write(second.toPath(), new byte[3000]);
    List<FileInfo> chosen = new ArrayList<>();
    EmptyResults.addFileInfos(chosen, picture.getAbsolutePath(), 1, null, AppUtils.getRootPath(), 0L);
    EmptyResults.addFileInfos(chosen, second.getAbsolutePath(), 1, null, AppUtils.getRootPath(), 0L);
    // Hides both chosen files into "Cellar" as picking that folder would. The stored records are
    // then awaited until there are two.
    new SafeBoxDialogListener3(home, chosen, false, null).onFolderSelected("Cellar");
    waitFor(() -> repo.getFilesInBoxLimited(repo.getSafeBoxByFolder("Cellar")).size() == 2);

    BackupActivity backup = open(BackupActivity.class, new Intent());
    Dialog done = runFromRow(backup, R.id.backup_group, R.string.backup_success);
    assertTrue(
        texts(done.getWindow().getDecorView()).contains(backup.getString(R.string.backup_success)));
    // The backup file must exist and hold data; File.length gives 0 for a missing file.
    assertTrue(new File(StorageUtils.getBackupPath()).length() > 0);
    // Closes the backup result dialog with its negative button before the wipe.
    tap(button(done, DialogInterface.BUTTON_NEGATIVE));

    // The vault is wiped: its folder and database are gone.
    VaultRepository.close();
    // The repository is closed before the vault directory is deleted, and deleteDir must report
    // success. Reopening afterwards must find no "Cellar", which shows the wipe took effect.
    assertTrue(DimenUtils.deleteDir(StorageUtils.getVaultPath()));
    VaultRepository.initStorageAccess();
    assertNull(VaultRepository.getInstance().getSafeBoxByFolder("Cellar"));

    // The same backup screen runs the restore from its other row.
    Dialog restored = runFromRow(backup, R.id.restore_backup_group, R.string.restore_backup_success);
    assertTrue(texts(restored.getWindow().getDecorView())
        .contains(backup.getString(R.string.restore_backup_success)));
    // "Sure" restarts the app through the launcher screen and ends the process.
    SecurityManager before = System.getSecurityManager();
    // The temporary SecurityManager allows every permission but turns System.exit into a
    // SecurityException that carries the status, so the click that ends the process hands control
    // back to the test.
    System.setSecurityManager(new SecurityManager() {
      @Override
      public void checkPermission(Permission perm) {
      }

      @Override
      public void checkExit(int status) {
        throw new SecurityException("exit " + status);
      }
    });
    boolean exited = false;
    try {
      // The click on the success dialog's positive button is expected to throw from checkExit;
      // exited records that it did.
      button(restored, DialogInterface.BUTTON_POSITIVE).performClick();
    } catch (SecurityException exit) {
      exited = true;
    } finally {
      // The previous manager is put back in finally, even if the click throws something other than
      // the exit exception.
      System.setSecurityManager(before);
    }
    assertTrue(exited);
    // Before the exit, the click started SplashActivity from the backup screen.
    assertEquals(SplashActivity.class.getName(),
        shadowOf(backup).getNextStartedActivity().getComponent().getClassName());

    // The restarted app reads the restored vault: the folder and the file's bytes are back.
    VaultRepository.initStorageAccess();
    // Reads the restored vault as a restarted app would, after storage access is opened again.
    VaultRepository again = VaultRepository.getInstance();
    SafeBox cellar = again.getSafeBoxByFolder("Cellar");
    assertNotNull(cellar);
    List<FileInfo> back = new ArrayList<>();
    // Keeps only the barrel.jpg records; the restore must yield exactly one.
    for (FileInfo file : again.getFilesInBoxLimited(cellar)) {
      if ("barrel.jpg".equals(file.getOriginName())) {
        back.add(file);
      }
    }
    assertEquals(1, back.size());
    SafeBoxActivity home2 = open(SafeBoxActivity.class, new Intent());
    waitFor(() -> !home2.adapter.getData().isEmpty());
    // Writes the restored record out to its share path through the new home's file operator. The
    // bytes found there must equal the original 5000 random bytes.
    home2.fileOperator.encryptAndShare(new ArrayList<>(back), false, false, false);
    File plain = new File(StorageUtils.getSharePath(back.get(0)));
    // Waits until the output reaches the full 5000 bytes, so a partly written file is never
    // compared.
    waitFor(() -> plain.length() == bytes.length);
    assertArrayEquals(bytes, Files.readAllBytes(plain.toPath()));
  }

  @Test
  public void restoreWithNoBackupSaysNoneWasFound() throws Exception {
    // Removes any earlier backup; delete just returns false when there is none.
    new File(StorageUtils.getBackupPath()).delete();
    BackupActivity backup = open(BackupActivity.class, new Intent());
    tap(backup.findViewById(R.id.restore_backup_group));
    ForgetPasswordTest.positive(ShadowDialog.getLatestDialog());
    // The not-found message is looked for in the activity's own window, not in a dialog.
    waitFor(() -> texts(backup.getWindow().getDecorView())
        .contains(backup.getString(R.string.unfound_backup_file)));
    assertTrue(texts(backup.getWindow().getDecorView())
        .contains(backup.getString(R.string.unfound_backup_file)));
    // A failed restore leaves the backup screen open.
    assertFalse(backup.isFinishing());
  }
}
