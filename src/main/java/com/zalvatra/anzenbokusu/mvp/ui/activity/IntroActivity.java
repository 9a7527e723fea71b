package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.github.paolorotolo.appintro.AppIntro;
import com.zalvatra.anzenbokusu.mvp.ui.fragment.WelcomeFragment;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.UiUtils;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;

import unnamed.AppLog;

/**
 * Onboarding slideshow with seven slides. Once "read_use_instructions" is true, it goes straight
 * on to SplashActivity instead.
 */
public class IntroActivity extends AppIntro {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // True means the instructions were already read. In that case the activity redirects and
        // returns before any slide is added.
        boolean firstLoad = VaultPrefs.getBoolean2("read_use_instructions", false);
        if (firstLoad) {
            startActivity(new Intent(this, SplashActivity.class));
            finish();
            return;
        } else {
            UiUtils.setFlag(this, true);
        }

        AppUtils3.setStatusBarColor(this, getResources().getColor(R.color.primary));

        addSlide(WelcomeFragment.newInstance(R.layout.intro_custom_layout1));
        addSlide(WelcomeFragment.newInstance(R.layout.intro_custom_layout2));
        addSlide(WelcomeFragment.newInstance(R.layout.intro_custom_layout3));
        addSlide(WelcomeFragment.newInstance(R.layout.intro_custom_layout4));
        addSlide(WelcomeFragment.newInstance(R.layout.intro_custom_layout5));
        addSlide(WelcomeFragment.newInstance(R.layout.intro_custom_layout6));
        addSlide(WelcomeFragment.newInstance(R.layout.intro_custom_layout7));
        setProgressIndicator();
        setSeparatorColor(Color.WHITE);

        setBarColor(Color.WHITE);
        setColorDoneText(Color.BLACK);
        setColorSkipButton(Color.BLACK);
        setNextArrowColor(Color.BLACK);
        setImageNextButton(getResources().getDrawable(R.mipmap.ic_next));
        // Skip and Done are both hidden, and Done is also disabled. The two press handlers below
        // only run if one of these buttons is shown again.
        showSkipButton(false);
        setDoneText("");
        doneButton.setVisibility(View.GONE);
        doneButton.setEnabled(false);

    }

    @Override
    public void onDonePressed(Fragment fragment) {
        super.onDonePressed(fragment);

        AppLog.logIntroFinished();

        finish();
    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);

        AppLog.logIntroFinished();

        finish();
    }

    /**
     * Back is consumed without calling super, so the user cannot leave the intro with the back
     * key.
     */
    @Override
    public void onBackPressed() {

    }
}
