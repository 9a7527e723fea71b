package unnamed;

/**
 * An entry of the add-files popup was chosen; action is its index (photo, video, file, camera ...).
 */
public class ActionEvent {
    private final int action;

    public ActionEvent(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
