/*
 * Lets the user pick primary and accent theme colors and toggle two switches, storing each choice
 * through VaultPrefs and pushing color changes into Aesthetic. Clicking a color row sets
 * colorTarget and then opens a ColorChooserDialog. The dialog's shared onColorSelection callback
 * reads that field to choose the preference key, Aesthetic color and preview swatch, so the field
 * must be set before show(). Clicking a switch row flips the switch, and its listener does the
 * saving. onCreateLayout paints both swatches from stored values and seeds the switches.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.aesthetic.Aesthetic;
import com.afollestad.materialdialogs.color.ColorChooserDialog;
import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.utils.ToastUtils2;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;

import org.greenrobot.eventbus.EventBus;

import unnamed.Logger2;
import unnamed.ThemeColorEvent;

public class ThemeManagerActivity extends BaseActivity implements ColorChooserDialog.ColorCallback {
    @BindView(R.id.primary_theme_iv)
    ImageView mPrimaryThemeIv;
    @BindView(R.id.accent_theme_iv)
    ImageView mAccentThemeIv;
    @BindView(R.id.colored_navigation_bar_switch)
    Switch mColoredNavigationBarSwitch;
    @BindView(R.id.random_skin_switch)
    Switch mRandomSkinSwitch;
    // Which color the open chooser edits: 0 = primary, 1 = accent
    private int colorTarget = 0;

    /**
     * Paints the primary swatch with 'primary_color', passing the colorPrimary resource as the
     * default. The cast requires the ImageView's background to be a GradientDrawable, or it throws
     * ClassCastException.
     */
    private void updatePrimaryColorPreview() {
        GradientDrawable background = (GradientDrawable) mPrimaryThemeIv.getBackground();
        background.setColor(VaultPrefs.getInt2("primary_color", getResources().getColor(R.color.colorPrimary)));
    }

    /**
     * Same as the primary preview, but for the accent swatch and 'accent_color'.
     */
    private void updateAccentColorPreview() {
        GradientDrawable background = (GradientDrawable) mAccentThemeIv.getBackground();
        background.setColor(VaultPrefs.getInt2("accent_color", getResources().getColor(R.color.colorAccent)));
    }

    /**
     * colorTarget is set to 0 before showing, so the shared callback treats the result as the
     * primary color. preselect marks the currently stored color, and alpha input is off for
     * user-entered colors.
     */
    private void showPrimaryColorChooser() {
        colorTarget = 0;
        new ColorChooserDialog.Builder(this, R.string.primary_color)
                .accentMode(false)
                .allowUserColorInput(true)
                .allowUserColorInputAlpha(false)
                .dynamicButtonColor(true)
                .titleSub(R.string.colors)
                .doneButton(R.string.sure)
                .cancelButton(R.string.cancel)
                .backButton(R.string.back)
                .customButton(R.string.custom_define)
                .presetsButton(R.string.back)
                .preselect(VaultPrefs.getInt2("primary_color", getResources().getColor(R.color.colorPrimary)))
                .customColors(R.array.primary_colors, null)
                .show();
    }

    /**
     * Mirrors the primary chooser with colorTarget 1 and accentMode on. It offers the same
     * primary_colors palette but preselects the stored accent color.
     */
    private void showAccentColorChooser() {
        colorTarget = 1;
        new ColorChooserDialog.Builder(this, R.string.accent_color)
                .accentMode(true)
                .allowUserColorInput(true)
                .allowUserColorInputAlpha(false)
                .dynamicButtonColor(true)
                .titleSub(R.string.colors)
                .doneButton(R.string.sure)
                .cancelButton(R.string.cancel)
                .backButton(R.string.back)
                .customButton(R.string.custom_define)
                .presetsButton(R.string.back)
                .preselect(VaultPrefs.getInt2("accent_color", getResources().getColor(R.color.colorAccent)))
                .customColors(R.array.primary_colors, null)
                .show();
    }

    /**
     * Stores the switch state first. A checked switch makes one Aesthetic call and an unchecked
     * one passes Color.BLACK; each branch ends with apply() so its edit takes effect.
     */
    static void onColoredNavigationBarChanged(CompoundButton buttonView, boolean isChecked) {
        VaultPrefs.saveBoolean("colored_navigation_bar", isChecked);
        if (isChecked) {
            Aesthetic aesthetic = Aesthetic.get();
            aesthetic.Wwwwwwwwwwwwwww();
            aesthetic.apply();
        } else {
            Aesthetic aesthetic = Aesthetic.get();
            aesthetic.Wwwwwwwwwwwwwwwww(Color.BLACK);
            aesthetic.apply();
        }
    }

    /**
     * The switch is seeded before the listener is attached, so restoring the saved state triggers
     * no listener call.
     */
    private void initRandomSkinSwitch(){
        boolean isRandomSkin = VaultPrefs.getBoolean2("RANDOM_SKIN", false);
        mRandomSkinSwitch.setChecked(isRandomSkin);
        mRandomSkinSwitch.setOnCheckedChangeListener(new ThemeManagerSwitchListener(this));
    }

    /**
     * Same order as the random-skin switch: seed from 'colored_navigation_bar', then attach the
     * shared ThemeSwitchListener instance.
     */
    private void initColoredNavigationBarSwitch() {
        boolean isColoredNavigationBarSwitch = VaultPrefs.getBoolean2("colored_navigation_bar", false);
        mColoredNavigationBarSwitch.setChecked(isColoredNavigationBarSwitch);
        mColoredNavigationBarSwitch.setOnCheckedChangeListener(ThemeSwitchListener.INSTANCE);
    }

    /**
     * Only records the flag and shows a toast saying a restart is needed; the current theme is
     * left as it is.
     */
    public void onRandomSkinChanged(CompoundButton buttonView, boolean isChecked){
        ToastUtils2.show(getString(R.string.change_restart_apply));
        VaultPrefs.saveBoolean("RANDOM_SKIN", isChecked);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_theme_manager;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreateLayout() {
        toolbar.setTitle(R.string.theme_manager);
        updatePrimaryColorPreview();
        updateAccentColorPreview();
        initColoredNavigationBarSwitch();
        initRandomSkinSwitch();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onColorChooserDismissed(ColorChooserDialog dialog) {
        Logger2.logDismissed();

    }

    /**
     * colorTarget comes from whichever chooser opened last. Any value other than 0 or 1 does
     * nothing.
     */
    @Override
    public void onColorSelection(ColorChooserDialog dialog, int selectedColor) {
        Logger2.log("onColorSelection: " + selectedColor);
        switch (colorTarget) {
            case 0: {
                // When shouldShowAd() returns true the method returns early, so the picked color
                // is neither saved nor applied.
                if (shouldShowAd())
                    return;
                VaultPrefs.saveInt("primary_color", selectedColor);
                Aesthetic aesthetic1 = Aesthetic.get();
                aesthetic1.colorPrimary(selectedColor);
                aesthetic1.Wwwwwwwwww();
                aesthetic1.apply();
                updatePrimaryColorPreview();
                // With the colored navigation bar on, a new primary color also repeats the call
                // made when that switch is turned on.
                if (VaultPrefs.getBoolean2("colored_navigation_bar", false)) {
                    Aesthetic aesthetic2 = Aesthetic.get();
                    aesthetic2.Wwwwwwwwwwwwwww();
                    aesthetic2.apply();
                }
                break;
            }
            case 1: {
                if (shouldShowAd())
                    return;
                // Saves and applies the accent color like the primary branch, without the
                // navigation bar step.
                VaultPrefs.saveInt("accent_color", selectedColor);
                Aesthetic aesthetic = Aesthetic.get();
                aesthetic.colorAccent(selectedColor);
                aesthetic.Wwwwwwwwww();
                aesthetic.apply();
                updateAccentColorPreview();
                // Open screens tint their accent views (the floating buttons) with the new colour.
                EventBus.getDefault().post(new ThemeColorEvent(selectedColor));
                break;
            }
        }

    }

    /**
     * Both color rows share this handler, and the clicked view's id picks which chooser opens.
     */
    @OnClick({R.id.accent_theme_group, R.id.primary_theme_group})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.accent_theme_group: {
                showAccentColorChooser();
                break;
            }
            case R.id.primary_theme_group: {
                showPrimaryColorChooser();
                break;
            }
        }
    }

    /**
     * Tapping a switch row toggles its switch. The switch's change listener then stores the state,
     * so nothing is saved here.
     */
    @OnClick({R.id.colored_navigation_bar_group, R.id.random_skin_group})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.colored_navigation_bar_group: {
                mColoredNavigationBarSwitch.setChecked(!mColoredNavigationBarSwitch.isChecked());
                break;
            }
            case R.id.random_skin_group: {
                mRandomSkinSwitch.setChecked(!mRandomSkinSwitch.isChecked());
                break;
            }
        }
    }

}
