package unnamed;

/**
 * Another name the app uses for its logger; everything is in Logger2.
 */
public class LogUtils extends Logger2 {
    private LogUtils() {
    }
}
