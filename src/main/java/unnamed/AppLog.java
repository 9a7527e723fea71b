package unnamed;

/**
 * Another name the app uses for its logger; everything is in Logger2.
 */
public class AppLog extends Logger2 {
    private AppLog() {
    }
}
