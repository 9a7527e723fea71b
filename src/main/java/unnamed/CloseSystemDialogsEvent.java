package unnamed;

/**
 * The system dialogs (recent apps, home) were opened over a locked app.
 */
public class CloseSystemDialogsEvent {
    public CloseSystemDialogsEvent() {
    }
}
