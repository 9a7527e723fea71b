package unnamed;

/**
 * Asks the vault screen to close the dialog it shows for a running job.
 */
public class DismissDialogEvent {
    public DismissDialogEvent() {
    }
}
