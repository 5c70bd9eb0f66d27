/*
 * Maps FileDiffTable objects to the FILE_DIFF_TABLE SQLite table: it creates and drops the table,
 * binds entity fields to statement parameters for writes, and rebuilds entities from cursor rows.
 * Column position is the shared contract: Properties ordinals, the CREATE TABLE column order, the
 * bind indexes (ordinal plus one) and the cursor offsets must all agree, so a new column has to be
 * added in every one of them. Null fields are stored as SQL NULL and read back as null.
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
 * DAO for table "FILE_DIFF_TABLE".
*/
public class FileDiffTableDao extends AbstractDao<FileDiffTable, Long> {

    public static final String TABLENAME = "FILE_DIFF_TABLE";

    /**
     * Properties of entity FileDiffTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id maps to the _id column and is the primary key (the true flag); the rest map field
         * names to upper-case column names.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DiffnameFolders = new Property(1, String.class, "diffnameFolders", false, "DIFFNAME_FOLDERS");
        public final static Property DiffFilePath = new Property(2, String.class, "diffFilePath", false, "DIFF_FILE_PATH");
        public final static Property DiffKey = new Property(3, String.class, "diffKey", false, "DIFF_KEY");
    }


    public FileDiffTableDao(DaoConfig config) {
        super(config);
    }
    
    public FileDiffTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on an
        // existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FILE_DIFF_TABLE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DIFFNAME_FOLDERS\" TEXT," + // 1: diffnameFolders
                "\"DIFF_FILE_PATH\" TEXT," + // 2: diffFilePath
                "\"DIFF_KEY\" TEXT);"); // 3: diffKey
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FILE_DIFF_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FileDiffTable entity) {
        // Statements are reused, and a null field is skipped rather than bound, so clearing first
        // makes skipped parameters NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, which lets AUTOINCREMENT pick a new id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String diffnameFolders = entity.getDiffnameFolders();
        if (diffnameFolders != null) {
            stmt.bindString(2, diffnameFolders);
        }
 
        String diffFilePath = entity.getDiffFilePath();
        if (diffFilePath != null) {
            stmt.bindString(3, diffFilePath);
        }
 
        String diffKey = entity.getDiffKey();
        if (diffKey != null) {
            stmt.bindString(4, diffKey);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FileDiffTable entity) {
        // Same binding as above for a raw Android statement; the two overloads must stay
        // identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String diffnameFolders = entity.getDiffnameFolders();
        if (diffnameFolders != null) {
            stmt.bindString(2, diffnameFolders);
        }
 
        String diffFilePath = entity.getDiffFilePath();
        if (diffFilePath != null) {
            stmt.bindString(3, diffFilePath);
        }
 
        String diffKey = entity.getDiffKey();
        if (diffKey != null) {
            stmt.bindString(4, diffKey);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so the id is at offset
        // and the other fields follow at offset plus 1 to 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FileDiffTable readEntity(Cursor cursor, int offset) {
        FileDiffTable entity = new FileDiffTable(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // diffnameFolders
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // diffFilePath
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // diffKey
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FileDiffTable entity, int offset) {
        // Refills an existing object in place, with the same column mapping as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDiffnameFolders(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDiffFilePath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDiffKey(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FileDiffTable entity, long rowId) {
        // Writes the database row id into the entity after insert, so an entity saved with a null
        // id now has its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FileDiffTable entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(FileDiffTable entity) {
        // A null id means the entity has never been inserted; the entity passed here must not
        // itself be null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
