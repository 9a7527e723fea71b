/*
 * Robolectric tests for recovering vault files whose encrypted file remains but whose database row
 * is gone. The first test hides a note, deletes every file row, and follows the vault home's
 * lost-database prompt into the automatic search. It checks that the recovered row points at the
 * same stored file and decrypts back to the note. The second runs the automatic search with
 * nothing lost. The third moves an encrypted file into "LostFile" and takes it back through the
 * manual search. shownTitle and dbDeletedDialog look only at dialogs currently showing.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.zalvatra.anzenbokusu.mvp.ui.activity.DecryptFileActivityTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;
import com.lkd.calculator.R;
import com.zalvatra.anzenbokusu.db.entity.FileInfo;
import com.zalvatra.anzenbokusu.db.entity.SafeBox;
import com.zalvatra.anzenbokusu.utils.AppUtils;
import com.zalvatra.anzenbokusu.utils.FileCrypto;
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
import unnamed.EmptyResults;
import unnamed.VaultRepository;

/** A hidden file whose database row is gone is found again and opens. */
@RunWith(RobolectricTestRunner.class)
public class FindLostFileActivityTest extends ScreenTest {

  /** Whether a dialog with this title shows. */
  private static boolean shownTitle(String text) {
    for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
      // The shown-dialogs list can still hold dialogs already dismissed, so only those showing are
      // read.
      TextView title = dialog.isShowing() ? dialog.findViewById(R.id.title_tv) : null;
      if (title != null && text.equals(title.getText().toString())) {
        return true;
      }
    }
    return false;
  }

  /** The vault home's prompt that the database lost its file rows, when it shows. */
  private static android.app.Dialog dbDeletedDialog() {
    for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
      // Matches the text anywhere in the dialog's view tree, not only in a title view.
      if (dialog.isShowing() && MockSpaceActivityTest.shows(dialog.getWindow().getDecorView(),
          dialog.getContext().getString(R.string.found_db_was_deleted))) {
        return dialog;
      }
    }
    return null;
  }

  @Test
  public void aFileWhoseRowWasLostIsFoundAgainAndOpens() throws Exception {
    SafeBoxActivity home = openVault("2468");

    // A note hidden into "Letters".
    VaultRepository repo = VaultRepository.getInstance();
    repo.saveSafeBox(new SafeBox("Letters", repo.getNextSortIndex(), AppUtils.getRootPath(),
        VaultRepository.getMockSpace()));
    File papers = new File(Environment.getExternalStorageDirectory(), "Letters");
    assertTrue(papers.isDirectory() || papers.mkdirs());
    File letter = new File(papers, "letter.txt");
    byte[] content = "Dear vault, keep this safe.".getBytes();
    Files.write(letter.toPath(), content);
    List<FileInfo> chosen = new ArrayList<>();
    EmptyResults.addFileInfos(chosen, letter.getAbsolutePath(), 0, null, AppUtils.getRootPath(), 0L);
    // Hiding goes through the same listener the folder chooser uses, with "Letters" chosen. The
    // wait below needs both the stored row and the removal of the original.
    new SafeBoxDialogListener3(home, chosen, false, null).onFolderSelected("Letters");
    waitFor(() -> repo.getFilesInBoxLimited(repo.getSafeBoxByFolder("Letters")).size() == 1
        && !letter.exists());
    FileInfo hidden = repo.getFilesInBoxLimited(repo.getSafeBoxByFolder("Letters")).get(0);
    File stored = new File(hidden.getEncryptPath());
    assertTrue(stored.isFile());
    assertFalse(letter.exists());

    // While its row is there, the vault home opens without the lost-database prompt.
    open(Robolectric.buildActivity(SafeBoxActivity.class));
    // Ten rounds of a 20 ms real sleep plus 200 ms of looper time give the home's startup work a
    // chance to run. There is no event to wait for, because the check is that the prompt never
    // appears.
    for (int i = 0; i < 10; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }
    assertNull(dbDeletedDialog());

    // The database loses its file rows; the encrypted file stays in the vault's store.
    for (FileInfo row : repo.getAllFiles()) {
      repo.deleteFileInfo(row.getId());
    }
    assertEquals(0, repo.getFilesInBoxLimited(repo.getSafeBoxByFolder("Letters")).size());

    // The vault home now offers to find the files; "sure" opens the search.
    SafeBoxActivity reopened = open(Robolectric.buildActivity(SafeBoxActivity.class));
    waitFor(() -> dbDeletedDialog() != null);
    // Confirming the prompt starts FindLostFileActivity.
    dbDeletedDialog().findViewById(R.id.positive_tv).performClick();
    Intent search = shadowOf(reopened).getNextStartedActivity();
    assertEquals(FindLostFileActivity.class.getName(), search.getComponent().getClassName());

    // Find lost files, automatically.
    FindLostFileActivity finder = open(Robolectric.buildActivity(FindLostFileActivity.class, search));
    finder.findViewById(R.id.find_lost_file_auto_group).performClick();
    // The expected result title, formatted with a count of 1 recovered file.
    String found1 = finder.getString(R.string.retrieved_files, 1);
    // Found files go into the folder named FileCrypto.LOST_FILE_FOLDER. The wait needs that
    // folder, its single row and the result title together.
    waitFor(() -> repo.getSafeBoxByFolder(FileCrypto.LOST_FILE_FOLDER) != null
        && repo.getFilesInBoxLimited(repo.getSafeBoxByFolder(FileCrypto.LOST_FILE_FOLDER)).size() == 1
        && shownTitle(found1));
    assertTrue(shownTitle(found1));

    SafeBox found = repo.getSafeBoxByFolder(FileCrypto.LOST_FILE_FOLDER);
    FileInfo back = repo.getFilesInBoxLimited(found).get(0);
    assertEquals("letter.txt", back.getOriginName());
    // The recovered row reuses the existing encrypted file rather than writing a new one.
    assertEquals(stored.getAbsolutePath(), back.getEncryptPath());

    // It opens again from its folder: a tap decrypts it to the original text and opens that.
    DecryptFileActivity folder = open(Robolectric.buildActivity(DecryptFileActivity.class,
        new Intent().putExtra("extra_safe_box", found)));
    waitFor(() -> folder.mRecyclerView.getChildCount() == 1);
    folder.mRecyclerView.getChildAt(0).performClick();
    // The first tap decrypts into the vault directory under the file's encrypted name. The wait
    // ends once the copy reaches the note's length of 27 bytes.
    File opened = new File(StorageUtils.getVaultDir(), back.getEncryptName());
    waitFor(() -> opened.length() == content.length);
    assertArrayEquals(content, Files.readAllBytes(opened.toPath()));
    Intent[] view = new Intent[1];
    // Each round drains every started intent and keeps the ACTION_VIEW one, since other activities
    // may be started before it.
    waitFor(() -> {
      for (Intent next = shadowOf(folder).getNextStartedActivity(); next != null;
          next = shadowOf(folder).getNextStartedActivity()) {
        if (Intent.ACTION_VIEW.equals(next.getAction())) view[0] = next;
      }
      return view[0] != null;
    });
    assertNotNull(view[0]);
    // A second tap opens the decrypted copy at once.
    folder.mRecyclerView.getChildAt(0).performClick();
    Intent again = shadowOf(folder).getNextStartedActivity();
    assertNotNull(again);
    assertEquals(Intent.ACTION_VIEW, again.getAction());
  }

  @Test
  public void withNothingLostTheSearchSaysSo() throws Exception {
    SplashActivityTest.grantAllFilesAccess();
    VaultPrefs.saveString("number_password", "2468");
    VaultRepository.initStorageAccess();
    // The lost-file folder is made to exist but is left empty.
    assertTrue(new File(StorageUtils.getLostFileFolder()).isDirectory()
        || new File(StorageUtils.getLostFileFolder()).mkdirs());
    FindLostFileActivity finder = open(Robolectric.buildActivity(FindLostFileActivity.class));
    finder.findViewById(R.id.find_lost_file_auto_group).performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertNotNull(finder);
    // After two seconds of looper time, no lost-file folder row has been created, since nothing
    // was found.
    assertTrue(VaultRepository.getInstance().getSafeBoxByFolder(FileCrypto.LOST_FILE_FOLDER) == null);
  }

  @Test
  public void aVaultFileDroppedIntoTheLostFileFolderIsTakenBackByHand() throws Exception {
    SafeBoxActivity home = openVault("2468");
    VaultRepository repo = VaultRepository.getInstance();
    repo.saveSafeBox(new SafeBox("Memos", repo.getNextSortIndex(), AppUtils.getRootPath(),
        VaultRepository.getMockSpace()));
    File dir = new File(Environment.getExternalStorageDirectory(), "Memos");
    assertTrue(dir.isDirectory() || dir.mkdirs());
    File memo = new File(dir, "memo.txt");
    byte[] content = "a memo kept elsewhere".getBytes();
    Files.write(memo.toPath(), content);
    List<FileInfo> chosen = new ArrayList<>();
    EmptyResults.addFileInfos(chosen, memo.getAbsolutePath(), 0, null, AppUtils.getRootPath(), 0L);
    new SafeBoxDialogListener3(home, chosen, false, null).onFolderSelected("Memos");
    waitFor(() -> repo.getFilesInBoxLimited(repo.getSafeBoxByFolder("Memos")).size() == 1);
    FileInfo hidden = repo.getFilesInBoxLimited(repo.getSafeBoxByFolder("Memos")).get(0);

    // The vault file turns up outside the vault (e.g. from an old phone) with no row for it; the
    // user drops it into the LostFile folder.
    File lostDir = new File(Environment.getExternalStorageDirectory(), "LostFile");
    assertTrue(lostDir.isDirectory() || lostDir.mkdirs());
    // The encrypted file is moved, under its encrypted name, into "LostFile" on external storage,
    // and its row is deleted, so the vault no longer lists it.
    File dropped = new File(lostDir, hidden.getEncryptName());
    assertTrue(new File(hidden.getEncryptPath()).renameTo(dropped));
    repo.deleteFileInfo(hidden.getId());
    SafeBox lostBox = repo.getSafeBoxByFolder(FileCrypto.LOST_FILE_FOLDER);
    // Counts the rows already in the lost-file folder, or 0 when that folder has no row yet, so
    // the wait below needs exactly one more.
    int before = lostBox == null ? 0 : repo.getFilesInBoxLimited(lostBox).size();

    // Find by hand: the notice, then the method, both confirmed.
    FindLostFileActivity finder = open(Robolectric.buildActivity(FindLostFileActivity.class));
    finder.findViewById(R.id.find_lost_file_manual_group).performClick();
    // The manual search asks twice, first with a notice and then for the method; the idle between
    // lets the second dialog show before its button is tapped.
    ShadowDialog.getLatestDialog().findViewById(R.id.positive_tv).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    ShadowDialog.getLatestDialog().findViewById(R.id.positive_tv).performClick();

    waitFor(() -> repo.getSafeBoxByFolder(FileCrypto.LOST_FILE_FOLDER) != null
        && repo.getFilesInBoxLimited(repo.getSafeBoxByFolder(FileCrypto.LOST_FILE_FOLDER)).size() == before + 1
        && shownTitle(finder.getString(R.string.tip)));
    assertTrue(shownTitle(finder.getString(R.string.tip)));
    // Once taken back, the dropped file no longer sits in "LostFile".
    assertFalse(dropped.exists());
    FileInfo back = null;
    for (FileInfo info : repo.getFilesInBoxLimited(repo.getSafeBoxByFolder(FileCrypto.LOST_FILE_FOLDER))) {
      if ("memo.txt".equals(info.getOriginName())) back = info;
    }
    assertNotNull(back);
    File stored = new File(back.getEncryptPath());
    assertTrue(stored.isFile());
    // Taken out again, it reads as the memo.
    File out = new File(StorageUtils.getSharePath(back));
    // Decrypting the stored file to the share path with these arguments must succeed and give back
    // the memo's bytes.
    assertTrue(FileCrypto.cryptFile(finder, stored.getAbsolutePath(), out.getAbsolutePath(), false, 0, null));
    assertArrayEquals(content, Files.readAllBytes(out.toPath()));
  }
}
