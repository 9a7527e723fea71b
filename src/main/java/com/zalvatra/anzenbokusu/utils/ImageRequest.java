package com.zalvatra.anzenbokusu.utils;

import com.bumptech.glide.RequestBuilder;

/**
 * A Glide request for one image, built by {@link ImageLoader2}: set the placeholder, transforms
 * and cache strategy on it, then load it into a view with into().
 *
 * @param <T> what the image is decoded to (a Drawable for every request of the app)
 */
public class ImageRequest<T> extends RequestBuilder<T> {

    /** A request for transcodeClass that takes over other's model and options. */
    protected ImageRequest(Class<T> transcodeClass, RequestBuilder<?> other) {
        super(transcodeClass, other);
    }
}
