/*
 * Returns width divided by height, capped at 1, or 0 when either side is not positive; e.g.
 * 1080×1920 gives 0.5625, while 1920×1080 gives 1.
 */
package unnamed;

public class RatioCalculator {

    public float computeRatio(int width, int height) {
        float ratio = 0.0f;
        if (height <= 0 || width <= 0) {
            return ratio;
        }
        float res = (float) width / height;
        if (res > 1) res = 1;
        ratio = res;
        return ratio;
    }

}
