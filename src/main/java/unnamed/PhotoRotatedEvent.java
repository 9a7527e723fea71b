package unnamed;

/**
 * A photo was rotated in the task taskId (a TaskFinishEvent, so the folder's files are reloaded).
 */
public class PhotoRotatedEvent extends TaskFinishEvent {
    public PhotoRotatedEvent(int taskId) {
        super(taskId);
    }
}
