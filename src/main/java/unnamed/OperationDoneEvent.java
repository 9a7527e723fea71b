package unnamed;

/**
 * A move, copy or cover change in the vault is done.
 */
public class OperationDoneEvent {
    public OperationDoneEvent() {
    }
}
