package torbeto.com.mentorx.p.renwuBean;

/**
 * The points given to one worked-answer question (score) and the most it can get (totalScore).
 */
public class StuTaskSolutionSetScoreBean {

    private int score;
    private int totalScore;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }
}
