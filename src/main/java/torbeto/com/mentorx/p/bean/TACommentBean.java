/*
 * Holds a list of comments in a headers-and-body envelope of static classes with public fields.
 * body.content.list carries one ListBean per comment with creator, return and update fields.
 * headers.paramters echoes the query, with num and row as ints plus teacherId.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

public class TACommentBean {

    public BodyBean body;
    public HeadersBean headers;

    public static class BodyBean {

        public ContentBean content;

        public static class ContentBean {

            public List<ListBean> list;

            public static class ListBean {
                public String activityId;
                public String commentContent;
                public String createBy;
                public String createDate;
                public String createbyName;
                /**
                 * delFlag is kept as a String, and nothing here turns it into a boolean, so it has
                 * to be compared as text.
                 */
                public String delFlag;
                public String id;
                public String remarks;
                public String returnBy;
                public String returnbyName;
                public String updateBy;
                public String updateDate;
            }
        }
    }

    public static class HeadersBean {

        public String ID;
        public String action;
        public String bodyType;
        public String date;
        public String encryptType;
        public ParamtersBean paramters;
        public String status;

        public static class ParamtersBean {

            public Object appKey;
            public int num;
            public String platformKey;
            public int row;
            public String serviceId;
            public String teacherId;
        }
    }
}
