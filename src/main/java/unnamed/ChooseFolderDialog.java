/*
 * Popup dialog that lists folder names and reports the user's choice through
 * OnFolderChosenListener. When the popup calls Wwwwwwwwwwwwwwwwwwwww, the create-folder text view
 * gets its click handler and the recycler view gets an adapter built from the list passed to the
 * constructor. Both click paths call Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww first and then notify the
 * listener. A null listener therefore throws on the first click.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.ChooseFolderAdapter;
import com.zalvatra.anzenbokusu.widgets.MaxHeightRecyclerView;
import com.lkd.calculator.R;

import java.util.List;

/** 弹出选择文件夹对话框 */
public class ChooseFolderDialog extends com.lxj.xpopup.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {

  private List<String> folders;
  private ChooseFolderAdapter adapter;
  private OnFolderChosenListener listener;
  private Context context;

  public ChooseFolderDialog(Context context, List<String> folders,
      OnFolderChosenListener listener) {
    super(context);
    this.listener = listener;
    this.folders = folders;
    this.context = context;
  }

  /**
   * Runs once the views of custom_dialog_choose_folder can be found. adapter stays null until this
   * point, so bindItemClick has to follow the adapter's creation.
   */
  private void initRecyclerView(MaxHeightRecyclerView recyclerView) {
    recyclerView.setHasFixedSize(true);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
    recyclerView.setLayoutManager(linearLayoutManager);
    adapter = new ChooseFolderAdapter(context, folders);
    recyclerView.setAdapter(adapter);
    bindItemClick();
  }

  private void bindItemClick() {
    // Depends on initRecyclerView having set adapter; called any earlier, this line would throw on
    // a null adapter.
    adapter.setOnItemClickListener(new FolderItemClickListener(this));
  }

  /** 点击创建文件夹 */
  public void onCreateFolderClick(View v) {
    Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    listener.onCreateFolderRequested();
  }

  /** 点击选择文件夹 */
  public void onFolderItemClick(BaseQuickAdapter adapter, View view, int position) {
    Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    String item;
    // If getItem or the String cast throws, the error is logged and no folder is reported to the
    // listener.
    try {
      item = (String) adapter.getItem(position);
    } catch (Exception e) {
      unnamed.Logger2.error(e.toString());
      return;
    }

    unnamed.Logger2.debug("position: " + position + " ,item：" + item);
    listener.onFolderSelected(item);
  }

  @Override
  protected void Wwwwwwwwwwwwwwwwwww() {
    super.Wwwwwwwwwwwwwwwwwww();
  }

  @Override
  protected void Wwwwwwwwwwwwwwwwwwwww() {
    super.Wwwwwwwwwwwwwwwwwwwww();
    // Both ids must exist in the layout from getImplLayoutId, otherwise findViewById returns null
    // and these calls fail.
    findViewById(R.id.create_new_folder_tv).setOnClickListener(new CreateFolderClickListener(this));
    initRecyclerView(findViewById(R.id.recycler_view));
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.custom_dialog_choose_folder;
  }

  /**
   * The caller implements this; onFolderSelected receives the clicked row's name and
   * onCreateFolderRequested reports a tap on the create-folder entry.
   */
  public interface OnFolderChosenListener {
    void onFolderSelected(String name);
    void onCreateFolderRequested();
  }
}
