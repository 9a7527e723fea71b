/*
 * Robolectric tests of a vault folder's screen, DecryptFileActivity, and of the viewer and player
 * it opens. Each test writes real files on external storage, hides them through folderWith, and
 * opens the folder with openFolder. It then drives the screen as a user would: a long press enters
 * selection, tapMenu fires toolbar actions, and tapRow and tapButton act on the dialog that
 * follows. Results are checked on the repository's rows, the bytes of encrypted and restored
 * files, the adapter's data and the toolbar titles. Results returned by the viewer and player are
 * passed back to the folder by hand.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.zalvatra.anzenbokusu.mvp.ui.activity.DecryptFileActivityTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.lkd.calculator.R;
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import unnamed.EmptyResults;
import unnamed.VaultRepository;

/** Files hidden in a folder are restored, exported, deleted and viewed from its screen. */
@RunWith(RobolectricTestRunner.class)
public class FolderFilesTest extends ScreenTest {

  /**
   * The vault home opened by folderWith; SafeBoxDialogListener3 needs it as the screen that does
   * the hiding.
   */
  private SafeBoxActivity home;

  /** The vault opened, and the given files hidden into a new folder of that name. */
  private SafeBox folderWith(String folder, File... files) throws Exception {
    // Each call opens the vault anew with the password "2468" and replaces home.
    home = openVault("2468");
    VaultRepository repo = VaultRepository.getInstance();
    repo.saveSafeBox(new SafeBox(folder, repo.getNextSortIndex(), AppUtils.getRootPath(),
        VaultRepository.getMockSpace()));
    List<FileInfo> chosen = new ArrayList<>();
    for (File file : files) {
      // Each file is described with its own type from AppUtils.getFileType; the video test relies
      // on an .mp4 getting type 2.
      EmptyResults.addFileInfos(chosen, file.getAbsolutePath(), AppUtils.getFileType(file.getAbsolutePath()),
          null, AppUtils.getRootPath(), 0L);
    }
    new SafeBoxDialogListener3(home, chosen, false, null).onFolderSelected(folder);
    // The rows are stored first, the originals removed after them.
    waitFor(() -> repo.getFilesInBoxLimited(repo.getSafeBoxByFolder(folder)).size() == files.length
        && java.util.Arrays.stream(files).noneMatch(File::exists));
    assertEquals(files.length, repo.getFilesInBoxLimited(repo.getSafeBoxByFolder(folder)).size());
    for (File file : files) {
      assertFalse(file.exists());
    }
    // The box is read back from the repository rather than returned as built above, so callers get
    // it as stored.
    return repo.getSafeBoxByFolder(folder);
  }

  /**
   * Writes bytes to a file under external storage, making its directory first; the assertion fails
   * if the directory can't be made.
   */
  private static File deviceFile(String dir, String name, byte[] bytes) throws Exception {
    File folder = new File(Environment.getExternalStorageDirectory(), dir);
    assertTrue(folder.isDirectory() || folder.mkdirs());
    File file = new File(folder, name);
    Files.write(file.toPath(), bytes);
    return file;
  }

  /**
   * Fills the array with (i * 31 + seed) cut to a byte, so files with different seeds differ. For
   * example, size 3 and seed 7 give 7, 38, 69.
   */
  private static byte[] bytes(int size, int seed) {
    byte[] bytes = new byte[size];
    for (int i = 0; i < size; i++) {
      bytes[i] = (byte) (i * 31 + seed);
    }
    return bytes;
  }

  private DecryptFileActivity openFolder(SafeBox box, int rows) throws Exception {
    DecryptFileActivity folder = open(Robolectric.buildActivity(DecryptFileActivity.class,
        new Intent().putExtra("extra_safe_box", box)));
    // Waits until both the adapter's data and the laid-out rows reach the count, since taps go to
    // row views that exist only after layout.
    waitFor(() -> folder.adapter.getData().size() == rows && folder.mRecyclerView.getChildCount() == rows);
    assertEquals(rows, folder.mRecyclerView.getChildCount());
    // The vault home stays behind the folder, stopped, as when the folder is opened from it.
    opened.get(0).pause().stop();
    return folder;
  }

  private static void tapMenu(DecryptFileActivity folder, int id) {
    // The menu is rebuilt first so its items match the current selection. The looper runs after
    // the rebuild and again after the action, so both take effect.
    folder.invalidateOptionsMenu();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(folder.toolbar.getMenu().performIdentifierAction(id, 0));
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static void tapRow(Dialog dialog, int row) {
    // Dialog lists have no row views until they are measured and laid out. row is an index among
    // the laid-out children, which the 2000 px height must cover.
    RecyclerView list = dialog.findViewById(R.id.recycler_view);
    list.measure(0, 0);
    list.layout(0, 0, 1000, 2000);
    list.getChildAt(row).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void aHiddenPictureIsRestoredToItsOriginalPath() throws Exception {
    byte[] original = bytes(5000, 7);
    File picture = deviceFile("DCIM/Camera", "harbour.jpg", original);
    File quay = deviceFile("DCIM/Camera", "quay.jpg", bytes(1800, 8));
    SafeBox box = folderWith("Harbour", picture, quay);
    DecryptFileActivity folder = openFolder(box, 2);
    // The folder's order isn't fixed by the hiding order, so the picture's row is found by name.
    int row = "harbour.jpg".equals(folder.adapter.getData().get(0).getOriginName()) ? 0 : 1;

    // A long press selects the picture; Restore asks where to, and the original folder is chosen.
    assertTrue(folder.mRecyclerView.getChildAt(row).performLongClick());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    tapMenu(folder, R.id.restore);
    // In the restore dialog, the first row is the original folder.
    tapRow(ShadowDialog.getLatestDialog(), 0);

    VaultRepository repo = VaultRepository.getInstance();
    // Waits until the picture is back, one row is left in the repository, and the list has shrunk
    // to one laid-out row.
    waitFor(() -> picture.exists() && repo.getFilesInBoxLimited(repo.getSafeBoxByFolder("Harbour")).size() == 1
        && folder.adapter.getData().size() == 1 && folder.mRecyclerView.getChildCount() == 1);
    assertTrue(picture.isFile());
    // The restored file has the same 5000 bytes it had before hiding.
    assertArrayEquals(original, Files.readAllBytes(picture.toPath()));
    assertEquals(1, repo.getFilesInBoxLimited(repo.getSafeBoxByFolder("Harbour")).size());
    assertEquals("quay.jpg", folder.adapter.getData().get(0).getOriginName());

    // A new long press selects only the file pressed: "1/1", and More offers the one-file options.
    assertTrue(folder.mRecyclerView.getChildAt(0).performLongClick());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    tapMenu(folder, R.id.more);
    // The title counts selected files over all files, so one pressed file out of the one left
    // reads "1/1".
    assertEquals("1/1", folder.toolbar.getTitle().toString());
    Dialog more = ShadowDialog.getLatestDialog();
    RecyclerView options = more.findViewById(R.id.recycler_view);
    options.measure(0, 0);
    options.layout(0, 0, 1000, 4000);
    assertTrue(containsText(options, folder.getString(R.string.share)));
  }

  /**
   * Taps a dialog's button by id, failing if the dialog has none, and then runs posted work.
   */
  private static void tapButton(Dialog dialog, int id) {
    View button = dialog.findViewById(id);
    assertNotNull(button);
    button.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void exportingOverAFileOfTheSameNameReplacesItAndKeepsTheFileHidden() throws Exception {
    byte[] content = bytes(3000, 3);
    File doc = deviceFile("Documents", "report.txt", content);
    SafeBox box = folderWith("Reports", doc);
    // The export folder already holds an older file of that name.
    File exported = new File(StorageUtils.getSharePath(
        VaultRepository.getInstance().getFilesInBoxLimited(box).get(0)));
    assertTrue(exported.getParentFile().isDirectory() || exported.getParentFile().mkdirs());
    Files.write(exported.toPath(), "older".getBytes());
    DecryptFileActivity folder = openFolder(box, 1);

    // Select, More, Export, confirm.
    assertTrue(folder.mRecyclerView.getChildAt(0).performLongClick());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    tapMenu(folder, R.id.more);
    // Row 1 of More is export, and its confirmation follows.
    tapRow(ShadowDialog.getLatestDialog(), 1);
    tapButton(ShadowDialog.getLatestDialog(), R.id.positive_tv);

    // The wait ends when the length equals the report's 3000 bytes, which the 5-byte older file
    // can't match, so the older file was replaced.
    waitFor(() -> exported.length() == content.length);
    assertArrayEquals(content, Files.readAllBytes(exported.toPath()));
    // Exported, not restored: the file stays in the vault and in the list.
    assertEquals(1, VaultRepository.getInstance().getFilesInBoxLimited(box).size());
    assertEquals(1, folder.adapter.getData().size());
    // The original stays gone, because export writes a copy and doesn't restore.
    assertFalse(doc.exists());
  }

  @Test
  public void restoreWithNothingSelectedIsRefused() throws Exception {
    File picture = deviceFile("DCIM/Camera", "pier.jpg", bytes(2000, 1));
    SafeBox box = folderWith("Piers", picture);
    DecryptFileActivity folder = openFolder(box, 1);

    // Selection mode is entered with the picture, which is then tapped off again.
    assertTrue(folder.mRecyclerView.getChildAt(0).performLongClick());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    // A plain tap in selection mode toggles the pressed file off again, leaving nothing selected.
    folder.mRecyclerView.getChildAt(0).performClick();
    // The latest dialog before the taps, kept to check that neither menu action opens a new one.
    Dialog before = ShadowDialog.getLatestDialog();
    tapMenu(folder, R.id.restore);
    tapMenu(folder, R.id.delete);

    // Both actions are refused with the same toast and no dialog; after a second of looper time
    // the file is still hidden.
    assertEquals(folder.getString(R.string.least_select_one_file), ShadowToast.getTextOfLatestToast());
    assertTrue(ShadowDialog.getLatestDialog() == before);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(1, VaultRepository.getInstance().getFilesInBoxLimited(box).size());
    assertFalse(picture.exists());
  }

  @Test
  public void deletingWithTheRecycleBinOffRemovesTheFileForGood() throws Exception {
    File first = deviceFile("DCIM/Camera", "gull.jpg", bytes(2500, 5));
    File second = deviceFile("DCIM/Camera", "tern.jpg", bytes(2600, 6));
    SafeBox box = folderWith("Birds", first, second);
    // The recycle-bin setting is written after hiding and before the folder opens; recycled is the
    // count to compare against.
    VaultPrefs.saveBoolean("recycler_bin", false);
    long recycled = VaultRepository.getInstance().countRecycledFiles();
    List<FileInfo> stored = VaultRepository.getInstance().getFilesInBoxLimited(box);
    DecryptFileActivity folder = openFolder(box, 2);

    // Select, select all, Delete, confirm.
    assertTrue(folder.mRecyclerView.getChildAt(0).performLongClick());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    // Selection starts with one file and is widened to both by select-all, so delete acts on two.
    tapMenu(folder, R.id.select_all);
    tapMenu(folder, R.id.delete);
    tapButton(ShadowDialog.getLatestDialog(), R.id.positive_tv);

    waitFor(() -> VaultRepository.getInstance().getFilesInBoxLimited(box).isEmpty()
        && folder.adapter.getData().isEmpty());
    assertTrue(VaultRepository.getInstance().getFilesInBoxLimited(box).isEmpty());
    // With the bin off, nothing is added to the bin, and each stored encrypted file is removed
    // from disk.
    assertEquals(recycled, VaultRepository.getInstance().countRecycledFiles());
    for (FileInfo info : stored) {
      assertFalse(new File(info.getEncryptPath()).exists());
    }
    assertFalse(first.exists());
    assertFalse(second.exists());
  }

  @Test
  public void deletingWithTheRecycleBinOnMovesTheFileThere() throws Exception {
    File picture = deviceFile("DCIM/Camera", "kite.jpg", bytes(2100, 9));
    SafeBox box = folderWith("Kites", picture);
    VaultPrefs.saveBoolean("recycler_bin", true);
    long recycled = VaultRepository.getInstance().countRecycledFiles();
    DecryptFileActivity folder = openFolder(box, 1);

    // A long press selects the only file, so delete acts on it alone.
    assertTrue(folder.mRecyclerView.getChildAt(0).performLongClick());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    tapMenu(folder, R.id.delete);
    tapButton(ShadowDialog.getLatestDialog(), R.id.positive_tv);

    waitFor(() -> VaultRepository.getInstance().getFilesInBoxLimited(box).isEmpty()
        && folder.adapter.getData().isEmpty());
    assertTrue(VaultRepository.getInstance().getFilesInBoxLimited(box).isEmpty());
    // With the bin on, the one deleted file raises the recycled count by exactly one.
    assertEquals(recycled + 1, VaultRepository.getInstance().countRecycledFiles());
    assertEquals(0, folder.adapter.getData().size());
  }

  @Test
  public void aTappedPictureOpensInTheViewerAndIsRestoredFromThere() throws Exception {
    byte[] first = bytes(2200, 11);
    byte[] second = bytes(2300, 12);
    File dawn = deviceFile("DCIM/Camera", "dawn.jpg", first);
    File dusk = deviceFile("DCIM/Camera", "dusk.jpg", second);
    SafeBox box = folderWith("Skies", dawn, dusk);
    DecryptFileActivity folder = openFolder(box, 2);

    // Tapping the second picture opens the viewer on it.
    int row = "dusk.jpg".equals(folder.adapter.getData().get(1).getOriginName()) ? 1 : 0;
    folder.mRecyclerView.getChildAt(row).performClick();
    // The folder starts the viewer for a result, read here with getNextStartedActivityForResult.
    Intent started = shadowOf(folder).getNextStartedActivityForResult().intent;
    assertEquals(PhotoDetailActivity2.class.getName(), started.getComponent().getClassName());
    PhotoDetailActivity2 viewer = open(Robolectric.buildActivity(PhotoDetailActivity2.class, started));
    waitFor(() -> viewer.photoAdapter.getData().size() == 2);
    assertEquals(2, viewer.photoAdapter.getData().size());
    assertEquals(row + 1 + "/2", viewer.toolbar.getTitle().toString());

    // Restore from the viewer's menu, to the original folder.
    viewer.invalidateOptionsMenu();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(viewer.toolbar.getMenu().performIdentifierAction(R.id.restore, 0));
    shadowOf(Looper.getMainLooper()).idle();
    // The first row is the original folder. Only dusk comes back; dawn stays hidden and absent
    // from the device.
    tapRow(ShadowDialog.getLatestDialog(), 0);
    waitFor(() -> dusk.exists() && viewer.photoAdapter.getData().size() == 1);
    assertArrayEquals(second, Files.readAllBytes(dusk.toPath()));
    assertFalse(dawn.exists());
    // After the restore the viewer keeps one page and retitles itself "1/1", and the box keeps one
    // row.
    assertEquals("1/1", viewer.toolbar.getTitle().toString());
    assertEquals(1, VaultRepository.getInstance().getFilesInBoxLimited(box).size());

    // Leaving the viewer tells the folder screen which row went.
    viewer.onBackPressed();
    assertTrue(viewer.isFinishing());
    // The viewer's result intent is handed to the folder by hand, since Robolectric doesn't
    // deliver it between separately built activities. The folder then drops the restored row,
    // leaving dawn.jpg.
    shadowOf(folder).receiveResult(started, android.app.Activity.RESULT_OK,
        shadowOf(viewer).getResultIntent());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    assertEquals(1, folder.adapter.getData().size());
    assertEquals("dawn.jpg", folder.adapter.getData().get(0).getOriginName());
  }

  @Test
  public void aTappedVideoPlaysAndIsRestoredFromThePlayer() throws Exception {
    byte[] original = bytes(6000, 21);
    File video = deviceFile("Movies", "clip.mp4", original);
    SafeBox box = folderWith("Clips", video);
    DecryptFileActivity folder = openFolder(box, 1);
    // An .mp4 file is stored with type 2.
    assertEquals(2, folder.adapter.getData().get(0).getType());

    // Tapping the video opens the player, which decrypts a copy and plays it.
    folder.mRecyclerView.getChildAt(0).performClick();
    Intent started = shadowOf(folder).getNextStartedActivityForResult().intent;
    assertEquals(VideoPlayerActivity.class.getName(), started.getComponent().getClassName());
    VideoPlayerActivity player = open(Robolectric.buildActivity(VideoPlayerActivity.class, started));
    // The player's url is the decrypted copy it plays and is set once decryption is done; its
    // bytes must equal the original 6000.
    waitFor(() -> player.mVideoPlayer.getUrl() != null);
    File playing = new File(player.mVideoPlayer.getUrl());
    assertTrue(playing.isFile());
    assertArrayEquals(original, Files.readAllBytes(playing.toPath()));
    assertEquals("clip.mp4", player.mToolbarTitleTv.getText().toString());
    // A note on decrypted temp copies shows once; "Roger" keeps it from showing again.
    Dialog note = ShadowDialog.getLatestDialog();
    // The note is the latest dialog, told apart by its content text.
    assertEquals(player.getString(R.string.temp_file_delete_mechanism_msg),
        ((android.widget.TextView) note.findViewById(R.id.content_tv)).getText().toString());
    tapButton(note, R.id.positive_tv);
    // Confirming stores the flag that keeps the note from showing again.
    assertTrue(VaultPrefs.getBoolean2("temp_file_delete_mechanism_prompt", false));
    // Taps on the video show and hide the player's controls, and the toolbar with them.
    player.mVideoPlayer.getChildAt(0).performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    assertEquals(View.VISIBLE, player.toolbar.getVisibility());
    player.mVideoPlayer.getChildAt(0).performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    assertEquals(View.GONE, player.toolbar.getVisibility());
    player.mVideoPlayer.getChildAt(0).performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    assertEquals(View.VISIBLE, player.toolbar.getVisibility());

    // Restore from the player's menu to the original folder; closing the result leaves the player.
    assertTrue(player.toolbar.getMenu().performIdentifierAction(R.id.restore, 0));
    shadowOf(Looper.getMainLooper()).idle();
    tapRow(ShadowDialog.getLatestDialog(), 0);
    VaultRepository repo = VaultRepository.getInstance();
    // Restoring the only file brings clip.mp4 back with its original bytes and leaves the folder
    // with no rows.
    waitFor(() -> video.exists() && repo.getFilesInBoxLimited(repo.getSafeBoxByFolder("Clips")).isEmpty());
    assertArrayEquals(original, Files.readAllBytes(video.toPath()));
    // The result dialog's confirm button.
    View done = ((BaseSafeBoxActivity) player).progressDialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE);
    waitFor(() -> done.getVisibility() == View.VISIBLE);
    done.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(player.isFinishing());
    assertEquals(android.app.Activity.RESULT_OK, shadowOf(player).getResultCode());
    // The player's RESULT_OK is passed back by hand with an empty intent, and the folder's list is
    // then empty.
    shadowOf(folder).receiveResult(started, android.app.Activity.RESULT_OK, new Intent());
    assertEquals(0, folder.adapter.getData().size());
  }

  /**
   * The same depth-first search: true when any TextView in the tree has text exactly equal to
   * text.
   */
  private static boolean containsText(View view, String text) {
    if (view instanceof android.widget.TextView) {
      return text.equals(((android.widget.TextView) view).getText().toString());
    }
    if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        if (containsText(group.getChildAt(i), text)) return true;
      }
    }
    return false;
  }

  @Test
  public void aFileIsMovedToAnotherFolder() throws Exception {
    File picture = deviceFile("DCIM/Camera", "owl.jpg", bytes(2400, 4));
    SafeBox box = folderWith("Night", picture);
    VaultRepository repo = VaultRepository.getInstance();
    repo.saveSafeBox(new SafeBox("Day", repo.getNextSortIndex(), AppUtils.getRootPath(),
        VaultRepository.getMockSpace()));
    DecryptFileActivity folder = openFolder(box, 1);

    // Select, More, Move, then the folder "Day".
    assertTrue(folder.mRecyclerView.getChildAt(0).performLongClick());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    tapMenu(folder, R.id.more);
    // Row 0 of More is move, which opens a folder chooser.
    tapRow(ShadowDialog.getLatestDialog(), 0);
    Dialog chooser = ShadowDialog.getLatestDialog();
    RecyclerView folders = chooser.findViewById(R.id.recycler_view);
    folders.measure(0, 0);
    folders.layout(0, 0, 1000, 4000);
    // Keeps the last row showing "Day"; -1 means none does.
    int row = -1;
    for (int i = 0; i < folders.getChildCount(); i++) {
      if (containsText(folders.getChildAt(i), "Day")) row = i;
    }
    assertTrue(row >= 0);
    folders.getChildAt(row).performClick();

    waitFor(() -> repo.getFilesInBoxLimited(repo.getSafeBoxByFolder("Day")).size() == 1
        && folder.adapter.getData().isEmpty());
    assertEquals(1, repo.getFilesInBoxLimited(repo.getSafeBoxByFolder("Day")).size());
    assertTrue(repo.getFilesInBoxLimited(repo.getSafeBoxByFolder("Night")).isEmpty());
    assertEquals(0, folder.adapter.getData().size());
    // The moved row's encrypted file exists at the path the new row records.
    assertTrue(new File(repo.getFilesInBoxLimited(repo.getSafeBoxByFolder("Day")).get(0).getEncryptPath()).isFile());
  }

  @Test
  public void aFileIsSharedAsItsDecryptedCopyAndItsDetailsShow() throws Exception {
    byte[] content = "shared words".getBytes();
    File doc = deviceFile("Documents", "words.txt", content);
    SafeBox box = folderWith("Words", doc);
    DecryptFileActivity folder = openFolder(box, 1);

    // Select, More, Details.
    assertTrue(folder.mRecyclerView.getChildAt(0).performLongClick());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    tapMenu(folder, R.id.more);
    // Row 3 of More is details. Its dialog shows the file name and the original's absolute path.
    tapRow(ShadowDialog.getLatestDialog(), 3);
    Dialog details = ShadowDialog.getLatestDialog();
    assertEquals("words.txt", ((android.widget.TextView) details.findViewById(R.id.file_name)).getText().toString());
    assertEquals(doc.getAbsolutePath(), ((android.widget.TextView) details.findViewById(R.id.origin_path)).getText().toString());
    tapButton(details, R.id.positive_tv);

    // More, Share: a decrypted copy is offered to other apps.
    tapMenu(folder, R.id.more);
    // Row 6 of More is share, which starts a chooser wrapping an ACTION_SEND.
    tapRow(ShadowDialog.getLatestDialog(), 6);
    Intent[] chooser = new Intent[1];
    waitFor(() -> (chooser[0] = shadowOf(folder).getNextStartedActivity()) != null);
    assertNotNull(chooser[0]);
    assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
    Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    // A content Uri of the app's FileProvider, readable by the app that receives it.
    android.net.Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
    // The stream is a content Uri from the app's file provider with a read grant, so the receiving
    // app can open it; reading it here gives back the original words.
    assertEquals("content", stream.getScheme());
    assertEquals("com.lkd.calculator.fileprovider", stream.getAuthority());
    assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    try (java.io.InputStream in = folder.getContentResolver().openInputStream(stream)) {
      assertArrayEquals(content, in.readAllBytes());
    }
    // The decrypted copy sits in the vault directory under its original name.
    File copy = new File(StorageUtils.getVaultDir(), "words.txt");
    assertArrayEquals(content, Files.readAllBytes(copy.toPath()));
  }

  @Test
  public void theSlideshowTurnsThePagesAndAPictureIsDeletedFromTheViewer() throws Exception {
    File rain = deviceFile("DCIM/Camera", "rain.jpg", bytes(2000, 31));
    File snow = deviceFile("DCIM/Camera", "snow.jpg", bytes(2100, 32));
    SafeBox box = folderWith("Weather", rain, snow);
    // The bin is on, so the deletion from the viewer adds to the recycled count.
    VaultPrefs.saveBoolean("recycler_bin", true);
    long recycled = VaultRepository.getInstance().countRecycledFiles();
    DecryptFileActivity folder = openFolder(box, 2);

    // Slideshow from the folder's menu: the viewer starts on the first picture and moves on.
    tapMenu(folder, R.id.slide);
    Intent started = shadowOf(folder).getNextStartedActivityForResult().intent;
    assertEquals(PhotoDetailActivity2.class.getName(), started.getComponent().getClassName());
    // The folder's slide action starts the viewer with "extra_slide" set.
    assertTrue(started.getBooleanExtra("extra_slide", false));
    PhotoDetailActivity2 viewer = open(Robolectric.buildActivity(PhotoDetailActivity2.class, started));
    waitFor(() -> viewer.photoAdapter.getData().size() == 2);
    assertEquals("1/2", viewer.toolbar.getTitle().toString());
    // Three seconds of looper time are enough for the slideshow to move from page 1 to page 2.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertEquals("2/2", viewer.toolbar.getTitle().toString());
    // The overlay comes back, which stops the slideshow; the menu's delete acts on the page shown.
    viewer.animateOverlay();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    // The name at index 1, the second page, is the one the delete must remove.
    String shown = viewer.photoAdapter.getData().get(1).getOriginName();
    assertTrue(viewer.toolbar.getMenu().performIdentifierAction(R.id.delete, 0));
    shadowOf(Looper.getMainLooper()).idle();
    tapButton(ShadowDialog.getLatestDialog(), R.id.positive_tv);
    waitFor(() -> viewer.photoAdapter.getData().size() == 1);
    assertEquals(1, viewer.photoAdapter.getData().size());
    assertEquals("1/1", viewer.toolbar.getTitle().toString());
    // The remaining picture isn't the deleted one; the title falls to "1/1", the bin count rises
    // by one, and the box keeps one row.
    assertFalse(shown.equals(viewer.photoAdapter.getData().get(0).getOriginName()));
    assertEquals(recycled + 1, VaultRepository.getInstance().countRecycledFiles());
    assertEquals(1, VaultRepository.getInstance().getFilesInBoxLimited(box).size());
  }

  @Test
  public void theSortDialogOrdersTheFolderByName() throws Exception {
    File apple = deviceFile("DCIM/Camera", "apple.jpg", bytes(1900, 41));
    File zebra = deviceFile("DCIM/Camera", "zebra.jpg", bytes(1950, 42));
    // zebra is hidden before apple, and sorting is checked in both directions, so the result
    // doesn't rest on insertion order.
    SafeBox box = folderWith("Sorted", zebra, apple);
    DecryptFileActivity folder = openFolder(box, 2);

    // Sort: by name, descending, then ascending.
    tapMenu(folder, R.id.sort);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    Dialog sort = ShadowDialog.getLatestDialog();
    assertNotNull(sort.findViewById(R.id.desc_tv));
    // Descending puts zebra first and stores sort 1 on the folder; ascending then puts apple first
    // and stores 0.
    sort.findViewById(R.id.desc_tv).performClick();
    waitFor(() -> "zebra.jpg".equals(folder.adapter.getData().get(0).getOriginName()));
    assertEquals("zebra.jpg", folder.adapter.getData().get(0).getOriginName());
    assertEquals(1, VaultRepository.getInstance().getSafeBoxByFolder("Sorted").getSort());

    tapMenu(folder, R.id.sort);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    ShadowDialog.getLatestDialog().findViewById(R.id.asc_tv).performClick();
    waitFor(() -> "apple.jpg".equals(folder.adapter.getData().get(0).getOriginName()));
    assertEquals("apple.jpg", folder.adapter.getData().get(0).getOriginName());
    assertEquals(0, VaultRepository.getInstance().getSafeBoxByFolder("Sorted").getSort());
  }
}
