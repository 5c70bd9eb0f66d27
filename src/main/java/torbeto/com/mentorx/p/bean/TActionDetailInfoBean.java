/*
 * Holds the activity detail reply under body.content, which gathers the activity, its group, the
 * attachment list, the member list, feedback entries in mapList and comment entries in
 * contentlist. The feedback entries reuse TAFeedbackDetailBean's entry type through an empty
 * subclass, so both replies parse into the same fields. Each nested object stays null when the
 * reply lacks it.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

/**
 * pl_findActivDsset：活动详情，含活动内容、附件、小组成员、当前老师的反馈和评论
 */
public class TActionDetailInfoBean {

    public BodyBean body;

    public static class BodyBean {

        public ContentBean content;

        public static class ContentBean {

            /**
             * "1"：当前老师是这个小组的组长
             */
            public String LeaderFlag;
            /**
             * 评论总数
             */
            public int count;
            public TeachingActivityBean teachingActivity;
            public GroupInfoBean groupInfo;
            public List<TeachingFileListBean> teachingFileList;
            public List<TeachingGroupBean> teachingGroup;
            public List<MapListBean> mapList;
            public List<ContentlistBean> contentlist;

            public static class TeachingActivityBean {
                public String id;
                public String activityName;
                public String creator;
                public String createBy;
                public String groupId;
                public String endDate;
                public String content;
            }

            public static class GroupInfoBean {
                public String id;
                public String groupName;
            }

            /**
             * One attachment. imgList, andriodVideoPlay and andriodAudioPlay are separate fields,
             * so a file may carry any of them.
             */
            public static class TeachingFileListBean {
                public String fileName;
                public String filePath;
                public String fileType;
                public List<String> imgList;
                public String andriodVideoPlay;
                public String andriodAudioPlay;
            }

            public static class TeachingGroupBean {
                public String teacherId;
                public String teacherName;
                /**
                 * "1"：已提交反馈
                 */
                public String submitFlag;
                /**
                 * An int per member, unlike the content-level LeaderFlag string, so compare
                 * against a number here and against a string there.
                 */
                public int leaderFlag;
                /**
                 * 本地状态：成员列表中选中的成员
                 */
                public boolean selected;
            }

            /**
             * 和成员反馈的内容相同
             */
            public static class MapListBean extends TAFeedbackDetailBean.BodyBean.ContentBean.MapListBean {
            }

            /**
             * One comment, with its author in createBy and createbyName and a second teacher in
             * returnBy and returnbyName.
             */
            public static class ContentlistBean {
                public String id;
                public String activityId;
                public String commentContent;
                public String createBy;
                public String createbyName;
                public String createDate;
                public String returnBy;
                public String returnbyName;
            }
        }
    }
}
