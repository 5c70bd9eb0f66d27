/*
 * Holds the HTML at body.content.child.contentHtml, one level deeper than TeachPlanCheckBean, so
 * code reading either reply must follow that reply's own path.
 */
package torbeto.com.mentorx.p.bean;

/**
 * pl_clickNum：从教案库打开教案时记一次点击并返回教案，正文在content.child下
 */
public class TeachPlanCheckLickNumBean {

    public BodyBean body;

    public static class BodyBean {

        public ContentBean content;

        public static class ContentBean {

            public ChildBean child;

            public static class ChildBean {
                public String contentHtml;
            }
        }
    }
}
