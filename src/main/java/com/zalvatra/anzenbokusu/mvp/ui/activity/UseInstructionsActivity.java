/*
 * Shows the screen that introduces the app and leads the user to set up a gesture password.
 * onCreateLayout first builds the spring and alpha animators, which also place the views at their
 * offset, hidden start state, and then posts the intro task with a 500 ms delay. The public
 * callbacks below run the staged intro: the logo springs in while fading from 0 to 1, then the
 * slogan, the login button and the explanation texts follow. Tapping the login button records that
 * the instructions were read and opens GesturePasswordActivityN. The button opens it through a
 * reveal animation before API 24, and through a shared-view transition from API 24 on.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.DimenUtils;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;

import unnamed.ActivityTransitions;
import unnamed.AnimatedProperty;
import unnamed.ButtonAnimator;
import unnamed.Logger2;
import unnamed.ViewAnimator2;

/**
 * 使用说明
 */

public class UseInstructionsActivity extends BaseActivity {

    /**
     * Filled in by ButterKnife from the layout returned by getLayoutId(); the fields must stay
     * non-private for the generated binding to assign them.
     */
    @BindView(R.id.logo_group)
    LinearLayout mLogoGroup;
    @BindView(R.id.slogan_tv)
    TextView mSloganTv;
    @BindView(R.id.login_or_register_desc_group)
    FrameLayout mLoginOrRegisterDescGroup;
    @BindView(R.id.login_or_register_btn)
    Button mLoginOrRegisterBtn;
    @BindView(R.id.register_desc_group)
    LinearLayout mRegisterDescGroup;
    @BindView(R.id.user_agreement_tv)
    TextView mUserAgreementTv;
    @BindView(R.id.privacy_policy_tv)
    TextView mPrivacyPolicyTv;
    @BindView(R.id.privacy_policy2_tv)
    TextView mPrivacyPolicy2Tv;
    @BindView(R.id.set_password_explanation_tv)
    TextView mSetPasswordExplanationTv;
    @BindView(R.id.set_password_explanation2_tv)
    TextView mSetPasswordExplanation2Tv;
    @BindView(R.id.logo_outer_iv)
    ImageView mLogoOuterIv;
    @BindView(R.id.login_or_register_group)
    FrameLayout mLoginOrRegisterGroup;
    @BindView(R.id.logo_inner_iv)
    ImageView mLogoInnerIv;

    /**
     * Plain 0-to-1 ValueAnimators; their update listeners copy the animated value into the alpha
     * of the logo, slogan or explanation views.
     */
    private ValueAnimator logoAnimator;
    private ValueAnimator sloganAnimator;
    private ValueAnimator passwordExplanationAnimator;


    /**
     * Spring animators on TRANSLATION_Y, one per moving view; each is built by
     * createFadeSlideAnimator.
     */
    private ViewAnimator2 logoOuterAnim;
    private ViewAnimator2 logoInnerAnim;
    private ViewAnimator2 sloganAnim;
    private ViewAnimator2 loginBtnAnim;
    private ViewAnimator2 loginDescGroupAnim;

    /**
     * The delay is posted on a view, so the task runs on the main thread after prepareAnimators
     * has already set every field it may use.
     */
    private void scheduleIntro() {
        mLogoInnerIv.postDelayed(new UseInstructionsTask(this), 500);
    }

    private void prepareAnimators() {
        // Passed as the start velocity of the two logo springs, so the logos begin moving upward
        // quickly.
        int startY = -DimenUtils.dp2px(650.0F);
        float startY2 = DimenUtils.dp2px(135.0F);

        float startBY = DimenUtils.dp2px(165.0F);

        // The logos start shifted down by 135 dp and fully transparent; their alpha is raised
        // separately by logoAnimator.
        logoOuterAnim = createFadeSlideAnimator(mLogoOuterIv, startY, startY2, 0);
        logoInnerAnim = createFadeSlideAnimator(mLogoInnerIv, startY, startY2, 0);
        sloganAnim = createFadeSlideAnimator(mSloganTv, 0, startBY, 0);
        // The login button and its description start fully opaque (alpha 1) but shifted down by
        // 165 dp, so only their spring slide is visible.
        loginBtnAnim = createFadeSlideAnimator(mLoginOrRegisterBtn, 0, startBY, 1);
        loginDescGroupAnim = createFadeSlideAnimator(mLoginOrRegisterDescGroup, 0, startBY, 1);

        logoAnimator = createLogoAnimator();
        sloganAnimator = createSloganAnimator();
        passwordExplanationAnimator = createExplanationAnimator();
    }

    /**
     * The first argument becomes the spring's start velocity, the second the view's initial
     * translationY, and the third its initial alpha. For example, the slogan call sets velocity 0,
     * an offset of dp2px(165) and alpha 0.
     */
    private ViewAnimator2 createFadeSlideAnimator(View target, int viewY, float alpha, float transY) {
        target.setTranslationY(alpha);
        target.setAlpha(transY);
        ViewAnimator2 animator = new ViewAnimator2(target, AnimatedProperty.TRANSLATION_Y, 0f);
        // Stiffness 200 and damping ratio 0.75 give a spring that settles with a small overshoot
        // rather than a hard stop.
        animator.getSpring().setStiffness(200f);
        animator.getSpring().setDampingRatio(0.75f);
        animator.setStartVelocity(viewY);
        return animator;
    }

    /**
     * Runs for 600 ms and drives both logo images' alpha through onLogoAlphaUpdate.
     */
    private ValueAnimator createLogoAnimator() {
        ValueAnimator logoAnimator = ObjectAnimator.ofFloat(0, 1);
        logoAnimator.setDuration(600);
        logoAnimator.addUpdateListener(new UseInstructionsAnimatorListener(this));
        return logoAnimator;
    }

    /**
     * The slowest of the three fades, at 800 ms, applied to both password explanation texts.
     */
    private ValueAnimator createExplanationAnimator() {
        ValueAnimator explanationAnimator = ObjectAnimator.ofFloat(0, 1);
        explanationAnimator.setDuration(800);
        explanationAnimator.addUpdateListener(new UseInstructionsAnimatorListener3(this));
        return explanationAnimator;
    }

    /**
     * A 300 ms fade for the slogan; playExplanationAnimations adds a 100 ms start delay.
     */
    private ValueAnimator createSloganAnimator() {
        ValueAnimator sloganAnimator = ObjectAnimator.ofFloat(0, 1);
        sloganAnimator.setDuration(300);
        sloganAnimator.addUpdateListener(new UseInstructionsAnimatorListener2(this));
        return sloganAnimator;
    }

    @OnClick({R.id.login_or_register_btn, R.id.privacy_policy_tv, R.id.user_agreement_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_or_register_btn:
                // The flag is saved before any navigation, so it is stored even if this screen is
                // finished right after.
                VaultPrefs.putBoolean("read_use_instructions", true);
                boolean nightMode = AppUtils3.isNightMode();
                // Below API 24 (N), the button expands with a white reveal, and the callback
                // receives the night-mode value to decide how to close this screen;
                // navigateToGesturePassword takes the same boolean.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    //揭露动画
                    ButtonAnimator.Builder buAniBuilder = ButtonAnimator.from(this, mLoginOrRegisterBtn);
                    buAniBuilder.setColor(com.just.library.R.color.white);
                    buAniBuilder.start(new UseInstructionsFlagCallback(this, nightMode));
                } else {
                    // The "login" extra is set only on this path; navigateToGesturePassword starts
                    // the same activity without it.
                    Intent intent = new Intent(this, GesturePasswordActivityN.class);
                    intent.putExtra("login", true);
                    ActivityTransitions.startActivity(this, intent, mLoginOrRegisterBtn);
                    // In night mode the screen is not finished at once; a runnable is posted to
                    // run after 1000 ms instead.
                    if (nightMode) {
                        new Handler().postDelayed(new UseInstructionsRunnable2(this), 1000);
                    } else {
                        finish();
                    }
                }

                break;
            case R.id.user_agreement_tv:
                // Both terms links pass the same address twice, along with a title taken from the
                // string resources.
                AppUtils3.openWebPageNoPremium(this, getString(R.string.app_user_agreement), "https://app.example/terms.html", "https://app.example/terms.html");
                break;
            case R.id.privacy_policy_tv:
                AppUtils3.openWebPageNoPremium(this, getString(R.string.app_privacy_policy), "https://app.example/privacy.html", "https://app.example/privacy.html");
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_use_instructions;
    }

    @Override
    public void initViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fullscreen flag is set after the base class has run its onCreate, and it hides the
        // status bar on this screen.
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreateLayout() {
        // prepareAnimators must run first, because it creates every animator that the delayed
        // intro callbacks start.
        prepareAnimators();
        scheduleIntro();
        // getCountry() returns an empty string when no country is set, so the equality check below
        // is simply false in that case.
        String country = getResources().getConfiguration().locale.getCountry();
        Logger2.log("locale" + country);
        //日本地区显示第二条隐私政策
        if ("JP".equals(country)) {
            mPrivacyPolicy2Tv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The outer logo spring starts at once, the next staged steps are posted at 150 ms and 300 ms,
     * and the 600 ms logo fade runs alongside them.
     */
    public void playIntroAnimation() {
        logoOuterAnim.start();
        mLogoInnerIv.postDelayed(new UseInstructionsRunnable(this), 150);
        mSloganTv.postDelayed(new UseInstructionsRunnable4(this), 300);
        logoAnimator.start();
    }

    public void finishActivity() {
        finish();
    }


    /**
     * Starts the password screen with overridePendingTransition(0, 0), so no window animation
     * plays. If b is true, this screen stays for about 1000 ms until a posted runnable runs;
     * otherwise it finishes right away.
     */
    public void navigateToGesturePassword(boolean b) {
        startActivityByClass(GesturePasswordActivityN.class);
        overridePendingTransition(0, 0);
        if (b) {
            new Handler().postDelayed(new UseInstructionsRunnable3(this), 1000);
        } else {
            finish();
        }
    }

    public void finishScreen() {
        finish();
    }

    public void playExplanationAnimations() {
        // The start delay is set before start(), so the slogan's fade begins 100 ms after its
        // spring slide.
        sloganAnimator.setStartDelay(100);
        sloganAnimator.start();
        sloganAnim.start();
        loginBtnAnim.start();
        loginDescGroupAnim.start();
        passwordExplanationAnimator.start();
    }

    public void startLogoFade() {
        logoInnerAnim.start();
    }

    /**
     * getAnimatedValue() is the current fraction from 0 to 1 of the ofFloat(0, 1) animator, used
     * directly as the alpha of both logo layers.
     */
    public void onLogoAlphaUpdate(ValueAnimator valueAnimator) {
        mLogoOuterIv.setAlpha((float) valueAnimator.getAnimatedValue());
        mLogoInnerIv.setAlpha((float) valueAnimator.getAnimatedValue());
    }

    public void onSloganAlphaUpdate(ValueAnimator valueAnimator) {
        mSloganTv.setAlpha((float) valueAnimator.getAnimatedValue());
    }

    public void onExplanationAlphaUpdate(ValueAnimator valueAnimator) {
        mSetPasswordExplanationTv.setAlpha((float) valueAnimator.getAnimatedValue());
        mSetPasswordExplanation2Tv.setAlpha((float) valueAnimator.getAnimatedValue());
    }
}
