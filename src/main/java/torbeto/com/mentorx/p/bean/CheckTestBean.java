/*
 * Describes a nested headers/body structure for a set of question results: headers carry request
 * metadata and a parameter block, and body content holds a status, a message and a list of result
 * entries, each with its own listHc entries. Every class is a static nested class with public
 * fields and no accessors, so each level can be created and filled without an instance of its
 * parent. The only behaviour is getItemType on ListHcBean, which lets each listHc entry serve as a
 * row type for a multi-type list adapter.
 */
package torbeto.com.mentorx.p.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class CheckTestBean {

    public HeadersBean headers;
    public BodyBeanX body;

    public static class HeadersBean {
        public String date;
        public String bodyType;
        public String encryptType;
        public ParamtersBean paramters;
        public String action;
        public String ID;
        public String status;

        public static class ParamtersBean {
            public String serviceId;
            public String platformKey;
            public String hid;
            /**
             * appKey is typed Object rather than String, so whatever is placed there keeps its own
             * type and readers must check or cast before use.
             */
            public Object appKey;
        }
    }

    public static class BodyBeanX {

        public ContentBean content;


        public static class ContentBean {
            public String status;
            public String message;
            /**
             * result is null until assigned, so readers must handle both a null list and an empty
             * one.
             */
            public List<ResultBean> result;

            public static class ResultBean {
                public int zt;
                public int state;
                public double allFen;
                public String homeworkId;
                public String comment;
                public String resourceIds;
                public String questionId;
                public String sort;
                /**
                 * score is a String here while allFen and allscore are doubles, so any arithmetic
                 * on it needs parsing first.
                 */
                public String score;
                public int diff;
                public String gradeName;
                public String subjectName;
                public int xsstate;
                public String homeworkName;
                public double allscore;
                public String charpterId;
                public String deadlineTime;
                public String nodeId;
                public String nodeName;
                public String questionTypeName;
                public String questionType;
                public String subjectId;
                public int questionTypeSort;
                public String charpterName;
                public String gradeId;
                public String datiTime;
                public String distributeName;
                public List<ListHcBean> listHc;

                public static class ListHcBean implements MultiItemEntity {

                    public double allFen;
                    public String questionId;
                    public int sort;
                    public String answer;
                    public double score;
                    public int flag;
                    public double qscore;
                    public BodyBean body;
                    public String deadlineTime;
                    public String questionType;
                    public String createtime;
                    public ResourceJsonBean resourceJson;
                    public int questionTypeSort;
                    public String hid;
                    public String resourceIds;
                    public int state;
                    public String comment;
                    public String id;
                    public String homeworkId;
                    public int difficultyLevel;

                    /**
                     * Derives the adapter item type by parsing questionType as a base-10 int, e.g.
                     * "2" gives 2, so the adapter shows the layout registered for type 2.
                     * questionType must hold plain decimal digits with an optional sign; null,
                     * empty or text such as "2a" makes Integer.parseInt throw
                     * NumberFormatException while the list is being bound.
                     */
                    @Override
                    public int getItemType() {
                        return Integer.parseInt(questionType);
                    }

                    public static class BodyBean {
                        public String analysis;
                        public String answer;
                        public boolean isChild;
                        public boolean isexact;
                        public boolean isSelect;
                        /**
                         * child and option are null until assigned, which code iterating them must
                         * treat apart from an empty list.
                         */
                        public List<ChildBean> child;
                        public List<String> option;
                        public String question;

                        /**
                         * ChildBean repeats answer, option, question, isChild and isSelect but has
                         * no analysis or isexact field, so those exist only on the top-level body.
                         */
                        public static class ChildBean {

                            public String answer;
                            public boolean isChild;
                            public boolean isSelect;
                            public List<String> option;
                            public String question;
                        }
                    }

                }

            }
        }
    }
}
