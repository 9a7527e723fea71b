/*
 * Shows installable apps as checkable rows and loads each row's icon off the main thread. convert
 * sets the name, asks loadAppIcon for the icon and then lets updateItemViews draw the checked
 * state. An icon already stored on the AppInfo is shown at once. Otherwise a placeholder is shown
 * while an Observable built from this adapter and the AppInfo runs on PrefsUtils2.io() and
 * delivers the Drawable on the main thread. Every row shares one tinted tick drawable.
 */
package com.zalvatra.anzenbokusu.mvp.ui.adapter;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatra.anzenbokusu.App;
import com.zalvatra.anzenbokusu.mvp.entity.AppInfo;
import com.zalvatra.anzenbokusu.utils.PrefsUtils2;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;

import unnamed.Logger2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;

/**
 * Rows of apps the user ticks (to hide them, or to find lost ones): icon, name and a tick mark
 * shown while the app is checked. The host toggles the checked flag and calls updateItemViews.
 */
public class AddHideAppAdapter extends BaseQuickAdapter<AppInfo, BaseViewHolder> {

    Activity activity;
    private final PackageManager packageManager;
    private final Drawable selectedIcon;

    AddHideAppAdapter() {
        super(R.layout.item_add_hide_app, null);
        packageManager = App.getInstance().getPackageManager();
        // mutate() gives this drawable its own state, so the colour filter below does not tint
        // other users of the same resource.
        selectedIcon = App.getInstance().getResources().getDrawable(R.mipmap.ic_file_selected2).mutate();
        // The saved accent colour is used, with the theme's colorAccent when none is stored;
        // SRC_ATOP paints the colour only where the tick is opaque.
        selectedIcon.setColorFilter(VaultPrefs.getInt2("accent_color",
                App.getInstance().getResources().getColor(R.color.colorAccent)), PorterDuff.Mode.SRC_ATOP);
    }

    /** Emits the app's icon loaded through the package manager, then completes. */
    public void loadAppInfo(AppInfo appInfo, ObservableEmitter emitter) throws Exception {
        // loadIcon runs on whatever thread subscribes; from loadAppIcon that is the io scheduler,
        // not the main thread.
        Drawable drawable = appInfo.getApplicationInfo().loadIcon(packageManager);
        emitter.onNext(drawable);
        emitter.onComplete();
    }

    /** Shows the row's checked state: a checked app gets the tick and a dimmed icon. */
    public void updateItemViews(ImageView iconView, ImageView selectedView, AppInfo item) {
        // A checked app's icon is drawn at half opacity.
        iconView.setAlpha(item.isChecked() ? 0.5f : 1f);
        selectedView.setImageDrawable(selectedIcon);
        // INVISIBLE rather than GONE keeps the tick's space, so the row does not change size when
        // toggled.
        selectedView.setVisibility(item.isChecked() ? View.VISIBLE : View.INVISIBLE);
    }

    private void loadAppIcon(BaseViewHolder holder, AppInfo appInfo) {
        // A loaded icon is kept on the AppInfo, so rebinding the row reuses it.
        final ImageView iconView = holder.getView(R.id.app_icon_iv);
        // The view is tagged with the AppInfo it now shows. A recycled view gets a new tag, so an
        // icon that arrives later for the old item is not drawn on it (see the check in onNext).
        iconView.setTag(R.id.app_icon_iv, appInfo);
        if (appInfo.getAppDrawable() != null) {
            holder.setImageDrawable(R.id.app_icon_iv, appInfo.getAppDrawable());
            return;
        }
        // The placeholder first replaces any icon a recycled view still shows from its previous
        // item.
        holder.setImageResource(R.id.app_icon_iv, R.mipmap.ic_app_default);
        Observable.create(new AppInfoSubscriber(this, appInfo))
                .subscribeOn(PrefsUtils2.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Drawable>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Drawable drawable) {
                        // The icon is stored even when the row has moved on, so the next bind of
                        // this item skips loading.
                        appInfo.setAppDrawable(drawable);
                        if (iconView.getTag(R.id.app_icon_iv) == appInfo) {
                            holder.setImageDrawable(R.id.app_icon_iv, drawable);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger2.logError(e.toString());
                        // On a load failure the error is logged and the default icon is shown.
                        holder.setImageResource(R.id.app_icon_iv, R.mipmap.ic_app_default);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected void convert(BaseViewHolder holder, AppInfo item) {
        holder.setText(R.id.app_name_tv, item.getAppName());
        loadAppIcon(holder, item);
        updateItemViews(holder.getView(R.id.app_icon_iv), holder.getView(R.id.app_selected_iv), item);
    }
}
