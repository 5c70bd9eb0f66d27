/*
 * Models a nested two-part record as mutable objects. PingjiaDaFenBean holds a headers part and a
 * body part. The headers carry six strings plus a parameter block of seven id and key strings, and
 * the body's content carries a list of entries that each hold a further list of two-string
 * sub-items. Every level keeps private fields behind plain getters and setters that only store and
 * return values, with no checks, defaults or copying. All nested types are inner rather than
 * static classes, so a caller builds the tree top-down: create the outer bean, then call outer.new
 * HeadersEntity(), then headers.new ParamtersEntity(), and so on down the body branch, attaching
 * each with the parent's setter.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

public class PingjiaDaFenBean {

    /**
     * Starts as null, so getHeaders() returns null until setHeaders is called; callers walking
     * down to the parameters must check each level.
     */
    private HeadersEntity headers;
    /**
     * Null until setBody is called; a body with no content, or content with no list, also yields
     * null at that level rather than an empty object.
     */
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
     * Non-static inner class: each instance keeps a hidden reference to the PingjiaDaFenBean that
     * created it and cannot be created without one, e.g. bean.new HeadersEntity().
     */
    public class HeadersEntity {
        /**
         * The parameter block is the only nested object in the headers; the other six fields are
         * plain strings returned exactly as set.
         */
        private ParamtersEntity paramters;
        private String ID;
        private String encryptType;
        private String bodyType;
        private String status;
        private String date;
        private String action;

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
         * Inner class of HeadersEntity, so creating one needs a HeadersEntity instance
         * (headers.new ParamtersEntity()); its seven string fields are independent and none is
         * required by this code.
         */
        public class ParamtersEntity {
            private String platformKey;
            private String evaTeaId;
            private String stuId;
            private String rootId;
            private String teaId;
            private String serviceId;
            private String appKey;

            public void setEvaTeaId(String evaTeaId) {
                this.evaTeaId = evaTeaId;
            }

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

            public String getEvaTeaId() {
                return evaTeaId;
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

    /**
     * Inner class needing an enclosing PingjiaDaFenBean; it only wraps the content object one
     * level deeper.
     */
    public class BodyEntity {
        private ContentEntity content;

        public void setContent(ContentEntity content) {
            this.content = content;
        }

        public ContentEntity getContent() {
            return content;
        }

        /**
         * Inner class of BodyEntity, created as body.new ContentEntity(); it holds the entry list
         * and nothing else.
         */
        public class ContentEntity {
            private List<ListEntity> list;

            /**
             * Stores the given list reference itself, so later changes the caller makes to that
             * list show through getList(), and passing null leaves the content without entries.
             */
            public void setList(List<ListEntity> list) {
                this.list = list;
            }

            public List<ListEntity> getList() {
                return list;
            }

            /**
             * One entry of the content list, created as content.new ListEntity(); it mixes string
             * fields, three int fields and its own list of sub-items.
             */
            public class ListEntity {
                private String pjPoints;
                private String pjIndex;
                private String pjContent;
                private String pjPointsId;
                private String pingyu;
                /**
                 * The three int fields (pjxing, pjflag, yousp) start at 0, so an entry whose
                 * setters were never called for them reads the same as one explicitly set to 0.
                 */
                private int pjxing;
                private int pjflag;
                /**
                 * Null until setRenwu is called; setRenwu keeps the caller's list reference rather
                 * than a copy.
                 */
                private List<RenwuEntity> renwu;
                private String pjCourseName;
                private int yousp;

                public void setPjCourseName(String pjCourseName) {
                    this.pjCourseName = pjCourseName;
                }

                public void setYousp(int yousp) {
                    this.yousp = yousp;
                }

                public void setPjPointsId(String pjPointsId) {
                    this.pjPointsId = pjPointsId;
                }

                public void setPjflag(int pjflag) {
                    this.pjflag = pjflag;
                }

                public void setPjContent(String pjContent) {
                    this.pjContent = pjContent;
                }

                public void setPjPoints(String pjPoints) {
                    this.pjPoints = pjPoints;
                }

                public void setPingyu(String pingyu) {
                    this.pingyu = pingyu;
                }

                public void setPjxing(int pjxing) {
                    this.pjxing = pjxing;
                }

                public void setPjIndex(String pjIndex) {
                    this.pjIndex = pjIndex;
                }

                public void setRenwu(List<RenwuEntity> renwu) {
                    this.renwu = renwu;
                }

                public String getPjCourseName() {
                    return pjCourseName;
                }

                public int getYousp() {
                    return yousp;
                }

                public String getPjPointsId() {
                    return pjPointsId;
                }

                public int getPjflag() {
                    return pjflag;
                }

                public String getPjContent() {
                    return pjContent;
                }

                public String getPjPoints() {
                    return pjPoints;
                }

                public String getPingyu() {
                    return pingyu;
                }

                public int getPjxing() {
                    return pjxing;
                }

                public String getPjIndex() {
                    return pjIndex;
                }

                public List<RenwuEntity> getRenwu() {
                    return renwu;
                }

                /**
                 * Innermost level, created as entry.new RenwuEntity(); it holds two strings and
                 * keeps a hidden reference to the ListEntity it belongs to.
                 */
                public class RenwuEntity {
                    private String renwuName;
                    private String state;

                    public void setRenwuName(String renwuName) {
                        this.renwuName = renwuName;
                    }

                    public void setState(String state) {
                        this.state = state;
                    }

                    public String getRenwuName() {
                        return renwuName;
                    }

                    public String getState() {
                        return state;
                    }
                }
            }
        }
    }
}
