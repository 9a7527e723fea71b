/*
 * Shows a fixed list of three recommended apps and, when one is tapped, tries to open its details
 * page in the app store. onCreateLayout sets the toolbar title and then builds the list: the
 * adapter is created, filled by loadAppData, attached, and given a click listener built with this
 * activity. onItemClick resolves the tapped entry and passes it to openInMarket. openInMarket
 * first tries the store's own URL handler. It then falls back to a generic view intent and finally
 * to a toast.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.mvp.entity.AppRecommend;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.AppRecommendAdapter;
import com.zalvatra.anzenbokusu.utils.ToastUtils2;
import com.lkd.calculator.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger2;

public class MyAppsActivity extends BaseActivity {

    @BindView(R.id.my_apps_recycler_view)
    RecyclerView mMyAppsRecyclerView;

    /**
     * Shared by initRecyclerView, loadAppData and the click listener, so it must be created before
     * either of the other two runs.
     */
    AppRecommendAdapter appAdapter;

    private void openInMarket(View v, AppRecommend appRecommend) {
        try {

            // getLaunchIntentForPackage returns null when the store package is not installed, so
            // the next line then throws and control drops into the generic fallback below.
            Intent intent2 = this.getPackageManager().getLaunchIntentForPackage("com.android" + ".vending");
            // Replaces the launcher target with the store's URL handler activity so the market URI
            // set next is handled directly.
            intent2.setComponent(new ComponentName("com.android" + ".vending", "com.google.android.finsky.activities" + ".LaunchUrlHandlerActivity"));

            intent2.setData(Uri.parse("market://details?id=" + appRecommend.getPackageName()));
            startActivity(intent2);
        }catch (Exception e){
            // Builds the same details URI, here sent as a plain view intent that any app handling
            // the market scheme can take.
            Uri uri = Uri.parse("market://details?id=" + appRecommend.getPackageName());
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }catch (Exception e1){
                // Reached only when no activity accepts the view intent, so the user gets a
                // failure toast instead of a crash.
                ToastUtils2.show(this,v,getString(R.string.launch_market_fail));
            }
        }
    }

    private void initRecyclerView() {
        // Looks the list up directly by id, so the field is set here even if no binding ran first.
        mMyAppsRecyclerView = findViewById(R.id.my_apps_recycler_view);
        mMyAppsRecyclerView.setHasFixedSize(true);
        mMyAppsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mMyAppsRecyclerView.addItemDecoration(
                new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        appAdapter = new AppRecommendAdapter();
        // loadAppData pushes its entries into appAdapter, so it must come after the adapter is
        // created on the line above.
        loadAppData();
        mMyAppsRecyclerView.setAdapter(appAdapter);
        initItemClickListener();
        mMyAppsRecyclerView.setNestedScrollingEnabled(false);
        mMyAppsRecyclerView.setHasFixedSize(true);
        mMyAppsRecyclerView.setFocusable(false);
    }

    private void initItemClickListener() {
        appAdapter.setOnItemClickListener(new MyAppsItemClickListener(this));
    }


    private void loadAppData() {
        List<AppRecommend> list = new ArrayList<>();
        AppRecommend appRecommend = new AppRecommend();
        appRecommend.setAppName(getString(R.string.screen_monitor));
        appRecommend.setPackageName("com.zalvatra.screenmonitor");
        appRecommend.setIconId(R.mipmap.ic_screen_monitor);
        appRecommend.setDescription(getString(R.string.screen_monitor_intruduce));
        list.add(appRecommend);


        AppRecommend black_hole = new AppRecommend();
        black_hole.setAppName(getString(R.string.black_hole));
        black_hole.setPackageName("com.zalvatra.apurikakusu");
        black_hole.setIconId(R.mipmap.ic_black_hole);
        black_hole.setDescription(getString(R.string.black_hole_intruduce));
        list.add(black_hole);

        AppRecommend one_password = new AppRecommend();
        one_password.setAppName(getString(R.string.one_password));
        one_password.setPackageName("com.zalvatra.onepassword");
        one_password.setIconId(R.mipmap.ic_launcher_one_pass);
        one_password.setDescription(getString(R.string.one_pass_introduce));
        list.add(one_password);

        // Replaces whatever the adapter held with these three entries, in this order.
        appAdapter.setNewData(list);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_apps;
    }

    @Override
    public void onCreateLayout() {
        toolbar.setTitle(R.string.my_apps);

        initRecyclerView();
    }

    @Override
    public void initViews() {

    }

    /**
     * Any failure while fetching or casting the item is logged and the tap is ignored, and a null
     * item is ignored too, so only a real entry reaches openInMarket.
     */
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AppRecommend appRecommend;
        try {
            appRecommend = (AppRecommend) adapter.getItem(position);
        } catch (Exception e) {
            Logger2.logError(e.toString());
            return;
        }

        if (appRecommend == null) {
            return;
        }
        Logger2.logInfo("position: " + position + " ,item：" + appRecommend.toString());

        openInMarket(view, appRecommend);
    }

    @Override
    public void initData() {

    }
}
