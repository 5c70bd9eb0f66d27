/*
 * Keeps one shared selection behind a synchronized lazy getter. The area and school fields start
 * null, while teachers starts as an empty list, so callers can add to it without a check. No
 * method here resets the instance.
 */
package torbeto.com.mentorx.p.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 从列表添加组员时逐步选择的区域、学校和老师，弹窗和群组设置页面共用一份
 */
public class TAGroupSelectBean {

    private static TAGroupSelectBean instance;

    public String area;
    public String areaId;
    public String school;
    public String schoolId;
    public List<TAGroupTeacherBean> teachers = new ArrayList<>();

    public static synchronized TAGroupSelectBean getInstance() {
        if (instance == null) {
            instance = new TAGroupSelectBean();
        }
        return instance;
    }
}
