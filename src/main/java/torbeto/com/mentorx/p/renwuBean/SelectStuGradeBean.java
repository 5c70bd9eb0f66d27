/*
 * Describes a four-level tree returned alongside a status and message: class nodes contain subject
 * nodes, which contain unit nodes, which contain detail nodes. Every level carries id, pId, name
 * and type; only the bottom level has no children list, which is where the tree ends.
 */
package torbeto.com.mentorx.p.renwuBean;

import java.util.List;

/**
 * describe 选择学生和年级bean
 */
public class SelectStuGradeBean {

    public String status;
    public String message;
    public List<ChildrenClassBean> children;

    public  static class ChildrenClassBean {
        public String id;
        public String pId;
        public String name;
        public String type;
        public String pName;
        public List<ChildrenSubjectBean> children;

        public  static class ChildrenSubjectBean {
            public String id;
            public String pId;
            public String name;
            public String type;
            public String pName;
            /**
             * Only subject-level nodes carry classIds, and it is kept as a single String rather
             * than a list.
             */
            public String classIds;
            public List<ChildrenUnitBean> children;

            public static class ChildrenUnitBean {
                public String id;
                public String pId;
                public String name;
                public String type;
                public List<ChildrenDeatailBean> children;

                public static class ChildrenDeatailBean {
                    public String id;
                    public String pId;
                    public String name;
                    public String type;
                }
            }
        }
    }
}
