/*
 * Maps FileUploadTable entities to a 14-column table. One column order is shared by the Properties
 * ordinals, the CREATE TABLE text, the 1-based positions in bindValues (ordinal plus 1) and the
 * cursor reads at offset plus ordinal. All four must change together, or values land in the wrong
 * columns. After an insert, the row id from SQLite is written back to the entity's id, which is
 * the key for later updates and deletes.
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
 * DAO for table "FILE_UPLOAD_TABLE".
*/
public class FileUploadTableDao extends AbstractDao<FileUploadTable, Long> {

    /**
     * Table name used unquoted here; the SQL below writes it in quotes.
     */
    public static final String TABLENAME = "FILE_UPLOAD_TABLE";

    /**
     * Properties of entity FileUploadTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property takes the ordinal, Java type, field name, primary-key flag and column name; the
         * key column is named "_id" as Android cursor adapters expect.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FileName = new Property(1, String.class, "fileName", false, "FILE_NAME");
        public final static Property FileType = new Property(2, String.class, "fileType", false, "FILE_TYPE");
        /**
         * A boxed Long, so this column may hold NULL, unlike the primitive int and long columns.
         */
        public final static Property Filelength = new Property(3, Long.class, "filelength", false, "FILELENGTH");
        public final static Property FilePath = new Property(4, String.class, "filePath", false, "FILE_PATH");
        /**
         * A primitive int, hence NOT NULL in the table and always bound; an unset value is stored
         * as 0.
         */
        public final static Property FileDiffNum = new Property(5, int.class, "fileDiffNum", false, "FILE_DIFF_NUM");
        public final static Property ModificationFileName = new Property(6, String.class, "modificationFileName", false, "MODIFICATION_FILE_NAME");
        public final static Property DiffnameFolders = new Property(7, String.class, "diffnameFolders", false, "DIFFNAME_FOLDERS");
        public final static Property CurrentDiffName = new Property(8, String.class, "currentDiffName", false, "CURRENT_DIFF_NAME");
        public final static Property ContentRange = new Property(9, String.class, "contentRange", false, "CONTENT_RANGE");
        public final static Property Start = new Property(10, String.class, "start", false, "START");
        public final static Property UploadType = new Property(11, String.class, "uploadType", false, "UPLOAD_TYPE");
        public final static Property UploadToken = new Property(12, String.class, "uploadToken", false, "UPLOAD_TOKEN");
        /**
         * A primitive long like FileDiffNum: always bound and NOT NULL.
         */
        public final static Property BytesWritten = new Property(13, long.class, "bytesWritten", false, "BYTES_WRITTEN");
    }


    public FileUploadTableDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This constructor also receives the session this DAO belongs to.
     */
    public FileUploadTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this again on an existing table is a no-op instead of an
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals.
        db.execSQL("CREATE TABLE " + constraint + "\"FILE_UPLOAD_TABLE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"FILE_NAME\" TEXT," + // 1: fileName
                "\"FILE_TYPE\" TEXT," + // 2: fileType
                "\"FILELENGTH\" INTEGER," + // 3: filelength
                "\"FILE_PATH\" TEXT," + // 4: filePath
                "\"FILE_DIFF_NUM\" INTEGER NOT NULL," + // 5: fileDiffNum
                "\"MODIFICATION_FILE_NAME\" TEXT," + // 6: modificationFileName
                "\"DIFFNAME_FOLDERS\" TEXT," + // 7: diffnameFolders
                "\"CURRENT_DIFF_NAME\" TEXT," + // 8: currentDiffName
                "\"CONTENT_RANGE\" TEXT," + // 9: contentRange
                "\"START\" TEXT," + // 10: start
                "\"UPLOAD_TYPE\" TEXT," + // 11: uploadType
                "\"UPLOAD_TOKEN\" TEXT," + // 12: uploadToken
                "\"BYTES_WRITTEN\" INTEGER NOT NULL);"); // 13: bytesWritten
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FILE_UPLOAD_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FileUploadTable entity) {
        // Statements are reused, so clearing first makes a null field bind as NULL rather than
        // keep the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // An unbound id stays NULL, so an insert gets a new row id from SQLite.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(2, fileName);
        }
 
        String fileType = entity.getFileType();
        if (fileType != null) {
            stmt.bindString(3, fileType);
        }
 
        Long filelength = entity.getFilelength();
        if (filelength != null) {
            stmt.bindLong(4, filelength);
        }
 
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(5, filePath);
        }
        // Primitive fields are bound without a null check.
        stmt.bindLong(6, entity.getFileDiffNum());
 
        String modificationFileName = entity.getModificationFileName();
        if (modificationFileName != null) {
            stmt.bindString(7, modificationFileName);
        }
 
        String diffnameFolders = entity.getDiffnameFolders();
        if (diffnameFolders != null) {
            stmt.bindString(8, diffnameFolders);
        }
 
        String currentDiffName = entity.getCurrentDiffName();
        if (currentDiffName != null) {
            stmt.bindString(9, currentDiffName);
        }
 
        String contentRange = entity.getContentRange();
        if (contentRange != null) {
            stmt.bindString(10, contentRange);
        }
 
        String start = entity.getStart();
        if (start != null) {
            stmt.bindString(11, start);
        }
 
        String uploadType = entity.getUploadType();
        if (uploadType != null) {
            stmt.bindString(12, uploadType);
        }
 
        String uploadToken = entity.getUploadToken();
        if (uploadToken != null) {
            stmt.bindString(13, uploadToken);
        }
        // Position 14 is the last column, bytesWritten.
        stmt.bindLong(14, entity.getBytesWritten());
    }

    /**
     * Same bindings for the platform SQLiteStatement; both versions must keep the same positions.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FileUploadTable entity) {
        // Clearing stops a reused statement from carrying values over from the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(2, fileName);
        }
 
        String fileType = entity.getFileType();
        if (fileType != null) {
            stmt.bindString(3, fileType);
        }
 
        // Checked for null because the length is a boxed Long.
        Long filelength = entity.getFilelength();
        if (filelength != null) {
            stmt.bindLong(4, filelength);
        }
 
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(5, filePath);
        }
        stmt.bindLong(6, entity.getFileDiffNum());
 
        String modificationFileName = entity.getModificationFileName();
        if (modificationFileName != null) {
            stmt.bindString(7, modificationFileName);
        }
 
        String diffnameFolders = entity.getDiffnameFolders();
        if (diffnameFolders != null) {
            stmt.bindString(8, diffnameFolders);
        }
 
        String currentDiffName = entity.getCurrentDiffName();
        if (currentDiffName != null) {
            stmt.bindString(9, currentDiffName);
        }
 
        String contentRange = entity.getContentRange();
        if (contentRange != null) {
            stmt.bindString(10, contentRange);
        }
 
        String start = entity.getStart();
        if (start != null) {
            stmt.bindString(11, start);
        }
 
        String uploadType = entity.getUploadType();
        if (uploadType != null) {
            stmt.bindString(12, uploadType);
        }
 
        String uploadToken = entity.getUploadToken();
        if (uploadToken != null) {
            stmt.bindString(13, uploadToken);
        }
        // Primitive long, bound without a null check.
        stmt.bindLong(14, entity.getBytesWritten());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset is where this entity's columns start in the cursor, so the same code works when
        // they follow other columns in a joined query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public FileUploadTable readEntity(Cursor cursor, int offset) {
        // Arguments follow column order and must match FileUploadTable's constructor parameter
        // order.
        FileUploadTable entity = new FileUploadTable(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fileName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fileType
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // filelength
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // filePath
            cursor.getInt(offset + 5), // fileDiffNum
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // modificationFileName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // diffnameFolders
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // currentDiffName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // contentRange
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // start
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // uploadType
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // uploadToken
            cursor.getLong(offset + 13) // bytesWritten
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FileUploadTable entity, int offset) {
        // Fills an existing entity in place, in the same column order as the constructor version.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFileName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFileType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFilelength(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setFilePath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFileDiffNum(cursor.getInt(offset + 5));
        entity.setModificationFileName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDiffnameFolders(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCurrentDiffName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setContentRange(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setStart(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUploadType(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUploadToken(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setBytesWritten(cursor.getLong(offset + 13));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(FileUploadTable entity, long rowId) {
        // For example, the first insert into an empty table gives row id 1, which becomes the
        // entity's id, so later updates and deletes find that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(FileUploadTable entity) {
        // Accepts null and returns null, while hasKey below calls getId directly and needs a
        // non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(FileUploadTable entity) {
        // False for an entity with no id, such as one never inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets update calls write changed entities back to this table.
        return true;
    }
    
}
