/*
 * Tests the folder screen, DecryptFileActivity, by hiding files into a folder and checking both
 * the repository records and the screen's list. One test hides a picture directly and then opens
 * the folder. Another goes from the folder's add button through the album list, fed by the test
 * provider MediaIndex, and the picture picker, then checks the stored files, the deleted originals
 * and the home's count. A third test chooses a whole directory in the file browser. The
 * package-visible waitFor is shared by other screen tests, and MediaIndex answers media queries
 * from a static list of files.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.app.Dialog;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import unnamed.EmptyResults;
import unnamed.VaultRepository;

/** The folder screen lists what was hidden into the folder. */
@RunWith(RobolectricTestRunner.class)
public class DecryptFileActivityTest extends ScreenTest {

  /** Runs the main looper until done holds, for at most 150 rounds; shared by the screen tests. */
  static void waitFor(BooleanSupplier done) throws InterruptedException {
    // Each round sleeps 20 ms of real time, then advances the looper by 250 ms. After 150 rounds,
    // about 3 s real, it returns without failing, so callers assert again.
    for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
    }
  }

  @Test
  public void openingAFolderWithOneHiddenPictureListsIt() throws Exception {
    // Opens the vault with number password 2468 through the ScreenTest helper.
    SafeBoxActivity home = openVault("2468");

    // A folder "Trip" with one picture hidden into it.
    VaultRepository repo = VaultRepository.getInstance();
    // The folder's last argument follows the repository's current mock-space setting.
    repo.saveSafeBox(new SafeBox("Trip", repo.getNextSortIndex(), AppUtils.getRootPath(),
        VaultRepository.getMockSpace()));
    File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
    assertTrue(dcim.isDirectory() || dcim.mkdirs());
    File picture = new File(dcim, "sunset.jpg");
    Files.write(picture.toPath(), new byte[4096]);
    List<FileInfo> chosen = new ArrayList<>();
    EmptyResults.addFileInfos(chosen, picture.getAbsolutePath(), 1, null, AppUtils.getRootPath(), 0L);
    // Hides the picture into "Trip" as picking that folder would, then waits for its record to
    // appear.
    new SafeBoxDialogListener3(home, chosen, false, null).onFolderSelected("Trip");
    waitFor(() -> repo.getFilesInBoxLimited(repo.getSafeBoxByFolder("Trip")).size() == 1);
    SafeBox trip = repo.getSafeBoxByFolder("Trip");
    assertNotNull(trip);
    assertEquals(1, repo.getFilesInBoxLimited(trip).size());

    // Opening the folder lists that picture.
    Intent intent = new Intent().putExtra("extra_safe_box", trip);
    // The folder screen receives the saved SafeBox through the extra_safe_box extra.
    DecryptFileActivity folder = open(Robolectric.buildActivity(DecryptFileActivity.class, intent));
    waitFor(() -> folder.adapter.getData().size() == 1);
    assertFalse(folder.isFinishing());
    assertEquals(1, folder.adapter.getData().size());
    assertEquals("sunset.jpg", folder.adapter.getData().get(0).getOriginName());
    // The activity's getItemCount must agree with the adapter's single entry.
    assertEquals(1, folder.getItemCount());
  }

  @Test
  public void addingPicturesFromAFolderEncryptsThemIntoThatFolder() throws Exception {
    SafeBoxActivity home = openVault("2468");
    // The home screen stays in the task behind the folder, as when a folder is opened from it.
    opened.get(0).pause().stop();

    // The empty folder "Beach" is created here and opened directly from its SafeBox.
    VaultRepository repo = VaultRepository.getInstance();
    repo.saveSafeBox(new SafeBox("Beach", repo.getNextSortIndex(), AppUtils.getRootPath(),
        VaultRepository.getMockSpace()));
    SafeBox beach = repo.getSafeBoxByFolder("Beach");
    assertNotNull(beach);
    DecryptFileActivity folder = open(Robolectric.buildActivity(DecryptFileActivity.class,
        new Intent().putExtra("extra_safe_box", beach)));
    // Runs one second of posted main-thread work before the add button is used.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

    // Add, then the picture entry, opens the album picker.
    folder.mFabBtn.performClick();
    // The add button shows a popup; its add_picture_group entry starts LocalAlbumActivity from the
    // folder screen.
    Dialog popup = ShadowDialog.getLatestDialog();
    assertNotNull(popup);
    popup.findViewById(com.lkd.calculator.R.id.add_picture_group).performClick();
    Intent started = shadowOf(folder).getNextStartedActivity();
    assertNotNull(started);
    assertEquals(LocalAlbumActivity.class.getName(), started.getComponent().getClassName());
    // Only the screen in front answers the popup: the home screen behind opens no picker.
    for (Intent byHome = shadowOf(home).getNextStartedActivity(); byHome != null;
        byHome = shadowOf(home).getNextStartedActivity()) {
      // Drains every intent the home started and checks that none of them opens the album picker.
      assertFalse(LocalAlbumActivity.class.getName().equals(byHome.getComponent().getClassName()));
    }

    // The device has two pictures in its camera album; the album screen lists it.
    File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
    assertTrue(dcim.isDirectory() || dcim.mkdirs());
    List<File> originals = new ArrayList<>();
    for (String name : new String[] {"wave.jpg", "shell.jpg"}) {
      File picture = new File(dcim, name);
      // Each picture is 4096 zero bytes.
      Files.write(picture.toPath(), new byte[4096]);
      originals.add(picture);
    }
    // The static list is set before the provider is created, because query reads it on each call.
    MediaIndex.files = originals;
    // Registers MediaIndex under the MediaStore authority, so the album screen's media queries
    // reach it.
    Robolectric.buildContentProvider(MediaIndex.class).create(MediaStore.AUTHORITY);
    // Built from the exact intent the folder screen started.
    LocalAlbumActivity albums = open(Robolectric.buildActivity(LocalAlbumActivity.class, started));
    // Both pictures are in DCIM/Camera, so they share one bucket id and the album list shows one
    // row.
    waitFor(() -> albums.mRecyclerView.getChildCount() == 1);
    assertEquals(1, albums.mRecyclerView.getChildCount());
    albums.mRecyclerView.getChildAt(0).performClick();
    Intent openAlbum = shadowOf(albums).getNextStartedActivity();
    assertEquals(SelectEncryptFileActivity.class.getName(), openAlbum.getComponent().getClassName());

    // Both pictures of the album are tapped and confirmed.
    SelectEncryptFileActivity pictures = open(Robolectric.buildActivity(SelectEncryptFileActivity.class, openAlbum));
    // The picker lists the two pictures of the tapped bucket. Each tap selects one, and the fab
    // confirms and finishes the picker.
    waitFor(() -> pictures.mRecyclerView.getChildCount() == 2);
    assertEquals(2, pictures.mRecyclerView.getChildCount());
    pictures.mRecyclerView.getChildAt(0).performClick();
    pictures.mRecyclerView.getChildAt(1).performClick();
    pictures.mFabBtn.performClick();
    assertTrue(pictures.isFinishing());
    // Waits for three things at once: two records in Beach, two items in the open folder's list,
    // and both originals deleted.
    waitFor(() -> repo.getFilesInBoxLimited(repo.getSafeBoxByFolder("Beach")).size() == 2
        && folder.adapter.getData().size() == 2 && originals.stream().noneMatch(File::exists));

    List<FileInfo> stored = repo.getFilesInBoxLimited(repo.getSafeBoxByFolder("Beach"));
    assertEquals(2, stored.size());
    for (FileInfo info : stored) {
      // Each record names Beach as its folder and has a real file at its encrypt path.
      assertEquals("Beach", info.getFolderName());
      assertTrue(new File(info.getEncryptPath()).isFile());
    }
    for (File original : originals) {
      assertFalse(original.exists());
    }
    assertEquals(2, folder.adapter.getData().size());

    // Back on the vault home, the folder counts its two files.
    opened.get(0).start().resume();
    // Once the home is resumed, its Beach entry's file count must reach 2.
    waitFor(() -> countOf(home, "Beach") == 2);
    assertEquals(2, countOf(home, "Beach"));
  }

  @Test
  public void choosingAFolderInTheFileBrowserHidesEveryFileInIt() throws Exception {
    // Sets up the vault by hand instead of through openVault: all-files access, password 2468,
    // encrypt type 0, storage access, mock space off, and 1 << 20 StatFs blocks on the storage
    // path.
    SplashActivityTest.grantAllFilesAccess();
    VaultPrefs.saveString("number_password", "2468");
    VaultPrefs.saveInt("encrypt_file_process_type", 0);
    VaultRepository.initStorageAccess();
    VaultRepository.setMockSpace(false);
    ShadowStatFs.registerStats(StorageUtils.getStoragePath(), 1 << 20, 1 << 20, 1 << 20);
    VaultRepository repo = VaultRepository.getInstance();
    repo.saveSafeBox(new SafeBox("Docs", repo.getNextSortIndex(), AppUtils.getRootPath(),
        VaultRepository.getMockSpace()));
    File papers = new File(Environment.getExternalStorageDirectory(), "Papers");
    assertTrue(papers.isDirectory() || papers.mkdirs());
    List<File> originals = new ArrayList<>();
    // Two small text files under Papers, each holding its own name as bytes.
    for (String name : new String[] {"plan.txt", "notes.txt"}) {
      File file = new File(papers, name);
      Files.write(file.toPath(), name.getBytes());
      originals.add(file);
    }
    DecryptFileActivity folder = open(Robolectric.buildActivity(DecryptFileActivity.class,
        new Intent().putExtra("extra_safe_box", repo.getSafeBoxByFolder("Docs"))));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

    // Add, then "files", opens the folder browser on the storage.
    folder.mFabBtn.performClick();
    // The popup's add_files_group entry starts DirectoryFileActivity.
    ShadowDialog.getLatestDialog().findViewById(com.lkd.calculator.R.id.add_files_group).performClick();
    Intent started = shadowOf(folder).getNextStartedActivity();
    assertEquals(DirectoryFileActivity.class.getName(), started.getComponent().getClassName());
    DirectoryFileActivity browser = open(Robolectric.buildActivity(DirectoryFileActivity.class, started));
    // The storages are listed first (this device has two); the shared storage is opened.
    String storage = Environment.getExternalStorageDirectory().getName();
    // The first level lists storages by name; the row named like the shared storage directory is
    // opened to reach Papers.
    waitFor(() -> rowOf(browser, storage) >= 0);
    browser.mRecyclerView.getChildAt(rowOf(browser, storage)).performClick();
    waitFor(() -> rowOf(browser, "Papers") >= 0);
    int row = rowOf(browser, "Papers");
    assertTrue(row >= 0);

    // A long press chooses the whole folder; confirming hides both of its files into "Docs".
    assertTrue(browser.mRecyclerView.getChildAt(row).performLongClick());
    // The fab confirms the long-pressed folder. The wait needs two records in Docs and both
    // originals gone.
    browser.mFabBtn.performClick();
    waitFor(() -> repo.getFilesInBoxLimited(repo.getSafeBoxByFolder("Docs")).size() == 2
        && originals.stream().noneMatch(File::exists));
    assertEquals(2, repo.getFilesInBoxLimited(repo.getSafeBoxByFolder("Docs")).size());
    for (File original : originals) {
      assertFalse(original.exists());
    }
  }

  /**
   * Returns the first index whose adapter item name equals name, checking only items that also
   * have a child view, so the index is valid for getChildAt; it returns -1 if none matches. Data
   * index i is taken to be child i.
   */
  private static int rowOf(DirectoryFileActivity browser, String name) {
    for (int i = 0; i < browser.fileAdapter.getData().size() && i < browser.mRecyclerView.getChildCount(); i++) {
      if (name.equals(browser.fileAdapter.getData().get(i).getName())) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Returns the file count of the first home entry with a matching folder name, or -1 when that
   * folder is not listed; -1 never equals 2, so a wait on it keeps going.
   */
  private static int countOf(SafeBoxActivity home, String folder) {
    for (SafeBox box : home.adapter.getData()) {
      if (folder.equals(box.getFolderName())) {
        return box.getFileCount();
      }
    }
    return -1;
  }

  /** The device's media index as the system's media provider answers it: the test's pictures. */
  public static class MediaIndex extends ContentProvider {
    /**
     * Static, so the test can fill it before Robolectric builds the provider; query reads it on
     * every call.
     */
    static List<File> files = new ArrayList<>();

    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      // The cursor's columns are exactly the projection the caller asked for.
      MatrixCursor cursor = new MatrixCursor(projection);
      for (File file : files) {
        // The bucket id is the parent path's hashCode as a string, so files in one directory share
        // a bucket; both DCIM/Camera pictures get the same id.
        String bucketId = String.valueOf(file.getParent().hashCode());
        // With exactly one selection argument, that argument is treated as a bucket id filter and
        // other buckets are skipped. The selection text itself is ignored, and otherwise every
        // file is returned.
        if (args != null && args.length == 1 && !args[0].equals(bucketId)) {
          continue;
        }
        Object[] row = new Object[projection.length];
        for (int i = 0; i < projection.length; i++) {
          switch (projection[i]) {
            case MediaStore.MediaColumns.DATA: row[i] = file.getAbsolutePath(); break;
            // DATE_MODIFIED is in seconds, while lastModified gives milliseconds, hence the
            // division by 1000.
            case MediaStore.MediaColumns.DATE_MODIFIED: row[i] = file.lastModified() / 1000; break;
            case MediaStore.Images.Media.BUCKET_ID: row[i] = bucketId; break;
            case MediaStore.Images.Media.BUCKET_DISPLAY_NAME: row[i] = file.getParentFile().getName(); break;
            // Any other requested column is null.
            default: row[i] = null;
          }
        }
        cursor.addRow(row);
      }
      return cursor;
    }

    @Override
    public String getType(Uri uri) {
      return null;
    }

    /**
     * The write operations change nothing: insert returns null, and delete and update report 0
     * rows.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
      return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
      return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
      return 0;
    }
  }
}
