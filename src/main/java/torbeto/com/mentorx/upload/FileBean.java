/*
 * Holds the state of one file uploaded in pieces, as plain fields with getters and setters and no
 * checks. After writing a piece, FileRequestBody reads two fields: currentDiffName, parsed as an
 * integer, and fileDiffNum. It treats the piece as the last when the first is at least the second.
 * Nothing here keeps the fields consistent, so callers set currentDiffName for each piece before
 * its body is written.
 */
package torbeto.com.mentorx.upload;

import java.util.HashMap;

/**
 * 一个分片上传中的文件：原文件信息、分片的路径、当前上传到的分片和位置、上传凭证
 */
public class FileBean {

    private Long id;
    private String filePath;
    private String fileType;
    private String fileName;
    private Long filelength;
    private String modificationFileName;
    /**
     * This is the piece count. With fileDiffNum 4, a currentDiffName of "4" counts as the last
     * piece and "3" does not.
     */
    private int fileDiffNum;
    private String diffnameFolders;
    private HashMap<String, String> fileDiffPaths;
    /**
     * Must hold a decimal integer string. FileRequestBody passes it to Integer.valueOf, which
     * throws NumberFormatException for null or other text, after the piece's bytes have already
     * been written.
     */
    private String currentDiffName;
    private String start;
    private String contentRange;
    private String uploadType;
    private String token;
    private long bytesWritten;

    public void setId(Long id) {
        this.id = id;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public Long getFilelength() {
        return filelength;
    }

    public void setFilelength(Long filelength) {
        this.filelength = filelength;
    }

    public String getModificationFileName() {
        return modificationFileName;
    }

    public void setModificationFileName(String modificationFileName) {
        this.modificationFileName = modificationFileName;
    }

    public int getFileDiffNum() {
        return fileDiffNum;
    }

    public void setFileDiffNum(int fileDiffNum) {
        this.fileDiffNum = fileDiffNum;
    }

    public String getDiffnameFolders() {
        return diffnameFolders;
    }

    public void setDiffnameFolders(String diffnameFolders) {
        this.diffnameFolders = diffnameFolders;
    }

    /**
     * Returns the stored map itself, so changes made by the caller show up in this bean.
     */
    public HashMap<String, String> getFileDiffPaths() {
        return fileDiffPaths;
    }

    public void setFileDiffPaths(HashMap<String, String> fileDiffPaths) {
        this.fileDiffPaths = fileDiffPaths;
    }

    public String getCurrentDiffName() {
        return currentDiffName;
    }

    public void setCurrentDiffName(String currentDiffName) {
        this.currentDiffName = currentDiffName;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getContentRange() {
        return contentRange;
    }

    public void setContentRange(String contentRange) {
        this.contentRange = contentRange;
    }

    public String getUploadType() {
        return uploadType;
    }

    public void setUploadType(String uploadType) {
        this.uploadType = uploadType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setBytesWritten(long bytesWritten) {
        this.bytesWritten = bytesWritten;
    }
}
