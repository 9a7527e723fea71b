/*
 * Robolectric tests of the vault home (SafeBoxActivity). A blank or already taken folder name is
 * refused, and a folder that holds a hidden file is deleted into the recycle bin. The drawer
 * entries open their page and screens. In list mode, a folder row's more button opens its options,
 * and scrolling hides the add button. The @Before step stores a number password and encrypt mode
 * 0, opens storage access, registers free space on the vault's storage path and builds the home,
 * then waits until its adapter lists folders. Counts are read through the VaultRepository
 * singleton while listed() reads the on-screen adapter, so store and screen are checked apart.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.zalvatra.anzenbokusu.mvp.ui.activity.DecryptFileActivityTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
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
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import android.view.ViewGroup;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import unnamed.DrawerItem;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import unnamed.EmptyResults;
import unnamed.VaultRepository;

/** The folder name rules of the vault home, and deleting a folder that holds files. */
@RunWith(RobolectricTestRunner.class)
public class SafeBoxFolderRulesTest {

  /**
   * Built in openVaultHome before each test; listed() and createFolder() act on it, so they are
   * only usable once setup has run.
   */
  private SafeBoxActivity home;


  /**
   * Folder names in the adapter's current order, which is the order a long-press position indexes
   * into; it is a fresh list, so a later reload of the adapter does not change it.
   */
  private List<String> listed() {
    List<String> names = new ArrayList<>();
    for (SafeBox box : home.adapter.getData()) names.add(box.getFolderName());
    return names;
  }

  @Before
  public void openVaultHome() throws Exception {
    SplashActivityTest.grantAllFilesAccess();
    // Number password and encrypt mode 0 are stored before buildActivity, so the home starts with
    // them already in place.
    VaultPrefs.saveString("number_password", "2468");
    VaultPrefs.saveInt("encrypt_file_process_type", 0);
    VaultRepository.initStorageAccess();
    VaultRepository.setMockSpace(false);
    // Registers 1<<20 (1,048,576) blocks as total, free and available on the vault's storage path,
    // so the storage reads as wholly free.
    ShadowStatFs.registerStats(StorageUtils.getStoragePath(), 1 << 20, 1 << 20, 1 << 20);
    home = Robolectric.buildActivity(SafeBoxActivity.class).setup().get();
    // Setup ends only once the adapter holds at least one folder, so every test starts after the
    // home's first load.
    waitFor(() -> !home.adapter.getData().isEmpty());
  }

  /** The add button's dialog: types the name and presses its positive button; returns the name field. */
  private EditText createFolder(String name) throws Exception {
    // The add button's handler; the new-folder dialog it shows is then picked up by
    // getLatestDialog.
    home.onViewClicked();
    Dialog dialog = ShadowDialog.getLatestDialog();
    EditText nameEt = dialog.findViewById(R.id.new_folder_et);
    nameEt.setText(name);
    dialog.findViewById(R.id.positive_tv).performClick();
    // Idles the main looper so whatever the positive button posted runs before the caller reads
    // the field's error or the store.
    shadowOf(Looper.getMainLooper()).idle();
    return nameEt;
  }

  @Test
  public void anEmptyOrTakenFolderNameIsRefusedAndCreatesNothing() throws Exception {
    // Counted from the repository, not the adapter, so each refusal is checked against what was
    // actually stored.
    int before = VaultRepository.getInstance().getAllSafeBoxes().size();

    // Two spaces count as an empty name: the field gets the input_folder_name error and nothing is
    // saved. getError returns a CharSequence, hence String.valueOf before comparing.
    EditText empty = createFolder("  ");
    assertEquals(home.getString(R.string.input_folder_name), String.valueOf(empty.getError()));
    assertEquals(before, VaultRepository.getInstance().getAllSafeBoxes().size());

    // A valid name is saved and listed, taking the count from before to before + 1, e.g. 3 to 4.
    createFolder("Trips");
    waitFor(() -> listed().contains("Trips"));
    assertEquals(before + 1, VaultRepository.getInstance().getAllSafeBoxes().size());

    // The same name again is refused with folder_already_exist, and the count stays at before + 1.
    EditText taken = createFolder("Trips");
    assertEquals(home.getString(R.string.folder_already_exist), String.valueOf(taken.getError()));
    assertEquals(before + 1, VaultRepository.getInstance().getAllSafeBoxes().size());
  }

  @Test
  public void deletingAFolderMovesItsFilesToTheRecycleBinAndDropsTheFolder() throws Exception {
    createFolder("Trips");
    waitFor(() -> listed().contains("Trips"));
    // The picture goes under DCIM/Camera on shared storage; mkdirs runs only when the folder is
    // missing, and the assert fails the test if it cannot be made.
    File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
    assertTrue(dcim.isDirectory() || dcim.mkdirs());
    File picture = new File(dcim, "pier.jpg");
    Files.write(picture.toPath(), new byte[4096]);
    List<FileInfo> chosen = new ArrayList<>();
    // Wraps the picture as a FileInfo in chosen, with the same trailing arguments the other hiding
    // tests pass.
    EmptyResults.addFileInfos(chosen, picture.getAbsolutePath(), 1, null, AppUtils.getRootPath(), 0L);
    new SafeBoxDialogListener3(home, chosen, false, null).onFolderSelected("Trips");
    SafeBox trips = VaultRepository.getInstance().getSafeBoxByFolder("Trips");
    // Hiding runs in the background, so the test waits until Trips holds exactly one file before
    // reading it as hidden.
    waitFor(() -> VaultRepository.getInstance().getFilesInBoxLimited(trips).size() == 1);
    FileInfo hidden = VaultRepository.getInstance().getFilesInBoxLimited(trips).get(0);
    // The vault home reads its list again once the hiding is done.
    waitFor(() -> home.progressDialog != null && home.progressDialog.getButton(-1).isShown());
    // Once the progress dialog shows its positive button (-1 is DialogInterface.BUTTON_POSITIVE),
    // the test waits for Trips in the reloaded list before taking its position.
    waitFor(() -> listed().contains("Trips"));

    // Long press on the folder, then "delete" in its options.
    int position = listed().indexOf("Trips");
    // Called directly with a null view; it returns true when it handles the press, and the options
    // dialog it opens carries delete_tv.
    assertTrue(home.onSafeBoxItemLongClick(home.adapter, null, position));
    ShadowDialog.getLatestDialog().findViewById(R.id.delete_tv).performClick();
    // Both the store and the list are waited on, so the asserts below read a state where the two
    // agree.
    waitFor(() -> VaultRepository.getInstance().getSafeBoxByFolder("Trips") == null && !listed().contains("Trips"));

    assertNull(VaultRepository.getInstance().getSafeBoxByFolder("Trips"));
    assertFalse(listed().contains("Trips"));
    // The same record lands in the bin: its id matches the hidden file, its folder becomes
    // recycler_bin, Trips is kept as fromFolderName, a delete time is set and its encrypted file
    // stays on disk.
    List<FileInfo> recycled = VaultRepository.getInstance().getRecentRecycledFiles();
    assertEquals(1, recycled.size());
    FileInfo binned = recycled.get(0);
    assertEquals(hidden.getId(), binned.getId());
    assertEquals("recycler_bin", binned.getFolderName());
    assertEquals("Trips", binned.getFromFolderName());
    assertNotNull(binned.getDeleteTime());
    assertTrue("the encrypted file stays", new File(binned.getEncryptPath()).isFile());
  }

  @Test
  public void theDrawerOpensAPageSettingsAndAbout_andItsNightModeSwitchIsStored() throws Exception {
    // Each child of drawer_items is cast to DrawerItem and matched by title against the string
    // resources; a child matching none of the four titles is passed over.
    ViewGroup items = home.findViewById(com.lkd.calculator.R.id.drawer_items);
    DrawerItem recycleBin = null;
    DrawerItem nightMode = null;
    DrawerItem settings = null;
    DrawerItem about = null;
    for (int i = 0; i < items.getChildCount(); i++) {
      DrawerItem item = (DrawerItem) items.getChildAt(i);
      if (item.getTitle().equals(home.getString(com.lkd.calculator.R.string.recycle_bin))) recycleBin = item;
      if (item.getTitle().equals(home.getString(com.lkd.calculator.R.string.night_mode))) nightMode = item;
      if (item.getTitle().equals(home.getString(com.lkd.calculator.R.string.settings))) settings = item;
      if (item.getTitle().equals(home.getString(com.lkd.calculator.R.string.about))) about = item;
    }
    // The recycle bin entry switches the home itself to page 4 and shows its fragment there,
    // instead of starting another activity.
    recycleBin.performClick();
    assertEquals(4, home.getCurrentPage());
    assertNotNull(home.getRecyclerBinFragment());
    assertTrue(home.getRecyclerBinFragment().isVisible());

    // Settings opens from the drawer, and its rows open their screens (the intruder photos here).
    settings.performClick();
    // Robolectric records started activities without launching them, so the intent is taken from
    // the shadow and SettingsActivity is built from it here.
    android.content.Intent opened = shadowOf(home).getNextStartedActivity();
    assertEquals(SettingsActivity.class.getName(), opened.getComponent().getClassName());
    SettingsActivity settingsScreen = Robolectric.buildActivity(SettingsActivity.class, opened).setup().get();
    // One second of virtual time passes on the main looper before a settings row is tapped.
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    settingsScreen.findViewById(com.lkd.calculator.R.id.intruder_tv).performClick();
    assertEquals(IntruderShootActivity.class.getName(),
        shadowOf(settingsScreen).getNextStartedActivity().getComponent().getClassName());
    about.performClick();
    assertEquals(AboutActivity.class.getName(),
        shadowOf(home).getNextStartedActivity().getComponent().getClassName());

    // Night mode is compared with its prior value, so the check holds whichever mode earlier tests
    // in the JVM left stored.
    boolean wasNight = AppUtils3.isNightMode();
    nightMode.performClick();
    assertEquals(!wasNight, AppUtils3.isNightMode());
  }

  @Test
  public void aFolderRowsMoreButtonOpensItsOptions_andScrollingDownHidesTheAddButton() throws Exception {
    VaultRepository repo = VaultRepository.getInstance();
    // Twelve extra folders, Shelf 0 to Shelf 11, each with the next sort index, give the list
    // enough rows to scroll by 300 pixels.
    for (int i = 0; i < 12; i++) {
      repo.saveSafeBox(new SafeBox("Shelf " + i, repo.getNextSortIndex(), AppUtils.getRootPath(), false));
    }
    // The folders as a list (a tablet's default), whose rows carry the more button.
    VaultPrefs.saveInt("view_mode_safe_box", 1);
    // A second home is built after the view-mode pref changes so it lays out as a list; the home
    // from setup is left as it was.
    SafeBoxActivity list = Robolectric.buildActivity(SafeBoxActivity.class).setup().get();
    waitFor(() -> list.mRecyclerView.getChildCount() > 3);
    // The second visible row; its name is read from the row itself, so the dialog title is
    // compared without relying on the sort order.
    View row = list.mRecyclerView.getChildAt(1);
    String name = ((TextView) row.findViewById(R.id.folder_name_tv)).getText().toString();
    row.findViewById(R.id.more_iv).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Dialog options = ShadowDialog.getLatestDialog();
    assertTrue(options != null && options.isShowing());
    assertEquals(name, ((TextView) options.findViewById(R.id.title_tv)).getText().toString());
    assertNotNull(options.findViewById(R.id.delete_tv));
    options.dismiss();

    // The add button starts visible. Scrolling down 300 px hides it and scrolling back up shows it
    // again, and each change is waited on before its assert.
    assertEquals(View.VISIBLE, list.mFabBtn.getVisibility());
    list.mRecyclerView.scrollBy(0, 300);
    waitFor(() -> list.mFabBtn.getVisibility() != View.VISIBLE);
    assertNotEquals(View.VISIBLE, list.mFabBtn.getVisibility());
    list.mRecyclerView.scrollBy(0, -300);
    waitFor(() -> list.mFabBtn.getVisibility() == View.VISIBLE);
    assertEquals(View.VISIBLE, list.mFabBtn.getVisibility());
  }
}
