package schoolplatform;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Calls of the exam analysis, on 9009 /analysis/f/teaching/: a teacher's
 * classes and courses, a class's exams of a course, its average, good-rate and pass-rate trends, a
 * class's students, one student against the class and the grade, and one exam's score table.
 * <p>
 * seed-exam.json holds the exams: each is taken by a whole grade of a school in one subject
 * (courseId = subject id), has a date, a full score and a pass score, and keeps the students'
 * scores by student id (a student without a score missed the exam). Everything else is computed
 * from these scores: averages, ranks, rank changes against the grade's previous exam of the course,
 * the four levels (优秀 from 90%, 良好 from 80%, 中等 from 60% of the full score, else 关注) and
 * pass or fail. "TeachMobileTerminalDisplay" keeps the last that many exams of a trend.
 */
public class ExamArea extends Area {
    private static final String BASE = "/analysis/f/teaching/";
    private static final String NO_DATA = "没有对应的数据";
    private static final String[] LEVEL_NAMES = {"优秀", "良好", "中等", "关注"};
    private static final String[] LEVEL_COLORS = {"#60CD60", "#529CFF", "#FFA300", "#F44446"};
    private static final double[] LEVEL_FLOORS = {0.9, 0.8, 0.6};

    @Override
    protected void register() {
        data().load("seed-exam.json");
        route(PlatformServer.ANALYSIS, "POST", BASE + "findTeachingInfo", this::findTeachingInfo);
        route(PlatformServer.ANALYSIS, "POST", BASE + "classSingleCourseEachExamList", this::examList);
        route(PlatformServer.ANALYSIS, "GET", BASE + "findTeachAvgTrendChart", this::avgTrend);
        route(PlatformServer.ANALYSIS, "GET", BASE + "findTeachYoulianglvTrendChart", this::levelTrend);
        route(PlatformServer.ANALYSIS, "GET", BASE + "findTeachPassOrFailTrendChart", this::passTrend);
        route(PlatformServer.ANALYSIS, "POST", BASE + "findTeachPhoneStudent", this::students);
        route(PlatformServer.ANALYSIS, "GET", BASE + "findTeachPhoneStudentExamComparedClass", ex -> compared(ex, false));
        route(PlatformServer.ANALYSIS, "GET", BASE + "findTeachPhoneStudentExamComparedGrade", ex -> compared(ex, true));
        route(PlatformServer.ANALYSIS, "GET", BASE + "findTeachPhoneStudentSingleSubjectExam", this::studentExams);
        route(PlatformServer.ANALYSIS, "*", BASE + "findScoreList", this::scoreList);
    }

    // ---- the calls ----

    /** findTeachingInfo (uid): one entry per class and subject the teacher teaches. */
    private void findTeachingInfo(Exchange ex) throws Exception {
        JsonObject teacher = AccountArea.teacher(data(), ex.param("uid"));
        JsonArray list = new JsonArray();
        if (teacher != null) {
            for (JsonObject teaching : Json.objects(teacher.getAsJsonArray("teaching"))) {
                JsonObject schoolClass = AccountArea.schoolClass(data(), Json.str(teaching, "classId"));
                JsonObject subject = AccountArea.subject(data(), Json.str(teaching, "subjectId"));
                if (schoolClass == null || subject == null) {
                    continue;
                }
                list.add(Json.obj(
                        "schoolId", Json.str(schoolClass, "schoolId"),
                        "gradeName", gradeName(schoolClass),
                        "classId", Json.str(schoolClass, "id"),
                        "className", className(schoolClass),
                        "courseId", Json.str(subject, "id"),
                        "courseName", Json.str(subject, "name")));
            }
        }
        boolean found = list.size() > 0;
        ex.sendJson(Json.obj("ret", found ? 1 : 0, "message", found ? "教师任课信息获取成功！" : NO_DATA, "data", list));
    }

    /** classSingleCourseEachExamList: the class's exams of the course, newest first, a page of them. */
    private void examList(Exchange ex) throws Exception {
        Scope scope = scope(ex);
        List<JsonObject> exams = scope == null ? new ArrayList<JsonObject>() : scope.exams();
        Collections.reverse(exams);
        int pageNo = (int) Math.max(1, Json.num(ex.param("pageNo"), 1));
        int pageSize = (int) Math.max(1, Json.num(ex.param("pageSize"), 10));
        JsonArray infos = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(exams.size(), pageNo * pageSize); i++) {
            JsonObject exam = exams.get(i);
            List<Double> classScores = scope.classScores(exam);
            int[] counts = levelCounts(exam, classScores);
            JsonArray pie = new JsonArray();
            for (int l = 0; l < LEVEL_NAMES.length; l++) {
                pie.add(Json.obj("color", LEVEL_COLORS[l], "y", counts[l],
                        "yPer", classScores.isEmpty() ? -1 : percent(counts[l], classScores.size())));
            }
            infos.add(Json.obj(
                    "examData", Json.obj(
                            "gradeName", gradeName(scope.schoolClass),
                            "classId", Json.str(scope.schoolClass, "id"),
                            "courseName", Json.str(scope.subject, "name"),
                            "schoolId", Json.str(exam, "schoolId"),
                            "examName", Json.str(exam, "name"),
                            "className", className(scope.schoolClass),
                            "gradeAvgscore", avgText(scores(exam, null)),
                            "classAvgscore", avgText(classScores),
                            "courseId", Json.str(exam, "subjectId"),
                            "examinationId", Json.str(exam, "id"),
                            "createDate", Json.str(exam, "date")),
                    "pieList", pie));
        }
        ex.sendJson(Json.obj("ret", 1, "message", "考试列表获取成功！",
                "pageCount", (exams.size() + pageSize - 1) / pageSize, "pageTotal", exams.size(),
                "pageNo", pageNo, "pageSize", pageSize, "examListInfo", infos));
    }

    /** findTeachAvgTrendChart: per exam the class average and how far it lies above the grade's (y, %). */
    private void avgTrend(Exchange ex) throws Exception {
        Scope scope = scope(ex);
        JsonArray list = new JsonArray();
        List<Double> ys = new ArrayList<>();
        if (scope != null) {
            for (JsonObject exam : scope.shown(ex)) {
                List<Double> classScores = scope.classScores(exam);
                if (classScores.isEmpty()) {
                    continue;
                }
                double y = deviation(avg(classScores), avg(scores(exam, null)));
                ys.add(y);
                list.add(Json.obj("score", String.valueOf(round(avg(classScores))),
                        "classId", Json.str(scope.schoolClass, "id"), "examName", Json.str(exam, "name"),
                        "className", className(scope.schoolClass), "y", y));
            }
        }
        if (list.size() == 0) {
            ex.sendJson(Json.obj("ret", 0, "message", NO_DATA, "data", list));
            return;
        }
        JsonObject answer = Json.obj("ret", 1, "message", "手机端教师均分趋势图获取成功！", "data", list);
        scale(answer, ys);
        ex.sendJson(answer);
    }

    /** findTeachYoulianglvTrendChart: per exam the four levels of the grade (classAll) and the class. */
    private void levelTrend(Exchange ex) throws Exception {
        Scope scope = scope(ex);
        JsonArray list = new JsonArray();
        if (scope != null) {
            for (JsonObject exam : scope.shown(ex)) {
                list.add(Json.obj("examName", Json.str(exam, "name"),
                        "classAll", levels(exam, "", "全年级", scores(exam, null)),
                        "classSingle", levels(exam, Json.str(scope.schoolClass, "id"), className(scope.schoolClass),
                                scope.classScores(exam))));
            }
        }
        ex.sendJson(Json.obj("ret", list.size() > 0 ? "1" : "0", "message", list.size() > 0 ? "优良率趋势图获取成功！" : NO_DATA,
                "data", list));
    }

    /** findTeachPassOrFailTrendChart: per exam the passed and failed of the grade (classAll) and the class. */
    private void passTrend(Exchange ex) throws Exception {
        Scope scope = scope(ex);
        JsonArray list = new JsonArray();
        if (scope != null) {
            for (JsonObject exam : scope.shown(ex)) {
                list.add(Json.obj("examName", Json.str(exam, "name"),
                        "classAll", passes(exam, "", "全年级", scores(exam, null)),
                        "classSingle", passes(exam, Json.str(scope.schoolClass, "id"), className(scope.schoolClass),
                                scope.classScores(exam))));
            }
        }
        ex.sendJson(Json.obj("ret", list.size() > 0 ? 1 : 0, "message", list.size() > 0 ? "及格率趋势图获取成功！" : NO_DATA,
                "data", list));
    }

    /** findTeachPhoneStudent: the students of the class, by student number. */
    private void students(Exchange ex) throws Exception {
        Scope scope = scope(ex);
        if (scope == null) {
            ex.sendJson(Json.obj("ret", 0, "message", NO_DATA, "items", new JsonArray()));
            return;
        }
        JsonArray items = new JsonArray();
        for (JsonObject s : scope.students()) {
            items.add(Json.obj(
                    "groupFullName", AccountArea.fullClassName(data(), scope.schoolClass),
                    "groupId", Json.str(scope.schoolClass, "id"),
                    "groupName", className(scope.schoolClass),
                    "groupShortName", className(scope.schoolClass),
                    "studentId", Json.str(s, "id"),
                    "studentName", Json.str(s, "name"),
                    "studentNum", Json.str(s, "stuNo"),
                    "studentSex", "2".equals(Json.str(s, "sex")) ? "女" : "男"));
        }
        ex.sendJson(Json.obj("ret", 1, "message", "学生列表获取成功！", "className", className(scope.schoolClass),
                "courseName", Json.str(scope.subject, "name"), "gradeName", gradeName(scope.schoolClass), "items", items));
    }

    /**
     * findTeachPhoneStudentExamCompared{Class,Grade}: the student's score in each exam they took
     * against the class's (or grade's) average, and the gap in percent of that average.
     */
    private void compared(Exchange ex, boolean grade) throws Exception {
        Scope scope = scope(ex);
        JsonObject student = scope == null ? null : scope.student(ex.param("studentNum"));
        String kind = grade ? "grade" : "class";
        JsonArray list = new JsonArray();
        List<Double> ys = new ArrayList<>();
        if (student != null) {
            List<JsonObject> taken = new ArrayList<>();
            for (JsonObject exam : scope.exams()) {
                if (score(exam, Json.str(student, "id")) != null) {
                    taken.add(exam);
                }
            }
            for (JsonObject exam : last(taken, ex)) {
                double mine = score(exam, Json.str(student, "id"));
                double average = avg(grade ? scores(exam, null) : scope.classScores(exam));
                double y = deviation(mine, average);
                ys.add(y);
                list.add(Json.obj("examInfoTitle", Json.str(exam, "name"), "studentScore", mine,
                        kind + "AvgScore", round(average), kind + "ScorePercent", y));
            }
        }
        JsonObject answer = Json.obj("ret", list.size() > 0 ? 1 : 0, "message", list.size() > 0 ? "查询成功" : NO_DATA,
                "gradeName", scope == null ? "" : gradeName(scope.schoolClass),
                "courseName", scope == null ? "" : Json.str(scope.subject, "name"),
                "className", scope == null ? "" : className(scope.schoolClass),
                "compared", list);
        scale(answer, ys);
        ex.sendJson(answer);
    }

    /**
     * findTeachPhoneStudentSingleSubjectExam: every exam of the course, newest first, a page of
     * them, with the student's score (-1 when missed), the averages and a level of the score
     * against the class average (3: 10% or more above, 2: at or above, 1: up to 10% below, 0: lower).
     */
    private void studentExams(Exchange ex) throws Exception {
        Scope scope = scope(ex);
        JsonObject student = scope == null ? null : scope.student(ex.param("studentNum"));
        List<JsonObject> exams = student == null ? new ArrayList<JsonObject>() : scope.exams();
        Collections.reverse(exams);
        int pageNo = (int) Math.max(1, Json.num(ex.param("pageNo"), 1));
        int pageSize = (int) Math.max(1, Json.num(ex.param("pageSize"), 10));
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(exams.size(), pageNo * pageSize); i++) {
            JsonObject exam = exams.get(i);
            Double mine = score(exam, Json.str(student, "id"));
            double classAvg = avg(scope.classScores(exam));
            double gradeAvg = avg(scores(exam, null));
            double classPercent = mine == null ? 0 : deviation(mine, classAvg);
            list.add(Json.obj(
                    "examInfoTitle", Json.str(exam, "name"),
                    "examDate", Json.str(exam, "date").substring(0, 10),
                    "studentScore", mine == null ? -1 : mine,
                    "classAvgScore", round(classAvg),
                    "gradeAvgScore", round(gradeAvg),
                    "classScorePercent", classPercent,
                    "gradeScorePercent", mine == null ? 0 : deviation(mine, gradeAvg),
                    "studentScoreAndAvgRateLevel", classPercent >= 10 ? 3 : classPercent >= 0 ? 2 : classPercent >= -10 ? 1 : 0));
        }
        ex.sendJson(Json.obj("ret", student == null ? 0 : 1, "message", student == null ? NO_DATA : "查询成功",
                "pageCount", (exams.size() + pageSize - 1) / pageSize, "pageNo", pageNo, "pageSize", pageSize, "list", list));
    }

    /**
     * findScoreList (examinationId, classId): the class's students who took the exam, best first,
     * with their class and grade ranks and the change of each against the previous exam ("+2" up
     * two places, "-1" down one, "0" the same or no previous score).
     */
    private void scoreList(Exchange ex) throws Exception {
        JsonObject exam = data().find("exams", "id", ex.param("examinationId"));
        JsonObject schoolClass = AccountArea.schoolClass(data(), ex.param("classId"));
        if (exam == null || schoolClass == null || !Json.str(exam, "gradeId").equals(Json.str(schoolClass, "gradeId"))) {
            ex.sendJson(Json.obj("ret", 0, "message", NO_DATA, "gradeName", ex.param("gradeName"),
                    "className", ex.param("className"), "courseName", ex.param("courseName"),
                    "examName", ex.param("examName"), "data", new JsonArray()));
            return;
        }
        String classId = Json.str(schoolClass, "id");
        JsonObject previous = previous(exam);
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, Double> e : scoreMap(exam, classId).entrySet()) {
            JsonObject student = AccountArea.student(data(), e.getKey());
            rows.add(Json.obj(
                    "studentName", Json.str(student, "name"),
                    "studentNum", Json.str(student, "stuNo"),
                    "studentScore", e.getValue(),
                    "classRank", rank(exam, classId, e.getKey()),
                    "classRankChange", change(previous, exam, classId, e.getKey()),
                    "gradeRank", rank(exam, null, e.getKey()),
                    "gradeRankChange", change(previous, exam, null, e.getKey())));
        }
        Collections.sort(rows, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Double.compare(b.get("studentScore").getAsDouble(), a.get("studentScore").getAsDouble());
            }
        });
        JsonObject subject = AccountArea.subject(data(), Json.str(exam, "subjectId"));
        ex.sendJson(Json.obj("ret", 1, "message", "成绩列表获取成功！", "gradeName", gradeName(schoolClass),
                "className", className(schoolClass), "courseName", Json.str(subject, "name"),
                "examName", Json.str(exam, "name"), "data", Json.arr(rows)));
    }

    // ---- the class and course a call asks about ----

    /**
     * The class (classId) and subject (courseId) of a call; null when either is unknown or the
     * given schoolId or gradeName don't fit the class.
     */
    private Scope scope(Exchange ex) {
        JsonObject schoolClass = AccountArea.schoolClass(data(), ex.param("classId"));
        JsonObject subject = AccountArea.subject(data(), ex.param("courseId"));
        if (schoolClass == null || subject == null) {
            return null;
        }
        String schoolId = ex.param("schoolId");
        String gradeName = ex.param("gradeName");
        if (schoolId != null && !schoolId.equals(Json.str(schoolClass, "schoolId"))
                || gradeName != null && !gradeName.equals(gradeName(schoolClass))) {
            return null;
        }
        return new Scope(schoolClass, subject);
    }

    private final class Scope {
        final JsonObject schoolClass;
        final JsonObject subject;

        Scope(JsonObject schoolClass, JsonObject subject) {
            this.schoolClass = schoolClass;
            this.subject = subject;
        }

        /** The exams of the class's grade and school in the subject, oldest first. */
        List<JsonObject> exams() {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject exam : data().list("exams")) {
                if (Json.str(exam, "schoolId").equals(Json.str(schoolClass, "schoolId"))
                        && Json.str(exam, "gradeId").equals(Json.str(schoolClass, "gradeId"))
                        && Json.str(exam, "subjectId").equals(Json.str(subject, "id"))) {
                    out.add(exam);
                }
            }
            Collections.sort(out, BY_DATE);
            return out;
        }

        /** The exams a trend shows: the last TeachMobileTerminalDisplay of them (all without it). */
        List<JsonObject> shown(Exchange ex) {
            return last(exams(), ex);
        }

        List<Double> classScores(JsonObject exam) {
            return scores(exam, Json.str(schoolClass, "id"));
        }

        /** The class's students (not deleted), by student number. */
        List<JsonObject> students() {
            List<JsonObject> out = AccountArea.classStudents(data(), Json.str(schoolClass, "id"));
            Collections.sort(out, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    return Json.str(a, "stuNo", "").compareTo(Json.str(b, "stuNo", ""));
                }
            });
            return out;
        }

        /** The class's student of that student number; null if none. */
        JsonObject student(String studentNum) {
            for (JsonObject s : students()) {
                if (Json.str(s, "stuNo", "").equals(studentNum)) {
                    return s;
                }
            }
            return null;
        }
    }

    private static final Comparator<JsonObject> BY_DATE = new Comparator<JsonObject>() {
        @Override
        public int compare(JsonObject a, JsonObject b) {
            return Long.compare(Data.millis(Json.str(a, "date")), Data.millis(Json.str(b, "date")));
        }
    };

    private static List<JsonObject> last(List<JsonObject> exams, Exchange ex) {
        int n = (int) Json.num(ex.param("TeachMobileTerminalDisplay"), 0);
        return n > 0 && exams.size() > n ? new ArrayList<>(exams.subList(exams.size() - n, exams.size())) : exams;
    }

    // ---- scores ----

    /** The scores of an exam by student id, of one class (or of everyone who took it for null). */
    private Map<String, Double> scoreMap(JsonObject exam, String classId) {
        Map<String, Double> out = new LinkedHashMap<>();
        JsonObject scores = exam.getAsJsonObject("scores");
        if (scores == null) {
            return out;
        }
        for (Map.Entry<String, JsonElement> e : scores.entrySet()) {
            JsonObject student = AccountArea.student(data(), e.getKey());
            if (classId == null || student != null && classId.equals(Json.str(student, "classId"))) {
                out.put(e.getKey(), e.getValue().getAsDouble());
            }
        }
        return out;
    }

    private List<Double> scores(JsonObject exam, String classId) {
        return new ArrayList<>(scoreMap(exam, classId).values());
    }

    /** A student's score in an exam; null when they missed it. */
    private static Double score(JsonObject exam, String studentId) {
        JsonObject scores = exam.getAsJsonObject("scores");
        JsonElement e = scores == null || studentId == null ? null : scores.get(studentId);
        return e == null || e.isJsonNull() ? null : e.getAsDouble();
    }

    /** 1 + the number of the class's (or grade's, for null) takers who scored higher; 0 if missed. */
    private int rank(JsonObject exam, String classId, String studentId) {
        Double mine = score(exam, studentId);
        if (mine == null) {
            return 0;
        }
        int rank = 1;
        for (double other : scores(exam, classId)) {
            if (other > mine) {
                rank++;
            }
        }
        return rank;
    }

    /** Places gained since the previous exam, signed ("+2", "-1"); "0" when unchanged or unknown. */
    private String change(JsonObject previous, JsonObject exam, String classId, String studentId) {
        int before = previous == null ? 0 : rank(previous, classId, studentId);
        if (before == 0) {
            return "0";
        }
        int gained = before - rank(exam, classId, studentId);
        return gained > 0 ? "+" + gained : String.valueOf(gained);
    }

    /** The grade's latest exam of the same subject before this one; null if none. */
    private JsonObject previous(JsonObject exam) {
        JsonObject best = null;
        for (JsonObject other : data().list("exams")) {
            if (other != exam && Json.str(other, "schoolId").equals(Json.str(exam, "schoolId"))
                    && Json.str(other, "gradeId").equals(Json.str(exam, "gradeId"))
                    && Json.str(other, "subjectId").equals(Json.str(exam, "subjectId"))
                    && BY_DATE.compare(other, exam) < 0 && (best == null || BY_DATE.compare(other, best) > 0)) {
                best = other;
            }
        }
        return best;
    }

    /** How many of the scores fall in each level (优秀, 良好, 中等, 关注). */
    private static int[] levelCounts(JsonObject exam, List<Double> scores) {
        double full = Json.num(exam, "fullScore", 100);
        int[] counts = new int[LEVEL_NAMES.length];
        for (double s : scores) {
            int level = LEVEL_FLOORS.length;
            for (int l = 0; l < LEVEL_FLOORS.length; l++) {
                if (s >= full * LEVEL_FLOORS[l]) {
                    level = l;
                    break;
                }
            }
            counts[level]++;
        }
        return counts;
    }

    private static JsonObject levels(JsonObject exam, String classId, String className, List<Double> scores) {
        int[] counts = levelCounts(exam, scores);
        JsonArray list = new JsonArray();
        for (int l = 0; l < LEVEL_NAMES.length; l++) {
            list.add(Json.obj("color", LEVEL_COLORS[l], "level", String.valueOf(l + 1), "name", LEVEL_NAMES[l],
                    "num", counts[l], "y", percent(counts[l], scores.size())));
        }
        return Json.obj("classId", classId, "className", className, "count", scores.size(), "data", list);
    }

    private static JsonObject passes(JsonObject exam, String classId, String className, List<Double> scores) {
        double line = Json.num(exam, "passScore", 60);
        int passed = 0;
        for (double s : scores) {
            if (s >= line) {
                passed++;
            }
        }
        int failed = scores.size() - passed;
        return Json.obj("classId", classId, "className", className, "count", scores.size(),
                "pass", Json.obj("num", passed, "y", percent(passed, scores.size())),
                "nopass", Json.obj("num", failed, "y", percent(failed, scores.size())));
    }

    // ---- numbers and names ----

    private static double avg(List<Double> scores) {
        double sum = 0;
        for (double s : scores) {
            sum += s;
        }
        return scores.isEmpty() ? 0 : sum / scores.size();
    }

    private static String avgText(List<Double> scores) {
        return scores.isEmpty() ? "" : String.valueOf(round(avg(scores)));
    }

    /** How far a value lies above an average, in percent of it (0 for a zero average). */
    private static double deviation(double value, double average) {
        return average == 0 ? 0 : round((value - average) / average * 100);
    }

    private static double percent(int part, int whole) {
        return whole == 0 ? 0 : round(part * 100.0 / whole);
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /**
     * The axis of a chart of percent gaps: zero in the middle, three grid steps ("line") up and
     * down, wide enough for the largest gap.
     */
    private static void scale(JsonObject answer, List<Double> ys) {
        double widest = 0;
        for (double y : ys) {
            widest = Math.max(widest, Math.abs(y));
        }
        double step = Math.max(1, Math.ceil(widest / 3));
        answer.addProperty("min", -3 * step);
        answer.addProperty("max", 3 * step);
        answer.addProperty("line", step);
    }

    private String gradeName(JsonObject schoolClass) {
        return Json.str(AccountArea.grade(data(), Json.str(schoolClass, "gradeId")), "name", "");
    }

    /** "1班": the class's number. */
    private static String className(JsonObject schoolClass) {
        return Json.str(schoolClass, "name") + "班";
    }
}
