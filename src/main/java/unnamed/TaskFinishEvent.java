package unnamed;

/**
 * A file job of the task taskId finished; the folder screen of that task reloads its files.
 */
public class TaskFinishEvent {
    private final int taskId;
    private boolean fromCamera;

    public TaskFinishEvent(int taskId) {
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
