/*
 * Holds a response comparing one student's scores with the class average across several exams. It
 * also carries the grade, class and course names, a status code, a message, score bounds and a
 * pass line. The outer bean only stores values through private fields and accessors. The
 * comparison rows sit in a list of inner-class objects kept in the order assigned, and no average
 * or percentage is recomputed here. Both levels are Serializable because each row keeps a hidden
 * reference to its enclosing bean, which serialization writes along with it.
 */
package torbeto.com.mentorx.p.bean;

import java.io.Serializable;
import java.util.List;

public class ExaminayionLookclassBean implements Serializable{


//                        班级演示【短板】修改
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
                    //            "classAvgScore": 1,
                    //            "classScorePercent": 1
                    //        }
                    //     ]
                    //其中
                    // ret=1代表接口调用成功，否则是不成功
                    // min : 最小分数
                    // max : 最大分数
                    // line : 及格线
                    //compared数组里，
                    //examInfoTitle : 考试名称
                    //classAvgScore  : 班级平均分
                    //studentScore  : 学生得分
                    //classScorePercent : 学生成绩超出班级平均分百分比
    /**
     * ret : 1
     * gradeName : 高二
     * courseName : 物理
     * min : 62
     * max : 148
     * line : 60
     * className : 思政2班
     * message : 查询成功
     * compared : [{"examInfoTitle":"测试考试二","studentScore":62,"classAvgScore":65.49,"classScorePercent":-5.32},{"examInfoTitle":"测试考试三","studentScore":84,"classAvgScore":83.72,"classScorePercent":0.32},{"examInfoTitle":"测试考试一","studentScore":63,"classAvgScore":66.29,"classScorePercent":-4.97},{"examInfoTitle":"测试考试四","studentScore":140,"classAvgScore":133.79,"classScorePercent":4.62},{"examInfoTitle":"测试考试五","studentScore":148,"classAvgScore":142.38,"classScorePercent":3.93}]
     */

    private int ret;
    private String gradeName;
    private String courseName;
    /**
     * In the sample, min 62 and max 148 equal the lowest and highest studentScore in compared (62,
     * 84, 63, 140, 148). Nothing here enforces that relation.
     */
    private double min;
    private double max;
    /**
     * line is stored independently of min and max and can fall outside them, as in the sample
     * where 60 is below min 62.
     */
    private double line;
    private String className;
    private String message;
    /**
     * Null until setCompared is called.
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

    /**
     * Returns the stored list, not a copy, so editing it changes this bean's data.
     */
    public List<ComparedEntity> getCompared() {
        return compared;
    }

    /**
     * This is an inner class, so building one by hand needs an instance of the outer bean, written
     * bean.new ComparedEntity().
     */
    public class ComparedEntity implements Serializable{
        /**
         * examInfoTitle : 测试考试二
         * studentScore : 62.0
         * classAvgScore : 65.49
         * classScorePercent : -5.32
         */

        private String examInfoTitle;
        private double studentScore;
        private double classAvgScore;
        /**
         * classScorePercent is already in percent units, not a fraction. The sample row with
         * studentScore 62 and classAvgScore 65.49 carries -5.32. Its sign follows whether the
         * score is below or above the average: 84 against 83.72 gives 0.32.
         */
        private double classScorePercent;

        public void setExamInfoTitle(String examInfoTitle) {
            this.examInfoTitle = examInfoTitle;
        }

        public void setClassScorePercent(double classScorePercent) {
            this.classScorePercent = classScorePercent;
        }

        public void setClassAvgScore(double classAvgScore) {
            this.classAvgScore = classAvgScore;
        }

        public void setStudentScore(double studentScore) {
            this.studentScore = studentScore;
        }

        public String getExamInfoTitle() {
            return examInfoTitle;
        }

        public double getClassScorePercent() {
            return classScorePercent;
        }

        public double getClassAvgScore() {
            return classAvgScore;
        }

        public double getStudentScore() {
            return studentScore;
        }
    }
}
