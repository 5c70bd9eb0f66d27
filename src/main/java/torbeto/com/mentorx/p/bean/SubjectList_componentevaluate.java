/*
 * Holds a grade-and-subject listing in a headers-and-body envelope, with private fields reached
 * through plain getters and setters. headers.paramters carries the query keys. body.content
 * carries state, message and a list of ResultEntity rows, where each row names a grade and lists
 * DataEntity pairs of a subject with its classIds string. The nested classes are inner, not
 * static, so every instance keeps a reference to its enclosing object and can only be created
 * through one. No method does more than store or return a reference, so any level may be null and
 * lists are shared rather than copied.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

public class SubjectList_componentevaluate {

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

    public class HeadersEntity {

        private String ID;
        private String action;
        private String bodyType;
        private String date;
        private String encryptType;
        private ParamtersEntity paramters;
        private String status;

        public class ParamtersEntity {

            /**
             * All four parameters are Strings, appKey included, unlike the Object appKey in the
             * public-field beans.
             */
            private String platformKey;
            private String teaId;
            private String appKey;
            private String serviceId;

            public void setPlatformKey(String platformKey) {
                this.platformKey = platformKey;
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
         * Stores the given ParamtersEntity as is. Being an inner class of HeadersEntity, it must
         * have been created through a HeadersEntity instance.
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
             * Kept by reference, so the list given to setResult is the same one getResult returns,
             * and changes made through either are shared.
             */
            private List<ResultEntity> result;
            private String state;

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

            /**
             * Declared after the accessors that use it, which Java allows for fields.
             */
            private String message;

            public class ResultEntity {

                /**
                 * Both fields start null, so a row read with getData() must be null-checked before
                 * it is iterated.
                 */
                private List<DataEntity> data;
                private String gradeName;

                public void setGradeName(String gradeName) {
                    this.gradeName = gradeName;
                }

                public void setData(List<DataEntity> data) {
                    this.data = data;
                }

                public String getGradeName() {
                    return gradeName;
                }

                public List<DataEntity> getData() {
                    return data;
                }

                public class DataEntity {
                    /**
                     * One String holds every class id for the subject. Nothing here splits it, so
                     * a caller that needs separate ids must parse it.
                     */
                    private String classIds;
                    private String subject;

                    public void setClassIds(String classIds) {
                        this.classIds = classIds;
                    }

                    public void setSubject(String subject) {
                        this.subject = subject;
                    }

                    public String getClassIds() {
                        return classIds;
                    }

                    public String getSubject() {
                        return subject;
                    }
                }
            }
        }
    }
}
