/*
 * Holds a headers/body envelope whose header parameters carry teaId and whose body content carries
 * a message, a state, several String flags and a list of ResultEntity rows. Each ResultEntity can
 * hold a list of ListEntity children, and ListEntity holds a list of its own type, so the rows
 * form a tree of any depth. All types keep private fields behind getters and setters and are
 * non-static inner classes implementing Serializable, so serializing any node also writes out the
 * chain of enclosing instances it belongs to.
 */
package torbeto.com.mentorx.p.bean;

import java.io.Serializable;
import java.util.List;

public class ComponentEvaluateListBean implements Serializable
{

    /**
     * Both stay null until set, so a chain such as getBody().getContent().getResult() needs a null
     * check at each step.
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
     * As a non-static inner class, HeadersEntity needs an enclosing ComponentEvaluateListBean and
     * is created from outside as bean.new HeadersEntity(); every nested type below follows the
     * same rule one level further in.
     */
    public class HeadersEntity implements Serializable {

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
         * Four String parameters with no defaults; any left unset reads back as null.
         */
        public class ParamtersEntity  implements Serializable {

            private String teaId;
            private String platformKey;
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
     * BodyEntity only wraps content, and getContent returns null until setContent is called.
     */
    public class BodyEntity implements Serializable{

        private ContentEntity content;

        public void setContent(ContentEntity content) {
            this.content = content;
        }

        public ContentEntity getContent() {
            return content;
        }

        /**
         * Besides result, message and state, the content holds six more Strings (add, shezhi,
         * dafen, delete, chongzhi, qiangzhi) whose accessors store and return them unchanged;
         * nothing here checks or converts their values.
         */
        public class ContentEntity implements Serializable {

            private List<ResultEntity> result;
            private String message;
            private String state;
            private String add;
            private String shezhi;
            private String dafen;
            private String delete;
            private String chongzhi;
            private String qiangzhi;

            /**
             * setResult keeps the caller's list itself and getResult returns that same list, so
             * edits made through either reference are seen by both.
             */
            public void setResult(List<ResultEntity> result) {
                this.result = result;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public void setState(String state) {
                this.state = state;
            }

            public void setAdd(String add) {
                this.add = add;
            }

            public void setShezhi(String shezhi) {
                this.shezhi = shezhi;
            }

            public void setDafen(String dafen) {
                this.dafen = dafen;
            }

            public void setDelete(String delete) {
                this.delete = delete;
            }

            public void setChongzhi(String chongzhi) {
                this.chongzhi = chongzhi;
            }

            public void setQiangzhi(String qiangzhi) {
                this.qiangzhi = qiangzhi;
            }

            public List<ResultEntity> getResult() {
                return result;
            }

            public String getMessage() {
                return message;
            }

            public String getState() {
                return state;
            }

            public String getAdd() {
                return add;
            }

            public String getShezhi() {
                return shezhi;
            }

            public String getDafen() {
                return dafen;
            }

            public String getDelete() {
                return delete;
            }

            public String getChongzhi() {
                return chongzhi;
            }

            public String getQiangzhi() {
                return qiangzhi;
            }

            /**
             * ResultEntity is one row of the content list; its int fields state, evalCount and
             * maxcount read 0 when never set, which cannot be told apart from a real 0, while its
             * String fields read null.
             */
            public class ResultEntity implements Serializable {

                private String courseName;
                private String startTime;
                private int state;
                private int evalCount;
                private String term;
                private String evaluateName;
                private String id;
                private String endTime;
                private String className;
                private String evaluateRootId;
                private String teaId;
                private String classId;
                private String flag;
                private int maxcount;
                private String gradeName;
                private List<ListEntity> list;
                public ListEntity le;

                /**
                 * Several accessors use snake_case names while the fields are camelCase:
                 * setEvaluate_root_id, setTea_id, setCourse_name, setClass_id, setEnd_time,
                 * setStart_time, setEval_count and setGrade_name each write the matching camelCase
                 * field, so accessor-based code and field-based code refer to one value under two
                 * spellings.
                 */
                public void setMaxcount(int maxcount) {
                    this.maxcount = maxcount;
                }

                public void setEvaluate_root_id(String evaluate_root_id) {
                    this.evaluateRootId = evaluate_root_id;
                }

                public void setFlag(String flag) {
                    this.flag = flag;
                }

                public void setTea_id(String tea_id) {
                    this.teaId = tea_id;
                }

                public void setCourse_name(String course_name) {
                    this.courseName = course_name;
                }

                public void setClass_id(String class_id) {
                    this.classId = class_id;
                }

                public void setEnd_time(String end_time) {
                    this.endTime = end_time;
                }

                public void setList(List<ListEntity> list) {
                    this.list = list;
                }

                public void setStart_time(String start_time) {
                    this.startTime = start_time;
                }

                public void setEval_count(int eval_count) {
                    this.evalCount = eval_count;
                }

                public void setTerm(String term) {
                    this.term = term;
                }

                /**
                 * The evaluateName pair is spelled differently on each side: setevaluateName
                 * writes the field and getEvaluate_name reads it, so the JavaBeans property names
                 * derived from them differ, evaluateName versus evaluate_name.
                 */
                public void setevaluateName(String evaluateName) {
                    this.evaluateName = evaluateName;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setState(int state) {
                    this.state = state;
                }

                /**
                 * className is split the same way: setclassName writes it and getClass_name reads
                 * it.
                 */
                public void setclassName(String className) {
                    this.className = className;
                }

                public void setGrade_name(String grade_name) {
                    this.gradeName = grade_name;
                }

                /**
                 * Getters return stored values as they are, with no defaults substituted; getList
                 * returns the same list object setList stored, or null.
                 */
                public int getMaxcount() {
                    return maxcount;
                }

                public String getEvaluate_root_id() {
                    return evaluateRootId;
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

                /**
                 * getState returns the int state, 0 if never set, while the enclosing content
                 * keeps its own state as a String.
                 */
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
                 * ListEntity repeats the row fields of ResultEntity but keeps course_name,
                 * evaluate_root_id and grade_name in snake_case fields, so a field name that works
                 * for one of the two classes may not match the other.
                 */
                public class ListEntity implements Serializable {
                    private String course_name;
                    private String startTime;
                    private int state;
                    private int evalCount;
                    private String term;
                    private String evaluateName;
                    private String id;
                    private String endTime;
                    private String className;
                    private String evaluate_root_id;
                    private String classId;
                    private String teaId;
                    private String flag;
                    private String grade_name;
                    private int maxcount;

                    /**
                     * list holds more ListEntity nodes, so the structure nests to any depth and a
                     * walk over it must recurse or keep a stack, stopping where list is null or
                     * empty; e.g. a row with two children, one of which has three children of its
                     * own, is three levels deep.
                     */
                    private List<ListEntity> list;

                    public void setMaxcount(int maxcount) {
                        this.maxcount = maxcount;
                    }

                    /**
                     * The accessors again take snake_case names: setEvaluate_root_id,
                     * setCourse_name and setGrade_name write same-spelled fields, while setTea_id,
                     * setClass_id, setEnd_time, setStart_time and setEval_count write camelCase
                     * ones.
                     */
                    public void setEvaluate_root_id(String evaluate_root_id) {
                        this.evaluate_root_id = evaluate_root_id;
                    }

                    public void setFlag(String flag) {
                        this.flag = flag;
                    }

                    public void setTea_id(String tea_id) {
                        this.teaId = tea_id;
                    }

                    public void setCourse_name(String course_name) {
                        this.course_name = course_name;
                    }

                    public void setClass_id(String class_id) {
                        this.classId = class_id;
                    }

                    public void setEnd_time(String end_time) {
                        this.endTime = end_time;
                    }

                    public void setList(List<ListEntity> list) {
                        this.list = list;
                    }

                    public void setStart_time(String start_time) {
                        this.startTime = start_time;
                    }

                    public void setEval_count(int eval_count) {
                        this.evalCount = eval_count;
                    }

                    public void setTerm(String term) {
                        this.term = term;
                    }

                    /**
                     * setevaluateName and getevaluateName match each other in this class, unlike
                     * the getEvaluate_name used by ResultEntity; likewise setclassName pairs with
                     * getclassName here and with getClass_name there.
                     */
                    public void setevaluateName(String evaluateName) {
                        this.evaluateName = evaluateName;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public void setState(int state) {
                        this.state = state;
                    }

                    public void setclassName(String className) {
                        this.className = className;
                    }

                    public void setGrade_name(String grade_name) {
                        this.grade_name = grade_name;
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
                        return course_name;
                    }

                    public String getClass_id() {
                        return classId;
                    }

                    public String getEnd_time() {
                        return endTime;
                    }

                    /**
                     * getList returns the stored child list itself, so adding to it changes this
                     * node's children directly.
                     */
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

                    public String getevaluateName() {
                        return evaluateName;
                    }

                    public String getId() {
                        return id;
                    }

                    public int getState() {
                        return state;
                    }

                    public String getclassName() {
                        return className;
                    }

                    public String getGrade_name() {
                        return grade_name;
                    }
                }
            }
        }
    }
}
