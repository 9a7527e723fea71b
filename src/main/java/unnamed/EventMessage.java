package unnamed;

/**
 * Asks the album screen to refresh and close (files were picked for the vault).
 */
public class EventMessage {
    public EventMessage() {
    }
}
