/*
 * The folder browser has two entry points: loadData attaches the screen and sends it the storage
 * roots, and loadDirectory sends it the entries of one folder. loadData builds its items from
 * findStorageRoots and loadDirectory builds them from listDirectory, and both turn each File into
 * an item through toDirectoryFile. Both do this work on the io scheduler and deliver the result on
 * the main thread. Each subscription is handed to addDisposable so the presenter can cancel it.
 * loadDirectory never attaches a view itself, so loadData must run first.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.content.Context;
import android.os.Environment;
import android.text.format.Formatter;

import androidx.core.content.ContextCompat;

import com.zalvatra.anzenbokusu.App;
import com.zalvatra.anzenbokusu.base.BasePresenter;
import com.zalvatra.anzenbokusu.mvp.entity.DirectoryFile;
import com.zalvatra.anzenbokusu.utils.StorageUtils;
import com.zalvatra.anzenbokusu.utils.TimeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Browses the device storage for the folder browser: first the storage roots (internal storage
 * and memory cards), then the content of any folder. Hidden entries (names starting with ".") and
 * the vault are never listed. Folders come first, then files, each by name; the disk is read on
 * the io scheduler.
 */
public class DirectoryFilePresenter extends BasePresenter<FileListView, DirectoryFile> {

    /**
     * Compares lowercased names under Locale.ROOT, so case is ignored and the order does not
     * change with the device language; for example "apple" sorts before "Banana", which a plain
     * compareTo would put second because uppercase letters have lower code points.
     */
    private static final Comparator<File> BY_NAME = new Comparator<File>() {
        @Override
        public int compare(File a, File b) {
            return a.getName().toLowerCase(Locale.ROOT).compareTo(b.getName().toLowerCase(Locale.ROOT));
        }
    };

    public DirectoryFilePresenter() {
    }

    /** Attaches the screen and lists the storage roots on it. */
    public void loadData(FileListView view) {
        attachView(view);
        // Emits one two-element array so the item list and the raw root paths reach the screen
        // together; a root that toDirectoryFile rejects is missing from the list but still present
        // among the paths.
        Observable.<Object[]>create(emitter -> {
            String[] roots = findStorageRoots();
            List<DirectoryFile> rootFolders = new ArrayList<>();
            for (String root : roots) {
                DirectoryFile folder = toDirectoryFile(new File(root));
                if (folder != null) {
                    rootFolders.add(folder);
                }
            }
            emitter.onNext(new Object[]{rootFolders, roots});
            emitter.onComplete();
        })
                .subscribeOn(SchedulerProvider.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object[]>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    @SuppressWarnings("unchecked")
                    public void onNext(Object[] result) {
                        List<DirectoryFile> rootFolders = (List<DirectoryFile>) result[0];
                        // An empty root list triggers onEmptyAction first, yet onFilesLoaded is
                        // still called afterwards with that empty list.
                        if (rootFolders.isEmpty()) {
                            DirectoryFilePresenter.this.view.onEmptyAction();
                        }
                        DirectoryFilePresenter.this.view.onFilesLoaded(rootFolders, (String[]) result[1]);
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e("list storage failed: " + e);
                        DirectoryFilePresenter.this.view.showError(e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** Lists the folder at path on the screen. */
    public void loadDirectory(String path) {
        // Unlike loadData this does not call attachView, so view must already be attached by an
        // earlier loadData.
        Observable.<List<DirectoryFile>>create(emitter -> {
            emitter.onNext(listDirectory(path));
            emitter.onComplete();
        })
                .subscribeOn(SchedulerProvider.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<DirectoryFile>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(List<DirectoryFile> files) {
                        view.onDirectoryLoaded(files);
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e("list " + path + " failed: " + e);
                        view.showError(e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** The folder's visible entries, folders first, then files, each by name. */
    List<DirectoryFile> listDirectory(String path) {
        List<DirectoryFile> result = new ArrayList<>();
        // A null path, a missing folder or one that cannot be read all leave listFiles null, and
        // the screen then gets an empty list instead of an error.
        File[] children = path == null ? null : new File(path).listFiles();
        if (children == null) {
            return result;
        }
        List<File> folders = new ArrayList<>();
        List<File> files = new ArrayList<>();
        for (File child : children) {
            if (!isVisible(child)) {
                continue;
            }
            (child.isDirectory() ? folders : files).add(child);
        }
        // Sorting the two groups apart and appending folders before files keeps every folder ahead
        // of every file, whatever their names.
        Collections.sort(folders, BY_NAME);
        Collections.sort(files, BY_NAME);
        for (File folder : folders) {
            DirectoryFile item = toDirectoryFile(folder);
            // toDirectoryFile returns null when the entry no longer exists, for instance if it was
            // deleted after listFiles ran; such entries are skipped.
            if (item != null) {
                result.add(item);
            }
        }
        for (File file : files) {
            DirectoryFile item = toDirectoryFile(file);
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }

    private static boolean isVisible(File file) {
        if (file.getName().startsWith(".")) {
            return false;
        }
        // Drops everything whose absolute path starts with the vault path, so the vault folder and
        // its contents never appear.
        return !file.getAbsolutePath().startsWith(StorageUtils.getVaultPath());
    }

    private static DirectoryFile toDirectoryFile(File file) {
        if (!file.exists()) {
            return null;
        }
        Context context = App.getContext();
        DirectoryFile item;
        if (file.isDirectory()) {
            item = new DirectoryFile(DirectoryFile.TYPE_FOLDER);
            // The count covers direct children that pass isVisible, not the whole tree: a folder
            // holding a.jpg, .nomedia and one subfolder shows 2.
            File[] children = file.listFiles();
            int count = 0;
            if (children != null) {
                for (File child : children) {
                    if (isVisible(child)) {
                        count++;
                    }
                }
            }
            item.setCount(count);
            item.setSuffix("");
        } else {
            item = new DirectoryFile(DirectoryFile.TYPE_FILE);
            item.setSuffix(EmptyResults.suffixOf(file.getName()));
            // Without an application context the raw byte count is shown, so a 2048-byte file
            // reads "2048 B"; otherwise Formatter gives a locale-aware short size.
            item.setSize(context != null ? Formatter.formatFileSize(context, file.length())
                    : file.length() + " B");
        }
        item.setPath(file.getAbsolutePath());
        item.setName(file.getName());
        item.setCreateTime(TimeUtils.formatTime(file.lastModified()));
        return item;
    }

    /** Internal storage first, then every mounted memory card; no duplicates. */
    static String[] findStorageRoots() {
        List<String> roots = new ArrayList<>();
        // Internal storage is added first, which puts it at index 0 of the returned array.
        File internal = Environment.getExternalStorageDirectory();
        if (internal != null && internal.isDirectory()) {
            roots.add(internal.getAbsolutePath());
        }
        Context context = App.getContext();
        if (context != null) {
            // App folders look like <root>/Android/data/<package>/files: the root is above "Android".
            for (File appDir : ContextCompat.getExternalFilesDirs(context, null)) {
                if (appDir == null) {
                    continue;
                }
                String path = appDir.getAbsolutePath();
                // For /storage/sdcard1/Android/data/x/files the marker is found and the root
                // becomes /storage/sdcard1; an index of 0 or -1 leaves no usable root, and that
                // directory is skipped.
                int index = path.indexOf("/Android/data/");
                String root = index > 0 ? path.substring(0, index) : null;
                // The contains check drops the internal storage's own app folder, whose root
                // equals the path already added, and any card root that repeats.
                if (root != null && !roots.contains(root) && new File(root).isDirectory()) {
                    roots.add(root);
                }
            }
        }
        return roots.toArray(new String[0]);
    }
}
