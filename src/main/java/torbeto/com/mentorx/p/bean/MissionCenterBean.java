/*
 * Maps the list reply into public fields. body, content and each grade group are read directly as
 * fields; only the rows in listHD offer getters. Any level stays null when the reply omits it, so
 * a reader walking body.content.dataList must guard each step.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

/**
 * A page of the homework list (hw_getHomeworkListByPage) in the shape MissionCenterAdapter reads:
 * the rows in listHD, grouped by grade in dataList, with the full score of each row.
 */
public class MissionCenterBean {

    public BodyBean body;

    public static class BodyBean {

        public ContentBean content;

        public static class ContentBean {

            /**
             * status comes as text, not as a number.
             */
            public String status;
            public List<DataListBean> dataList;

            public static class DataListBean {

                /**
                 * The grade shared by every row in this group's listHD.
                 */
                public String gradeId;
                public List<ListHDBean> listHD;

                public static class ListHDBean {

                    public String id;
                    public String homeworkName;
                    public String name;
                    public String deadlineTime;
                    /**
                     * hmtype, state, difficultyLevel and pointSystem are ints and read 0 when
                     * missing; CheckMissionBean keeps state and difficultyLevel as text instead.
                     */
                    public int hmtype;
                    public int state;
                    public int difficultyLevel;
                    public int pointSystem;

                    public String getId() {
                        return id;
                    }

                    public String getHomeworkName() {
                        return homeworkName;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getDeadlineTime() {
                        return deadlineTime;
                    }

                    public int getHmtype() {
                        return hmtype;
                    }

                    public int getState() {
                        return state;
                    }

                    public int getDifficultyLevel() {
                        return difficultyLevel;
                    }

                    public int getPointSystem() {
                        return pointSystem;
                    }
                }
            }
        }
    }
}
