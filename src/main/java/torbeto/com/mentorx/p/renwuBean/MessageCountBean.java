/*
 * Holds a two-part payload: headers carries status, action, date, encryption type and a parameters
 * object with teacher and service ids, and body carries a message plus a list of group records.
 * Every member is a public field on a nested static class with no logic, so the nesting itself is
 * the whole contract with whatever fills it.
 */
package torbeto.com.mentorx.p.renwuBean;

import java.util.List;

/**
* describe 教师未读消息bean
*/
public class MessageCountBean {
    public HeadersTeachClassBea headers;
    public BodyTeachClassBea body;

    public static class HeadersTeachClassBea {
        public ParamtersTeachClassBea paramters;
        public String status;
        public String encryptType;
        public String date;
        public String action;
        public String ID;
        public String bodyType;

        public static class ParamtersTeachClassBea {
            public String teacherId;
            public String serviceId;
            /**
             * Typed as Object rather than String, so it can hold whatever value is assigned,
             * including a nested structure.
             */
            public Object appKey;
            public String platformKey;
        }
    }

    public static class BodyTeachClassBea {
        public ContentTeachClassBea content;

        public static class ContentTeachClassBea {
            public String message;
            /**
             * Nothing here initialises the list, so it stays null until assigned.
             */
            public List<MsgListTeachClassBea> msgList;

            public static class MsgListTeachClassBea {
                public String create_by;
                public String create_date;
                public String group_name;
                public String leader_name;
                public String id;
                public String group_id;
            }
        }
    }
}
