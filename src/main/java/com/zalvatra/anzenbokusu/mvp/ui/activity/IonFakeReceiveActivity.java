/*
 * Opens the entry screen and closes itself at once; if AppUtils3 reports a double tap, it only
 * closes, with no logging and no launch.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.LockScreenLauncher;

import unnamed.Logger2;

public class IonFakeReceiveActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppUtils3.isDoubleTap()){
            finish();
            return;
        }
        Logger2.logLaunch();
        LockScreenLauncher.openEntryScreen(this);
        finish();
    }
}
