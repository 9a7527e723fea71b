package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The colours sampled from a wallpaper bitmap, so a screen drawn over the wallpaper can choose
 * light or dark text: getColor() is the dominant colour (the most common colour of the blurred
 * picture), getConfig() its overall tone (the mean colour). Built off the main thread by
 * {@link Builder}; the result arrives on the main thread, null when there was no bitmap.
 */
public class WallpaperOption {

    /** Receives the sampled colours, or null when the bitmap was missing. */
    public interface OnGeneratedListener {
        void onGenerated(WallpaperOption option);
    }

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The longer side of the bitmap is scaled to at most this before sampling. */
    private static final int MAX_SIDE = 480;

    private final Color color;
    private final Config config;

    WallpaperOption(Color color, Config config) {
        this.color = color;
        this.config = config;
    }

    /** The dominant colour; null when the picture had no pixels. */
    public Color getColor() {
        return color;
    }

    /** The overall tone; null when the picture had no pixels. */
    public Config getConfig() {
        return config;
    }

    public static class Color {
        private final int value;
        private final int population;

        Color(int value, int population) {
            this.value = value;
            this.population = population;
        }

        /** The colour as ARGB. */
        public int getValue() {
            return value;
        }

        /** How many samples fell into this colour. */
        public int getPopulation() {
            return population;
        }
    }

    public static class Config {
        private final int color;

        Config(int color) {
            this.color = color;
        }

        /** The mean colour of the whole picture as ARGB. */
        public int getColor() {
            return color;
        }
    }

    public static class Builder {
        private final Bitmap bitmap;
        private int blurRadius = 1;

        public Builder(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        /**
         * The picture is averaged over square cells of this size (in pixels of the original
         * bitmap) before the colours are counted, which smooths out noise and small details.
         */
        public Builder setBlurRadius(int radius) {
            this.blurRadius = Math.max(1, radius);
            return this;
        }

        /** Samples the colours in the background and hands the result to listener. */
        public void build(final OnGeneratedListener listener) {
            final Bitmap source = bitmap;
            final int radius = blurRadius;
            EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    WallpaperOption result = null;
                    try {
                        result = generate(source, radius);
                    } catch (RuntimeException e) {
                        Logger2.error("WallpaperOption: " + e);
                    }
                    final WallpaperOption option = result;
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onGenerated(option);
                            }
                        }
                    });
                }
            });
        }

        /** The same as {@link #build(OnGeneratedListener)}. */
        public void apply(OnGeneratedListener listener) {
            build(listener);
        }
    }

    /** Runs on the caller's thread; null when there is no usable bitmap. */
    static WallpaperOption generate(Bitmap bitmap, int radius) {
        if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return null;
        }
        Bitmap scaled = bitmap;
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        float scale = 1f;
        if (longer > MAX_SIDE) {
            scale = MAX_SIDE / (float) longer;
            int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
            int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
            scaled = Bitmap.createScaledBitmap(bitmap, w, h, true);
        }
        int width = scaled.getWidth();
        int height = scaled.getHeight();
        int[] pixels = new int[width * height];
        scaled.getPixels(pixels, 0, width, 0, 0, width, height);
        if (scaled != bitmap) {
            scaled.recycle();
        }

        int cell = Math.max(1, Math.round(radius * scale));
        // 4 bits per channel: 4096 buckets, each keeping its count and channel sums.
        int[] counts = new int[4096];
        long[] sumR = new long[4096];
        long[] sumG = new long[4096];
        long[] sumB = new long[4096];
        long totalR = 0;
        long totalG = 0;
        long totalB = 0;
        int samples = 0;
        for (int top = 0; top < height; top += cell) {
            for (int left = 0; left < width; left += cell) {
                long r = 0;
                long g = 0;
                long b = 0;
                int n = 0;
                int bottom = Math.min(height, top + cell);
                int right = Math.min(width, left + cell);
                for (int y = top; y < bottom; y++) {
                    for (int x = left; x < right; x++) {
                        int p = pixels[y * width + x];
                        if ((p >>> 24) < 0x20) {
                            continue; // nearly transparent pixels say nothing about the picture
                        }
                        r += (p >> 16) & 0xFF;
                        g += (p >> 8) & 0xFF;
                        b += p & 0xFF;
                        n++;
                    }
                }
                if (n == 0) {
                    continue;
                }
                int cr = (int) (r / n);
                int cg = (int) (g / n);
                int cb = (int) (b / n);
                int bucket = ((cr >> 4) << 8) | ((cg >> 4) << 4) | (cb >> 4);
                counts[bucket]++;
                sumR[bucket] += cr;
                sumG[bucket] += cg;
                sumB[bucket] += cb;
                totalR += cr;
                totalG += cg;
                totalB += cb;
                samples++;
            }
        }
        if (samples == 0) {
            return new WallpaperOption(null, null);
        }
        int best = 0;
        for (int i = 1; i < counts.length; i++) {
            if (counts[i] > counts[best]) {
                best = i;
            }
        }
        int n = counts[best];
        int dominant = android.graphics.Color.rgb((int) (sumR[best] / n), (int) (sumG[best] / n),
                (int) (sumB[best] / n));
        int mean = android.graphics.Color.rgb((int) (totalR / samples), (int) (totalG / samples),
                (int) (totalB / samples));
        return new WallpaperOption(new Color(dominant, n), new Config(mean));
    }
}
