/*
 * Immutable AutoValue holder for a parsed native ad response: assets, HTTP headers, link, markup
 * and a tracker list. emptyBuilder presets empty headers and trackers, toBuilder copies all five
 * values so a caller can replace a few of them, and EMPTY is a shared instance with every field
 * empty.
 */
package com.smaato.sdk.nativead;

import com.google.auto.value.AutoValue;
import com.smaato.sdk.net.Headers;

import java.util.Collections;
import java.util.List;

@AutoValue
@AutoValue.CopyAnnotations
abstract class NativeAdResponse {
    private static final NativeAdResponse EMPTY;

    static {
        final Builder builder = emptyBuilder();
        // emptyBuilder presets nothing for link, assets and markup, so they must be set here or
        // AutoValue's build would throw for missing required properties.
        builder
                .headers(Headers.empty())
                .link(Link.create("", Collections.emptyList()))
                .assets(NativeAdAssets.builder().build())
                .trackers(Collections.<NativeAdInternal>emptyList())
                .markup("");
        EMPTY = builder.build();
    }

    abstract NativeAdAssets assets();

    abstract Headers headers();

    abstract Link link();

    abstract String markup();

    abstract List<NativeAdInternal> trackers();

    static NativeAdResponse empty() {
        return EMPTY;
    }

    static Builder emptyBuilder() {
        return new AutoValue_NativeAdResponse.Builder()
                .headers(Headers.empty())
                .trackers(Collections.<NativeAdInternal>emptyList());
    }

    /**
     * Because every property is copied, the presets from emptyBuilder are overwritten, which lets
     * NativeAdLoader swap only the headers or the assets.
     */
    final Builder toBuilder() {
        return emptyBuilder()
                .link(link())
                .assets(assets())
                .trackers(trackers())
                .headers(headers())
                .markup(markup());
    }

    @AutoValue.Builder
    static abstract class Builder {
        abstract Builder assets(NativeAdAssets assets);

        abstract Builder headers(Headers headers);

        abstract Builder link(Link link);

        abstract Builder markup(String markup);

        abstract NativeAdResponse build();

        abstract Builder trackers(List<NativeAdInternal> trackers);
    }
}
