/*
 * Holds the per-student delivery rows for one send record in the same headers-and-body envelope.
 * headers.paramters echoes the query keys, such as classId and sendRecordId, and body.content.list
 * holds one ListBean per student row. Every level is a static nested class with public fields and
 * no logic, so each may be null and is read directly.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

public class SendRecordStudentBean {

    public BodyBean body;
    public HeadersBean headers;

    public static class BodyBean {

        public ContentBean content;

        public static class ContentBean {
            public List<ListBean> list;

            public static class ListBean {

                public String catalogDetailId;
                public String classId;
                public String className;
                public String fileSize;
                /**
                 * flag and sendType are ints that default to 0, while state is a String in this
                 * class, so the two kinds must be compared differently.
                 */
                public int flag;
                public String format;
                public String id;
                public String remark;
                public String resourceIds;
                public String resourceNames;
                public String sendRecordId;
                public int sendType;
                public String sourceId;
                public String sourceType;
                public String state;
                public String studentId;
                public String studentName;
                public String subjectId;
                public String subjectName;
                public String teacherId;
                public String teacherName;
                public String type;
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
            public String classId;
            public String platformKey;
            public String sendRecordId;
            public String serviceId;
        }
    }
}
