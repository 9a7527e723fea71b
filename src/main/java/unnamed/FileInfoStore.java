/*
 * Each public query picks a MediaStore table and an optional selection and hands them to query.
 * query walks the rows newest first, drops paths that isListable rejects, and turns each remaining
 * row into a file info through EmptyResults.newFileInfo, owned by the account logged in when the
 * query starts. queryImageBuckets walks the picture table the same way but groups the rows by
 * album. Nothing is thrown to callers: without a context or a cursor the result is empty, and a
 * failing query returns the rows gathered before it failed.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.zalvatra.anzenbokusu.App;
import com.zalvatra.anzenbokusu.db.entity.FileInfo;
import com.zalvatra.anzenbokusu.mvp.entity.ImageBucket;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.StorageUtils;
import com.zalvatra.anzenbokusu.utils.TimeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The device's files that can be hidden, read from the media index (MediaStore), newest first, as
 * file infos owned by the current vault account. Files inside hidden folders and the vault itself
 * are left out, and so are index entries whose file is gone.
 */
public final class FileInfoStore {

    private FileInfoStore() {
    }

    /** Documents and other files that are no picture, video or audio (vault type 0). */
    public static List<FileInfo> queryTypeZeroFiles() {
        // The media type is written into the selection text itself, so no selection arguments are
        // passed.
        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "="
                + MediaStore.Files.FileColumns.MEDIA_TYPE_NONE;
        List<FileInfo> result = new ArrayList<>();
        // There is no duration column for these rows, and each info gets the type TYPE_OTHER
        // before the path check below.
        for (FileInfo fileInfo : query(MediaStore.Files.getContentUri("external"), selection, null,
                AppUtils3.TYPE_OTHER, false)) {
            // The index also lists folders and files of other kinds without a media type.
            if (AppUtils3.getFileTypeId(fileInfo.getOriginPath()) == AppUtils3.TYPE_OTHER) {
                result.add(fileInfo);
            }
        }
        return result;
    }

    /** Videos (vault type 2). */
    public static List<FileInfo> queryTypeTwoFiles() {
        // withDuration takes the duration from the index; a video whose indexed duration is 0 is
        // measured from the file by newFileInfo.
        return query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, AppUtils3.TYPE_VIDEO, true);
    }

    /** Audio files (vault type 3). */
    public static List<FileInfo> queryTypeThreeFiles() {
        return query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, AppUtils3.TYPE_AUDIO, true);
    }

    /** The pictures of one album, or of all albums when bucketId is empty. */
    public static List<FileInfo> queryImages(String bucketId) {
        // Both null and "" select every picture.
        if (TextUtils.isEmpty(bucketId)) {
            return query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, AppUtils3.TYPE_IMAGE, false);
        }
        return query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Images.Media.BUCKET_ID + "=?", new String[]{bucketId}, AppUtils3.TYPE_IMAGE, false);
    }

    /** The photo albums with their pictures, the album with the newest picture first. */
    public static List<ImageBucket> queryImageBuckets() {
        // The map keeps insertion order, and the rows come newest first, so the first album
        // inserted is the one with the newest picture; each album's pictures also stay newest
        // first.
        Map<String, ImageBucket> buckets = new LinkedHashMap<>();
        ContentResolver resolver = resolver();
        if (resolver == null) {
            return new ArrayList<>();
        }
        String[] projection = {
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DATE_MODIFIED,
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        };
        // Read once, so every info of this query has the same owner even if the login changes
        // meanwhile.
        String account = AppUtils3.getLoginCredential();
        try (Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            if (cursor == null) {
                return new ArrayList<>();
            }
            while (cursor.moveToNext()) {
                // Column indexes follow the projection: 0 path, 1 date, 2 bucket id, 3 bucket
                // name.
                String path = cursor.getString(0);
                if (!isListable(path)) {
                    continue;
                }
                String bucketId = cursor.getString(2);
                String bucketName = cursor.getString(3);
                // Without an indexed album, the parent folder stands in: for
                // "/sdcard/DCIM/Camera/a.jpg" the id is "/sdcard/DCIM/Camera" and the name
                // "Camera".
                if (bucketId == null) {
                    bucketId = new File(path).getParent();
                }
                if (TextUtils.isEmpty(bucketName)) {
                    bucketName = new File(new File(path).getParent()).getName();
                }
                FileInfo fileInfo = EmptyResults.newFileInfo(path, AppUtils3.TYPE_IMAGE,
                        timeOf(cursor.getLong(1)), account, 0L);
                // The file can vanish between the isListable check and this call.
                if (fileInfo == null) {
                    continue;
                }
                ImageBucket bucket = buckets.get(bucketId);
                if (bucket == null) {
                    bucket = new ImageBucket(bucketId, bucketName);
                    buckets.put(bucketId, bucket);
                }
                bucket.add(fileInfo);
            }
        } catch (RuntimeException e) {
            // The catch is outside the loop, so the albums collected before the failure are still
            // returned.
            AppLog.e("query albums failed: " + e);
        }
        return new ArrayList<>(buckets.values());
    }

    private static List<FileInfo> query(Uri uri, String selection, String[] args, int type,
                                        boolean withDuration) {
        List<FileInfo> result = new ArrayList<>();
        ContentResolver resolver = resolver();
        if (resolver == null) {
            return result;
        }
        // Column 2 exists only in the three-column projection and is read only when withDuration
        // is set.
        String[] projection = withDuration
                ? new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_MODIFIED,
                MediaStore.Video.VideoColumns.DURATION}
                : new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_MODIFIED};
        String account = AppUtils3.getLoginCredential();
        try (Cursor cursor = resolver.query(uri, projection, selection, args,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            if (cursor == null) {
                return result;
            }
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (!isListable(path)) {
                    continue;
                }
                // For pictures, audio and other files this passes 0.
                long duration = withDuration ? cursor.getLong(2) : 0L;
                FileInfo fileInfo = EmptyResults.newFileInfo(path, type, timeOf(cursor.getLong(1)),
                        account, duration);
                if (fileInfo != null) {
                    result.add(fileInfo);
                }
            }
        } catch (RuntimeException e) {
            AppLog.e("query " + uri + " failed: " + e);
        }
        return result;
    }

    /** A file that exists, outside hidden folders and the vault. */
    private static boolean isListable(String path) {
        // "/." matches any hidden path segment, whether a folder or the file itself:
        // "/sdcard/.thumbs/a.jpg" and "/sdcard/DCIM/.x.jpg" are both skipped.
        if (TextUtils.isEmpty(path) || path.contains("/.")) {
            return false;
        }
        if (path.startsWith(StorageUtils.getVaultPath())) {
            return false;
        }
        // Drops index entries whose file was deleted, and folders, which the files table also
        // lists.
        return new File(path).isFile();
    }

    /** MediaStore dates are in seconds; 0 means unknown (the file's own time is used then). */
    private static String timeOf(long seconds) {
        // Seconds become milliseconds in long arithmetic: 1,700,000,000 s gives 1,700,000,000,000
        // ms. null makes newFileInfo fall back to the file's last-modified time.
        return seconds > 0 ? TimeUtils.formatTime(seconds * 1000L) : null;
    }

    private static ContentResolver resolver() {
        Context context = App.getContext();
        // A null resolver makes every query return an empty list.
        return context != null ? context.getContentResolver() : null;
    }
}
