/*
 * Sets blackHoleMode before SafeBoxActivity's onCreate runs, so creation already sees it.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.os.Bundle;

public class MockSpaceBlackHoleActivity extends SafeBoxActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        blackHoleMode = true;
        super.onCreate(savedInstanceState);
    }
}
