/*
 * Gives callers one DAO per table, all sharing the session's database and cache policy. The
 * constructor copies each table's configuration from the map that DaoMaster builds and sets up
 * that copy's entity cache with the requested identity scope type. It then builds the DAO on that
 * copy and registers it under its entity class, so the generic methods of AbstractDaoSession can
 * find it. Because the copies belong to this session alone, two sessions from one master keep
 * separate caches. clear() empties all nine caches of this session without touching the database.
 */
package com.zalvatra.anzenbokusu.db.entity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * One session over the vault database, holding one DAO per table, in the shape greenDAO 3.3.0
 * generates.
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master's table configurations; each copy carries this session's
     * entity cache.
     */
    private final DaoConfig bookmarkDaoConfig;
    private final DaoConfig fileInfoDaoConfig;
    private final DaoConfig hideAppDaoConfig;
    private final DaoConfig imeiDaoConfig;
    private final DaoConfig intruderShootDaoConfig;
    private final DaoConfig lockAppDaoConfig;
    private final DaoConfig noteDaoConfig;
    private final DaoConfig payOrderDaoConfig;
    private final DaoConfig safeBoxDaoConfig;

    /**
     * Built once in the constructor and returned as they are by the getters, so callers share one
     * DAO per table for the life of the session.
     */
    private final BookmarkDao bookmarkDao;
    private final FileInfoDao fileInfoDao;
    private final HideAppDao hideAppDao;
    private final ImeiDao imeiDao;
    private final IntruderShootDao intruderShootDao;
    private final LockAppDao lockAppDao;
    private final NoteDao noteDao;
    private final PayOrderDao payOrderDao;
    private final SafeBoxDao safeBoxDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // clone() is needed because the master's configuration is shared: calling
        // initIdentityScope on it directly would give every session the same cache. If a DAO class
        // is missing from daoConfigMap, get returns null and this line throws
        // NullPointerException.
        bookmarkDaoConfig = daoConfigMap.get(BookmarkDao.class).clone();
        // Sets what kind of entity cache this copy holds, using the type the master passed in.
        // This happens before the DAOs further down are created on these copies.
        bookmarkDaoConfig.initIdentityScope(type);

        fileInfoDaoConfig = daoConfigMap.get(FileInfoDao.class).clone();
        fileInfoDaoConfig.initIdentityScope(type);

        hideAppDaoConfig = daoConfigMap.get(HideAppDao.class).clone();
        hideAppDaoConfig.initIdentityScope(type);

        imeiDaoConfig = daoConfigMap.get(ImeiDao.class).clone();
        imeiDaoConfig.initIdentityScope(type);

        intruderShootDaoConfig = daoConfigMap.get(IntruderShootDao.class).clone();
        intruderShootDaoConfig.initIdentityScope(type);

        lockAppDaoConfig = daoConfigMap.get(LockAppDao.class).clone();
        lockAppDaoConfig.initIdentityScope(type);

        noteDaoConfig = daoConfigMap.get(NoteDao.class).clone();
        noteDaoConfig.initIdentityScope(type);

        payOrderDaoConfig = daoConfigMap.get(PayOrderDao.class).clone();
        payOrderDaoConfig.initIdentityScope(type);

        safeBoxDaoConfig = daoConfigMap.get(SafeBoxDao.class).clone();
        safeBoxDaoConfig.initIdentityScope(type);

        // Each DAO is built on its own configured copy and is given this session.
        bookmarkDao = new BookmarkDao(bookmarkDaoConfig, this);
        fileInfoDao = new FileInfoDao(fileInfoDaoConfig, this);
        hideAppDao = new HideAppDao(hideAppDaoConfig, this);
        imeiDao = new ImeiDao(imeiDaoConfig, this);
        intruderShootDao = new IntruderShootDao(intruderShootDaoConfig, this);
        lockAppDao = new LockAppDao(lockAppDaoConfig, this);
        noteDao = new NoteDao(noteDaoConfig, this);
        payOrderDao = new PayOrderDao(payOrderDaoConfig, this);
        safeBoxDao = new SafeBoxDao(safeBoxDaoConfig, this);

        // Maps entity classes to DAOs, so generic session calls such as insert(entity) pick the
        // DAO from the object's class.
        registerDao(Bookmark.class, bookmarkDao);
        registerDao(FileInfo.class, fileInfoDao);
        registerDao(HideApp.class, hideAppDao);
        registerDao(Imei.class, imeiDao);
        registerDao(IntruderShoot.class, intruderShootDao);
        registerDao(LockApp.class, lockAppDao);
        registerDao(Note.class, noteDao);
        registerDao(PayOrder.class, payOrderDao);
        registerDao(SafeBox.class, safeBoxDao);
    }

    /**
     * Only the in-memory caches are emptied, so later loads read from the database again instead
     * of returning objects cached earlier; no row is changed.
     */
    public void clear() {
        bookmarkDaoConfig.clearIdentityScope();
        fileInfoDaoConfig.clearIdentityScope();
        hideAppDaoConfig.clearIdentityScope();
        imeiDaoConfig.clearIdentityScope();
        intruderShootDaoConfig.clearIdentityScope();
        lockAppDaoConfig.clearIdentityScope();
        noteDaoConfig.clearIdentityScope();
        payOrderDaoConfig.clearIdentityScope();
        safeBoxDaoConfig.clearIdentityScope();
    }

    public BookmarkDao getBookmarkDao() {
        return bookmarkDao;
    }

    public FileInfoDao getFileInfoDao() {
        return fileInfoDao;
    }

    public HideAppDao getHideAppDao() {
        return hideAppDao;
    }

    public ImeiDao getImeiDao() {
        return imeiDao;
    }

    public IntruderShootDao getIntruderShootDao() {
        return intruderShootDao;
    }

    public LockAppDao getLockAppDao() {
        return lockAppDao;
    }

    public NoteDao getNoteDao() {
        return noteDao;
    }

    public PayOrderDao getPayOrderDao() {
        return payOrderDao;
    }

    public SafeBoxDao getSafeBoxDao() {
        return safeBoxDao;
    }

}
