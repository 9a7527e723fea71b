package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A way into the app besides the launcher icon (a browser address: OpenFormBrowserActivity; the
 * system's "manage space" button: OpenFormManageSpaceActivity). The subclass records that its way
 * was used (HideAppIconActivity lets the icon be hidden only once another way has worked), then
 * the app starts as from the launcher: the unlock screen, then the vault. Shows nothing itself.
 */
public class OpenFormBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
