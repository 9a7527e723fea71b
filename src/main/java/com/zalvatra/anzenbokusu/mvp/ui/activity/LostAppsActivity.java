/*
 * Shows the installed-app list so the user can tick apps and then un-hide them in bulk. The
 * presenter loads the list and hands it back through showAppList. Taps on rows toggle each app's
 * checked flag and keep selectedApps in step, and the side bar scrolls by rank letter. The
 * floating button starts findLostApps: selectedApps is processed on an IO scheduler, one count
 * comes back on the main thread, and a result dialog is shown. This needs the view bindings,
 * adapter and presenter in place before onCreateLayout runs.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.mvp.entity.AppInfo;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.AddHideAppAdapter;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.CommandUtils;
import com.zalvatra.anzenbokusu.utils.DeviceAdminHelper;
import com.zalvatra.anzenbokusu.utils.ShellUtils;
import com.zalvatra.anzenbokusu.utils.ToastUtils;
import com.zalvatra.anzenbokusu.utils.ToastUtils2;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.zalvatra.anzenbokusu.widgets.DividerItemDecoration;
import com.zalvatra.anzenbokusu.widgets.SideBar;
import com.lkd.calculator.R;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppLockPresenter;
import unnamed.AppLockSubView;
import unnamed.Logger2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MessageDialog;
import unnamed.SchedulerProvider;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;

public class LostAppsActivity extends BaseActivity implements AppLockSubView {
    AppLockPresenter presenter8;

    AddHideAppAdapter adapter;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.sideBar)
    SideBar mSideBar;
    @BindView(R.id.progress_group)
    LinearLayout mProgressGroup;
    @BindView(R.id.fab_btn)
    FloatingActionButton mFabBtn;

    /**
     * Working set of checked apps, kept only by updateSelection: an app is added when it becomes
     * checked and removed when it becomes unchecked. Since each toggle flips the flag, a tapped
     * app is present at most once at any time. countLostApps works from this list.
     */
    private List<AppInfo> selectedApps = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_lost_apps;
    }

    @Override
    public void initData() {
        activityComponent.inject(this);
    }

    /** Attached before onCreateLayout starts the app list's load, which reports to this view. */
    @Override
    public void initPresenter() {
        (basePresenter = presenter8).attachView(this);
    }

    /**
     * presenter8 and adapter are dereferenced here without null checks, so they must already be
     * set. The button is tinted with the stored "accent_color", falling back to the colorAccent
     * resource.
     */
    @Override
    public void onCreateLayout() {
        toolbar.setTitle(R.string.find_lost_app);

        initRecyclerView();
        initSideBar();
        initItemListener();

        //悬浮按钮颜色
        mFabBtn.setBackgroundTintList(ColorStateList.valueOf(VaultPrefs.getInt2("accent_color", getResources().getColor(R.color.colorAccent))));

        // Runs last, after the adapter is attached and its listeners are set, so the list the
        // presenter returns lands in a fully wired view.
        presenter8.loadAppList();
    }

    private void initItemListener() {
        adapter.setOnItemClickListener(new LostAppsItemClickListener(this));
    }

    private void initSideBar() {
        mSideBar.setOnTouchingLetterChangedListener(new LostAppsSideBarListener(this));
    }

    private void initRecyclerView() {
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
    }

    public void onAppItemClick(BaseQuickAdapter adapter, View view, int position) {
        toggleItemSelection(adapter, position);
    }

    /**
     * Scrolls to the first unchecked app whose rank letter matches, or to the top for the arrow entry.
     */
    public void scrollToLetter(String letter) {
        Logger2.debug("select letter is " + letter);
        // Linear search from the top, skipping checked rows. For example, with rows [A checked, A,
        // B] and letter "A", the loop stops at position 1.
        int position = 0;
        boolean found = false;
        for (; position < adapter.getData().size(); position++) {
            AppInfo item = (AppInfo) adapter.getData().get(position);
            if (!item.isChecked() && letter.equals(item.getRankLetter())) {
                found = true;
                break;
            }
        }
        // If no row matches, the view does not scroll, except for the arrow entry, which jumps to
        // the top.
        if (found) {
            mRecyclerView.scrollToPosition(position);
        } else if ("\u2191".equals(letter)) {
            mRecyclerView.scrollToPosition(0);
        }
    }

    /**
     * Flips the checked flag of the row at position, records the change in selectedApps, and
     * refreshes that row. It returns the toggled item, or null if reading the item threw.
     */
    private AppInfo toggleItemSelection(BaseQuickAdapter adapter, int position) {
        AppInfo item = null;
        try {
            item = (AppInfo) adapter.getItem(position);
        } catch (Exception e) {
            Logger2.error(e.toString());
            // On failure it returns before selectedApps or any view is touched.
            return null;
        }
        if (item != null) {
            Logger2.debug("position: " + position + "  ,item：" + item.toString());
            item.setChecked(!item.isChecked());
        }
        updateSelection(item);

        ImageView iconImageView = (ImageView) this.adapter.getViewByPosition(mRecyclerView, position, R.id.app_icon_iv);
        ImageView hideAppImageView = (ImageView) this.adapter.getViewByPosition(mRecyclerView, position, R.id.app_selected_iv);

        // A row that is on screen has its icon and tick views updated in place. Otherwise the
        // adapter is told the row changed, so the row is rebound when it scrolls back into view.
        if (iconImageView != null) {
            this.adapter.updateItemViews(iconImageView, hideAppImageView, item);
        } else {
            this.adapter.notifyItemChanged(position);
        }

        return item;
    }

    /**
     * Must be called after the flag has been flipped, because it reads the new state to decide
     * between add and remove. remove drops the first equal element.
     */
    public void updateSelection(AppInfo item) {
        if (item.isChecked()) {
            selectedApps.add(item);
        } else {
            selectedApps.remove(item);
        }
    }

    @OnClick(R.id.fab_btn)
    public void onClick() {
        // Empty selection: a toast is shown and no background work starts.
        if (selectedApps.size() == 0) {
            ToastUtils2.showToast(getString(R.string.least_select_one_app));
            return;
        }

        findLostApps();
    }

    @Override
    public void showAppList(List<AppInfo> list) {
        adapter.setNewData(list);
        // The empty view is attached to the recycler's parent and appears only when the new list
        // has no items.
        adapter.setEmptyView(R.layout.empty_view_no_app, (ViewGroup) mRecyclerView.getParent());
    }

    //-----------------------↓↓↓ 查找丢失的应用列表

    public void findLostApps() {
        // The source runs on the IO scheduler because it runs shell commands. Results come back on
        // the main thread for the dialogs. The subscription is registered through addSubscription
        // as soon as it is made.
        Observable.create(new LostAppsPublisher(this))
                .subscribeOn(SchedulerProvider.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onNext(Integer integer) {
                        // A count of zero shows the failure dialog instead of the count dialog.
                        if (showFailureIfNone(integer)) return;

                        showTextDialog(getString(R.string.find_lost_app_success_count, integer));
                    }

                    @Override
                    public void onComplete() {
                        // Dismisses the progress dialog on normal completion, whatever the count
                        // was. The error path does the same through showError.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger2.error(e.toString());
                        showError(getString(R.string.error_msg, e.toString()));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                        showProgress(getString(R.string.processing));
                    }
                });
    }

    public void onSuccessDialogConfirm(BasePopupView view, int position) {
        finish();
    }

    /**
     * Un-hides each selected app and emits one total, then completes. Device-admin owners use the
     * admin API. Other cases run two shell commands built from CommandUtils prefixes plus the
     * package name, with the second argument to exec set to true. An exception thrown here
     * propagates to the caller.
     */
    public void countLostApps(ObservableEmitter emitter) throws Exception {
        String command = CommandUtils.getCommand(0);
        String command2 = CommandUtils.getCommand(1);

        int successCount = 0;
        // Checked once, before the loop, so every app in one run takes the same path.
        boolean isAdminOwner = DeviceAdminHelper.isThisAppAdminOwner(this);
        for (AppInfo item : selectedApps) {
            boolean showResult = false;
            if (isAdminOwner) {
                DeviceAdminHelper.setAppHidden(item.getPackageName(), false);
            } else {
                boolean commandResult = false;
                ShellUtils.ShellResult shellResult = ShellUtils.exec(command + item.getPackageName(), true);
                Logger2.info("commandResult: " + shellResult.result + " ,successMsg: " + shellResult.successMsg + " ,errorMsg: " + shellResult.errorMsg);
                commandResult = AppUtils3.isStatusOk(shellResult);
                // On Lollipop and later the second command also runs, and its status replaces the
                // first command's status.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ShellUtils.ShellResult commandResult2 = ShellUtils.exec(command2 + item.getPackageName(), true);
                    Logger2.info("commandResult: " + commandResult2.result + " ,successMsg: " + commandResult2.successMsg + " ,errorMsg: " + commandResult2.errorMsg);
                    commandResult = AppUtils3.isStatusOk(commandResult2);
                }
                showResult = commandResult;
            }

            // An app counts if isShownAndNotHidden reports it, or if the shell path succeeded. On
            // the admin path showResult stays false, so only the check counts. For example, 3
            // selected apps where 2 pass gives an emitted 2.
            if (!DeviceAdminHelper.isShownAndNotHidden(isAdminOwner, item.getPackageName()) && !showResult) {
                continue;
            }
            successCount++;
        }

        emitter.onNext(successCount);
        emitter.onComplete();
    }

    /**
     * Returns true when it has handled the zero case itself, telling the caller to stop.
     */
    private boolean showFailureIfNone(int integer) {
        if (integer == 0) {
            showResDialog(R.string.find_lost_app_failed_list);
            return true;
        }
        return false;
    }

    private void showTextDialog(String msg) {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.tip);
        builder.setMessage(msg);

        // This dialog cannot be cancelled, so the user has to leave through the button, which is
        // handled by LostAppsPopupListener.
        builder.setPositiveButton(R.string.sure, new LostAppsPopupListener(this));
        builder.setCancelable(false);
        builder.build().show();
    }

    private void showResDialog(int msg) {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.tip);
        builder.setMessage(msg);

        builder.setPositiveButton(R.string.sure, null);
        builder.build().show();
    }

//-----------------------↑↑↑ 查找丢失的应用列表

    @Override
    public void showError(String message) {
        // The progress dialog is dismissed first so the error toast is not hidden behind it.
        dismissProgressDialog();

        ToastUtils.showToast(message);
    }

    @Override
    public void hideProgress() {
        mProgressGroup.setVisibility(View.GONE);
    }

    /**
     * Empty body: the empty state is handled only by the adapter's empty view.
     */
    public void onEmpty() {

    }

}
