package schoolplatform;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Calls of the comprehensive evaluation, kept in seed-evaluation.json:
 * <ul>
 * <li>evaluationRoots: an evaluation plan (name, grade, subject, term, area 市级/本校) and its
 * indicators (points), each with the ways it may be rated: sp teacher, jp parents, hp peers, zp
 * self;</li>
 * <li>evaluationRows: a plan given to one class by one teacher, with its rounds (state 0 not set,
 * 1 running, 2 ended; at most maxcount); a round that was set holds per indicator the ways used
 * (pjdelxs) and the linked homework ids (renwu);</li>
 * <li>evaluationScores: the stars (0-5) and comment a student got in a round on an indicator, by
 * one way; evaluationFinalScores: the term score the teacher gave;</li>
 * <li>evaluationHomework: the homework a teacher can link to an indicator.</li>
 * </ul>
 * The JSON keys of the answers are those of the app's beans (ComponentEvaluateListBean,
 * SubjectList_componentevaluate, Setanresetbean, MissonListpopbean, ClassStu_bean,
 * PingjiaDaFenBean, CheckEvaAct_bean, SwitchchoiceActBean, CheckEvaDetailAct_bean).
 */
public class EvaluationArea extends Area {
    private static final Map<String, String> WAY_NAMES = new LinkedHashMap<>();

    static {
        WAY_NAMES.put("sp", "师评");
        WAY_NAMES.put("jp", "家评");
        WAY_NAMES.put("hp", "互评");
        WAY_NAMES.put("zp", "自评");
    }

    @Override
    protected void register() {
        data().load("seed-evaluation.json");
        service("zhpj_clickEvaluateTreeAll", this::evaluateTree);
        service("zhpj_findChoose", this::findChoose);
        service("zhpj_clickEvaluateAllSave", this::addRound);
        service("zhpj_clickEvaluateAllDelete", this::deleteRound);
        service("zhpj_compulsoryEnd", this::endRound);
        service("zhpj_findEvaluateNewTable", this::pointTable);
        service("zhpj_savePJ", this::setRound);
        service("zhpj_findSelectHomeWork", this::findHomework);
        service("zhpj_findStuByClassId", this::roundStudents);
        service("zhpj_findTableByStu", this::studentTable);
        service("zhpj_teaTjDf", this::score);
        service("zhpj_chakanpinjia_choose", this::resultChoices);
        service("zhpj_chakanpinjia", this::results);
        service("zhpj_chakanpinjia_findStuEval", this::studentResult);
        service("zhpj_getFinalScore", this::finalScore);
    }

    // ---- the plans, by school level and subject ----

    /** The teacher's plans; gradeName, name (subject) and classIds (comma list) narrow them when given. */
    private JsonElement evaluateTree(Exchange ex, JsonObject p) {
        String teaId = Json.str(p, "teaId", "");
        String gradeName = Json.str(p, "gradeName", "");
        String subject = Json.str(p, "name", "");
        List<String> classIds = split(Json.str(p, "classIds", ""));
        JsonArray result = new JsonArray();
        for (JsonObject row : data().list("evaluationRows")) {
            JsonObject root = root(Json.str(row, "rootId"));
            if ((teaId.isEmpty() || teaId.equals(Json.str(row, "teaId")))
                    && (gradeName.isEmpty() || gradeName.equals(gradeName(root)))
                    && (subject.isEmpty() || subject.equals(courseName(root)))
                    && (classIds.isEmpty() || classIds.contains(Json.str(row, "classId")))) {
                result.add(rowJson(row));
            }
        }
        return Json.obj("result", result, "state", "1", "message", "success");
    }

    /** The teacher's school levels (grades), each with its subjects and their classes. */
    private JsonElement findChoose(Exchange ex, JsonObject p) {
        String teaId = Json.str(p, "teaId", "");
        Map<String, Map<String, Set<String>>> grades = new LinkedHashMap<>();
        for (JsonObject row : data().findAll("evaluationRows", "teaId", teaId)) {
            JsonObject root = root(Json.str(row, "rootId"));
            Map<String, Set<String>> subjects = grades.get(gradeName(root));
            if (subjects == null) {
                subjects = new LinkedHashMap<>();
                grades.put(gradeName(root), subjects);
            }
            Set<String> classes = subjects.get(courseName(root));
            if (classes == null) {
                classes = new LinkedHashSet<>();
                subjects.put(courseName(root), classes);
            }
            classes.add(Json.str(row, "classId"));
        }
        JsonArray result = new JsonArray();
        for (Map.Entry<String, Map<String, Set<String>>> g : grades.entrySet()) {
            JsonArray subjects = new JsonArray();
            for (Map.Entry<String, Set<String>> s : g.getValue().entrySet()) {
                subjects.add(Json.obj("subject", s.getKey(), "classIds", join(s.getValue())));
            }
            result.add(Json.obj("gradeName", g.getKey(), "data", subjects));
        }
        return Json.obj("result", result, "state", grades.isEmpty() ? "0" : "1",
                "message", grades.isEmpty() ? "没有相关评价信息" : "success");
    }

    // ---- a plan's rounds ----

    /** Adds a round (not set yet) to the plan of that class, up to maxcount rounds. */
    private JsonElement addRound(Exchange ex, JsonObject p) {
        JsonObject row = row(Json.str(p, "rootId"), Json.str(p, "classId"), Json.str(p, "teaId"));
        if (row == null) {
            return Json.obj("state", "0", "message", "没有该评价");
        }
        JsonArray rounds = row.getAsJsonArray("rounds");
        if (rounds.size() >= Json.num(row, "maxcount", 8)) {
            return Json.obj("state", "0", "message", "次数已上限");
        }
        rounds.add(Json.obj("id", data().nextId("er_"), "evalCount", rounds.size() + 1, "state", 0,
                "startTime", "", "endTime", "", "config", new JsonArray()));
        return Json.obj("state", "1", "message", "success");
    }

    /** Deletes the plan's last round, which must not have been set and must not be the only one. */
    private JsonElement deleteRound(Exchange ex, JsonObject p) {
        JsonObject row = row(Json.str(p, "rootId"), Json.str(p, "classId"), Json.str(p, "teaId"));
        if (row == null) {
            return Json.obj("state", "0", "message", "没有该评价");
        }
        JsonArray rounds = row.getAsJsonArray("rounds");
        if (rounds.size() <= 1) {
            return Json.obj("state", "0", "message", "最后一项不可删除");
        }
        JsonObject last = rounds.get(rounds.size() - 1).getAsJsonObject();
        if (Json.num(last, "state", 0) != 0) {
            return Json.obj("state", "0", "message", "已有状态不能删除");
        }
        rounds.remove(rounds.size() - 1);
        return Json.obj("state", "1", "message", "success");
    }

    /** Ends a running round now. */
    private JsonElement endRound(Exchange ex, JsonObject p) {
        JsonObject round = round(Json.str(p, "evaluateTeaId"));
        if (round == null || Json.num(round, "state", 0) != 1) {
            return Json.obj("state", "0", "message", "error");
        }
        round.addProperty("state", 2);
        round.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        return Json.obj("state", "1", "message", "success");
    }

    /** The plan's indicators, to set a round with. */
    private JsonElement pointTable(Exchange ex, JsonObject p) {
        JsonObject root = root(Json.str(p, "pjzId"));
        JsonArray result = new JsonArray();
        if (root == null) {
            return Json.obj("result", result, "state", "0", "message", "没有该评价");
        }
        for (JsonObject point : Json.objects(root.getAsJsonArray("points"))) {
            result.add(Json.obj(
                    "pjCourseName", courseName(root),
                    "pjPointsId", Json.str(point, "pjPointsId"),
                    "pjContent", Json.str(point, "pjContent"),
                    "pjPoints", Json.str(point, "pjPoints"),
                    "pjIndex", Json.str(point, "pjIndex"),
                    "pjWay", Json.copy(point.getAsJsonArray("pjWay"))));
        }
        return Json.obj("result", result, "state", "1", "message", "success");
    }

    /**
     * Sets (or sets again) a round: its time window and, per indicator, the ways used and the
     * linked homework; the round then runs. The answer's status is "0" when refused.
     */
    private JsonElement setRound(Exchange ex, JsonObject p) {
        JsonObject round = round(Json.str(p, "evTeaId"));
        JsonObject row = round == null ? null : roundRow(Json.str(round, "id"));
        if (row == null || !Json.str(row, "rootId").equals(Json.str(p, "rootId"))
                || !Json.str(row, "classId").equals(Json.str(p, "classId"))) {
            return Json.obj("status", "0", "message", "没有该评价");
        }
        String start = Json.str(p, "startTime", "");
        String end = Json.str(p, "endTime", "");
        if (start.isEmpty() || end.isEmpty() || start.compareTo(end) > 0) {
            return Json.obj("status", "0", "message", "评价时间不正确");
        }
        JsonObject root = root(Json.str(row, "rootId"));
        JsonArray config = round.getAsJsonArray("config");
        for (JsonObject item : Json.objects(array(p.get("jsonStr")))) {
            JsonObject point = point(root, Json.str(item, "point"));
            if (point == null) {
                return Json.obj("status", "0", "message", "没有该评价指标");
            }
            List<String> ways = new ArrayList<>();
            for (String way : split(Json.str(item, "pjdelxs", ""))) {
                if (!Json.strings(point.getAsJsonArray("pjWay")).contains(way)) {
                    return Json.obj("status", "0", "message", "评价方式不正确");
                }
                ways.add(way);
            }
            JsonObject set = Json.obj("point", Json.str(item, "point"), "renwu", join(split(Json.str(item, "renwu", ""))),
                    "pjdelxs", join(ways));
            for (int i = 0; i < config.size(); i++) {
                if (Json.str(config.get(i).getAsJsonObject(), "point").equals(Json.str(item, "point"))) {
                    config.remove(i);
                    break;
                }
            }
            config.add(set);
        }
        round.addProperty("startTime", start);
        round.addProperty("endTime", end);
        round.addProperty("state", 1);
        return Json.obj("status", "1", "message", "success");
    }

    /** The teacher's homework of that grade and subject given between startTime and endTime (days). */
    private JsonElement findHomework(Exchange ex, JsonObject p) {
        String start = Json.str(p, "startTime", "");
        String end = Json.str(p, "endTime", "");
        JsonArray result = new JsonArray();
        for (JsonObject hw : data().findAll("evaluationHomework", "teaId", Json.str(p, "teaId"))) {
            String day = Json.str(hw, "createTime", "").split(" ")[0];
            if (Json.str(hw, "courseName").equals(Json.str(p, "courseName"))
                    && Json.str(hw, "gradeName").equals(Json.str(p, "gradeName"))
                    && (start.isEmpty() || day.compareTo(start) >= 0)
                    && (end.isEmpty() || day.compareTo(end) <= 0)) {
                result.add(Json.obj("zuoyeId", Json.str(hw, "zuoyeId"), "zuoyeName", Json.str(hw, "zuoyeName")));
            }
        }
        return Json.obj("result", result, "state", "1", "message", "查询成功");
    }

    // ---- scoring a round ----

    /** The class's students; wanstate "1" when the student has the teacher's stars on every indicator rated by sp. */
    private JsonElement roundStudents(Exchange ex, JsonObject p) {
        JsonObject round = round(Json.str(p, "evateaId"));
        JsonArray result = new JsonArray();
        for (JsonObject stu : AccountArea.classStudents(data(), Json.str(p, "classId"))) {
            boolean done = false;
            if (round != null) {
                List<JsonObject> table = roundPoints(round);
                int sp = 0;
                int scored = 0;
                for (JsonObject t : table) {
                    if (ways(round, t).contains("sp")) {
                        sp++;
                        if (scoreOf(Json.str(round, "id"), Json.str(stu, "id"), Json.str(t, "pjPointsId"), "sp") != null) {
                            scored++;
                        }
                    }
                }
                done = sp > 0 && scored == sp;
            }
            result.add(Json.obj("stuId", Json.str(stu, "id"), "stuName", Json.str(stu, "name"), "wanstate", done ? "1" : "0"));
        }
        return Json.obj("result", result, "state", "1", "message", "success");
    }

    /** A student's sheet in a round: the indicators, whether the teacher rates each, the stars and comment given so far, the linked homework. */
    private JsonElement studentTable(Exchange ex, JsonObject p) {
        JsonObject round = round(Json.str(p, "evaTeaId"));
        JsonArray list = new JsonArray();
        if (round == null) {
            return Json.obj("list", list);
        }
        JsonObject root = root(Json.str(roundRow(Json.str(round, "id")), "rootId"));
        String stuId = Json.str(p, "stuId");
        for (JsonObject point : roundPoints(round)) {
            JsonObject score = scoreOf(Json.str(round, "id"), stuId, Json.str(point, "pjPointsId"), "sp");
            JsonArray renwu = new JsonArray();
            for (String id : split(config(round, Json.str(point, "pjPointsId")))) {
                JsonObject hw = data().find("evaluationHomework", "zuoyeId", id);
                if (hw != null) {
                    renwu.add(Json.obj("renwuName", Json.str(hw, "zuoyeName"), "state", homeworkState(hw, stuId)));
                }
            }
            list.add(Json.obj(
                    "pjPoints", Json.str(point, "pjPoints"),
                    "pjIndex", Json.str(point, "pjIndex"),
                    "pjContent", Json.str(point, "pjContent"),
                    "pjPointsId", Json.str(point, "pjPointsId"),
                    "pingyu", score == null ? "" : Json.str(score, "comment", ""),
                    "pjxing", score == null ? 0 : Json.num(score, "ranknum", 0),
                    "pjflag", score == null ? 0 : 1,
                    "renwu", renwu,
                    "pjCourseName", courseName(root),
                    "yousp", ways(round, point).contains("sp") ? 1 : 0));
        }
        return Json.obj("list", list);
    }

    /** The teacher's stars (0-5) and comments for a student in a running round. */
    private JsonElement score(Exchange ex, JsonObject p) {
        JsonObject round = round(Json.str(p, "evatea"));
        JsonObject row = round == null ? null : roundRow(Json.str(round, "id"));
        String stuId = Json.str(p, "stuId");
        JsonObject stu = AccountArea.student(data(), stuId);
        if (row == null || !Json.str(row, "rootId").equals(Json.str(p, "pjzId")) || stu == null
                || !Json.str(row, "classId").equals(Json.str(stu, "classId"))) {
            return Json.obj("result", "fail", "message", "没有该评价");
        }
        if (Json.num(round, "state", 0) != 1) {
            return Json.obj("result", "fail", "message", "评价不在进行中");
        }
        List<JsonObject> items = Json.objects(array(p.get("jsonStr")));
        for (JsonObject item : items) {
            JsonObject point = point(root(Json.str(row, "rootId")), Json.str(item, "point"));
            long stars = Json.num(item, "ranknum", -1);
            if (point == null || !ways(round, point).contains("sp") || stars < 0 || stars > 5) {
                return Json.obj("result", "fail", "message", "评分不正确");
            }
        }
        for (JsonObject item : items) {
            JsonObject old = scoreOf(Json.str(round, "id"), stuId, Json.str(item, "point"), "sp");
            if (old != null) {
                data().remove("evaluationScores", old);
            }
            data().add("evaluationScores", Json.obj("roundId", Json.str(round, "id"), "stuId", stuId,
                    "point", Json.str(item, "point"), "type", "sp", "ranknum", Json.num(item, "ranknum", 0),
                    "comment", Json.str(item, "textareaval", ""), "url", "", "teaId", Json.str(row, "teaId")));
        }
        return Json.obj("result", "success");
    }

    // ---- the results ----

    /** What the teacher's results can be filtered by: grades, classes, terms, subjects and plan names. */
    private JsonElement resultChoices(Exchange ex, JsonObject p) {
        Set<String> grades = new LinkedHashSet<>();
        Map<String, String> classes = new LinkedHashMap<>();
        Set<String> terms = new LinkedHashSet<>();
        Set<String> courses = new LinkedHashSet<>();
        Set<String> contents = new LinkedHashSet<>();
        for (JsonObject row : data().findAll("evaluationRows", "teaId", Json.str(p, "teaId"))) {
            JsonObject root = root(Json.str(row, "rootId"));
            grades.add(gradeName(root));
            classes.put(Json.str(row, "classId"), className(Json.str(row, "classId")));
            terms.add(Json.str(root, "term"));
            courses.add(courseName(root));
            contents.add(Json.str(root, "evaluateName"));
        }
        JsonArray classList = new JsonArray();
        for (Map.Entry<String, String> c : classes.entrySet()) {
            classList.add(Json.obj("classId", c.getKey(), "name", c.getValue()));
        }
        return Json.obj("result", Json.obj("grade", names(grades), "className", classList, "term", names(terms),
                "course", names(courses), "content", names(contents)), "state", "1", "message", "success");
    }

    /**
     * The first of the teacher's plans that fits the filter given (content = plan name, gradeName,
     * courseName, classId, xueqi = term, area = scope 市级/本校, schoolId), with its students' term
     * scores and round averages. Empty lists when none fits.
     */
    private JsonElement results(Exchange ex, JsonObject p) {
        JsonObject found = null;
        for (JsonObject row : data().findAll("evaluationRows", "teaId", Json.str(p, "teaId"))) {
            JsonObject root = root(Json.str(row, "rootId"));
            JsonObject schoolClass = AccountArea.schoolClass(data(), Json.str(row, "classId"));
            if (fits(p, "content", Json.str(root, "evaluateName")) && fits(p, "gradeName", gradeName(root))
                    && fits(p, "courseName", courseName(root)) && fits(p, "classId", Json.str(row, "classId"))
                    && fits(p, "xueqi", Json.str(root, "term")) && inArea(Json.str(p, "area", ""), Json.str(root, "area"))
                    && fits(p, "schoolId", Json.str(schoolClass, "schoolId"))) {
                found = row;
                break;
            }
        }
        JsonArray dqChoose = new JsonArray();
        JsonArray stuList = new JsonArray();
        if (found != null) {
            JsonObject root = root(Json.str(found, "rootId"));
            JsonObject head = rowJson(found);
            head.add("evaluate_root_id", head.remove("evaluateRootId"));
            head.remove("list");
            dqChoose.add(head);
            for (JsonObject stu : AccountArea.classStudents(data(), Json.str(found, "classId"))) {
                String stuId = Json.str(stu, "id");
                JsonArray countScore = new JsonArray();
                List<Long> teacherStars = new ArrayList<>();
                for (JsonObject round : Json.objects(found.getAsJsonArray("rounds"))) {
                    List<Long> stars = new ArrayList<>();
                    for (JsonObject s : data().findAll("evaluationScores", "roundId", Json.str(round, "id"))) {
                        if (stuId.equals(Json.str(s, "stuId"))) {
                            stars.add(Json.num(s, "ranknum", 0));
                            if ("sp".equals(Json.str(s, "type"))) {
                                teacherStars.add(Json.num(s, "ranknum", 0));
                            }
                        }
                    }
                    if (Json.num(round, "state", 0) != 0) {
                        countScore.add(Json.obj("count", Json.num(round, "evalCount", 0), "score", average(stars)));
                    }
                }
                JsonObject fin = finalScoreOf(Json.str(found, "rootId"), Json.str(found, "classId"), stuId);
                stuList.add(Json.obj(
                        "classId", Json.str(found, "classId"),
                        "courseName", courseName(root),
                        "gradeName", gradeName(root),
                        "xueqi", Json.str(root, "term"),
                        "score", fin != null ? Json.num(fin, "score", 0) : average(teacherStars),
                        "stuId", stuId,
                        "rootId", Json.str(found, "rootId"),
                        "teaId", Json.str(found, "teaId"),
                        "stuName", Json.str(stu, "name"),
                        "content", Json.str(root, "evaluateName"),
                        "countScore", countScore));
            }
        }
        return Json.obj("result", Json.obj("dqChoose", dqChoose, "stuList", stuList),
                "state", found == null ? "0" : "1", "message", found == null ? "无对应数据" : "success");
    }

    /**
     * A student's results in a plan: per indicator and way, the stars and comment of each round.
     * The ways go out by name (师评 …), as the detail screen shows them as they come.
     */
    private JsonElement studentResult(Exchange ex, JsonObject p) {
        JsonObject row = row(Json.str(p, "rootId"), Json.str(p, "classId"), Json.str(p, "teaId"));
        JsonArray list = new JsonArray();
        if (row == null) {
            return Json.obj("list", list);
        }
        JsonObject root = root(Json.str(row, "rootId"));
        String stuId = Json.str(p, "stuId");
        for (JsonObject point : Json.objects(root.getAsJsonArray("points"))) {
            JsonArray pjInfo = new JsonArray();
            JsonArray wayNames = new JsonArray();
            for (String way : Json.strings(point.getAsJsonArray("pjWay"))) {
                wayNames.add(WAY_NAMES.get(way));
                JsonArray info = new JsonArray();
                for (JsonObject round : Json.objects(row.getAsJsonArray("rounds"))) {
                    JsonObject s = scoreOf(Json.str(round, "id"), stuId, Json.str(point, "pjPointsId"), way);
                    if (s != null) {
                        info.add(Json.obj("score", Json.num(s, "ranknum", 0),
                                "count", "第" + Json.num(round, "evalCount", 0) + "次",
                                "comment", Json.str(s, "comment", ""), "url", Json.str(s, "url", "")));
                    }
                }
                pjInfo.add(Json.obj("type", WAY_NAMES.get(way), "Info", info));
            }
            list.add(Json.obj(
                    "pjCourseName", courseName(root),
                    "pjContent", Json.str(point, "pjContent"),
                    "pjPoints", Json.str(point, "pjPoints"),
                    "pjIndex", Json.str(point, "pjIndex"),
                    "pjWay", wayNames,
                    "pjInfo", pjInfo));
        }
        return Json.obj("list", list);
    }

    /** The teacher's term score (0-5 stars) for a student of the class. */
    private JsonElement finalScore(Exchange ex, JsonObject p) {
        String stuId = Json.str(p, "stuId");
        String classId = Json.str(p, "classId");
        String rootId = Json.str(p, "rootId");
        JsonObject stu = AccountArea.student(data(), stuId);
        long score = Json.num(p, "score", -1);
        if (stu == null || !classId.equals(Json.str(stu, "classId")) || root(rootId) == null || score < 0 || score > 5) {
            return Json.obj("result", "error");
        }
        JsonObject old = finalScoreOf(rootId, classId, stuId);
        if (old != null) {
            old.addProperty("score", score);
        } else {
            data().add("evaluationFinalScores", Json.obj("rootId", rootId, "classId", classId, "stuId", stuId, "score", score));
        }
        return Json.obj("result", "ok");
    }

    // ---- the data ----

    /** A plan row as ComponentEvaluateListBean reads it (the rounds under "list"). */
    private JsonObject rowJson(JsonObject row) {
        JsonObject root = root(Json.str(row, "rootId"));
        JsonArray rounds = row.getAsJsonArray("rounds");
        JsonArray list = new JsonArray();
        int state = 0;
        for (JsonObject r : Json.objects(rounds)) {
            if (Json.num(r, "state", 0) == 1) {
                state = 1;
            }
            list.add(Json.obj(
                    "id", Json.str(r, "id"),
                    "evalCount", Json.num(r, "evalCount", 0),
                    "state", Json.num(r, "state", 0),
                    "startTime", Json.str(r, "startTime", ""),
                    "endTime", Json.str(r, "endTime", ""),
                    "classId", Json.str(row, "classId"),
                    "teaId", Json.str(row, "teaId"),
                    "evaluate_root_id", Json.str(row, "rootId"),
                    "course_name", courseName(root),
                    "grade_name", gradeName(root),
                    "className", className(Json.str(row, "classId")),
                    "evaluateName", Json.str(root, "evaluateName"),
                    "term", Json.str(root, "term"),
                    "flag", Json.str(row, "flag"),
                    "maxcount", Json.num(row, "maxcount", 8)));
        }
        JsonObject last = rounds.size() == 0 ? new JsonObject() : rounds.get(rounds.size() - 1).getAsJsonObject();
        return Json.obj(
                "id", Json.str(row, "id"),
                "evaluateRootId", Json.str(row, "rootId"),
                "evaluateName", Json.str(root, "evaluateName"),
                "teaId", Json.str(row, "teaId"),
                "classId", Json.str(row, "classId"),
                "className", className(Json.str(row, "classId")),
                "gradeName", gradeName(root),
                "courseName", courseName(root),
                "term", Json.str(root, "term"),
                "flag", Json.str(row, "flag"),
                "maxcount", Json.num(row, "maxcount", 8),
                "state", state,
                "evalCount", rounds.size(),
                "startTime", Json.str(last, "startTime", ""),
                "endTime", Json.str(last, "endTime", ""),
                "list", list);
    }

    private JsonObject root(String id) {
        return data().find("evaluationRoots", "id", id);
    }

    private JsonObject row(String rootId, String classId, String teaId) {
        for (JsonObject row : data().findAll("evaluationRows", "rootId", rootId)) {
            if (Json.str(row, "classId").equals(classId) && Json.str(row, "teaId").equals(teaId)) {
                return row;
            }
        }
        return null;
    }

    private JsonObject round(String id) {
        JsonObject row = roundRow(id);
        return row == null ? null : find(row.getAsJsonArray("rounds"), "id", id);
    }

    private JsonObject roundRow(String roundId) {
        for (JsonObject row : data().list("evaluationRows")) {
            if (roundId != null && find(row.getAsJsonArray("rounds"), "id", roundId) != null) {
                return row;
            }
        }
        return null;
    }

    private static JsonObject find(JsonArray a, String key, String value) {
        for (JsonObject o : Json.objects(a)) {
            if (value != null && value.equals(Json.str(o, key))) {
                return o;
            }
        }
        return null;
    }

    private static JsonObject point(JsonObject root, String pointId) {
        return root == null ? null : find(root.getAsJsonArray("points"), "pjPointsId", pointId);
    }

    /** The indicators of a round: those it was set with, or all of the plan's while not set. */
    private List<JsonObject> roundPoints(JsonObject round) {
        JsonObject root = root(Json.str(roundRow(Json.str(round, "id")), "rootId"));
        List<JsonObject> config = Json.objects(round.getAsJsonArray("config"));
        if (config.isEmpty()) {
            return Json.objects(root.getAsJsonArray("points"));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : config) {
            JsonObject point = point(root, Json.str(c, "point"));
            if (point != null) {
                out.add(point);
            }
        }
        return out;
    }

    /** The ways an indicator is rated in a round: as set, else all the plan allows. */
    private static List<String> ways(JsonObject round, JsonObject point) {
        JsonObject c = find(round.getAsJsonArray("config"), "point", Json.str(point, "pjPointsId"));
        return c != null ? split(Json.str(c, "pjdelxs", "")) : Json.strings(point.getAsJsonArray("pjWay"));
    }

    /** The homework ids linked to an indicator in a round ("" when none). */
    private static String config(JsonObject round, String pointId) {
        JsonObject c = find(round.getAsJsonArray("config"), "point", pointId);
        return c == null ? "" : Json.str(c, "renwu", "");
    }

    private JsonObject scoreOf(String roundId, String stuId, String pointId, String way) {
        for (JsonObject s : data().findAll("evaluationScores", "roundId", roundId)) {
            if (Json.str(s, "stuId").equals(stuId) && Json.str(s, "point").equals(pointId) && Json.str(s, "type").equals(way)) {
                return s;
            }
        }
        return null;
    }

    private JsonObject finalScoreOf(String rootId, String classId, String stuId) {
        for (JsonObject s : data().findAll("evaluationFinalScores", "stuId", stuId)) {
            if (Json.str(s, "rootId").equals(rootId) && Json.str(s, "classId").equals(classId)) {
                return s;
            }
        }
        return null;
    }

    private static String homeworkState(JsonObject hw, String stuId) {
        if (Json.strings(hw.getAsJsonArray("corrected")).contains(stuId)) {
            return "已批改";
        }
        return Json.strings(hw.getAsJsonArray("submitted")).contains(stuId) ? "已提交" : "未提交";
    }

    private String gradeName(JsonObject root) {
        return Json.str(AccountArea.grade(data(), Json.str(root, "gradeId")), "name", "");
    }

    private String courseName(JsonObject root) {
        return Json.str(AccountArea.subject(data(), Json.str(root, "subjectId")), "name", "");
    }

    private String className(String classId) {
        JsonObject c = AccountArea.schoolClass(data(), classId);
        return c == null ? "" : AccountArea.fullClassName(data(), c);
    }

    /** Scope 本校 takes every plan the school uses, 市级 only the city's plans; none given takes all. */
    private static boolean inArea(String want, String planArea) {
        return want.isEmpty() || want.equals("本校") || want.equals(planArea);
    }

    private static boolean fits(JsonObject p, String key, String value) {
        String want = Json.str(p, key, "");
        return want.isEmpty() || want.equals(value);
    }

    /** Rounded mean of the stars; 0 when none. */
    private static long average(List<Long> stars) {
        if (stars.isEmpty()) {
            return 0;
        }
        long sum = 0;
        for (long s : stars) {
            sum += s;
        }
        return Math.round((double) sum / stars.size());
    }

    private static JsonArray names(Iterable<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) {
            a.add(Json.obj("name", v));
        }
        return a;
    }

    /** An array given as JSON or as JSON text; empty otherwise. */
    private static JsonArray array(JsonElement e) {
        if (e != null && e.isJsonArray()) {
            return e.getAsJsonArray();
        }
        if (e != null && e.isJsonPrimitive()) {
            JsonElement parsed = Json.parse(e.getAsString());
            if (parsed != null && parsed.isJsonArray()) {
                return parsed.getAsJsonArray();
            }
        }
        return new JsonArray();
    }

    private static List<String> split(String commaList) {
        List<String> out = new ArrayList<>();
        for (String s : Arrays.asList(commaList == null ? new String[0] : commaList.split(","))) {
            if (!s.trim().isEmpty()) {
                out.add(s.trim());
            }
        }
        return out;
    }

    private static String join(Iterable<String> values) {
        StringBuilder b = new StringBuilder();
        for (String v : values) {
            if (b.length() > 0) {
                b.append(',');
            }
            b.append(v);
        }
        return b.toString();
    }
}
