/*
 * Maps one row of the greenDAO table UP_LOAD_TABLE: the plain fields, a constructor that fills
 * every column, a no-argument constructor, and a getter and setter for each field. uploadStep and
 * uploadFileLength sit side by side, so progress reads as uploadStep bytes out of
 * uploadFileLength. The class does no checking of its own: every setter stores its value exactly
 * as given, and nothing ties uploadOk to the byte counts.
 */
package torbeto.com.mentorx.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * FTP断点续传的记录：本地文件、已上传的字节数、是否上传完成
 */
@Entity(nameInDb = "UP_LOAD_TABLE")
public class UpLoadTable {
    /**
     * The key is a primitive long, so a row built with the no-argument constructor carries id 0
     * until setId is called.
     */
    @Id
    private long id;
    private long uploadStep;//已上传的大小
    private String uploadFilePath;//本地文件路径
    private String uploadFileName;//文件名称
    private long uploadFileLength;//文件的长度
    private boolean uploadOk;//是否上传完成

    /**
     * Takes the columns in the same order the fields are declared, so swapping two long arguments
     * compiles without error and corrupts the row.
     */
    public UpLoadTable(long id, long uploadStep, String uploadFilePath,
            String uploadFileName, long uploadFileLength, boolean uploadOk) {
        this.id = id;
        this.uploadStep = uploadStep;
        this.uploadFilePath = uploadFilePath;
        this.uploadFileName = uploadFileName;
        this.uploadFileLength = uploadFileLength;
        this.uploadOk = uploadOk;
    }

    /**
     * Leaves the numbers at 0, the strings null and uploadOk false.
     */
    public UpLoadTable() {
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUploadStep() {
        return this.uploadStep;
    }

    public void setUploadStep(long uploadStep) {
        this.uploadStep = uploadStep;
    }

    public String getUploadFilePath() {
        return this.uploadFilePath;
    }

    public void setUploadFilePath(String uploadFilePath) {
        this.uploadFilePath = uploadFilePath;
    }

    public String getUploadFileName() {
        return this.uploadFileName;
    }

    public void setUploadFileName(String uploadFileName) {
        this.uploadFileName = uploadFileName;
    }

    public long getUploadFileLength() {
        return this.uploadFileLength;
    }

    public void setUploadFileLength(long uploadFileLength) {
        this.uploadFileLength = uploadFileLength;
    }

    public boolean getUploadOk() {
        return this.uploadOk;
    }

    public void setUploadOk(boolean uploadOk) {
        this.uploadOk = uploadOk;
    }
}
