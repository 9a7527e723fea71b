/*
 * Immutable value holder for a native ad's assets, built through the nested Builder, whose build()
 * checks that images was set before it calls the private constructor. Every property except images
 * may be null. equals, hashCode and toString cover all eight fields. equals compares against any
 * NativeAdAssets through its accessors rather than its fields.
 */
package com.smaato.sdk.nativead;

import java.util.List;

final class NativeAdAssetsImpl extends NativeAdAssets {
    private final String title;
    private final String mraidJs;
    private final String text;
    private final String sponsored;
    private final String cta;
    private final Image icon;
    /**
     * Never null when built through Builder, since both images() and build() reject null; equals
     * and hashCode call its methods without a null check.
     */
    private final List<NativeAdAssets.Image> images;
    private final Double rating;

    private NativeAdAssetsImpl(String title, String mraidJs, String text, String sponsored, String cta, Image icon,
            List<NativeAdAssets.Image> images, Double rating) {
        this.title = title;
        this.mraidJs = mraidJs;
        this.text = text;
        this.sponsored = sponsored;
        this.cta = cta;
        this.icon = icon;
        this.images = images;
        this.rating = rating;
    }

    @Override
    public final String title() {
        return title;
    }

    @Override
    public final String mraidJs() {
        return mraidJs;
    }

    @Override
    public final String text() {
        return text;
    }

    @Override
    public final String sponsored() {
        return sponsored;
    }

    @Override
    public final String cta() {
        return cta;
    }

    @Override
    public final Image icon() {
        return icon;
    }

    @Override
    public final List<NativeAdAssets.Image> images() {
        return images;
    }

    @Override
    public final Double rating() {
        return rating;
    }

    /**
     * Accepts any NativeAdAssets implementation, not only this class, and reads the other side
     * through its accessors; two nullable fields match when both are null or when equals() holds.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NativeAdAssets) {
            NativeAdAssets that = (NativeAdAssets) o;
            return (title == null ? that.title() == null : title.equals(that.title()))
                    && (mraidJs == null ? that.mraidJs() == null : mraidJs.equals(that.mraidJs()))
                    && (text == null ? that.text() == null : text.equals(that.text()))
                    && (sponsored == null ? that.sponsored() == null : sponsored.equals(that.sponsored()))
                    && (cta == null ? that.cta() == null : cta.equals(that.cta()))
                    && (icon == null ? that.icon() == null : icon.equals(that.icon()))
                    && images.equals(that.images())
                    && (rating == null ? that.rating() == null : rating.equals(that.rating()));
        }
        return false;
    }

    /**
     * Folds the fields in declaration order: multiply the running value by 1000003, then XOR in
     * the field's hash, where a null field adds 0. For example, with only title set, h starts at
     * 1, becomes 1000003, then 1000003 ^ title.hashCode(), and each later step multiplies again;
     * int overflow simply wraps.
     */
    @Override
    public final int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (mraidJs == null) ? 0 : mraidJs.hashCode();
        h *= 1000003;
        h ^= (text == null) ? 0 : text.hashCode();
        h *= 1000003;
        h ^= (sponsored == null) ? 0 : sponsored.hashCode();
        h *= 1000003;
        h ^= (cta == null) ? 0 : cta.hashCode();
        h *= 1000003;
        h ^= (icon == null) ? 0 : icon.hashCode();
        h *= 1000003;
        h ^= images.hashCode();
        h *= 1000003;
        h ^= (rating == null) ? 0 : rating.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "NativeAdAssets{title=" + title + ", mraidJs=" + mraidJs + ", text=" + text + ", sponsored="
                + sponsored + ", cta=" + cta + ", icon=" + icon + ", images=" + images + ", rating=" + rating + "}";
    }

    /**
     * Mutable collector for the asset fields; each setter stores its argument and returns this, so
     * calls can be chained before build().
     */
    static final class Builder extends NativeAdAssets.Builder {
        private Double rating;
        private List<NativeAdAssets.Image> images;
        private Image icon;
        private String cta;
        private String sponsored;
        private String text;
        private String mraidJs;
        String title;

        @Override
        final NativeAdAssets.Builder title(String title) {
            this.title = title;
            return this;
        }

        @Override
        final NativeAdAssets.Builder mraidJs(String mraidJs) {
            this.mraidJs = mraidJs;
            return this;
        }

        @Override
        final NativeAdAssets.Builder text(String text) {
            this.text = text;
            return this;
        }

        @Override
        final NativeAdAssets.Builder rating(Double rating) {
            this.rating = rating;
            return this;
        }

        @Override
        final NativeAdAssets.Builder sponsored(String sponsored) {
            this.sponsored = sponsored;
            return this;
        }

        @Override
        final NativeAdAssets.Builder cta(String cta) {
            this.cta = cta;
            return this;
        }

        @Override
        final NativeAdAssets.Builder images(List<NativeAdAssets.Image> images) {
            // Null is rejected at once rather than left for build(), so the exception is thrown in
            // the call that passed the null.
            if (images == null) {
                throw new NullPointerException("Null images");
            }
            this.images = images;
            return this;
        }

        @Override
        final NativeAdAssets.Builder icon(Image icon) {
            this.icon = icon;
            return this;
        }

        /**
         * Gathers the names of unset required properties into one message; images is the only
         * required one, so an unset images throws IllegalStateException naming it. The builder is
         * not reset, so a second build() yields another instance with the same values.
         */
        @Override
        final NativeAdAssets build() {
            String missing = "";
            if (images == null) {
                missing = missing + " images";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new NativeAdAssetsImpl(title, mraidJs, text, sponsored, cta, icon, images, rating);
        }
    }
}
