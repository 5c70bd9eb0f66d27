/*
 * The constructor takes the name before the id, which is the reverse of the field order in most
 * id-name pairs here, so mind the argument order.
 */
package torbeto.com.mentorx.p.bean;

import java.io.Serializable;

/**
 * 群组成员：老师的名字和id，从搜索老师页面带回群组设置页面
 */
public class TeacherGrouperInfoBean implements Serializable {

    public String teacherName;
    public String teacherId;

    public TeacherGrouperInfoBean(String teacherName, String teacherId) {
        this.teacherName = teacherName;
        this.teacherId = teacherId;
    }
}
