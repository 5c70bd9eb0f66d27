/*
 * Reads a collect reply through body and content down to a single int status; either level stays
 * null if the reply omits it.
 */
package torbeto.com.mentorx.p.bean;

/**
 * 收藏资源的结果：body.content.status为1时收藏成功
 */
public class Collect_bean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private ContentBean content;

        public ContentBean getContent() {
            return content;
        }

        public static class ContentBean {

            /**
             * Reads 0 when missing, which is not the success value.
             */
            private int status;

            public int getStatus() {
                return status;
            }
        }
    }
}
