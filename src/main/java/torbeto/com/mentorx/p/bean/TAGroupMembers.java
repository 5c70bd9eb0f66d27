/*
 * Holds the reply under body.content: one group object with its id and name, beside a members list
 * of teacher id-name pairs. Group and members sit at the same level, so either may be present
 * without the other.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

/**
 * pl_groupSetting：群组的名称和成员
 */
public class TAGroupMembers {

    public BodyBean body;

    public static class BodyBean {

        public ContentBean content;

        public static class ContentBean {

            public GroupBean group;
            public List<MembersBean> members;

            public static class GroupBean {
                public String id;
                public String groupName;
            }

            public static class MembersBean {
                public String teacherId;
                public String teacherName;
            }
        }
    }
}
