/*
 * Shortcut target that queues a hide-all job on ProcessHideAllService with the show-message and
 * fake flags set, then closes at once.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvatra.anzenbokusu.service.ProcessHideAllService;

import unnamed.AppLog;

/**
 * 隐藏所有图片，假内容.
 */
public class HideAllFakeShortCutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Intent intent = new Intent();
            intent.putExtra("extra_show_msg", true);
            intent.putExtra("extra_fake", true);
            ProcessHideAllService.enqueue(this, intent);
        } catch (Exception e) {
            AppLog.logWarning(e.toString());
        } finally {
            // Runs even when enqueueing throws, so the shortcut never leaves this activity open.
            finish();
        }
    }
}
