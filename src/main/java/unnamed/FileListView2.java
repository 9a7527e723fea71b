package unnamed;

import com.zalvatra.anzenbokusu.base.BaseView;
import com.zalvatra.anzenbokusu.db.entity.FileInfo;

import java.util.List;

/**
 * The screen that lists the device files of one kind (or one photo album) to choose from, driven
 * by {@link FileListPresenter}.
 */
public interface FileListView2 extends BaseView {

    /** The files found (may be empty). */
    void onFilesLoaded(List<FileInfo> fileList);

    /** Hides the loading indicator of the screen. */
    void hideProgress();

    /** Nothing to list. */
    void onEmptyHook();

    void showMessage(String msg);

    /** Shows the files the presenter loaded and ends the loading state. */
    default void showFiles(List<FileInfo> fileList) {
        hideProgress();
        onFilesLoaded(fileList);
        if (fileList == null || fileList.isEmpty()) {
            onEmptyHook();
        }
    }

    /** Errors are shown like any other message. */
    @Override
    default void showError(String msg) {
        hideProgress();
        showMessage(msg);
    }
}
