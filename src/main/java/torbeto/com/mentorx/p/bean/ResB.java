/*
 * Mirrors a headers-and-body envelope as public fields with no methods. The headers carry strings
 * and a parameter block. The body's content holds an int status plus a paged result whose list
 * items describe records with titles, ids, dates, names and codes. Each nested type is a static
 * class, so it can be created on its own with new, and every field is read and written directly.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

public class ResB {

    public HeadersBean headers;
    public BodyBean body;

    public static class HeadersBean {

        public ParamtersBean paramters;
        public String bodyType;
        public String ID;
        public String date;
        public String encryptType;
        public String action;
        public String status;

        public static class ParamtersBean {

            public String gradeId;
            /**
             * appKey and platformKey are typed Object, so the reader must cast or convert them
             * before using them as text.
             */
            public Object appKey;
            public String subjectId;
            public Object platformKey;
            public String serviceId;
            public String teacherId;
        }
    }

    public static class BodyBean {

        public ContentBean content;

        public static class ContentBean {

            public ResultBean result;
            /**
             * An int, so an absent value reads as 0 just like an explicit 0.
             */
            public int status;

            public static class ResultBean {

                /**
                 * count is an int while listCount is a String; they are separate fields, and
                 * nothing here keeps them or the list's size in agreement.
                 */
                public int count;
                public String listCount;
                public String html;
                public int maxResults;
                public int pageSize;
                public int pageNo;
                public List<ListBean> list;

                public static class ListBean {

                    public String areaNames;
                    public String state;
                    public String createDate;
                    public String createUser;
                    public String mr4;
                    public String keywords;
                    public String mr8;
                    public String mr1;
                    public boolean isNewRecord;
                    public String objId;
                    public String areaCodes;
                    public String title;
                    public String description;
                    public String updateDate;
                    public boolean select;
                    public String subjNames;
                    public String id;
                    public String userId;

                    public static class Mr9Bean {

                        public String gradeId;
                        public String gradeName;
                    }
                }
            }
        }
    }
}
