/*
 * Static helpers that bind native ad assets to caller-supplied views, checking each view's type
 * first. A null view is skipped, and a view of the wrong type gets a log warning instead of
 * content. The exception is rich media, which throws unless its target is a FrameLayout. Images
 * use a preloaded drawable when there is one, and otherwise load from their URI through the image
 * loader.
 */
package com.smaato.sdk.nativead;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.smaato.sdk.log.Logger;
import com.smaato.sdk.res.ImageLoader;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidEnvironmentProperties;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.util.Consumer;

/**
 * Abstract with only static members, so it is never instantiated.
 */
abstract class NativeAdViews {

    static void renderText(TextView textView, String text) {
        if (textView != null) {
            // Null text becomes an empty string, so a reused view has its old text cleared instead
            // of kept.
            textView.setText(text != null ? text : "");
        }
    }

    public static void renderRichMedia(@NonNull View view, @NonNull String htmlData, @NonNull RichMediaAdContentView.Callback callback) {
        // The message names the view's simple class name, or "null" when no view was given.
        if (view == null || !(view instanceof FrameLayout)) {
            throw new IllegalArgumentException("Cannot render rich media ad in view of type " + (view != null ? view.getClass().getSimpleName(): "null") );
        }

        final Context context = view.getContext();
        // sized after layout, so the view's dimensions are known
        view.post(() -> {
            // The web view is sized to the container's current width and height, added as its
            // child, then told to load. The MRAID environment properties carry the app's package
            // name.
            final RichMediaAdContentView richMediaView = RichMediaAdContentViewFactory.create(context, htmlData,
                    view.getWidth(), view.getHeight(), callback);
            ((FrameLayout) view).addView(richMediaView);
            richMediaView.startWebViewLoading(new MraidEnvironmentProperties.Builder(context.getPackageName()).build());
        });

    }

    /**
     * Gives the icon a transparent background and the bundled privacy drawable; a click passes
     * privacyUrl to the consumer.
     */
    private static void configurePrivacyImageView(ImageView imageView, String privacyUrl, Consumer<String> openUrlConsumer) {
        imageView.setBackgroundColor(Color.TRANSPARENT);
        imageView.setImageResource(R.drawable.smaato_sdk_native_ic_privacy);
        imageView.setOnClickListener(v -> openUrlConsumer.accept(privacyUrl));
        imageView.setClickable(true);
    }

    static void renderPrivacyIcon(View privacyView, String openUrl, Consumer<String> openUrlConsumer) {
        // A null or empty URL means no icon is drawn and no listener is set.
        if (privacyView == null || TextUtils.isEmpty(openUrl)) {
            return;
        }
        // An ImageView is configured in place, while a ViewGroup gets a new ImageButton child;
        // each call on a ViewGroup adds one more button.
        if (privacyView instanceof ImageView) {
            configurePrivacyImageView((ImageView) privacyView, openUrl, openUrlConsumer);
        } else if (privacyView instanceof ViewGroup) {
            final ImageButton imageButton = new ImageButton(privacyView.getContext());
            configurePrivacyImageView(imageButton, openUrl, openUrlConsumer);
            ((ViewGroup) privacyView).addView(imageButton);
        } else {
            Logger.w("Attempted to render privacy icon on unknown view (%s).", privacyView);
        }
    }


    static void loadImage(ImageLoader imageLoader, View iconView, NativeAdAssets.Image image) {
        if (iconView == null) {
            return;
        }
        if (image == null) {
            return;
        }
        // An in-memory drawable is set directly; otherwise the image loader loads the URI into the
        // ImageView.
        if (iconView instanceof ImageView) {
                final Drawable drawable = image.drawable();
                if (drawable != null) {
                    ((ImageView)iconView).setImageDrawable(drawable);
                } else {
                    imageLoader.load(image.uri()).into(((ImageView)iconView));
                }

        } else {
            Logger.w("Attempted to set image to non ImageView view.");
        }
    }
}
