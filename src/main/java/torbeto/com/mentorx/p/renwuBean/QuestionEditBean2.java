package torbeto.com.mentorx.p.renwuBean;

import java.util.List;

/**
 * One question type of an answer-sheet test: its name (单选题, 多选题, 判断题 or 综合题), the points per
 * question, and one answer per question ("" while not yet set).
 */
public class QuestionEditBean2 {

    private String quesType;
    private int quesScore;
    private List<String> answerList;

    public String getQuesType() {
        return quesType;
    }

    public void setQuesType(String quesType) {
        this.quesType = quesType;
    }

    public int getQuesScore() {
        return quesScore;
    }

    public void setQuesScore(int quesScore) {
        this.quesScore = quesScore;
    }

    public List<String> getAnswerList() {
        return answerList;
    }

    public void setAnswerList(List<String> answerList) {
        this.answerList = answerList;
    }
}
