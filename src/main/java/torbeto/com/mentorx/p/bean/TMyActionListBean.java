/*
 * Holds one page of the reply under body.content: curPage and leaderSize beside mapList, where
 * each entry wraps the activity in teachingActivity together with its submitCount, submitSum and
 * timeFlag. The numeric fields are ints, so a missing key reads as 0 rather than null.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

/**
 * pl_findActivityList：我发布的教研活动
 */
public class TMyActionListBean {

    public BodyBean body;

    public static class BodyBean {

        public ContentBean content;

        public static class ContentBean {

            public int curPage;
            public int leaderSize;
            public List<MapListBean> mapList;

            public static class MapListBean {

                public int submitCount;
                public int submitSum;
                public int timeFlag;
                public TeachingActivityBean teachingActivity;

                public static class TeachingActivityBean {
                    public String id;
                    public String activityName;
                    public String creator;
                    public String createBy;
                    public String groupId;
                    public String endDate;
                }
            }
        }
    }
}
