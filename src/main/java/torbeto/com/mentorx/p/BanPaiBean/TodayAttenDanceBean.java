package torbeto.com.mentorx.p.BanPaiBean;

import java.io.Serializable;
import java.util.List;

/**
 * Today's attendance of a class (ShouhuanController/findEveryStu.do): one entry per student, its
 * type one of 正常, 缺勤, 早退 or 迟到.
 */
public class TodayAttenDanceBean implements Serializable {

    private int ret;
    private List<ListBean> list;

    public int getRet() {
        return ret;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String stuName;
        private String type;

        public String getStuName() {
            return stuName;
        }

        public String getType() {
            return type;
        }
    }
}
