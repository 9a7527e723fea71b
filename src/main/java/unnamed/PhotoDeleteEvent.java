package unnamed;

/**
 * The photo being viewed left the vault (restored, see {@link FilesChangedEvent}); the viewer
 * drops it.
 */
public class PhotoDeleteEvent {
    public PhotoDeleteEvent() {
    }
}
