package torbeto.com.mentorx.p.bean;

import java.util.List;

/**
 * A test's results (teacher/homework/selsectHomeworkAPP.do): the paper in head, and per class it
 * was sent to the counts and, per question (jl), the rate of right answers.
 */
public class TaskDetailsBean {

    public HeadBean head;
    public List<DataBean> data;

    public HeadBean getHead() {
        return head;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * questionimg and analysisimg are HTML holding the paper's and the analysis's img tags.
     */
    public static class HeadBean {
        public int state;
        public String homeworkName;
        public String distributeName;
        public String deadlineTime;
        public String charpterName;
        public int difficultyLevel;
        public String questionimg;
        public String analysisimg;

        public int getState() {
            return state;
        }

        public String getHomeworkName() {
            return homeworkName;
        }

        public String getDistributeName() {
            return distributeName;
        }

        public String getDeadlineTime() {
            return deadlineTime;
        }

        public String getCharpterName() {
            return charpterName;
        }

        public int getDifficultyLevel() {
            return difficultyLevel;
        }

        public String getQuestionimg() {
            return questionimg;
        }

        public String getAnalysisimg() {
            return analysisimg;
        }
    }

    /**
     * One class: students (classCount), handed in (ytj), not handed in (wtj); classState 1 once
     * every paper of the class is graded.
     */
    public static class DataBean {
        public SendClassBean sendClass;
        public int classCount;
        public int ytj;
        public int wtj;
        public int classState;
        public List<JlBean> jl;

        public SendClassBean getSendClass() {
            return sendClass;
        }

        public int getClassCount() {
            return classCount;
        }

        public int getYtj() {
            return ytj;
        }

        public int getWtj() {
            return wtj;
        }

        public int getClassState() {
            return classState;
        }

        public List<JlBean> getJl() {
            return jl;
        }

        public static class SendClassBean {
            public String classId;
            public String className;

            public String getClassId() {
                return classId;
            }

            public String getClassName() {
                return className;
            }
        }

        /**
         * One question: its type, its zero-based number, the percentage right (jv) and the
         * number of wrong answers (nopen).
         */
        public static class JlBean {
            public String typeId;
            public String typeName;
            public int quesnum;
            public String jv;
            public String nopen;

            public String getTypeId() {
                return typeId;
            }

            public String getTypeName() {
                return typeName;
            }

            public int getQuesnum() {
                return quesnum;
            }

            public String getJv() {
                return jv;
            }

            public String getNopen() {
                return nopen;
            }
        }
    }
}
