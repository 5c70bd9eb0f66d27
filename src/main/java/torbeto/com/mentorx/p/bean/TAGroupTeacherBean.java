/*
 * Two plain public fields and only the default constructor, so both start null.
 */
package torbeto.com.mentorx.p.bean;

/**
 * 从列表添加组员时选中的老师
 */
public class TAGroupTeacherBean {

    public String id;
    public String name;
}
