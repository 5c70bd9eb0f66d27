/*
 * Maps one task reply into public fields that also have getters: a header status and, under
 * body.content, the task's descriptive fields, all as strings. Callers reach the task through body
 * and then content, and each of these stays null if the reply omits it.
 */
package torbeto.com.mentorx.p.bean;

/**
 * A task (hw_getHomeworkShowJob): the envelope's headers and the task in body.content. state and
 * difficultyLevel come as text.
 */
public class CheckMissionBean {

    public HeadersBean headers;
    public BodyBean body;

    public HeadersBean getHeaders() {
        return headers;
    }

    public BodyBean getBody() {
        return body;
    }

    public static class HeadersBean {
        /**
         * status is a String here, not a number, so compare it as text.
         */
        public String status;

        public String getStatus() {
            return status;
        }
    }

    public static class BodyBean {
        public ContentBean content;

        public ContentBean getContent() {
            return content;
        }

        public static class ContentBean {
            public String homeworkName;
            public String distributeName;
            public String deadlineTime;
            /**
             * MissionCenterBean's list rows parse state and difficultyLevel as int, but these keep
             * the raw text, so converting them needs a parse that can fail on non-numeric input.
             */
            public String state;
            public String difficultyLevel;
            public String contents;
            /**
             * All resource ids arrive in this one string rather than as a list.
             */
            public String resourceIds;
            public String gradeId;
            public String charpterName;

            public String getHomeworkName() {
                return homeworkName;
            }

            public String getDistributeName() {
                return distributeName;
            }

            public String getDeadlineTime() {
                return deadlineTime;
            }

            public String getState() {
                return state;
            }

            public String getDifficultyLevel() {
                return difficultyLevel;
            }

            public String getContents() {
                return contents;
            }

            public String getResourceIds() {
                return resourceIds;
            }

            public String getGradeId() {
                return gradeId;
            }

            public String getCharpterName() {
                return charpterName;
            }
        }
    }
}
