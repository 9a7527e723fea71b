package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.TextView;

import butterknife.BindView;

import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.lkd.calculator.R;

public class AccessibilityGuideActivity extends BaseActivity {

    @BindView(R.id.guide_tv)
    TextView mGuideTv;

    /**
     * Finishes with no exit animation, so the guide disappears at once.
     */
    private void  closeActivity(){
        finish();
        overridePendingTransition(0,0);
    }

    @Override
    public void onCreateLayout() {
        mGuideTv.setText(R.string.open_accessibility_introduce_fake);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_accessibility_guide;
    }

    @Override
    public void onBackPressed() {
        closeActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super so the enter animation is suppressed as well.
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch closes the guide, and returning true consumes the event.
        closeActivity();
        return true;
    }
}
