/*
 * Holds one page of the plan list under body.content.page: currentPage, endPage and totalRows
 * beside the rows in list. Each row carries the plan's id, name, creator id, update date and a
 * nested teacher with an id, a real name and an office.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

/**
 * pl_findPublicPlan：教案库中公开的教案，分页
 */
public class TeachPlanLibBean {

    public BodyBean body;

    public static class BodyBean {

        public ContentBean content;

        public static class ContentBean {

            public PageBean page;

            public static class PageBean {

                public int currentPage;
                public int endPage;
                public int totalRows;
                public List<ListBean> list;

                public static class ListBean {
                    public String id;
                    public String name;
                    public String create_by;
                    public String update_date;
                    /**
                     * 1：当前老师已收藏，0：未收藏
                     */
                    public int type;
                    /**
                     * A nested object; a row without it leaves teacher null, so reading realname
                     * needs a check.
                     */
                    public TeacherBean teacher;

                    public static class TeacherBean {
                        public String id;
                        public String realname;
                        public String officeName;
                    }
                }
            }
        }
    }
}
