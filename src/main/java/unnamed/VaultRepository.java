/*
 * Wraps an encrypted greenDAO session and provides the vault's reads and writes for safe boxes
 * (albums) and their files, notes, bookmarks, locked and hidden apps, intruder photos, device IDs
 * and pay orders. Most queries are scoped by three static fields shared across the process: the
 * account, the mock-space flag and a credential list; when that list holds two or more entries the
 * account condition becomes IN over the list, otherwise it is equality on the account. getInstance
 * opens the database lazily, close discards it so the next getInstance reopens it, and
 * setMockSpace (also run by the constructor) stores the space flag and reloads the credentials,
 * which changes the scope of later queries. Safe box rows cache a file count and cover fields that
 * refreshSafeBox recomputes from the files, and the folder named recycler_bin holds deleted files
 * until recycleAndPurgeFiles removes them.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.zalvatra.anzenbokusu.App;
import com.zalvatra.anzenbokusu.db.entity.Bookmark;
import com.zalvatra.anzenbokusu.db.entity.BookmarkDao;
import com.zalvatra.anzenbokusu.db.entity.DaoMaster;
import com.zalvatra.anzenbokusu.db.entity.DaoSession;
import com.zalvatra.anzenbokusu.db.entity.FileInfo;
import com.zalvatra.anzenbokusu.db.entity.FileInfoDao;
import com.zalvatra.anzenbokusu.db.entity.HideApp;
import com.zalvatra.anzenbokusu.db.entity.HideAppDao;
import com.zalvatra.anzenbokusu.db.entity.Imei;
import com.zalvatra.anzenbokusu.db.entity.IntruderShoot;
import com.zalvatra.anzenbokusu.db.entity.IntruderShootDao;
import com.zalvatra.anzenbokusu.db.entity.LockApp;
import com.zalvatra.anzenbokusu.db.entity.LockAppDao;
import com.zalvatra.anzenbokusu.db.entity.Note;
import com.zalvatra.anzenbokusu.db.entity.NoteDao;
import com.zalvatra.anzenbokusu.db.entity.PayOrder;
import com.zalvatra.anzenbokusu.db.entity.PayOrderDao;
import com.zalvatra.anzenbokusu.db.entity.SafeBox;
import com.zalvatra.anzenbokusu.db.entity.SafeBoxDao;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.DatabaseContext;
import com.zalvatra.anzenbokusu.utils.DatabaseUpgradeHelper;
import com.zalvatra.anzenbokusu.utils.DeviceAdminHelper;
import com.zalvatra.anzenbokusu.utils.FileUtils;
import com.zalvatra.anzenbokusu.utils.ImageUtils;
import com.zalvatra.anzenbokusu.utils.KeyUtils;
import com.zalvatra.anzenbokusu.utils.PermissionChecker;
import com.zalvatra.anzenbokusu.utils.StorageUtils;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;

import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.query.QueryBuilder;

public class VaultRepository {

    /**
     * Volatile so that a thread taking the unsynchronized fast path in getInstance sees a fully
     * constructed repository, not a half-initialized one.
     */
    private static volatile VaultRepository instance;
    private DaoSession daoSession;
    /**
     * Seeded from preferences when the class loads; loadLockCredentials later replaces it with
     * AppUtils3.getLoginCredential(), and that value is what the account-scoped queries compare
     * against.
     */
    private static String account = VaultPrefs.getString2("account_name", "");
    /**
     * Selects which space the space-scoped queries read and write; it starts from the stored
     * preference and changes only through setMockSpace.
     */
    private static boolean mockSpace = VaultPrefs.getBoolean2("mock_space", false);
    /**
     * Holds either the account or up to two non-empty saved passwords. Its size picks the account
     * filter in the queries below: 0 or 1 entries use equality on account, 2 entries use IN over
     * this list.
     */
    private static List<String> lockCredentials = new ArrayList<>();

    /**
     * Looks up by package name across all accounts and returns the first match, or null when the
     * list is empty or its first element is null.
     */
    private LockApp getLockApp(String packageName) {
        QueryBuilder<LockApp> queryBuilder = daoSession.getLockAppDao().queryBuilder();
        queryBuilder.where(LockAppDao.Properties.PackageName.eq(packageName));
        List<LockApp> list = queryBuilder.build().list();

        return (list != null && list.size() > 0 && list.get(0) != null) ? list.get(0) : null;
    }

    /**
     * Counts with a SQL COUNT instead of loading rows; the result is narrowed to int, which
     * refreshSafeBox stores as the box's file count.
     */
    private int countFilesInFolder(String folderName) {
        QueryBuilder<FileInfo> queryBuilder = daoSession.getFileInfoDao().queryBuilder();
        queryBuilder.where(lockCredentials.size() <= 1 ? FileInfoDao.Properties.Account.eq(account) : FileInfoDao.Properties.Account.in(lockCredentials),
                FileInfoDao.Properties.IsMockSpace.eq(mockSpace), FileInfoDao.Properties.FolderName.eq(folderName));

        return (int) queryBuilder.count();
    }

    /**
     * Loads the files of one folder within the current account and space; renameFolderFiles uses
     * it to move them to a new folder name.
     */
    private List<FileInfo> getFilesInFolder(String folderName) {
        QueryBuilder<FileInfo> queryBuilder = daoSession.getFileInfoDao().queryBuilder();
        queryBuilder.where(lockCredentials.size() <= 1 ? FileInfoDao.Properties.Account.eq(account) : FileInfoDao.Properties.Account.in(lockCredentials),
                FileInfoDao.Properties.IsMockSpace.eq(mockSpace), FileInfoDao.Properties.FolderName.eq(folderName));

        return queryBuilder.list();
    }

    /**
     * Id is the key, so unique() finds at most one row and yields null when the id is not stored;
     * deleteFileInfo relies on that null to skip missing rows.
     */
    private FileInfo getFileInfo(long id) {
        QueryBuilder<FileInfo> queryBuilder = daoSession.getFileInfoDao().queryBuilder();
        queryBuilder.where(FileInfoDao.Properties.Id.eq(id));
        return queryBuilder.build().unique();
    }

    /**
     * Opens the repository only when storage access is already granted: on Android 11 and later
     * that means all-files access, on older versions the write-external-storage permission;
     * otherwise nothing is opened and getInstance will open it on first use.
     */
    public static void initStorageAccess() {
        boolean accessed = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                accessed = true;
            }
        } else {
            if (!PermissionChecker.isPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                accessed = true;
            }
        }
        if (accessed) getInstance();
    }

    /**
     * Closes the database; the next getInstance opens it again from the vault folder (after a
     * backup was restored into it).
     */
    public static void close() {
        // Locks the same monitor as getInstance, so a concurrent open cannot slip in between
        // closing the database and clearing the field.
        synchronized (VaultRepository.class) {
            if (instance != null) {
                // Closing the underlying database makes the old session unusable, which is why the
                // instance is dropped right after instead of being reused.
                instance.daoSession.getDatabase().close();
                instance = null;
            }
        }
    }

    /**
     * Double-checked locking: the unsynchronized check keeps the common path cheap, and the second
     * check inside the lock stops two threads that both saw null from opening the database twice.
     */
    public static VaultRepository getInstance() {
        if (instance == null) {
            synchronized (VaultRepository.class) {
                if (instance == null) {
                    instance = new VaultRepository(App.getContext());
                }
            }
        }
        return instance;
    }

    private VaultRepository(Context context) {
        // SQLCipher's native libraries must be loaded before any encrypted database is opened, or
        // the open below fails.
        SQLiteDatabase.loadLibs(context);

        // The wrapping context places the database file in the directory from
        // StorageUtils.getDatabaseDir() rather than the app's default database folder; the upgrade
        // helper handles schema migration on open.
        DatabaseOpenHelper helper = new DatabaseUpgradeHelper(new DatabaseContext(context, StorageUtils.getDatabaseDir()), "db_locked_vault", null);

        // The key from KeyUtils encrypts the whole database; opening with a different key cannot
        // read the existing file.
        Database db = helper.getEncryptedWritableDb(KeyUtils.getSecretKey());
        daoSession = new DaoMaster(db).newSession();
        // Switching off greenDAO's SQL and bind-value logging keeps queries and their parameters,
        // such as account names, out of the log.
        QueryBuilder.LOG_SQL = false;
        QueryBuilder.LOG_VALUES = false;

        // Re-applies the stored space flag so that the credential list and account are loaded
        // before any scoped query runs on the new session.
        setMockSpace(mockSpace);
    }

    /**
     * Adds the ORDER BY chosen by the box: a sort of 0 means ascending and any other value
     * descending; sort type 0 is origin name, 1 add time, 2 create time, 3 file length, and any
     * other type falls back to origin name. For example sort 1 with type 3 lists the largest file
     * first.
     */
    private void applySortOrder(SafeBox safeBox, QueryBuilder<FileInfo> queryBuilder) {
        if (safeBox.getSort() == 0) {
            switch (safeBox.getSortType()) {
                case 0:
                    queryBuilder.orderAsc(FileInfoDao.Properties.OriginName);
                    break;
                case 1:
                    queryBuilder.orderAsc(FileInfoDao.Properties.AddTime);
                    break;
                case 2:
                    queryBuilder.orderAsc(FileInfoDao.Properties.CreateTime);
                    break;
                case 3:
                    queryBuilder.orderAsc(FileInfoDao.Properties.FileLength);
                    break;
                default:
                    queryBuilder.orderAsc(FileInfoDao.Properties.OriginName);
                    break;
            }
        } else {
            switch (safeBox.getSortType()) {
                case 0:
                    queryBuilder.orderDesc(FileInfoDao.Properties.OriginName);
                    break;
                case 1:
                    queryBuilder.orderDesc(FileInfoDao.Properties.AddTime);
                    break;
                case 2:
                    queryBuilder.orderDesc(FileInfoDao.Properties.CreateTime);
                    break;
                case 3:
                    queryBuilder.orderDesc(FileInfoDao.Properties.FileLength);
                    break;
                default:
                    queryBuilder.orderDesc(FileInfoDao.Properties.OriginName);
                    break;
            }
        }
    }

    /**
     * Returns the file that would appear first in the box's own sort order, or null for an empty
     * folder; refreshSafeBox uses it as the cover.
     */
    private FileInfo findFirstFile(SafeBox safeBox) {
        QueryBuilder<FileInfo> queryBuilder = daoSession.getFileInfoDao().queryBuilder();
        queryBuilder.where(lockCredentials.size() <= 1 ? FileInfoDao.Properties.Account.eq(account) : FileInfoDao.Properties.Account.in(lockCredentials),
                FileInfoDao.Properties.IsMockSpace.eq(mockSpace), FileInfoDao.Properties.FolderName.eq(safeBox.getFolderName()));

        applySortOrder(safeBox, queryBuilder);
        // Only the top row is needed, so limiting to one avoids loading the whole folder.
        queryBuilder.limit(1);
        List<FileInfo> list = queryBuilder.list();
        return (list != null && list.size() > 0 && list.get(0) != null) ? list.get(0) : null;
    }

    /**
     * Static, so it can change the scope before or after the instance exists; every account- or
     * space-filtered query afterwards uses the new flag and the reloaded credentials.
     */
    public static void setMockSpace(boolean is) {
        mockSpace = is;
        VaultPrefs.saveBoolean("mock_space", is);

        loadLockCredentials();
    }

    private static void loadLockCredentials() {
        String loginCredential = VaultPrefs.getString2("account_name", "");
        // Cleared first so that credentials from an earlier load cannot linger, for example two
        // old passwords that would keep the IN filter active after an account was set.
        lockCredentials.clear();
        // With a login name the list gets one entry, so queries use equality; without one, each
        // non-empty gesture or number password is added, and only when both exist does the list
        // reach two entries and switch queries to IN.
        if (!TextUtils.isEmpty(loginCredential)) {
            lockCredentials.add(account);
        } else {
            String gesturePwd = VaultPrefs.getString2("gesture_password", "");
            String numberPwd = VaultPrefs.getString2("number_password", "");
            if (!TextUtils.isEmpty(gesturePwd)) lockCredentials.add(gesturePwd);
            if (!TextUtils.isEmpty(numberPwd)) lockCredentials.add(numberPwd);
        }

        // Runs after the list is filled, so the entry added above is the account value from before
        // this call.
        account = AppUtils3.getLoginCredential();
    }

    /**
     * Builds only the default boxes that are missing from the current account and space.
     */
    private List<SafeBox> createDefaultSafeBoxes() {
        List<SafeBox> list = new ArrayList<>();
        // This local shadows the static field and is read fresh, so the new boxes are stamped with
        // the current login credential.
        String account = AppUtils3.getLoginCredential();
        // Presence is checked with the scoped filter, so a box with the same folder in another
        // account or space does not stop one being created here.
        if (!hasSafeBoxForAccount("recycler_bin")) {
            SafeBox decoySafebox = new SafeBox();
            decoySafebox.setAccount(account);
            decoySafebox.setMockSpace(mockSpace);
            decoySafebox.setFolderName("recycler_bin");
            // A sort index of -1 places the recycler bin before the album at 0 in any ascending
            // sortIndex listing, and getNextSortIndex skips it.
            decoySafebox.setSortIndex(-1);
            list.add(decoySafebox);
        }

        String str = App.getContext().getString(R.string.secret_album);
        if (!hasSafeBoxForAccount(str)) {
            SafeBox safeBox = new SafeBox();
            safeBox.setAccount(account);
            safeBox.setMockSpace(mockSpace);
            safeBox.setFolderName(str);
            safeBox.setSortIndex(0);
            list.add(safeBox);
        }
        return list;
    }

    private List<Bookmark> createDefaultBookmarks() {
        List<Bookmark> list = new ArrayList<>();
        // Once the flag is set this returns an empty list, so the defaults are offered only once,
        // even if the user later deletes them.
        if (VaultPrefs.getBoolean2("init_bookmark", false)) return list;

        String name = "Google";
        // Each default is skipped when a bookmark with that name already exists in any account.
        if (!hasBookmarkName(name)) {
            Bookmark b = new Bookmark();
            b.setName(name);
            b.setUrl("https://www.google.com.hk/?gws_rd=ssl");
            // The icon is decoded from a bundled resource and stored as WEBP bytes in the row, so
            // showing a bookmark needs no network access.
            byte[] byteArray = ImageUtils.bitmapToBytes(BitmapFactory.decodeResource(App.getContext().getResources(), R.mipmap.ic_bookmark_google), Bitmap.CompressFormat.WEBP);
            b.setIcon(byteArray);
            list.add(b);
        }

        name = "DuckDuckGo";
        if (!hasBookmarkName(name)) {
            Bookmark b = new Bookmark();
            b.setName(name);
            b.setUrl("https://duckduckgo.com/");
            byte[] byteArray = ImageUtils.bitmapToBytes(BitmapFactory.decodeResource(App.getContext().getResources(), R.mipmap.ic_bookmark_duckduckgo), Bitmap.CompressFormat.WEBP);
            b.setIcon(byteArray);
            list.add(b);
        }

        name = "Search Encrypt";
        if (!hasBookmarkName(name)) {
            Bookmark b = new Bookmark();
            b.setName(name);
            b.setUrl("https://www.searchencrypt.com/");
            byte[] byteArray = ImageUtils.bitmapToBytes(BitmapFactory.decodeResource(App.getContext().getResources(), R.mipmap.ic_bookmark_search_encrypt), Bitmap.CompressFormat.WEBP);
            b.setIcon(byteArray);
            list.add(b);
        }

        name = "Qwant";
        if (!hasBookmarkName(name)) {
            Bookmark b = new Bookmark();
            b.setName(name);
            b.setUrl("https://www.qwant.com/");
            byte[] byteArray = ImageUtils.bitmapToBytes(BitmapFactory.decodeResource(App.getContext().getResources(), R.mipmap.ic_bookmark__qwant), Bitmap.CompressFormat.WEBP);
            b.setIcon(byteArray);
            list.add(b);
        }

        // The flag is written even when every default already existed and the list is empty.
        VaultPrefs.saveBoolean("init_bookmark", true);
        return list;
    }

    public static boolean getMockSpace() {
        return mockSpace;
    }

    /**
     * Matches note content across all accounts; used by saveDefaultNotes to avoid inserting a
     * default note twice.
     */
    private boolean hasNoteContent(String content) {
        QueryBuilder<Note> queryBuilder = daoSession.getNoteDao().queryBuilder();
        queryBuilder.where(NoteDao.Properties.Content.eq(content));
        return queryBuilder.list().size() >= 1;
    }

    /**
     * Unlike hasSafeBoxForAccount, this ignores account and space, so it reports a folder name
     * used anywhere in the database.
     */
    public boolean hasSafeBoxFolder(String folderName) {
        QueryBuilder<SafeBox> queryBuilder = daoSession.getSafeBoxDao().queryBuilder();
        queryBuilder.where(SafeBoxDao.Properties.FolderName.eq(folderName));
        return queryBuilder.list().size() >= 1;
    }

    /**
     * True when the current account and space already have a box with this folder name;
     * createDefaultSafeBoxes uses it to add only missing boxes.
     */
    public boolean hasSafeBoxForAccount(String folderName) {
        QueryBuilder<SafeBox> queryBuilder = daoSession.getSafeBoxDao().queryBuilder();
        queryBuilder.where(lockCredentials.size() <= 1 ? SafeBoxDao.Properties.Account.eq(account) : SafeBoxDao.Properties.Account.in(lockCredentials),
                SafeBoxDao.Properties.IsMockSpace.eq(mockSpace), SafeBoxDao.Properties.FolderName.eq(folderName));
        return queryBuilder.list().size() >= 1;
    }

    /**
     * Scoped to the current account and space but to any folder, including the recycler bin.
     */
    public boolean hasFileWithOriginName(String originName) {
        QueryBuilder<FileInfo> queryBuilder = daoSession.getFileInfoDao().queryBuilder();
        queryBuilder.where(lockCredentials.size() <= 1 ? FileInfoDao.Properties.Account.eq(account) : FileInfoDao.Properties.Account.in(lockCredentials),
                FileInfoDao.Properties.IsMockSpace.eq(mockSpace), FileInfoDao.Properties.OriginName.eq(originName));
        return queryBuilder.list().size() >= 1;
    }

    /**
     * Global URL check that saveBookmark uses to refuse duplicates.
     */
    public boolean hasBookmarkUrl(String url) {
        QueryBuilder<Bookmark> queryBuilder = daoSession.getBookmarkDao().queryBuilder();
        queryBuilder.where(BookmarkDao.Properties.Url.eq(url));
        return queryBuilder.list().size() >= 1;
    }

    /**
     * Global name check used when creating the default bookmarks.
     */
    public boolean hasBookmarkName(String name) {
        QueryBuilder<Bookmark> queryBuilder = daoSession.getBookmarkDao().queryBuilder();
        queryBuilder.where(BookmarkDao.Properties.Name.eq(name));
        return queryBuilder.list().size() >= 1;
    }

    /**
     * The range is inclusive at both ends (SQL BETWEEN), so start 2 and end 4 returns boxes with
     * sort index 2, 3 and 4, in ascending order and without the recycler bin.
     */
    public List<SafeBox> getRecyclerBoxesInRange(int start, int end) {
        QueryBuilder<SafeBox> queryBuilder = daoSession.getSafeBoxDao().queryBuilder();
        queryBuilder.where(lockCredentials.size() <= 1 ? SafeBoxDao.Properties.Account.eq(account) : SafeBoxDao.Properties.Account.in(lockCredentials),
                SafeBoxDao.Properties.IsMockSpace.eq(mockSpace), SafeBoxDao.Properties.SortIndex.between(start, end),
                SafeBoxDao.Properties.FolderName.notEq("recycler_bin"));
        queryBuilder.orderAsc(SafeBoxDao.Properties.SortIndex);
        return queryBuilder.list();
    }

    /**
     * The box is reloaded by id, so only the cover flag of the stored row changes; other unsaved
     * edits on the passed object are not written.
     */
    public void updateCoverAlwaysFirst(SafeBox safeBox, boolean b) {
        QueryBuilder<SafeBox> queryBuilder = daoSession.getSafeBoxDao().queryBuilder();
        queryBuilder.where(SafeBoxDao.Properties.Id.eq(safeBox.getId()));
        SafeBox box = queryBuilder.build().unique();
        if (box != null) {
            box.setCoverAlwaysFirst(b);
            daoSession.getSafeBoxDao().update(box);
        }
    }

    /**
     * Checks any account, matching the global lookup in getLockApp.
     */
    public boolean hasLockApp(String packageName) {
        return getLockApp(packageName) != null;
    }

    /**
     * Returns the boxes of the current account and space except the named folder and the recycler
     * bin, ordered by sort index.
     */
    public List<SafeBox> getSafeBoxesInFolder(String str) {
        QueryBuilder<SafeBox> queryBuilder = daoSession.getSafeBoxDao().queryBuilder();

        queryBuilder.where(lockCredentials.size() <= 1 ? SafeBoxDao.Properties.Account.eq(account) : SafeBoxDao.Properties.Account.in(lockCredentials),
                SafeBoxDao.Properties.IsMockSpace.eq(mockSpace), SafeBoxDao.Properties.FolderName.notEq(str),
                SafeBoxDao.Properties.FolderName.notEq("recycler_bin"));

        queryBuilder.orderAsc(SafeBoxDao.Properties.SortIndex);
        return queryBuilder.list();
    }

    /**
     * Copies thumbnail, encrypted name, type, suffix and rotation from the file onto the stored
     * box; nothing is written when the box id is not found or the file is null.
     */
    public void updateSafeBoxCover(SafeBox safeBox, FileInfo info, boolean b) {
        QueryBuilder<SafeBox> queryBuilder = daoSession.getSafeBoxDao().queryBuilder();

        queryBuilder.where(SafeBoxDao.Properties.Id.eq(safeBox.getId()));
        SafeBox box = queryBuilder.build().unique();
        if (box != null && info != null) {
            box.setThumbnail(info.getThumbnail());
            box.setCoverAlwaysFirst(b);
            box.setCoverFileName(info.getEncryptName());
            box.setCoverType(info.getType());
            box.setCoverSuffix(info.getSuffix());
            box.setRotate(info.getRotate());
            daoSession.getSafeBoxDao().update(box);
        }
    }

    /**
     * Compares each stored ID with the device ID from AppUtils3 and stops at the first match. An
     * exception for one entry, such as a null stored ID, is logged and the loop moves on to the
     * next entry.
     */
    public boolean isDeviceImeiSaved() {
        List<Imei> list = daoSession.getImeiDao().loadAll();
        if (list != null && list.size() > 0) {
            for (Imei imei : list) {
                try {
                    if (imei.getImei().equals(AppUtils3.getDeviceId(App.getContext()))) {
                        return true;
                    }
                } catch (Exception e) {
                    Logger2.logError(e.toString());
                }
            }
        }
        return false;
    }

    /**
     * Loads boxes of every account and both spaces, without any order.
     */
    public List<SafeBox> getAllSafeBoxes() {
        return daoSession.getSafeBoxDao().loadAll();
    }

    /**
     * Reloads by id and changes only the rotation, so other in-memory changes to the passed box
     * are not stored.
     */
    public void updateRotate(SafeBox safeBox, int n) {
        QueryBuilder<SafeBox> queryBuilder = daoSession.getSafeBoxDao().queryBuilder();

        queryBuilder.where(SafeBoxDao.Properties.Id.eq(safeBox.getId()));
        SafeBox box = queryBuilder.build().unique();
        if (box != null) {
            box.setRotate(n);
            daoSession.getSafeBoxDao().update(box);
        }
    }

    public void saveDefaultSafeBoxes() {
        List<SafeBox> list = createDefaultSafeBoxes();
        // Inserts the missing defaults in one transaction; when both already exist the list is
        // empty and nothing is written.
        daoSession.getSafeBoxDao().saveInTx(list);
    }

    /**
     * Filters on account only, so boxes from both spaces and the recycler bin are included.
     */
    public List<SafeBox> getSortedSafeBoxes() {
        QueryBuilder<SafeBox> queryBuilder = daoSession.getSafeBoxDao().queryBuilder();
        queryBuilder.where(lockCredentials.size() <= 1 ? SafeBoxDao.Properties.Account.eq(account) : SafeBoxDao.Properties.Account.in(lockCredentials));
        queryBuilder.orderAsc(SafeBoxDao.Properties.SortIndex);
        return queryBuilder.list();
    }

    public void refreshSafeBox(SafeBox safeBox) {
        // The count covers the current account and space, so the same box reports different counts
        // depending on the active scope.
        int fileCount = countFilesInFolder(safeBox.getFolderName());

        QueryBuilder<SafeBox> queryBuilder = daoSession.getSafeBoxDao().queryBuilder();
        queryBuilder.where(SafeBoxDao.Properties.Id.eq(safeBox.getId()));
        SafeBox box = queryBuilder.build().unique();
        if (box != null) {
            box.setFileCount(fileCount);
            // With files present, the cover is replaced only when the box follows its first file;
            // a cover the user picked stays. With no files the cover is cleared, type set to -1
            // and coverAlwaysFirst switched back on so the next added file becomes the cover.
            if (fileCount > 0) {
                if (box.isCoverAlwaysFirst()) {
                    // Uses the sort settings of the passed object rather than the reloaded row, so
                    // an unsaved sort change already decides which file becomes the cover.
                    FileInfo info = findFirstFile(safeBox);
                    if (info != null) {
                        box.setThumbnail(info.getThumbnail());
                        box.setCoverFileName(info.getEncryptName());
                        box.setCoverType(info.getType());
                        box.setCoverSuffix(info.getSuffix());
                        box.setRotate(info.getRotate());
                    }
                }
            } else {
                box.setThumbnail(null);
                box.setCoverFileName(null);
                box.setCoverAlwaysFirst(true);
                box.setCoverType(-1);
                box.setCoverSuffix("");
                box.setRotate(0);
            }
            daoSession.getSafeBoxDao().update(box);
        }
    }

    public void saveDefaultNotes() {
        List<Note> list = new ArrayList<>();

        // Both notes share one timestamp for creation and update time.
        long createTime = System.currentTimeMillis();
        String content = App.getContext().getString(R.string.note_default_content1);
        // Each default note is skipped when a note with the same content exists in any account.
        if (!hasNoteContent(content)) {
            Note note = new Note(null, account, "", 0, 0, App.getContext().getString(R.string.note_default_label1), content, createTime, createTime);
            list.add(note);
        }

        content = App.getContext().getString(R.string.note_default_content2);
        if (!hasNoteContent(content)) {
            Note note = new Note(null, account, "", 0, 0, "", content, createTime, createTime);
            list.add(note);
        }

        // Saves in one transaction; an empty list writes nothing.
        daoSession.getNoteDao().saveInTx(list);
    }

    public List<SafeBox> getRecyclerBoxes() {
        // Logs the account and space flag before querying, which makes an unexpected empty result
        // easier to trace.
        Logger2.log("mAccount: " + account + ", mIsMockSpace: " + mockSpace);

        // Loads the credentials if nothing has filled the list yet, so the account filter below is
        // not built from an empty list.
        if (lockCredentials == null || lockCredentials.size() == 0) {
            loadLockCredentials();
        }

        QueryBuilder<SafeBox> queryBuilder = daoSession.getSafeBoxDao().queryBuilder();
        // Despite the name, the recycler bin itself is excluded: the result is the user's boxes in
        // the current account and space, ordered by sort index.
        queryBuilder.where(lockCredentials.size() <= 1 ? SafeBoxDao.Properties.Account.eq(account) : SafeBoxDao.Properties.Account.in(lockCredentials),
                SafeBoxDao.Properties.IsMockSpace.eq(mockSpace),
                SafeBoxDao.Properties.FolderName.notEq("recycler_bin"));
        queryBuilder.orderAsc(SafeBoxDao.Properties.SortIndex);
        List<SafeBox> list = queryBuilder.list();
        Logger2.logList(list);
        return list;
    }

    public void updateSafeBox(SafeBox safeBox) {
        daoSession.getSafeBoxDao().update(safeBox);
    }

    /**
     * Pages start after the first 1000 rows that getRecentRecycledFiles returns: page 1 has offset
     * 1000 + 0 * 500 = 1000, giving rows 1000 to 1499; page 2 has offset 1500, giving rows 1500 to
     * 1999. Newest deletions come first.
     */
    public List<FileInfo> getRecycledFilesPage(int i) {
        QueryBuilder<FileInfo> queryBuilder = daoSession.getFileInfoDao().queryBuilder();
        queryBuilder.where(lockCredentials.size() <= 1 ? FileInfoDao.Properties.Account.eq(account) : FileInfoDao.Properties.Account.in(lockCredentials),
                FileInfoDao.Properties.IsMockSpace.eq(mockSpace), FileInfoDao.Properties.FolderName.eq("recycler_bin"));
        queryBuilder.orderDesc(FileInfoDao.Properties.DeleteTime);

        // offset and limit
        queryBuilder.offset(1000 + (i - 1) * 500);
        queryBuilder.limit(500);

        return queryBuilder.list();
    }

    public void updateNote(Note note) {
        daoSession.getNoteDao().update(note);
    }

    public void saveDefaultBookmarks() {
        List<Bookmark> list = createDefaultBookmarks();
        if (list.size() > 0) daoSession.getBookmarkDao().saveInTx(list);
    }

    public List<FileInfo> getRecentRecycledFiles() {
        // Returns at most the 1000 most recently deleted files of the current account and space;
        // getRecycledFilesPage continues from there.
        QueryBuilder<FileInfo> queryBuilder = daoSession.getFileInfoDao().queryBuilder();
        queryBuilder.where(lockCredentials.size() <= 1 ? FileInfoDao.Properties.Account.eq(account) : FileInfoDao.Properties.Account.in(lockCredentials),
                FileInfoDao.Properties.IsMockSpace.eq(mockSpace), FileInfoDao.Properties.FolderName.eq("recycler_bin"));
        queryBuilder.orderDesc(FileInfoDao.Properties.DeleteTime);

        // recent 1000 items
        queryBuilder.limit(1000);

        return queryBuilder.list();
    }

    public void updateIntruderShoot(IntruderShoot shoot) {
        daoSession.getIntruderShootDao().update(shoot);
    }

    /**
     * Counts the current scope's boxes other than the recycler bin by loading the rows and taking
     * the list size.
     */
    public int countRecycledSafeBoxes() {
        QueryBuilder<SafeBox> queryBuilder = daoSession.getSafeBoxDao().queryBuilder();
        queryBuilder.where(lockCredentials.size() <= 1 ? SafeBoxDao.Properties.Account.eq(account) : SafeBoxDao.Properties.Account.in(lockCredentials),
                SafeBoxDao.Properties.IsMockSpace.eq(mockSpace),
                SafeBoxDao.Properties.FolderName.notEq("recycler_bin"));
        return queryBuilder.list().size();
    }

    /**
     * Orders are not filtered by account; the newest created order comes first.
     */
    public List<PayOrder> getPayOrders() {
        QueryBuilder<PayOrder> queryBuilder = daoSession.getPayOrderDao().queryBuilder();
        queryBuilder.orderDesc(PayOrderDao.Properties.OrderCreateTime);
        return queryBuilder.list();
    }

    /**
     * Only unseen photos of the current account are loaded and flagged, and all of them are
     * written in a single transaction.
     */
    public void markIntruderShootsRead() {
        QueryBuilder<IntruderShoot> queryBuilder = daoSession.getIntruderShootDao().queryBuilder();
        queryBuilder.where(lockCredentials.size() <= 1 ? IntruderShootDao.Properties.Account.eq(account) : IntruderShootDao.Properties.Account.in(lockCredentials), IntruderShootDao.Properties.IsSee.eq(false));
        List<IntruderShoot> list = queryBuilder.list();

        if (list != null && list.size() > 0) {
            for (IntruderShoot intruderShoot : list) {
                intruderShoot.setIsSee(true);
            }
            daoSession.getIntruderShootDao().updateInTx(list);
        }
    }

    /**
     * Looks at every account in the current space, so the new index is above the highest index of
     * any account's box. For example existing indexes 0, 1 and 4 give 5; with no boxes the result
     * is 0.
     */
    public int getNextSortIndex() {
        QueryBuilder<SafeBox> queryBuilder = daoSession.getSafeBoxDao().queryBuilder();
        queryBuilder.where(SafeBoxDao.Properties.IsMockSpace.eq(mockSpace),
                SafeBoxDao.Properties.FolderName.notEq("recycler_bin"));
        queryBuilder.orderDesc(SafeBoxDao.Properties.SortIndex);
        List<SafeBox> list = queryBuilder.list();

        if (list.size() == 0) {
            return 0;
        } else {
            return list.get(0).getSortIndex() + 1;
        }
    }

    public List<Note> getSortedNotes() {
        // The stored sort choice selects the ordering: 2 sorts by label ascending, 0 by update
        // time newest first, and any other value by creation time newest first.
        int index2 = VaultPrefs.getInt2("note_sort", 0);
        if (2 == index2) {
            // by label
            QueryBuilder<Note> queryBuilder = daoSession.getNoteDao().queryBuilder();
            queryBuilder.where(lockCredentials.size() <= 1 ? NoteDao.Properties.Account.eq(account) : NoteDao.Properties.Account.in(lockCredentials));
            queryBuilder.orderAsc(NoteDao.Properties.Label);
            return queryBuilder.list();
        } else {
            // by added time or updated time
            QueryBuilder<Note> queryBuilder = daoSession.getNoteDao().queryBuilder();
            queryBuilder.where(lockCredentials.size() <= 1 ? NoteDao.Properties.Account.eq(account) : NoteDao.Properties.Account.in(lockCredentials));
            queryBuilder.orderDesc(0 == index2 ? NoteDao.Properties.UpdateTime : NoteDao.Properties.CreateTime);
            return queryBuilder.list();
        }
    }

    /** Saves the changed fields of a stored hidden app as they are. */
    public void updateHideApp(HideApp hideApp) {
        daoSession.getHideAppDao().update(hideApp);
    }

    /**
     * Sets the mode from the stored preference, defaulting to 1 when none is saved, and writes the
     * app's other fields as passed.
     */
    public void updateHideAppMode(HideApp hideApp) {
        hideApp.setMode(VaultPrefs.getInt2("app_hide_mode", 1));
        daoSession.getHideAppDao().update(hideApp);
    }

    /**
     * A COUNT query, so the ORDER BY on delete time has no effect on the result.
     */
    public int countRecycledFiles() {
        QueryBuilder<FileInfo> queryBuilder = daoSession.getFileInfoDao().queryBuilder();
        queryBuilder.where(lockCredentials.size() <= 1 ? FileInfoDao.Properties.Account.eq(account) : FileInfoDao.Properties.Account.in(lockCredentials),
                FileInfoDao.Properties.IsMockSpace.eq(mockSpace), FileInfoDao.Properties.FolderName.eq("recycler_bin"));
        queryBuilder.orderDesc(FileInfoDao.Properties.DeleteTime);

        return (int) queryBuilder.count();
    }

    /**
     * Loads locked apps of every account.
     */
    public List<LockApp> getLockApps() {
        return daoSession.getLockAppDao().loadAll();
    }

    /**
     * Writes all the given rows in one transaction.
     */
    public void updateFiles(List<FileInfo> infos) {
        daoSession.getFileInfoDao().updateInTx(infos);
    }

    /**
     * Photos of the current account, newest shot first.
     */
    public List<IntruderShoot> getIntruderShoots() {
        QueryBuilder<IntruderShoot> queryBuilder = daoSession.getIntruderShootDao().queryBuilder();
        queryBuilder.where(lockCredentials.size() <= 1 ? IntruderShootDao.Properties.Account.eq(account) : IntruderShootDao.Properties.Account.in(lockCredentials));
        queryBuilder.orderDesc(IntruderShootDao.Properties.ShootTime);
        return queryBuilder.list();
    }

    /**
     * Only files of the current account and space move to the new folder name; the safe box row is
     * not renamed here.
     */
    public void renameFolderFiles(String oldName, String newName) {
        List<FileInfo> list = getFilesInFolder(oldName);
        if (list.size() > 0) {
            for (FileInfo info : list) {
                info.setFolderName(newName);
            }
            daoSession.getFileInfoDao().updateInTx(list);
        }
    }

    /**
     * The list comes back in ascending sort index, so its last entry holds the highest index; for
     * indexes 0, 3 and 7 the next index is 8, and an empty list gives 0.
     */
    public int getNextHideAppSortIndex(boolean mode) {
        List<HideApp> list = getHideAppsByPremium(mode);

        if (list.size() == 0) {
            return 0;
        } else {
            return list.get(list.size() - 1).getSortIndex() + 1;
        }
    }

    /**
     * Inclusive range within the current account, filtered on the premium flag and returned in
     * ascending sort index.
     */
    public List<HideApp> getHideAppsInRange(int start, int end, boolean isPremium) {
        QueryBuilder<HideApp> queryBuilder = daoSession.getHideAppDao().queryBuilder();
        queryBuilder.where(lockCredentials.size() <= 1 ? HideAppDao.Properties.Account.eq(account) : HideAppDao.Properties.Account.in(lockCredentials),
                HideAppDao.Properties.IsMockSpacePremium.eq(isPremium), HideAppDao.Properties.SortIndex.between(start, end));
        queryBuilder.orderAsc(HideAppDao.Properties.SortIndex);
        return queryBuilder.list();
    }

    public void updateFileInfo(FileInfo fileInfo) {
        daoSession.getFileInfoDao().update(fileInfo);
    }

    /**
     * Searches by package name in every account and returns the first match or null.
     */
    public HideApp getHideApp(String packageName) {
        QueryBuilder<HideApp> queryBuilder = daoSession.getHideAppDao().queryBuilder();
        queryBuilder.where(HideAppDao.Properties.PackageName.eq(packageName));
        List<HideApp> list = queryBuilder.list();
        return (list != null && list.size() > 0) ? list.get(0) : null;
    }

    /**
     * Apps of the current account from both premium groups, in ascending sort index.
     */
    public List<HideApp> getHideApps() {
        QueryBuilder<HideApp> queryBuilder = daoSession.getHideAppDao().queryBuilder();
        queryBuilder.where(lockCredentials.size() <= 1 ? HideAppDao.Properties.Account.eq(account) : HideAppDao.Properties.Account.in(lockCredentials));
        queryBuilder.orderAsc(HideAppDao.Properties.SortIndex);
        return queryBuilder.list();
    }

    /**
     * Applies to the boxes of the current account and space except the recycler bin, zeroing their
     * counts and clearing their covers so that they look empty; each box is written separately.
     */
    public void resetSafeBoxCovers() {
        List<SafeBox> list = getRecyclerBoxes();
        for (SafeBox box : list) {
            box.setFileCount(0);
            box.setThumbnail(null);
            box.setThumbnail(null);
            box.setCoverFileName(null);
            box.setCoverAlwaysFirst(true);
            box.setCoverType(-1);
            box.setCoverSuffix("");
            box.setRotate(0);

            daoSession.getSafeBoxDao().update(box);
        }
    }

    /**
     * Returns the first app with that index in the given premium group, or null.
     */
    public HideApp getHideAppBySortIndex(int sortIndex, boolean isPremium) {
        QueryBuilder<HideApp> queryBuilder = daoSession.getHideAppDao().queryBuilder();
        queryBuilder.where(lockCredentials.size() <= 1 ? HideAppDao.Properties.Account.eq(account) : HideAppDao.Properties.Account.in(lockCredentials),
                HideAppDao.Properties.IsMockSpacePremium.eq(isPremium), HideAppDao.Properties.SortIndex.eq(sortIndex));
        List<HideApp> list = queryBuilder.list();
        return (list != null && list.size() > 0) ? list.get(0) : null;
    }

    /**
     * When isPremium is true, the second where is ANDed with the account condition. The false
     * branch filters in memory so that rows whose premium flag is null count as non-premium; an
     * SQL equality with false would not match those rows.
     */
    public List<HideApp> getHideAppsByPremium(boolean isPremium) {
        if (isPremium) {
            QueryBuilder<HideApp> queryBuilder = daoSession.getHideAppDao().queryBuilder();
            queryBuilder.where(lockCredentials.size() <= 1 ? HideAppDao.Properties.Account.eq(account) : HideAppDao.Properties.Account.in(lockCredentials));
            queryBuilder.where(HideAppDao.Properties.IsMockSpacePremium.eq(true));
            queryBuilder.orderAsc(HideAppDao.Properties.SortIndex);
            return queryBuilder.list();
        } else {
            List<HideApp> newList = new ArrayList<>();

            QueryBuilder<HideApp> queryBuilder = daoSession.getHideAppDao().queryBuilder();
            queryBuilder.where(lockCredentials.size() <= 1 ? HideAppDao.Properties.Account.eq(account) : HideAppDao.Properties.Account.in(lockCredentials));
            queryBuilder.orderAsc(HideAppDao.Properties.SortIndex);
            List<HideApp> list = queryBuilder.list();

            for (HideApp hideApp : list) {
                if (hideApp.getIsMockSpacePremium() == null || !hideApp.getIsMockSpacePremium()) {
                    newList.add(hideApp);
                }
            }
            return newList;
        }
    }

    /**
     * Only files whose type equals 1 in the box's folder, in the box's own sort order.
     */
    public List<FileInfo> getImageFilesInBox(SafeBox safeBox) {
        QueryBuilder<FileInfo> queryBuilder = daoSession.getFileInfoDao().queryBuilder();
        queryBuilder.where(lockCredentials.size() <= 1 ? FileInfoDao.Properties.Account.eq(account) : FileInfoDao.Properties.Account.in(lockCredentials),
                FileInfoDao.Properties.IsMockSpace.eq(mockSpace), FileInfoDao.Properties.FolderName.eq(safeBox.getFolderName()),
                FileInfoDao.Properties.Type.eq(1));
        applySortOrder(safeBox, queryBuilder);
        return queryBuilder.list();
    }

    /**
     * greenDAO save inserts when the box has no id yet and updates otherwise.
     */
    public void saveSafeBox(SafeBox safeBox) {
        daoSession.getSafeBoxDao().save(safeBox);
    }

    /**
     * The count ignores the sort order that is applied; the result is all files of the box in the
     * current account and space.
     */
    public long countFilesInBox(SafeBox safeBox) {
        QueryBuilder<FileInfo> queryBuilder = daoSession.getFileInfoDao().queryBuilder();
        queryBuilder.where(lockCredentials.size() <= 1 ? FileInfoDao.Properties.Account.eq(account) : FileInfoDao.Properties.Account.in(lockCredentials),
                FileInfoDao.Properties.IsMockSpace.eq(mockSpace), FileInfoDao.Properties.FolderName.eq(safeBox.getFolderName()));
        applySortOrder(safeBox, queryBuilder);
        return queryBuilder.count();
    }

    /**
     * Continues after getFilesInBoxLimited in the same sort order: page 1 covers rows 1000 to
     * 1499, page 2 rows 1500 to 1999.
     */
    public List<FileInfo> getFilesInBoxPage(SafeBox safeBox, int i) {
        QueryBuilder<FileInfo> queryBuilder = daoSession.getFileInfoDao().queryBuilder();
        queryBuilder.where(lockCredentials.size() <= 1 ? FileInfoDao.Properties.Account.eq(account) : FileInfoDao.Properties.Account.in(lockCredentials),
                FileInfoDao.Properties.IsMockSpace.eq(mockSpace), FileInfoDao.Properties.FolderName.eq(safeBox.getFolderName()));
        applySortOrder(safeBox, queryBuilder);

        // offset and limit
        queryBuilder.offset(1000 + (i - 1) * 500);
        queryBuilder.limit(500);
        return queryBuilder.list();
    }

    public void saveNote(Note note) {
        daoSession.getNoteDao().save(note);
    }

    /**
     * Counts the account's files in both spaces and every folder, the recycler bin included.
     */
    public long countFilesForAccount() {
        QueryBuilder<FileInfo> queryBuilder = daoSession.getFileInfoDao().queryBuilder();
        queryBuilder.where(lockCredentials.size() <= 1 ? FileInfoDao.Properties.Account.eq(account) : FileInfoDao.Properties.Account.in(lockCredentials));
        return queryBuilder.count();
    }

    /**
     * Counts rows of every account and space.
     */
    public long countAllFiles() {
        QueryBuilder<FileInfo> queryBuilder = daoSession.getFileInfoDao().queryBuilder();
        return queryBuilder.count();
    }

    /**
     * Returns the first 1000 files of the box in its sort order; getFilesInBoxPage fetches the
     * rest in pages of 500.
     */
    public List<FileInfo> getFilesInBoxLimited(SafeBox safeBox) {
        QueryBuilder<FileInfo> queryBuilder = daoSession.getFileInfoDao().queryBuilder();
        queryBuilder.where(lockCredentials.size() <= 1 ? FileInfoDao.Properties.Account.eq(account) : FileInfoDao.Properties.Account.in(lockCredentials),
                FileInfoDao.Properties.IsMockSpace.eq(mockSpace), FileInfoDao.Properties.FolderName.eq(safeBox.getFolderName()));
        applySortOrder(safeBox, queryBuilder);

        // first 1000 items
        queryBuilder.limit(1000);

        return queryBuilder.list();
    }

    /**
     * Inserts only when the package is not yet locked in any account, so repeated calls do not
     * create duplicates.
     */
    public void saveLockApp(String name, String packageName) {
        if (!hasLockApp(packageName)) {
            daoSession.getLockAppDao().save(new LockApp(null, name, packageName));
        }
    }

    /**
     * Zero-based pages of 1000 rows for the current account: page 0 has offset 0, page 1 offset
     * 1000, and so on.
     */
    public List<FileInfo> getFilesPage(int i) {
        QueryBuilder<FileInfo> queryBuilder = daoSession.getFileInfoDao().queryBuilder();
        queryBuilder.where(lockCredentials.size() <= 1 ? FileInfoDao.Properties.Account.eq(account) : FileInfoDao.Properties.Account.in(lockCredentials));

        // offset and limit
        queryBuilder.offset(i * 1000);
        queryBuilder.limit(1000);

        return queryBuilder.list();
    }

    public void saveIntruderShoot(IntruderShoot shoot) {
        daoSession.getIntruderShootDao().save(shoot);
    }

    /**
     * A file with no delete time is stamped with the current time and kept. A file already stamped
     * is purged once its age reaches the limit, and its row is removed only after the encrypted
     * file is deleted from disk. The return value is true when any file was due, even if its
     * deletion failed.
     */
    public boolean recycleAndPurgeFiles(List<FileInfo> files) {
        boolean isFileAutoDeleted = false;
        try {
            long now = System.currentTimeMillis();
            for (FileInfo info : files) {
                if (info.getDeleteTime() == null) {
                    try {
                        info.setDeleteTime(System.currentTimeMillis());
                        // A failure to stamp one file is logged and the loop continues with the
                        // next file.
                        VaultRepository.getInstance().updateFileInfo(info);
                    } catch (Exception e) {
                        Logger2.logError(e.toString());
                    }
                } else {
                    // 60 days
                    if ((now - info.getDeleteTime()) >= 5184000000L) {
                        // Example: a file deleted 61 days ago has an age of 5,270,400,000 ms,
                        // which is at least 60 * 24 * 3600 * 1000 = 5,184,000,000, so it is due.
                        isFileAutoDeleted = true;
                        Logger2.log("recycler bin file is due");
                        boolean success = FileUtils.deleteFile(info.getEncryptPath());
                        Logger2.logInfo("file auto delete success：" + success);
                        if (success) {
                            VaultRepository.getInstance().deleteFileInfo(info.getId());
                        }
                    }
                }
            }
        } catch (Exception e) {
            // An exception outside the per-file stamping ends the loop, so the remaining files
            // wait for the next call.
            e.printStackTrace();
        }
        return isFileAutoDeleted;
    }

    /**
     * Zero-based pages of 1000 rows across all accounts and spaces.
     */
    public List<FileInfo> getAllFilesPage(int i) {
        QueryBuilder<FileInfo> queryBuilder = daoSession.getFileInfoDao().queryBuilder();

        // offset and limit
        queryBuilder.offset(i * 1000);
        queryBuilder.limit(1000);

        return queryBuilder.list();
    }

    public void saveFileInfo(FileInfo fileInfo) {
        daoSession.getFileInfoDao().save(fileInfo);
    }

    /**
     * Stores a new row each time; isDeviceImeiSaved can be used first to avoid duplicates.
     */
    public void saveImei(String imei) {
        daoSession.getImeiDao().save(new Imei(null, imei));
    }

    /**
     * Deletes all given notes in one transaction.
     */
    public void deleteNotes(List<Note> notes) {
        daoSession.getNoteDao().deleteInTx(notes);
    }

    public List<FileInfo> getAllFiles() {
        return daoSession.getFileInfoDao().loadAll();
    }

    public void deleteIntruderShoot(IntruderShoot shoot) {
        daoSession.getIntruderShootDao().delete(shoot);
    }

    /**
     * Every file of the current account in both spaces and all folders.
     */
    public List<FileInfo> getFilesForAccount() {
        QueryBuilder<FileInfo> queryBuilder = daoSession.getFileInfoDao().queryBuilder();
        queryBuilder.where(lockCredentials.size() <= 1 ? FileInfoDao.Properties.Account.eq(account) : FileInfoDao.Properties.Account.in(lockCredentials));
        return queryBuilder.list();
    }

    /**
     * Files of the current account and space in every folder except the recycler bin.
     */
    public List<FileInfo> getRecyclerFilesList() {
        QueryBuilder<FileInfo> queryBuilder = daoSession.getFileInfoDao().queryBuilder();
        queryBuilder.where(lockCredentials.size() <= 1 ? FileInfoDao.Properties.Account.eq(account) : FileInfoDao.Properties.Account.in(lockCredentials),
                FileInfoDao.Properties.IsMockSpace.eq(mockSpace), FileInfoDao.Properties.FolderName.notEq("recycler_bin"));

        return queryBuilder.list();
    }

    public void deleteHideApp(HideApp hideApp) {
        daoSession.getHideAppDao().delete(hideApp);
    }

    /**
     * All files of the box's folder in the box's sort order, without the 1000-row limit of
     * getFilesInBoxLimited.
     */
    public List<FileInfo> getRecyclerFiles(SafeBox safeBox) {
        QueryBuilder<FileInfo> queryBuilder = daoSession.getFileInfoDao().queryBuilder();
        queryBuilder.where(lockCredentials.size() <= 1 ? FileInfoDao.Properties.Account.eq(account) : FileInfoDao.Properties.Account.in(lockCredentials),
                FileInfoDao.Properties.IsMockSpace.eq(mockSpace), FileInfoDao.Properties.FolderName.eq(safeBox.getFolderName()));
        applySortOrder(safeBox, queryBuilder);
        return queryBuilder.list();
    }

    public void deleteBookmark(Bookmark bookmark) {
        daoSession.getBookmarkDao().delete(bookmark);
    }

    /**
     * Removes only the box row; files that name its folder stay in the file table.
     */
    public void deleteSafeBox(SafeBox safeBox) {
        if (safeBox != null) {
            daoSession.getSafeBoxDao().deleteByKey(safeBox.getId());
        }
    }

    public List<Bookmark> getBookmarks() {
        return daoSession.getBookmarkDao().loadAll();
    }

    /**
     * Looks up the row in any account and deletes it by key; a package that is not locked is
     * ignored.
     */
    public void deleteLockApp(String packageName) {
        LockApp LockApp = getLockApp(packageName);
        if (LockApp != null) daoSession.getLockAppDao().deleteByKey(LockApp.getId());
    }

    /**
     * True when any account has at least one locked app.
     */
    public boolean hasLockApps() {
        List<LockApp> list = getLockApps();
        return list != null && list.size() > 0;
    }

    public void deleteFileInfo(long id) {
        // Loads first so that an id with no row is skipped instead of being passed to the delete.
        FileInfo fileInfo = getFileInfo(id);
        if (fileInfo != null) daoSession.getFileInfoDao().deleteByKey(id);
    }

    /**
     * Clears intruder photos of every account, not only the current one.
     */
    public void deleteAllIntruderShoots() {
        daoSession.getIntruderShootDao().deleteAll();
    }

    /**
     * Returns the lowest-indexed box with that folder name in the current account and space, or
     * null.
     */
    public SafeBox getSafeBoxByFolder(String folderName) {
        QueryBuilder<SafeBox> queryBuilder = daoSession.getSafeBoxDao().queryBuilder();
        queryBuilder.where(lockCredentials.size() <= 1 ? SafeBoxDao.Properties.Account.eq(account) : SafeBoxDao.Properties.Account.in(lockCredentials),
                SafeBoxDao.Properties.IsMockSpace.eq(mockSpace), SafeBoxDao.Properties.FolderName.eq(folderName));
        queryBuilder.orderAsc(SafeBoxDao.Properties.SortIndex);
        List<SafeBox> list = queryBuilder.list();
        return (list != null && list.size() > 0) ? list.get(0) : null;
    }

    /**
     * For a package already hidden in the current account, only the stored row's hidden flag is
     * rewritten and the other fields of the argument are ignored. The flag is true when this app
     * is not the device admin owner, or when the target package is itself a device or profile
     * owner. A new package is inserted as given. The return value is false only when the second
     * lookup finds no row.
     */
    public boolean saveHideApp(HideApp hideApp) {
        if (hasHideApp(hideApp.getPackageName())) {
            QueryBuilder<HideApp> queryBuilder = daoSession.getHideAppDao().queryBuilder();
            queryBuilder.where(lockCredentials.size() <= 1 ? HideAppDao.Properties.Account.eq(account) : HideAppDao.Properties.Account.in(lockCredentials),
                    HideAppDao.Properties.PackageName.eq(hideApp.getPackageName()));

            List<HideApp> list = queryBuilder.list();
            if (list != null && list.size() >= 1) {
                HideApp oldItem = list.get(0);
                oldItem.setIsHided(DeviceAdminHelper.isThisAppAdminOwner(App.getContext()) == false
                        || DeviceAdminHelper.isDeviceOrProfileOwnerApp(hideApp.getPackageName()) == true);
                Logger2.logInfo("update hide app: " + oldItem.toString());
                daoSession.getHideAppDao().update(oldItem);
                return true;
            } else {
                return false;
            }
        } else {
            daoSession.getHideAppDao().save(hideApp);
            return true;
        }
    }

    /**
     * Includes the recycler bin, so index -1 returns it; the result is the first match in the
     * current account and space, or null.
     */
    public SafeBox getSafeBoxBySortIndex(int sortIndex) {
        QueryBuilder<SafeBox> queryBuilder = daoSession.getSafeBoxDao().queryBuilder();
        queryBuilder.where(lockCredentials.size() <= 1 ? SafeBoxDao.Properties.Account.eq(account) : SafeBoxDao.Properties.Account.in(lockCredentials),
                SafeBoxDao.Properties.IsMockSpace.eq(mockSpace),
                SafeBoxDao.Properties.SortIndex.eq(sortIndex));
        queryBuilder.orderAsc(SafeBoxDao.Properties.SortIndex);
        List<SafeBox> list = queryBuilder.list();
        return (list != null && list.size() > 0) ? list.get(0) : null;
    }

    /**
     * Refuses a null or empty URL and any URL already stored in any account; the return value
     * tells whether a row was written.
     */
    public boolean saveBookmark(Bookmark bookmark) {
        if (TextUtils.isEmpty(bookmark.getUrl())) {
            return false;
        } else {
            if (hasBookmarkUrl(bookmark.getUrl())) {
                return false;
            } else {
                daoSession.getBookmarkDao().save(bookmark);
                return true;
            }
        }
    }

    /**
     * Checked within the current account regardless of the premium flag; saveHideApp uses it to
     * choose between update and insert.
     */
    public boolean hasHideApp(String packageName) {
        QueryBuilder<HideApp> queryBuilder = daoSession.getHideAppDao().queryBuilder();
        queryBuilder.where(lockCredentials.size() <= 1 ? HideAppDao.Properties.Account.eq(account) : HideAppDao.Properties.Account.in(lockCredentials),
                HideAppDao.Properties.PackageName.eq(packageName));
        return queryBuilder.list().size() >= 1;
    }

    /**
     * If an order id appears more than once, the most recently created order is returned; null
     * when none matches.
     */
    public PayOrder getPayOrderByOrderId(String orderId) {
        QueryBuilder<PayOrder> queryBuilder = daoSession.getPayOrderDao().queryBuilder();
        queryBuilder.where(PayOrderDao.Properties.OrderId.eq(orderId));
        queryBuilder.orderDesc(PayOrderDao.Properties.OrderCreateTime);
        List<PayOrder> list = queryBuilder.list();
        return (list != null && list.size() > 0 && list.get(0) != null) ? list.get(0) : null;
    }

}
