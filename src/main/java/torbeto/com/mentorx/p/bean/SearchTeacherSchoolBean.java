/*
 * Models an envelope for looking up schools by area: the parameter block carries areaCode, and the
 * content holds a message and a list of school records.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

public class SearchTeacherSchoolBean {

    public HeadersTeachClassBea headers;
    public BodyTeachClassBea body;

       public static class HeadersTeachClassBea {

        public ParamtersTeachClassBea paramters;
        public String ID;
        public String encryptType;
        public String bodyType;
        public String status;
        public String date;
        public String action;

        public static class ParamtersTeachClassBea {
            /**
             * appKey is typed Object and must be cast or converted before use as text; platformKey
             * is a String.
             */
            public Object appKey;
            public String platformKey;
            public String serviceId;
            public String areaCode;
        }
    }

    public static class BodyTeachClassBea {
        public ContentTeachClassBea content;

        public static class ContentTeachClassBea {
            public String message;
            public List<SchoolListTeachClassBea> schoolList;

            /**
             * name and school_name, and schoolCode and school_code, are distinct fields filled
             * independently, so one of a pair can be null while the other is set.
             */
            public static class SchoolListTeachClassBea {
                public String name;
                public Object eaArea;
                public String id;
                /**
                 * A primitive boolean, so it reads false when never set; eaArea above is an Object
                 * and needs a cast before use.
                 */
                public boolean isNewRecord;
                public String schoolCode;
                public String schoolId;
                public String school_code;
                public String school_name;
            }
        }
    }
}
