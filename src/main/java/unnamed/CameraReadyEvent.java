package unnamed;

/**
 * The vault's camera has started, or failed to start (failed is then true).
 */
public class CameraReadyEvent {
    private boolean failed;

    public CameraReadyEvent() {
    }

    public CameraReadyEvent(boolean failed) {
        this.failed = failed;
    }

    public boolean isFailed() {
        return failed;
    }
}
