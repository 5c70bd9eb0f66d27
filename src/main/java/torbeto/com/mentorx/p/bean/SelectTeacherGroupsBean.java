/*
 * Models an envelope for a teacher's groups that carries three lists in one content object. data
 * is a flat list of group records, and the led and joined lists each pair one group record with
 * its member records in min. The parameters carry teacherId, and the content also holds message,
 * msgNum and ret. Group and member records repeat the same fields across DataBean, GroupBean,
 * GroupBeanX, MinBean and MinBeanX, but each is a distinct static type, so none can stand in for
 * another.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

public class SelectTeacherGroupsBean {

    public HeadersBean headers;
    public BodyBean body;

    public static class HeadersBean    {
        public ParamtersBean paramters;
        public String bodyType;
        public String ID;
        public String date;
        public String encryptType;
        public String action;
        public String status;

        /**
         * appKey and platformKey are typed Object and need a cast before use as text; serviceId
         * and teacherId are Strings.
         */
        public static class ParamtersBean {
            public Object appKey;
            public Object platformKey;
            public String serviceId;
            public String teacherId;
        }
    }

    public static class BodyBean {
        public ContentBean content;

        public static class ContentBean {
            public String message;
            /**
             * msgNum and ret are ints that read 0 when never set; nothing here ties them to each
             * other or to the list sizes.
             */
            public int msgNum;
            public int ret;
            /**
             * data, leaderGroupList and memberGroupList are filled independently, so any of them
             * can be null or empty while the others hold entries.
             */
            public List<DataBean> data;
            public List<LeaderGroupListBean> leaderGroupList;
            public List<MemberGroupListBean> memberGroupList;

            public static class DataBean {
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
             * One led group: group holds its details and min holds its member records, with
             * leaderFlag kept as a String.
             */
            public static class LeaderGroupListBean {
                public GroupBean group;
                public List<MinBean> min;

                public static class GroupBean {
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

                public static class MinBean {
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
             * Mirrors LeaderGroupListBean field for field with X-suffixed types; code handling
             * both lists needs separate paths or a field-by-field copy.
             */
            public static class MemberGroupListBean {
                public GroupBeanX group;
                public List<MinBeanX> min;

                public static class GroupBeanX {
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

                public static class MinBeanX {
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
