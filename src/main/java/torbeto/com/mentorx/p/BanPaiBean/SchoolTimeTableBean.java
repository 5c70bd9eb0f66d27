/*
 * Holds a timetable response: ret and state strings plus a DataBean with one CourseInfoBean and a
 * nested list of WeekLessonBean entries. weekLesson is a list of lists, so a reader indexes the
 * outer list first and then an inner one. The code fixes no size for either level. Apart from
 * view, every value is a String, even count-like fields such as dayNum and classNum, so callers
 * must parse them themselves.
 */
package torbeto.com.mentorx.p.BanPaiBean;

import java.io.Serializable;
import java.util.List;

public class SchoolTimeTableBean implements Serializable {

    /**
     * ret and state repeat the pair in TableBaseBean. This class does not extend it, so the two
     * share no common type.
     */
    private String ret;
    /**
     * data is null until set; getData callers must check it before reaching courseInfo or
     * weekLesson.
     */
    private DataBean data;
    private String state;

    public String getRet() {
        return ret;
    }

    public void setRet(String ret) {
        this.ret = ret;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public static class DataBean {

        private CourseInfoBean courseInfo;
        /**
         * A two-level index: weekLesson.get(0).get(2) is the third entry of the first inner list.
         * The outer list, any inner list or any entry may be null if it was never set.
         */
        private List<List<WeekLessonBean>> weekLesson;

        public CourseInfoBean getCourseInfo() {
            return courseInfo;
        }

        public void setCourseInfo(CourseInfoBean courseInfo) {
            this.courseInfo = courseInfo;
        }

        /**
         * Returns the stored outer list itself, so changes made through it change this bean's
         * data.
         */
        public List<List<WeekLessonBean>> getWeekLesson() {
            return weekLesson;
        }

        public void setWeekLesson(List<List<WeekLessonBean>> weekLesson) {
            this.weekLesson = weekLesson;
        }

        public static class CourseInfoBean {

            private String amnoon;
            private String afternoon;
            /**
             * dayNum and classNum are text. Reading "5" as a number needs Integer.parseInt, which
             * throws NumberFormatException for null or non-numeric text.
             */
            private String dayNum;
            private String classname;
            private String classNum;
            private String grandname;

            public String getAfternoon() {
                return afternoon;
            }

            public void setAfternoon(String afternoon) {
                this.afternoon = afternoon;
            }

            public String getGrandname() {
                return grandname;
            }

            public void setGrandname(String grandname) {
                this.grandname = grandname;
            }

            public String getClassname() {
                return classname;
            }

            public void setClassname(String classname) {
                this.classname = classname;
            }

            public String getAmnoon() {
                return amnoon;
            }

            public void setAmnoon(String amnoon) {
                this.amnoon = amnoon;
            }

            public String getDayNum() {
                return dayNum;
            }

            public void setDayNum(String dayNum) {
                this.dayNum = dayNum;
            }

            public String getClassNum() {
                return classNum;
            }

            public void setClassNum(String classNum) {
                this.classNum = classNum;
            }
        }

        /**
         * One entry of the nested weekLesson list.
         */
        public static class WeekLessonBean {

            /**
             * lessonNum and weekNum are strings, so sorting them as text puts "10" before "2".
             * Compare parsed values when ordering entries.
             */
            private String lessonNum;
            private String createby;
            private String classid;
            private String weekNum;
            private String subjectName;
            /**
             * view is the only boolean in these beans and is false unless set. Its getter is named
             * isView, following the JavaBean rule for boolean getters.
             */
            private boolean view;

            public String getLessonNum() {
                return lessonNum;
            }

            public void setLessonNum(String lessonNum) {
                this.lessonNum = lessonNum;
            }

            public String getCreateby() {
                return createby;
            }

            public void setCreateby(String createby) {
                this.createby = createby;
            }

            public String getClassid() {
                return classid;
            }

            public void setClassid(String classid) {
                this.classid = classid;
            }

            public String getWeekNum() {
                return weekNum;
            }

            public void setWeekNum(String weekNum) {
                this.weekNum = weekNum;
            }

            public boolean isView() {
                return view;
            }

            public void setView(boolean view) {
                this.view = view;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public void setSubjectName(String subjectName) {
                this.subjectName = subjectName;
            }
        }
    }
}
