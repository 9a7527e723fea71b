package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lkd.calculator.R;

public class AccessibilityGuideActivity_ViewBinding implements Unbinder {
    private AccessibilityGuideActivity target;

    /**
     * Throws if guide_tv is missing or is not a TextView.
     */
    public AccessibilityGuideActivity_ViewBinding(AccessibilityGuideActivity target, View source) {
        this.target = target;

        target.mGuideTv = Utils.findRequiredViewAsType(source, R.id.guide_tv, "field 'mGuideTv'", TextView.class);
    }

    @Override
    public void unbind() {
        AccessibilityGuideActivity target = this.target;
        // The target is cleared first, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGuideTv = null;
    }
}
