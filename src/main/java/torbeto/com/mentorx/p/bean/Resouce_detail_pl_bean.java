/*
 * Reads a comment list reply down three levels, body, content and then comments, each of which
 * stays null when the reply omits it. Each comment row is a set of strings with getters and no
 * setters.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

/**
 * 资源的评论列表：body.content.comments
 */
public class Resouce_detail_pl_bean {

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

            private List<CommentsBean> comments;

            public List<CommentsBean> getComments() {
                return comments;
            }

            public static class CommentsBean {

                private String id;
                private String content;
                /**
                 * createtime is kept as the raw string from the reply; nothing here parses it.
                 */
                private String createtime;
                /**
                 * These underscored names are kept as they stand, unlike the camelCase fields
                 * elsewhere in this package.
                 */
                private String user_name;
                private String reply_user_name;

                public String getId() {
                    return id;
                }

                public String getContent() {
                    return content;
                }

                public String getCreatetime() {
                    return createtime;
                }

                public String getUser_name() {
                    return user_name;
                }

                public String getReply_user_name() {
                    return reply_user_name;
                }
            }
        }
    }
}
