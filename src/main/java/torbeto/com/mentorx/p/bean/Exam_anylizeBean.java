/*
 * Holds an exam result list with grade, course, class and exam names, a ret value, a message and
 * one DataEntity per student, through private fields and plain accessors. It carries the same
 * fields as ExamScoreListBean, but here the two rank-change fields are Strings rather than ints,
 * and DataEntity is a non-static inner class that needs an enclosing Exam_anylizeBean instance.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

public class Exam_anylizeBean {
    private String gradeName;
    private String courseName;
    private String className;
    private String examName;
    /**
     * ret is an int and reads 0 when never set; message and the name fields read null.
     */
    private int ret;
    private String message;
    private List<DataEntity> data;


    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getRet() {
        return ret;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getCourseName() {
        return courseName;
    }

    /**
     * getData returns the stored list itself, or null when setData was never called.
     */
    public List<DataEntity> getData() {
        return data;
    }

    public String getExamName() {
        return examName;
    }

    public String getClassName() {
        return className;
    }

    public String getMessage() {
        return message;
    }
    public class DataEntity {

        private String studentName;

        private String studentNum;
        private double studentScore;

        private int classRank;
        /**
         * Rank changes are kept as text while classRank and gradeRank are ints, so arithmetic or
         * sign checks on a change need it parsed first, e.g. Integer.parseInt("-2") gives -2; a
         * null or non-numeric value makes parseInt throw NumberFormatException.
         */
        private String classRankChange;

        private int gradeRank;
        private String gradeRankChange;

        public void setClassRankChange(String classRankChange) {
            this.classRankChange = classRankChange;
        }

        public void setGradeRank(int gradeRank) {
            this.gradeRank = gradeRank;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public void setStudentScore(double studentScore) {
            this.studentScore = studentScore;
        }

        public void setStudentNum(String studentNum) {
            this.studentNum = studentNum;
        }

        public void setClassRank(int classRank) {
            this.classRank = classRank;
        }

        public void setGradeRankChange(String gradeRankChange) {
            this.gradeRankChange = gradeRankChange;
        }

        public String getClassRankChange() {
            return classRankChange;
        }

        public int getGradeRank() {
            return gradeRank;
        }

        public String getStudentName() {
            return studentName;
        }

        public double getStudentScore() {
            return studentScore;
        }

        public String getStudentNum() {
            return studentNum;
        }

        public int getClassRank() {
            return classRank;
        }

        public String getGradeRankChange() {
            return gradeRankChange;
        }
    }
}
