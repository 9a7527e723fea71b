package unnamed;

/**
 * Files of the vault were restored or moved; lists reload.
 */
public class FilesChangedEvent {
    public FilesChangedEvent() {
    }
}
