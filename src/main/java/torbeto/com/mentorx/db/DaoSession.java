/*
 * Builds one session that owns three table DAOs. Each DAO gets its own cloned config with an
 * identity scope of the given type. The DAOs are registered by entity class, so the session's
 * generic entity calls reach the right DAO. The getters hand out these same DAO instances, and
 * clear() empties all three identity scopes.
 */
package torbeto.com.mentorx.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig fileDiffTableDaoConfig;
    private final DaoConfig fileUploadTableDaoConfig;
    private final DaoConfig upLoadTableDaoConfig;

    private final FileDiffTableDao fileDiffTableDao;
    private final FileUploadTableDao fileUploadTableDao;
    private final UpLoadTableDao upLoadTableDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Cloning gives this session its own config and cache, so scopes are not shared through
        // the map; a missing map entry fails here with a NullPointerException.
        fileDiffTableDaoConfig = daoConfigMap.get(FileDiffTableDao.class).clone();
        fileDiffTableDaoConfig.initIdentityScope(type);

        fileUploadTableDaoConfig = daoConfigMap.get(FileUploadTableDao.class).clone();
        fileUploadTableDaoConfig.initIdentityScope(type);

        upLoadTableDaoConfig = daoConfigMap.get(UpLoadTableDao.class).clone();
        upLoadTableDaoConfig.initIdentityScope(type);

        fileDiffTableDao = new FileDiffTableDao(fileDiffTableDaoConfig, this);
        fileUploadTableDao = new FileUploadTableDao(fileUploadTableDaoConfig, this);
        upLoadTableDao = new UpLoadTableDao(upLoadTableDaoConfig, this);

        // Registration keys each DAO by entity class; an entity class not registered here has no
        // DAO in this session.
        registerDao(FileDiffTable.class, fileDiffTableDao);
        registerDao(FileUploadTable.class, fileUploadTableDao);
        registerDao(UpLoadTable.class, upLoadTableDao);
    }
    
    /**
     * Drops cached entities, so later loads read rows from the database again; the stored data
     * itself is untouched.
     */
    public void clear() {
        fileDiffTableDaoConfig.clearIdentityScope();
        fileUploadTableDaoConfig.clearIdentityScope();
        upLoadTableDaoConfig.clearIdentityScope();
    }

    public FileDiffTableDao getFileDiffTableDao() {
        return fileDiffTableDao;
    }

    public FileUploadTableDao getFileUploadTableDao() {
        return fileUploadTableDao;
    }

    public UpLoadTableDao getUpLoadTableDao() {
        return upLoadTableDao;
    }

}
