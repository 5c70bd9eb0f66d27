package torbeto.com.mentorx.p.bean;

import java.util.List;

/**
 * The students a task was sent to in one class (hw_findSendStudent). judgestate 0 means nothing
 * handed in, 1 handed in and not graded, 4 graded.
 */
public class ReadMissionBean {

    public BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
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
                public String stuId;
                public String stuName;
                public int judgestate;

                public String getStuId() {
                    return stuId;
                }

                public String getStuName() {
                    return stuName;
                }

                public int getJudgestate() {
                    return judgestate;
                }
            }
        }
    }
}
