/*
 * Forwards BaseQuickAdapter item clicks to SortDialog.onItemClick, passing the adapter, the
 * clicked view and the position through unchanged, so the dialog can act as the adapter's
 * listener.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ItemClickDelegate implements BaseQuickAdapter.OnItemClickListener {
    public final SortDialog target;

    public ItemClickDelegate(SortDialog sortDialog) {
        this.target = sortDialog;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        this.target.onItemClick(baseQuickAdapter, view, i);
    }
}
