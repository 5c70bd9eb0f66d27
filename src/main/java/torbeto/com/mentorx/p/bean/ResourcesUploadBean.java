/*
 * Maps the uploaded-resource reply into two branches: headers holds the per-tab counts, and body
 * holds one page of resource rows nested seven levels down. Each level is its own object that
 * stays null when the reply omits it, so walking from body to list needs a null check at each
 * getter. Rows are mostly read-only; state, mr4 and mr5 have setters, so those three alone can be
 * changed in place after parsing.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

/**
 * 我上传的资源列表：headers.paramters.dataCount是四个标签的资源数，
 * body.content.result.data.result.result.list是当前页的资源
 */
public class ResourcesUploadBean {

    /**
     * Null when the reply has no headers object, which also leaves every tab count unreadable.
     */
    private HeadersBean headers;
    private BodyBeanX body;

    public HeadersBean getHeaders() {
        return headers;
    }

    public BodyBeanX getBody() {
        return body;
    }

    /**
     * headers and body are independent, so the counts can be present while the list is null, and
     * the other way round.
     */
    public static class HeadersBean {

        private ParamtersBean paramters;

        public ParamtersBean getParamters() {
            return paramters;
        }

        public static class ParamtersBean {

            /**
             * Reached through headers.getParamters().getDataCount(); any of these steps can return
             * null.
             */
            private DataCountBean dataCount;

            public DataCountBean getDataCount() {
                return dataCount;
            }

            public static class DataCountBean {

                /**
                 * The four tab counters are ints and read 0 when missing, so a real 0 cannot be
                 * told apart from an absent count.
                 */
                private int resCount;
                private int favCount;
                private int syncCount;
                private int shareCount;

                public int getResCount() {
                    return resCount;
                }

                public int getFavCount() {
                    return favCount;
                }

                public int getSyncCount() {
                    return syncCount;
                }

                public int getShareCount() {
                    return shareCount;
                }
            }
        }
    }

    public static class BodyBeanX {

        private ContentBean content;

        public ContentBean getContent() {
            return content;
        }

        public static class ContentBean {

            /**
             * This state describes the whole reply and is separate from each row's own state.
             */
            private String state;
            /**
             * Null when the reply has no result; the whole chain down to list depends on it.
             */
            private ResultBeanXX result;

            public String getState() {
                return state;
            }

            public ResultBeanXX getResult() {
                return result;
            }

            /**
             * The X and XX suffixes are required: Java forbids a member class from sharing a
             * simple name with any class that encloses it. ResultBeanXX, ResultBeanX and
             * ResultBean sit one inside another through DataBean, so each needs a different name.
             */
            public static class ResultBeanXX {

                private DataBean data;

                public DataBean getData() {
                    return data;
                }

                public static class DataBean {

                    /**
                     * Adds a further ResultBeanX level between data and the row list; each of
                     * these wrappers holds one field only.
                     */
                    private ResultBeanX result;

                    public ResultBeanX getResult() {
                        return result;
                    }

                    public static class ResultBeanX {

                        private ResultBean result;

                        public ResultBean getResult() {
                            return result;
                        }

                        public static class ResultBean {

                            private List<ListBean> list;

                            public List<ListBean> getList() {
                                return list;
                            }

                            /**
                             * One uploaded resource. All fields are strings except mr9, which is a
                             * nested object.
                             */
                            public static class ListBean {

                                private String id;
                                private String userId;
                                private String title;
                                private String description;
                                private String keywords;
                                private String objId;
                                /**
                                 * Has a setter, so the row's state can be overwritten in place
                                 * without reparsing the reply.
                                 */
                                private String state;
                                private String createUser;
                                private String createDate;
                                /**
                                 * areaCodes and areaNames arrive as two separate strings, as do
                                 * subjIds and subjNames; nothing here splits or pairs them.
                                 */
                                private String areaCodes;
                                private String areaNames;
                                private String subjIds;
                                private String subjNames;
                                /**
                                 * mr2 to mr5 are kept under these names; mr4 and mr5 have setters,
                                 * mr2 and mr3 do not.
                                 */
                                private String mr2;
                                private String mr3;
                                private String mr4;
                                private String mr5;
                                /**
                                 * Null when the reply lacks mr9; otherwise it holds a grade id and
                                 * a grade name.
                                 */
                                private Mr9Bean mr9;

                                public String getId() {
                                    return id;
                                }

                                public String getUserId() {
                                    return userId;
                                }

                                public String getTitle() {
                                    return title;
                                }

                                public String getDescription() {
                                    return description;
                                }

                                public String getKeywords() {
                                    return keywords;
                                }

                                public String getObjId() {
                                    return objId;
                                }

                                public String getState() {
                                    return state;
                                }

                                /**
                                 * One of three setters in ListBean, alongside setMr4 and setMr5.
                                 */
                                public void setState(String state) {
                                    this.state = state;
                                }

                                public String getCreateUser() {
                                    return createUser;
                                }

                                public String getCreateDate() {
                                    return createDate;
                                }

                                public String getAreaCodes() {
                                    return areaCodes;
                                }

                                public String getAreaNames() {
                                    return areaNames;
                                }

                                public String getSubjIds() {
                                    return subjIds;
                                }

                                public String getSubjNames() {
                                    return subjNames;
                                }

                                public String getMr2() {
                                    return mr2;
                                }

                                public String getMr3() {
                                    return mr3;
                                }

                                public String getMr4() {
                                    return mr4;
                                }

                                public void setMr4(String mr4) {
                                    this.mr4 = mr4;
                                }

                                public String getMr5() {
                                    return mr5;
                                }

                                public void setMr5(String mr5) {
                                    this.mr5 = mr5;
                                }

                                public Mr9Bean getMr9() {
                                    return mr9;
                                }

                                /**
                                 * The resource's grade as an id and a display name, both strings
                                 * with getters only.
                                 */
                                public static class Mr9Bean {

                                    private String gradeId;
                                    private String gradeName;

                                    public String getGradeId() {
                                        return gradeId;
                                    }

                                    public String getGradeName() {
                                        return gradeName;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
