/*
 * Stores "open_from_manage_space" as true before the base activity's onCreate runs, and adds
 * nothing else to it.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.os.Bundle;

import com.zalvatra.anzenbokusu.utils.VaultPrefs;

public class OpenFormManageSpaceActivity extends OpenFormBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        VaultPrefs.saveBoolean("open_from_manage_space",true);
        super.onCreate(savedInstanceState);
    }
}
