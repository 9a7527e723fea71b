/*
 * Stand-in for AppIntro (com.github.paolorotolo.appintro.AppIntro), which is not available here.
 * Written from the app's caller (IntroActivity): a FragmentActivity that pages through the slides
 * given to addSlide() in a ViewPager, with a bottom bar holding a skip button, a page indicator
 * (dots, or a progress bar after setProgressIndicator()), a "Next" button with its arrow and a done button. All views
 * are built in code.
 */
package com.github.paolorotolo.appintro;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * AppIntro's own base class extends AppCompatActivity, but this stub extends FragmentActivity, so
 * a subclass here gets no AppCompatActivity methods such as getSupportActionBar().
 */
public class AppIntro extends FragmentActivity {

    /** The button shown on the last slide; subclasses may hide or disable it. */
    protected Button doneButton;
    protected Button skipButton;
    protected Button nextButton;
    protected ViewPager pager;

    private final List<Fragment> slides = new ArrayList<>();
    private SlidesAdapter adapter;
    private LinearLayout bottomBar;
    private View separator;
    private FrameLayout indicatorContainer;
    private LinearLayout dotsIndicator;
    private ProgressBar progressIndicator;
    private boolean useProgressIndicator;
    private boolean skipButtonEnabled = true;
    private int selectedDotColor = Color.DKGRAY;
    private int unselectedDotColor = Color.LTGRAY;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        adapter = new SlidesAdapter();
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateControls();
            }
        });
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        separator = new View(this);
        separator.setBackgroundColor(Color.LTGRAY);
        root.addView(separator, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(1)));

        bottomBar = new LinearLayout(this);
        bottomBar.setOrientation(LinearLayout.HORIZONTAL);
        bottomBar.setGravity(Gravity.CENTER_VERTICAL);
        bottomBar.setBackgroundColor(Color.DKGRAY);
        root.addView(bottomBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(56)));

        skipButton = new Button(this);
        // The skip button shows the system "Cancel" string here, where AppIntro shows its own
        // "SKIP" label.
        skipButton.setText(android.R.string.cancel);
        skipButton.setAllCaps(false);
        skipButton.setBackgroundColor(Color.TRANSPARENT);
        skipButton.setTextColor(Color.WHITE);
        skipButton.setOnClickListener(v -> onSkipPressed(currentSlide()));
        bottomBar.addView(skipButton, new LinearLayout.LayoutParams(dp(96), ViewGroup.LayoutParams.MATCH_PARENT));

        indicatorContainer = new FrameLayout(this);
        bottomBar.addView(indicatorContainer, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        dotsIndicator = new LinearLayout(this);
        dotsIndicator.setOrientation(LinearLayout.HORIZONTAL);
        dotsIndicator.setGravity(Gravity.CENTER);
        indicatorContainer.addView(dotsIndicator, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        progressIndicator = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressIndicator.setVisibility(View.GONE);
        FrameLayout.LayoutParams progressParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        progressParams.leftMargin = dp(16);
        progressParams.rightMargin = dp(16);
        indicatorContainer.addView(progressIndicator, progressParams);

        FrameLayout buttonSlot = new FrameLayout(this);
        bottomBar.addView(buttonSlot, new LinearLayout.LayoutParams(dp(96), ViewGroup.LayoutParams.MATCH_PARENT));
        // Next is a text button here, with any arrow added as a trailing compound drawable through
        // setImageNextButton(); AppIntro's next control is an image button that shows an arrow.
        nextButton = new Button(this);
        nextButton.setText("Next");
        nextButton.setAllCaps(false);
        nextButton.setTextColor(Color.WHITE);
        nextButton.setBackgroundColor(Color.TRANSPARENT);
        nextButton.setOnClickListener(v -> {
            if (pager.getCurrentItem() < slides.size() - 1) {
                pager.setCurrentItem(pager.getCurrentItem() + 1, true);
            }
        });
        buttonSlot.addView(nextButton, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        doneButton = new Button(this);
        doneButton.setText(android.R.string.ok);
        doneButton.setAllCaps(false);
        doneButton.setBackgroundColor(Color.TRANSPARENT);
        doneButton.setTextColor(Color.WHITE);
        doneButton.setOnClickListener(v -> onDonePressed(currentSlide()));
        buttonSlot.addView(doneButton, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        setContentView(root);
        updateControls();
    }

    /** Appends a slide; the pager, indicator and buttons follow the new count. */
    public void addSlide(@NonNull Fragment fragment) {
        slides.add(fragment);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            rebuildDots();
            updateControls();
        }
    }

    /** Shows a progress bar (position out of the slide count) instead of the dots. */
    public void setProgressIndicator() {
        useProgressIndicator = true;
        dotsIndicator.setVisibility(View.GONE);
        progressIndicator.setVisibility(View.VISIBLE);
        updateControls();
    }

    public void setSeparatorColor(int color) {
        separator.setBackgroundColor(color);
    }

    public void setBarColor(int color) {
        bottomBar.setBackgroundColor(color);
    }

    public void setColorDoneText(int color) {
        doneButton.setTextColor(color);
    }

    public void setColorSkipButton(int color) {
        skipButton.setTextColor(color);
    }

    /** Tints the next arrow and, since it sits next to it, the page indicator. */
    public void setNextArrowColor(int color) {
        nextButton.setTextColor(color);
        nextButton.setCompoundDrawableTintList(ColorStateList.valueOf(color));
        selectedDotColor = color;
        unselectedDotColor = Color.argb(80, Color.red(color), Color.green(color), Color.blue(color));
        progressIndicator.setProgressTintList(ColorStateList.valueOf(color));
        rebuildDots();
    }

    public void setImageNextButton(Drawable drawable) {
        drawable.setBounds(0, 0, dp(16), dp(16));
        nextButton.setCompoundDrawablesRelative(null, null, drawable, null);
    }

    public void showSkipButton(boolean show) {
        skipButtonEnabled = show;
        updateControls();
    }

    public void setDoneText(String text) {
        doneButton.setText(text);
    }

    /** Called when the done button is pressed on the last slide. */
    public void onDonePressed(Fragment currentFragment) {
    }

    /** Called when the skip button is pressed. */
    public void onSkipPressed(Fragment currentFragment) {
    }

    private Fragment currentSlide() {
        int position = pager == null ? 0 : pager.getCurrentItem();
        return position < slides.size() ? slides.get(position) : null;
    }

    private void updateControls() {
        if (pager == null) {
            return;
        }
        int position = pager.getCurrentItem();
        boolean last = slides.isEmpty() || position >= slides.size() - 1;
        skipButton.setVisibility(skipButtonEnabled ? View.VISIBLE : View.INVISIBLE);
        nextButton.setVisibility(last ? View.GONE : View.VISIBLE);
        // A done button that the subclass disabled stays hidden on the last slide too.
        doneButton.setVisibility(last && doneButton.isEnabled() ? View.VISIBLE : View.GONE);
        if (useProgressIndicator) {
            progressIndicator.setMax(Math.max(1, slides.size()));
            progressIndicator.setProgress(Math.min(slides.size(), position + 1));
        } else {
            for (int i = 0; i < dotsIndicator.getChildCount(); i++) {
                GradientDrawable dot = (GradientDrawable) dotsIndicator.getChildAt(i).getBackground();
                dot.setColor(i == position ? selectedDotColor : unselectedDotColor);
            }
        }
    }

    private void rebuildDots() {
        if (dotsIndicator == null) {
            return;
        }
        dotsIndicator.removeAllViews();
        for (int i = 0; i < slides.size(); i++) {
            View dot = new View(this);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(unselectedDotColor);
            dot.setBackground(shape);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(8), dp(8));
            params.leftMargin = dp(4);
            params.rightMargin = dp(4);
            dotsIndicator.addView(dot, params);
        }
        updateControls();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private class SlidesAdapter extends FragmentPagerAdapter {
        SlidesAdapter() {
            super(getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return slides.get(position);
        }

        @Override
        public int getCount() {
            return slides.size();
        }
    }
}
