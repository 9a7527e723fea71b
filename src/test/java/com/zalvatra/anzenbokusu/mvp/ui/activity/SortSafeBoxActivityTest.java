/*
 * Exercises the vault home's add-folder dialog and the sort screen together. Two folders are made
 * through the dialog, then the toolbar's sort item opens the sort screen. A drag is replayed
 * through the screen's own ItemTouchHelper callback. Afterwards the order the repository returns
 * must match the adapter, with the dragged folder in front, and recycler_bin is left out of every
 * comparison.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.zalvatra.anzenbokusu.mvp.ui.activity.DecryptFileActivityTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import com.lkd.calculator.R;
import com.zalvatra.anzenbokusu.db.entity.SafeBox;
import com.zalvatra.anzenbokusu.utils.StorageUtils;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import unnamed.VaultRepository;

/** The vault home's "sort" menu opens the sort screen; dragging a folder up saves the new order. */
@RunWith(RobolectricTestRunner.class)
public class SortSafeBoxActivityTest extends ScreenTest {

  /**
   * Gives folder names in list order, skipping the recycler_bin entry so it never takes part in
   * the order checks.
   */
  private static List<String> names(List<SafeBox> boxes) {
    List<String> names = new ArrayList<>();
    for (SafeBox box : boxes) {
      if (!"recycler_bin".equals(box.getFolderName())) names.add(box.getFolderName());
    }
    return names;
  }

  @Test
  public void draggingTheSecondFolderAboveTheFirstSavesTheNewOrder() throws Exception {
    SplashActivityTest.grantAllFilesAccess();
    VaultPrefs.saveString("number_password", "8642"); // its own account: earlier classes share the open database
    VaultRepository.initStorageAccess();
    VaultRepository.setMockSpace(false);
    ShadowStatFs.registerStats(StorageUtils.getStoragePath(), 1 << 20, 1 << 20, 1 << 20);
    SafeBoxActivity home = Robolectric.buildActivity(SafeBoxActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();

    // Two folders, one after the other, through the add button's dialog.
    for (String name : new String[] {"Beach", "Trips"}) {
      // before is read again each round, so the wait asks for exactly one more folder than that
      // round began with. Being a fresh local, it is effectively final, which the lambda needs.
      int before = VaultRepository.getInstance().getSortedSafeBoxes().size();
      home.onViewClicked();
      Dialog dialog = ShadowDialog.getLatestDialog();
      ((EditText) dialog.findViewById(R.id.new_folder_et)).setText(name);
      dialog.findViewById(R.id.positive_tv).performClick();
      waitFor(() -> VaultRepository.getInstance().getSortedSafeBoxes().size() == before + 1);
    }
    List<String> saved = names(VaultRepository.getInstance().getSortedSafeBoxes());
    // Trips sits directly after Beach, whatever folders came before them.
    assertEquals(saved.indexOf("Beach") + 1, saved.indexOf("Trips"));

    // The toolbar menu's "sort" item opens the sort screen.
    assertTrue(home.toolbar.getMenu().performIdentifierAction(R.id.sort, 0));
    Intent started = shadowOf(home).getNextStartedActivity();
    assertNotNull(started);
    assertEquals(SortSafeBoxActivity.class.getName(), started.getComponent().getClassName());
    SortSafeBoxActivity sort = Robolectric.buildActivity(SortSafeBoxActivity.class, started).setup().get();
    // Waits until the adapter holds as many folders as the saved list before checking that it
    // shows them in the same order with the progress group hidden.
    waitFor(() -> sort.adapter.getData().size() == saved.size());
    assertEquals(saved, names(sort.adapter.getData()));
    assertEquals(View.GONE, sort.mProgressGroup.getVisibility());

    // The drag, as the screen's ItemTouchHelper runs it: pick up row 1, move it onto row 0, let go.
    RecyclerView list = sort.mRecyclerView;
    // A RecyclerView that was never measured and laid out has bound no rows, so
    // findViewHolderForAdapterPosition would give null. The non-null asserts below check that both
    // rows got holders at 480 by 800.
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 480, 800);
    RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(saved.indexOf("Beach"));
    RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(saved.indexOf("Trips"));
    assertNotNull(first);
    assertNotNull(second);
    ItemTouchHelper.Callback callback = null;
    // ItemTouchHelper attaches itself to its RecyclerView as an item decoration, so it is found
    // among the decorations. Its callback is read from the mCallback field by reflection, and if
    // there are several helpers the last one wins.
    for (int i = 0; i < list.getItemDecorationCount(); i++) {
      if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
        Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        callback = (ItemTouchHelper.Callback) field.get(list.getItemDecorationAt(i));
      }
    }
    assertNotNull("the screen attaches an ItemTouchHelper", callback);
    assertTrue(callback.isLongPressDragEnabled());
    // The three calls replay the helper's drag: start dragging Trips, move it onto Beach's row,
    // where onMove must accept, then release. The idle lets any work posted on release run before
    // the repository is read.
    callback.onSelectedChanged(second, ItemTouchHelper.ACTION_STATE_DRAG);
    assertTrue(callback.onMove(list, second, first));
    callback.clearView(list, second);
    shadowOf(Looper.getMainLooper()).idle();

    List<String> moved = names(VaultRepository.getInstance().getSortedSafeBoxes());
    assertEquals(moved, names(sort.adapter.getData()));
    // After the drop, Beach sits directly after Trips.
    assertEquals(moved.indexOf("Trips") + 1, moved.indexOf("Beach"));
  }
}
