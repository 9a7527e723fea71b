/*
 * Butter Knife-style binder that gives the adapter's `mColorWhite` field the white color resolved
 * through `ContextCompat`; `unbind` does nothing because only a color value is bound.
 */
package com.zalvatra.anzenbokusu.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.just.library.R;

public class DecryptFileAdapter_ViewBinding implements Unbinder {

    @Deprecated
    public DecryptFileAdapter_ViewBinding(DecryptFileAdapter target, View source) {
        this(target, source.getContext());
    }

    public DecryptFileAdapter_ViewBinding(DecryptFileAdapter target, Context context) {
        target.mColorWhite = ContextCompat.getColor(context, R.color.white);
    }

    @Override
    public void unbind() {}
}
