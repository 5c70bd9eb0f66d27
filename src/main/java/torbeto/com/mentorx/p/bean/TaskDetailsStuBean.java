package torbeto.com.mentorx.p.bean;

import java.util.List;

/**
 * The students of one class a test was sent to (teacher/homework/selsecSendStudent.do).
 * judgestate 0 means nothing handed in, 1 handed in and not graded, 4 graded.
 */
public class TaskDetailsStuBean {

    public List<SendStudentBean> sendStudent;

    public List<SendStudentBean> getSendStudent() {
        return sendStudent;
    }

    public static class SendStudentBean {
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
