/*
 * Holds a message, an int ret and a tree of named nodes five levels deep, each level its own
 * static class with a name, an id and a children list. The second level adds level, subject and
 * version ids and names, and the third to fifth levels add num. Each node below the top records
 * its parent in pId, while the top level spells it pid.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

public class SelectStuGradeBean {

    public String message;
    public int ret;
    public List<DataBean> data;

    public static class DataBean {
        public String name;
        public String pid;
        public String id;
        public List<ChildrenBeanXXX> children;

        public static class ChildrenBeanXXX {
            public String name;
            public String levelId;
            public String pId;
            public String subjectId;
            public String versionName;
            public String subjectName;
            public String levelName;
            public String id;
            public String versionId;
            public List<ChildrenBeanXX> children;

            public static class ChildrenBeanXX {
                public String name;
                public String pId;
                public String id;
                public String num;
                public List<ChildrenBeanX> children;

                public static class ChildrenBeanX {
                    public String name;
                    public String pId;
                    public String id;
                    public String num;
                    public List<ChildrenBean> children;

                    public static class ChildrenBean {
                        public String name;
                        public String pId;
                        public String id;
                        public String num;
                        /**
                         * Leaf children are typed List<?>, so elements read back only as Object,
                         * and nothing but null can be added through this reference.
                         */
                        public List<?> children;
                    }
                }
            }
        }
    }
}
