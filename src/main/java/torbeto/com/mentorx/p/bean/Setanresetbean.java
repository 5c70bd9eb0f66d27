/*
 * Holds an evaluation-point response in a headers-and-body envelope, with private fields behind
 * plain getters and setters. headers.paramters carries the query keys, such as evalCount, pjzId,
 * teaId and the platform keys. body.content carries state, message and a list of ResultEntity
 * rows, each with a course name, point id, content, points, index and a list of pjWay strings. The
 * nested classes are inner, not static, so each instance keeps a reference to its enclosing object
 * and must be created through one, as outer.new HeadersEntity(). Every class implements
 * Serializable, so the whole tree, enclosing references included, can be written as one object
 * graph.
 */
package torbeto.com.mentorx.p.bean;

import java.io.Serializable;
import java.util.List;

public class Setanresetbean implements Serializable {

    private HeadersEntity headers;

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

    private BodyEntity body;

    /**
     * This is an inner class, so serializing a HeadersEntity also writes out its enclosing
     * Setanresetbean, because the hidden outer reference belongs to the instance.
     */
    public class HeadersEntity implements Serializable {

        private String ID;
        private String action;
        private String bodyType;
        private String date;
        private String encryptType;
        private ParamtersEntity paramters;
        private String status;

        /**
         * Every parameter is a String, evalCount included, so any numeric use needs a parse by the
         * caller.
         */
        public class ParamtersEntity implements Serializable {

            private String platformKey;
            private String evalCount;
            private String pjzId;
            private String teaId;
            private String appKey;
            private String serviceId;

            public void setPlatformKey(String platformKey) {
                this.platformKey = platformKey;
            }

            public void setEvalCount(String evalCount) {
                this.evalCount = evalCount;
            }

            public void setPjzId(String pjzId) {
                this.pjzId = pjzId;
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

            public String getEvalCount() {
                return evalCount;
            }

            public String getPjzId() {
                return pjzId;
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

        public void setID(String ID) {
            this.ID = ID;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setBodyType(String bodyType) {
            this.bodyType = bodyType;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setEncryptType(String encryptType) {
            this.encryptType = encryptType;
        }

        /**
         * Stores the passed reference as is, so later changes made through that object show up
         * here too.
         */
        public void setParamters(ParamtersEntity paramters) {
            this.paramters = paramters;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getID() {
            return ID;
        }

        public String getAction() {
            return action;
        }

        public String getBodyType() {
            return bodyType;
        }

        public String getDate() {
            return date;
        }

        public String getEncryptType() {
            return encryptType;
        }

        public ParamtersEntity getParamters() {
            return paramters;
        }

        public String getStatus() {
            return status;
        }
    }

    public class BodyEntity implements Serializable {

        private ContentEntity content;

        public void setContent(ContentEntity content) {
            this.content = content;
        }

        public ContentEntity getContent() {
            return content;
        }

        public class ContentEntity implements Serializable {

            /**
             * The list is stored and returned by reference with no copy, so edits made through
             * getResult() change this object's list. It stays null until setResult is called.
             */
            private List<ResultEntity> result;

            /**
             * state and message are plain strings, and nothing in this class interprets them.
             */
            private String state;

            public void setResult(List<ResultEntity> result) {
                this.result = result;
            }

            public void setState(String state) {
                this.state = state;
            }

            public List<ResultEntity> getResult() {
                return result;
            }

            public String getState() {
                return state;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            /**
             * Declared after the accessors that use it, which Java allows for fields, so the order
             * has no effect.
             */
            private String message;

            /**
             * One evaluation row. pjPoints and pjIndex are Strings, so sorting by them as they are
             * compares text, and "10" sorts before "9".
             */
            public class ResultEntity implements Serializable {

                private String pjCourseName;
                private String pjPointsId;
                private String pjContent;
                private String pjPoints;
                private String pjIndex;
                /**
                 * A row can carry several ways. The list is null until set, and getPjWay returns
                 * it without a copy.
                 */
                private List<String> pjWay;

                public void setPjCourseName(String pjCourseName) {
                    this.pjCourseName = pjCourseName;
                }

                public void setPjPointsId(String pjPointsId) {
                    this.pjPointsId = pjPointsId;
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

                public String getPjCourseName() {
                    return pjCourseName;
                }

                public String getPjPointsId() {
                    return pjPointsId;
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
            }
        }
    }
}
