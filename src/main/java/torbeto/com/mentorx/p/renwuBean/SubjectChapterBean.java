package torbeto.com.mentorx.p.renwuBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the chapter tree flattened for the chapter pickers. status "1" to "4" is the depth;
 * childBeans are the rows shown below it when it is expanded (isExpading true means not yet shown);
 * a row without any has an empty list, as the pickers walk every row's childBeans.
 */
public class SubjectChapterBean {

    public String status;
    public String id;
    public String pId;
    public String gradeId;
    public String pName;
    public String subjectName;
    public String name;
    public String classIds;
    public boolean isExpading;
    public boolean isSelect;
    public boolean isFrist;
    public boolean isLast;
    public List<SubjectChapterBean> childBeans = new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getpName() {
        return pName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setClassIds(String classIds) {
        this.classIds = classIds;
    }

    public boolean isExpading() {
        return isExpading;
    }

    public void setExpading(boolean expading) {
        isExpading = expading;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setFrist(boolean frist) {
        isFrist = frist;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public List<SubjectChapterBean> getChildBeans() {
        return childBeans;
    }

    public void setChildBeans(List<SubjectChapterBean> childBeans) {
        this.childBeans = childBeans;
    }
}
