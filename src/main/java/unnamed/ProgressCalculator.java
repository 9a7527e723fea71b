/*
 * Turns completed and total counts into a ratio clamped to 0..1. For example, 3 of 4 gives 0.75, 5
 * of 4 gives 1.0, and a total of 0 gives 0.
 */
package unnamed;

public class ProgressCalculator {

    public float computeRatio(int completed, int total) {
        if (total <= 0) return 0.0f;
        if (completed <= 0) return 0.0f;

        float ratio = (float) completed / (float) total;
        return ratio > 1.0f ? 1.0f : ratio;
    }
}
