/*
 * Response for the school-announcement list: ret plus data.list, where each ListBean holds an id,
 * a title and a createDate. There are getters only.
 */
package torbeto.com.mentorx.p.BanPaiBean;

import java.io.Serializable;
import java.util.List;

/**
 * The school announcements (eaSpaceIntroduce/list?type=7), newest first.
 */
public class SchoolGongGaoBean implements Serializable {

    private int ret;
    private DataBean data;

    public int getRet() {
        return ret;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * The same shape as ClassGiveListBean.ListBean, but without enclosureId.
         */
        public static class ListBean {
            private String id;
            private String title;
            private String createDate;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getCreateDate() {
                return createDate;
            }
        }
    }
}
