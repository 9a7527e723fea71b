package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A folder row of ChooseFolderDialog: hands the chosen folder to the dialog's listener.
 */
public final class FolderItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ChooseFolderDialog target;

    public FolderItemClickListener(ChooseFolderDialog target) {
        this.target = target;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        target.onFolderItemClick(baseQuickAdapter, view, position);
    }
}
