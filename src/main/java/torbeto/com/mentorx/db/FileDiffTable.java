/*
 * Plain entity for one FILE_DIFF_TABLE row, linking a package or folder key to a diff file path
 * and the key returned by its upload.
 */
package torbeto.com.mentorx.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity(nameInDb = "FILE_DIFF_TABLE")
public class FileDiffTable {
    /**
     * Null until inserted; FileDiffTableDao leaves a null id unbound so SQLite assigns one, then
     * writes the new row id back.
     */
    @Id(autoincrement = true)
    private Long id;
    //包名或者目录名称+的key
    private String diffnameFolders;
    //差分包路径
    private String diffFilePath;
    //上传生成的key
    private String diffKey;

    /**
     * Argument order matches the column order FileDiffTableDao.readEntity reads: id, folders,
     * path, key.
     */
    public FileDiffTable(Long id, String diffnameFolders, String diffFilePath,
            String diffKey) {
        this.id = id;
        this.diffnameFolders = diffnameFolders;
        this.diffFilePath = diffFilePath;
        this.diffKey = diffKey;
    }

    public FileDiffTable() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDiffnameFolders() {
        return this.diffnameFolders;
    }

    public void setDiffnameFolders(String diffnameFolders) {
        this.diffnameFolders = diffnameFolders;
    }

    public String getDiffFilePath() {
        return this.diffFilePath;
    }

    public void setDiffFilePath(String diffFilePath) {
        this.diffFilePath = diffFilePath;
    }

    public String getDiffKey() {
        return this.diffKey;
    }

    public void setDiffKey(String diffKey) {
        this.diffKey = diffKey;
    }
}
