package schoolplatform;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Calls of the classroom records: a teacher's lessons of a week, each lesson's screen
 * recordings and students, a student's in-class files, the page images of a document, and the
 * teacher's evaluation of a student in a lesson (flag and text). The lesson media are served under
 * 9004 /resource/lessonmp4/ (ConstantsUrl.videoBase).
 * <p>
 * seed-record.json holds a weekly timetable; at start the server holds the lessons it gave in the
 * current week and the weeks before it ("lessonRecordWeeks"), with their files and students:
 * lessonRecords (id "lr" + yyyyMMdd + "-" + slot), lessonFiles (kind screen, noscreen or student)
 * and lessonStudents (id = lesson id + "-" + student id; eval_flag 0 excellent, 1 normal, 2 poor,
 * 3 not evaluated yet).
 */
public class RecordArea extends Area {
    static final int NOT_EVALUATED = 3;
    private static final String[] DAY_KEYS = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};
    private static final String MEDIA_PATH = "/resource/lessonmp4/";

    @Override
    protected void register() {
        data().load("seed-record.json");
        recordLessons();
        service("lr_showLessonList", this::showLessonList);
        service("lr_findScreenList", this::findScreenList);
        service("lr_findStuList", this::findStuList);
        service("lr_findStuFileList", this::findStuFileList);
        service("lr_findNoScreenList", this::findNoScreenList);
        service("lr_findImgList", this::findImgList);
        service("lr_saveContext", this::saveContext);
        service("lr_updateFlag", this::updateFlag);
        service("lr_findContext", this::findContext);
        route(PlatformServer.TEACHER, "GET", MEDIA_PATH + "{lesson}/{file}", this::media);
        route(PlatformServer.TEACHER, "GET", MEDIA_PATH + "{lesson}/{doc}/{page}", this::page);
    }

    // ---- the lessons held, from the timetable ----

    private void recordLessons() {
        int weeks = (int) Json.num(data().root(), "lessonRecordWeeks", 1);
        Calendar monday = monday(new Date());
        for (int w = weeks - 1; w >= 0; w--) {
            for (JsonObject slot : data().list("lessonTimetable")) {
                Calendar day = (Calendar) monday.clone();
                day.add(Calendar.DAY_OF_MONTH, -7 * w + (int) Json.num(slot, "dayOfWeek", 1) - 1);
                recordLesson(slot, new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()));
            }
        }
    }

    private void recordLesson(JsonObject slot, String date) {
        JsonObject schoolClass = AccountArea.schoolClass(data(), Json.str(slot, "classId"));
        JsonObject grade = AccountArea.grade(data(), Json.str(schoolClass, "gradeId"));
        JsonObject subject = AccountArea.subject(data(), Json.str(slot, "subjectId"));
        String id = "lr" + date.replace("-", "") + "-" + Json.str(slot, "slot");
        JsonObject lesson = data().add("lessonRecords", Json.obj(
                "id", id,
                "date", date,
                "classId", Json.str(slot, "classId"),
                "className", Json.str(schoolClass, "name") + "班",
                "startTime", date + " " + Json.str(slot, "startTime"),
                "endTime", date + " " + Json.str(slot, "endTime"),
                "grade", Json.str(grade, "name"),
                "subject", Json.str(subject, "name"),
                "teacherId", Json.str(slot, "teacherId"),
                "title", Json.str(slot, "title"),
                "thumbnail", "",
                "createTime", date + " " + Json.str(slot, "endTime"),
                "flag", 1,
                "state", 1));
        for (JsonObject f : Json.objects(slot.getAsJsonArray("files"))) {
            addFile(id, Json.str(f, "kind"), null, f);
        }
        for (JsonObject f : Json.objects(slot.getAsJsonArray("studentFiles"))) {
            addFile(id, "student", Json.str(f, "stuId"), f);
        }
        for (JsonObject stu : AccountArea.classStudents(data(), Json.str(lesson, "classId"))) {
            String stuId = Json.str(stu, "id");
            JsonObject given = null;
            for (JsonObject e : Json.objects(slot.getAsJsonArray("evaluations"))) {
                if (stuId.equals(Json.str(e, "stuId"))) {
                    given = e;
                }
            }
            data().add("lessonStudents", Json.obj(
                    "id", id + "-" + stuId,
                    "lessonRecordId", id,
                    "stu_id", stuId,
                    "stu_name", Json.str(stu, "name"),
                    "eval_flag", given == null ? NOT_EVALUATED : Json.num(given, "eval_flag", NOT_EVALUATED),
                    "vcontent", given == null ? null : Json.str(given, "vcontent")));
        }
    }

    private void addFile(String lessonId, String kind, String stuId, JsonObject f) {
        data().add("lessonFiles", Json.obj(
                "lessonRecordId", lessonId,
                "kind", kind,
                "stuId", stuId,
                "filename", Json.str(f, "filename"),
                "type", Json.str(f, "type"),
                "pages", Json.num(f, "pages", 0)));
    }

    private static Calendar monday(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        int fromMonday = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        c.add(Calendar.DAY_OF_MONTH, -fromMonday);
        return c;
    }

    // ---- the week's lessons, their recordings and students ----

    /** The teacher's lessons in the week (Monday to Sunday) holding startTime, per day in time order. */
    private JsonElement showLessonList(Exchange ex, JsonObject p) throws Exception {
        String teaId = Json.str(p, "teaId", "");
        Date date;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd").parse(Json.str(p, "startTime", ""));
        } catch (java.text.ParseException e) {
            ex.badRequest("startTime is not a yyyy-MM-dd date");
            return null;
        }
        Calendar monday = monday(date);
        JsonObject week = new JsonObject();
        for (int i = 0; i < 7; i++) {
            Calendar day = (Calendar) monday.clone();
            day.add(Calendar.DAY_OF_MONTH, i);
            String d = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
            List<JsonObject> lessons = new ArrayList<>();
            for (JsonObject l : data().findAll("lessonRecords", "date", d)) {
                if (teaId.equals(Json.str(l, "teacherId"))) {
                    lessons.add(l);
                }
            }
            Collections.sort(lessons, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    return Json.str(a, "startTime").compareTo(Json.str(b, "startTime"));
                }
            });
            JsonArray out = new JsonArray();
            for (JsonObject l : lessons) {
                JsonObject o = Json.copy(l);
                o.remove("date");
                out.add(o);
            }
            week.add(DAY_KEYS[i], out);
        }
        return week;
    }

    /** The screen recordings of a lesson, for the teacher who gave it. */
    private JsonElement findScreenList(Exchange ex, JsonObject p) {
        JsonObject lesson = data().find("lessonRecords", "id", Json.str(p, "lessonRecordId"));
        if (lesson == null || !Json.str(lesson, "teacherId").equals(Json.str(p, "teacherId"))) {
            return new JsonArray();
        }
        return files(ex, Json.str(lesson, "id"), "screen", null);
    }

    /** The students of the lesson's class, with their evaluation in it. */
    private JsonElement findStuList(Exchange ex, JsonObject p) {
        JsonObject lesson = data().find("lessonRecords", "id", Json.str(p, "lessonId"));
        JsonArray out = new JsonArray();
        if (lesson == null || !Json.str(lesson, "classId").equals(Json.str(p, "classId"))) {
            return out;
        }
        for (JsonObject s : data().findAll("lessonStudents", "lessonRecordId", Json.str(lesson, "id"))) {
            out.add(Json.copy(s));
        }
        return out;
    }

    // ---- one student's work and its evaluation ----

    private JsonElement findStuFileList(Exchange ex, JsonObject p) {
        return files(ex, Json.str(p, "lessonId"), "student", Json.str(p, "stuId"));
    }

    /** The lesson's files of the kind asked for ("noscreen": what was not taken from the screen). */
    private JsonElement findNoScreenList(Exchange ex, JsonObject p) {
        JsonObject lesson = data().find("lessonRecords", "id", Json.str(p, "lessonRecordId"));
        if (lesson == null || !Json.str(lesson, "teacherId").equals(Json.str(p, "teacherId"))) {
            return new JsonArray();
        }
        return files(ex, Json.str(lesson, "id"), Json.str(p, "type", "noscreen"), null);
    }

    private JsonArray files(Exchange ex, String lessonId, String kind, String stuId) {
        JsonArray out = new JsonArray();
        for (JsonObject f : data().findAll("lessonFiles", "lessonRecordId", lessonId)) {
            if (kind.equals(Json.str(f, "kind")) && (stuId == null || stuId.equals(Json.str(f, "stuId")))) {
                out.add(Json.obj(
                        "lessonRecordId", lessonId,
                        "filename", Json.str(f, "filename"),
                        "type", Json.str(f, "type"),
                        "uri", "http://" + ex.host() + ":" + PlatformServer.TEACHER + MEDIA_PATH
                                + encode(lessonId) + "/" + encode(Json.str(f, "filename"))));
            }
        }
        return out;
    }

    /**
     * The page images of a document: imgUrl is "lesson id/file name without its extension"; the
     * pages are 1.png … n.png in that folder.
     */
    private JsonElement findImgList(Exchange ex, JsonObject p) {
        String imgUrl = Json.str(p, "imgUrl", "");
        JsonObject doc = document(imgUrl);
        List<String> pages = new ArrayList<>();
        if (doc != null) {
            for (int i = 1; i <= Json.num(doc, "pages", 0); i++) {
                pages.add(i + ".png");
            }
        }
        return Json.obj("imgUrl", imgUrl, "fileNameList", pages);
    }

    private JsonObject document(String folder) {
        int slash = folder.indexOf('/');
        if (slash < 0) {
            return null;
        }
        String name = folder.substring(slash + 1);
        for (JsonObject f : data().findAll("lessonFiles", "lessonRecordId", folder.substring(0, slash))) {
            String filename = Json.str(f, "filename");
            int dot = filename.lastIndexOf('.');
            if ("document".equals(Json.str(f, "type")) && name.equals(dot < 0 ? filename : filename.substring(0, dot))) {
                return f;
            }
        }
        return null;
    }

    /** Saves the evaluation text (1 to 140 characters) of a student in a lesson. */
    private JsonElement saveContext(Exchange ex, JsonObject p) {
        JsonObject s = data().find("lessonStudents", "id", Json.str(p, "id"));
        String context = Json.str(p, "context", "");
        if (s == null || context.isEmpty() || context.length() > 140) {
            return Json.of("fail");
        }
        s.addProperty("vcontent", context);
        return Json.of("success");
    }

    /** Sets the evaluation flag: "0" excellent, "1" normal, "2" poor. */
    private JsonElement updateFlag(Exchange ex, JsonObject p) {
        JsonObject s = data().find("lessonStudents", "id", Json.str(p, "id"));
        String status = Json.str(p, "status", "");
        if (s == null || !(status.equals("0") || status.equals("1") || status.equals("2"))) {
            return Json.of("fail");
        }
        s.addProperty("eval_flag", Integer.parseInt(status));
        return Json.of("success");
    }

    private JsonElement findContext(Exchange ex, JsonObject p) {
        JsonObject s = data().find("lessonStudents", "id", Json.str(p, "id"));
        return Json.of(s == null ? "" : Json.str(s, "vcontent", ""));
    }

    // ---- the lesson media (ConstantsUrl.videoBase) ----

    /**
     * A file of a lesson. Images are drawn here (one plain colour); recordings and documents are
     * stand-in bytes naming the file, as no real media can be had.
     */
    private void media(Exchange ex) throws IOException {
        String lessonId = ex.pathParam("lesson");
        String file = ex.pathParam("file");
        for (JsonObject f : data().findAll("lessonFiles", "lessonRecordId", lessonId)) {
            if (file.equals(Json.str(f, "filename"))) {
                String type = Json.str(f, "type");
                if ("image".equals(type)) {
                    String format = file.toLowerCase().endsWith(".png") ? "png" : "jpg";
                    ex.send(200, "image/" + (format.equals("png") ? "png" : "jpeg"), image(format, new Color(0x52, 0x9c, 0xff)));
                } else {
                    String contentType = "video".equals(type) || "screencast".equals(type) ? "video/mp4"
                            : "audio".equals(type) ? "audio/mpeg" : "application/octet-stream";
                    ex.send(200, contentType, (lessonId + "/" + file).getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
        }
        ex.notFound("no file " + file + " in lesson " + lessonId);
    }

    /** A page image of a document (see findImgList). */
    private void page(Exchange ex) throws IOException {
        JsonObject doc = document(ex.pathParam("lesson") + "/" + ex.pathParam("doc"));
        String page = ex.pathParam("page");
        long n = page.endsWith(".png") ? Json.num(page.substring(0, page.length() - 4), 0) : 0;
        if (doc == null || n < 1 || n > Json.num(doc, "pages", 0)) {
            ex.notFound("no page " + page);
            return;
        }
        // Every page in range gets the same blank white 320 by 240 PNG here, whatever the document
        // or page number, whereas a real document's page image would show that page's own content.
        ex.send(200, "image/png", image("png", Color.WHITE));
    }

    private static byte[] image(String format, Color color) throws IOException {
        BufferedImage img = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 320, 240);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, format, out);
        return out.toByteArray();
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
