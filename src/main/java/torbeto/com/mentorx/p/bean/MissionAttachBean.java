/*
 * Holds details of one uploaded attachment as public Strings, including size, width, height and
 * md5, so any numeric use needs parsing.
 */
package torbeto.com.mentorx.p.bean;

public class MissionAttachBean {
    public String message;
    public String resourcefilesize;
    public String fenlei;
    public String state;
    public String url;
    public String newfilename;
    public String fileRealName;
    public String format;
    public String resourceheight;
    public String resourcewidth;
    public String md5;
}
