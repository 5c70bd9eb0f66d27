/*
 * Keeps one shared draft behind a synchronized lazy getter. This class has no reset method, so
 * values from one draft stay on the instance until they are overwritten.
 */
package torbeto.com.mentorx.p.bean;

/**
 * 发布新活动时四个步骤填写的内容，各步骤的页面共用一份
 */
public class TNewActionBean {

    private static TNewActionBean instance;

    public String activityName;
    public String endTime;
    public String acitvityGroup;
    public String xueduan;
    public String xueke;
    public String content;
    public String teacherName;

    public static synchronized TNewActionBean getInstance() {
        if (instance == null) {
            instance = new TNewActionBean();
        }
        return instance;
    }
}
