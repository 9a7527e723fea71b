package unnamed;

/**
 * Files of the vault were restored out of it (posted by FileEncryptPresenter after a restore).
 * It is a {@link PhotoDeleteEvent}: the photo viewer that restored its picture drops it.
 */
public class FilesChangedEvent extends PhotoDeleteEvent {
    public FilesChangedEvent() {
    }
}
