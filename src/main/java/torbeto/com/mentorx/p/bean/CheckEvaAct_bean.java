/*
 * Holds a parsed response as a tree of mutable beans: headers with request metadata and a
 * paramters block, and a body whose content carries state, message and a result with two lists,
 * dqChoose records and stuList records. Every nested type is a non-static inner class, so each
 * nested instance keeps a reference to an instance of its enclosing type, and creating one by hand
 * needs that outer instance, as in outer.new Inner(). Every type implements Serializable; because
 * of those outer references, Java-serializing a nested object also writes the objects that enclose
 * it, which is why each level must be Serializable too.
 */
package torbeto.com.mentorx.p.bean;

import java.io.Serializable;
import java.util.List;

public class CheckEvaAct_bean implements Serializable {

    /**
     * Both top-level fields stay null until set; no getter creates a default, so a chain such as
     * getBody().getContent().getResult() needs null checks wherever a level can be missing.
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
     * Request metadata returned with the response; every value, date and status included, is kept
     * as a plain String with no parsing or checks.
     */
    public class HeadersEntity implements Serializable{

        private String bodyType;
        private String date;
        private String action;
        private ParamtersEntity paramters;
        private String ID;
        private String encryptType;
        /**
         * A String, separate from the state field inside ContentEntity; nothing here keeps the two
         * in step.
         */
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
         * The four request parameters, all Strings; the spelling Paramters is carried in the field
         * name paramters, so any mapping by field name uses that spelling.
         */
        public class ParamtersEntity implements Serializable{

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
    }

    /**
     * Wraps a single content object; getContent returns null if it was never set.
     */
    public class BodyEntity implements Serializable{

        private ContentEntity content;

        public void setContent(ContentEntity content) {
            this.content = content;
        }

        public ContentEntity getContent() {
            return content;
        }

        public class ContentEntity implements Serializable{

            /**
             * result, state and message are independent; a failed state can still come with a
             * non-null result, and callers decide which to trust.
             */
            private ResultEntity result;
            /**
             * state is a String here but an int inside DqChooseEntity, so comparing them requires
             * a conversion.
             */
            private String state;
            private String message;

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
             * Both lists stay null until set, so a missing list (null) and an empty one (size 0)
             * are different cases for the caller.
             */
            public class ResultEntity implements Serializable{
                private List<DqChooseEntity> dqChoose;
                private List<StuListEntity> stuList;

                public void setStuList(List<StuListEntity> stuList) {
                    this.stuList = stuList;
                }

                public void setDqChoose(List<DqChooseEntity> dqChoose) {
                    this.dqChoose = dqChoose;
                }

                public List<StuListEntity> getStuList() {
                    return stuList;
                }

                public List<DqChooseEntity> getDqChoose() {
                    return dqChoose;
                }

                /**
                 * One dqChoose record. Many accessors use underscore names while the fields they
                 * touch are camelCase: setTea_id writes teaId and getClass_name reads className. A
                 * mapper that works on fields sees teaId; one that works on accessors sees tea_id.
                 * Renaming either side changes only that side.
                 */
                public  class DqChooseEntity implements Serializable{

                    /**
                     * The one field whose own name uses an underscore; its accessors match it.
                     */
                    private String evaluate_root_id;
                    private String flag;
                    private String teaId;
                    private String courseName;
                    private String classId;
                    private String evaluateName;
                    private String endTime;
                    /**
                     * maxcount, evalCount and state are ints and read 0 when never set, so an
                     * absent value cannot be told apart from a real 0.
                     */
                    private int maxcount;
                    /**
                     * Elements are ListEntity, whose only field is anInt, so each element can hold
                     * just one int.
                     */
                    private List<ListEntity> list;
                    private String startTime;
                    private int evalCount;
                    private String term;
                    private String gradeName;
                    private String id;
                    /**
                     * An int here, while ContentEntity.state is a String.
                     */
                    private int state;
                    private String className;

                    public void setMaxcount(int maxcount) {
                        this.maxcount = maxcount;
                    }

                    public void setEvaluate_root_id(String evaluate_root_id) {
                        this.evaluate_root_id = evaluate_root_id;
                    }

                    public void setFlag(String flag) {
                        this.flag = flag;
                    }

                    /**
                     * Writes teaId despite the underscore name; getTea_id below reads the same
                     * field.
                     */
                    public void setTea_id(String teaId) {
                        this.teaId = teaId;
                    }

                    public void setCourse_name(String courseName) {
                        this.courseName = courseName;
                    }

                    public void setClass_id(String classId) {
                        this.classId = classId;
                    }

                    public void setEnd_time(String endTime) {
                        this.endTime = endTime;
                    }

                    public void setList(List<ListEntity> list) {
                        this.list = list;
                    }

                    public void setStart_time(String startTime) {
                        this.startTime = startTime;
                    }

                    /**
                     * Sets evalCount; no check ties it to maxcount, so a count above the maximum
                     * is stored as given.
                     */
                    public void setEval_count(int evalCount) {
                        this.evalCount = evalCount;
                    }

                    public void setTerm(String term) {
                        this.term = term;
                    }

                    public void setEvaluate_name(String evaluateName) {
                        this.evaluateName = evaluateName;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public void setState(int state) {
                        this.state = state;
                    }

                    public void setClass_name(String className) {
                        this.className = className;
                    }

                    public void setGrade_name(String gradeName) {
                        this.gradeName = gradeName;
                    }

                    public int getMaxcount() {
                        return maxcount;
                    }

                    public String getEvaluate_root_id() {
                        return evaluate_root_id;
                    }

                    public String getFlag() {
                        return flag;
                    }

                    public String getTea_id() {
                        return teaId;
                    }

                    public String getCourse_name() {
                        return courseName;
                    }

                    public String getClass_id() {
                        return classId;
                    }

                    public String getEnd_time() {
                        return endTime;
                    }

                    public List<ListEntity> getList() {
                        return list;
                    }

                    public String getStart_time() {
                        return startTime;
                    }

                    public int getEval_count() {
                        return evalCount;
                    }

                    public String getTerm() {
                        return term;
                    }

                    public String getEvaluate_name() {
                        return evaluateName;
                    }

                    public String getId() {
                        return id;
                    }

                    public int getState() {
                        return state;
                    }

                    public String getClass_name() {
                        return className;
                    }

                    public String getGrade_name() {
                        return gradeName;
                    }

                    /**
                     * ListEntity is package-private and implements Serializable. A
                     * DqChooseEntity can therefore be Java-serialized whatever its list holds.
                     */
                    class ListEntity implements Serializable{
                        /**
                         * Package-private with no accessor, so only code in this package can read
                         * or set it; an element that is never set holds 0.
                         */
                        int anInt;
                    }
                }
                /**
                 * One stuList record: strings for class, course, grade, xueqi, student, root,
                 * teacher, type and content, an int score and a countScore list. Unlike
                 * DqChooseEntity, its accessor names match its field names.
                 */
                public  class StuListEntity implements Serializable{

                    private String classId;
                    private String courseName;
                    private String gradeName;
                    private String xueqi;
                    /**
                     * An int that reads 0 when absent; it is stored separately from the countScore
                     * entries and nothing here derives one from the other.
                     */
                    private int score;
                    private String stuId;
                    private String rootId;
                    private String teaId;
                    private String type;
                    private String stuName;
                    private String content;
                    /**
                     * Null until set; the order of entries is whatever the list was given.
                     */
                    private List<CountScoreEntity> countScore;

                    public void setGradeName(String gradeName) {
                        this.gradeName = gradeName;
                    }

                    public void setXueqi(String xueqi) {
                        this.xueqi = xueqi;
                    }

                    public void setScore(int score) {
                        this.score = score;
                    }

                    public void setClassId(String classId) {
                        this.classId = classId;
                    }

                    public void setCourseName(String courseName) {
                        this.courseName = courseName;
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

                    public void setStuName(String stuName) {
                        this.stuName = stuName;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public void setContent(String content) {
                        this.content = content;
                    }

                    public void setCountScore(List<CountScoreEntity> countScore) {
                        this.countScore = countScore;
                    }

                    public String getGradeName() {
                        return gradeName;
                    }

                    public String getXueqi() {
                        return xueqi;
                    }

                    public int getScore() {
                        return score;
                    }

                    public String getClassId() {
                        return classId;
                    }

                    public String getCourseName() {
                        return courseName;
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

                    public String getStuName() {
                        return stuName;
                    }

                    public String getType() {
                        return type;
                    }

                    public String getContent() {
                        return content;
                    }

                    public List<CountScoreEntity> getCountScore() {
                        return countScore;
                    }

                    /**
                     * Pairs two ints, score and count, each 0 until set. Its score field shadows
                     * StuListEntity.score inside this class, so this.score here always means the
                     * pair's own value; reaching the outer one needs StuListEntity.this.score.
                     */
                    public class CountScoreEntity implements Serializable{

                        private int score;
                        private int count;

                        public void setScore(int score) {
                            this.score = score;
                        }

                        public void setCount(int count) {
                            this.count = count;
                        }

                        public int getScore() {
                            return score;
                        }

                        public int getCount() {
                            return count;
                        }
                    }
                }

            }
        }
    }
}
