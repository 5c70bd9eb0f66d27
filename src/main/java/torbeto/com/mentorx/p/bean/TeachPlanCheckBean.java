/*
 * Holds the HTML at body.content.contentHtml; TeachPlanCheckLickNumBean keeps the same HTML one
 * level deeper.
 */
package torbeto.com.mentorx.p.bean;

/**
 * pl_findPlessonById：教案详情，正文是HTML
 */
public class TeachPlanCheckBean {

    public BodyBean body;

    public static class BodyBean {

        public ContentBean content;

        public static class ContentBean {
            public String contentHtml;
        }
    }
}
