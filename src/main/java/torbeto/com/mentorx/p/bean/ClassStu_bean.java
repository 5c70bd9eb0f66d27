/*
 * Holds a class roster result in a headers/body envelope: headers give request metadata plus a
 * parameter block with classId and rootId, and body content carries a state, a message and a list
 * of student entries with stuId, stuName and wanstate. Every level keeps private fields behind
 * plain getters and setters with no checks, so a setter accepts null and a getter returns exactly
 * what was last set. The nested types are non-static inner classes, so each instance is tied to an
 * instance of the class that encloses it.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

public class ClassStu_bean {

    /**
     * Both fields stay null until their setters run, so getHeaders() and getBody() can return null
     * and callers must check before walking down the chain.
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
     * As an inner class, HeadersEntity can only be created from outside as bean.new
     * HeadersEntity(); each nested class below follows the same rule and needs its own enclosing
     * instance.
     */
    public class HeadersEntity {

        private String bodyType;
        private String date;
        private ParamtersEntity paramters;
        private String action;
        private String status;
        private String ID;
        private String encryptType;

        public void setBodyType(String bodyType) {
            this.bodyType = bodyType;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setParamters(ParamtersEntity paramters) {
            this.paramters = paramters;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public void setEncryptType(String encryptType) {
            this.encryptType = encryptType;
        }

        public String getBodyType() {
            return bodyType;
        }

        public String getDate() {
            return date;
        }

        public ParamtersEntity getParamters() {
            return paramters;
        }

        public String getAction() {
            return action;
        }

        public String getStatus() {
            return status;
        }

        public String getID() {
            return ID;
        }

        public String getEncryptType() {
            return encryptType;
        }

        /**
         * All five parameters are Strings with no defaults, so any left unset reads back as null.
         */
        public class ParamtersEntity {

            private String classId;
            private String platformKey;
            private String rootId;
            private String appKey;
            private String serviceId;

            public void setClassId(String classId) {
                this.classId = classId;
            }

            public void setPlatformKey(String platformKey) {
                this.platformKey = platformKey;
            }

            public void setRootId(String rootId) {
                this.rootId = rootId;
            }

            public void setAppKey(String appKey) {
                this.appKey = appKey;
            }

            public void setServiceId(String serviceId) {
                this.serviceId = serviceId;
            }

            public String getClassId() {
                return classId;
            }

            public String getPlatformKey() {
                return platformKey;
            }

            public String getRootId() {
                return rootId;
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

        /**
         * This content reports its outcome in state, where some sibling beans use status, so code
         * reading the outcome must call getState() here.
         */
        public class ContentEntity {

            /**
             * getResult() hands back the stored list itself, so changes a caller makes to it show
             * up inside this bean.
             */
            private List<ResultEntity> result;
            private String state;
            private String message;

            public void setResult(List<ResultEntity> result) {
                this.result = result;
            }

            public void setState(String state) {
                this.state = state;
            }

            public void setMessage(String message) {
                this.message = message;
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

            public class ResultEntity {

                /**
                 * All three fields are Strings with no defaults or checks; a field never set reads
                 * back null from its getter.
                 */
                private String wanstate;
                private String stuId;
                private String stuName;

                public void setWanstate(String wanstate) {
                    this.wanstate = wanstate;
                }

                public void setStuId(String stuId) {
                    this.stuId = stuId;
                }

                public void setStuName(String stuName) {
                    this.stuName = stuName;
                }

                public String getWanstate() {
                    return wanstate;
                }

                public String getStuId() {
                    return stuId;
                }

                public String getStuName() {
                    return stuName;
                }
            }
        }
    }
}
