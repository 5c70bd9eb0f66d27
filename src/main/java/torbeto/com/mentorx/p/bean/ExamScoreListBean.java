/*
 * Holds an exam score list: class, grade, course and exam names, a ret value and message, and one
 * DataBean per student with score, ranks and int rank changes.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

public class ExamScoreListBean {

    public String className;
    public String gradeName;
    public String courseName;
    public String examName;
    public int ret;
    public String message;
    public List<DataBean> data;


    public static class DataBean {
        public String studentName;
        public String studentNum;
        public double studentScore;
        public int classRank;
        public int classRankChange;
        public int gradeRank;
        public int gradeRankChange;
    }
}
