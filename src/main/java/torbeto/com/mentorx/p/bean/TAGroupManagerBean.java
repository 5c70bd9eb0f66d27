/*
 * Holds the reply as body.content.leaderGroupList, where each entry wraps one group's id and name
 * in a group object. A caller reads entry.group.id and entry.group.groupName, and a missing group
 * key leaves that field null.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

/**
 * pl_getGroupsByteacherId：老师担任组长的群组，发布活动时从中选择
 */
public class TAGroupManagerBean {

    public BodyBean body;

    public static class BodyBean {

        public ContentBean content;

        public static class ContentBean {

            public List<LeaderGroupListBean> leaderGroupList;

            public static class LeaderGroupListBean {

                public GroupBean group;

                public static class GroupBean {
                    public String id;
                    public String groupName;
                }
            }
        }
    }
}
