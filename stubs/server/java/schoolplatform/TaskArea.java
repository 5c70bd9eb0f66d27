package schoolplatform;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Calls of the task and homework centre: the teacher's tasks and tests (homework
 * records, one per distribution, id = the hid the app passes around), sending them to classes, the
 * students' submissions and their grading, the answer-sheet tests made in the app, the question
 * bank, and the files all of these carry (served under 9004 /resource/homework/). Data keys:
 * taskHomeworks, taskAnswers, taskQuestions, taskQuestionCollects, taskDocPages (the page images
 * a document was converted to), taskImages (seeded pictures, written as plain images at start).
 */
public class TaskArea extends Area {
    private static final String HOMEWORKS = "taskHomeworks";
    private static final String ANSWERS = "taskAnswers";
    private static final String QUESTIONS = "taskQuestions";
    private static final String COLLECTS = "taskQuestionCollects";
    private static final String DOC_PAGES = "taskDocPages";
    private static final String FILES = "homework";
    /** Question types whose score the teacher gives by hand (fill-in, short answer, material). */
    private static final Set<String> SUBJECTIVE = new LinkedHashSet<>(Arrays.asList("3", "6", "8"));

    @Override
    protected void register() {
        data().load("seed-task.json");
        writeSeedImages();
        // The task list and the grade tree of its filter
        route(PlatformServer.EA, "GET", "/ea/api/eaBookChapter/findGradeChapterByTid", this::gradeChapters);
        route(PlatformServer.EA, "GET", "/ea/api/eaBookChapter/findClassByGradeTea", this::gradeClasses);
        service("hw_getHomeworkListByPage", this::homeworkList);
        // Create a task
        route(PlatformServer.TEACHER, "POST", "/Teacher/teacher/homework/resourceUpload.do", this::uploadAttachment);
        service("hw_resourceShowH", this::resourcesToInsert);
        service("hw_saveHomework", this::saveHomework);
        // Create and publish an answer-sheet test
        route(PlatformServer.TEACHER, "POST", "/Teacher/teacher/homework/createHomeworkSendstudent.do", this::createTest);
        // A task's or test's content
        service("hw_getHomeworkShowJob", this::showJob);
        service("hw_getHomeworkShowHomework", this::showHomework);
        service("hw_findTeaAttachment", this::teacherAttachments);
        service("hw_readZyImg", this::resourcePages);
        service("hw_readWordImg", this::attachmentPages);
        route(PlatformServer.RESOURCE, "GET", "/edu-resource/a/resource/mrs_rmi/getById", this::resourceById);
        route(PlatformServer.TEACHER, "GET", "/resource/homework/{dir}/{file}", this::file);
        route(PlatformServer.TEACHER, "GET", "/resource/homework/{dir}/{doc}/{page}", this::file);
        route(PlatformServer.TEACHER, "GET", "/resource/Preview/{file}", this::preview);
        route(PlatformServer.TEACHER, "GET", "/resource/Preview/{date}/{file}", this::preview);
        route(PlatformServer.TEACHER, "GET", "/resource/Preview/{date}/{doc}/{page}", this::preview);
        // Send to classes and students
        service("hw_findStudentByTidAndCid", this::unsentStudents);
        service("hw_sendHomework", this::sendHomework);
        // Review and grade submissions
        service("hw_initSendClass", this::sentClasses);
        service("hw_findSendStudent", this::sentStudents);
        service("hw_findStuContent", this::studentContent);
        service("hw_findStuAttachment", this::studentAttachments);
        service("hw_homeworkPiGai", this::gradeTest);
        service("hw_saveTeaComment", this::gradeTask);
        // A marked-up answer picture
        route(PlatformServer.TEACHER, "POST", "/Teacher/teacher/homework/correctPicture.do", this::correctPicture);
        // A test's results
        route(PlatformServer.TEACHER, "POST", "/Teacher/teacher/homework/selsectHomeworkAPP.do", this::testResults);
        route(PlatformServer.TEACHER, "POST", "/Teacher/teacher/homework/selsecSendStudent.do", this::testStudents);
        // Grade an answer sheet
        route(PlatformServer.TEACHER, "*", "/Teacher/teacher/homework/ApphomeworkPiGai.do", this::gradeSheet);
        // The question bank
        route(PlatformServer.RESOURCE, "GET", "/edu-resource/a/quz/quz_rmi/getQuzs", this::questions);
        route(PlatformServer.RESOURCE, "POST", "/edu-resource/a/quz/quz_rmi/updateQUZState", this::questionState);
        route(PlatformServer.RESOURCE, "POST", "/edu-resource/a/quz/quz_rmi/collectionQuz", this::collectQuestion);
        route(PlatformServer.RESOURCE, "POST", "/edu-resource/a/quz/quz_rmi/delete", this::deleteQuestion);
        // Create a question
        route(PlatformServer.TEACHER, "POST", "/Teacher/teacher/homework/appCreateQuestion.do", this::createQuestion);
    }

    // ---- the task list ----

    /** teacherId, gradeId: the teacher's classes in that grade (SelectClassBean2). */
    private void gradeClasses(Exchange ex) throws Exception {
        JsonObject t = AccountArea.teacher(data(), ex.query("teacherId"));
        JsonObject grade = AccountArea.grade(data(), ex.query("gradeId"));
        if (t == null || grade == null) {
            ex.sendJson(Json.obj("ret", 404, "message", t == null ? "用户不存在" : "年级不存在", "data", null));
            return;
        }
        JsonArray classes = new JsonArray();
        for (String classId : AccountArea.teacherClassIds(t)) {
            JsonObject c = AccountArea.schoolClass(data(), classId);
            if (c != null && Json.str(grade, "id").equals(Json.str(c, "gradeId"))) {
                classes.add(Json.obj("classId", classId, "className", Json.str(c, "name"),
                        "fullClassName", AccountArea.fullClassName(data(), c)));
            }
        }
        JsonArray schoolInfo = new JsonArray();
        schoolInfo.add(Json.obj("gradeId", Json.str(grade, "id"), "gradeName", Json.str(grade, "name"), "classInfo", classes));
        ex.sendJson(Json.obj("ret", 200, "message", "success", "data", Json.obj("schoolInfo", schoolInfo)));
    }

    /**
     * teacherId: the grades the teacher teaches, each with the textbooks taught there (classIds =
     * the teacher's classes of that grade and subject), their units and sections
     * (renwuBean.SelectStuGradeBean).
     */
    private void gradeChapters(Exchange ex) throws Exception {
        JsonObject t = AccountArea.teacher(data(), ex.query("teacherId"));
        if (t == null) {
            ex.sendJson(Json.obj("status", "404", "message", "用户不存在", "children", null));
            return;
        }
        Map<String, Map<String, Set<String>>> grades = new LinkedHashMap<>(); // grade → textbook → class ids
        for (JsonObject teaching : Json.objects(t.getAsJsonArray("teaching"))) {
            JsonObject c = AccountArea.schoolClass(data(), Json.str(teaching, "classId"));
            if (c == null) {
                continue;
            }
            String gradeId = Json.str(c, "gradeId");
            Map<String, Set<String>> books = grades.get(gradeId);
            if (books == null) {
                books = new LinkedHashMap<>();
                grades.put(gradeId, books);
            }
            for (JsonObject tb : data().list("textbooks")) {
                if (gradeId.equals(Json.str(tb, "gradeId")) && Json.str(teaching, "subjectId", "").equals(Json.str(tb, "subjectId"))
                        && Json.str(teaching, "versionId", "").equals(Json.str(tb, "versionId"))) {
                    Set<String> classIds = books.get(Json.str(tb, "id"));
                    if (classIds == null) {
                        classIds = new LinkedHashSet<>();
                        books.put(Json.str(tb, "id"), classIds);
                    }
                    classIds.add(Json.str(c, "id"));
                }
            }
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Map<String, Set<String>>> g : grades.entrySet()) {
            JsonObject grade = AccountArea.grade(data(), g.getKey());
            JsonObject level = AccountArea.level(data(), Json.str(grade, "levelId"));
            JsonArray subjects = new JsonArray();
            for (Map.Entry<String, Set<String>> b : g.getValue().entrySet()) {
                JsonObject tb = data().find("textbooks", "id", b.getKey());
                JsonObject subject = AccountArea.subject(data(), Json.str(tb, "subjectId"));
                JsonArray units = new JsonArray();
                for (JsonObject u : Json.objects(tb.getAsJsonArray("units"))) {
                    JsonArray sections = new JsonArray();
                    for (JsonObject s : Json.objects(u.getAsJsonArray("sections"))) {
                        sections.add(Json.obj("id", Json.str(s, "id"), "pId", Json.str(u, "id"), "name", Json.str(s, "name"), "type", "4"));
                    }
                    units.add(Json.obj("id", Json.str(u, "id"), "pId", b.getKey(), "name", Json.str(u, "name"), "type", "3",
                            "children", sections));
                }
                subjects.add(Json.obj("id", b.getKey(), "pId", g.getKey(),
                        "name", Json.str(subject, "name") + "·" + Json.str(tb, "name"), "type", "2",
                        "pName", Json.str(grade, "name"), "classIds", String.join(",", b.getValue()), "children", units));
            }
            out.add(Json.obj("id", g.getKey(), "pId", Json.str(grade, "levelId"), "name", Json.str(grade, "name"), "type", "1",
                    "pName", Json.str(level, "name"), "children", subjects));
        }
        ex.sendJson(Json.obj("status", "200", "message", "success", "children", out));
    }

    /**
     * teacherId, cpage, pageSize, hmType ("" all, "0" tests, "1" tasks), state ("" all, "1"-"4"),
     * treeIds + treeNum (the knowledge-tree level: 1 any of the textbooks listed, 2 a textbook, 3
     * a unit, 4 a section): the teacher's tasks and tests, newest first, one page of them grouped
     * by grade (MissionCenterBean2).
     */
    private JsonElement homeworkList(Exchange ex, JsonObject p) throws IOException {
        String teacherId = Json.str(p, "teacherId", "");
        if (teacherId.isEmpty()) {
            return answer(ex, false, Json.obj("status", "400", "message", "缺少教师"));
        }
        String hmType = Json.str(p, "hmType", "");
        String state = Json.str(p, "state", "");
        String treeNum = Json.str(p, "treeNum", "");
        List<String> treeIds = Arrays.asList(Json.str(p, "treeIds", "").split(","));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject hw : data().list(HOMEWORKS)) {
            if (!teacherId.equals(Json.str(hw, "teacherId"))
                    || !hmType.isEmpty() && !hmType.equals(Json.str(hw, "hmtype"))
                    || !state.isEmpty() && !state.equals(String.valueOf(state(hw)))) {
                continue;
            }
            if ("1".equals(treeNum) && !treeIds.contains(Json.str(hw, "subjectId"))
                    || "2".equals(treeNum) && !treeIds.contains(Json.str(hw, "subjectId"))
                    || "3".equals(treeNum) && !treeIds.contains(Json.str(hw, "charpterId"))
                    || "4".equals(treeNum) && !treeIds.contains(Json.str(hw, "nodeId"))) {
                continue;
            }
            rows.add(hw);
        }
        Collections.sort(rows, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                int c = Json.str(b, "createTime", "").compareTo(Json.str(a, "createTime", ""));
                return c != 0 ? c : Json.str(b, "id", "").compareTo(Json.str(a, "id", ""));
            }
        });
        int pageSize = (int) Math.max(1, Json.num(p, "pageSize", 10));
        int cpage = (int) Math.max(1, Json.num(p, "cpage", 1));
        int pages = (rows.size() + pageSize - 1) / pageSize;
        int from = Math.min(rows.size(), (cpage - 1) * pageSize);
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject hw : rows.subList(from, Math.min(rows.size(), from + pageSize))) {
            String gradeId = Json.str(hw, "gradeId", "");
            JsonObject group = groups.get(gradeId);
            if (group == null) {
                JsonObject grade = AccountArea.grade(data(), gradeId);
                group = Json.obj("gradeId", gradeId, "name", Json.str(grade, "name", Json.str(hw, "gradeName", "")), "listHD", new JsonArray());
                groups.put(gradeId, group);
            }
            group.getAsJsonArray("listHD").add(Json.obj(
                    "id", Json.str(hw, "id"), "homeworkName", Json.str(hw, "homeworkName"), "name", Json.str(hw, "distributeName"),
                    "deadlineTime", Json.str(hw, "deadlineTime"), "hmtype", Json.num(hw, "hmtype", 1), "state", state(hw),
                    "count", isSheet(hw) ? 1 : 0, "difficultyLevel", Json.num(hw, "difficultyLevel", 1),
                    "pointSystem", fullScore(hw)));
        }
        return answer(ex, true, Json.obj("status", "200", "message", "success",
                "pageData", Json.obj("_APP_P_COUNT", pages, "_APP_P_NO", cpage, "_APP_P_ROW_SIZE", pageSize, "_APP_RESULT_COUNT", rows.size()),
                "dataList", groups.isEmpty() ? null : Json.arr(groups.values())));
    }

    /**
     * 1 not sent yet, 2 sent with nothing handed in, 3 some handed in and not graded, 4 every
     * paper handed in is graded.
     */
    private int state(JsonObject hw) {
        if (sentStudentIds(hw).isEmpty()) {
            return 1;
        }
        boolean graded = false;
        for (JsonObject a : data().findAll(ANSWERS, "hid", Json.str(hw, "id"))) {
            long judge = Json.num(a, "judgestate", 0);
            if (judge == 1) {
                return 3;
            }
            graded |= judge == 4;
        }
        return graded ? 4 : 2;
    }

    // ---- create a task ----

    /** The body is the file itself: kept under /resource/homework/upload/ (MissionAttachBean). */
    private void uploadAttachment(Exchange ex) throws Exception {
        byte[] bytes = ex.body();
        if (bytes.length == 0) {
            ex.sendJson(400, Json.obj("state", "fail", "message", "文件为空"));
            return;
        }
        String format = format(bytes);
        String name = data().nextId("f") + "." + format;
        write("upload", name, bytes);
        int[] size = imageSize(bytes);
        ex.sendJson(Json.obj("state", "success", "message", "上传成功", "newfilename", name, "fileRealName", name,
                "url", FILES + "/upload", "format", format, "fenlei", kind(format),
                "resourcefilesize", String.valueOf(bytes.length), "resourcewidth", String.valueOf(size[0]),
                "resourceheight", String.valueOf(size[1]), "md5", md5(bytes)));
    }

    /**
     * teacherId, gradeId, subjectId (a textbook id): the kept resources of that grade and textbook
     * the teacher may insert, public ones and the teacher's own (ResB).
     */
    private JsonElement resourcesToInsert(Exchange ex, JsonObject p) throws IOException {
        String teacherId = Json.str(p, "teacherId", "");
        String gradeId = Json.str(p, "gradeId", "");
        String subjectId = Json.str(p, "subjectId", "");
        JsonArray list = new JsonArray();
        for (JsonObject r : data().list("resources")) {
            List<String> path = Arrays.asList(Json.str(r, "subjIds", "").split(","));
            if ("0".equals(Json.str(r, "delFlag", "0")) && path.contains(gradeId) && path.contains(subjectId)
                    && ("3".equals(Json.str(r, "state")) || teacherId.equals(Json.str(r, "createBy")))) {
                list.add(Json.obj("id", Json.str(r, "id"), "title", Json.str(r, "title"), "objId", Json.str(r, "objId"),
                        "mr1", Json.str(r, "mr1"), "mr4", Json.str(r, "mr4"), "mr8", mr8(r), "state", Json.str(r, "state"),
                        "keywords", Json.str(r, "keywords"), "description", Json.str(r, "description"),
                        "createDate", Json.str(r, "createDate"), "updateDate", Json.str(r, "updateDate"),
                        "createUser", Json.str(r, "createUser"), "userId", Json.str(r, "createBy"),
                        "subjNames", Json.str(r, "subjNames"), "areaNames", Json.str(r, "areaNames"),
                        "areaCodes", Json.str(r, "areaCodes"), "isNewRecord", false, "select", false));
            }
        }
        return answer(ex, true, Json.obj("status", 200, "result",
                Json.obj("count", list.size(), "pageNo", 1, "pageSize", list.size(), "list", list)));
    }

    /**
     * A new task (hmtype 1), not yet sent: its name, deadline, difficulty, content, place in the
     * knowledge tree, the resource inserted (resourceIds, "-1" for none) and the uploaded files in
     * res (the upload answers as a JSON list).
     */
    private JsonElement saveHomework(Exchange ex, JsonObject p) throws IOException {
        String teacherId = Json.str(p, "teacherId", "");
        String name = Json.str(p, "homeworkName", "").trim();
        String deadline = Json.str(p, "deadlineTime", "");
        String error = AccountArea.teacher(data(), teacherId) == null ? "教师不存在"
                : name.isEmpty() ? "请填写任务名称"
                : Json.str(p, "gradeId", "").isEmpty() || Json.str(p, "subjectId", "").isEmpty()
                || Json.str(p, "charpterId", "").isEmpty() ? "请选择章节"
                : Data.millis(deadline) == 0 ? "请选择完成时间"
                : Json.str(p, "contents", "").trim().isEmpty() ? "请填写任务详情" : null;
        if (error != null) {
            return answer(ex, false, Json.obj("state", "fail", "message", error));
        }
        String id = data().nextId("hw_");
        JsonArray attachments = new JsonArray();
        JsonElement res = Json.parse(Json.str(p, "res", ""));
        if (res != null && res.isJsonArray()) {
            for (JsonObject f : Json.objects(res.getAsJsonArray())) {
                String fileName = Json.str(f, "newfilename", "");
                String url = Json.str(f, "url", "");
                if (!fileName.isEmpty() && Files.isRegularFile(resourcePath(url + "/" + fileName))) {
                    attachments.add(Json.obj("attachmentId", data().nextId("att_"), "fileName", fileName,
                            "fileRealName", Json.str(f, "fileRealName", fileName), "relativeUrl", url, "state", 1));
                }
            }
        }
        String resourceIds = Json.str(p, "resourceIds", "");
        JsonObject hw = Json.obj("id", id, "homeworkId", data().nextId("hm_"), "homeworkName", name, "distributeName", "第一次",
                "hmtype", 1, "teacherId", teacherId, "difficultyLevel", Json.num(p, "difficultyLevel", 1),
                "deadlineTime", deadline, "createTime", Data.now(), "contents", Json.str(p, "contents"),
                "resourceIds", resourceIds.isEmpty() ? "-1" : resourceIds, "attachments", attachments, "sends", new JsonArray());
        copy(p, hw, "areaCode", "schoolCode", "gradeId", "gradeName", "subjectId", "subjectName", "charpterId",
                "charpterName", "nodeId", "nodeName");
        data().add(HOMEWORKS, hw);
        return answer(ex, true, Json.obj("state", "success", "message", "创建成功", "id", id));
    }

    // ---- an answer-sheet test made in the app ----

    /**
     * Multipart: createQuestion (the sheet: body {question: n pictures, analysis: m pictures,
     * typeBodys}), createHomework (the test), saveHomework (deadline, full marks, points per type),
     * sendHomework (the classes and students it goes to), then the n paper and m analysis pictures
     * as imgFileList. The test is stored under createHomework's distributeId and sent at once.
     */
    private void createTest(Exchange ex) throws Exception {
        JsonObject question = Json.parseObject(ex.param("createQuestion"));
        JsonObject homework = Json.parseObject(ex.param("createHomework"));
        JsonObject save = Json.parseObject(ex.param("saveHomework"));
        JsonElement sends = Json.parse(ex.param("sendHomework"));
        JsonObject body = question == null ? null : Json.parseObject(Json.str(question, "body"));
        String error = question == null || homework == null || save == null || body == null ? "数据不完整"
                : AccountArea.teacher(data(), Json.str(homework, "teacherId")) == null ? "教师不存在"
                : Json.str(homework, "name", "").trim().isEmpty() ? "请填写测试名称"
                : Data.millis(Json.str(save, "deadlineTime")) == 0 ? "请选择完成时间"
                : Json.objects(body.getAsJsonArray("typeBodys")).isEmpty() ? "请设置题型"
                : sends == null || !sends.isJsonArray() || sends.getAsJsonArray().size() == 0 ? "请选择发布班级" : null;
        List<JsonObject> classSends = new ArrayList<>();
        if (error == null) {
            for (JsonObject s : Json.objects(sends.getAsJsonArray())) {
                JsonObject send = classSend(Json.str(s, "classIds"), Json.str(s, "className"), Json.str(s, "students"));
                if (send == null) {
                    error = "班级或学生不存在";
                    break;
                }
                classSends.add(send);
            }
        }
        if (error == null && data().find(HOMEWORKS, "id", Json.str(homework, "distributeId")) != null) {
            error = "测试已存在";
        }
        if (error != null) {
            ex.sendJson(Json.obj("becoals", "创建失败：" + error));
            return;
        }
        String hid = Json.str(homework, "distributeId");
        int questionImages = (int) Json.num(body, "question", 0);
        List<Exchange.Part> files = new ArrayList<>();
        for (Exchange.Part part : ex.parts()) {
            if ("imgFileList".equals(part.name) && part.fileName != null) {
                files.add(part);
            }
        }
        StringBuilder questionImg = new StringBuilder();
        StringBuilder analysisImg = new StringBuilder();
        for (int i = 0; i < files.size(); i++) {
            boolean paper = i < questionImages;
            String name = (paper ? "q" + i : "a" + (i - questionImages)) + "." + format(files.get(i).data);
            write(hid, name, files.get(i).data);
            (paper ? questionImg : analysisImg).append("<p><img src=\"/resource/").append(FILES).append('/').append(hid)
                    .append('/').append(name).append("\"/></p>");
        }
        String questionId = data().nextId("q_");
        data().add(QUESTIONS, Json.obj("id", questionId, "type", "9", "typeName", "答题卡",
                "createBy", Json.str(question, "createBy"), "createUser", Json.str(question, "createUser"), "state", "0",
                "delFlag", "0", "subjIds", Json.str(question, "subjIds"), "knowledge", Json.str(question, "knowledge"),
                "title", Json.str(question, "title"), "createDate", Data.now(), "body", body));
        JsonObject hw = Json.obj("id", hid, "homeworkId", Json.str(homework, "id"), "homeworkName", Json.str(homework, "name").trim(),
                "distributeName", Json.str(homework, "distributeName", "第一次"), "hmtype", 0,
                "difficultyLevel", Json.num(homework, "difficultyLevel", 1), "deadlineTime", Json.str(save, "deadlineTime"),
                "createTime", Data.now(), "sheetQuestionId", questionId, "allscore", Json.num(save, "allFen", 0),
                "scores", Json.str(save, "scores", ""), "questionimg", questionImg.toString(), "analysisimg", analysisImg.toString(),
                "typeBodys", body.getAsJsonArray("typeBodys"), "sends", Json.arr(classSends));
        copy(homework, hw, "teacherId", "areaCode", "schoolCode", "gradeId", "gradeName", "subjectId", "subjectName",
                "charpterId", "charpterName", "nodeId", "nodeName");
        data().add(HOMEWORKS, hw);
        ex.sendJson(Json.obj("becoals", "测试创建成功"));
    }

    // ---- a task's or test's content ----

    /** hid: the task (CheckMissionBean's content); state and difficultyLevel as text. */
    private JsonElement showJob(Exchange ex, JsonObject p) throws IOException {
        JsonObject hw = homework(Json.str(p, "hid"));
        if (hw == null) {
            return answer(ex, false, Json.obj("status", "404", "message", "任务不存在"));
        }
        JsonObject content = Json.obj("id", Json.str(hw, "id"), "hmtype", Json.num(hw, "hmtype", 1),
                "state", String.valueOf(state(hw)), "difficultyLevel", String.valueOf(Json.num(hw, "difficultyLevel", 1)),
                "contents", Json.str(hw, "contents", ""), "resourceIds", Json.str(hw, "resourceIds", "-1"));
        copy(hw, content, "homeworkName", "distributeName", "deadlineTime", "gradeId", "gradeName", "subjectId",
                "subjectName", "charpterId", "charpterName", "nodeId", "nodeName");
        return answer(ex, true, content);
    }

    /**
     * hid(, studentId): a test. A test of bank questions comes as one result per question type
     * with its questions in listHc (CheckTestBean); with a student, each question carries the
     * student's answer, points (qscore) and the teacher's comment, else qscore is -1. An answer-
     * sheet test comes as one result whose listHc[0] is the sheet with the student's answers and
     * points per type (StuTaskDetailsBean); content is null when that student handed nothing in.
     */
    private JsonElement showHomework(Exchange ex, JsonObject p) throws IOException {
        JsonObject hw = homework(Json.str(p, "hid"));
        String studentId = Json.str(p, "studentId", "");
        if (hw == null) {
            return answer(ex, false, Json.obj("status", "404", "message", "测试不存在"));
        }
        JsonObject ans = studentId.isEmpty() ? null : answerOf(hw, studentId);
        if (isSheet(hw)) {
            if (!studentId.isEmpty() && ans == null) {
                return answer(ex, true, JsonNull.INSTANCE);
            }
            return answer(ex, true, Json.obj("status", "200", "message", "success", "result", Json.arr(sheet(hw, ans))));
        }
        // bank questions, grouped by type in the order the types first appear
        Map<String, List<JsonObject>> byType = new LinkedHashMap<>();
        for (JsonObject q : Json.objects(hw.getAsJsonArray("questions"))) {
            JsonObject bankQ = data().find(QUESTIONS, "id", Json.str(q, "questionId"));
            if (bankQ == null) {
                continue;
            }
            String type = Json.str(bankQ, "type");
            if (!byType.containsKey(type)) {
                byType.put(type, new ArrayList<JsonObject>());
            }
            byType.get(type).add(q);
        }
        JsonObject answers = ans == null ? null : ans.getAsJsonObject("answers");
        JsonArray result = new JsonArray();
        int sort = 0;
        int typeSort = 0;
        for (Map.Entry<String, List<JsonObject>> e : byType.entrySet()) {
            typeSort++;
            JsonArray listHc = new JsonArray();
            for (JsonObject q : e.getValue()) {
                sort++;
                JsonObject bankQ = data().find(QUESTIONS, "id", Json.str(q, "questionId"));
                JsonObject given = answers == null ? null : answers.getAsJsonObject(Json.str(q, "questionId"));
                String resourceIds = Json.str(q, "resourceIds", "-1");
                listHc.add(Json.obj("id", Json.str(hw, "id") + "_" + Json.str(q, "questionId"), "hid", Json.str(hw, "id"),
                        "homeworkId", Json.str(hw, "homeworkId"), "questionId", Json.str(q, "questionId"),
                        "questionType", e.getKey(), "questionTypeSort", typeSort, "sort", sort,
                        "score", (double) Json.num(q, "score", 0),
                        "qscore", ans == null ? -1.0 : dbl(given, "qscore"),
                        "answer", given == null ? "" : Json.str(given, "answer", ""),
                        "comment", given == null ? "" : Json.str(given, "comment", ""),
                        "state", state(hw), "flag", 0, "difficultyLevel", Json.num(hw, "difficultyLevel", 1),
                        "deadlineTime", Json.str(hw, "deadlineTime"), "createtime", Json.str(hw, "createTime"),
                        "resourceIds", resourceIds, "resourceJson", resourceJson(resourceIds),
                        "body", Json.copy(bankQ.getAsJsonObject("body"))));
            }
            JsonObject first = listHc.get(0).getAsJsonObject();
            JsonObject group = Json.obj("homeworkId", Json.str(hw, "homeworkId"), "homeworkName", Json.str(hw, "homeworkName"),
                    "distributeName", Json.str(hw, "distributeName"), "deadlineTime", Json.str(hw, "deadlineTime"),
                    "state", state(hw), "diff", Json.num(hw, "difficultyLevel", 1), "allscore", (double) fullScore(hw),
                    "allFen", ans == null ? 0.0 : totalOf(ans), "comment", ans == null ? "" : Json.str(ans, "comment", ""),
                    "datiTime", ans == null ? "" : Json.str(ans, "datiTime", ""),
                    "xsstate", ans == null ? 0 : Json.num(ans, "judgestate", 0), "zt", 0,
                    "questionType", e.getKey(), "questionTypeName", typeName(e.getKey()), "questionTypeSort", typeSort,
                    "questionId", Json.str(first, "questionId"), "sort", String.valueOf(Json.num(first, "sort", 1)),
                    "score", String.valueOf(Json.num(first, "score", 0)), "resourceIds", Json.str(first, "resourceIds"),
                    "listHc", listHc);
            copy(hw, group, "gradeId", "gradeName", "subjectId", "subjectName", "charpterId", "charpterName", "nodeId", "nodeName");
            result.add(group);
        }
        return answer(ex, true, Json.obj("status", "200", "message", "success", "result", result));
    }

    /** The answer sheet of a test, with a student's answers and points when ans is given. */
    private JsonObject sheet(JsonObject hw, JsonObject ans) {
        String[] perType = Json.str(hw, "scores", "").split(",");
        JsonObject sheetAnswers = ans == null ? null : ans.getAsJsonObject("sheetAnswers");
        List<String> objectiveScores = new ArrayList<>();
        List<String> solutionScores = new ArrayList<>();
        List<String> rightWrong = new ArrayList<>();
        List<String> given = new ArrayList<>();
        StringBuilder pictures = new StringBuilder();
        for (String src : ans == null ? Collections.<String>emptyList() : Json.strings(ans.getAsJsonArray("solutionImages"))) {
            pictures.append("<img src=\"").append(src).append("\"/>");
        }
        List<String> solutionFen = ans == null ? Collections.<String>emptyList() : Json.strings(ans.getAsJsonArray("solutionFen"));
        JsonArray typeBodys = new JsonArray();
        List<JsonObject> types = Json.objects(hw.getAsJsonArray("typeBodys"));
        int solutionIndex = 0;
        for (int t = 0; t < types.size(); t++) {
            JsonObject type = types.get(t);
            String typeId = Json.str(type, "typeId");
            long per = t < perType.length ? Json.num(perType[t], 0) : 0;
            List<String> answers = sheetAnswers == null ? Collections.<String>emptyList() : Json.strings(sheetAnswers.getAsJsonArray(typeId));
            JsonArray questions = new JsonArray();
            long typeFen = 0;
            List<JsonObject> qs = Json.objects(type.getAsJsonArray("questions"));
            for (int i = 0; i < qs.size(); i++) {
                long fen;
                JsonObject q;
                if ("6".equals(typeId)) {
                    fen = solutionIndex < solutionFen.size() ? Json.num(solutionFen.get(solutionIndex), 0) : 0;
                    solutionIndex++;
                    solutionScores.add(String.valueOf(fen));
                    q = Json.obj("answer", pictures.toString(), "anw", "", "fen", String.valueOf(fen));
                } else {
                    String right = Json.str(qs.get(i), "answer", "");
                    String stu = i < answers.size() ? answers.get(i) : "";
                    boolean ok = ans != null && sameAnswer(right, stu);
                    fen = ok ? per : 0;
                    objectiveScores.add(String.valueOf(fen));
                    rightWrong.add(ok ? "1" : "0");
                    given.add(stu);
                    q = Json.obj("answer", right, "stuAnswer", stu, "anw", ans == null ? "" : ok ? "y" : "n", "fen", String.valueOf(fen));
                }
                typeFen += fen;
                questions.add(q);
            }
            typeBodys.add(Json.obj("typeId", typeId, "typeName", Json.str(type, "typeName"), "lxfen", typeFen, "questions", questions));
        }
        List<String> all = new ArrayList<>(objectiveScores);
        all.addAll(solutionScores);
        long allFen = 0;
        for (String s : all) {
            allFen += Json.num(s, 0);
        }
        JsonObject sheet = Json.obj("questionId", Json.str(hw, "sheetQuestionId"), "questionType", "9", "hid", Json.str(hw, "id"),
                "answer", String.join(";", given), "answerScore", String.join(",", all), "answerTF", String.join(",", rightWrong),
                "body", Json.obj("question", Json.str(hw, "questionimg", ""), "analysis", Json.str(hw, "analysisimg", ""),
                        "typeBodys", typeBodys));
        JsonObject result = Json.obj("homeworkName", Json.str(hw, "homeworkName"), "distributeName", Json.str(hw, "distributeName"),
                "deadlineTime", Json.str(hw, "deadlineTime"), "diff", Json.num(hw, "difficultyLevel", 1),
                "allscore", fullScore(hw), "scores", Json.str(hw, "scores", ""), "questionId", Json.str(hw, "sheetQuestionId"),
                "questionType", "9", "state", ans == null ? state(hw) : Json.num(ans, "judgestate", 0),
                "allFen", allFen, "datiTime", ans == null ? "" : Json.str(ans, "datiTime", ""),
                "comment", ans == null ? "" : Json.str(ans, "comment", ""),
                "homeworkAnswerId", ans == null ? "" : Json.str(ans, "id"), "listHc", Json.arr(sheet));
        copy(hw, result, "gradeId", "gradeName", "charpterId", "charpterName");
        return result;
    }

    /** Multiple-choice answers match whatever the order of their letters. */
    private static boolean sameAnswer(String right, String given) {
        char[] a = right.toCharArray();
        char[] b = given.toCharArray();
        Arrays.sort(a);
        Arrays.sort(b);
        return !right.isEmpty() && Arrays.equals(a, b);
    }

    /** id (a hid): the task's files (TeaAttachment); status 404 when it has none. */
    private JsonElement teacherAttachments(Exchange ex, JsonObject p) throws IOException {
        JsonObject hw = homework(Json.str(p, "id"));
        if (hw == null || Json.objects(hw.getAsJsonArray("attachments")).isEmpty()) {
            return answer(ex, true, Json.obj("status", "404", "message", "没有附件"));
        }
        return answer(ex, true, Json.obj("status", "200", "message", "success", "data", Json.copy(hw.getAsJsonArray("attachments"))));
    }

    /**
     * imgUrl ("yyyyMMdd/name" of a resource document): the pictures it was converted to
     * (StuResDocBean; the app finds them under /resource/Preview/imgUrl/); status "0" when there
     * are none.
     */
    private JsonElement resourcePages(Exchange ex, JsonObject p) throws IOException {
        String doc = Json.str(p, "imgUrl", "");
        JsonElement pages = data().object(DOC_PAGES).get(doc);
        if (pages == null) {
            return answer(ex, false, Json.obj("status", "404", "message", "转码失败"));
        }
        return answer(ex, true, Json.obj("fileName", doc, "fileNameList", Json.copy(pages)));
    }

    /**
     * fileName (an attachment's file name without its extension): the pictures the document was
     * converted to, in the folder fileName of the answer (under /resource/); status "0" when none.
     */
    private JsonElement attachmentPages(Exchange ex, JsonObject p) throws IOException {
        String base = Json.str(p, "fileName", "");
        List<JsonObject> attachments = new ArrayList<>();
        for (JsonObject hw : data().list(HOMEWORKS)) {
            attachments.addAll(Json.objects(hw.getAsJsonArray("attachments")));
        }
        for (JsonObject a : data().list(ANSWERS)) {
            attachments.addAll(Json.objects(a.getAsJsonArray("attachments")));
        }
        for (JsonObject a : attachments) {
            String fileName = Json.str(a, "fileName", "");
            int dot = fileName.lastIndexOf('.');
            if (dot > 0 && fileName.substring(0, dot).equals(base)) {
                String folder = Json.str(a, "relativeUrl") + "/" + base;
                JsonElement pages = data().object(DOC_PAGES).get(folder);
                if (pages != null) {
                    return answer(ex, true, Json.obj("fileName", folder, "fileNameList", Json.copy(pages)));
                }
            }
        }
        return answer(ex, false, Json.obj("status", "404", "message", "转码失败"));
    }

    /** token, id: one kept resource (ResBean); mr8 is its file name. */
    private void resourceById(Exchange ex) throws Exception {
        JsonObject r = data().find("resources", "id", ex.query("id"));
        if (r == null || !"0".equals(Json.str(r, "delFlag", "0"))) {
            ex.sendJson(Json.obj("status", 404, "message", "资源不存在", "result", null));
            return;
        }
        JsonObject result = Json.copy(r);
        result.addProperty("mr8", mr8(r));
        ex.sendJson(Json.obj("status", 200, "message", "success", "result", result));
    }

    /** A file kept under /resource/homework/ (uploads, answer pictures, converted pages). */
    private void file(Exchange ex) throws Exception {
        Path f = resourcePath(ex.path().substring("/resource/".length()));
        if (!f.normalize().startsWith(resourcePath(FILES).normalize()) || !Files.isRegularFile(f)) {
            ex.notFound("no file " + ex.path());
            return;
        }
        String name = f.getFileName().toString().toLowerCase(Locale.ROOT);
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg"
                : name.endsWith(".pdf") ? "application/pdf" : name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
        ex.send(200, type, Files.readAllBytes(f));
    }

    /**
     * The preview of a kept resource picture (Preview/[yyyyMMdd/]name.jpg) or a page of a resource
     * document's conversion (Preview/yyyyMMdd/name/page), as a plain picture; 404 for anything else
     * (the video previews).
     */
    private void preview(Exchange ex) throws Exception {
        String[] parts = ex.path().substring("/resource/Preview/".length()).split("/");
        boolean found = false;
        if (parts.length == 3) {
            JsonElement pages = data().object(DOC_PAGES).get(parts[0] + "/" + parts[1]);
            found = pages != null && Json.strings(pages.getAsJsonArray()).contains(parts[2]);
        } else {
            String file = parts[parts.length - 1];
            String base = file.contains(".") ? file.substring(0, file.lastIndexOf('.')) : file;
            for (JsonObject r : data().list("resources")) {
                String mr8 = mr8(r);
                String date = Json.str(r, "createDate", "").split(" ")[0].replace("-", "");
                found |= "0".equals(Json.str(r, "delFlag", "0")) && "3".equals(Json.str(r, "objId"))
                        && mr8.startsWith(base + ".") && (parts.length == 1 || date.equals(parts[0]));
            }
        }
        if (!found) {
            ex.notFound("no preview " + ex.path());
            return;
        }
        ex.send(200, "image/png", plainPng(240, 320));
    }

    // ---- send to students ----

    /**
     * classId, hid: the class's students the task was not sent to yet (WeiXiaFaStu); all is 1 once
     * the class has been sent the task.
     */
    private JsonElement unsentStudents(Exchange ex, JsonObject p) throws IOException {
        JsonObject hw = homework(Json.str(p, "hid"));
        String classId = Json.str(p, "classId", "");
        if (hw == null || AccountArea.schoolClass(data(), classId) == null) {
            return answer(ex, false, Json.obj("status", "404", "message", hw == null ? "任务不存在" : "班级不存在"));
        }
        Set<String> sent = sentStudentIds(hw);
        boolean classSent = false;
        for (JsonObject s : Json.objects(hw.getAsJsonArray("sends"))) {
            classSent |= classId.equals(Json.str(s, "classId"));
        }
        JsonArray list = new JsonArray();
        for (JsonObject s : activeStudents(classId)) {
            if (!sent.contains(Json.str(s, "id"))) {
                list.add(Json.obj("stuId", Json.str(s, "id"), "stuName", Json.str(s, "name"), "stuNo", Json.str(s, "stuNo"),
                        "stuSex", Json.str(s, "sex"), "stuClassId", classId));
            }
        }
        return answer(ex, true, Json.obj("status", "200", "message", "success", "all", classSent ? 1 : 0, "data", list));
    }

    /** hid, classIds (one class), className, students (ids, comma separated): sends the task to them. */
    private JsonElement sendHomework(Exchange ex, JsonObject p) throws IOException {
        JsonObject hw = homework(Json.str(p, "hid"));
        if (hw == null) {
            return answer(ex, false, Json.obj("status", "404", "message", "任务不存在"));
        }
        JsonObject send = classSend(Json.str(p, "classIds"), Json.str(p, "className"), Json.str(p, "students"));
        if (send == null) {
            return answer(ex, false, Json.obj("status", "400", "message", "请选择要下发的学生"));
        }
        addSend(hw, send);
        return answer(ex, true, Json.obj("status", "200", "message", "下发成功"));
    }

    /** A send record {classId, className, students} when every student is an active one of the class. */
    private JsonObject classSend(String classId, String className, String students) {
        JsonObject c = AccountArea.schoolClass(data(), classId);
        if (c == null || students == null || students.trim().isEmpty()) {
            return null;
        }
        Set<String> active = new LinkedHashSet<>();
        for (JsonObject s : activeStudents(classId)) {
            active.add(Json.str(s, "id"));
        }
        JsonArray ids = new JsonArray();
        for (String id : students.split(",")) {
            if (!active.contains(id.trim())) {
                return null;
            }
            ids.add(id.trim());
        }
        return Json.obj("classId", classId, "className", className == null || className.isEmpty()
                ? AccountArea.fullClassName(data(), c) : className, "students", ids);
    }

    private void addSend(JsonObject hw, JsonObject send) {
        for (JsonObject s : Json.objects(hw.getAsJsonArray("sends"))) {
            if (Json.str(s, "classId").equals(Json.str(send, "classId"))) {
                Set<String> ids = new LinkedHashSet<>(Json.strings(s.getAsJsonArray("students")));
                ids.addAll(Json.strings(send.getAsJsonArray("students")));
                s.add("students", Json.arr(ids));
                return;
            }
        }
        hw.getAsJsonArray("sends").add(send);
    }

    // ---- review and grade ----

    /** teaId, hid: the classes the task went to (SelectClassBeanx). */
    private JsonElement sentClasses(Exchange ex, JsonObject p) throws IOException {
        JsonObject hw = homework(Json.str(p, "hid"));
        if (hw == null || !Json.str(hw, "teacherId", "").equals(Json.str(p, "teaId"))) {
            return answer(ex, false, Json.obj("status", "404", "message", "任务不存在"));
        }
        JsonArray data = new JsonArray();
        for (JsonObject s : Json.objects(hw.getAsJsonArray("sends"))) {
            data.add(Json.obj("sendClass", Json.obj("classId", Json.str(s, "classId"), "className", Json.str(s, "className"))));
        }
        return answer(ex, true, Json.obj("status", "200", "message", "success", "data", data));
    }

    /** classId, hid: the class's students the task went to, with judgestate 0, 1 or 4 (ReadMissionBean). */
    private JsonElement sentStudents(Exchange ex, JsonObject p) throws IOException {
        JsonObject hw = homework(Json.str(p, "hid"));
        if (hw == null) {
            return answer(ex, false, Json.obj("status", "404", "message", "任务不存在", "result", new JsonArray()));
        }
        return answer(ex, true, Json.obj("status", "200", "message", "success",
                "result", studentsOf(hw, Json.str(p, "classId", ""))));
    }

    private JsonArray studentsOf(JsonObject hw, String classId) {
        JsonArray list = new JsonArray();
        for (JsonObject s : Json.objects(hw.getAsJsonArray("sends"))) {
            if (!classId.equals(Json.str(s, "classId"))) {
                continue;
            }
            for (String id : Json.strings(s.getAsJsonArray("students"))) {
                JsonObject student = AccountArea.student(data(), id);
                JsonObject a = answerOf(hw, id);
                list.add(Json.obj("stuId", id, "stuName", Json.str(student, "name", id),
                        "judgestate", a == null ? 0 : Json.num(a, "judgestate", 0)));
            }
        }
        return list;
    }

    /** studentId, classId, hid: what the student handed in for a task, and the teacher's comment and rank. */
    private JsonElement studentContent(Exchange ex, JsonObject p) throws IOException {
        JsonObject hw = homework(Json.str(p, "hid"));
        JsonObject a = hw == null ? null : answerOf(hw, Json.str(p, "studentId"));
        if (a == null) {
            return answer(ex, true, Json.obj("status", "404", "message", "学生未提交"));
        }
        return answer(ex, true, Json.obj("status", "200", "message", "success", "data", Json.obj(
                "answerContent", Json.str(a, "answerContent", ""), "comment", Json.str(a, "comment", ""),
                "rank", Json.str(a, "rank", "0"), "submitTime", Json.str(a, "submitTime"))));
    }

    /** studentId, id (a hid): the files the student handed in (TeaAttachment); state 0 not yet marked. */
    private JsonElement studentAttachments(Exchange ex, JsonObject p) throws IOException {
        JsonObject hw = homework(Json.str(p, "id"));
        JsonObject a = hw == null ? null : answerOf(hw, Json.str(p, "studentId"));
        if (a == null || Json.objects(a.getAsJsonArray("attachments")).isEmpty()) {
            return answer(ex, true, Json.obj("status", "404", "message", "没有附件"));
        }
        return answer(ex, true, Json.obj("status", "200", "message", "success", "data", Json.copy(a.getAsJsonArray("attachments"))));
    }

    /** userId, hid, studentId, comment, rank: grades a task the student handed in. */
    private JsonElement gradeTask(Exchange ex, JsonObject p) throws IOException {
        JsonObject hw = homework(Json.str(p, "hid"));
        JsonObject a = hw == null ? null : answerOf(hw, Json.str(p, "studentId"));
        if (a == null) {
            return answer(ex, false, Json.obj("status", "404", "message", "学生未提交"));
        }
        a.addProperty("comment", Json.str(p, "comment", ""));
        a.addProperty("rank", String.valueOf(Json.num(p, "rank", 0)));
        a.addProperty("judgestate", 4);
        a.addProperty("gradeTime", Data.now());
        return answer(ex, true, Json.obj("status", "200", "message", "提交成功"));
    }

    /**
     * homeworkContent: one entry per question {questionId, score, qcomment}; the first also holds
     * studentId, hid, comment and rank. Grades a test of bank questions; a score above the
     * question's full points or below 0 refuses the whole grading.
     */
    private JsonElement gradeTest(Exchange ex, JsonObject p) throws IOException {
        List<JsonObject> items = Json.objects(p.getAsJsonArray("homeworkContent"));
        JsonObject first = items.isEmpty() ? null : items.get(0);
        JsonObject hw = first == null ? null : homework(Json.str(first, "hid"));
        JsonObject a = hw == null ? null : answerOf(hw, Json.str(first, "studentId"));
        if (a == null || a.getAsJsonObject("answers") == null) {
            return answer(ex, false, Json.obj("status", "404", "message", "学生未提交"));
        }
        Map<String, Long> full = new LinkedHashMap<>();
        for (JsonObject q : Json.objects(hw.getAsJsonArray("questions"))) {
            full.put(Json.str(q, "questionId"), Json.num(q, "score", 0));
        }
        for (JsonObject item : items) {
            Long max = full.get(Json.str(item, "questionId"));
            double score = item.has("score") ? item.get("score").getAsDouble() : 0;
            if (max == null || score < 0 || score > max) {
                return answer(ex, false, Json.obj("status", "400", "message", "打分不能大于最大分数"));
            }
        }
        JsonObject answers = a.getAsJsonObject("answers");
        for (JsonObject item : items) {
            String qid = Json.str(item, "questionId");
            JsonObject given = answers.getAsJsonObject(qid);
            if (given == null) {
                given = Json.obj("answer", "");
                answers.add(qid, given);
            }
            if (item.has("score")) {
                given.addProperty("qscore", item.get("score").getAsDouble());
            }
            if (item.has("qcomment")) {
                given.addProperty("comment", Json.str(item, "qcomment"));
            }
        }
        a.addProperty("comment", Json.str(first, "comment", ""));
        a.addProperty("rank", String.valueOf(Json.num(first, "rank", 0)));
        a.addProperty("judgestate", 4);
        a.addProperty("gradeTime", Data.now());
        return answer(ex, true, Json.obj("status", "200", "message", "提交成功", "allFen", totalOf(a)));
    }

    private static double totalOf(JsonObject a) {
        double total = 0;
        JsonObject answers = a.getAsJsonObject("answers");
        if (answers != null) {
            for (Map.Entry<String, JsonElement> e : answers.entrySet()) {
                total += dbl(e.getValue().getAsJsonObject(), "qscore");
            }
        }
        return total;
    }

    /** A number of a record; 0 when absent or not a number. */
    private static double dbl(JsonObject o, String key) {
        try {
            String s = Json.str(o, key);
            return s == null ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- a marked-up answer picture ----

    /** Multipart attachmentId + file: the marked picture replaces the student's picture. */
    private void correctPicture(Exchange ex) throws Exception {
        String attachmentId = ex.param("attachmentId");
        Exchange.Part file = ex.part("file");
        for (JsonObject a : data().list(ANSWERS)) {
            for (JsonObject att : Json.objects(a.getAsJsonArray("attachments"))) {
                if (Json.str(att, "attachmentId", "").equals(attachmentId)) {
                    if (file == null || file.data.length == 0) {
                        ex.sendJson(Json.obj("status", "400", "message", "没有图片"));
                        return;
                    }
                    String dir = Json.str(att, "relativeUrl").substring(FILES.length() + 1);
                    String name = data().nextId("m") + "." + format(file.data);
                    write(dir, name, file.data);
                    att.addProperty("fileName", name);
                    att.addProperty("state", 1);
                    ex.sendJson(Json.obj("status", "200", "message", "批改成功"));
                    return;
                }
            }
        }
        ex.sendJson(Json.obj("status", "404", "message", "附件不存在"));
    }

    // ---- a test's results ----

    /**
     * teacherId, gradeId, hid, type: the test (head) and per class it went to the number of
     * students, handed in, not handed in, and per question the percentage right (jv) and wrong
     * (nopen) among the papers handed in (TaskDetailsBean). Worked answers count by the points
     * given, once the class's papers are all graded (classState 1).
     */
    private void testResults(Exchange ex) throws Exception {
        JsonObject hw = homework(ex.query("hid"));
        if (hw == null || !Json.str(hw, "teacherId", "").equals(ex.query("teacherId"))) {
            ex.notFound("no test " + ex.query("hid"));
            return;
        }
        JsonObject head = Json.obj("state", state(hw), "difficultyLevel", Json.num(hw, "difficultyLevel", 1),
                "questionimg", Json.str(hw, "questionimg", ""), "analysisimg", Json.str(hw, "analysisimg", ""));
        copy(hw, head, "homeworkName", "distributeName", "deadlineTime", "charpterName");
        JsonArray classes = new JsonArray();
        for (JsonObject s : Json.objects(hw.getAsJsonArray("sends"))) {
            List<String> ids = Json.strings(s.getAsJsonArray("students"));
            List<JsonObject> handedIn = new ArrayList<>();
            boolean allGraded = true;
            for (String id : ids) {
                JsonObject a = answerOf(hw, id);
                if (a != null && Json.num(a, "judgestate", 0) != 0) {
                    handedIn.add(a);
                    allGraded &= Json.num(a, "judgestate", 0) == 4;
                }
            }
            classes.add(Json.obj("sendClass", Json.obj("classId", Json.str(s, "classId"), "className", Json.str(s, "className")),
                    "classCount", ids.size(), "ytj", handedIn.size(), "wtj", ids.size() - handedIn.size(),
                    "classState", !handedIn.isEmpty() && allGraded ? 1 : 0, "jl", questionRates(hw, handedIn)));
        }
        ex.sendJson(Json.obj("head", head, "data", classes.size() == 0 ? null : classes));
    }

    private JsonArray questionRates(JsonObject hw, List<JsonObject> papers) {
        JsonArray jl = new JsonArray();
        if (isSheet(hw)) {
            String[] perType = Json.str(hw, "scores", "").split(",");
            List<JsonObject> types = Json.objects(hw.getAsJsonArray("typeBodys"));
            int solutionIndex = 0;
            for (int t = 0; t < types.size(); t++) {
                String typeId = Json.str(types.get(t), "typeId");
                long per = t < perType.length ? Json.num(perType[t], 0) : 0;
                List<JsonObject> qs = Json.objects(types.get(t).getAsJsonArray("questions"));
                for (int i = 0; i < qs.size(); i++) {
                    double rate = 0;
                    int counted = 0;
                    for (JsonObject a : papers) {
                        if ("6".equals(typeId)) {
                            List<String> fens = Json.strings(a.getAsJsonArray("solutionFen"));
                            if (Json.num(a, "judgestate", 0) == 4 && solutionIndex < fens.size() && per > 0) {
                                rate += 100.0 * Json.num(fens.get(solutionIndex), 0) / per;
                                counted++;
                            }
                        } else {
                            JsonObject sheetAnswers = a.getAsJsonObject("sheetAnswers");
                            List<String> given = sheetAnswers == null ? Collections.<String>emptyList()
                                    : Json.strings(sheetAnswers.getAsJsonArray(typeId));
                            rate += i < given.size() && sameAnswer(Json.str(qs.get(i), "answer", ""), given.get(i)) ? 100 : 0;
                            counted++;
                        }
                    }
                    if ("6".equals(typeId)) {
                        solutionIndex++;
                    }
                    jl.add(rate(typeId, Json.str(types.get(t), "typeName"), i, counted == 0 ? 0 : rate / counted, counted));
                }
            }
            return jl;
        }
        Map<String, Integer> numbers = new LinkedHashMap<>();
        for (JsonObject q : Json.objects(hw.getAsJsonArray("questions"))) {
            JsonObject bankQ = data().find(QUESTIONS, "id", Json.str(q, "questionId"));
            if (bankQ == null) {
                continue;
            }
            String type = Json.str(bankQ, "type");
            Integer n = numbers.get(type);
            numbers.put(type, n == null ? 1 : n + 1);
            long full = Json.num(q, "score", 0);
            double rate = 0;
            int counted = 0;
            for (JsonObject a : papers) {
                if (SUBJECTIVE.contains(type) && Json.num(a, "judgestate", 0) != 4) {
                    continue;
                }
                JsonObject given = a.getAsJsonObject("answers") == null ? null
                        : a.getAsJsonObject("answers").getAsJsonObject(Json.str(q, "questionId"));
                double got = dbl(given, "qscore");
                rate += full > 0 ? 100.0 * got / full : 0;
                counted++;
            }
            jl.add(rate(type, typeName(type), n == null ? 0 : n, counted == 0 ? 0 : rate / counted, counted));
        }
        return jl;
    }

    private static JsonObject rate(String typeId, String typeName, int number, double right, int counted) {
        String jv = right == Math.rint(right) ? String.valueOf((long) right) : String.format(Locale.ROOT, "%.1f", right);
        return Json.obj("typeId", typeId, "typeName", typeName, "quesnum", number, "jv", jv,
                "nopen", String.valueOf(counted == 0 ? 0 : Math.round(100 - right)));
    }

    /** classId, hid: the class's students the test went to, with judgestate 0, 1 or 4 (TaskDetailsStuBean). */
    private void testStudents(Exchange ex) throws Exception {
        JsonObject hw = homework(ex.query("hid"));
        if (hw == null) {
            ex.notFound("no test " + ex.query("hid"));
            return;
        }
        String classId = ex.query("classId") == null ? "" : ex.query("classId");
        ex.sendJson(Json.obj("sendStudent", studentsOf(hw, classId)));
    }

    // ---- grade an answer sheet ----

    /**
     * jArray {answerScore (points per question, the worked answers last), rank, comment, …},
     * homeworkAnswerId, id (hid), userId, and the marked pictures as imgFileList (they replace the
     * student's pictures). Answers the text "success" or "fail".
     */
    private void gradeSheet(Exchange ex) throws Exception {
        JsonObject j = Json.parseObject(ex.param("jArray"));
        JsonObject a = data().find(ANSWERS, "id", ex.param("homeworkAnswerId"));
        JsonObject hw = a == null ? null : homework(Json.str(a, "hid"));
        if (j == null || hw == null || !isSheet(hw) || !Json.str(hw, "id").equals(ex.param("id"))) {
            ex.sendText(200, "fail");
            return;
        }
        int solutions = 0;
        String[] perType = Json.str(hw, "scores", "").split(",");
        long solutionMax = 0;
        List<JsonObject> types = Json.objects(hw.getAsJsonArray("typeBodys"));
        for (int t = 0; t < types.size(); t++) {
            if ("6".equals(Json.str(types.get(t), "typeId"))) {
                solutions += Json.objects(types.get(t).getAsJsonArray("questions")).size();
                solutionMax = t < perType.length ? Json.num(perType[t], 0) : 0;
            }
        }
        String[] scores = Json.str(j, "answerScore", "").split(",");
        if (scores.length < solutions) {
            ex.sendText(200, "fail");
            return;
        }
        JsonArray solutionFen = new JsonArray();
        for (int i = scores.length - solutions; i < scores.length; i++) {
            long fen = Json.num(scores[i], -1);
            if (fen < 0 || fen > solutionMax) {
                ex.sendText(200, "fail");
                return;
            }
            solutionFen.add(fen);
        }
        JsonArray pictures = new JsonArray();
        for (Exchange.Part part : ex.parts()) {
            if ("imgFileList".equals(part.name) && part.fileName != null && part.data.length > 0) {
                String name = data().nextId("m") + "." + format(part.data);
                write(Json.str(a, "id"), name, part.data);
                pictures.add("/resource/" + FILES + "/" + Json.str(a, "id") + "/" + name);
            }
        }
        if (pictures.size() > 0) {
            a.add("solutionImages", pictures);
        }
        a.add("solutionFen", solutionFen);
        a.addProperty("rank", String.valueOf(Json.num(j, "rank", 0)));
        a.addProperty("judgestate", 4);
        a.addProperty("gradeTime", Data.now());
        ex.sendText(200, "success");
    }

    // ---- the question bank ----

    /**
     * pageNo, pageSize, type, subjIds (tree node ids, comma separated), and teacherId with state 3
     * (the public bank, fromType "1", collection "1" for the ones the teacher collected) or
     * createBy (the teacher's own questions and collected ones, fromType "0"): {status, result:
     * {count, list}} with each question's body as JSON text (QuestionBean).
     */
    private void questions(Exchange ex) throws Exception {
        String teacherId = ex.query("teacherId");
        String createBy = ex.query("createBy");
        String uid = teacherId != null ? teacherId : createBy;
        if (uid == null || uid.isEmpty()) {
            ex.sendJson(Json.obj("status", 400, "message", "缺少用户", "result", null));
            return;
        }
        String type = ex.query("type");
        List<String> nodes = ex.query("subjIds") == null || ex.query("subjIds").isEmpty()
                ? null : Arrays.asList(ex.query("subjIds").split(","));
        List<JsonObject> items = new ArrayList<>();
        if (teacherId != null) {
            for (JsonObject q : data().list(QUESTIONS)) {
                if ("3".equals(Json.str(q, "state")) && bankMatch(q, type, nodes)) {
                    items.add(questionItem(q, Json.str(q, "id"), "1", collectOf(Json.str(q, "id"), uid) != null ? "1" : "0"));
                }
            }
        } else {
            for (JsonObject q : data().list(QUESTIONS)) {
                if (uid.equals(Json.str(q, "createBy")) && bankMatch(q, type, nodes)) {
                    items.add(questionItem(q, Json.str(q, "id"), "0", "0"));
                }
            }
            for (JsonObject c : data().findAll(COLLECTS, "owner", uid)) {
                JsonObject q = data().find(QUESTIONS, "id", Json.str(c, "sourceId"));
                if (q != null && bankMatch(q, type, nodes)) {
                    JsonObject item = questionItem(q, Json.str(c, "id"), "0", "1");
                    item.addProperty("createDate", Json.str(c, "createDate"));
                    items.add(item);
                }
            }
        }
        Collections.sort(items, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Json.str(b, "createDate", "").compareTo(Json.str(a, "createDate", ""));
            }
        });
        int pageSize = (int) Math.max(1, Json.num(ex.query("pageSize"), 10));
        int pageNo = (int) Math.max(1, Json.num(ex.query("pageNo"), 1));
        int from = Math.min(items.size(), (pageNo - 1) * pageSize);
        ex.sendJson(Json.obj("status", 200, "message", "success", "result", Json.obj("count", items.size(), "pageNo", pageNo,
                "pageSize", pageSize, "list", Json.arr(items.subList(from, Math.min(items.size(), from + pageSize))))));
    }

    private static boolean bankMatch(JsonObject q, String type, List<String> nodes) {
        if (!"0".equals(Json.str(q, "delFlag", "0")) || "9".equals(Json.str(q, "type"))
                || type != null && !type.isEmpty() && !type.equals(Json.str(q, "type"))) {
            return false;
        }
        if (nodes == null) {
            return true;
        }
        List<String> path = Arrays.asList(Json.str(q, "subjIds", "").split(","));
        for (String n : nodes) {
            if (path.contains(n)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject questionItem(JsonObject q, String id, String fromType, String collection) {
        JsonObject item = Json.obj("id", id, "type", Json.str(q, "type"), "typeName", Json.str(q, "typeName"),
                "body", Json.toJson(q.getAsJsonObject("body")), "fromType", fromType, "collection", collection);
        copy(q, item, "createBy", "createUser", "state", "knowledge", "subjIds", "createDate");
        return item;
    }

    private JsonObject collectOf(String questionId, String uid) {
        for (JsonObject c : data().findAll(COLLECTS, "sourceId", questionId)) {
            if (uid.equals(Json.str(c, "owner"))) {
                return c;
            }
        }
        return null;
    }

    /** id, state ("3" public, "0" private): publishes or withdraws one of the teacher's questions. */
    private void questionState(Exchange ex) throws Exception {
        JsonObject q = data().find(QUESTIONS, "id", ex.param("id"));
        String state = ex.param("state");
        if (q == null || !"0".equals(Json.str(q, "delFlag", "0")) || "9".equals(Json.str(q, "type"))) {
            ex.sendJson(Json.obj("result", 404, "message", "试题不存在"));
            return;
        }
        if (!"3".equals(state) && !"0".equals(state)) {
            ex.sendJson(Json.obj("result", 400, "message", "状态不正确"));
            return;
        }
        q.addProperty("state", state);
        ex.sendJson(Json.obj("result", 200, "message", "success"));
    }

    /** id, userId, collection: "1" collects a public question of another teacher, "0" gives it back. */
    private void collectQuestion(Exchange ex) throws Exception {
        JsonObject q = data().find(QUESTIONS, "id", ex.param("id"));
        String uid = ex.param("userId");
        if (q == null || !"0".equals(Json.str(q, "delFlag", "0")) || !"3".equals(Json.str(q, "state"))
                || AccountArea.teacher(data(), uid) == null) {
            ex.sendJson(Json.obj("result", 404, "message", "试题不存在"));
            return;
        }
        if (uid.equals(Json.str(q, "createBy"))) {
            ex.sendJson(Json.obj("result", 400, "message", "不能收藏自己的试题"));
            return;
        }
        JsonObject have = collectOf(Json.str(q, "id"), uid);
        if ("0".equals(ex.param("collection"))) {
            if (have != null) {
                data().remove(COLLECTS, have);
            }
        } else if (have == null) {
            data().add(COLLECTS, Json.obj("id", data().nextId("qc_"), "sourceId", Json.str(q, "id"), "owner", uid,
                    "createDate", Data.now()));
        }
        ex.sendJson(Json.obj("result", 200, "message", "success"));
    }

    /** qid: a collected question (its id in the teacher's bank) is given back, an own one deleted. */
    private void deleteQuestion(Exchange ex) throws Exception {
        String qid = ex.param("qid");
        JsonObject c = data().find(COLLECTS, "id", qid);
        if (c != null) {
            data().remove(COLLECTS, c);
            ex.sendJson(Json.obj("result", 200, "message", "success"));
            return;
        }
        JsonObject q = data().find(QUESTIONS, "id", qid);
        if (q == null || !"0".equals(Json.str(q, "delFlag", "0"))) {
            ex.sendJson(Json.obj("result", 404, "message", "试题不存在"));
            return;
        }
        q.addProperty("delFlag", "1");
        for (JsonObject other : data().findAll(COLLECTS, "sourceId", qid)) {
            data().remove(COLLECTS, other);
        }
        ex.sendJson(Json.obj("result", 200, "message", "success"));
    }

    // ---- create a question ----

    /**
     * A new question of the teacher's bank (public when sync is "1"): type, question, options
     * acontent-dcontent, answer, analysis, knowledge, its place in the tree, and pictures as
     * imgFileList, named …Img0, …Img1 … and counted by imgNumber per part (question, options A-D,
     * analysis).
     */
    private void createQuestion(Exchange ex) throws Exception {
        String teacherId = ex.param("teacherId");
        String type = ex.param("type") == null ? "" : ex.param("type");
        String question = ex.param("question") == null ? "" : ex.param("question").trim();
        String answer = ex.param("answer") == null ? "" : ex.param("answer").trim();
        String error = AccountArea.teacher(data(), teacherId) == null ? "教师不存在"
                : !type.matches("[1-8]") ? "题型不正确"
                : question.isEmpty() ? "题干不可为空"
                : answer.isEmpty() || answer.equals("no") ? "请选择正确答案"
                : empty(ex.param("chapterId")) ? "请选择章节" : null;
        if (error != null) {
            ex.sendJson(400, Json.obj("status", "400", "message", error));
            return;
        }
        String id = data().nextId("q_");
        // the pictures by their index, then cut into the parts imgNumber counts
        Map<Integer, Exchange.Part> byIndex = new LinkedHashMap<>();
        for (Exchange.Part part : ex.parts()) {
            if ("imgFileList".equals(part.name) && part.fileName != null && part.fileName.matches(".*?\\d+$")) {
                byIndex.put(Integer.parseInt(part.fileName.replaceAll("^.*?(\\d+)$", "$1")), part);
            }
        }
        String[] counts = (ex.param("imgNumber") == null ? "" : ex.param("imgNumber")).split(",");
        String[] texts = {question, value(ex, "acontent"), value(ex, "bcontent"), value(ex, "ccontent"), value(ex, "dcontent"),
                value(ex, "analysis")};
        int index = 0;
        for (int partNo = 0; partNo < texts.length; partNo++) {
            long n = partNo < counts.length ? Json.num(counts[partNo], 0) : 0;
            StringBuilder text = new StringBuilder(texts[partNo]);
            for (int i = 0; i < n; i++, index++) {
                Exchange.Part img = byIndex.get(index);
                if (img == null) {
                    continue;
                }
                String name = index + "." + format(img.data);
                write(id, name, img.data);
                text.append("<img src='/resource/").append(FILES).append('/').append(id).append('/').append(name).append("'/>");
            }
            texts[partNo] = text.toString();
        }
        JsonArray options = new JsonArray();
        if (!"1".equals(type)) {
            for (int i = 1; i <= 4; i++) {
                options.add(texts[i]);
            }
        }
        List<String> path = new ArrayList<>();
        for (String key : new String[]{"gradeId", "subId", "chapterId", "nodeId"}) {
            if (!empty(ex.param(key))) {
                path.add(ex.param(key));
            }
        }
        data().add(QUESTIONS, Json.obj("id", id, "type", type, "typeName", typeName(type), "createBy", teacherId,
                "createUser", value(ex, "teacherName"), "state", "1".equals(ex.param("sync")) ? "3" : "0", "delFlag", "0",
                "subjIds", String.join(",", path), "knowledge", value(ex, "knowledge"), "createDate", Data.now(),
                "body", Json.obj("question", texts[0], "answer", answer, "analysis", texts[5], "option", options, "isexact", true)));
        ex.sendJson(Json.obj("status", "200", "message", "保存成功", "id", id));
    }

    private static String value(Exchange ex, String name) {
        return ex.param(name) == null ? "" : ex.param(name).trim();
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    // ---- helpers ----

    /**
     * Answers an appRequest call itself, so that the echoed headers carry status "1" (done) or "0"
     * (refused), which the task screens read.
     */
    private static JsonElement answer(Exchange ex, boolean ok, JsonElement content) throws IOException {
        JsonObject env = ex.envelope();
        JsonElement h = env == null ? null : env.get("headers");
        JsonObject headers = h != null && h.isJsonObject() ? Json.copy(h.getAsJsonObject()) : new JsonObject();
        headers.addProperty("status", ok ? "1" : "0");
        ex.sendJson(Json.obj("headers", headers, "body", Json.obj("content", content)));
        return null;
    }

    private JsonObject homework(String hid) {
        return data().find(HOMEWORKS, "id", hid);
    }

    private static boolean isSheet(JsonObject hw) {
        return Json.str(hw, "sheetQuestionId") != null;
    }

    private JsonObject answerOf(JsonObject hw, String studentId) {
        for (JsonObject a : data().findAll(ANSWERS, "hid", Json.str(hw, "id"))) {
            if (Json.str(a, "studentId", "").equals(studentId)) {
                return a;
            }
        }
        return null;
    }

    private static Set<String> sentStudentIds(JsonObject hw) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject s : Json.objects(hw.getAsJsonArray("sends"))) {
            ids.addAll(Json.strings(s.getAsJsonArray("students")));
        }
        return ids;
    }

    private List<JsonObject> activeStudents(String classId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : data().findAll("students", "classId", classId)) {
            if (Json.num(s, "state", 1) == 1 && "0".equals(Json.str(s, "delFlag", "0"))) {
                out.add(s);
            }
        }
        return out;
    }

    /** Full marks: an answer sheet's allscore, or the points of a test's questions; 0 for a task. */
    private static long fullScore(JsonObject hw) {
        if (hw.has("allscore")) {
            return Json.num(hw, "allscore", 0);
        }
        long sum = 0;
        for (JsonObject q : Json.objects(hw.getAsJsonArray("questions"))) {
            sum += Json.num(q, "score", 0);
        }
        return sum;
    }

    /** A resource for a question's resourceJson (the fields the question rows show); null for none. */
    private JsonObject resourceJson(String resourceIds) {
        JsonObject r = data().find("resources", "id", resourceIds);
        if (r == null) {
            return null;
        }
        JsonObject out = Json.obj("mr8", mr8(r));
        copy(r, out, "id", "title", "objId", "keywords", "description", "createDate", "createUser", "createBy", "state");
        return out;
    }

    /** A resource's file name: its mr8, else the last part of its path. */
    private static String mr8(JsonObject r) {
        String mr8 = Json.str(r, "mr8", "");
        if (!mr8.isEmpty()) {
            return mr8;
        }
        String path = Json.str(r, "path", "");
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private static String typeName(String type) {
        switch (type == null ? "" : type) {
            case "1":
                return "判断题";
            case "2":
                return "单选题";
            case "3":
                return "填空题";
            case "4":
                return "多选题";
            case "5":
                return "阅读理解";
            case "6":
                return "简答题";
            case "7":
                return "完形填空";
            case "8":
                return "材料题";
            default:
                return "答题卡";
        }
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) {
            JsonElement v = from.get(k);
            to.add(k, v == null ? JsonNull.INSTANCE : Json.copy(v));
        }
    }

    private Path resourcePath(String relative) {
        return data().dir().resolve("resource").resolve(relative);
    }

    /** Keeps a file under /resource/homework/dir/name. */
    private void write(String dir, String name, byte[] bytes) throws IOException {
        Path f = resourcePath(FILES + "/" + dir + "/" + name);
        Files.createDirectories(f.getParent());
        Files.write(f, bytes);
    }

    /** The file type, from the first bytes. */
    private static String format(byte[] b) {
        if (b.length >= 4 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            return "png";
        }
        if (b.length >= 3 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8 && (b[2] & 0xff) == 0xFF) {
            return "jpg";
        }
        if (b.length >= 4 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F' && b[3] == '8') {
            return "gif";
        }
        if (b.length >= 4 && b[0] == '%' && b[1] == 'P' && b[2] == 'D' && b[3] == 'F') {
            return "pdf";
        }
        if (b.length >= 8 && b[4] == 'f' && b[5] == 't' && b[6] == 'y' && b[7] == 'p') {
            return "mp4";
        }
        if (b.length >= 3 && b[0] == 'I' && b[1] == 'D' && b[2] == '3') {
            return "mp3";
        }
        if (b.length >= 2 && b[0] == 'P' && b[1] == 'K') {
            return "zip";
        }
        return "bin";
    }

    private static String kind(String format) {
        switch (format) {
            case "png":
            case "jpg":
            case "gif":
                return "图片";
            case "mp4":
                return "视频";
            case "mp3":
                return "音频";
            case "pdf":
                return "文档";
            default:
                return "其他";
        }
    }

    /** Width and height of a PNG or GIF picture; 0, 0 for anything else. */
    private static int[] imageSize(byte[] b) {
        if ("png".equals(format(b)) && b.length >= 24) {
            return new int[]{readInt(b, 16), readInt(b, 20)};
        }
        if ("gif".equals(format(b)) && b.length >= 10) {
            return new int[]{(b[6] & 0xff) | (b[7] & 0xff) << 8, (b[8] & 0xff) | (b[9] & 0xff) << 8};
        }
        return new int[]{0, 0};
    }

    private static int readInt(byte[] b, int at) {
        return (b[at] & 0xff) << 24 | (b[at + 1] & 0xff) << 16 | (b[at + 2] & 0xff) << 8 | (b[at + 3] & 0xff);
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", x));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The seeded pictures (taskImages), each a plain light-grey PNG, so that they can be shown and marked. */
    private void writeSeedImages() {
        try {
            byte[] png = plainPng(240, 320);
            for (String path : Json.strings(data().array("taskImages"))) {
                Path f = resourcePath(path);
                Files.createDirectories(f.getParent());
                Files.write(f, png);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot write the task area's pictures", e);
        }
    }

    /** A PNG of one colour. */
    private static byte[] plainPng(int width, int height) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            raw.write(0); // no filter
            for (int x = 0; x < width; x++) {
                raw.write(0xEE);
                raw.write(0xEE);
                raw.write(0xEE);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) {
            zipped.write(buf, 0, deflater.deflate(buf));
        }
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        writeInt(ihdr, width);
        writeInt(ihdr, height);
        ihdr.write(new byte[]{8, 2, 0, 0, 0}); // 8-bit RGB
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", zipped.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        writeInt(out, data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
