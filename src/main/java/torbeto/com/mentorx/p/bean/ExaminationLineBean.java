/*
 * Holds a score-trend response: a status code, an optional message, lower and upper score bounds,
 * a pass line, and one entry per exam with score, class and exam name. All values are stored and
 * returned as assigned, with no checks. Entries are inner-class objects tied to an enclosing bean,
 * and both levels are Serializable so an entry can be written together with the bean it
 * references.
 */
package torbeto.com.mentorx.p.bean;

import java.io.Serializable;
import java.util.List;

public class ExaminationLineBean implements Serializable{
    //                        期中演示
                    //   "ret": 1,
                    //    "min": 0,
                    //    "data": [
                    //        {
                    //            "score": 37,
                    //            "classId": "1",
                    //            "examName": "周测",
                    //            "className": "1班"
                    //        }
                    //    ],
                    //    "max": 140,
                    //    "line": 60
                    //其中
                    //ret=1代表接口调用成功，否则是不成功
                    //min : 最小分数
                    //max : 最大分数
                    //line : 及格线
    /**
     * ret : 1
     * min : 0
     * data : [{"score":37,"classId":"1","examName":"周测","className":"1班"}]
     * max : 600
     * line : 60
     */

    private int ret;
    /**
     * min, max and line are doubles although the samples show whole numbers (0, 140 or 600, 60).
     * Integer values therefore fit, and fractional bounds are not truncated.
     */
    private double min;
    private double max;
    private double line;
    private String message;
    private List<DataEntity> data;

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setMin(double min) {
        this.min = min;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setMax(double max) {
        this.max = max;
    }

    public void setLine(double line) {
        this.line = line;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getRet() {
        return ret;
    }

    public double getMin() {
        return min;
    }

    /**
     * Returns the stored list, not a copy, and null if setData was never called.
     */
    public List<DataEntity> getData() {
        return data;
    }

    public double getMax() {
        return max;
    }

    public double getLine() {
        return line;
    }

    public String getMessage() {
        return message;
    }

    /**
     * score is a String while y is a double. The sample sends score 37 as a number, yet it is kept
     * here as text, and y is absent from the sample.
     */
    public class DataEntity implements Serializable{
        /**
         * score : 37
         * classId : 1
         * examName : 周测
         * className : 1班
         */

        private String score;
        private String classId;
        private String examName;
        /**
         * y reads 0.0 when never assigned, which looks the same as a real zero.
         */
        private double y;
        private String className;

        public void setScore(String score) {
            this.score = score;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public void setExamName(String examName) {
            this.examName = examName;
        }

        public void setY(double y) {
            this.y = y;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getScore() {
            return score;
        }

        public String getClassId() {
            return classId;
        }

        public String getExamName() {
            return examName;
        }

        public double getY() {
            return y;
        }

        public String getClassName() {
            return className;
        }
    }
}
