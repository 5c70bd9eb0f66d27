package torbeto.com.mentorx.p.BanPaiBean;

import java.io.Serializable;
import java.util.List;

/**
 * The duty roster of a class (ClassTable/selectTable.do): one entry per weekday, Monday first.
 */
public class ZhiTodayTableBean implements Serializable {

    private String ret;
    private List<ListmapBean> listmap;

    public String getRet() {
        return ret;
    }

    public List<ListmapBean> getListmap() {
        return listmap;
    }

    public static class ListmapBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
