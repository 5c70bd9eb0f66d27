/*
 * Holds one page of shared teaching plans in a headers-and-body envelope of static classes with
 * public fields. body.content carries the paging ints (curPage, beforePage, afterPage, startPage
 * and endPage) together with a count and the sharePLlist rows. headers.paramters echoes cpage,
 * pageSize and the query text qbody.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

public class ShareTeachPlanBean {

    public BodyTeachClassBea body;
    public HeadersTeachClassBea headers;

    public static class BodyTeachClassBea {

        public ContentTeachClassBea content;

        public static class ContentTeachClassBea {

            /**
             * All paging values are ints that read as 0 when unset, so a page numbered 0 and a
             * missing page look the same.
             */
            public int afterPage;
            public int beforePage;
            public int count;
            public int curPage;
            public int endPage;
            public int startPage;
            public List<SharePLlistTeachClassBea> sharePLlist;

            public static class SharePLlistTeachClassBea {

                public String create_by;
                public String id;
                public String name;
                public String plan_id;
                public String tname;
                public String type;
            }
        }
    }

    public static class HeadersTeachClassBea {

        public String ID;
        public String action;
        public String bodyType;
        public String date;
        public String encryptType;
        public ParamtersTeachClassBea paramters;
        public String status;

        public static class ParamtersTeachClassBea {

            public Object appKey;
            public int cpage;
            public String createBy;
            public int pageSize;
            public String platformKey;
            public String qbody;
            public String serviceId;
        }
    }
}
