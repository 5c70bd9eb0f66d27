package torbeto.com.mentorx.p.bean;

import java.io.Serializable;
import java.util.List;

/**
 * findTeachingInfo: the classes and courses a teacher teaches, one entry each. stuNum and stuName
 * are not in the answer: StudentConditionActivity sets them on the entry it hands on.
 */
public class TeachingInfo implements Serializable {

    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public String schoolId;
        public String gradeName;
        public String classId;
        public String className;
        public String courseId;
        public String courseName;
        public String stuNum;
        public String stuName;
    }
}
