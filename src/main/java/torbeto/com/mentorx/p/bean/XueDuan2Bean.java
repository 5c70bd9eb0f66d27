/*
 * Holds a result with an int ret, a message and a list of tree roots. Each root adds level,
 * subject and version ids and names to the name, num, pId and id fields that every node has.
 * Children nest through four more node classes whose names lose one X per level down.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

public class XueDuan2Bean {

    public int ret;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public String name;
        public String num;
        public String pId;
        public String id;
        public String versionId;
        public String subjectId;
        public String levelId;
        public String levelName;
        public String subjectName;
        public String versionName;
        /**
         * Each level is its own type even where the fields match, so code walking the tree needs
         * one step per level rather than one recursive method.
         */
        public List<ChildrenBeanXXX> children;

        public static class ChildrenBeanXXX {

            public String name;
            public String num;
            public String pId;
            public String id;
            public List<ChildrenBeanXX> children;

            public static class ChildrenBeanXX {

                public String name;
                public String num;
                public String pId;
                public String id;
                public List<ChildrenBeanX> children;

                public static class ChildrenBeanX {

                    public String name;
                    public String num;
                    public String pId;
                    public String id;
                    public List<ChildrenBean> children;

                    public static class ChildrenBean {
                        public String name;
                        public String num;
                        public String pId;
                        public String id;
                        /**
                         * The fifth level types its children as List<?>, so anything deeper is
                         * held untyped and must be cast before use.
                         */
                        public List<?> children;
                    }
                }
            }
        }
    }
}
