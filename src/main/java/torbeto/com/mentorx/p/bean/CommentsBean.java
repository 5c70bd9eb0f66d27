/*
 * Holds a page of comments in a headers/body envelope: header parameters carry num, row and an id
 * alongside service keys, and body content holds commentsCont with a list of comment records. Each
 * record keeps parent_id, reply_user_id and reply_user_name alongside its own id and user fields,
 * all as public fields with no methods.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

public class CommentsBean {

    public HeadersBean headers;
    public BodyBean body;


    public static class HeadersBean {

        public String date;
        public String bodyType;
        public String encryptType;
        public ParamtersBean paramters;
        public String action;
        public String ID;
        public String status;


        public static class ParamtersBean {

            public String serviceId;
            /**
             * platformKey and appKey are typed Object here and need a check or cast before use,
             * while num and row are ints that read 0 when unset.
             */
            public Object platformKey;
            public int num;
            public Object appKey;
            public int row;
            public String id;

        }
    }

    public static class BodyBean {

        public ContentBean content;


        public static class ContentBean{

            public int commentsCont;
            public List<CommentsBeanData> comments;

            public static class CommentsBeanData {

                public String id;
                public String parent_id;
                public String content;
                public String createtime;
                public String frontuser_id;
                public String user_name;
                public String reply_user_id;
                public String resource_id;
                public int rank;
                public int state;
                public int flag;
                public String reply_user_name;

            }
        }
    }
}
