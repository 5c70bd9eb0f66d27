/*
 * Three public strings, all null until a caller sets them.
 */
package torbeto.com.mentorx.p.bean;

/**
 * 教研活动附件：本地文件名、本地路径，以及FTP上传后服务器上的文件名
 */
public class TActionUploadFilesBean {

    public String localFileName;
    public String localFilePath;
    public String remoteFileName;
}
