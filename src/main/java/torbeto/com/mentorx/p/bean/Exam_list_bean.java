/*
 * Holds one page of an exam list response: a status code and message, paging counters, and a list
 * of exams. Each exam carries its descriptive data and a set of coloured slices with counts and
 * shares. Every field only stores and returns what was last assigned, and nothing is computed or
 * checked. Fields never assigned keep Java's default of 0 or null. The nested types are inner
 * (non-static) classes, so each exam, exam-data and slice object belongs to an enclosing instance.
 * The whole tree is Serializable, so it can be written out in one piece.
 */
package torbeto.com.mentorx.p.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable is needed here as well as on the nested types. Each inner-class object keeps a
 * hidden reference to its enclosing object, and Java serialization writes that reference too.
 * Serializing a slice therefore also writes its exam entry and this bean.
 */
public class Exam_list_bean implements Serializable{

    /**
     * ret : 1
     * examListInfo : [{"pieList":[{"color":"#427FCF","y":0,"yPer":0},{"color":"#4FE7F8","y":75,"yPer":0.21},{"color":"#FF625B","y":53,"yPer":0.15},{"color":"#FFB400","y":114,"yPer":0.32},{"color":"#C61212","y":73,"yPer":0.21},{"color":"#35DC70","y":45,"yPer":0.12}],"examData":{"gradeName":"高二","classId":"16","courseName":"数学","schoolId":"7","examName":"周测试卷","className":"普通班（5班）","gradeAvgscore":"-1","classAvgscore":"-1","courseId":"15","examinationId":"9"}}]
     * pageCount : 9
     * pageTotal : 40
     * pageNo : 1
     * pageSize : 5
     * message : 考试列表获取成功！
     */

    private int ret;
    /**
     * The paging values are stored exactly as assigned and are not checked against each other. The
     * sample has pageTotal 40, pageSize 5 and pageCount 9, so do not derive one from the others
     * here.
     */
    private int pageCount;
    private int pageTotal;
    private int pageNo;
    private int pageSize;
    private String message;
    /**
     * Null until setExamListInfo assigns a list, so check for null as well as for an empty list
     * before iterating.
     */
    private List<ExamListInfoEntity> examListInfo;

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setExamListInfo(List<ExamListInfoEntity> examListInfo) {
        this.examListInfo = examListInfo;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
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

    /**
     * The status code is returned raw and this bean does not interpret it. Any success check
     * compares it in calling code; the sample value is 1.
     */
    public int getRet() {
        return ret;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this bean.
     */
    public List<ExamListInfoEntity> getExamListInfo() {
        return examListInfo;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPageTotal() {
        return pageTotal;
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

    /**
     * This is an inner class, so creating one outside this bean needs an enclosing instance,
     * written bean.new ExamListInfoEntity(). Each object keeps a reference to that outer bean.
     */
    public class ExamListInfoEntity implements Serializable{
        /**
         * pieList : [{"color":"#427FCF","y":0,"yPer":0},{"color":"#4FE7F8","y":75,"yPer":0.21},{"color":"#FF625B","y":53,"yPer":0.15},{"color":"#FFB400","y":114,"yPer":0.32},{"color":"#C61212","y":73,"yPer":0.21},{"color":"#35DC70","y":45,"yPer":0.12}]
         * examData : {"gradeName":"高二","classId":"16","courseName":"数学","schoolId":"7","examName":"周测试卷","className":"普通班（5班）","gradeAvgscore":"-1","classAvgscore":"-1","courseId":"15","examinationId":"9"}
         */

        private ExamDataEntity examData;
        private List<PieListEntity> pieList;

        public void setPieList(List<PieListEntity> pieList) {
            this.pieList = pieList;
        }

        public void setExamData(ExamDataEntity examData) {
            this.examData = examData;
        }

        public List<PieListEntity> getPieList() {
            return pieList;
        }

        public ExamDataEntity getExamData() {
            return examData;
        }

        /**
         * Also an inner class, so each instance needs an ExamListInfoEntity, which in turn needs
         * an outer bean.
         */
        public class ExamDataEntity implements Serializable{
            /**
             * gradeName : 高二
             * classId : 16
             * courseName : 数学
             * schoolId : 7
             * examName : 周测试卷
             * className : 普通班（5班）
             * gradeAvgscore : -1
             * classAvgscore : -1
             * courseId : 15
             * examinationId : 9
             */

            private String gradeName;
            /**
             * classId, schoolId, courseId and examinationId are Strings even though the sample
             * values are numeric text such as "16". Compare them with equals, not ==.
             */
            private String classId;
            private String courseName;
            private String schoolId;
            private String examName;
            private String className;
            /**
             * The averages are Strings. The sample value "-1" parses with Double.parseDouble to
             * -1.0 rather than failing, so a caller that parses these gets a negative number and
             * must decide how to treat it.
             */
            private String gradeAvgscore;
            private String classAvgscore;
            private String courseId;
            private String examinationId;
            /**
             * createDate does not appear in the sample JSON, so it stays null unless setCreateDate
             * assigns it.
             */
            private String createDate;

            public void setGradeName(String gradeName) {
                this.gradeName = gradeName;
            }

            public void setClassId(String classId) {
                this.classId = classId;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public void setSchoolId(String schoolId) {
                this.schoolId = schoolId;
            }

            public void setExamName(String examName) {
                this.examName = examName;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public void setGradeAvgscore(String gradeAvgscore) {
                this.gradeAvgscore = gradeAvgscore;
            }

            public void setClassAvgscore(String classAvgscore) {
                this.classAvgscore = classAvgscore;
            }

            public void setCourseId(String courseId) {
                this.courseId = courseId;
            }

            public void setExaminationId(String examinationId) {
                this.examinationId = examinationId;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getGradeName() {
                return gradeName;
            }

            public String getClassId() {
                return classId;
            }

            public String getCourseName() {
                return courseName;
            }

            public String getSchoolId() {
                return schoolId;
            }

            public String getExamName() {
                return examName;
            }

            public String getClassName() {
                return className;
            }

            public String getGradeAvgscore() {
                return gradeAvgscore;
            }

            public String getClassAvgscore() {
                return classAvgscore;
            }

            public String getCourseId() {
                return courseId;
            }

            public String getExaminationId() {
                return examinationId;
            }

            public String getCreateDate() {
                return createDate;
            }
        }

        /**
         * One coloured slice. color is hex text such as "#FFB400", stored unparsed.
         */
        public class PieListEntity implements Serializable{
            /**
             * color : #427FCF
             * y : 0
             * yPer : 0.0
             */

            private String color;
            private int y;
            /**
             * yPer is a share of the whole as a fraction, not a percent. In the sample, y values
             * total 360, and 114/360 is about 0.317, matching yPer 0.32.
             */
            private double yPer;

            public void setColor(String color) {
                this.color = color;
            }

            public void setY(int y) {
                this.y = y;
            }

            /**
             * Under java.beans introspection, the pair setYPer/getYPer gives a property named
             * "YPer". A name whose first two letters are capitals is not lower-cased, so that
             * property name differs from the field name yPer.
             */
            public void setYPer(double yPer) {
                this.yPer = yPer;
            }

            public String getColor() {
                return color;
            }

            public int getY() {
                return y;
            }

            public double getYPer() {
                return yPer;
            }
        }
    }
}
