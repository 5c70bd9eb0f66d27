package torbeto.com.mentorx.p.bean;

import java.util.List;

/**
 * The body of a question-bank question: the question text (HTML, may hold img tags), its options
 * and answer, and for a cloze text its sub-questions in child.
 */
public class QuestionBodyBean {

    public String question;
    public String answer;
    public List<String> option;
    public List<ChildBean> child;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public List<String> getOption() {
        return option;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    public static class ChildBean {
        public String question;
        public String answer;
        public List<String> option;

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }

        public List<String> getOption() {
            return option;
        }
    }
}
