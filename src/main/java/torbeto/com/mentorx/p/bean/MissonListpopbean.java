/*
 * Holds a query response listing assignments. The headers echo the request action and its
 * parameters: teacher, start and end time, and course name. The body content returns a state, a
 * message and a list of results, each with an id and a name. Data is reached only through getters
 * and setters on private fields, and each one just stores or returns its value. The nested types
 * are inner classes rather than static ones, so every nested object needs its enclosing object.
 * None of these classes is Serializable.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

public class MissonListpopbean {

    /**
     * headers : {"action":"basedata","date":"","encryptType":0,"paramters":{"appKey":null,"platformKey":"XKT","serviceId":"serviceName","teaId":"","startTime":"","endTime":"","courseName":""},"ID":"","bodyType":"JSON","status":""}
     * body : {"content":{"result":[{"zuoyeId":"e3c6184d01874d8290d9fdc815473d09","zuoyeName":"我发点红包"}],"state":"1","message":"查询成功"}}
     */

    private HeadersEntity headers;
    private BodyEntity body;

    public void setHeaders(HeadersEntity headers) {
        this.headers = headers;
    }

    public void setBody(BodyEntity body) {
        this.body = body;
    }

    /**
     * Returns null until setHeaders is called, so a chain such as getHeaders().getParamters() must
     * check each level.
     */
    public HeadersEntity getHeaders() {
        return headers;
    }

    public BodyEntity getBody() {
        return body;
    }

    /**
     * This is an inner class, so a standalone instance is created as bean.new HeadersEntity(), and
     * the new object keeps a reference to that bean.
     */
    public class HeadersEntity {
        /**
         * action : basedata
         * date :
         * encryptType : 0
         * paramters : {"appKey":null,"platformKey":"XKT","serviceId":"serviceName","teaId":"","startTime":"","endTime":"","courseName":""}
         * ID :
         * bodyType : JSON
         * status :
         */

        private String action;
        private String date;
        /**
         * encryptType is a String although the sample sends 0 as a number.
         */
        private String encryptType;
        private ParamtersEntity paramters;
        private String ID;
        private String bodyType;
        private String status;

        public void setAction(String action) {
            this.action = action;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setEncryptType(String encryptType) {
            this.encryptType = encryptType;
        }

        public void setParamters(ParamtersEntity paramters) {
            this.paramters = paramters;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public void setBodyType(String bodyType) {
            this.bodyType = bodyType;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAction() {
            return action;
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

        public String getID() {
            return ID;
        }

        public String getBodyType() {
            return bodyType;
        }

        public String getStatus() {
            return status;
        }

        /**
         * ParamtersEntity is nested inside the inner HeadersEntity. Creating one needs a
         * HeadersEntity instance, which itself needs an outer bean, as in headers.new
         * ParamtersEntity().
         */
        public class ParamtersEntity {
            /**
             * appKey : null
             * platformKey : XKT
             * serviceId : serviceName
             * teaId :
             * startTime :
             * endTime :
             * courseName :
             */

            private String appKey;
            private String platformKey;
            private String serviceId;
            private String teaId;
            private String startTime;
            private String endTime;
            private String courseName;

            /**
             * appKey is a String here, unlike the Object-typed appKey in the other response beans.
             * The sample value is null, which a String field can hold as well.
             */
            public void setAppKey(String appKey) {
                this.appKey = appKey;
            }

            public void setPlatformKey(String platformKey) {
                this.platformKey = platformKey;
            }

            public void setServiceId(String serviceId) {
                this.serviceId = serviceId;
            }

            public void setTeaId(String teaId) {
                this.teaId = teaId;
            }

            /**
             * startTime and endTime are free text with empty sample values. No format, and no
             * order between the two, is checked.
             */
            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public String getAppKey() {
                return appKey;
            }

            public String getPlatformKey() {
                return platformKey;
            }

            public String getServiceId() {
                return serviceId;
            }

            public String getTeaId() {
                return teaId;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getCourseName() {
                return courseName;
            }
        }
    }

    /**
     * BodyEntity and the classes under it are inner classes too. A ResultEntity therefore exists
     * only inside a chain of ContentEntity, BodyEntity and the outer bean, and each link must be
     * created from the one above it.
     */
    public class BodyEntity {
        /**
         * content : {"result":[{"zuoyeId":"e3c6184d01874d8290d9fdc815473d09","zuoyeName":"我发点红包"}],"state":"1","message":"查询成功"}
         */

        private ContentEntity content;

        /**
         * Replaces the whole content object; the previous one is simply dropped, not merged.
         */
        public void setContent(ContentEntity content) {
            this.content = content;
        }

        public ContentEntity getContent() {
            return content;
        }

        public class ContentEntity {
            /**
             * result : [{"zuoyeId":"e3c6184d01874d8290d9fdc815473d09","zuoyeName":"我发点红包"}]
             * state : 1
             * message : 查询成功
             */

            private String state;
            private String message;
            private List<ResultEntity> result;

            public void setState(String state) {
                this.state = state;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public void setResult(List<ResultEntity> result) {
                this.result = result;
            }

            /**
             * Returns the state text ("1" in the sample). Compare it with equals, not ==, since it
             * is a String.
             */
            public String getState() {
                return state;
            }

            public String getMessage() {
                return message;
            }

            /**
             * Returns the stored list itself, so changes made through it alter this bean. It is
             * null when no result was set.
             */
            public List<ResultEntity> getResult() {
                return result;
            }

            /**
             * One result entry. zuoyeId and zuoyeName are stored and returned unchanged, and
             * entries keep the order in which the list holds them.
             */
            public class ResultEntity {
                /**
                 * zuoyeId : e3c6184d01874d8290d9fdc815473d09
                 * zuoyeName : 我发点红包
                 */

                private String zuoyeId;
                private String zuoyeName;

                public void setZuoyeId(String zuoyeId) {
                    this.zuoyeId = zuoyeId;
                }

                public void setZuoyeName(String zuoyeName) {
                    this.zuoyeName = zuoyeName;
                }

                public String getZuoyeId() {
                    return zuoyeId;
                }

                public String getZuoyeName() {
                    return zuoyeName;
                }
            }
        }
    }
}
