package unnamed;

/**
 * The quick camera has finished.
 */
public class CameraEndEvent {
    public CameraEndEvent() {
    }
}
