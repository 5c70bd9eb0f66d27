/*
 * Wraps the reply as a bare data list with no ret or message, each student given only by stuId and
 * stuName.
 */
package torbeto.com.mentorx.p.renwuBean;

import java.util.List;

/**
 * The students of one class (teacher/homework/listStudentByClassAPP.do).
 */
public class SelectClassStuBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String stuId;
        public String stuName;
    }
}
