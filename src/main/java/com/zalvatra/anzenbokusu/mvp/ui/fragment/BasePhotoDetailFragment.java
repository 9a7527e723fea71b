/*
 * Base for fragments that show one image in a zoomable PhotoView inside a BasePhotoDetailActivity.
 * initView stores the host activity and installs a tap listener. Subclasses pass a path to
 * loadImage, which Glide loads into the view. onScaleChanged flips the activity's overlay and
 * system UI together.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.chrisbanes.photoview.PhotoView;
import com.zalvatra.anzenbokusu.base.BaseFragment;
import com.zalvatra.anzenbokusu.mvp.ui.activity.BasePhotoDetailActivity;
import com.zalvatra.anzenbokusu.utils.GlideRequest;
import com.zalvatra.anzenbokusu.utils.ImageLoader2;
import com.lkd.calculator.R;

import unnamed.Logger2;

public abstract class BasePhotoDetailFragment extends BaseFragment {

    @BindView(R.id.photo_view)
    PhotoView mPhotoView;

    private BasePhotoDetailActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * x and y are ignored. Both calls are toggles, so two calls restore the starting state.
     */
    public void onScaleChanged(ImageView view, float x, float y) {
        activity.toggleOverlay();
        activity.toggleSystemUi();
    }

    @Override
    public void initView(View rootView) {
        // Must run before onScaleChanged, which dereferences activity.
        activity = (BasePhotoDetailActivity) getActivity();
        initPhotoListener();
    }

    protected void initPhotoListener() {
        mPhotoView.setOnPhotoTapListener(new PhotoTapListener(this));
    }

    protected void loadImage(String imagePath) {
        Logger2.logInfo("imagePath: " + imagePath);
        GlideRequest<Drawable> builder = ImageLoader2.with(this).load(imagePath);
        // With disk caching off, Glide writes nothing from this image to its disk cache.
        builder.diskCacheStrategy(DiskCacheStrategy.NONE);
        builder.into(mPhotoView);
    }

}
