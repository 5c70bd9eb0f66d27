/*
 * Holds one student's exam history as a flat page. At the top are ret, message and the paging
 * numbers pageCount, pageNo and pageSize, plus a list of ListEntity rows with the exam title and
 * date, the student's score, and the class and grade averages and percents. Fields are private,
 * and the getters and setters only store or return values. ListEntity is an inner, not static,
 * class, so each row keeps a reference to its enclosing bean and is created through one, as
 * bean.new ListEntity().
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

public class StudentSingleExamBean {

    /**
     * Primitive ints default to 0, so an unset ret or page value reads as 0 rather than null.
     */
    private int ret;
    private int pageCount;
    private int pageNo;
    private int pageSize;
    private String message;

    /**
     * Stored and returned by reference, and null until setList is called.
     */
    private List<ListEntity> list;

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public int getRet() {
        return ret;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getMessage() {
        return message;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public class ListEntity {
        private String examInfoTitle;
        private String examDate;
        /**
         * Scores and percents are doubles that start at 0.0, so a row whose values were never set
         * looks like a real score of zero.
         */
        private double classScorePercent;
        /**
         * An int level that is 0 until set, and this class does not define what any level means.
         */
        private int studentScoreAndAvgRateLevel;
        private double classAvgScore;
        private double studentScore;
        private double gradeAvgScore;
        private double gradeScorePercent;

        public void setExamInfoTitle(String examInfoTitle) {
            this.examInfoTitle = examInfoTitle;
        }

        public void setExamDate(String examDate) {
            this.examDate = examDate;
        }

        public void setClassScorePercent(double classScorePercent) {
            this.classScorePercent = classScorePercent;
        }

        public void setStudentScoreAndAvgRateLevel(int studentScoreAndAvgRateLevel) {
            this.studentScoreAndAvgRateLevel = studentScoreAndAvgRateLevel;
        }

        public void setClassAvgScore(double classAvgScore) {
            this.classAvgScore = classAvgScore;
        }

        public void setStudentScore(double studentScore) {
            this.studentScore = studentScore;
        }

        public void setGradeAvgScore(double gradeAvgScore) {
            this.gradeAvgScore = gradeAvgScore;
        }

        public void setGradeScorePercent(double gradeScorePercent) {
            this.gradeScorePercent = gradeScorePercent;
        }

        public String getExamInfoTitle() {
            return examInfoTitle;
        }

        public String getExamDate() {
            return examDate;
        }

        public double getClassScorePercent() {
            return classScorePercent;
        }

        public int getStudentScoreAndAvgRateLevel() {
            return studentScoreAndAvgRateLevel;
        }

        public double getClassAvgScore() {
            return classAvgScore;
        }

        public double getStudentScore() {
            return studentScore;
        }

        public double getGradeAvgScore() {
            return gradeAvgScore;
        }

        public double getGradeScorePercent() {
            return gradeScorePercent;
        }
    }
}
