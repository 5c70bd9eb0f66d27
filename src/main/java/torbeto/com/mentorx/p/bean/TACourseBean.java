/*
 * Holds two id-and-name lists, course and type, under body.content in the usual headers-and-body
 * envelope of static classes with public fields. headers.paramters echoes teacherId and the
 * platform keys.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

public class TACourseBean {

    public BodyBean body;
    public HeadersBean headers;

    public static class BodyBean {

        public ContentBean content;

        public static class ContentBean {

            public List<CourseBean> course;

            public List<TypeBean> type;

            /**
             * CourseBean and TypeBean have the same two fields but are separate types, so a list
             * of one cannot be assigned to a list of the other.
             */
            public static class CourseBean {
                public String id;
                public String name;
            }

            public static class TypeBean {
                public String id;
                public String name;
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
            public String platformKey;
            public String serviceId;
            public String teacherId;
        }
    }
}
