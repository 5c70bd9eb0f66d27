/*
 * Set once through the constructor, groupId first and then type. It holds only a string and an
 * int, so it serializes whole.
 */
package torbeto.com.mentorx.p.bean;

import java.io.Serializable;

/**
 * 打开群组设置页面时带过去的群组id和身份：0 群主，1 群成员
 */
public class TeachergrouperInfoMotifyBean implements Serializable {

    public String groupId;
    public int type;

    public TeachergrouperInfoMotifyBean(String groupId, int type) {
        this.groupId = groupId;
        this.type = type;
    }
}
