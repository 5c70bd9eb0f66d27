/*
 * Holds the parts of one single-choice question being built: a key, question text and image list,
 * a list of answer options, and answer text with its own image list, all behind plain getters and
 * setters that store and return values unchanged.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

public class CreateSingleChoiceBean {

    private String SingleKey;
    private String singleQuestion;
    private List<String> singleQuestionImgList;
    private List<SingleAnswerBean> singleAnswerList;
    private String singleAnswer;
    private List<String> singleAnswerImgList;

    public String getSingleKey() {
        return SingleKey;
    }

    /**
     * The field is spelled SingleKey with a capital S, so the lowercase parameter does not shadow
     * it and the assignment needs no this. prefix.
     */
    public void setSingleKey(String singleKey) {
        SingleKey = singleKey;
    }

    public String getSingleQuestion() {
        return singleQuestion;
    }

    public void setSingleQuestion(String singleQuestion) {
        this.singleQuestion = singleQuestion;
    }

    /**
     * The list getters return the stored list objects themselves, or null when never set.
     */
    public List<String> getSingleQuestionImgList() {
        return singleQuestionImgList;
    }

    public void setSingleQuestionImgList(List<String> singleQuestionImgList) {
        this.singleQuestionImgList = singleQuestionImgList;
    }

    public List<SingleAnswerBean> getSingleAnswerList() {
        return singleAnswerList;
    }

    public void setSingleAnswerList(List<SingleAnswerBean> singleAnswerList) {
        this.singleAnswerList = singleAnswerList;
    }

    public String getSingleAnswer() {
        return singleAnswer;
    }

    public void setSingleAnswer(String singleAnswer) {
        this.singleAnswer = singleAnswer;
    }

    public List<String> getSingleAnswerImgList() {
        return singleAnswerImgList;
    }

    public void setSingleAnswerImgList(List<String> singleAnswerImgList) {
        this.singleAnswerImgList = singleAnswerImgList;
    }

    public static class SingleAnswerBean {

        private String singleAnswerChoice;
        private String singleAnswerChoiceStr;
        private List<String> singleAnswerChoiceImgList;

    }
}
