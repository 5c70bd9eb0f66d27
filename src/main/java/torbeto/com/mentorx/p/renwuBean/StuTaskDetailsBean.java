/*
 * Models the reply of one student's answer sheet as a chain of wrappers, body then content then a
 * result list, before reaching the sheet itself. A ResultBean carries the sheet's totals, time,
 * state, comment and answer id, and its listHc entries hold per-question answers and the body of
 * typed question groups. Reading a question's points means walking result, listHc, body, typeBodys
 * and questions in turn; each list field is null until the reply fills it, so each step needs a
 * null or empty check.
 */
package torbeto.com.mentorx.p.renwuBean;

import java.util.List;

/**
 * One student's answer sheet of a test (hw_getHomeworkShowHomework with studentId). The sheet is
 * listHc[0]: its body lists the question types (typeBodys), each with its questions and the points
 * the student got for the type (lxfen). answerScore holds the points per question, comma
 * separated; scores the full points per type.
 */
public class StuTaskDetailsBean {

    /**
     * Top of the chain; getBody().getContent().getResult() reaches the result list, each hop null
     * until the reply fills it.
     */
    public BodyBeanX body;

    public BodyBeanX getBody() {
        return body;
    }

    public static class BodyBeanX {
        public ContentBean content;

        public ContentBean getContent() {
            return content;
        }

        public static class ContentBean {
            public List<ResultBean> result;

            public List<ResultBean> getResult() {
                return result;
            }

            public static class ResultBean {
                public int allFen;
                public int allscore;
                public String datiTime;
                /**
                 * Unlike the int totals above it, scores is a String, so the per-type full points
                 * must be parsed before any arithmetic.
                 */
                public String scores;
                public int state;
                public String comment;
                public String homeworkAnswerId;
                public List<ListHcBean> listHc;

                public int getAllFen() {
                    return allFen;
                }

                public int getAllscore() {
                    return allscore;
                }

                public String getDatiTime() {
                    return datiTime;
                }

                public String getScores() {
                    return scores;
                }

                public int getState() {
                    return state;
                }

                public String getComment() {
                    return comment;
                }

                public String getHomeworkAnswerId() {
                    return homeworkAnswerId;
                }

                public List<ListHcBean> getListHc() {
                    return listHc;
                }

                public static class ListHcBean {
                    public String questionId;
                    public String answer;
                    /**
                     * A String such as "3,2,0" gives points per question in order;
                     * String.split(",") on it yields one entry per question, and an empty score
                     * between two commas becomes an empty string that Integer.parseInt rejects.
                     */
                    public String answerScore;
                    public String answerTF;
                    public BodyBean body;

                    public String getQuestionId() {
                        return questionId;
                    }

                    public String getAnswer() {
                        return answer;
                    }

                    public String getAnswerScore() {
                        return answerScore;
                    }

                    public String getAnswerTF() {
                        return answerTF;
                    }

                    public BodyBean getBody() {
                        return body;
                    }

                    public static class BodyBean {
                        public List<TypeBodysBean> typeBodys;

                        public List<TypeBodysBean> getTypeBodys() {
                            return typeBodys;
                        }

                        /**
                         * typeId 2 single choice, 4 multiple choice, 1 true/false, 6 worked
                         * answers (graded by hand on the answer pictures).
                         */
                        public static class TypeBodysBean {
                            /**
                             * typeId is a String, so match it with equals("2") and not ==, which
                             * compares references.
                             */
                            public String typeId;
                            public String typeName;
                            /**
                             * lxfen is an int but each question's fen is a String, so a total of
                             * fen values must parse each one before adding.
                             */
                            public int lxfen;
                            public List<QuestionsBean> questions;

                            public String getTypeId() {
                                return typeId;
                            }

                            public String getTypeName() {
                                return typeName;
                            }

                            public int getLxfen() {
                                return lxfen;
                            }

                            public List<QuestionsBean> getQuestions() {
                                return questions;
                            }

                            /**
                             * answer is the right answer, or for worked answers the student's
                             * pictures as img tags; anw is "n" when the student got it wrong; fen
                             * the points given.
                             */
                            public static class QuestionsBean {
                                public String answer;
                                /**
                                 * "n".equals(anw) answers false on a null anw, where
                                 * anw.equals("n") would throw.
                                 */
                                public String anw;
                                /**
                                 * fen is text, so a blank or non-number value fails
                                 * Integer.parseInt; check it before counting it toward lxfen.
                                 */
                                public String fen;

                                public String getAnswer() {
                                    return answer;
                                }

                                public String getAnw() {
                                    return anw;
                                }

                                public String getFen() {
                                    return fen;
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
