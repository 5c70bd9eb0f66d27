/*
 * Holds the reply's only field, body.content.message; body or content stays null when the reply
 * lacks it.
 */
package torbeto.com.mentorx.p.bean;

/**
 * pl_deletePL：删除教案的结果
 */
public class TeachClassDeleteBean {

    public BodyBean body;

    public static class BodyBean {

        public ContentBean content;

        public static class ContentBean {
            public String message;
        }
    }
}
