/*
 * Shows the user's saved bookmarks in a four-column grid and turns taps, long presses, search
 * submissions and menu choices into browser actions. The presenter loads bookmarks in initData and
 * again on every RefreshEvent, and reports back through setBookmarks, dismissProgress and
 * showError. Typed queries come either from the host activity's search view or from its plain
 * search field, and both paths build the page address with toSearchUrl before opening WebActivity.
 * Deleting a bookmark and clearing the web disk cache each go through a confirmation dialog whose
 * positive button gets a listener built with this fragment, while onDeleteBookmarkConfirmed and
 * onClearCacheConfirmed carry out the work.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvatra.anzenbokusu.base.BaseFragment;
import com.zalvatra.anzenbokusu.db.entity.Bookmark;
import com.zalvatra.anzenbokusu.mvp.ui.activity.EmptyActivity;
import com.zalvatra.anzenbokusu.mvp.ui.activity.SafeBoxActivity;
import com.zalvatra.anzenbokusu.mvp.ui.activity.WebActivity;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.BookmarkAdapter;
import com.zalvatra.anzenbokusu.utils.AppUtils2;
import com.zalvatra.anzenbokusu.utils.ToastUtils;
import com.zalvatra.anzenbokusu.utils.ToastUtils2;
import com.zalvatra.anzenbokusu.widgets.WrapContentGridLayoutManager;
import com.just.library.AgentWebConfig;
import com.lkd.calculator.R;
import com.lxj.xpopup.core.BasePopupView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import unnamed.BookmarkPresenter;
import unnamed.BookmarkView;
import unnamed.Logger2;
import unnamed.MessageDialog;
import unnamed.RefreshEvent;
import unnamed.VaultRepository;

public class BrowserFragment extends BaseFragment implements BookmarkView {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.progress_group)
    LinearLayout mProgressGroup;
    /**
     * Becomes the base class's mPresenter in initParams; initData and onEvent still call it
     * directly to load the bookmark list.
     */
    BookmarkPresenter presenter15;
    BookmarkAdapter bookmarkAdapter;
    /**
     * Both listeners are built in initSearchView and attached to the search view again on every
     * onResume.
     */
    private MaterialSearchView.SearchViewListener searchViewListener;
    private MaterialSearchView.OnQueryTextListener queryListener;
    /**
     * Looked up in initSearchView; the search view and edit text belong to the activity's layout,
     * not this fragment's, so the host must be a SafeBoxActivity with those ids.
     */
    private SafeBoxActivity activity;
    private MaterialSearchView searchView;
    private EditText searchEditText;
    private Object emptyState;

    /**
     * The listener receives both the bookmark and its adapter position so that a confirmed delete
     * can remove that exact row; Cancel has no listener.
     */
    private void showDeleteBookmarkDialog(int position, Bookmark bookmark) {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(getActivity());
        builder.setTitle(R.string.delete_bookmark);
        builder.setMessage(R.string.delete_bookmark_msg);
        builder.setPositiveButton(R.string.sure, new BookmarkMenuListener(this, bookmark, position));
        builder.setNegativeButton(R.string.cancel, null);
        builder.build().show();
    }

    /**
     * Builds the listeners first if initSearchView has not run yet, then re-attaches them, so
     * after a resume the activity-owned search view reports to this fragment's listeners again.
     */
    private void initSearchListeners() {
        if (searchView == null) {
            initSearchView();
        }
        searchView.setOnQueryTextListener(queryListener);
        searchView.setOnSearchViewListener(searchViewListener);
    }

    /**
     * The positive listener only needs the fragment, because clearing the cache has no per-item
     * data.
     */
    private void showClearCacheDialog() {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(getActivity());
        builder.setTitle(R.string.clear_cache);
        builder.setMessage(R.string.clear_cache_msg);
        builder.setPositiveButton(R.string.sure, new BrowserPopupListener(this));
        builder.setNegativeButton(R.string.cancel, null);
        builder.build().show();
    }

    // the browser page sits at tab index 2
    private boolean isBrowserTab() {
        // The page the vault home shows.
        return 2 == activity.getCurrentPage();
    }

    /**
     * Search view submissions and IME search presses in the edit text both end in the same
     * WebActivity launch; the cast throws ClassCastException if any other activity hosts this
     * fragment.
     */
    private void initSearchView() {
        activity = (SafeBoxActivity) getActivity();
        searchView = (MaterialSearchView) activity.findViewById(R.id.search_view);


        queryListener = new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                try {
                    Logger2.debug("query: " + query);
                    // These three checks leave without launching if the host is invalid, gone or
                    // finishing, since the Intent needs a live activity context.
                    if (AppUtils2.isActivityInvalid(getActivity())) {
                        return false;
                    }
                    if (getActivity() == null) {
                        return false;
                    }
                    if (getActivity().isFinishing()) {
                        return false;
                    }

                    Intent intent1 = new Intent(getActivity(), WebActivity.class);
                    intent1.putExtra("extra_title", "");
                    intent1.putExtra("extra_url", toSearchUrl(query));
                    // Request code 0; onActivityResult only forwards to the base class, so the
                    // result is not used here.
                    startActivityForResult(intent1, 0);
                } catch (Exception e) {
                    // Any failure while building or starting the intent is logged and shown as a
                    // generic error toast, so it does not crash the app.
                    Logger2.error(e.toString());
                    ToastUtils2.showToast(getString(R.string.error));
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                Logger2.debug("newText: " + newText);
                return false;
            }
        };

        // Showing and closing the search view are only logged.
        searchViewListener = new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {
                Logger2.logSearchViewEvent();
            }

            @Override
            public void onSearchViewClosed() {
                Logger2.logSearchViewEvent();
            }
        };
        searchEditText = (EditText) activity.findViewById(R.id.search_et);
        // The plain search field gets a separate editor-action listener built with this fragment.
        searchEditText.setOnEditorActionListener(new BrowserEditorActionListener(this));
    }

    private void initRecyclerView() {
        mRecyclerView.setHasFixedSize(true);
        // Four bookmarks per row; setHasFixedSize tells RecyclerView that changes to the items do
        // not resize the list view itself.
        mRecyclerView.setLayoutManager(new WrapContentGridLayoutManager(getActivity(), 4));
        mRecyclerView.setAdapter(bookmarkAdapter);
        initAdapterListeners();
    }

    private void initAdapterListeners() {
        bookmarkAdapter.setOnItemClickListener(new BrowserItemClickListener2(this));
        bookmarkAdapter.setOnItemLongClickListener(new BrowserItemLongClickListener(this));
    }

    // text without a dot is sent to the search engine, otherwise treated as an address
    private String toSearchUrl(String query) {
        if (!TextUtils.isEmpty(query)) {
            if (!query.contains(".")) {
                query = "https://www.google.com/search?q=" + Uri.encode(query);
            } else if (!query.startsWith("http")) {
                query = "http://" + query;
            }
        }
        return query;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_browser;
    }

    @Override
    public void initView(View view) {
        initRecyclerView();
        initSearchView();
    }

    @Override
    public void initData() {
        presenter15.loadBookmarks();
    }

    @Override
    public void initParams() {
        // Attaching this fragment as the view lets the presenter call back setBookmarks,
        // dismissProgress and showError.
        mPresenter = presenter15;
        mPresenter.attachView(this);
    }

    @Override
    public void initInjector() {
        permissionHelper.inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate until onDestroy, so RefreshEvents arrive for the
        // fragment's whole life, not only while it is visible.
        EventBus.getDefault().register(this);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is added only while the vault shows the browser page; the search item is then
        // tied to the activity's search view.
        if (isBrowserTab()) {
            inflater.inflate(R.menu.menu_browser, menu);
            MenuItem item = menu.findItem(R.id.action_search);
            searchView.setMenuItem(item);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (this.emptyState != null) {
            startActivity(new Intent(getActivity(), EmptyActivity.class));
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe
    public void onEvent(RefreshEvent refreshEvent) {
        // A RefreshEvent posted anywhere reloads the whole list through the presenter.
        presenter15.loadBookmarks();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_clear_cache) {
            showClearCacheDialog();
        }
        // Only the clear-cache item is handled here; super still runs for every item.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        initSearchListeners();
    }

    @Override
    public void setBookmarks(List<Bookmark> bookmarks) {
        // setNewData replaces the adapter's whole list; the empty layout is attached to the
        // recycler view's parent and shows when the list is empty.
        bookmarkAdapter.setNewData(bookmarks);
        bookmarkAdapter.setEmptyView(R.layout.empty_view_book_mark, (ViewGroup) mRecyclerView.getParent());
    }

    @Override
    public void dismissProgress() {
        mProgressGroup.setVisibility(View.GONE);
    }

    @Override
    public void showError(String msg) {
        hideLoading();
        ToastUtils.showToast(msg);
    }

    public void onDeleteBookmarkConfirmed(Bookmark bookmark, int position, BasePopupView basePopupView, int which) {
        // The record is deleted through the repository first, then the same position is removed
        // from the adapter's list and only that row is animated out. The position must still point
        // at this bookmark, which holds only if the list has not changed since the dialog opened;
        // the popup and button index are not used.
        VaultRepository.getInstance().deleteBookmark(bookmark);
        bookmarkAdapter.getData().remove(position);
        bookmarkAdapter.notifyItemRemoved(position);
    }

    public void onClearCacheConfirmed(BasePopupView basePopupView, int which) {
        // Only the web library's disk cache is cleared; bookmarks are left in place.
        AgentWebConfig.clearDiskCache(getContext());
        Logger2.info("clearDiskCache");
    }

    /**
     * Returns true for the search action once the intent was started or an exception was caught,
     * so the keyboard action counts as handled; returns false when the activity is unusable or for
     * any other action, leaving it to default handling.
     */
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            try {
                String query = v.getText().toString();
                Logger2.debug("query: " + query);

                if (AppUtils2.isActivityInvalid(getActivity())) {
                    return false;
                }
                if (getActivity() == null) {
                    return false;
                }
                if (getActivity().isFinishing()) {
                    return false;
                }

                Intent intent1 = new Intent(getActivity(), WebActivity.class);
                intent1.putExtra("extra_title", "");
                intent1.putExtra("extra_url", toSearchUrl(query));
                startActivityForResult(intent1, 0);
            } catch (Exception e) {
                Logger2.error(e.toString());
                ToastUtils2.showToast(getString(R.string.error));
            }

            return true;
        }
        return false;
    }

    /**
     * getItem may throw or return null for a stale position; both cases return false so the long
     * press is not consumed, and true is returned only once the delete dialog is shown.
     */
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        Bookmark bookmark;
        try {
            bookmark = (Bookmark) adapter.getItem(position);

        } catch (Exception e) {
            Logger2.error(e.toString());
            return false;
        }
        if (bookmark == null) {
            return false;
        }
        Logger2.debug("position: " + position + " ,item：" + bookmark.toString());
        showDeleteBookmarkDialog(position, bookmark);
        return true;
    }

    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bookmark bookmark;
        try {
            bookmark = (Bookmark) adapter.getItem(position);

        } catch (Exception e) {
            Logger2.error(e.toString());
            return;
        }
        if (bookmark == null) {
            return;
        }
        Logger2.debug("position: " + position + " ,item：" + bookmark.toString());

        // Unlike a typed query, a bookmark's stored URL is used as it is, without toSearchUrl, and
        // no result is requested.
        Intent intent1 = new Intent(getActivity(), WebActivity.class);
        intent1.putExtra("extra_title", bookmark.getName());
        intent1.putExtra("extra_url", bookmark.getUrl());
        startActivity(intent1);
    }
}
