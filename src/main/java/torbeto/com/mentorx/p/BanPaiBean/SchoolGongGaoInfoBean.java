/*
 * Response for one school announcement: ret plus data holding title, content and createDate as
 * Strings, read through getters only. data stays null when it is absent.
 */
package torbeto.com.mentorx.p.BanPaiBean;

import java.io.Serializable;

/**
 * One school announcement (eaSpaceIntroduce/findIntroduceByIdWithEnclosure).
 */
public class SchoolGongGaoInfoBean implements Serializable {

    private int ret;
    private DataBean data;

    public int getRet() {
        return ret;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String content;
        private String createDate;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
