/*
 * Holds an int ret, a message and a three-level tree of level, subject and version id and name
 * pairs, each level listing the next through children; the innermost level has no children.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

public class XueDuanBean {

    public int ret;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public String levelId;
        public String levelName;
        public List<ChildrenBeanX> children;

        public static class ChildrenBeanX {

            public String subjectId;
            public String subjectName;
            public List<ChildrenBean> children;

            public static class ChildrenBean {

                public String versionId;
                public String versionName;
            }
        }
    }
}
