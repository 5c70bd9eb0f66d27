/*
 * Holds a message list response: a status string and a list of entries, each with text attributes
 * plus a long createTime alongside a separate text msTime.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

public class MessageB {

    public String status;
    public List<MsglistBean> msglist;

    public static class MsglistBean {

        public String msRole;
        public String msState;
        public String msTitle;
        public String id;
        public String msId;
        public String msTime;
        public String msContent;
        public String msAuthor;
        public long createTime;
        public String schoolId;
        public String msLink;


    }
}
