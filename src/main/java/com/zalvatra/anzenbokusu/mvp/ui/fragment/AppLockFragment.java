/*
 * Shows two child pages behind a tab strip, with titles taken from two string resources, and
 * offers a help menu that opens AppLockHelpActivity. initView builds the titles, then the pages,
 * and wires the pager to the tabs. Only after that does it store the hosting SafeBoxActivity,
 * which the options menu checks. onResume recolors the tab indicator from the saved accent color.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.zalvatra.anzenbokusu.base.BaseFragment;
import com.zalvatra.anzenbokusu.mvp.ui.activity.AppLockHelpActivity;
import com.zalvatra.anzenbokusu.mvp.ui.activity.SafeBoxActivity;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger2;
import unnamed.TabPagerAdapter;

public class AppLockFragment extends BaseFragment {

    @BindView(R.id.tab)
    TabLayout mTab;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    /**
     * Order must match initTitles, because pages and titles pair by index: the disabled page gets
     * R.string.my_app and the enabled page gets R.string.system_app.
     */
    private void initFragments() {
        Fragment appLockDisabledSubFragment = new AppLockDisabledSubFragment();
        Fragment appLockEnabledSubFragment = new AppLockEnabledSubFragment();
        fragments.add(appLockDisabledSubFragment);
        fragments.add(appLockEnabledSubFragment);
    }

    /**
     * True only when the host activity reports page 5. It reads safeBoxActivity, so initView must
     * have run first.
     */
    private boolean isSafeBoxUnlocked() {
        if(5 == safeBoxActivity.getCurrentPage())
            return true;
        else return false;
    }

    private void initViewPager() {
        // Both lists are filled before the adapter is built, since the adapter receives them.
        initTitles();
        initFragments();
        // The adapter is given this fragment's child manager, so the pages follow this fragment.
        mViewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragments, titles));
        // The tabs are created from the adapter's page titles, and tab and page selection stay in
        // step.
        mTab.setupWithViewPager(mViewPager);
    }

    private void initTitles() {
        titles.add(getString(R.string.my_app));
        titles.add(getString(R.string.system_app));
    }

    private SafeBoxActivity safeBoxActivity;
    @Override
    public void initView(View rootView) {
        initViewPager();

        // Throws ClassCastException if the host is not a SafeBoxActivity.
        safeBoxActivity=(SafeBoxActivity)getActivity();
    }



    @Override
    public void initParams() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_app_lock;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is never invoked for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // When the check fails nothing is inflated, so the help item never appears.
        if(isSafeBoxUnlocked()){
            Logger2.logMenuCreated();
            inflater.inflate(R.menu.menu_app_lock,menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.help:
                startActivity(new Intent(getActivity(),AppLockHelpActivity.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Falls back to the theme's colorAccent when no accent_color value is stored. It is read
        // on each resume, so the indicator follows the current stored value.
        int colorAccent = VaultPrefs.getInt2("accent_color", getResources().getColor(R.color.colorAccent));
        mTab.setSelectedTabIndicatorColor(colorAccent);
    }
}
