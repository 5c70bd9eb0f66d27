/*
 * Holds a response comparing one student's scores with the grade-wide average across several
 * exams. It also carries the grade, class and course names, a status code, a message, score bounds
 * and a pass line. Values pass through private fields and accessors untouched, and the per-exam
 * rows are inner-class objects in a list kept in the order assigned. No average or percentage is
 * recalculated here. Both levels are Serializable, since serializing a row also writes the
 * enclosing bean it references.
 */
package torbeto.com.mentorx.p.bean;

import java.io.Serializable;
import java.util.List;

public class ExaminayionLookgradeBean implements Serializable{

//                        年级演示
                    //    "ret": 1,
                    //    "message": "查询成功",
                    //    "gradeName": "高三",
                    //    "courseName": "语文",
                    //    "min": 0,
                    //    "max": 140,
                    //    "line": 60,
                    //    "className": "1班",
                    //    "compared": [
                    //        {
                    //            "examInfoTitle": "测试1",
                    //            "studentScore": 1,
                    //            "gradeAvgScore": 1,
                    //            "gradeScorePercent": 1
                    //        }
                    //     ]
                    //其中
                    // ret=1代表接口调用成功，否则是不成功
                    // min : 最小分数
                    // max : 最大分数
                    // line : 及格线
                    //compared数组里，
                    //examInfoTitle : 考试名称
                    //studentScore ：学生分数
                    //gradeAvgScore  : 年级平均分
                    //gradeScorePercent : 学生成绩超出年级平均分百分比
    /**
     * ret : 1
     * gradeName : 高二
     * courseName : 物理
     * min : 62
     * max : 148
     * line : 60
     * className : 思政2班
     * message : 查询成功
     * compared : [{"examInfoTitle":"测试考试二","studentScore":62,"gradeAvgScore":65.49,"gradeScorePercent":-5.32},{"examInfoTitle":"测试考试三","studentScore":84,"gradeAvgScore":83.72,"gradeScorePercent":0.32},{"examInfoTitle":"测试考试一","studentScore":63,"gradeAvgScore":66.29,"gradeScorePercent":-4.97},{"examInfoTitle":"测试考试四","studentScore":140,"gradeAvgScore":133.79,"gradeScorePercent":4.62},{"examInfoTitle":"测试考试五","studentScore":148,"gradeAvgScore":142.38,"gradeScorePercent":3.93}]
     */

    private int ret;
    private String gradeName;
    private String courseName;
    /**
     * In the sample, min 62 and max 148 match the smallest and largest studentScore among the five
     * rows. Nothing ties them together in code.
     */
    private double min;
    private double max;
    /**
     * line is independent of min and max and may lie outside them; the sample line of 60 is below
     * min 62.
     */
    private double line;
    private String className;
    private String message;
    /**
     * Null until setCompared is called; the getter returns this same list, not a copy.
     */
    private List<ComparedEntity> compared;

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setMin(double min) {
        this.min = min;
    }

    public void setMax(double max) {
        this.max = max;
    }

    public void setLine(double line) {
        this.line = line;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCompared(List<ComparedEntity> compared) {
        this.compared = compared;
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

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }

    public double getLine() {
        return line;
    }

    public String getClassName() {
        return className;
    }

    public String getMessage() {
        return message;
    }

    public List<ComparedEntity> getCompared() {
        return compared;
    }

    /**
     * This is an inner class, so constructing one needs an outer bean instance, written bean.new
     * ComparedEntity(), and each row holds a reference to that bean.
     */
    public class ComparedEntity implements Serializable{
        /**
         * examInfoTitle : 测试考试二
         * studentScore : 62.0
         * gradeAvgScore : 65.49
         * gradeScorePercent : -5.32
         */

        private String examInfoTitle;
        private double studentScore;
        private double gradeAvgScore;
        /**
         * gradeScorePercent is expressed in percent, not as a fraction. The sample row with
         * studentScore 140 against gradeAvgScore 133.79 carries 4.62. A score below the average,
         * such as 63 against 66.29, comes with a negative value, -4.97.
         */
        private double gradeScorePercent;

        public void setExamInfoTitle(String examInfoTitle) {
            this.examInfoTitle = examInfoTitle;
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
