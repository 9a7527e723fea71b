/*
 * Runs an About screen that shows the app version, opens policy, feedback and site pages, checks
 * for a newer release, opens a messaging app, and drives a five-star rating dialog. A rating
 * session starts in showRateDialog, which resets the shared rating field to 0 and disables the
 * positive button. Each selectNStars method then records its count and re-enables that button, and
 * onRateConfirm branches on the stored value. Recommendation results reach the screen through the
 * RecommendView callbacks, which fill or fail the recommendAdapter list. The update check runs on
 * an io scheduler and reports on the main thread.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.mvp.entity.AppRecommend;
import com.zalvatra.anzenbokusu.mvp.entity.Version;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.AppRecommendAdapter;
import com.zalvatra.anzenbokusu.utils.AppListUtils;
import com.zalvatra.anzenbokusu.utils.AppUtils2;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.PrefsUtils2;
import com.zalvatra.anzenbokusu.utils.ToastUtils;
import com.zalvatra.anzenbokusu.utils.ToastUtils2;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;
import java.util.Locale;

import unnamed.Logger2;
import unnamed.MessageDialog;
import unnamed.RecommendPresenter;
import unnamed.RecommendView;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * About screen: app version, policy links, rating dialog, WeChat subscription and app recommendations.
 */
public class AboutActivity extends BaseActivity implements RecommendView {

    /**
     * Bound from the layout by the BindView annotations, so these views are usable only after
     * binding has run; onCreateLayout and the click handler read them.
     */
    @BindView(R.id.my_apps_tv)TextView mMyAppsTv;
    @BindView(R.id.logo_iv)ImageView mLogoIv;
    @BindView(R.id.android_links_tv)TextView mAndroidLinksTv;
    @BindView(R.id.version_tv)TextView mVersionTv;
    @BindView(R.id.subscriber_tv)TextView mSubscriberTv;
    @BindView(R.id.version_update_tv)TextView mVersionUpdateTv;
    @BindView(R.id.subscribe_number_group)RelativeLayout mSubscribeNumberGroup;

    //recommended apps, shown only for the zh_CN locale
    RecyclerView recommendList;
    RecommendPresenter recommendPresenter;
    AppRecommendAdapter recommendAdapter;

    //rating view and dialog
    private MessageDialog rateDialog;
    /**
     * Star count chosen in the rating dialog: 0 means nothing chosen yet, 1 to 5 is set by the
     * matching select method, and onRateConfirm reads it.
     */
    private int rating;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_gp;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflating menu_about supplies the love_us item that onOptionsItemSelected reacts to.
        getMenuInflater().inflate(R.menu.menu_about,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // Only love_us has a case here; every selected item, handled or not, is reported as
        // consumed by the return true below.
        switch (item.getItemId()) {
            case R.id.love_us:
                showRateDialog();
        }
        return true;
    }

    @Override
    public void onCreateLayout() {
        // Fills the version label from the installed version name and hides the update,
        // subscription, recommendation-link and my-apps views; in night mode the logo is swapped
        // for its dark variant.
        toolbar.setTitle(R.string.about);
        mVersionTv.setText(getString(R.string.app_version, AppListUtils.getVersionName()));

        mVersionUpdateTv.setVisibility(View.GONE);
        mSubscribeNumberGroup.setVisibility(View.GONE);

        mAndroidLinksTv.setVisibility(View.GONE);

        if (AppUtils3.isNightMode()){
            mLogoIv.setImageResource(R.drawable.ic_logo_locked_dark);
        }

        mMyAppsTv.setVisibility(View.GONE);

    }

    @Override
    public void initInjector() {

    }

    @Override
    public void initViews() {
        // Hands recommendPresenter to the base class as its presenter and attaches this screen as
        // its view; the field must already hold a presenter when this runs, or attachView fails.
        basePresenter = recommendPresenter;
        basePresenter.attachView(this);
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initData() {
        // Performs the injection through activityComponent.
        activityComponent.inject(this);
    }

    @Override
    public void onLoadFailed(String msg) {
        // On a failed recommendation load, the progress dialog is closed, the message is toasted,
        // and the adapter's empty view is switched to error_view so it shows over the list's
        // parent.
        dismissProgressDialog();
        ToastUtils.showToast(msg);
        recommendAdapter.setEmptyView(R.layout.error_view, (ViewGroup) recommendList.getParent());
        recommendAdapter.getEmptyView().setVisibility(View.VISIBLE);
        recommendAdapter.getEmptyView().findViewById(R.id.error_view).setOnClickListener(new AboutClickListener(this));
    }

    @Override
    public void onRecommendsLoaded(List<AppRecommend> appRecommends) {
        // Locale.toString() yields language_COUNTRY, so only Chinese with country CN passes; for
        // example "zh_TW" or "en_US" return here and nothing is shown.
        if (!"zh_CN".equals(Locale.getDefault().toString())){
            return;
        }
        // A null or empty list leaves the adapter and the links label unchanged, so the
        // recommendation section stays hidden.
        if (appRecommends != null && appRecommends.size() > 0){
            recommendAdapter.setNewData(appRecommends);
            mAndroidLinksTv.setVisibility(View.VISIBLE);
        }
    }

    private void showRateDialog() {
        // Resetting rating to 0 makes every dialog open start with no stars chosen, whatever was
        // picked the last time.
        rating = 0;
        View rateView = buildRateView();
        final MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(AboutActivity.this);
 	builder.setTitle(R.string.rate_pivacysafe);
 	builder.setMessage(R.string.rate_us_msg);
 	builder.setCustomView(rateView);
 	// The positive button's callback receives this activity, and the negative button closes the
 	// dialog with no callback.
 	builder.setPositiveButton(R.string.to_rate, new AboutPopupCallback(this));
 	builder.setNegativeButton(R.string.cancel, null);
        rateDialog = builder.build();
        rateDialog.show();

        // Greys out and disables the positive button until a star is tapped; each select method
        // undoes both steps. This must run after show(), because the button is looked up from the
        // shown dialog.
        rateDialog.getButton(AlertDialog.BUTTON_POSITIVE).setClickable(false);
        rateDialog.getButton(AlertDialog.BUTTON_POSITIVE).setAlpha(0.5f);
    }

    /** Emits the latest published version, then completes. */
    static void initAboutData(ObservableEmitter<Version> emitter) throws Exception {
        emitter.onNext(AppUtils3.getLatestVersion());
        emitter.onComplete();
    }

    private void checkForUpdate() {
        // emits the latest published version on the io scheduler
        Observable.<Version>create(AboutActivitySubscriber.INSTANCE)
                .subscribeOn(PrefsUtils2.getIoScheduler()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Version>() {
                    @Override
                    public void onNext(Version version) {
                        // Compares numeric version codes, not names: for example, a remote code of
                        // 12 against a local 11 announces the new version and opens the store
                        // page, while an equal or lower code only shows the up-to-date snackbar.
                        if (version.getVersionCode() > AppListUtils.getVersionCode()){
                            ToastUtils.showLongToast(getString(R.string.found_new_version, version.getVersionName()));
                            AppUtils3.openAppStorePage(AboutActivity.this, toolbar);
                        } else {

                            ToastUtils2.showSnackbar(AboutActivity.this, toolbar, getString(R.string.already_new_version));
                        }
                    }

                    @Override
                    public void onComplete() {

                        // The loading dialog shown in onSubscribe is closed on both the success
                        // and the error path, so it never stays up after the stream ends.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {

                        dismissProgressDialog();
                        Logger2.logError(e.toString());
                        ToastUtils2.showSnackbar(AboutActivity.this, toolbar, getString(R.string.retry_later));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                        // Registering the disposable with the base activity ties the request's
                        // lifetime to it; the loading dialog appears before any result arrives.
                        addSubscription(d);
                        showLoading(getString(R.string.checking));
                    }
                });
    }

    /**
     * Handles every listed view id; each case launches one destination and none changes local
     * state.
     */
    @OnClick({R.id.suggestion_feedback_tv, R.id.my_apps_tv, R.id.privacy_policy_tv,
            R.id.user_agreement_tv, R.id.help_translate_explanation_tv,
            R.id.subscribe_number_group, R.id.contact_us_tv, R.id.version_update_tv, R.id.visit_site_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.suggestion_feedback_tv:
                AppUtils3.openFeedback(this, toolbar);
                break;
            case R.id.my_apps_tv:
                startActivityByClass(MyAppsActivity.class);
                break;
            case R.id.privacy_policy_tv:
                AppUtils3.openWebPageNoPremium(this, getString(R.string.app_privacy_policy), "https://appsite.example/privacy.html", "https://appsite.example/privacy.html");
                break;
            case R.id.user_agreement_tv:
                AppUtils3.openWebPageNoPremium(this, getString(R.string.app_user_agreement), "https://appsite.example/terms.html", "https://appsite.example/terms.html");
                break;
            case R.id.help_translate_explanation_tv:
                AppUtils3.openHelpTranslate(this, toolbar);
                break;
            case R.id.subscribe_number_group:
                launchWeChat();
                break;
            case R.id.contact_us_tv:
                startActivityByClass(ContactUsActivity.class);
                break;
            case R.id.version_update_tv:
                // When AppUtils2 reports the update check as blocked, the click is dropped with no
                // feedback.
                if (AppUtils2.isUpdateBlocked(this)){
                    return;
                }
                checkForUpdate();
                break;
            case R.id.visit_site_btn:
                AppUtils3.openWebPageNoPremium(this,"Locked","https://appsite.example/","https://appsite.example/");
                break;
            default:
                break;
        }
    }

    private void launchWeChat() {
        try {
            // The subscription name is copied and the toast is shown before the launch is tried,
            // so the name stays on the clipboard even if the app cannot be opened.
            AppUtils3.copyToClipboard(getString(R.string.subscribe_name));
            ToastUtils2.showToast(getString(R.string.subscribe_already_copy));
            Intent intent = new Intent(Intent.ACTION_MAIN);
            // Targets that package's launcher activity explicitly. FLAG_ACTIVITY_NEW_TASK opens it
            // in its own task, and startActivity throws if the component is absent, which lands in
            // the catch below.
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils2.showSnackbarMessage(this, toolbar, getString(R.string.not_installed_wechat));
        }
    }

    /**
     * Inflates the five-star layout and gives each star its own listener. Each listener is built
     * with this activity and all five images, so it can recolour the whole row.
     */
    private View buildRateView(){
        View view =getLayoutInflater().inflate(R.layout.dialog_rate, null);
        ImageView img1 = view.findViewById(R.id.star_iv1);
        ImageView img2 = view.findViewById(R.id.star_iv2);
        ImageView img3 = view.findViewById(R.id.star_iv3);
        ImageView img4 = view.findViewById(R.id.star_iv4);
        ImageView img5 = view.findViewById(R.id.star_iv5);
        img1.setOnClickListener(new AboutTabClickListener(this,img1, img2,img3,img4,img5));
        img2.setOnClickListener(new AboutActivityImagesClickListener(this,img1, img2,img3,img4,img5));
        img3.setOnClickListener(new AboutActivityImageTapListener(this,img1, img2,img3,img4,img5));
        img4.setOnClickListener(new AboutClickListener2(this,img1, img2,img3,img4,img5));
        img5.setOnClickListener(new FiveStarClickListener(this,img1, img2,img3,img4,img5));
        return view;
    }

    /**
     * Each select method fills stars 1 through N with the yellow image and resets the rest to the
     * plain image, so tapping the same or another star always redraws the full row. For example, N
     * = 3 leaves stars 4 and 5 plain. The method then stores N in rating and re-enables the
     * positive button at full opacity. The view argument is not read.
     */
    public void selectOneStar(ImageView img1, ImageView img2,ImageView img3,ImageView img4,ImageView img5, View view) {
        rating = 1;
        img1.setImageResource(R.mipmap.ic_star_yellow);
        img2.setImageResource(R.mipmap.ic_star);
        img3.setImageResource(R.mipmap.ic_star);
        img4.setImageResource(R.mipmap.ic_star);
        img5.setImageResource(R.mipmap.ic_star);
        rateDialog.getButton(AlertDialog.BUTTON_POSITIVE).setClickable(true);
        rateDialog.getButton(AlertDialog.BUTTON_POSITIVE).setAlpha(1.0f);
    }

    public void selectTwoStars(ImageView img1, ImageView img2,ImageView img3,ImageView img4,ImageView img5, View view) {
        rating = 2;
        img1.setImageResource(R.mipmap.ic_star_yellow);
        img2.setImageResource(R.mipmap.ic_star_yellow);
        img3.setImageResource(R.mipmap.ic_star);
        img4.setImageResource(R.mipmap.ic_star);
        img5.setImageResource(R.mipmap.ic_star);
        rateDialog.getButton(AlertDialog.BUTTON_POSITIVE).setClickable(true);
        rateDialog.getButton(AlertDialog.BUTTON_POSITIVE).setAlpha(1.0f);
    }

    public void selectThreeStars(ImageView img1, ImageView img2,ImageView img3,ImageView img4,ImageView img5, View view) {
        rating = 3;
        img1.setImageResource(R.mipmap.ic_star_yellow);
        img2.setImageResource(R.mipmap.ic_star_yellow);
        img3.setImageResource(R.mipmap.ic_star_yellow);
        img4.setImageResource(R.mipmap.ic_star);
        img5.setImageResource(R.mipmap.ic_star);
        rateDialog.getButton(AlertDialog.BUTTON_POSITIVE).setClickable(true);
        rateDialog.getButton(AlertDialog.BUTTON_POSITIVE).setAlpha(1.0f);
    }

    public void selectFourStars(ImageView img1, ImageView img2,ImageView img3,ImageView img4,ImageView img5, View view) {
        rating = 4;
        img1.setImageResource(R.mipmap.ic_star_yellow);
        img2.setImageResource(R.mipmap.ic_star_yellow);
        img3.setImageResource(R.mipmap.ic_star_yellow);
        img4.setImageResource(R.mipmap.ic_star_yellow);
        img5.setImageResource(R.mipmap.ic_star);
        rateDialog.getButton(AlertDialog.BUTTON_POSITIVE).setClickable(true);
        rateDialog.getButton(AlertDialog.BUTTON_POSITIVE).setAlpha(1.0f);
    }

    public void selectFiveStars(ImageView img1, ImageView img2,ImageView img3,ImageView img4,ImageView img5, View view) {
        rating = 5;
        img1.setImageResource(R.mipmap.ic_star_yellow);
        img2.setImageResource(R.mipmap.ic_star_yellow);
        img3.setImageResource(R.mipmap.ic_star_yellow);
        img4.setImageResource(R.mipmap.ic_star_yellow);
        img5.setImageResource(R.mipmap.ic_star_yellow);

        rateDialog.getButton(AlertDialog.BUTTON_POSITIVE).setClickable(true);
        rateDialog.getButton(AlertDialog.BUTTON_POSITIVE).setAlpha(1.0f);
    }

    /**
     * With fewer than five stars, a "please wait" loading dialog is shown and a runnable is posted
     * on a new Handler after 500 ms. A five-star rating instead opens the rating page at once and
     * thanks the user.
     */
    public void onRateConfirm(BasePopupView basePopupView, int position) {
        if (rating != 5){

            showLoading(getString(R.string.please_wait));
            new Handler().postDelayed(new AboutActivityRunnable(this), 500);
        } else{
            AppUtils3.openRatingPage(this, toolbar, false, false);
            ToastUtils.showToast(getString(R.string.thanks_five_star));
        }

    }
    /**
     * Attaches the adapter, hides any error empty view left by onLoadFailed, and asks the
     * presenter to load the list again. Results arrive through onRecommendsLoaded or onLoadFailed.
     */
    public void showRecommendList(View view){
        recommendList.setAdapter(recommendAdapter);
        recommendAdapter.getEmptyView().setVisibility(View.GONE);
        recommendPresenter.loadRecommends();
    }
    /**
     * Closes the loading dialog from onRateConfirm and stores the gave_reputation flag as true in
     * VaultPrefs before thanking the user.
     */
    public void onRatingSubmitted(){
        dismissProgressDialog();
        VaultPrefs.saveBoolean("gave_reputation", true);
        ToastUtils.showToast(getString(R.string.thank_feedback));
    }
}
