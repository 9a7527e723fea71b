package unnamed;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;
import android.text.format.Formatter;

import com.zalvatra.anzenbokusu.App;
import com.zalvatra.anzenbokusu.db.entity.FileInfo;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.TimeUtils;

import java.io.File;
import java.util.List;

/**
 * Builds the file infos of device files chosen to be hidden, and cleans the media index after an
 * original was removed. The add methods all do the same: they append to list a file info for the
 * file at path with the vault file type (1 picture, 2 video, 3 audio, 0 other), the given creation
 * time (null: the file's own time), the vault account that will own it and, for videos, the
 * duration in milliseconds (0: read from the file).
 */
public final class EmptyResults {

    private EmptyResults() {
    }

    public static FileInfo addFile(List<FileInfo> list, String path, int type, String createTime,
                                   String account, long duration) {
        FileInfo fileInfo = newFileInfo(path, type, createTime, account, duration);
        if (fileInfo != null && list != null) {
            list.add(fileInfo);
        }
        return fileInfo;
    }

    public static FileInfo loadFiles(List<FileInfo> list, String path, int type, String createTime,
                                     String account, long duration) {
        return addFile(list, path, type, createTime, account, duration);
    }

    public static FileInfo addFileInfos(List<FileInfo> list, String path, int type,
                                        String createTime, String account, long duration) {
        return addFile(list, path, type, createTime, account, duration);
    }

    public static FileInfo addFileToList(List<FileInfo> list, String path, int type,
                                         String createTime, String account, long duration) {
        return addFile(list, path, type, createTime, account, duration);
    }

    /**
     * A file info for a device file, or null when there is no file at path. Also used by the
     * MediaStore queries of {@link FileInfoStore}.
     */
    public static FileInfo newFileInfo(String path, int type, String createTime, String account,
                                       long duration) {
        if (path == null) {
            return null;
        }
        File file = new File(path);
        if (!file.isFile()) {
            AppLog.w("not a file: " + path);
            return null;
        }
        FileInfo fileInfo = new FileInfo();
        fileInfo.setAccount(account);
        fileInfo.setIsMockSpace(VaultRepository.getMockSpace());
        fileInfo.setOriginPath(file.getAbsolutePath());
        fileInfo.setOriginName(file.getName());
        fileInfo.setSuffix(suffixOf(file.getName()));
        fileInfo.setType(type);
        fileInfo.setFileLength(file.length());
        Context context = App.getContext();
        fileInfo.setSize(context != null ? Formatter.formatFileSize(context, file.length())
                : file.length() + " B");
        fileInfo.setCreateTime(createTime != null ? createTime : TimeUtils.formatTime(file.lastModified()));
        if (type == AppUtils3.TYPE_VIDEO && duration <= 0) {
            duration = readDuration(path);
        }
        fileInfo.setDuration(duration);
        return fileInfo;
    }

    /**
     * Removes a deleted original from the media index, so galleries stop showing it.
     */
    public static void deleteFile(String path) {
        Context context = App.getContext();
        if (context == null || path == null) {
            return;
        }
        try {
            int rows = context.getContentResolver().delete(MediaStore.Files.getContentUri("external"),
                    MediaStore.MediaColumns.DATA + "=?", new String[]{path});
            AppLog.d("removed from media index: " + path + " (" + rows + ")");
        } catch (RuntimeException e) {
            AppLog.w("media index not updated for " + path + ": " + e);
        }
    }

    /** ".jpg" for "a.JPG", "" without an extension. */
    static String suffixOf(String name) {
        int dot = name.lastIndexOf('.');
        return dot > 0 ? AppUtils3.getDotExtension(name) : "";
    }

    private static long readDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value != null ? Long.parseLong(value) : 0L;
        } catch (RuntimeException e) {
            return 0L;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to free
            }
        }
    }
}
