/*
 * Models the grade tree as four nested levels: DataBean for grades holds ChildrenBeanXX lists,
 * which hold ChildrenBeanX lists, which hold ChildrenBean leaves. Each level carries id, a parent
 * id and name, and every level but the last has a children list, so a walk goes down by
 * getChildren until ChildrenBean, which has none.
 */
package torbeto.com.mentorx.p.renwuBean;

import java.util.List;

/**
 * The teacher's grade tree from edu/eduTextbook (userId, showGrade): grade, then subject, unit and
 * section. The grade level names its parent "pid", the deeper levels "pId".
 */
public class SelectStuGradeBean2 {

    public int ret;
    public String message;
    public List<DataBean> data;

    public int getRet() {
        return ret;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String id;
        /**
         * Read through getPid here but getPId on the three deeper levels, so code walking the tree
         * needs the getter that matches the level.
         */
        public String pid;
        public String name;
        public List<ChildrenBeanXX> children;

        public String getId() {
            return id;
        }

        public String getPid() {
            return pid;
        }

        public String getName() {
            return name;
        }

        public List<ChildrenBeanXX> getChildren() {
            return children;
        }

        /**
         * Second level, one per subject of the grade; its pId holds the parent's id.
         */
        public static class ChildrenBeanXX {
            public String id;
            public String pId;
            public String name;
            public List<ChildrenBeanX> children;

            public String getId() {
                return id;
            }

            public String getPId() {
                return pId;
            }

            public String getName() {
                return name;
            }

            public List<ChildrenBeanX> getChildren() {
                return children;
            }

            /**
             * Third level, the units; each holds the ChildrenBean sections below it.
             */
            public static class ChildrenBeanX {
                public String id;
                public String pId;
                public String name;
                public List<ChildrenBean> children;

                public String getId() {
                    return id;
                }

                public String getPId() {
                    return pId;
                }

                public String getName() {
                    return name;
                }

                public List<ChildrenBean> getChildren() {
                    return children;
                }

                /**
                 * Leaf level with no children field, so any walk of the tree ends here.
                 */
                public static class ChildrenBean {
                    public String id;
                    public String pId;
                    public String name;

                    public String getId() {
                        return id;
                    }

                    public String getPId() {
                        return pId;
                    }

                    public String getName() {
                        return name;
                    }
                }
            }
        }
    }
}
