package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lkd.calculator.R;

/**
 * A blank screen (the fragment_empty layout), opened by BrowserFragment when it has an empty
 * state to show instead of the browser.
 */
public class EmptyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_empty);
    }
}
