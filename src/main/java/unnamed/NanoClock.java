/*
 * Static wrapper that returns System.nanoTime, a monotonic reading suited to measuring elapsed
 * time.
 */
package unnamed;

public final class NanoClock {
    public static long nanoTime() {
        return System.nanoTime();
    }
}
