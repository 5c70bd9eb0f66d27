/*
 * Holds one row of FILE_UPLOAD_TABLE describing a file to upload: its name, type, length and
 * directory path. It also carries fields tied to a diff package (a count, the modified file name,
 * the folder key and the current diff name). The rest are the values needed for chunked upload:
 * content range, start, upload type, token and bytes written so far. It is plain data with getters
 * and setters, and the id is auto-incremented by the database and stays null until an insert.
 */
package torbeto.com.mentorx.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity(nameInDb = "FILE_UPLOAD_TABLE")
public class FileUploadTable {
    /**
     * Null until the row is inserted; the database then assigns an auto-incremented id.
     */
    @Id(autoincrement = true)
    private Long id;
    private String fileName;//文件名称
    private String fileType;//上传文件的类型
    /**
     * Boxed Long, so the length can be null, unlike the primitive bytesWritten below.
     */
    private Long filelength;//文件的长度
    private String filePath;//文件所在目录的路径
    /**
     * Stored as an int, so it is 0 when built with the empty constructor.
     */
    private int fileDiffNum;//是否做过增量升级
    private String modificationFileName;//增量升级的文件名称
    private String diffnameFolders;//增量升级的key 外加标识目录
    private String currentDiffName;//当前分包请求需要的目录名称

    //分包上传需要的值
    private String contentRange;
    /**
     * Kept as a String, not a number, like contentRange.
     */
    private String start;
    private String uploadType;
    private String uploadToken;
    /**
     * Primitive long, so it is 0 rather than null until set.
     */
    private long bytesWritten;//已经上传的大小

    /**
     * Sets all fourteen fields in declared order; callers must pass them in that order, since many
     * are Strings and a swap still compiles.
     */
    public FileUploadTable(Long id, String fileName, String fileType,
            Long filelength, String filePath, int fileDiffNum,
            String modificationFileName, String diffnameFolders,
            String currentDiffName, String contentRange, String start,
            String uploadType, String uploadToken, long bytesWritten) {
        this.id = id;
        this.fileName = fileName;
        this.fileType = fileType;
        this.filelength = filelength;
        this.filePath = filePath;
        this.fileDiffNum = fileDiffNum;
        this.modificationFileName = modificationFileName;
        this.diffnameFolders = diffnameFolders;
        this.currentDiffName = currentDiffName;
        this.contentRange = contentRange;
        this.start = start;
        this.uploadType = uploadType;
        this.uploadToken = uploadToken;
        this.bytesWritten = bytesWritten;
    }

    /**
     * Leaves references null and the int and long fields at 0, for filling through setters.
     */
    public FileUploadTable() {
    }

  

   

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFileName() {
        return this.fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileType() {
        return this.fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public Long getFilelength() {
        return this.filelength;
    }

    public void setFilelength(Long filelength) {
        this.filelength = filelength;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getFileDiffNum() {
        return this.fileDiffNum;
    }

    public void setFileDiffNum(int fileDiffNum) {
        this.fileDiffNum = fileDiffNum;
    }

    public String getModificationFileName() {
        return this.modificationFileName;
    }

    public void setModificationFileName(String modificationFileName) {
        this.modificationFileName = modificationFileName;
    }

    public String getDiffnameFolders() {
        return this.diffnameFolders;
    }

    public void setDiffnameFolders(String diffnameFolders) {
        this.diffnameFolders = diffnameFolders;
    }

    public String getCurrentDiffName() {
        return this.currentDiffName;
    }

    public void setCurrentDiffName(String currentDiffName) {
        this.currentDiffName = currentDiffName;
    }

    public String getContentRange() {
        return this.contentRange;
    }

    public void setContentRange(String contentRange) {
        this.contentRange = contentRange;
    }

    public String getStart() {
        return this.start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getUploadType() {
        return this.uploadType;
    }

    public void setUploadType(String uploadType) {
        this.uploadType = uploadType;
    }

    public String getUploadToken() {
        return this.uploadToken;
    }

    public void setUploadToken(String uploadToken) {
        this.uploadToken = uploadToken;
    }

    public long getBytesWritten() {
        return this.bytesWritten;
    }

    public void setBytesWritten(long bytesWritten) {
        this.bytesWritten = bytesWritten;
    }

   
}
