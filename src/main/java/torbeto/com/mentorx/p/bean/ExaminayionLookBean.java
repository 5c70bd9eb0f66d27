/*
 * Holds a student's exam comparison response as public fields: status, message, grade, class and
 * course names, score bounds with a pass line, and one ComparedBean per exam. ComparedBean is a
 * static nested class, so unlike the inner-class beans it can be created without an enclosing
 * instance.
 */
package torbeto.com.mentorx.p.bean;

import java.io.Serializable;
import java.util.List;

public class ExaminayionLookBean implements Serializable{
//    "ret": 1,
//            "message": "查询成功",
//            "gradeName": "高三",
//            "courseName": "语文",
//            "min": 0,
//            "max": 140,
//            "line": 60,
//            "className": "1班"
    public int ret;
    public String message;
    public String gradeName;
    public String className;
    public String courseName;
    public double min;
    public double max;
    public double line;
    public List<ComparedBean> compared;
    public static class ComparedBean implements Serializable{
        //        "compared": [
//        {
//            "examInfoTitle": "测试1",
//                "studentScore": 1,
//                "classAvgScore": 1,
//                "classScorePercent": 1
//        }],
        public String examInfoTitle;
        public double studentScore;
        public double classAvgScore;
        public double classScorePercent;

    }

}
