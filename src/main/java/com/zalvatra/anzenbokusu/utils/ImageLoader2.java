package com.zalvatra.anzenbokusu.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.File;

/**
 * The app's entry to Glide: ImageLoader2.with(screen).load(source) gives a {@link GlideRequest}
 * whose lifetime follows the screen (or the application for a plain context).
 */
public final class ImageLoader2 {

    private ImageLoader2() {
    }

    public static Loader with(Context context) {
        return new Loader(Glide.with(context));
    }

    public static Loader with(Activity activity) {
        return new Loader(Glide.with(activity));
    }

    public static Loader with(Fragment fragment) {
        return new Loader(Glide.with(fragment));
    }

    /** Starts requests for one screen; each load gives a request to finish with into(). */
    public static final class Loader {
        private final RequestManager requestManager;

        Loader(RequestManager requestManager) {
            this.requestManager = requestManager;
        }

        /** A path, a "file://" or content uri string, or a web address. */
        public GlideRequest<Drawable> load(String source) {
            return wrap(requestManager.load(source));
        }

        /** A drawable or raw resource id. */
        public GlideRequest<Drawable> load(Integer resourceId) {
            return wrap(requestManager.load(resourceId));
        }

        /** Encoded image bytes (e.g. a stored thumbnail or icon). */
        public GlideRequest<Drawable> load(byte[] bytes) {
            return wrap(requestManager.load(bytes));
        }

        public GlideRequest<Drawable> load(File file) {
            return wrap(requestManager.load(file));
        }

        public GlideRequest<Drawable> load(Uri uri) {
            return wrap(requestManager.load(uri));
        }

        public GlideRequest<Drawable> load(Bitmap bitmap) {
            return wrap(requestManager.load(bitmap));
        }

        public GlideRequest<Drawable> load(Drawable drawable) {
            return wrap(requestManager.load(drawable));
        }

        /** Any other model Glide can load. */
        public GlideRequest<Drawable> load(Object model) {
            return wrap(requestManager.load(model));
        }

        private static GlideRequest<Drawable> wrap(com.bumptech.glide.RequestBuilder<Drawable> builder) {
            return new GlideRequest<>(Drawable.class, builder);
        }
    }
}
