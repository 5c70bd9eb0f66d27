/*
 * Holds a response whose body content carries a message and a list of group records. The headers
 * echo the request action and parameters, including a teacherId. All classes are static with
 * public fields, and the group record fields use snake_case names such as group_name and
 * create_date.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

public class MessageCountBean {
    public BodyTeachClassBea body;
    public HeadersTeachClassBea headers;

    public static class BodyTeachClassBea {

        public ContentTeachClassBea content;

        public static class ContentTeachClassBea {
            public String message;

            /**
             * msgList stays null unless assigned, so check it before iterating.
             */
            public List<MsgListTeachClassBea> msgList;

            public static class MsgListTeachClassBea {
                public String id;
                public String group_name;
                public String leader_name;
                public String create_date;
                public String create_by;
                public String group_id;
               }
        }
    }

    public static class HeadersTeachClassBea {

        public String ID;
        public String action;
        public String date;
        public String encryptType;
        public ParamtersTeachClassBea paramters;
        public String status;
        public String bodyType;

        public static class ParamtersTeachClassBea {

            public Object appKey;
            public String platformKey;
            public String serviceId;
            public String teacherId;


        }
    }
}
