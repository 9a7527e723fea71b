package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;
import com.lxj.xpopup.core.BasePopupView;

import unnamed.ChooseModeDialog;
import unnamed.Logger2;
import unnamed.PopupAnimation;
import unnamed.PopupConfig;

/**
 * Settings screen for choosing the launcher icon of the calculator.
 */
public class IconChangeActivity extends BaseActivity {

    @Override
    public void initData() {

    }


    @Override
    public void initViews() {

    }

    @Override
    public void onCreateLayout() {
        toolbar.setTitle(R.string.icon_change);
    }


    /**
     * Each of the eight views maps to a position from 0 to 7. That position picks the launcher
     * alias in switchIcon and the drawable in getIconResId, so all three lists must keep the same
     * order.
     */
    @OnClick({R.id.cal1_tv, R.id.cal2_tv, R.id.cal3_tv, R.id.cal4_tv, R.id.cal5_tv, R.id.cal6_tv, R.id.cal7_tv, R.id.cal8_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cal1_tv:
                switchIcon(0);
                break;
            case R.id.cal2_tv:
                switchIcon(1);
                break;
            case R.id.cal3_tv:
                switchIcon(2);
                break;
            case R.id.cal4_tv:
                switchIcon(3);
                break;
            case R.id.cal5_tv:
                switchIcon(4);
                break;
            case R.id.cal6_tv:
                switchIcon(5);
                break;
            case R.id.cal7_tv:
                switchIcon(6);
                break;
            case R.id.cal8_tv:
                switchIcon(7);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_icon_change_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    private void showIconPopup() {
        PopupConfig.PopupConfigBuilder builder = new PopupConfig.PopupConfigBuilder(this);
        builder.setAnimation(PopupAnimation.ScaleAlphaFromCenter);
        // The dialog gets the drawable for the position that switchIcon has just saved.
        final BasePopupView dialog = new ChooseModeDialog(this, 2, getIconResId(), IconChangeListener.INSTANCE);
        builder.setCustomView(dialog);
        dialog.Wwwwwwwwwwwwwwwwww();
    }

    /**
     * The dialog's button (IconChangeListener): the dialog only shows the icon switchIcon has
     * already put on the launcher, so there is nothing left to do.
     */
    static void onIconDialogClick(int mode) {
        Logger2.d("launcher icon changed, mode " + mode);
    }

    /**
     * Maps the saved "calculator_icon" position to its drawable. Position 0, a missing value and
     * any value outside 1–7 all fall back to ic_calc_1.
     */
    private int getIconResId() {
        int position = VaultPrefs.getInt2("calculator_icon", 0);
        switch (position) {
            case 1:
                return R.mipmap.ic_calc_2;
            case 2:
                return R.mipmap.ic_calc_3;
            case 3:
                return R.mipmap.ic_calc_4;
            case 4:
                return R.mipmap.ic_calc_5;
            case 5:
                return R.mipmap.ic_calc_6;
            case 6:
                return R.mipmap.ic_calc_7;
            case 7:
                return R.mipmap.ic_calc_8;
        }
        return R.mipmap.ic_calc_1;
    }

    // Enables only the launcher alias for the chosen icon and disables all others
    private void switchIcon(int position) {
        // Position 0 uses the alias "calculator" and position N uses "calculatorN". A position
        // outside 0–7 leaves all eight aliases disabled. DONT_KILL_APP keeps this process running
        // while the component states change.
        PackageManager packageManager = getPackageManager();
        packageManager.setComponentEnabledSetting(new ComponentName(this, "com.zalvatra.anzenbokusu.calculator"), position == 0 ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this, "com.zalvatra.anzenbokusu.calculator1"), 1 == position ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this, "com.zalvatra.anzenbokusu.calculator2"), 2 == position ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this, "com.zalvatra.anzenbokusu.calculator3"), 3 == position ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this, "com.zalvatra.anzenbokusu.calculator4"), 4 == position ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this, "com.zalvatra.anzenbokusu.calculator5"), 5 == position ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this, "com.zalvatra.anzenbokusu.calculator6"), 6 == position ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this, "com.zalvatra.anzenbokusu.calculator7"), 7 == position ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        // showIconPopup reads this value back through getIconResId, so the save must come before
        // the popup.
        VaultPrefs.saveInt("calculator_icon", position);
        showIconPopup();
    }



}
