/*
 * Holds a message, an int ret and a data object whose schoolInfo is a list of grades, each with
 * its own list of classes carrying an id, a short name and a full name.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

public class SelectClassBean2 {

    public String message;
    public int ret;
    public DataBean data;

    public static class DataBean {
        public List<SchoolInfoBean> schoolInfo;

        public static class SchoolInfoBean {
            public String gradeId;
            public String gradeName;
            public List<ClassInfoBean> classInfo;

            public static class ClassInfoBean {
                public String classId;
                public String className;
                public String fullClassName;
            }
        }
    }
}
