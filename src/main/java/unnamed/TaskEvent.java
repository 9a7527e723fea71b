package unnamed;

/**
 * The cover of a folder was set in the task taskId (a TaskIdEvent, so the folder is reloaded).
 */
public class TaskEvent extends TaskIdEvent {
    public TaskEvent(int taskId) {
        super(taskId);
    }
}
