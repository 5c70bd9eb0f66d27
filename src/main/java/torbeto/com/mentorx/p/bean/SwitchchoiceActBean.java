/*
 * Holds a single result of selectable options in a headers-and-body envelope, with private fields
 * and plain accessors. Here body.content.result is one ResultEntity rather than a list. It holds
 * five lists: grades, courses, terms, class names and a content list. Each entry carries a name,
 * and class-name entries also carry an id. headers.paramters echoes the request keys. The nested
 * classes are inner, not static, so each instance keeps a reference to its enclosing object and
 * must be created through one, for example result.new GradeEntity().
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

public class SwitchchoiceActBean {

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

        /**
         * Has the same four String parameters as the one in SubjectList_componentevaluate, but it
         * is a separate inner type, so neither can be assigned to the other.
         */
        public class ParamtersEntity {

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
             * One result object, not a list. Reading grades walks
             * getBody().getContent().getResult().getGrade(), and any step may return null.
             */
            private ResultEntity result;
            private String state;

            public void setResult(ResultEntity result) {
                this.result = result;
            }

            public void setState(String state) {
                this.state = state;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public ResultEntity getResult() {
                return result;
            }

            public String getState() {
                return state;
            }

            public String getMessage() {
                return message;
            }

            /**
             * Declared after its accessors, which Java allows, so moving it changes nothing.
             */
            private String message;

            public class ResultEntity {
                /**
                 * Five independent lists whose lengths need not match, so an index into grade says
                 * nothing about the same index in course or term.
                 */
                private List<GradeEntity> grade;
                private List<CourseEntity> course;
                private List<TermEntity> term;
                private List<ClassNameEntity> className;
                private List<ContentEntity2> content;

                /**
                 * Each setter keeps the passed list itself, so later edits to that list show
                 * through the matching getter.
                 */
                public void setGrade(List<GradeEntity> grade) {
                    this.grade = grade;
                }

                public void setCourse(List<CourseEntity> course) {
                    this.course = course;
                }

                public void setTerm(List<TermEntity> term) {
                    this.term = term;
                }

                public void setClassName(List<ClassNameEntity> className) {
                    this.className = className;
                }

                public void setContent(List<ContentEntity2> content) {
                    this.content = content;
                }

                public List<GradeEntity> getGrade() {
                    return grade;
                }

                public List<CourseEntity> getCourse() {
                    return course;
                }

                public List<TermEntity> getTerm() {
                    return term;
                }

                public List<ClassNameEntity> getClassName() {
                    return className;
                }

                public List<ContentEntity2> getContent() {
                    return content;
                }

                /**
                 * A member class cannot share a simple name with a class that encloses it, so this
                 * one cannot be named ContentEntity inside ContentEntity.
                 */
                public class ContentEntity2 {
                    private String name;

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getName() {
                        return name;
                    }
                }

                /**
                 * GradeEntity, CourseEntity, TermEntity and ContentEntity2 have the same shape but
                 * are distinct types, so a list of one cannot be assigned to a list of another.
                 */
                public class GradeEntity {
                    private String name;

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getName() {
                        return name;
                    }
                }

                public class CourseEntity {
                    private String name;

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getName() {
                        return name;
                    }
                }

                public class TermEntity {
                    private String name;

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getName() {
                        return name;
                    }
                }

                /**
                 * The field is classId, but the accessors are setClass_id and getClass_id. Code
                 * that works through bean properties therefore sees class_id, while code that
                 * reads fields directly sees classId.
                 */
                public class ClassNameEntity {
                    private String classId;
                    private String name;

                    /**
                     * This is the only setter for classId, and there is no setClassId or
                     * getClassId.
                     */
                    public void setClass_id(String class_id) {
                        this.classId = class_id;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getClass_id() {
                        return classId;
                    }

                    public String getName() {
                        return name;
                    }
                }
            }
        }
    }
}
