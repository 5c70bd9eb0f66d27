/*
 * Maps UpLoadTable objects to the UP_LOAD_TABLE SQLite table with six columns: id, upload step,
 * file path, file name, file length and a done flag. It follows the same column-position contract
 * as FileDiffTableDao, but here id, step, length and flag are NOT NULL and always bound, and only
 * the path and name may be NULL. The id has no AUTOINCREMENT and is bound from the entity, so the
 * row key comes from the entity rather than being chosen by SQLite.
 */
package torbeto.com.mentorx.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "UP_LOAD_TABLE".
*/
public class UpLoadTableDao extends AbstractDao<UpLoadTable, Long> {

    public static final String TABLENAME = "UP_LOAD_TABLE";

    /**
     * Properties of entity UpLoadTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id, step, length and flag use primitive types, which matches their NOT NULL columns.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property UploadStep = new Property(1, long.class, "uploadStep", false, "UPLOAD_STEP");
        public final static Property UploadFilePath = new Property(2, String.class, "uploadFilePath", false, "UPLOAD_FILE_PATH");
        public final static Property UploadFileName = new Property(3, String.class, "uploadFileName", false, "UPLOAD_FILE_NAME");
        public final static Property UploadFileLength = new Property(4, long.class, "uploadFileLength", false, "UPLOAD_FILE_LENGTH");
        public final static Property UploadOk = new Property(5, boolean.class, "uploadOk", false, "UPLOAD_OK");
    }


    public UpLoadTableDao(DaoConfig config) {
        super(config);
    }
    
    public UpLoadTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY without AUTOINCREMENT makes _id the SQLite row id itself.
        db.execSQL("CREATE TABLE " + constraint + "\"UP_LOAD_TABLE\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"UPLOAD_STEP\" INTEGER NOT NULL ," + // 1: uploadStep
                "\"UPLOAD_FILE_PATH\" TEXT," + // 2: uploadFilePath
                "\"UPLOAD_FILE_NAME\" TEXT," + // 3: uploadFileName
                "\"UPLOAD_FILE_LENGTH\" INTEGER NOT NULL ," + // 4: uploadFileLength
                "\"UPLOAD_OK\" INTEGER NOT NULL );"); // 5: uploadOk
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UP_LOAD_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UpLoadTable entity) {
        // Clearing resets the previous entity's values; only path and name can stay unbound and so
        // NULL.
        stmt.clearBindings();
        // The id is always bound, so inserts use the entity's id as the row key.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getUploadStep());
 
        String uploadFilePath = entity.getUploadFilePath();
        if (uploadFilePath != null) {
            stmt.bindString(3, uploadFilePath);
        }
 
        String uploadFileName = entity.getUploadFileName();
        if (uploadFileName != null) {
            stmt.bindString(4, uploadFileName);
        }
        stmt.bindLong(5, entity.getUploadFileLength());
        // The boolean is stored as an integer: true becomes 1 and false 0.
        stmt.bindLong(6, entity.getUploadOk() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UpLoadTable entity) {
        stmt.clearBindings();
        // Same binding for a raw Android statement; keep both overloads in step.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getUploadStep());
 
        String uploadFilePath = entity.getUploadFilePath();
        if (uploadFilePath != null) {
            stmt.bindString(3, uploadFilePath);
        }
 
        String uploadFileName = entity.getUploadFileName();
        if (uploadFileName != null) {
            stmt.bindString(4, uploadFileName);
        }
        stmt.bindLong(5, entity.getUploadFileLength());
        stmt.bindLong(6, entity.getUploadOk() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No null check, as the _id column is NOT NULL.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UpLoadTable readEntity(Cursor cursor, int offset) {
        // Reads columns offset to offset plus 5 in table order; the flag is true for any nonzero
        // value, so a stored 1 reads back as true.
        UpLoadTable entity = new UpLoadTable(
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // uploadStep
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // uploadFilePath
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // uploadFileName
            cursor.getLong(offset + 4), // uploadFileLength
            cursor.getShort(offset + 5) != 0 // uploadOk
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UpLoadTable entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setUploadStep(cursor.getLong(offset + 1));
        entity.setUploadFilePath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUploadFileName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUploadFileLength(cursor.getLong(offset + 4));
        // Same nonzero test as the constructor path, so both readers agree on the flag.
        entity.setUploadOk(cursor.getShort(offset + 5) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(UpLoadTable entity, long rowId) {
        // Sets the entity's id to the row id; with an INTEGER PRIMARY KEY this is the id that was
        // bound.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UpLoadTable entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(UpLoadTable entity) {
        // Always throws UnsupportedOperationException, so no caller can ask this DAO whether an
        // entity has a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
