/*
 * Set once through the constructor, which keeps the given versionList by reference. Changes made
 * to that list later, such as a version's isSelected flag, therefore show through here.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

/**
 * 教案库筛选：一个学科和它的版本列表，是学科分组下的子项
 */
public class TempBean {

    public List<VersionBean> versionList;
    public String subjectId;
    public String subjectName;

    public TempBean(List<VersionBean> versionList, String subjectId, String subjectName) {
        this.versionList = versionList;
        this.subjectId = subjectId;
        this.subjectName = subjectName;
    }
}
