/*
 * Holds a parsed detail response in the same headers and body shape as CheckEvaAct_bean, with
 * paramters that add rootId and stuId to teaId and the key fields. Content holds a list of
 * entries, each with strings for course name, content, points and index, a list of pjWay strings,
 * and pjInfo groups; each group has a type and an Info list of score, count, comment and url.
 * Every nested type is a non-static inner class and none implements Serializable, so unlike
 * CheckEvaAct_bean these objects cannot be written with Java serialization.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

public class CheckEvaDetailAct_bean  {

    /**
     * Both stay null until set; getters return null rather than empty objects, so callers must
     * check each level.
     */
    private HeadersEntity headers;
    private BodyEntity body;

    public void setHeaders(HeadersEntity headers) {
        this.headers = headers;
    }

    public void setBody(BodyEntity body) {
        this.body = body;
    }

    public HeadersEntity getHeaders() {
        return headers;
    }

    public BodyEntity getBody() {
        return body;
    }

    /**
     * Same metadata fields as in CheckEvaAct_bean, all kept as Strings with no parsing.
     */
    public class HeadersEntity {

        private String bodyType;
        private String date;
        private String action;
        private ParamtersEntity paramters;
        private String ID;
        private String encryptType;
        private String status;

        public void setBodyType(String bodyType) {
            this.bodyType = bodyType;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setParamters(ParamtersEntity paramters) {
            this.paramters = paramters;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public void setEncryptType(String encryptType) {
            this.encryptType = encryptType;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getBodyType() {
            return bodyType;
        }

        public String getDate() {
            return date;
        }

        public String getAction() {
            return action;
        }

        public ParamtersEntity getParamters() {
            return paramters;
        }

        public String getID() {
            return ID;
        }

        public String getEncryptType() {
            return encryptType;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Six String parameters, the four of CheckEvaAct_bean plus rootId and stuId; all are
         * stored and returned without checks.
         */
        public class ParamtersEntity {

            private String platformKey;
            private String rootId;
            private String stuId;
            private String teaId;
            private String appKey;
            private String serviceId;

            public void setPlatformKey(String platformKey) {
                this.platformKey = platformKey;
            }

            public void setStuId(String stuId) {
                this.stuId = stuId;
            }

            public void setRootId(String rootId) {
                this.rootId = rootId;
            }

            public void setTeaId(String teaId) {
                this.teaId = teaId;
            }

            public void setAppKey(String appKey) {
                this.appKey = appKey;
            }

            public void setServiceId(String serviceId) {
                this.serviceId = serviceId;
            }

            public String getPlatformKey() {
                return platformKey;
            }

            public String getStuId() {
                return stuId;
            }

            public String getRootId() {
                return rootId;
            }

            public String getTeaId() {
                return teaId;
            }

            public String getAppKey() {
                return appKey;
            }

            public String getServiceId() {
                return serviceId;
            }
        }
    }

    public class BodyEntity {

        private ContentEntity content;

        public void setContent(ContentEntity content) {
            this.content = content;
        }

        public ContentEntity getContent() {
            return content;
        }

        public class ContentEntity {
            /**
             * Null until set, which is distinct from an empty list of entries.
             */
            private List<ListEntity> list;

            public void setList(List<ListEntity> list) {
                this.list = list;
            }

            public List<ListEntity> getList() {
                return list;
            }

            public class ListEntity {

                private String pjCourseName;
                private String pjContent;
                /**
                 * pjPoints and pjIndex are Strings, so sorting or arithmetic needs parsing by the
                 * caller: as strings "10" sorts before "9", while as numbers 9 comes first.
                 */
                private String pjPoints;
                private String pjIndex;
                /**
                 * A list of plain strings, null when never set.
                 */
                private List<String> pjWay;
                private List<PjInfoEntity> pjInfo;

                public void setPjCourseName(String pjCourseName) {
                    this.pjCourseName = pjCourseName;
                }

                public void setPjContent(String pjContent) {
                    this.pjContent = pjContent;
                }

                public void setPjPoints(String pjPoints) {
                    this.pjPoints = pjPoints;
                }

                public void setPjIndex(String pjIndex) {
                    this.pjIndex = pjIndex;
                }

                public void setPjWay(List<String> pjWay) {
                    this.pjWay = pjWay;
                }

                public void setPjInfo(List<PjInfoEntity> pjInfo) {
                    this.pjInfo = pjInfo;
                }

                public String getPjCourseName() {
                    return pjCourseName;
                }

                public String getPjContent() {
                    return pjContent;
                }

                public String getPjPoints() {
                    return pjPoints;
                }

                public String getPjIndex() {
                    return pjIndex;
                }

                public List<String> getPjWay() {
                    return pjWay;
                }

                public List<PjInfoEntity> getPjInfo() {
                    return pjInfo;
                }

                /**
                 * Groups Info entries under one type string; nothing here enforces unique types
                 * across a pjInfo list.
                 */
                public class PjInfoEntity {

                    private String type;
                    /**
                     * The field is named Info with a capital I, so a mapper that matches field
                     * names expects the key Info, not info; getInfo and setInfo hide this.
                     */
                    private List<InfoEntity> Info;

                    public void setInfo(List<InfoEntity> Info) {
                        this.Info = Info;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public List<InfoEntity> getInfo() {
                        return Info;
                    }

                    public String getType() {
                        return type;
                    }

                    public class InfoEntity {

                        /**
                         * score is an int that reads 0 when unset, but count is a String, unlike
                         * CountScoreEntity in CheckEvaAct_bean where both are ints, so shared
                         * logic must convert count.
                         */
                        private int score;
                        private String count;
                        private String comment;
                        /**
                         * Kept exactly as given; no format check is made.
                         */
                        private String url;

                        public void setScore(int score) {
                            this.score = score;
                        }

                        public void setCount(String count) {
                            this.count = count;
                        }

                        public void setComment(String comment) {
                            this.comment = comment;
                        }

                        public void setUrl(String url) {
                            this.url = url;
                        }

                        public int getScore() {
                            return score;
                        }

                        public String getCount() {
                            return count;
                        }

                        public String getComment() {
                            return comment;
                        }

                        public String getUrl() {
                            return url;
                        }
                    }
                }
            }
        }
    }
}
