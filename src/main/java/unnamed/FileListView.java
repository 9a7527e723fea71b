package unnamed;

import com.zalvatra.anzenbokusu.base.BaseView;
import com.zalvatra.anzenbokusu.mvp.entity.DirectoryFile;

import java.util.List;

/**
 * The folder browser that adds files and whole folders to the vault, driven by
 * {@link DirectoryFilePresenter}.
 */
public interface FileListView extends BaseView {

    /** The storage roots (internal storage, memory cards) as folder rows, and their paths. */
    void onFilesLoaded(List<DirectoryFile> fileList, String[] roots);

    /** The content of one folder: folders first, then files, each by name. */
    void onDirectoryLoaded(List directoryList);

    /** There is no storage to browse. */
    void onEmptyAction();

    void onMessage(String msg);

    /** Errors are shown like any other message. */
    @Override
    default void showError(String msg) {
        onMessage(msg);
    }
}
