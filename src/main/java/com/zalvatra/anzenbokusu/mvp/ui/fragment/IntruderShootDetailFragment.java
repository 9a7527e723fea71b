/*
 * Shows one IntruderShoot's image: onCreate reads the item from the fragment arguments, and
 * onResume hands its image path to the inherited loadImage.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.zalvatra.anzenbokusu.db.entity.IntruderShoot;
import com.lkd.calculator.R;

import unnamed.Logger2;

public class IntruderShootDetailFragment extends BasePhotoDetailFragment {

    private IntruderShoot intruderShoot;

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_intruder_shoot_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects a parcelable under "extra_item"; if it is absent, the field stays null and
        // onResume fails on getImagePath.
        intruderShoot = getArguments().getParcelable("extra_item");
        Logger2.log("mIntruderShoot: " + intruderShoot);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadImage(intruderShoot.getImagePath());
    }

}
