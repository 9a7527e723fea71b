/*
 * Robolectric tests of the vault home's notes and recycle-bin tabs, built on ScreenTest so every
 * screen opened through open() is closed after the test. The @Before step opens the vault with
 * password 1357. newNote drives the notes tab's add button into AddNoteActivity and presses done.
 * hideAndRecycle hides one random picture into folder Attic and recycles it from the folder
 * screen. selectInRecycleBin long-presses the single binned row and picks a menu item, after which
 * the restore test checks the bytes are back in Attic and the delete test checks the encrypted
 * file is gone.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import static org.junit.Assert.assertArrayEquals;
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
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lkd.calculator.R;
import com.zalvatra.anzenbokusu.db.entity.FileInfo;
import com.zalvatra.anzenbokusu.db.entity.Note;
import com.zalvatra.anzenbokusu.db.entity.SafeBox;
import com.zalvatra.anzenbokusu.mvp.ui.fragment.RecyclerBinFragment;
import com.zalvatra.anzenbokusu.utils.AppUtils;
import com.zalvatra.anzenbokusu.utils.StorageUtils;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import unnamed.EmptyResults;
import unnamed.VaultRepository;

/** The vault home's other pages: notes and the recycle bin, reached by its tabs. */
@RunWith(RobolectricTestRunner.class)
public class SafeBoxTabsTest extends ScreenTest {

  /**
   * Set by openTheVault before each test; every helper acts on it.
   */
  private SafeBoxActivity home;

  @Before
  public void openTheVault() throws Exception {
    home = openVault("1357");
  }

  /**
   * Note contents in the repository's sorted order, for checking whether a text was saved.
   */
  private static List<String> contents(List<Note> notes) {
    List<String> contents = new ArrayList<>();
    for (Note note : notes) {
      contents.add(note.getContent());
    }
    return contents;
  }

  private AddNoteActivity newNote(String label, String content) {
    // The add button lives in the note fragment's view, so the notes tab must already be shown.
    // The started intent is checked, then used to build the editor through open().
    home.getNoteFragment().getView().findViewById(R.id.fab_btn).performClick();
    Intent add = shadowOf(home).getNextStartedActivity();
    assertEquals(AddNoteActivity.class.getName(), add.getComponent().getClassName());
    AddNoteActivity editor = open(Robolectric.buildActivity(AddNoteActivity.class, add));
    shadowOf(Looper.getMainLooper()).idle();
    ((EditText) editor.findViewById(R.id.label_et)).setText(label);
    ((EditText) editor.findViewById(R.id.content_et)).setText(content);
    // The test asserts the editor is finishing after done, even for the empty note, which the
    // empty-note case relies on.
    shadowOf(editor).clickMenuItem(R.id.done);
    assertTrue(editor.isFinishing());
    // The editor is the last controller open() added; it is taken out of opened and closed now, so
    // closeScreens does not close it a second time.
    opened.remove(opened.size() - 1).pause().stop().destroy();
    return editor;
  }

  @Test
  public void aNoteWrittenFromTheNotesTabIsSavedAndListed_anEmptyOneIsNot() throws Exception {
    // The notes tab is page 3, and the folder list group is gone while it shows.
    home.findViewById(R.id.tab_note).performClick();
    assertEquals(3, home.getCurrentPage());
    assertNotNull(home.getNoteFragment());
    assertEquals(View.GONE, home.mRecyclerViewGroup.getVisibility());
    VaultRepository repo = VaultRepository.getInstance();
    RecyclerView list = home.getNoteFragment().getView().findViewById(R.id.recycler_view);
    // The first load seeds the default notes ("init_note") in the background: wait until they show.
    waitFor(() -> VaultPrefs.getBoolean("init_note", false)
        && list.getAdapter() != null && list.getAdapter().getItemCount() == repo.getSortedNotes().size());
    // Taken only after the seeded notes have loaded, so before counts them.
    int before = repo.getSortedNotes().size();

    newNote("Shopping", "milk, bread");
    waitFor(() -> list.getAdapter().getItemCount() == before + 1);
    assertTrue(contents(repo.getSortedNotes()).contains("milk, bread"));
    assertEquals(before + 1, list.getAdapter().getItemCount());

    // An empty note is not saved: "done" only leaves the editor.
    newNote("", "");
    // One second of virtual time lets any pending save land before the count is checked.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(before + 1, repo.getSortedNotes().size());
  }

  /** One picture hidden into folder "Attic", then moved to the recycle bin from the folder screen. */
  private byte[] hideAndRecycle() throws Exception {
    // Attic is saved straight into the repository, with the mock-space flag that openVault set to
    // false.
    VaultRepository repo = VaultRepository.getInstance();
    repo.saveSafeBox(new SafeBox("Attic", repo.getNextSortIndex(), AppUtils.getRootPath(),
        VaultRepository.getMockSpace()));
    File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
    assertTrue(dcim.isDirectory() || dcim.mkdirs());
    // 4321 bytes from Random(11), the same on every run; they are returned so the restore test can
    // compare against them.
    byte[] bytes = new byte[4321];
    new Random(11).nextBytes(bytes);
    File picture = new File(dcim, "lamp.jpg");
    Files.write(picture.toPath(), bytes);
    List<FileInfo> chosen = new ArrayList<>();
    EmptyResults.addFileInfos(chosen, picture.getAbsolutePath(), 1, null, AppUtils.getRootPath(), 0L);
    new SafeBoxDialogListener3(home, chosen, false, null).onFolderSelected("Attic");
    waitFor(() -> repo.getFilesInBoxLimited(repo.getSafeBoxByFolder("Attic")).size() == 1);

    // The folder screen gets the SafeBox as its extra and goes through open(), so it is closed
    // after the test.
    DecryptFileActivity folder = open(Robolectric.buildActivity(DecryptFileActivity.class,
        new Intent().putExtra("extra_safe_box", repo.getSafeBoxByFolder("Attic"))));
    waitFor(() -> folder.mRecyclerView.getChildCount() == 1);
    // A long press selects the only row, and 500 ms of virtual time passes before delete is chosen
    // from the menu. The confirm dialog's positive button is then pressed.
    assertTrue(folder.mRecyclerView.getChildAt(0).performLongClick());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    shadowOf(folder).clickMenuItem(R.id.delete);
    ForgetPasswordTest.positive(ShadowDialog.getLatestDialog());
    waitFor(() -> repo.getFilesInBoxLimited(repo.getSafeBoxByFolder("Attic")).isEmpty());
    assertTrue(repo.getFilesInBoxLimited(repo.getSafeBoxByFolder("Attic")).isEmpty());
    // The file leaves Attic yet is counted in the bin, so it was recycled, not removed.
    assertEquals(1, repo.countRecycledFiles());
    return bytes;
  }

  /** The recycle bin tab lists the recycled file; it is selected and the menu item is chosen. */
  private RecyclerBinFragment selectInRecycleBin(int menuItem) throws Exception {
    // The recycle bin tab is clicked on the home, and its fragment must exist right after.
    home.findViewById(R.id.tab_recycle_bin).performClick();
    RecyclerBinFragment bin = home.getRecyclerBinFragment();
    assertNotNull(bin);
    RecyclerView list = bin.getView().findViewById(R.id.recycler_view);
    // One recycled row (the list's empty view also counts as one child while it loads).
    waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1 && list.getChildCount() == 1);
    assertEquals(1, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    // The long press selects the binned row; menuItem is then clicked on the home, which carries
    // the bin's actions.
    assertTrue(list.getChildAt(0).performLongClick());
    shadowOf(Looper.getMainLooper()).idle();
    shadowOf(home).clickMenuItem(menuItem);
    return bin;
  }

  @Test
  public void aRecycledFileIsRestoredIntoItsFolderWithItsBytes() throws Exception {
    byte[] original = hideAndRecycle();
    selectInRecycleBin(R.id.restore);
    VaultRepository repo = VaultRepository.getInstance();
    // Restoring empties the bin and puts the single file back into Attic.
    waitFor(() -> repo.countRecycledFiles() == 0);
    assertEquals(0, repo.countRecycledFiles());
    List<FileInfo> back = repo.getFilesInBoxLimited(repo.getSafeBoxByFolder("Attic"));
    assertEquals(1, back.size());

    // The restored file is exported as plain bytes to its share path; waiting on its length keeps
    // the compare from reading a partial copy.
    home.fileOperator.encryptAndShare(new ArrayList<>(back), false, false, false);
    File plain = new File(StorageUtils.getSharePath(back.get(0)));
    waitFor(() -> plain.length() == original.length);
    assertArrayEquals(original, Files.readAllBytes(plain.toPath()));
  }

  @Test
  public void aRecycledFileDeletedForGoodIsGone() throws Exception {
    hideAndRecycle();
    VaultRepository repo = VaultRepository.getInstance();
    // The encrypted path is read before deletion, since the record is gone afterwards.
    File stored = new File(repo.getRecentRecycledFiles().get(0).getEncryptPath());
    assertTrue(stored.isFile());
    selectInRecycleBin(R.id.delete);
    // Delete for good needs the confirm dialog's positive button. Afterwards the bin is empty, the
    // encrypted file no longer exists and Attic stays empty.
    ForgetPasswordTest.positive(ShadowDialog.getLatestDialog());
    waitFor(() -> repo.countRecycledFiles() == 0);
    assertEquals(0, repo.countRecycledFiles());
    assertFalse(stored.exists());
    assertTrue(repo.getFilesInBoxLimited(repo.getSafeBoxByFolder("Attic")).isEmpty());
  }
}
