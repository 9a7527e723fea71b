package unnamed;

import com.zalvatra.anzenbokusu.db.entity.FileInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Event posted by the screens that choose files to hide (albums, file lists, the folder browser,
 * the camera): the chosen files, the task of the vault screen that asked for them (only that
 * screen starts the encryption), and optionally the vault folder to put them in (an album's name)
 * or the source folders to delete once all of their files are in the vault.
 */
public class FileQuery {
    private final List<FileInfo> files;
    private final int taskId;
    private final String folder;
    private final List<String> tags;

    public FileQuery(List<FileInfo> files, int taskId) {
        this(files, taskId, null, null);
    }

    public FileQuery(List<FileInfo> files, int taskId, String folder) {
        this(files, taskId, folder, null);
    }

    public FileQuery(List<FileInfo> files, int taskId, List<String> tags) {
        this(files, taskId, null, tags);
    }

    private FileQuery(List<FileInfo> files, int taskId, String folder, List<String> tags) {
        // A copy: the sender may clear its list once the event is posted.
        this.files = files == null ? new ArrayList<FileInfo>() : new ArrayList<>(files);
        this.taskId = taskId;
        this.folder = folder;
        this.tags = tags;
    }

    public List<FileInfo> getFiles() {
        return files;
    }

    public int getTaskId() {
        return taskId;
    }

    /** The vault folder to encrypt into, or null to let the user choose. */
    public String getFolder() {
        return folder;
    }

    /** Source folders to delete after a complete encryption, or null. */
    public List<String> getTags() {
        return tags;
    }
}
