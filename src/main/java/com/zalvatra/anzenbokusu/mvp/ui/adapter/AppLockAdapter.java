/*
 * Binds each AppInfo row of the app-lock list: its name, a lock icon that shows and toggles its
 * checked state, and its app icon. Icons load off the main thread once per AppInfo and are cached
 * on it with setAppDrawable, while a view tag keeps late results off recycled rows. Toggling saves
 * the AppInfo through appLockManager, re-sorts mData and redraws the list, so activity and
 * appLockManager must be set before the first click.
 */
package com.zalvatra.anzenbokusu.mvp.ui.adapter;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatra.anzenbokusu.App;
import com.zalvatra.anzenbokusu.mvp.entity.AppInfo;
import com.zalvatra.anzenbokusu.utils.RankLetterComparator;
import com.zalvatra.anzenbokusu.utils.CheckedFirstComparator;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.PrefsUtils2;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.zalvatra.anzenbokusu.utils.AccessibilityUtils;
import com.lkd.calculator.R;

import java.util.Collections;

import unnamed.Logger2;
import unnamed.AppLockPresenter;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AppLockAdapter extends BaseQuickAdapter<AppInfo, BaseViewHolder> {

    /**
     * Receives each toggled AppInfo through saveAppInfo; toggleLock uses it, like activity, with
     * no null check.
     */
    AppLockPresenter appLockManager;
    Activity activity;
    /**
     * Read once when the adapter is built, falling back to colorAccent, so later changes to the
     * stored value are not seen by this instance.
     */
    private int accentColor = VaultPrefs.getInt2("accent_color", App.getInstance().getResources().getColor(R.color.colorAccent));
    private final PackageManager packageManager;

    AppLockAdapter() {
        super(R.layout.item_app_lock, null);
        packageManager = App.getInstance().getPackageManager();
    }

    // Emits the app's icon loaded through the package manager, then completes.
    public void subscribeAppIcon(AppInfo appInfo, ObservableEmitter e) throws Exception {
        Drawable drawable = appInfo.getApplicationInfo().loadIcon(packageManager);
        e.onNext(drawable);
        e.onComplete();
    }

    private void updateLockIcon(BaseViewHolder holder, AppInfo appInfo) {
        ImageView lockImageView = holder.getView(R.id.app_lock_iv);
        // Both branches matter because holders are recycled: an unlocked row reusing a locked
        // row's view would otherwise keep the accent tint.
        lockImageView.setImageResource(appInfo.isChecked() ? R.mipmap.ic_app_lock : R.mipmap.ic_app_unlock);
        if (appInfo.isChecked()) {
            lockImageView.setColorFilter(accentColor);
        } else {
            lockImageView.clearColorFilter();
        }
    }

    private void loadAppIcon(BaseViewHolder holder, AppInfo appInfo) {
        // The tag records which AppInfo this view now shows, so a late async result can tell
        // whether the view was rebound meanwhile.
        holder.getView(R.id.app_icon_iv).setTag(appInfo);
        if (appInfo.getAppDrawable() != null) {
            holder.setImageDrawable(R.id.app_icon_iv, appInfo.getAppDrawable());
        } else {
            holder.setImageResource(R.id.app_icon_iv, R.mipmap.ic_app_default);

            // The default icon stays until the drawable arrives on the main thread; the source is
            // subscribed on PrefsUtils2.io().
            Observable.create(new AppLockSubscriber(this, appInfo))
                    .subscribeOn(PrefsUtils2.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Drawable>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Drawable drawable) {
                            // Cached even if the view has moved on, so the next bind of this item
                            // skips the load.
                            appInfo.setAppDrawable(drawable);
                            if (holder.getView(R.id.app_icon_iv).getTag() == appInfo) {
                                holder.setImageDrawable(R.id.app_icon_iv, drawable);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger2.logError(e.toString());
                            // Cleared so a later bind tries the load again.
                            appInfo.setAppDrawable(null);
                            if (holder.getView(R.id.app_icon_iv).getTag() == appInfo) {
                                holder.setImageResource(R.id.app_icon_iv, R.mipmap.ic_app_default);
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    private void toggleLock(AppInfo appInfo, BaseViewHolder holder) {
        // Only turning a lock on needs the accessibility service; if it is off, the settings
        // screen opens and the state stays unchanged.
        if (!appInfo.isChecked() && !AccessibilityUtils.isAccessibilityServiceEnabled(activity)) {
            AccessibilityUtils.openAccessibilitySettings(activity);
            return;
        }
        appInfo.setChecked(!appInfo.isChecked());
        updateLockIcon(holder, appInfo);
        if (appInfo.isChecked()) {
            AppUtils3.showWarningDialog(activity, activity.getString(R.string.app_lock),
                    activity.getString(R.string.app_lock_running_prompt));
        }
        appLockManager.saveAppInfo(appInfo);
        // Collections.sort is stable, so items that tie under CheckedFirstComparator keep the
        // RankLetterComparator order from the first sort.
        Collections.sort(mData, new RankLetterComparator());
        Collections.sort(mData, new CheckedFirstComparator());
        // Positions may have moved after sorting, so the whole list is redrawn rather than one
        // row.
        notifyDataSetChanged();
    }

    public void onItemClick(AppInfo appInfo, BaseViewHolder holder, View itemView) {
        toggleLock(appInfo, holder);
    }

    public void onLockIconClick(AppInfo appInfo, BaseViewHolder holder, View iconView) {
        toggleLock(appInfo, holder);
    }

    private void bindClickListeners(AppInfo appInfo, BaseViewHolder holder) {
        // Listeners are replaced on every bind so they capture the item and holder the row now
        // shows.
        holder.itemView.setOnClickListener(new AppLockItemClickListener(this, appInfo, holder));
        holder.getView(R.id.app_lock_iv).setOnClickListener(new AppLockItemSelectListener(this, appInfo, holder));
    }


    @Override
    protected void convert(BaseViewHolder holder, AppInfo item) {
        holder.setText(R.id.app_name_tv, item.getAppName());
        updateLockIcon(holder, item);
        bindClickListeners(item, holder);

        try {
            // An exception while starting the icon load is logged, so the row still shows its name
            // and lock state.
            loadAppIcon(holder, item);
        } catch (Exception e) {
            Logger2.logError(e.toString());
        }

    }

}
