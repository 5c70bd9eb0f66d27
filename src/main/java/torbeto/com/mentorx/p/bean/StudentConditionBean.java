/*
 * Holds a flat roster response with ret, message and the class, course and grade names at the top,
 * plus one ItemsStudentConditionBean per student with group and student details, all in public
 * fields with no logic.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

public class StudentConditionBean {

    public String className;
    public String courseName;
    public String gradeName;
    public String message;
    public int ret;
    public List<ItemsStudentConditionBean> items;

    public static class ItemsStudentConditionBean {

        public String groupFullName;
        public String groupId;
        public String groupName;
        public String groupShortName;
        public String studentId;
        public String studentName;
        public String studentNum;
        public String studentSex;
    }
}
