/*
 * Shortcut target that queues a hide-all job on ProcessHideAllService with the show-message flag
 * set and the fake flag cleared, then closes.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvatra.anzenbokusu.service.ProcessHideAllService;

import unnamed.AppLog;

public class HideAllShortCutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Intent intent = new Intent();
            intent.putExtra("extra_show_msg", true);
            intent.putExtra("extra_fake", false);
            ProcessHideAllService.enqueue(this, intent);
        } catch (Exception e) {
            // A failure to enqueue is only logged; the finally block still closes the activity.
            AppLog.logWarning(e.toString());
        } finally {
            finish();
        }
    }
}
