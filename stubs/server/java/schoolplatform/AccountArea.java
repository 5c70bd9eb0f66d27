/*
 * Answers the app's account-side calls from the shared data store. register binds named services,
 * whose methods get the parsed parameters and return the reply body, and HTTP routes on several
 * hosts, whose handlers read the Exchange and send their own reply. Each handler reads collections
 * such as teachers, classes, textbooks, resources and messages through data(), joins them with the
 * static lookups at the end, and builds its reply with Json.obj. A few calls write back: feedback
 * and behavior records are added under ids from nextId, and a portal QR login is a record that
 * qrCode creates in state wait, qrConfirm moves to OK and qrState only reads. Both textbook trees
 * take each node's num from resourceCounts, built once per request.
 */
package schoolplatform;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Calls of the account and app shell and the shared trees: login, the teacher's grade
 * and textbook trees, the user centre's classes and students, the home page's hot resources, the
 * web portal's QR login and video page, feedback, the app's latest version and its package, the
 * system messages, and the modules' usage-time reports. The lookups at the bottom are public so
 * that other areas can use them.
 */
public class AccountArea extends Area {
    /** How long a portal QR code can be confirmed. */
    static final long QR_LIFETIME_MS = 5 * 60 * 1000L;

    /**
     * Service methods return the reply body, while route handlers send it through the Exchange;
     * every path through a handler sends one reply, and each early exit returns right after
     * sending.
     */
    @Override
    protected void register() {
        service("app_teaLogin", this::login);
        route(PlatformServer.JEUC, "GET", "/jeuc/api/edu/eduTextbook", this::textbooks);
        route(PlatformServer.JEUC, "GET", "/jeuc/api/edu/eduVersion", this::versions);
        route(PlatformServer.JEUC, "GET", "/jeuc/api/uc/ucUser/{uid}/{userType}", this::user);
        // ClassCard_Management_Activity asks the class-card host for the same user record.
        route(PlatformServer.BANPAI, "GET", "/jeuc/api/uc/ucUser/{uid}/{userType}", this::user);
        route(PlatformServer.JEUC, "GET", "/jeuc/api/uc/ucUser", this::users);
        route(PlatformServer.RESOURCE, "POST", "/edu-resource/a/resource/mrs_rmi/getResources", this::hotResources);
        route(PlatformServer.PORTAL, "GET", "/Home/Index/erCode", this::qrCode);
        route(PlatformServer.PORTAL, "GET", "/Home/Index/erState", this::qrState);
        route(PlatformServer.PORTAL, "POST", "/Home/Index/setErInfo", this::qrConfirm);
        route(PlatformServer.PORTAL, "GET", "/vault", this::vault);
        route(PlatformServer.EA, "POST", "/MdjParents/parents/feelBack/addFeelBack.do", this::feedback);
        data().load("seed-account.json");
        service("app_getLatestVersion", this::latestVersion);
        route(PlatformServer.TEACHER, "GET", "/resource/app/{file}", this::apk);
        route(PlatformServer.TEACHER, "GET", "/Teacher/message/findList.do", this::messages);
        route(PlatformServer.TEACHER, "GET", "/Teacher/message/view.do", this::messagePage);
        service("app_saveBehavior", this::saveBehavior);
    }

    // ---- log in ----

    private JsonElement login(Exchange ex, JsonObject p) {
        // The user name is trimmed but the password is compared exactly, so spaces around a
        // password make it wrong; an empty value for either, after that trim, gives 400 before any
        // lookup.
        String username = Json.str(p, "username", "").trim();
        String password = Json.str(p, "password", "");
        if (username.isEmpty() || password.isEmpty()) {
            return Json.obj("status", "400", "message", "请输入用户名和密码");
        }
        JsonObject t = data().find("teachers", "username", username);
        // An unknown user name and a wrong password end here with the same 401 reply.
        if (t == null || !password.equals(Json.str(t, "password"))) {
            return Json.obj("status", "401", "message", "用户名或密码错误");
        }
        JsonObject school = school(data(), Json.str(t, "schoolId"));
        // With no head class, head and headGrade stay null and gradeNo is read from null, as the
        // school fields are when schoolId finds no school.
        JsonObject head = schoolClass(data(), Json.str(t, "headClassId"));
        JsonObject headGrade = head == null ? null : grade(data(), Json.str(head, "gradeId"));
        // vaultURL points at /vault on host() with no port, while the apk and message links below
        // add PlatformServer.TEACHER as the port.
        return Json.obj("status", "200", "message", "登录成功", "data", Json.obj(
                "uid", Json.str(t, "uid"),
                "username", username,
                "realName", Json.str(t, "realName"),
                "role", Json.str(t, "role"),
                "schoolId", Json.str(school, "id"),
                "schoolName", Json.str(school, "name"),
                "schoolCode", Json.str(school, "code"),
                "areaCode", Json.str(school, "areaCode"),
                "areaName", Json.str(school, "areaName"),
                "cityCode", Json.str(school, "cityCode"),
                "cityName", Json.str(school, "cityName"),
                "studyLevel", Json.str(school, "levelId"),
                "gradeNo", Json.str(headGrade, "no"),
                "vaultURL", "http://" + host() + "/vault"));
    }

    // ---- textbook trees (X edu/eduTextbook, edu/eduVersion) ----

    /**
     * userId(&showGrade): the teacher's tree, grade → textbook of a taught subject → unit → section
     * (p.bean.SelectStuGradeBean). levelId&subjectId&versionId(&isChapter): the textbooks of that
     * stage, subject and version, with units and sections when isChapter=true (XueDuan2Bean).
     */
    private void textbooks(Exchange ex) throws Exception {
        // A userId wins over the filters: with it, levelId, subjectId, versionId and isChapter are
        // not read, and units are always included.
        String userId = ex.query("userId");
        if (userId != null) {
            ex.sendJson(gradeTree(userId));
            return;
        }
        String levelId = ex.query("levelId");
        String subjectId = ex.query("subjectId");
        String versionId = ex.query("versionId");
        // The guard only checks presence: levelId=0 with the other two absent passes it, and
        // because any treats 0 as a wildcard, every textbook comes back.
        if (levelId == null && subjectId == null && versionId == null) {
            ex.sendJson(Json.obj("ret", 400, "message", "需要 userId 或 levelId/subjectId/versionId", "data", new JsonArray()));
            return;
        }
        // Units and sections are added only for the exact text true; TRUE or 1 leaves them out.
        boolean chapters = "true".equals(ex.query("isChapter"));
        // Counted once per request, so every node of the reply reads its num from the same pass
        // over resources.
        Map<String, Integer> counts = resourceCounts();
        List<JsonObject> books = new ArrayList<>();
        for (JsonObject tb : data().list("textbooks")) {
            if (any(levelId, Json.str(tb, "levelId")) && any(subjectId, Json.str(tb, "subjectId"))
                    && any(versionId, Json.str(tb, "versionId"))) {
                books.add(tb);
            }
        }
        // Books sort by their grade's position across all levels; the sort is stable, so books of
        // one grade keep their stored order, and a book whose grade is unknown goes after every
        // known grade.
        Collections.sort(books, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Integer.compare(gradeOrder(Json.str(a, "gradeId")), gradeOrder(Json.str(b, "gradeId")));
            }
        });
        JsonArray out = new JsonArray();
        for (JsonObject tb : books) {
            JsonObject node = textbookNode(tb, Json.str(tb, "gradeId"), counts, chapters);
            // The textbook's own name replaces the subject·name label that textbookNode builds;
            // pId here is the book's grade id.
            node.addProperty("name", Json.str(tb, "name"));
            out.add(node);
        }
        ex.sendJson(Json.obj("ret", 200, "message", "success", "data", out));
    }

    private JsonObject gradeTree(String userId) {
        // The teacher is looked up by uid, so userId must hold that uid value.
        JsonObject t = teacher(data(), userId);
        if (t == null) {
            return Json.obj("ret", 404, "message", "用户不存在", "data", new JsonArray());
        }
        // grade id → the textbooks of the subjects and versions taught in that grade, in teaching order
        Map<String, Set<JsonObject>> byGrade = new LinkedHashMap<>();
        // Each teaching entry whose class exists opens its grade's set even when no textbook
        // matches, so such a grade still appears below with empty children; the set also keeps a
        // book matched twice, say for two classes of one grade, only once.
        for (JsonObject teaching : Json.objects(t.getAsJsonArray("teaching"))) {
            JsonObject c = schoolClass(data(), Json.str(teaching, "classId"));
            if (c == null) {
                continue;
            }
            String gradeId = Json.str(c, "gradeId");
            Set<JsonObject> books = byGrade.get(gradeId);
            if (books == null) {
                books = new LinkedHashSet<>();
                byGrade.put(gradeId, books);
            }
            for (JsonObject tb : data().list("textbooks")) {
                // A teaching entry without subjectId or versionId compares as the empty string and
                // so matches no textbook unless the textbook's own field is empty too.
                if (gradeId.equals(Json.str(tb, "gradeId"))
                        && Json.str(teaching, "subjectId", "").equals(Json.str(tb, "subjectId"))
                        && Json.str(teaching, "versionId", "").equals(Json.str(tb, "versionId"))) {
                    books.add(tb);
                }
            }
        }
        Map<String, Integer> counts = resourceCounts();
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Set<JsonObject>> e : byGrade.entrySet()) {
            JsonObject grade = grade(data(), e.getKey());
            JsonArray children = new JsonArray();
            for (JsonObject tb : e.getValue()) {
                children.add(textbookNode(tb, e.getKey(), counts, true));
            }
            // Grade nodes use the key pid, holding the levelId that grade() adds, while textbook,
            // unit and section nodes use pId; num counts resources whose path holds the grade id.
            out.add(Json.obj("id", e.getKey(), "pid", Json.str(grade, "levelId"), "name", Json.str(grade, "name"),
                    "num", String.valueOf(count(counts, e.getKey())), "children", children));
        }
        return Json.obj("ret", 200, "message", "success", "data", out);
    }

    /** A textbook with its stage, subject and version, and (withUnits) its units and sections. */
    private JsonObject textbookNode(JsonObject tb, String parentId, Map<String, Integer> counts, boolean withUnits) {
        JsonObject level = level(data(), Json.str(tb, "levelId"));
        JsonObject subject = subject(data(), Json.str(tb, "subjectId"));
        JsonObject version = version(data(), Json.str(tb, "versionId"));
        String id = Json.str(tb, "id");
        JsonArray units = new JsonArray();
        if (withUnits) {
            // Without withUnits, children is still sent, as an empty array.
            for (JsonObject u : Json.objects(tb.getAsJsonArray("units"))) {
                JsonArray sections = new JsonArray();
                for (JsonObject s : Json.objects(u.getAsJsonArray("sections"))) {
                    sections.add(Json.obj("id", Json.str(s, "id"), "pId", Json.str(u, "id"), "name", Json.str(s, "name"),
                            "num", String.valueOf(count(counts, Json.str(s, "id"))), "children", new JsonArray()));
                }
                units.add(Json.obj("id", Json.str(u, "id"), "pId", id, "name", Json.str(u, "name"),
                        "num", String.valueOf(count(counts, Json.str(u, "id"))), "children", sections));
            }
        }
        // The name joins the subject's and the textbook's names: subject Maths with book Book 1
        // gives Maths·Book 1.
        return Json.obj("id", id, "pId", parentId,
                "name", Json.str(subject, "name") + "·" + Json.str(tb, "name"),
                "num", String.valueOf(count(counts, id)),
                "levelId", Json.str(level, "id"), "levelName", Json.str(level, "name"),
                "subjectId", Json.str(subject, "id"), "subjectName", Json.str(subject, "name"),
                "versionId", Json.str(version, "id"), "versionName", Json.str(version, "name"),
                "children", units);
    }

    /**
     * findTree=1&areaId=cityCode: stage → subject → version of the textbooks used in that region
     * (all versions for an unknown region, e.g. "-1") (XueDuanBean). Without findTree=1: the
     * region's versions as a flat list.
     */
    private void versions(Exchange ex) throws Exception {
        // Regions are matched on code = areaId; an areaId that matches no region leaves allowed
        // null, which lets every version through in both reply shapes.
        JsonObject region = data().find("regions", "code", ex.query("areaId"));
        Set<String> allowed = region == null ? null : new LinkedHashSet<>(Json.strings(region.getAsJsonArray("versionIds")));
        // Any findTree other than the exact text 1, or none at all, gives the flat list in the
        // order of the versions collection.
        if (!"1".equals(ex.query("findTree"))) {
            JsonArray flat = new JsonArray();
            for (JsonObject v : data().list("versions")) {
                if (allowed == null || allowed.contains(Json.str(v, "id"))) {
                    flat.add(Json.obj("versionId", Json.str(v, "id"), "versionName", Json.str(v, "name")));
                }
            }
            ex.sendJson(Json.obj("ret", 200, "message", "success", "data", flat));
            return;
        }
        // Every level is added, with empty children if none of its subjects qualifies, while a
        // subject is skipped when no textbook of this level uses an allowed version.
        JsonArray levels = new JsonArray();
        for (JsonObject level : data().list("levels")) {
            String levelId = Json.str(level, "id");
            JsonArray subjects = new JsonArray();
            for (JsonObject subject : data().list("subjects")) {
                Set<String> versionIds = new LinkedHashSet<>();
                for (JsonObject tb : data().list("textbooks")) {
                    String v = Json.str(tb, "versionId");
                    if (levelId.equals(Json.str(tb, "levelId")) && Json.str(subject, "id").equals(Json.str(tb, "subjectId"))
                            && (allowed == null || allowed.contains(v))) {
                        versionIds.add(v);
                    }
                }
                if (versionIds.isEmpty()) {
                    continue;
                }
                JsonArray versions = new JsonArray();
                // Versions come out in the versions collection's order, not in the order textbooks
                // name them.
                for (JsonObject v : data().list("versions")) {
                    if (versionIds.contains(Json.str(v, "id"))) {
                        versions.add(Json.obj("versionId", Json.str(v, "id"), "versionName", Json.str(v, "name")));
                    }
                }
                subjects.add(Json.obj("subjectId", Json.str(subject, "id"), "subjectName", Json.str(subject, "name"),
                        "children", versions));
            }
            levels.add(Json.obj("levelId", levelId, "levelName", Json.str(level, "name"), "children", subjects));
        }
        ex.sendJson(Json.obj("ret", 200, "message", "success", "data", levels));
    }

    /** Resources (not deleted) per tree node id, from the comma-joined node path in subjIds. */
    private Map<String, Integer> resourceCounts() {
        Map<String, Integer> counts = new HashMap<>();
        for (JsonObject r : data().list("resources")) {
            // A resource counts only if its delFlag is 0 or absent.
            if (!"0".equals(Json.str(r, "delFlag", "0"))) {
                continue;
            }
            // The path is split on commas and deduplicated first: subjIds g7,tb1,u1,,u1 adds one
            // each to g7, tb1 and u1 and skips the empty piece.
            for (String id : new LinkedHashSet<>(Arrays.asList(Json.str(r, "subjIds", "").split(",")))) {
                if (!id.isEmpty()) {
                    counts.put(id, count(counts, id) + 1);
                }
            }
        }
        return counts;
    }

    /**
     * An id with no resources counts 0.
     */
    private static int count(Map<String, Integer> counts, String id) {
        Integer n = counts.get(id);
        return n == null ? 0 : n;
    }

    /** An empty filter, or "0" (the app's "全部"), takes any value. */
    private static boolean any(String filter, String value) {
        // Apart from the wildcards, the filter must equal the value exactly as text, so filter 05
        // does not match value 5.
        return filter == null || filter.isEmpty() || filter.equals("0") || filter.equals(value);
    }

    /**
     * Grades are numbered in stored order across all levels' grade lists: levels holding [g1, g2]
     * and [g3] give g1 0, g2 1, g3 2, and an unknown grade 3, the total, which sorts it after
     * every known one.
     */
    private int gradeOrder(String gradeId) {
        int i = 0;
        for (JsonObject level : data().list("levels")) {
            for (JsonObject g : Json.objects(level.getAsJsonArray("grades"))) {
                if (Json.str(g, "id").equals(gradeId)) {
                    return i;
                }
                i++;
            }
        }
        return i;
    }

    // ---- user centre (X uc/ucUser) ----

    /**
     * uc/ucUser/{uid}/{userType} (1 teacher, 2 student): the user, a role per class (the head
     * teacher's class first) and the classes grouped by grade (SelectClassBean2, BanPai UcuserBean).
     */
    private void user(Exchange ex) throws Exception {
        // uid is a teacher's uid for userType 1 and a student's id for 2; any other userType finds
        // neither and gets ret 404.
        String uid = ex.pathParam("uid");
        String userType = ex.pathParam("userType");
        JsonObject teacher = "1".equals(userType) ? teacher(data(), uid) : null;
        JsonObject student = "2".equals(userType) ? student(data(), uid) : null;
        if (teacher == null && student == null) {
            ex.sendJson(Json.obj("ret", 404, "message", "用户不存在", "data", null));
            return;
        }
        List<JsonObject> classes = new ArrayList<>();
        JsonObject userInfo;
        if (teacher != null) {
            // teacherClassIds lists the head class first, so its role row leads; ids that find no
            // class are dropped.
            for (String classId : teacherClassIds(teacher)) {
                JsonObject c = schoolClass(data(), classId);
                if (c != null) {
                    classes.add(c);
                }
            }
            JsonObject school = school(data(), Json.str(teacher, "schoolId"));
            // createBy repeats the teacher's updateBy; delFlag and state are fixed values.
            userInfo = Json.obj("id", uid, "loginName", Json.str(teacher, "username"), "realname", Json.str(teacher, "realName"),
                    "userType", "1", "sex", Json.str(teacher, "sex"), "userPhone", Json.str(teacher, "phone"),
                    "officeId", Json.str(school, "id"), "officeName", Json.str(school, "name"),
                    "createBy", Json.str(teacher, "updateBy"), "updateBy", Json.str(teacher, "updateBy"),
                    "delFlag", "0", "state", 1);
        } else {
            // A student has at most one class, from its classId; if none is found, roles and
            // schoolInfo come out empty.
            JsonObject c = schoolClass(data(), Json.str(student, "classId"));
            if (c != null) {
                classes.add(c);
            }
            userInfo = studentItem(student);
        }
        JsonArray roles = new JsonArray();
        Map<String, JsonArray> byGrade = new LinkedHashMap<>();
        for (JsonObject c : classes) {
            JsonObject grade = grade(data(), Json.str(c, "gradeId"));
            String classId = Json.str(c, "id");
            // headTeacher is 1 only for the teacher's headClassId; students always get 0.
            roles.add(Json.obj("uid", uid, "oid", Json.str(c, "schoolId"), "cid", classId,
                    "className", Json.str(c, "name"), "fullClassName", fullClassName(data(), c),
                    "gradeId", Json.str(grade, "id"), "gradeName", Json.str(grade, "name"),
                    "userType", userType,
                    "headTeacher", teacher != null && classId.equals(Json.str(teacher, "headClassId")) ? "1" : "0"));
            // Classes are grouped by grade id in first-seen order, so schoolInfo lists grades in
            // the order their first class appears.
            JsonArray list = byGrade.get(Json.str(grade, "id"));
            if (list == null) {
                list = new JsonArray();
                byGrade.put(Json.str(grade, "id"), list);
            }
            list.add(Json.obj("classId", classId, "className", Json.str(c, "name"), "fullClassName", fullClassName(data(), c)));
        }
        JsonArray schoolInfo = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byGrade.entrySet()) {
            schoolInfo.add(Json.obj("gradeId", e.getKey(), "gradeName", Json.str(grade(data(), e.getKey()), "name"),
                    "classInfo", e.getValue()));
        }
        ex.sendJson(Json.obj("ret", 200, "message", "success", "data",
                Json.obj("userInfo", userInfo, "userRole", roles, "schoolInfo", schoolInfo)));
    }

    /**
     * uc/ucUser?classId&delFlag&state&userType(&pageNo&pageSize): the users of a class, students
     * for userType 2, its teachers for 1 (SelectStudentBeanX, SelectClassInfoBean).
     */
    private void users(Exchange ex) throws Exception {
        String classId = ex.query("classId");
        // Without userType the students are listed; a value other than 1 or 2 gives an empty list
        // with count 0.
        String userType = ex.query("userType") == null ? "2" : ex.query("userType");
        String state = ex.query("state");
        String delFlag = ex.query("delFlag");
        List<JsonObject> found = new ArrayList<>();
        // state and delFlag filter students only, compared as text with a missing delFlag read as
        // 0; the teacher listing below ignores both.
        if ("2".equals(userType)) {
            for (JsonObject s : data().list("students")) {
                if ((classId == null || classId.equals(Json.str(s, "classId")))
                        && (state == null || state.equals(Json.str(s, "state")))
                        && (delFlag == null || delFlag.equals(Json.str(s, "delFlag", "0")))) {
                    found.add(studentItem(s));
                }
            }
        } else if ("1".equals(userType)) {
            // A teacher gets one row per matching teaching entry, so one teaching two subjects in
            // the class appears twice.
            for (JsonObject t : data().list("teachers")) {
                for (JsonObject teaching : Json.objects(t.getAsJsonArray("teaching"))) {
                    String cid = Json.str(teaching, "classId");
                    if (classId == null || classId.equals(cid)) {
                        found.add(teacherItem(t, teaching));
                    }
                }
            }
        }
        // Without pageSize the page holds every match. With 25 matches and pageSize 10, pageNo 3
        // gives from 20 and items 20 to 24; pageNo 4 gives from 25 and an empty list, while count
        // stays 25.
        int pageSize = (int) Math.max(1, Json.num(ex.query("pageSize"), Math.max(1, found.size())));
        int pageNo = (int) Math.max(1, Json.num(ex.query("pageNo"), 1));
        int from = Math.min(found.size(), (pageNo - 1) * pageSize);
        JsonArray list = Json.arr(found.subList(from, Math.min(found.size(), from + pageSize)));
        ex.sendJson(Json.obj("ret", 200, "message", "success", "data", Json.obj("count", found.size(), "list", list)));
    }

    /**
     * The id goes out under id, stuId and cuid and the name under stuName and realname; class,
     * grade and school follow the student's classId and are read from null when that class is
     * missing.
     */
    private JsonObject studentItem(JsonObject s) {
        JsonObject c = schoolClass(data(), Json.str(s, "classId"));
        JsonObject grade = c == null ? null : grade(data(), Json.str(c, "gradeId"));
        JsonObject school = c == null ? null : school(data(), Json.str(c, "schoolId"));
        String id = Json.str(s, "id");
        return Json.obj("id", id, "stuId", id, "cuid", id, "stuName", Json.str(s, "name"), "realname", Json.str(s, "name"),
                "loginName", Json.str(s, "loginName"), "stuNo", Json.str(s, "stuNo"), "sex", Json.str(s, "sex"),
                "classId", Json.str(c, "id"), "className", Json.str(c, "name"),
                "gradeId", Json.str(grade, "id"), "gradeName", Json.str(grade, "name"), "gradeNo", Json.str(grade, "no"),
                "officeId", Json.str(school, "id"), "officeName", Json.str(school, "name"),
                "userType", "2", "state", Json.num(s, "state", 1), "delFlag", Json.str(s, "delFlag", "0"));
    }

    /**
     * The row's class, grade and subject come from the teaching entry, but its school from the
     * teacher's own schoolId.
     */
    private JsonObject teacherItem(JsonObject t, JsonObject teaching) {
        JsonObject c = schoolClass(data(), Json.str(teaching, "classId"));
        JsonObject grade = c == null ? null : grade(data(), Json.str(c, "gradeId"));
        JsonObject subject = subject(data(), Json.str(teaching, "subjectId"));
        JsonObject school = school(data(), Json.str(t, "schoolId"));
        return Json.obj("id", Json.str(t, "uid"), "loginName", Json.str(t, "username"), "realname", Json.str(t, "realName"),
                "teaName", Json.str(t, "realName"), "sex", Json.str(t, "sex"),
                "classId", Json.str(c, "id"), "className", Json.str(c, "name"),
                "gradeId", Json.str(grade, "id"), "gradeName", Json.str(grade, "name"),
                "subjectId", Json.str(subject, "id"), "subjectName", Json.str(subject, "name"),
                "officeId", Json.str(school, "id"), "officeName", Json.str(school, "name"),
                "userType", "1", "state", 1, "delFlag", "0");
    }

    // ---- hot resources on the home page (R resource/mrs_rmi/getResources) ----

    /**
     * The kept resources, not deleted, filtered by state, objId, mr4 and createBy when given,
     * sorted by type (0 upload time, 1 clicks, 2 votes) and order (1 descending, 2 ascending),
     * paged by pageNo/pageSize (HomeHotBean: {status, result:{count, list}}).
     */
    private void hotResources(Exchange ex) throws Exception {
        // This POST handler reads its filters with ex.param, where the GET handlers use ex.query;
        // matches treats an empty filter as absent.
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : data().list("resources")) {
            if ("0".equals(Json.str(r, "delFlag", "0"))
                    && matches(ex.param("state"), Json.str(r, "state"))
                    && matches(ex.param("objId"), Json.str(r, "objId"))
                    && matches(ex.param("mr4"), Json.str(r, "mr4"))
                    && matches(ex.param("createBy"), Json.str(r, "createBy"))) {
                found.add(r);
            }
        }
        // type defaults to 0, upload time, and any order except 2 sorts descending; how each type
        // orders is up to ResourceArea.sortByType.
        final String type = ex.param("type") == null ? "0" : ex.param("type");
        final boolean ascending = "2".equals(ex.param("order"));
        ResourceArea.sortByType(found, type, ascending);
        // pageSize defaults to 10 here, and count is the total before paging.
        int pageSize = (int) Math.max(1, Json.num(ex.param("pageSize"), 10));
        int pageNo = (int) Math.max(1, Json.num(ex.param("pageNo"), 1));
        int from = Math.min(found.size(), (pageNo - 1) * pageSize);
        JsonArray list = new JsonArray();
        for (JsonObject r : found.subList(from, Math.min(found.size(), from + pageSize))) {
            JsonObject item = Json.copy(r);
            // dateTime is createDate turned into milliseconds by Data.millis, set on the Json.copy
            // of the record.
            item.addProperty("dateTime", Data.millis(Json.str(r, "createDate")));
            list.add(item);
        }
        // status is the number 200 here, where login and feedback send the text 200.
        ex.sendJson(Json.obj("status", 200, "message", "success", "result", Json.obj("count", found.size(), "list", list)));
    }

    /**
     * Unlike any, 0 is a real value here, so state=0 keeps only resources whose state is 0.
     */
    private static boolean matches(String filter, String value) {
        return filter == null || filter.isEmpty() || filter.equals(value);
    }

    // ---- confirm a portal login by QR code (edu-portal.example) ----

    /** The portal's login page makes a QR code: {"role":…,"uuid":…} is its text. */
    private void qrCode(Exchange ex) throws Exception {
        // role defaults to tea; the uuid is a random UUID with its dashes removed, 32 hex digits.
        String role = ex.query("role") == null ? "tea" : ex.query("role");
        String uuid = UUID.randomUUID().toString().replace("-", "");
        // The record starts in wait with no uid and with the creation time that expired measures
        // from.
        data().add("qrLogins", Json.obj("uuid", uuid, "role", role, "created", System.currentTimeMillis(),
                "state", "wait", "uid", null));
        ex.sendJson(Json.obj("role", role, "uuid", uuid));
    }

    /** The portal page polls its QR code: wait, OK (with the uid) or time_false. */
    private void qrState(Exchange ex) throws Exception {
        JsonObject qr = data().find("qrLogins", "uuid", ex.query("uuid"));
        // An unknown uuid and a code still waiting past its lifetime both report time_false; once
        // confirmed, a code reports OK with the uid at any age, since expiry is checked only while
        // waiting.
        if (qr == null || ("wait".equals(Json.str(qr, "state")) && expired(qr))) {
            ex.sendJson(Json.obj("state", "time_false"));
            return;
        }
        ex.sendJson(Json.obj("state", Json.str(qr, "state"), "uid", Json.str(qr, "uid")));
    }

    /**
     * The app confirms a scanned code (form uuid, role, id = the uid's last "_" part, num = user
     * name): {"state":"OK"}, "user_false" for an unknown user, "time_false" for an unknown, used
     * or expired code.
     */
    private void qrConfirm(Exchange ex) throws Exception {
        JsonObject qr = data().find("qrLogins", "uuid", ex.param("uuid"));
        // A code already OK counts as used and gets time_false, as does one confirmed even a
        // millisecond after five minutes.
        if (qr == null || !"wait".equals(Json.str(qr, "state")) || expired(qr)) {
            ex.sendJson(Json.obj("state", "time_false"));
            return;
        }
        String role = ex.param("role");
        String id = ex.param("id");
        String num = ex.param("num");
        JsonObject teacher = data().find("teachers", "username", num);
        // The form's role must equal the code's and be tea, so a code made for any other role
        // always fails. num is the user name and id the tail of the uid: uid s1_t42 passes with id
        // t42 but not with 42, because it does not end in _42.
        if (!Json.str(qr, "role", "").equals(role) || !"tea".equals(role) || teacher == null || id == null
                || !Json.str(teacher, "uid", "").endsWith("_" + id)) {
            ex.sendJson(Json.obj("state", "user_false"));
            return;
        }
        // This state and uid on the record are what qrState reports from now on.
        qr.addProperty("state", "OK");
        qr.addProperty("uid", Json.str(teacher, "uid"));
        ex.sendJson(Json.obj("state", "OK"));
    }

    private static boolean expired(JsonObject qr) {
        // Only an age above the lifetime counts; a record without created is measured from 0 and
        // so is expired.
        return System.currentTimeMillis() - Json.num(qr, "created", 0) > QR_LIFETIME_MS;
    }

    // ---- the portal's video page (vaultURL) ----

    /** The public videos of the kept resources; a tap calls the app's JSInterface.startVideo(url). */
    private void vault(Exchange ex) throws Exception {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>星辰影院</title></head><body><ul>");
        for (JsonObject r : data().list("resources")) {
            String objId = Json.str(r, "objId", "");
            // Only kept resources with state 3 and objId 1, 2, 8 or 9 are listed; each link is the
            // resource's path on host() at the teacher port.
            if ("0".equals(Json.str(r, "delFlag", "0")) && "3".equals(Json.str(r, "state"))
                    && (objId.equals("1") || objId.equals("2") || objId.equals("8") || objId.equals("9"))) {
                String url = "http://" + host() + ":" + PlatformServer.TEACHER + "/" + Json.str(r, "path", "");
                // The url is HTML-escaped for the attribute and then has each ' turned into \',
                // because escape leaves single quotes alone and the url sits inside a
                // single-quoted script string.
                html.append("<li><a href=\"#\" onclick=\"JSInterface.startVideo('").append(escape(url).replace("'", "\\'"))
                        .append("');return false;\">").append(escape(Json.str(r, "title", ""))).append("</a></li>");
            }
        }
        ex.sendHtml(html.append("</ul></body></html>").toString());
    }

    private static String escape(String s) {
        // & must be replaced first: done last, the &lt; made from < would become &amp;lt;.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---- feedback ----

    /** Form field "json" = {userId, userName, userType, content}; kept under "feedback". */
    private void feedback(Exchange ex) throws Exception {
        // The form field json holds the feedback object; a null from Json.parseObject or blank
        // content gets HTTP 400.
        JsonObject j = Json.parseObject(ex.param("json"));
        if (j == null || Json.str(j, "content", "").trim().isEmpty()) {
            ex.sendJson(400, Json.obj("status", "400", "message", "反馈内容为空"));
            return;
        }
        String id = data().nextId("fb");
        // The content is stored trimmed, with createDate from Data.now().
        data().add("feedback", Json.obj("id", id, "userId", Json.str(j, "userId"), "userName", Json.str(j, "userName"),
                "userType", Json.str(j, "userType"), "content", Json.str(j, "content").trim(), "createDate", Data.now()));
        ex.sendJson(Json.obj("status", "200", "message", "提交成功", "data", Json.obj("id", id)));
    }

    // ---- update the app ----

    /** The newest android release: {"state":"200","data":{"android":version,…}}. */
    private JsonElement latestVersion(Exchange ex, JsonObject p) {
        // Only the newest android release counts; its apk link is served by the apk route on the
        // teacher port.
        JsonObject latest = latestRelease("android");
        if (latest == null) {
            return Json.obj("state", "404", "message", "暂无版本信息");
        }
        return Json.obj("state", "200", "message", "success", "data", Json.obj(
                "android", Json.str(latest, "version"),
                "apk", "http://" + host() + ":" + PlatformServer.TEACHER + "/resource/app/" + Json.str(latest, "file"),
                "notes", Json.str(latest, "notes"),
                "createDate", Json.str(latest, "createDate")));
    }

    private JsonObject latestRelease(String platform) {
        JsonObject latest = null;
        for (JsonObject r : data().findAll("appReleases", "platform", platform)) {
            // Only a strictly newer version replaces, so among equal versions the first stored
            // wins; a missing version compares as the empty string.
            if (latest == null || compareVersions(Json.str(r, "version", ""), Json.str(latest, "version", "")) > 0) {
                latest = r;
            }
        }
        return latest;
    }

    /** Dotted versions compared number by number ("1.2.10" is after "1.2.9"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        // Missing parts count 0, so 1.2 equals 1.2.0, and each part is read by Json.num with 0 as
        // its default. For 1.2.10 against 1.2.9, parts 1 and 2 match, then 10 > 9 gives a positive
        // result.
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long m = i < x.length ? Json.num(x[i], 0) : 0;
            long n = i < y.length ? Json.num(y[i], 0) : 0;
            if (m != n) {
                return Long.compare(m, n);
            }
        }
        return 0;
    }

    /**
     * The package of the newest android release, under its file name. The stand-in holds no build
     * signed with the app's key: the package is a zip of the release record, which the app's
     * same-signer check refuses.
     */
    private void apk(Exchange ex) throws Exception {
        JsonObject latest = latestRelease("android");
        // Only the newest release's file name is served; an older file name gets 404 like an
        // unknown one.
        if (latest == null || !ex.pathParam("file").equals(Json.str(latest, "file"))) {
            ex.notFound("没有该安装包");
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The try block closes the zip before toByteArray below, because closing writes the
        // archive's final directory; bytes taken earlier would not form a complete zip.
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("release.json"));
            zip.write(Json.toJson(latest).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        ex.send(200, "application/vnd.android.package-archive", bytes.toByteArray());
    }

    // ---- system messages ----

    /**
     * The published messages (msState 1) for teachers (msRole tea or all), newest first, with
     * createTime in milliseconds and msLink made absolute (MessageB).
     */
    private void messages(Exchange ex) throws Exception {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : data().list("messages")) {
            String role = Json.str(m, "msRole", "");
            // The test is on exact text: msState must be 1 and msRole tea or all.
            if ("1".equals(Json.str(m, "msState")) && (role.equals("tea") || role.equals("all"))) {
                found.add(m);
            }
        }
        Collections.sort(found, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                // Comparing b before a puts the newest msTime first.
                return Long.compare(Data.millis(Json.str(b, "msTime")), Data.millis(Json.str(a, "msTime")));
            }
        });
        JsonArray list = new JsonArray();
        for (JsonObject m : found) {
            JsonObject item = Json.copy(m);
            item.addProperty("createTime", Data.millis(Json.str(m, "msTime")));
            String link = Json.str(m, "msLink", "");
            // A link starting with / is made absolute on host() at the teacher port; any other
            // link is sent as stored.
            if (link.startsWith("/")) {
                item.addProperty("msLink", "http://" + host() + ":" + PlatformServer.TEACHER + link);
            }
            list.add(item);
        }
        ex.sendJson(Json.obj("status", "200", "message", "success", "msglist", list));
    }

    /** A published message as a page (its msLink): title, author, time and text. */
    private void messagePage(Exchange ex) throws Exception {
        JsonObject m = data().find("messages", "id", ex.query("id"));
        // Unknown and unpublished messages both get 404; every field shown is escaped.
        if (m == null || !"1".equals(Json.str(m, "msState"))) {
            ex.notFound("消息不存在");
            return;
        }
        ex.sendHtml("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(Json.str(m, "msTitle", ""))
                + "</title></head><body><h3>" + escape(Json.str(m, "msTitle", "")) + "</h3><p>"
                + escape(Json.str(m, "msAuthor", "")) + " " + escape(Json.str(m, "msTime", "")) + "</p><p>"
                + escape(Json.str(m, "msContent", "")) + "</p></body></html>");
    }

    // ---- usage time of a module (BaseActivity.postBehavior) ----

    /** {userId, module, startTime, endTime} in milliseconds, kept under "behaviors" with the duration. */
    private JsonElement saveBehavior(Exchange ex, JsonObject p) {
        String userId = Json.str(p, "userId", "");
        String module = Json.str(p, "module", "");
        long start = Json.num(p, "startTime", -1);
        long end = Json.num(p, "endTime", -1);
        // Missing times default to -1 and are refused; an end equal to the start is kept with
        // duration 0.
        if (userId.isEmpty() || module.isEmpty() || start < 0 || end < start) {
            return Json.obj("status", "400", "message", "参数错误");
        }
        // userId must be a teacher's uid; any other id gets 404.
        if (teacher(data(), userId) == null) {
            return Json.obj("status", "404", "message", "用户不存在");
        }
        String id = data().nextId("bh");
        data().add("behaviors", Json.obj("id", id, "userId", userId, "module", module, "startTime", start,
                "endTime", end, "duration", end - start, "createDate", Data.now()));
        return Json.obj("status", "200", "message", "保存成功", "data", Json.obj("id", id));
    }

    // ---- lookups for every area ----

    public static JsonObject teacher(Data d, String uid) {
        // Teachers are found by uid, every other record below by id.
        return d.find("teachers", "uid", uid);
    }

    public static JsonObject student(Data d, String id) {
        return d.find("students", "id", id);
    }

    public static JsonObject school(Data d, String id) {
        return d.find("schools", "id", id);
    }

    public static JsonObject schoolClass(Data d, String id) {
        return d.find("classes", "id", id);
    }

    public static JsonObject subject(Data d, String id) {
        return d.find("subjects", "id", id);
    }

    public static JsonObject version(Data d, String id) {
        return d.find("versions", "id", id);
    }

    public static JsonObject level(Data d, String id) {
        return d.find("levels", "id", id);
    }

    /** A grade as {id, name, no, levelId}; null if none. */
    public static JsonObject grade(Data d, String gradeId) {
        // Grades sit inside their level's grades array, so every level is scanned; the result is
        // the Json.copy of the entry with its level's id added as levelId.
        for (JsonObject level : d.list("levels")) {
            for (JsonObject g : Json.objects(level.getAsJsonArray("grades"))) {
                if (Json.str(g, "id").equals(gradeId)) {
                    JsonObject out = Json.copy(g);
                    out.addProperty("levelId", Json.str(level, "id"));
                    return out;
                }
            }
        }
        return null;
    }

    /** A class's students that are not deleted, in stored order. */
    public static List<JsonObject> classStudents(Data d, String classId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : d.findAll("students", "classId", classId)) {
            // A student without delFlag counts as not deleted.
            if ("0".equals(Json.str(s, "delFlag", "0"))) {
                out.add(s);
            }
        }
        return out;
    }

    /** "七年级(1)班": the grade's name and the class's number. */
    public static String fullClassName(Data d, JsonObject schoolClass) {
        JsonObject grade = grade(d, Json.str(schoolClass, "gradeId"));
        // An unknown grade gives an empty grade name, so a class named 1 comes out as (1)班.
        return Json.str(grade, "name", "") + "(" + Json.str(schoolClass, "name") + ")班";
    }

    /** The classes a teacher has: the head teacher's class first, then the taught ones in order. */
    public static List<String> teacherClassIds(JsonObject teacher) {
        Set<String> ids = new LinkedHashSet<>();
        // The head class goes in first, and the set keeps an id at its first place, so a head
        // class that is also taught appears once, at the front.
        if (Json.str(teacher, "headClassId") != null) {
            ids.add(Json.str(teacher, "headClassId"));
        }
        for (JsonObject teaching : Json.objects(teacher.getAsJsonArray("teaching"))) {
            ids.add(Json.str(teaching, "classId"));
        }
        return new ArrayList<>(ids);
    }
}
