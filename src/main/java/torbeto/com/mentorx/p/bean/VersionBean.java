/*
 * The constructor sets the id and the name (stored in verisonName); isSelected is not a
 * constructor argument and starts false.
 */
package torbeto.com.mentorx.p.bean;

/**
 * 教案库筛选：学科下的一个教材版本
 */
public class VersionBean {

    public String versionId;
    public String verisonName;
    public boolean isSelected;

    public VersionBean(String versionId, String versionName) {
        this.versionId = versionId;
        this.verisonName = versionName;
    }
}
