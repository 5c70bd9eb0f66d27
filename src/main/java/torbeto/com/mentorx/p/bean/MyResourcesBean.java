/*
 * Holds a paged resource list response. The headers echo request parameters such as resType,
 * userId and a cpage value. The body content gives page data, a count and a list of resource
 * entries whose ids, names, author, format, size and description are text. All classes are static
 * with public fields and no logic.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

public class MyResourcesBean
{

    public BodyBean body;
    public HeadersBean headers;

    public static class BodyBean {

        public ContentBean content;

        public static class ContentBean {

            public PageDataBean pageData;
            public int count;
            public List<ListBean> list;

            public static class PageDataBean {

                public int _APP_P_COUNT;
                public int _APP_RESULT_COUNT;
                public int _APP_P_ROW_SIZE;
                public int _APP_P_NO;
                /**
                 * _APP_P_L_NO holds boxed Integers. Reading a null element into an int unboxes it
                 * and throws NullPointerException.
                 */
                public List<Integer> _APP_P_L_NO;

            }

            public static class ListBean {

                public String id;
                public String resourceId;
                public String knowledgeName;
                public String classId;
                public String catalogDetialIds;
                public String resType;
                public String resourceName;
                public String userId;
                public String authorName;
                /**
                 * flag and state read 0 when never assigned.
                 */
                public int flag;
                public int state;
                public String areaCode;
                public String type;
                public String areaName;
                public String keywords;
                public String fasciculeId;
                public String subjNames;
                public String authorId;
                public String format;
                public String favoriteTime;
                /**
                 * fileSize is text, so it must be parsed before comparing or summing sizes.
                 */
                public String fileSize;
                public String description;
                public String gradeJson;


            }
        }
    }

    public static class HeadersBean {

        public String action;
        public String date;
        public String encryptType;
        public ParamtersBean paramters;
        public String ID;
        public String bodyType;
        public String status;

        public static class ParamtersBean {

            public String catalogDetialIds;
            public String classIds;
            public String resType;
            public String name;
            public String userId;
            public Object appKey;
            public String platformKey;
            /**
             * cpage is text, so a page number must be turned into a String when set.
             */
            public String cpage;
            public String serviceId;

        }
    }
}
