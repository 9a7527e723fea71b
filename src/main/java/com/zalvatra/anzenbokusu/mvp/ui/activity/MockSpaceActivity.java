/*
 * Lets the user switch a gesture lock and a number lock for the mock space on or off, keeping each
 * switch as a boolean in VaultPrefs and mirroring it in the buttons, the logo tint and the options
 * menu. Turning a lock on may first go through a dialog and then one or two password screens
 * launched for result. onActivityResult chains the main-password screens (codes 0 and 1) into the
 * mock-space ones (codes 2 and 3), and it sets a flag only after a mock-space screen returns
 * RESULT_OK. Every flag change goes through a save method, which persists the flag and redraws all
 * UI that depends on it.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;
import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public class MockSpaceActivity extends BaseActivity {

    @BindView(R.id.open_gesture_password_btn)
    Button mOpenGesturePasswordBtn;
    @BindView(R.id.close_gesture_password_btn)
    Button mCloseGesturePasswordBtn;
    @BindView(R.id.open_number_password_btn)
    Button mOpenNumberPasswordBtn;
    @BindView(R.id.close_number_password_btn)
    Button mCloseNumberPasswordBtn;
    @BindView(R.id.mock_space_logo_iv)
    ImageView mMockSpaceLogoIv;
    @BindView(R.id.gesture_password_group)
    FrameLayout mGesturePasswordGroup;
    /**
     * Mirror the preferences "open_mock_space_gesture_password" and
     * "open_mock_space_number_password": loaded in onCreateLayout and written back by the save
     * methods.
     */
    private boolean gesturePasswordOpened;
    private boolean numberPasswordOpened;
    /**
     * Tint for the logo while any lock is on, read from the "accent_color" preference with the
     * colorAccent resource as the default.
     */
    private int accentColor;


    /**
     * Shown when "number_password" holds a value but "mock_space_number_password" is empty; its
     * positive button gets a MockSpaceDialogListener bound to this activity, and cancel only
     * closes the dialog.
     */
    private void showOpenNumberPasswordDialog() {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(MockSpaceActivity.this);
        builder.setTitle(R.string.open_mock_space_number_password);
        builder.setMessage(R.string.open_mock_space_number_password_msg);
        builder.setPositiveButton(R.string.sure, new MockSpaceDialogListener(this));
        builder.setNegativeButton(R.string.cancel, null);
        builder.create().show();
    }


    /**
     * Gesture counterpart of the dialog above, shown when "gesture_password" holds a value but
     * "mock_space_gesture_password" is empty.
     */
    private void showOpenGesturePasswordDialog() {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(MockSpaceActivity.this);
        builder.setTitle(R.string.open_mock_space_gesture_password);
        builder.setMessage(R.string.open_mock_space_gesture_password_msg);
        builder.setPositiveButton(R.string.sure, new MockSpacePopupListener(this));
        builder.setNegativeButton(R.string.cancel, null);
        builder.create().show();
    }

    /**
     * Shown when "gesture_password" is empty, before any mock-space step can happen.
     */
    private void showSetGesturePasswordDialog() {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(MockSpaceActivity.this);
        builder.setTitle(R.string.open_mock_space_gesture_password);
        builder.setMessage(R.string.set_gesture_password_msg);
        builder.setPositiveButton(R.string.sure, new MockSpaceConfirmListener(this));
        builder.setNegativeButton(R.string.cancel, null);
        builder.create().show();
    }

    /**
     * Shown when "number_password" is empty; the positive button gets a MockSpaceDismissListener
     * bound to this activity.
     */
    private void showSetNumberPasswordDialog() {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(MockSpaceActivity.this);
        builder.setTitle(R.string.open_mock_space_number_password);
        builder.setMessage(R.string.set_number_password_msg);
        builder.setPositiveButton(R.string.sure, new MockSpaceDismissListener(this));
        builder.setNegativeButton(R.string.cancel, null);
        builder.create().show();
    }

    /**
     * Persists the current field value, redraws the gesture buttons and the logo, then invalidates
     * the options menu so onCreateOptionsMenu and onPrepareOptionsMenu run again; callers must
     * assign gesturePasswordOpened before calling.
     */
    private void saveGesturePasswordOpened() {
        VaultPrefs.saveBoolean("open_mock_space_gesture_password", gesturePasswordOpened);
        refreshGesturePasswordButtons();
        refreshLogoColorFilter();
        supportInvalidateOptionsMenu();
    }

    /**
     * Number-lock counterpart of saveGesturePasswordOpened; the field must be assigned first,
     * because this method only persists and redraws.
     */
    private void saveNumberPasswordOpened() {
        VaultPrefs.saveBoolean("open_mock_space_number_password", numberPasswordOpened);
        refreshNumberPasswordButtons();
        refreshLogoColorFilter();
        supportInvalidateOptionsMenu();
    }

    /**
     * Returns true exactly when the "number_password" string read with a "" default is empty, so
     * true means no value is stored; the three checks below follow the same rule for their own
     * keys.
     */
    private boolean hasNumberPassword() {
        return TextUtils.isEmpty(VaultPrefs.getString("number_password", ""));
    }

    private boolean hasMockSpaceNumberPassword() {
        return TextUtils.isEmpty(VaultPrefs.getString("mock_space_number_password", ""));
    }

    private boolean hasMockSpaceGesturePassword() {
        return TextUtils.isEmpty(VaultPrefs.getString("mock_space_gesture_password", ""));
    }


    private boolean hasGesturePassword() {
        return TextUtils.isEmpty(VaultPrefs.getString("gesture_password", ""));
    }


    /**
     * Exactly one of the two number buttons is visible, chosen by numberPasswordOpened.
     */
    private void refreshNumberPasswordButtons() {
        if (numberPasswordOpened) {
            mOpenNumberPasswordBtn.setVisibility(View.GONE);
            mCloseNumberPasswordBtn.setVisibility(View.VISIBLE);
        } else {
            mOpenNumberPasswordBtn.setVisibility(View.VISIBLE);
            mCloseNumberPasswordBtn.setVisibility(View.GONE);
        }
    }

    private void refreshGesturePasswordButtons() {
        if (gesturePasswordOpened) {
            mOpenGesturePasswordBtn.setVisibility(View.GONE);
            mCloseGesturePasswordBtn.setVisibility(View.VISIBLE);
        } else {
            mOpenGesturePasswordBtn.setVisibility(View.VISIBLE);
            mCloseGesturePasswordBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Tints the logo while either lock is on and clears the tint when both are off, so it must run
     * after either flag changes.
     */
    private void refreshLogoColorFilter() {
        if (isMockSpaceProtected()) {
            mMockSpaceLogoIv.setColorFilter(accentColor);
        } else {
            mMockSpaceLogoIv.clearColorFilter();
        }
    }

    /**
     * Opens the number-password screen in mock-space mode with request code 2, so a RESULT_OK
     * turns the number lock on in onActivityResult.
     */
    private void startSetMockNumberPassword() {
        Intent intent = new Intent(this, NumberPasswordActivityN.class);
        intent.putExtra("extra_set_mock_space_number_password", true);
        startActivityForResult(intent, 2);
    }

    /**
     * Opens the gesture screen in mock-space mode with request code 3; a RESULT_OK turns the
     * gesture lock on.
     */
    private void startSetMockGesturePassword() {
        Intent intent = new Intent(this, GesturePasswordActivityN.class);
        intent.putExtra("extra_set_mock_space_gesture_password", true);
        startActivityForResult(intent, 3);
    }

    /**
     * Sets the main number password with request code 0; its RESULT_OK continues with
     * startSetMockNumberPassword. The popup view and position are unused.
     */
    public void onNumberPasswordSelected(BasePopupView view, int position) {
        Intent intent = new Intent(MockSpaceActivity.this, NumberPasswordActivityN.class);
        intent.putExtra("extra_set_number_password", true);
        startActivityForResult(intent, 0);
    }

    /**
     * Ignores its arguments and opens the mock-space number screen (request code 2).
     */
    public void onOpenMockGesturePasswordSelected(BasePopupView view, int position) {
        startSetMockNumberPassword();
    }

    /**
     * Goes straight to the mock-space gesture screen (request code 3).
     */
    public void onSetGesturePasswordSelected(BasePopupView view, int position) {
        startSetMockGesturePassword();
    }

    /**
     * Sets the main gesture password with request code 1; on RESULT_OK, onActivityResult continues
     * with startSetMockGesturePassword.
     */
    public void onGesturePasswordSelected(BasePopupView view, int position) {
        Intent intent = new Intent(MockSpaceActivity.this, GesturePasswordActivityN.class);
        intent.putExtra("extra_set_gesture_password", true);
        startActivityForResult(intent, 1);
    }

    /**
     * True while either lock is on; it drives the logo tint and whether the options menu is
     * inflated at all.
     */
    boolean isMockSpaceProtected() {
        return gesturePasswordOpened || numberPasswordOpened;
    }

    @Override
    public void onCreateLayout() {
        toolbar.setTitle(R.string.mock_space_password);

        // Both flags default to off when never saved; the refresh calls below then bring the
        // buttons and logo in line with the loaded values.
        gesturePasswordOpened = VaultPrefs.getBoolean("open_mock_space_gesture_password", false);
        numberPasswordOpened = VaultPrefs.getBoolean("open_mock_space_number_password", false);
        accentColor = VaultPrefs.getInt("accent_color", getResources().getColor(R.color.colorAccent));
        refreshGesturePasswordButtons();
        refreshNumberPasswordButtons();
        refreshLogoColorFilter();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mock_space;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen ends the chain here and leaves both flags unchanged.
        if (resultCode != RESULT_OK) return;
        // 0/1: the main password was set, go on with the mock space one; 2/3: the mock space password was set
        switch (requestCode) {
            case 1:
                startSetMockGesturePassword();
                break;
            case 0:
                startSetMockNumberPassword();
                break;
            // Only codes 3 and 2 set a flag, after the mock-space screen itself succeeded; codes
            // outside 0 to 3 are ignored.
            case 3:
                gesturePasswordOpened = true;
                saveGesturePasswordOpened();
                break;
            case 2:
                numberPasswordOpened = true;
                saveNumberPasswordOpened();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.open_gesture_password_btn, R.id.close_gesture_password_btn, R.id.open_number_password_btn, R.id.close_number_password_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.open_gesture_password_btn:
                // The rest of this branch runs only when checkPremium() returns true.
                if (!checkPremium()) return;
                // hasGesturePassword is true when "gesture_password" is empty, and then a dialog
                // asks for one to be set first. If a main password is stored but the mock-space
                // one is empty, the open dialog is shown instead. If both are stored, the lock
                // turns on at once.
                if (hasGesturePassword()) {
                    showSetGesturePasswordDialog();
                } else if (hasMockSpaceGesturePassword()) {
                    showOpenGesturePasswordDialog();
                } else {
                    gesturePasswordOpened = true;
                    saveGesturePasswordOpened();
                }
                break;
            // Closing needs no password and no premium check; it only clears and saves the flag.
            case R.id.close_gesture_password_btn:
                gesturePasswordOpened = false;
                saveGesturePasswordOpened();
                break;
            case R.id.open_number_password_btn:
                // Same premium gate and three-way choice as the gesture branch, using the
                // number-password keys.
                if (!checkPremium()) return;
                if (hasNumberPassword()) {
                    showSetNumberPasswordDialog();
                } else if (hasMockSpaceNumberPassword()) {
                    showOpenNumberPasswordDialog();
                } else {
                    numberPasswordOpened = true;
                    saveNumberPasswordOpened();
                }
                break;
            case R.id.close_number_password_btn:
                numberPasswordOpened = false;
                saveNumberPasswordOpened();
                break;
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated only while a lock is on, so with both locks off the alter items do
        // not exist.
        if (isMockSpaceProtected()) {
            getMenuInflater().inflate(R.menu.menu_mock_space, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The result of super is dropped, and true is returned for every item, including ones not
        // handled below.
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            // Changing a password reuses the set screens, so a RESULT_OK there also sets the
            // matching flag to true; the item is shown only while that flag is already true.
            case R.id.alter_mock_space_number_password:
                startSetMockNumberPassword();
                break;
            case R.id.alter_mock_space_gesture_password:
                startSetMockGesturePassword();
                break;
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // findItem returns null when the menu was not inflated. Each alter item is visible only
        // while its own lock is on; for example, gesture on and number off shows just the gesture
        // item.
        MenuItem item = menu.findItem(R.id.alter_mock_space_gesture_password);
        MenuItem item1 = menu.findItem(R.id.alter_mock_space_number_password);
        if (item != null) {
            item.setVisible(gesturePasswordOpened);
        }
        if (item1 != null) {
            item1.setVisible(numberPasswordOpened);
        }
        return super.onPrepareOptionsMenu(menu);
    }
}
