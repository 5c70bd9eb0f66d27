/*
 * Keeps one shared filter object behind a synchronized lazy getter. The four fields start as empty
 * strings rather than null, so an unset filter reads as empty.
 */
package torbeto.com.mentorx.p.bean;

/**
 * 教研活动列表的学段、学科筛选条件，活动页面和筛选弹窗共用一份
 */
public class TAGradeSelectBean {

    private static TAGradeSelectBean instance;

    public String xueduan = "";
    public String xueduanName = "";
    public String xueke = "";
    public String xuekeName = "";

    public static synchronized TAGradeSelectBean getInstance() {
        if (instance == null) {
            instance = new TAGradeSelectBean();
        }
        return instance;
    }

    /**
     * 清空筛选条件
     */
    public static synchronized void reSet() {
        // Swaps in a fresh instance instead of clearing fields, so a reference taken earlier from
        // getInstance keeps the old values.
        instance = new TAGradeSelectBean();
    }
}
