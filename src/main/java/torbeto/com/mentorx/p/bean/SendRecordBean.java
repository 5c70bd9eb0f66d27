/*
 * Holds a paged list of send records in a headers-and-body envelope. The headers echo the request,
 * with action, status and paramters holding paging and filter strings, and body.content carries a
 * count plus one ListBean per record. Every level is a static nested class with public fields and
 * no logic, so instances need no enclosing object and any level may be null when read.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

public class SendRecordBean {

    public BodyBean body;
    public HeadersBean headers;

    public static class BodyBean {

        public ContentBeanX content;

        public static class ContentBeanX {

            public ContentBean content;

            public static class ContentBean {

                /**
                 * Primitive int, so it is 0 until set, and a zero count can't be told apart from
                 * one that was never filled.
                 */
                public int count;
                public List<ListBean> list;

                public static class ListBean {

                    public String classIds;
                    public String classNames;
                    public String classTotals;
                    public String createdate;
                    public Object createtime;
                    public int flag;
                    public String id;
                    public String resourceIds;
                    public String resourceNames;
                    public String sendRecordName;
                    public String sendStuTotals;
                    public String sourceId;
                    public String sourceType;
                    public int state;
                    public String teacherId;
                    public String type;
                    /**
                     * Wildcard element types, so readers get plain Object elements and must cast
                     * or inspect them themselves.
                     */
                    public List<?> classs;
                    public List<?> per;
                }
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
            public String createtime;
            /**
             * pageNo and pageSize are Strings here, so callers must parse them before doing
             * arithmetic.
             */
            public String pageNo;
            public String pageSize;
            public String platformKey;
            public String serviceId;
            public String subjectId;
            public String teacherId;
            public String title;
        }
    }
}
