/*
 * Models an envelope for a teacher's groups: the parameters carry teacherId, and the content holds
 * a message, an int msgNum and two lists, one for groups led and one for groups joined. Each list
 * element pairs one group record with a list named min of member records. The two branches use
 * separate types that have identical fields. Everything is a public static nested class with no
 * logic, so readers walk content, list, group or min directly and must check each for null.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

public class SelectGroupBean {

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

        /**
         * appKey is typed Object and needs a cast before use as text; the other three parameters
         * are Strings.
         */
        public static class ParamtersTeachClassBea {
            public Object appKey;
            public String platformKey;
            public String serviceId;
            public String teacherId;
        }
    }

    public static class BodyTeachClassBea {
        public ContentTeachClassBea content;

        public static class ContentTeachClassBea {
            public String message;
            /**
             * An int that reads 0 when never set; nothing here ties it to the sizes of the two
             * lists.
             */
            public int msgNum;
            public List<LeaderGroupListTeachClassBea> leaderGroupList;
            public List<MemberGroupListTeachClassBea> memberGroupList;

            /**
             * One led group: group holds its details and min holds its member records, linked by
             * groupId values that this code does not check for agreement.
             */
            public static class LeaderGroupListTeachClassBea {
                public GroupTeachClassBea group;
                public List<MinTeachClassBea> min;

                public static class GroupTeachClassBea {
                    public String groupId;
                    public String groupName;
                    public String leaderName;
                    public String groupLeaderId;
                    public String createDate;
                    public String createBy;
                    public String updateBy;
                    public String id;
                    public String delFlag;
                    public String remarks;
                    public String updateDate;
                }

                /**
                 * leaderFlag is kept as a String rather than a boolean, so any test on it is a
                 * string comparison done by the reader.
                 */
                public static class MinTeachClassBea {
                    public String groupId;
                    public String teacherName;
                    public String leaderFlag;
                    public String createDate;
                    public String createBy;
                    public String updateDate;
                    public String updateBy;
                    public String teacherId;
                    public String acceptType;
                    public String id;
                    public String delFlag;
                    public String remarks;
                    public String userId;
                }
            }

            /**
             * Same shape as LeaderGroupListTeachClassBea, with X-suffixed group and member types
             * that repeat the same fields; because the types differ, code meant for both lists
             * needs separate handling or a field-by-field copy.
             */
            public static class MemberGroupListTeachClassBea {
                public GroupTeachClassBeaX group;
                public List<MinTeachClassBeaX> min;

                public static class GroupTeachClassBeaX {
                    public String groupId;
                    public String groupName;
                    public String leaderName;
                    public String groupLeaderId;
                    public String createDate;
                    public String createBy;
                    public String updateBy;
                    public String id;
                    public String delFlag;
                    public String remarks;
                    public String updateDate;
                }

                public static class MinTeachClassBeaX {
                    public String groupId;
                    public String teacherName;
                    public String leaderFlag;
                    public String createDate;
                    public String createBy;
                    public String updateDate;
                    public String updateBy;
                    public String teacherId;
                    public String acceptType;
                    public String id;
                    public String delFlag;
                    public String remarks;
                    public String userId;
                }
            }
        }
    }
}
