/*
 * Models a headers/body envelope whose headers carry request metadata and a parameter block, and
 * whose body content holds only a message string; every class is static nested with public fields
 * and no methods.
 */
package torbeto.com.mentorx.p.bean;

public class ClickShareBean {
    public HeadersTeachClassBea headers;
    public BodyTeachClassBea body;

    public static class HeadersTeachClassBea {
        public ParamtersTeachClassBea paramters;
        public String date;
        public String bodyType;
        public String encryptType;
        public String action;
        public String ID;
        public String status;

        public static class ParamtersTeachClassBea {
            public String serviceId;
            public String GMids;
            public String platformKey;
            /**
             * appKey is typed Object, unlike the String keys beside it, so callers must check or
             * cast it before use.
             */
            public Object appKey;
            public String createBy;
            public String PLids;
        }
    }

    public static class BodyTeachClassBea {
        public ContentTeachClassBea content;

        public static class ContentTeachClassBea {

            public String message;

        }
    }
}
