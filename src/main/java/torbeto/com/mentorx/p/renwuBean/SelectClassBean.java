/*
 * Models the reply listing a teacher's classes as nested types: the envelope with ret, message and
 * data, then one SchoolInfoBean per grade, each holding its ClassInfoBean list. Fields are public
 * and read through getters; setSelect is the only setter, so isSelect is the single value changed
 * after the reply is read.
 */
package torbeto.com.mentorx.p.renwuBean;

import java.util.List;

/**
 * The teacher's classes (uc/ucUser/{uid}/1), grouped by grade in schoolInfo. isSelect is not in the
 * JSON: the class picker keeps the user's choice in it.
 */
public class SelectClassBean {

    public int ret;
    public String message;
    public DataBean data;

    public int getRet() {
        return ret;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<SchoolInfoBean> schoolInfo;

        public List<SchoolInfoBean> getSchoolInfo() {
            return schoolInfo;
        }

        public static class SchoolInfoBean {
            public String gradeId;
            public String gradeName;
            public List<ClassInfoBean> classInfo;

            public String getGradeName() {
                return gradeName;
            }

            public List<ClassInfoBean> getClassInfo() {
                return classInfo;
            }

            public static class ClassInfoBean {
                public String classId;
                public String className;
                public String fullClassName;
                /**
                 * Starts false for every class as a boolean field default; setSelect is how a pick
                 * is recorded and cleared.
                 */
                public boolean isSelect;

                public String getClassId() {
                    return classId;
                }

                public String getFullClassName() {
                    return fullClassName;
                }

                public void setSelect(boolean select) {
                    isSelect = select;
                }
            }
        }
    }
}
