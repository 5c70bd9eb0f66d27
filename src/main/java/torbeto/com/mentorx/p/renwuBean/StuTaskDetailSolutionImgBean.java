/*
 * Describes one image answer in a student's task detail: a remote URL, a local file path, a mark
 * flag, two integers and a list of strings, each behind a plain getter and setter.
 */
package torbeto.com.mentorx.p.renwuBean;

import java.io.Serializable;
import java.util.List;

/**
 * describe 学生任务详情 图片答案
 */
public class StuTaskDetailSolutionImgBean implements Serializable {
    private String imgUrl;
    private String imgLocalPath;
    private boolean isMark;
    private int solutionCount;
    private int solutionFen;
    /**
     * For the whole object to serialize, the List assigned here must itself be a serializable
     * implementation, such as ArrayList.
     */
    private List<String> solutionFenList;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgLocalPath() {
        return imgLocalPath;
    }

    public void setImgLocalPath(String imgLocalPath) {
        this.imgLocalPath = imgLocalPath;
    }

    public boolean isMark() {
        return isMark;
    }

    /**
     * Writes the isMark field; the accessors are named isMark() and setMark() after the boolean
     * bean convention.
     */
    public void setMark(boolean mark) {
        isMark = mark;
    }

    public int getSolutionCount() {
        return solutionCount;
    }

    public void setSolutionCount(int solutionCount) {
        this.solutionCount = solutionCount;
    }

    public int getSolutionFen() {
        return solutionFen;
    }

    public void setSolutionFen(int solutionFen) {
        this.solutionFen = solutionFen;
    }

    public List<String> getSolutionFenList() {
        return solutionFenList;
    }

    public void setSolutionFenList(List<String> solutionFenList) {
        this.solutionFenList = solutionFenList;
    }
}
