package unnamed;

/**
 * The photo being viewed was deleted; the viewer drops it.
 */
public class PhotoDeleteEvent {
    public PhotoDeleteEvent() {
    }
}
