package com.zalvatra.anzenbokusu.utils;

import com.bumptech.glide.RequestBuilder;

/**
 * The request {@link ImageLoader2}.with(...).load(...) returns; the same as {@link ImageRequest}
 * under the name most screens use.
 *
 * @param <T> what the image is decoded to
 */
public class GlideRequest<T> extends ImageRequest<T> {

    GlideRequest(Class<T> transcodeClass, RequestBuilder<?> other) {
        super(transcodeClass, other);
    }
}
