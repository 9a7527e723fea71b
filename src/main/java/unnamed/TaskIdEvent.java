package unnamed;

/**
 * A vault folder changed (view mode, cover ...) in the task taskId, or from the camera; the folder screen of that task reloads the folder.
 */
public class TaskIdEvent {
    private final int taskId;
    private boolean fromCamera;

    public TaskIdEvent(int taskId) {
        this.taskId = taskId;
    }

    public int getTaskId() {
        return taskId;
    }

    public boolean isFromCamera() {
        return fromCamera;
    }

    public void setFromCamera(boolean fromCamera) {
        this.fromCamera = fromCamera;
    }
}
