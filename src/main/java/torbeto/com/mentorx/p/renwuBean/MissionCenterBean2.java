/*
 * Data runs from body.content down to the dataList groups and then to their listHD rows. Every
 * field has a getter, and only ListHDBean.gradeId also has a setter, because a row's grade has to
 * be filled in from its enclosing group after parsing. Any level the reply lacks stays null, so
 * walk body, content and dataList with checks.
 */
package torbeto.com.mentorx.p.renwuBean;

import java.util.List;

/**
 * One page of hw_getHomeworkListByPage: the tasks and tests grouped by grade (dataList), each group
 * holding its rows in listHD. content.status "200" means success.
 */
public class MissionCenterBean2 {

    public BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        public ContentBean content;

        public ContentBean getContent() {
            return content;
        }

        public static class ContentBean {

            /**
             * A string, so compare it with "200" as text, not as a number.
             */
            public String status;
            public PageDataBean pageData;
            public List<DataListBean> dataList;

            public String getStatus() {
                return status;
            }

            public PageDataBean getPageData() {
                return pageData;
            }

            public List<DataListBean> getDataList() {
                return dataList;
            }

            public static class PageDataBean {

                /**
                 * An int, so it reads 0 when the reply gives no value. pageData itself is null
                 * when the reply lacks it, so check it before calling get_APP_P_COUNT.
                 */
                public int _APP_P_COUNT;

                public int get_APP_P_COUNT() {
                    return _APP_P_COUNT;
                }
            }

            public static class DataListBean {

                /**
                 * The group's grade id, which is the value setGradeId copies down to each row.
                 */
                public String gradeId;
                public String name;
                public List<ListHDBean> listHD;

                public String getGradeId() {
                    return gradeId;
                }

                public String getName() {
                    return name;
                }

                public List<ListHDBean> getListHD() {
                    return listHD;
                }

                /**
                 * One task (hmtype 1) or test (hmtype 0). count is the number of submissions;
                 * gradeId is not in the JSON row, the list screen copies it from the group.
                 */
                public static class ListHDBean {

                    public String id;
                    public String homeworkName;
                    public String name;
                    public String deadlineTime;
                    public int hmtype;
                    public int state;
                    /**
                     * An int that defaults to 0, so a row with no submissions and a row missing
                     * the key look the same.
                     */
                    public int count;
                    public int difficultyLevel;
                    /**
                     * Null right after parsing, so read it only after setGradeId has run for this
                     * row.
                     */
                    public String gradeId;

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

                    public int getCount() {
                        return count;
                    }

                    public int getDifficultyLevel() {
                        return difficultyLevel;
                    }

                    public String getGradeId() {
                        return gradeId;
                    }

                    /**
                     * Called after parsing, for example row.setGradeId(group.getGradeId()) for
                     * each row in a group's listHD. Rows taken out of their group then still carry
                     * their grade.
                     */
                    public void setGradeId(String gradeId) {
                        this.gradeId = gradeId;
                    }
                }
            }
        }
    }
}
