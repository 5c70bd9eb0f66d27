/*
 * Holds a page of synced resources in a headers-and-body envelope of static classes with public
 * fields. body.content carries the item count, a pageData block of paging numbers and a list of
 * ListBean resource rows. headers.paramters echoes the query, including cpage and filters such as
 * resType and catalogDetialIds.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

public class SyncCloudBean {

    public BodyBean body;
    public HeadersBean headers;

    public static class BodyBean {

        public ContentBean content;

        public static class ContentBean {

            public int count;
            public PageDataBean pageData;
            public List<ListBean> list;

            /**
             * The int fields read as 0 when unset. _APP_P_L_NO holds boxed Integers, so an element
             * can be null and throws NullPointerException if unboxed into an int.
             */
            public static class PageDataBean {

                public int _APP_P_COUNT;
                public int _APP_P_NO;
                public int _APP_P_ROW_SIZE;
                public int _APP_RESULT_COUNT;
                public List<Integer> _APP_P_L_NO;
            }

            public static class ListBean {

                public String author;
                public String catalogDetialIds;
                public int flag;
                public String format;
                public String id;
                public String remark;
                public String resType;
                public String resourceId;
                public String resourceName;
                public String resourceSize;
                public String sourceId;
                public String sourceType;
                public int state;
                public String subjNames;
                public String syncTime;
                public String userId;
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
            public String catalogDetialIds;
            /**
             * cpage is a String here, while ShareTeachPlanBean uses an int cpage, so it must be
             * parsed before any arithmetic.
             */
            public String cpage;
            public String name;
            public String platformKey;
            public String resType;
            public String serviceId;
            public String userId;
        }
    }
}
