package schoolplatform;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Calls of the class card management. The user record the management screen loads
 * (uc/ucUser/{uid}/1 on 9037) is AccountArea's.
 * <p>
 * On 9037 /jeuc/api/ea/ (BanPaiHttpService, BanPaiSchoolGongGaoHttpService): the class space's
 * texts ("cardIntroduces": type 4 class introduction and 5 class teacher, relationId the class;
 * type 8 class notices, relationId the class; type 7 school announcements, relationId the school),
 * uploaded pictures ("cardEnclosures") and photo albums ("cardAlbums", whose imageIds name
 * "cardImages" in order, the first being the cover). Uploaded files are kept in the data folder and
 * served back under 9037 /jeuc/upload/ea/.
 * <p>
 * On 9033 /ClassCard/ (BanPaiClassTableHttpService): a class's weekly timetable
 * ("cardSubjectTables", kept in the form the publish screen posts it; the seed gives the morning and
 * afternoon rows as subject names), its duty roster ("cardDutyTables", one entry per weekday) and the
 * attendance of its students from their wristbands ("cardWristband": a student's arrival and leaving
 * time of a day; the seed names the day by how many days ago it was). The timetable is published
 * on 5007 /ClassCard/ClassTable/addSubjectTable.do (AddKeTableUrl).
 */
public class ClassCardArea extends Area {
    private static final String EA = "/jeuc/api/ea/";
    private static final String FILES = "/jeuc/upload/ea/";
    private static final String FILE_DIR = "classcard";
    private static final String[] ATTENDANCE_TYPES = {"正常", "缺勤", "迟到", "早退"};
    /** Arriving after this is late, leaving before that is leaving early. */
    private static final String SCHOOL_START = "08:00";
    private static final String SCHOOL_END = "17:00";
    private static final int HISTORY_DAYS = 7;

    @Override
    protected void register() {
        data().load("seed-classcard.json");
        datedWristbandDays();
        seedSubjectTables();
        route(PlatformServer.BANPAI, "POST", EA + "eaSpaceIntroduce/publishIntroduce", this::publishIntroduce);
        route(PlatformServer.BANPAI, "GET", EA + "eaSpaceIntroduce", this::introduce);
        route(PlatformServer.BANPAI, "GET", EA + "eaSpaceIntroduce/list", this::introduceList);
        route(PlatformServer.BANPAI, "GET", EA + "eaSpaceIntroduce/findIntroduceByIdWithEnclosure", this::introduceById);
        route(PlatformServer.BANPAI, "POST", EA + "eaSpaceIntroduce/updateIntroduceWithEnclosure", this::updateNotice);
        route(PlatformServer.BANPAI, "POST", EA + "eaSpaceIntroduce/updateIntroduceById", this::updateIntroduce);
        route(PlatformServer.BANPAI, "GET", EA + "eaSpaceIntroduce/deleteEaSpaceIntroduce", this::deleteIntroduce);
        route(PlatformServer.BANPAI, "POST", EA + "eaSpaceEnclosure/uploadEnclosure", this::uploadEnclosure);
        route(PlatformServer.BANPAI, "GET", EA + "eaSpacePhoto/photoList", this::albumList);
        route(PlatformServer.BANPAI, "GET", EA + "eaSpacePhoto/photoDetails", this::albumDetails);
        route(PlatformServer.BANPAI, "POST", EA + "eaSpaceImage/uploadImage", this::uploadImage);
        route(PlatformServer.BANPAI, "POST", EA + "eaSpacePhoto/createSpacePhoto", this::createAlbum);
        route(PlatformServer.BANPAI, "POST", EA + "eaSpacePhoto/updateSpacePhoto", this::updateAlbum);
        route(PlatformServer.BANPAI, "GET", EA + "eaSpacePhoto/deletePhoto", this::deleteAlbum);
        route(PlatformServer.BANPAI, "GET", EA + "eaSpaceImage/deleteImageById", this::deleteImages);
        route(PlatformServer.BANPAI, "GET", FILES + "{name}", this::file);
        route(PlatformServer.CLASSCARD, "GET", "/ClassCard/ClassTable/selectSubjectTable.do", this::subjectTable);
        route(PlatformServer.CLASSCARD, "POST", "/ClassCard/ClassTable/addSubjectTable.do", this::addSubjectTable);
        route(PlatformServer.KETABLE, "POST", "/ClassCard/ClassTable/addSubjectTable.do", this::addSubjectTable);
        route(PlatformServer.CLASSCARD, "GET", "/ClassCard/ClassTable/selectTable.do", this::dutyTable);
        route(PlatformServer.CLASSCARD, "POST", "/ClassCard/ClassTable/addTable.do", this::addDutyTable);
        route(PlatformServer.CLASSCARD, "GET", "/ClassCard/ShouhuanController/findEveryStu.do", this::todayAttendance);
        route(PlatformServer.CLASSCARD, "GET", "/ClassCard/ShouhuanController/findOldAttent.do", this::historyAttendance);
    }

    // ---- seed data into its kept form ----

    private void datedWristbandDays() {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        for (JsonObject seed : data().list("cardWristbandDays")) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_MONTH, -(int) Json.num(seed, "daysAgo", 0));
            data().add("cardWristband", Json.obj("studentId", Json.str(seed, "studentId"), "date", day.format(c.getTime()),
                    "inTime", Json.str(seed, "inTime"), "outTime", Json.str(seed, "outTime")));
        }
        data().root().remove("cardWristbandDays");
    }

    private void seedSubjectTables() {
        for (JsonObject table : data().list("cardSubjectTables")) {
            JsonArray morning = table.getAsJsonArray("morning");
            JsonArray afternoon = table.getAsJsonArray("afternoon");
            if (morning == null) {
                continue;
            }
            JsonArray weekLesson = new JsonArray();
            int lessonNum = 0;
            for (JsonArray rows : new JsonArray[]{morning, afternoon}) {
                for (JsonElement row : rows) {
                    lessonNum++;
                    JsonArray lessons = new JsonArray();
                    List<String> subjects = Json.strings(row.getAsJsonArray());
                    for (int day = 0; day < subjects.size(); day++) {
                        lessons.add(lesson(lessonNum, Json.str(table, "createby"), Json.str(table, "classId"), day + 1, subjects.get(day)));
                    }
                    weekLesson.add(lessons);
                }
            }
            table.add("courseInfo", courseInfo(morning.size(), afternoon.size(), Json.str(table, "classname"), Json.str(table, "grandname")));
            table.add("weekLesson", weekLesson);
            table.remove("morning");
            table.remove("afternoon");
        }
    }

    // ---- introductions, notices and announcements (9037) ----

    /** title, content, relationId, type, createBy: a new notice (type 8) or other text. */
    private void publishIntroduce(Exchange ex) throws IOException {
        String content = ex.param("content");
        String relationId = ex.param("relationId");
        String type = ex.param("type");
        if (blank(content) || blank(relationId) || blank(type)) {
            ex.sendJson(fail(400, "缺少内容、关联或类型"));
            return;
        }
        String now = Data.now();
        JsonObject introduce = data().add("cardIntroduces", Json.obj("id", data().nextId("ci"), "type", type,
                "relationId", relationId, "title", ex.param("title"), "content", content, "enclosureId", "",
                "createBy", ex.param("createBy"), "updateBy", ex.param("createBy"), "createDate", now, "updateDate", now));
        ex.sendJson(ok("发布成功", Json.obj("id", Json.str(introduce, "id"))));
    }

    /** type, relationId: the class's introduction (4) or class teacher's (5), newest if several. */
    private void introduce(Exchange ex) throws IOException {
        List<JsonObject> found = introduces(ex.param("type"), ex.param("relationId"));
        if (found.isEmpty()) {
            ex.sendJson(fail(404, "暂无介绍"));
            return;
        }
        ex.sendJson(ok("success", introduceItem(found.get(0))));
    }

    /** type, relationId: the notices (8) of a class or announcements (7) of a school, newest first. */
    private void introduceList(Exchange ex) throws IOException {
        JsonArray list = new JsonArray();
        for (JsonObject introduce : introduces(ex.param("type"), ex.param("relationId"))) {
            list.add(introduceItem(introduce));
        }
        ex.sendJson(ok("success", Json.obj("count", list.size(), "list", list)));
    }

    /** id: one text with its picture. */
    private void introduceById(Exchange ex) throws IOException {
        JsonObject introduce = data().find("cardIntroduces", "id", ex.param("id"));
        if (introduce == null) {
            ex.sendJson(fail(404, "通告不存在"));
            return;
        }
        JsonObject item = introduceItem(introduce);
        JsonArray enclosures = new JsonArray();
        JsonObject enclosure = data().find("cardEnclosures", "id", Json.str(introduce, "enclosureId"));
        if (enclosure != null) {
            enclosures.add(Json.copy(enclosure));
        }
        item.add("enclosures", enclosures);
        ex.sendJson(ok("success", item));
    }

    /** title, content, relationId, type, id, updateBy, enclosureId: edits a notice. */
    private void updateNotice(Exchange ex) throws IOException {
        JsonObject introduce = data().find("cardIntroduces", "id", ex.param("id"));
        if (introduce == null) {
            ex.sendJson(fail(404, "通告不存在"));
            return;
        }
        if (blank(ex.param("content"))) {
            ex.sendJson(fail(400, "内容不能为空"));
            return;
        }
        introduce.addProperty("title", ex.param("title"));
        introduce.addProperty("content", ex.param("content"));
        if (!blank(ex.param("relationId"))) {
            introduce.addProperty("relationId", ex.param("relationId"));
        }
        if (ex.param("enclosureId") != null) {
            introduce.addProperty("enclosureId", ex.param("enclosureId"));
        }
        updated(introduce, ex.param("updateBy"));
        ex.sendJson(ok("修改成功", null));
    }

    /** id, type, content, updateBy, enclosureId: edits an introduction's text and picture. */
    private void updateIntroduce(Exchange ex) throws IOException {
        JsonObject introduce = data().find("cardIntroduces", "id", ex.param("id"));
        if (introduce == null) {
            ex.sendJson(fail(404, "介绍不存在"));
            return;
        }
        String enclosureId = ex.param("enclosureId");
        if (!blank(enclosureId) && data().find("cardEnclosures", "id", enclosureId) == null) {
            ex.sendJson(fail(404, "图片不存在"));
            return;
        }
        introduce.addProperty("content", ex.param("content"));
        if (enclosureId != null) {
            introduce.addProperty("enclosureId", enclosureId);
        }
        updated(introduce, ex.param("updateBy"));
        ex.sendJson(ok("修改成功", null));
    }

    /** id, type: removes a notice. */
    private void deleteIntroduce(Exchange ex) throws IOException {
        JsonObject introduce = data().find("cardIntroduces", "id", ex.param("id"));
        String type = ex.param("type");
        if (introduce == null || (type != null && !type.equals(Json.str(introduce, "type")))) {
            ex.sendJson(fail(404, "通告不存在"));
            return;
        }
        data().remove("cardIntroduces", introduce);
        ex.sendJson(ok("删除成功", null));
    }

    /** A picture (multipart "file") with type, createBy, officeId; answers its enclosureId. */
    private void uploadEnclosure(Exchange ex) throws IOException {
        Exchange.Part file = filePart(ex);
        if (file == null) {
            ex.sendJson(fail(400, "没有文件"));
            return;
        }
        String id = data().nextId("ce");
        JsonObject enclosure = data().add("cardEnclosures", Json.obj("id", id, "type", ex.param("type"),
                "fileName", file.fileName, "filePath", store(id, file), "createBy", ex.param("createBy"),
                "officeId", ex.param("officeId"), "createDate", Data.now()));
        ex.sendJson(ok("上传成功", Json.obj("enclosureId", id, "filePath", Json.str(enclosure, "filePath"))));
    }

    private List<JsonObject> introduces(String type, String relationId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject introduce : data().list("cardIntroduces")) {
            if (type != null && type.equals(Json.str(introduce, "type")) && relationId != null
                    && relationId.equals(Json.str(introduce, "relationId"))) {
                found.add(introduce);
            }
        }
        newestFirst(found);
        return found;
    }

    private JsonObject introduceItem(JsonObject introduce) {
        JsonObject item = Json.copy(introduce);
        JsonObject enclosure = data().find("cardEnclosures", "id", Json.str(introduce, "enclosureId"));
        item.addProperty("imagePath", enclosure == null ? "" : Json.str(enclosure, "filePath"));
        return item;
    }

    // ---- photo albums (9037) ----

    /** relationId: the class's albums, newest first, each with its cover and number of photos. */
    private void albumList(Exchange ex) throws IOException {
        String relationId = ex.param("relationId");
        List<JsonObject> albums = new ArrayList<>();
        for (JsonObject album : data().list("cardAlbums")) {
            if (relationId != null && relationId.equals(Json.str(album, "relationId"))) {
                albums.add(album);
            }
        }
        newestFirst(albums);
        JsonArray photos = new JsonArray();
        for (JsonObject album : albums) {
            List<JsonObject> images = albumImages(album);
            JsonObject item = albumItem(album);
            item.addProperty("photoCover", images.isEmpty() ? "" : Json.str(images.get(0), "filePath"));
            item.addProperty("count", images.size());
            photos.add(item);
        }
        ex.sendJson(ok("success", Json.obj("photos", photos)));
    }

    /** photoId: one album with its photos in order. */
    private void albumDetails(Exchange ex) throws IOException {
        JsonObject album = data().find("cardAlbums", "id", ex.param("photoId"));
        if (album == null) {
            ex.sendJson(fail(404, "相册不存在"));
            return;
        }
        JsonObject item = albumItem(album);
        JsonArray photos = new JsonArray();
        for (JsonObject image : albumImages(album)) {
            photos.add(Json.copy(image));
        }
        item.add("photos", photos);
        ex.sendJson(ok("success", item));
    }

    /** A photo (multipart "file") with imageName, createBy; answers its imageId. */
    private void uploadImage(Exchange ex) throws IOException {
        Exchange.Part file = filePart(ex);
        if (file == null) {
            ex.sendJson(fail(400, "没有文件"));
            return;
        }
        String id = data().nextId("cm");
        JsonObject image = data().add("cardImages", Json.obj("id", id,
                "imageName", ex.param("imageName") == null ? file.fileName : ex.param("imageName"),
                "filePath", store(id, file), "createBy", ex.param("createBy"), "createDate", Data.now()));
        ex.sendJson(ok("上传成功", Json.obj("imageId", id, "filePath", Json.str(image, "filePath"))));
    }

    /** relationId, photoName, imageIds (comma separated), createBy: a new album of uploaded photos. */
    private void createAlbum(Exchange ex) throws IOException {
        String relationId = ex.param("relationId");
        String photoName = ex.param("photoName");
        if (blank(relationId) || blank(photoName)) {
            ex.sendJson(fail(400, "缺少班级或相册名称"));
            return;
        }
        JsonArray imageIds = imageIds(ex.param("imageIds"));
        if (imageIds == null) {
            ex.sendJson(fail(404, "图片不存在"));
            return;
        }
        String now = Data.now();
        JsonObject album = data().add("cardAlbums", Json.obj("id", data().nextId("ca"), "relationId", relationId,
                "photoName", photoName, "photoDesc", "", "imageIds", imageIds, "createBy", ex.param("createBy"),
                "updateBy", ex.param("createBy"), "createDate", now, "updateDate", now));
        ex.sendJson(ok("创建成功", Json.obj("id", Json.str(album, "id"))));
    }

    /**
     * id, relationId, photoName, photoDesc, updateBy, imageIds: renames an album; imageIds, when
     * given, become its photos in that order (the first is the cover).
     */
    private void updateAlbum(Exchange ex) throws IOException {
        JsonObject album = data().find("cardAlbums", "id", ex.param("id"));
        if (album == null) {
            ex.sendJson(fail(404, "相册不存在"));
            return;
        }
        JsonArray imageIds = null;
        if (ex.param("imageIds") != null) {
            imageIds = imageIds(ex.param("imageIds"));
            if (imageIds == null) {
                ex.sendJson(fail(404, "图片不存在"));
                return;
            }
        }
        if (!blank(ex.param("photoName"))) {
            album.addProperty("photoName", ex.param("photoName"));
        }
        if (ex.param("photoDesc") != null) {
            album.addProperty("photoDesc", ex.param("photoDesc"));
        }
        if (imageIds != null) {
            album.add("imageIds", imageIds);
        }
        updated(album, ex.param("updateBy"));
        ex.sendJson(ok("修改成功", null));
    }

    /** photoId: removes an album and its photos. */
    private void deleteAlbum(Exchange ex) throws IOException {
        JsonObject album = data().find("cardAlbums", "id", ex.param("photoId"));
        if (album == null) {
            ex.sendJson(fail(404, "相册不存在"));
            return;
        }
        for (JsonObject image : albumImages(album)) {
            data().remove("cardImages", image);
        }
        data().remove("cardAlbums", album);
        ex.sendJson(ok("删除成功", null));
    }

    /** imageId (comma separated): removes photos, from their albums too. */
    private void deleteImages(Exchange ex) throws IOException {
        int removed = 0;
        for (String id : ids(ex.param("imageId"))) {
            JsonObject image = data().find("cardImages", "id", id);
            if (image == null) {
                continue;
            }
            data().remove("cardImages", image);
            removed++;
            for (JsonObject album : data().list("cardAlbums")) {
                JsonArray kept = new JsonArray();
                for (String imageId : Json.strings(album.getAsJsonArray("imageIds"))) {
                    if (!imageId.equals(id)) {
                        kept.add(imageId);
                    }
                }
                album.add("imageIds", kept);
            }
        }
        ex.sendJson(removed == 0 ? fail(404, "图片不存在") : ok("删除成功", Json.obj("count", removed)));
    }

    private JsonObject albumItem(JsonObject album) {
        JsonObject item = Json.copy(album);
        item.remove("imageIds");
        return item;
    }

    private List<JsonObject> albumImages(JsonObject album) {
        List<JsonObject> images = new ArrayList<>();
        for (String id : Json.strings(album.getAsJsonArray("imageIds"))) {
            JsonObject image = data().find("cardImages", "id", id);
            if (image != null) {
                images.add(image);
            }
        }
        return images;
    }

    /** The ids as an array, each once; null when one names no uploaded photo. */
    private JsonArray imageIds(String text) {
        JsonArray out = new JsonArray();
        for (String id : ids(text)) {
            if (data().find("cardImages", "id", id) == null) {
                return null;
            }
            out.add(id);
        }
        return out;
    }

    // ---- uploaded files ----

    private static Exchange.Part filePart(Exchange ex) {
        for (Exchange.Part part : ex.parts()) {
            if (part.fileName != null && part.data.length > 0) {
                return part;
            }
        }
        return null;
    }

    /** Keeps the file under the record's id and returns the URL it is served at. */
    private String store(String id, Exchange.Part file) throws IOException {
        String name = file.fileName;
        int dot = name.lastIndexOf('.');
        String stored = id + (dot < 0 ? "" : name.substring(dot).replaceAll("[^.A-Za-z0-9]", ""));
        Path target = data().dir().resolve(FILE_DIR).resolve(stored);
        Files.createDirectories(target.getParent());
        Files.write(target, file.data);
        return "http://" + host() + ":" + PlatformServer.BANPAI + FILES + stored;
    }

    private void file(Exchange ex) throws IOException {
        String name = ex.pathParam("name");
        Path file = name == null || name.contains("/") || name.contains("\\") || name.startsWith(".")
                ? null : data().dir().resolve(FILE_DIR).resolve(name);
        if (file == null || !Files.isRegularFile(file)) {
            ex.notFound("no file " + name);
            return;
        }
        String type = Files.probeContentType(file);
        ex.send(200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
    }

    // ---- the weekly timetable (9033, published on 5007) ----

    /**
     * classId, isHighlevel, isday (0 this week, 1 next): the class's timetable. A class without one
     * gets an empty table (no morning or afternoon lessons).
     */
    private void subjectTable(Exchange ex) throws IOException {
        String classId = ex.param("classId");
        JsonObject table = data().find("cardSubjectTables", "classId", classId);
        JsonObject answer = Json.obj("ret", "200", "state", "success");
        if (table == null) {
            JsonObject schoolClass = AccountArea.schoolClass(data(), classId);
            JsonObject grade = schoolClass == null ? null : AccountArea.grade(data(), Json.str(schoolClass, "gradeId"));
            answer.add("data", Json.obj("courseInfo", courseInfo(0, 0, Json.str(schoolClass, "name"), Json.str(grade, "name")),
                    "weekLesson", new JsonArray()));
        } else {
            answer.add("data", Json.obj("courseInfo", Json.copy(table.get("courseInfo")), "weekLesson", Json.copy(table.get("weekLesson"))));
        }
        ex.sendJson(answer);
    }

    /**
     * map (form field, or the body): {weekLesson: [[{lessonNum, createby, classid, weekNum,
     * subjectName}]], courseInfo: {afternoon (morning rows), amnoon (afternoon rows), dayNum,
     * classNum, classname, grandname}}: replaces the class's timetable.
     */
    private void addSubjectTable(Exchange ex) throws IOException {
        String map = ex.param("map");
        JsonObject posted = Json.parseObject(map == null ? ex.bodyText() : map);
        JsonArray weekLesson = posted == null || !posted.has("weekLesson") || !posted.get("weekLesson").isJsonArray()
                ? null : posted.getAsJsonArray("weekLesson");
        JsonObject info = posted == null || !posted.has("courseInfo") || !posted.get("courseInfo").isJsonObject()
                ? null : posted.getAsJsonObject("courseInfo");
        if (weekLesson == null || info == null) {
            ex.sendJson(tableFail("400", "课表格式不正确"));
            return;
        }
        long morning = Json.num(info, "afternoon", -1);
        long afternoon = Json.num(info, "amnoon", -1);
        if (morning < 0 || afternoon < 0 || morning + afternoon != weekLesson.size()) {
            ex.sendJson(tableFail("400", "课程节数与课表不符"));
            return;
        }
        String classId = null;
        for (JsonElement row : weekLesson) {
            if (!row.isJsonArray()) {
                ex.sendJson(tableFail("400", "课表格式不正确"));
                return;
            }
            for (JsonObject lesson : Json.objects(row.getAsJsonArray())) {
                if (classId == null && !blank(Json.str(lesson, "classid"))) {
                    classId = Json.str(lesson, "classid");
                }
            }
        }
        if (classId == null) {
            ex.sendJson(tableFail("400", "课表为空"));
            return;
        }
        JsonObject table = data().find("cardSubjectTables", "classId", classId);
        if (table == null) {
            table = data().add("cardSubjectTables", Json.obj("classId", classId));
        }
        JsonObject courseInfo = courseInfo((int) morning, (int) afternoon, Json.str(info, "classname"), Json.str(info, "grandname"));
        courseInfo.addProperty("dayNum", Json.str(info, "dayNum", "7"));
        courseInfo.addProperty("classNum", Json.str(info, "classNum", "7"));
        table.add("courseInfo", courseInfo);
        JsonArray rows = new JsonArray();
        for (JsonElement row : weekLesson) {
            JsonArray lessons = new JsonArray();
            for (JsonObject lesson : Json.objects(row.getAsJsonArray())) {
                lessons.add(lesson((int) Json.num(lesson, "lessonNum", 0), Json.str(lesson, "createby"), classId,
                        (int) Json.num(lesson, "weekNum", 0), Json.str(lesson, "subjectName", "")));
            }
            rows.add(lessons);
        }
        table.add("weekLesson", rows);
        table.addProperty("updateDate", Data.now());
        ex.sendJson(Json.obj("ret", "200", "state", "success", "message", "发布成功"));
    }

    private static JsonObject courseInfo(int morning, int afternoon, String classname, String grandname) {
        return Json.obj("afternoon", String.valueOf(morning), "amnoon", String.valueOf(afternoon), "dayNum", "7",
                "classNum", "7", "classname", classname, "grandname", grandname);
    }

    private static JsonObject lesson(int lessonNum, String createby, String classId, int weekNum, String subjectName) {
        return Json.obj("lessonNum", String.valueOf(lessonNum), "createby", createby, "classid", classId,
                "weekNum", String.valueOf(weekNum), "subjectName", subjectName, "view", false);
    }

    // ---- the duty roster (9033) ----

    /** classId, isday: the roster, Monday to Sunday (empty content for a day nobody is on duty). */
    private void dutyTable(Exchange ex) throws IOException {
        String classId = ex.param("classId");
        JsonArray listmap = new JsonArray();
        for (int weekday = 1; weekday <= 7; weekday++) {
            JsonObject duty = duty(classId, weekday);
            listmap.add(duty == null ? Json.obj("classid", classId, "weekday", weekday, "content", "") : dutyItem(duty));
        }
        ex.sendJson(Json.obj("ret", "200", "state", "success", "listmap", listmap));
    }

    /** json: [{classid, weekday (1-7), content, createby, classname, grandname}]: sets those days. */
    private void addDutyTable(Exchange ex) throws IOException {
        JsonElement posted = Json.parse(ex.param("json"));
        if (posted == null || !posted.isJsonArray()) {
            ex.sendJson(tableFail("400", "值日表格式不正确"));
            return;
        }
        List<JsonObject> days = Json.objects(posted.getAsJsonArray());
        for (JsonObject day : days) {
            long weekday = Json.num(day, "weekday", 0);
            if (blank(Json.str(day, "classid")) || weekday < 1 || weekday > 7) {
                ex.sendJson(tableFail("400", "值日表格式不正确"));
                return;
            }
        }
        for (JsonObject day : days) {
            String classId = Json.str(day, "classid");
            int weekday = (int) Json.num(day, "weekday", 0);
            JsonObject duty = duty(classId, weekday);
            if (duty == null) {
                duty = data().add("cardDutyTables", Json.obj("classId", classId, "weekday", weekday));
            }
            duty.addProperty("content", Json.str(day, "content", ""));
            duty.addProperty("createby", Json.str(day, "createby"));
            duty.addProperty("classname", Json.str(day, "classname"));
            duty.addProperty("grandname", Json.str(day, "grandname"));
        }
        ex.sendJson(Json.obj("ret", "200", "state", "success", "message", "发布成功"));
    }

    private JsonObject duty(String classId, int weekday) {
        for (JsonObject duty : data().findAll("cardDutyTables", "classId", classId)) {
            if (Json.num(duty, "weekday", 0) == weekday) {
                return duty;
            }
        }
        return null;
    }

    private static JsonObject dutyItem(JsonObject duty) {
        return Json.obj("classid", Json.str(duty, "classId"), "weekday", Json.num(duty, "weekday", 0),
                "content", Json.str(duty, "content", ""), "createby", Json.str(duty, "createby"),
                "classname", Json.str(duty, "classname"), "grandname", Json.str(duty, "grandname"));
    }

    // ---- attendance from the wristbands (9033) ----

    /**
     * organizationId, organizationLevel (3 class, 2 grade, 1 school): each student's attendance
     * today: 缺勤 without an arrival, 迟到 arriving after 08:00, 早退 leaving before 17:00, else 正常.
     */
    private void todayAttendance(Exchange ex) throws IOException {
        List<JsonObject> students = students(ex.param("organizationId"), ex.param("organizationLevel"));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        JsonArray list = new JsonArray();
        for (JsonObject student : students) {
            JsonObject day = wristband(Json.str(student, "id"), today);
            list.add(Json.obj("stuId", Json.str(student, "id"), "stuName", Json.str(student, "name"),
                    "stuNo", Json.str(student, "stuNo"), "type", type(day),
                    "inTime", Json.str(day, "inTime"), "outTime", Json.str(day, "outTime")));
        }
        ex.sendJson(Json.obj("ret", 200, "message", "success", "date", today, "list", list));
    }

    /**
     * organizationId, organizationLevel: per school day of the last week (days with any arrival),
     * newest first, how many students were 正常, 缺勤, 迟到 and 早退.
     */
    private void historyAttendance(Exchange ex) throws IOException {
        List<JsonObject> students = students(ex.param("organizationId"), ex.param("organizationLevel"));
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject student : students) {
            ids.add(Json.str(student, "id"));
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        JsonArray[] lists = {new JsonArray(), new JsonArray(), new JsonArray(), new JsonArray()};
        int days = 0;
        for (int ago = 1; ago <= HISTORY_DAYS; ago++) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_MONTH, -ago);
            String date = format.format(c.getTime());
            boolean schoolDay = false;
            for (JsonObject day : data().findAll("cardWristband", "date", date)) {
                schoolDay |= ids.contains(Json.str(day, "studentId"));
            }
            if (!schoolDay) {
                continue;
            }
            days++;
            int[] counts = new int[ATTENDANCE_TYPES.length];
            for (String id : ids) {
                String type = type(wristband(id, date));
                for (int t = 0; t < ATTENDANCE_TYPES.length; t++) {
                    if (ATTENDANCE_TYPES[t].equals(type)) {
                        counts[t]++;
                    }
                }
            }
            for (int t = 0; t < ATTENDANCE_TYPES.length; t++) {
                lists[t].add(Json.obj("date", date, "shuju", counts[t]));
            }
        }
        ex.sendJson(Json.obj("ret", 200, "message", "success", "totalCount", days, "dataMap",
                Json.obj("zhengchang", lists[0], "queqin", lists[1], "chidao", lists[2], "zaotui", lists[3])));
    }

    /** The active students of a class (3), a grade (2) or a school (1), by student number. */
    private List<JsonObject> students(String organizationId, String level) {
        Set<String> classIds = new LinkedHashSet<>();
        for (JsonObject schoolClass : data().list("classes")) {
            String key = "2".equals(level) ? "gradeId" : "1".equals(level) ? "schoolId" : "id";
            if (organizationId != null && organizationId.equals(Json.str(schoolClass, key))) {
                classIds.add(Json.str(schoolClass, "id"));
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject student : data().list("students")) {
            if (classIds.contains(Json.str(student, "classId")) && Json.num(student, "state", 1) == 1
                    && "0".equals(Json.str(student, "delFlag", "0"))) {
                out.add(student);
            }
        }
        Collections.sort(out, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Json.str(a, "stuNo", "").compareTo(Json.str(b, "stuNo", ""));
            }
        });
        return out;
    }

    private JsonObject wristband(String studentId, String date) {
        for (JsonObject day : data().findAll("cardWristband", "studentId", studentId)) {
            if (date.equals(Json.str(day, "date"))) {
                return day;
            }
        }
        return null;
    }

    private static String type(JsonObject day) {
        String in = Json.str(day, "inTime");
        String out = Json.str(day, "outTime");
        if (blank(in)) {
            return "缺勤";
        }
        if (in.compareTo(SCHOOL_START) > 0) {
            return "迟到";
        }
        if (!blank(out) && out.compareTo(SCHOOL_END) < 0) {
            return "早退";
        }
        return "正常";
    }

    // ---- helpers ----

    private static JsonObject ok(String message, JsonElement data) {
        return Json.obj("ret", 200, "message", message, "data", data);
    }

    private static JsonObject fail(int ret, String message) {
        return Json.obj("ret", ret, "message", message, "data", null);
    }

    private static JsonObject tableFail(String ret, String message) {
        return Json.obj("ret", ret, "state", "fail", "message", message);
    }

    private void updated(JsonObject record, String updateBy) {
        if (updateBy != null) {
            record.addProperty("updateBy", updateBy);
        }
        record.addProperty("updateDate", Data.now());
    }

    private static void newestFirst(List<JsonObject> records) {
        Collections.sort(records, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Json.str(b, "createDate", "").compareTo(Json.str(a, "createDate", ""));
            }
        });
    }

    private static List<String> ids(String text) {
        List<String> out = new ArrayList<>();
        if (text != null) {
            for (String id : text.split(",")) {
                if (!id.trim().isEmpty() && !out.contains(id.trim())) {
                    out.add(id.trim());
                }
            }
        }
        return out;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
