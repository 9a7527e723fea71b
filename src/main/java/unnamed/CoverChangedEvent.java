package unnamed;

/**
 * The cover picture of a folder was rotated in the task taskId (a TaskIdEvent, so the folder is reloaded).
 */
public class CoverChangedEvent extends TaskIdEvent {
    public CoverChangedEvent(int taskId) {
        super(taskId);
    }
}
