/*
 * Reads a single-resource reply down through body, content and resourceInfo to one row of strings
 * in result. Every level stays null when the reply omits it, so each getter in the chain needs a
 * check. All fields are private with getters only.
 */
package torbeto.com.mentorx.p.bean;

/**
 * 资源详情：body.content.resourceInfo.result是资源本身
 */
public class ResourceDetail_bean {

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
             * Wraps result one level deeper rather than holding the fields itself.
             */
            private ResourceInfoBean resourceInfo;

            public ResourceInfoBean getResourceInfo() {
                return resourceInfo;
            }

            public static class ResourceInfoBean {

                private ResultBean result;

                public ResultBean getResult() {
                    return result;
                }

                /**
                 * Uses the same field names as a row of AllResourceBean's list, but it is a
                 * separate type, so values must be copied between the two.
                 */
                public static class ResultBean {

                    private String id;
                    private String title;
                    private String createUser;
                    private String createDate;
                    private String areaNames;

                    public String getId() {
                        return id;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public String getCreateUser() {
                        return createUser;
                    }

                    public String getCreateDate() {
                        return createDate;
                    }

                    public String getAreaNames() {
                        return areaNames;
                    }
                }
            }
        }
    }
}
