package schoolplatform;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

/**
 * Calls of the personal and public resource centres: the res_* services of
 * appRequest, the resource service's state calls on 9020 /edu-resource/a/, and the 3-step upload of
 * ChangeUploadService on 9020 /upload/ (which keeps the file and serves it back under
 * /resource/upload/). Its own data is in seed-resource.json.
 * <p>
 * A resource keeps its place in the textbook tree as "gradeId,textbookId,unitId,sectionId" (and the
 * names the same way), like seed.json; answers give it the app's way: the ids of stage, grade,
 * subject, version, textbook, unit and section joined by "," and their names joined by "//".
 * Favourites (type 0 collected, 1 shared by a teacher, 2 uploaded by a student), cloud-classroom
 * syncs, comments and send records keep the answer form.
 */
public class ResourceArea extends Area {
    /** Page size of the personal lists (the app sends only the page number). */
    static final int PAGE_SIZE = 10;

    static final String TYPE_COLLECT = "0";
    static final String TYPE_SHARED = "1";
    static final String TYPE_STUDENT = "2";

    /** Where uploaded files go, under the data folder; also their path in a resource. */
    static final String UPLOAD_DIR = "resource/upload";

    @Override
    protected void register() {
        data().load("seed-resource.json");
        service("res_getResourceList", this::myUploads);
        service("res_deleteResByIds", this::deleteResources);
        service("res_findFav", this::favorites);
        service("res_deleteFavAll", this::deleteFavorites);
        service("res_deleteStuUploadAll", this::deleteStudentUploads);
        service("res_updateSyncState", this::updateSync);
        service("res_updateRetainState", this::updateRetain);
        service("res_findResourceSync", this::syncs);
        service("res_deleteResourceSyncByIds", this::deleteSyncs);
        service("res_FindByResId", this::detail);
        service("res_findUserComments", this::comments);
        service("res_saveComments", this::saveComment);
        service("res_replyComments", this::replyComment);
        service("res_delComments", this::deleteComment);
        service("res_saveCollect", this::collect);
        service("res_getResources", this::publicResources);
        service("res_SaveResServlet", this::saveResource);
        service("res_updateResource", this::updateResource);
        service("res_updateStuUpload", this::updateFavorite);
        service("res_sendResource", this::sendResource);
        service("res_getSendRecord", this::sendRecords);
        service("res_getStuList", this::sendRecordStudents);
        service("res_addResourceFavorites", this::shareToTeachers);
        route(PlatformServer.RESOURCE, "POST", "/edu-resource/a/resource/mrs_rmi/updateState", this::updateState);
        route(PlatformServer.RESOURCE, "POST", "/edu-resource/a/resource/mrs_rmi/updateLikeStatus", this::updateLikeStatus);
        route(PlatformServer.RESOURCE, "POST", "/edu-resource/a/resource/mrs_rmi/getTypesByPid", this::typesByPid);
        route(PlatformServer.RESOURCE, "GET", "/upload/tk", this::uploadToken);
        route(PlatformServer.RESOURCE, "GET", "/upload/upload", this::uploadStart);
        route(PlatformServer.RESOURCE, "POST", "/upload/upload", this::uploadFile);
        route(PlatformServer.RESOURCE, "GET", "/" + UPLOAD_DIR + "/{name}", this::uploadedFile);
    }

    // ---- my uploads, with the counts of the four tabs ----

    /**
     * userId, cpage, name, catalogDetialIds, resType: a page of the user's own resources
     * (ResourcesUploadBean). The counts of the four tabs, under the same filters, go in
     * headers.paramters.dataCount.
     */
    private JsonElement myUploads(Exchange ex, JsonObject p) throws IOException {
        String userId = s(p, "userId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : liveResources()) {
            if (userId.equals(Json.str(r, "createBy")) && resourceMatches(r, p)) {
                found.add(r);
            }
        }
        sortDesc(found, "createDate");
        JsonArray list = new JsonArray();
        for (JsonObject r : page(found, page(p), PAGE_SIZE)) {
            list.add(resourceItem(r));
        }
        JsonElement sent = ex.envelope().get("headers");
        JsonObject headers = sent != null && sent.isJsonObject() ? Json.copy(sent.getAsJsonObject()) : new JsonObject();
        JsonObject paramters = headers.has("paramters") && headers.get("paramters").isJsonObject()
                ? headers.getAsJsonObject("paramters") : new JsonObject();
        paramters.add("dataCount", Json.obj(
                "resCount", found.size(),
                "favCount", favoritesOf(userId, false, p).size(),
                "syncCount", syncsOf(userId, p).size(),
                "shareCount", favoritesOf(userId, true, p).size()));
        headers.add("paramters", paramters);
        JsonObject content = Json.obj("state", "200", "message", "success",
                "result", Json.obj("data", Json.obj("result", Json.obj("result",
                        Json.obj("count", found.size(), "list", list)))));
        ex.sendJson(Json.obj("headers", headers, "body", Json.obj("content", content)));
        return null;
    }

    /** id (or ids), userId: deletes the user's own resources; premium ones (mr4 1 or 3) stay. */
    private JsonElement deleteResources(Exchange ex, JsonObject p) {
        String userId = s(p, "userId");
        int deleted = 0;
        for (String id : ids(p.has("ids") ? s(p, "ids") : s(p, "id"))) {
            JsonObject r = liveResource(id);
            if (r == null || !userId.equals(Json.str(r, "createBy"))) {
                continue;
            }
            if ("1".equals(Json.str(r, "mr4")) || "3".equals(Json.str(r, "mr4"))) {
                return Json.obj("state", "403", "message", "申请为精品的资源不可删除");
            }
            r.addProperty("delFlag", "1");
            r.addProperty("updateDate", Data.now());
            removeSyncsOfSource(userId, id);
            deleted++;
        }
        return deleted == 0 ? Json.obj("state", "404", "message", "资源不存在")
                : Json.obj("state", "200", "message", "删除成功", "count", deleted);
    }

    // ---- collected/shared, student uploads, cloud classroom ----

    /**
     * userId, type (1 collected and shared, 2 student uploads), cpage or pageNo, name, resType,
     * catalogDetialIds: a page of the user's favourites (CollectAndShareBean).
     */
    private JsonElement favorites(Exchange ex, JsonObject p) {
        List<JsonObject> found = favoritesOf(s(p, "userId"), TYPE_STUDENT.equals(s(p, "type")), p);
        sortDesc(found, "favoriteTime");
        return Json.obj("state", "200", "count", found.size(),
                "list", Json.arr(copies(page(found, page(p), PAGE_SIZE))));
    }

    private JsonElement deleteFavorites(Exchange ex, JsonObject p) {
        return deleteFavoritesOfType(p, false);
    }

    private JsonElement deleteStudentUploads(Exchange ex, JsonObject p) {
        return deleteFavoritesOfType(p, true);
    }

    /** ids, userId: removes those favourites of the user, and their cloud-classroom syncs. */
    private JsonElement deleteFavoritesOfType(JsonObject p, boolean studentUploads) {
        String userId = s(p, "userId");
        int deleted = 0;
        for (String id : ids(s(p, "ids"))) {
            JsonObject f = data().find("resourceFavorites", "id", id);
            if (f == null || !userId.equals(Json.str(f, "userId"))
                    || studentUploads != TYPE_STUDENT.equals(Json.str(f, "type"))) {
                continue;
            }
            data().remove("resourceFavorites", f);
            removeSyncsOfSource(userId, id);
            deleted++;
        }
        return deleted == 0 ? Json.obj("state", "404", "message", "资源不存在")
                : Json.obj("state", "200", "message", "删除成功", "count", deleted);
    }

    /** userId, cpage, name, resType, catalogDetialIds: a page of the user's syncs (SyncCloudBean). */
    private JsonElement syncs(Exchange ex, JsonObject p) {
        List<JsonObject> found = syncsOf(s(p, "userId"), p);
        sortDesc(found, "syncTime");
        return Json.obj("state", "200", "count", found.size(),
                "list", Json.arr(copies(page(found, page(p), PAGE_SIZE))));
    }

    /**
     * userId, sourceId, sourceType (0 own upload, else a favourite), state (1 sync, 0 cancel) and
     * the resource's details: adds or removes the sync and marks the source (mr5 / state).
     */
    private JsonElement updateSync(Exchange ex, JsonObject p) {
        String userId = s(p, "userId");
        String sourceId = s(p, "sourceId");
        String sourceType = s(p, "sourceType");
        JsonObject source;
        if ("0".equals(sourceType)) {
            source = liveResource(sourceId);
            if (source != null && !userId.equals(Json.str(source, "createBy"))) {
                source = null;
            }
        } else {
            source = data().find("resourceFavorites", "id", sourceId);
            if (source != null && !userId.equals(Json.str(source, "userId"))) {
                source = null;
            }
        }
        if (source == null) {
            return Json.obj("state", "404", "message", "资源不存在");
        }
        boolean sync = "1".equals(s(p, "state"));
        List<JsonObject> existing = syncsOfSource(userId, sourceId);
        if (sync && existing.isEmpty()) {
            data().add("resourceSyncs", Json.obj("id", data().nextId("syn_"), "userId", userId,
                    "sourceId", sourceId, "sourceType", sourceType,
                    "resourceId", s(p, "resourceId"), "resourceName", s(p, "resourceName"),
                    "resourceSize", s(p, "resourceSize"), "resType", s(p, "resType"), "format", s(p, "format"),
                    "author", s(p, "author"), "catalogDetialIds", s(p, "catalogDetialIds"), "subjNames", s(p, "subjNames"),
                    "state", 1, "flag", 0, "remark", "", "syncTime", Data.now()));
        } else if (!sync) {
            removeSyncsOfSource(userId, sourceId);
        }
        markSynced(sourceType, source, sync);
        return Json.obj("state", "200", "message", sync ? "同步成功" : "取消同步成功");
    }

    /** ids, userId: removes the user's syncs and unmarks their sources. */
    private JsonElement deleteSyncs(Exchange ex, JsonObject p) {
        String userId = s(p, "userId");
        int deleted = 0;
        for (String id : ids(s(p, "ids"))) {
            JsonObject sync = data().find("resourceSyncs", "id", id);
            if (sync != null && userId.equals(Json.str(sync, "userId"))) {
                removeSyncsOfSource(userId, Json.str(sync, "sourceId"));
                deleted++;
            }
        }
        return deleted == 0 ? Json.obj("state", "404", "message", "资源不存在")
                : Json.obj("state", "200", "message", "删除成功", "count", deleted);
    }

    /** id, retainState: sets a favourite's retained mark ("1" retained, "0" not). */
    private JsonElement updateRetain(Exchange ex, JsonObject p) {
        JsonObject f = data().find("resourceFavorites", "id", s(p, "id"));
        if (f == null) {
            return Json.obj("state", "404", "message", "资源不存在");
        }
        String wanted = s(p, "retainState").isEmpty() ? "1" : s(p, "retainState");
        f.addProperty("retainState", wanted);
        return Json.obj("state", "200", "message", "操作成功", "retainState", wanted);
    }

    // ---- public/private and premium (resource service on 9020) ----

    /** token, rid, state (0 private, 3 public). */
    private void updateState(Exchange ex) throws IOException {
        JsonObject r = liveResource(ex.param("rid"));
        String state = ex.param("state");
        if (r == null) {
            ex.sendJson(Json.obj("result", "404", "message", "资源不存在"));
        } else if (!"0".equals(state) && !"3".equals(state)) {
            ex.sendJson(Json.obj("result", "400", "message", "状态不正确"));
        } else if ("0".equals(state) && isPremium(r)) {
            ex.sendJson(Json.obj("result", "403", "message", "精品资源不能取消公开"));
        } else {
            r.addProperty("state", state);
            r.addProperty("updateDate", Data.now());
            ex.sendJson(Json.obj("result", "200", "message", "操作成功"));
        }
    }

    /** token, rid, likeStatus=1: applies for premium; the resource must be public. */
    private void updateLikeStatus(Exchange ex) throws IOException {
        JsonObject r = liveResource(ex.param("rid"));
        if (r == null) {
            ex.sendJson(Json.obj("result", "404", "message", "资源不存在"));
        } else if (!"3".equals(Json.str(r, "state"))) {
            ex.sendJson(Json.obj("result", "403", "message", "请先公开资源"));
        } else if (!"1".equals(ex.param("likeStatus"))) {
            ex.sendJson(Json.obj("result", "400", "message", "状态不正确"));
        } else {
            r.addProperty("mr4", "1");
            r.addProperty("updateDate", Data.now());
            ex.sendJson(Json.obj("result", "200", "message", "提交成功，请等待审核"));
        }
    }

    /** token, pid: the resource types under a parent (FileStyleBean). */
    private void typesByPid(Exchange ex) throws IOException {
        JsonArray result = new JsonArray();
        for (JsonObject t : data().findAll("resourceTypes", "pid", ex.param("pid"))) {
            result.add(Json.obj("id", Json.str(t, "id"), "name", Json.str(t, "name")));
        }
        ex.sendJson(Json.obj("status", 200, "result", result));
    }

    // ---- detail, comments, collect ----

    /**
     * id, userId: the resource (counted as one more view), whether the user collected it, where to
     * play and share it, and its file list (VideoPalyerBean, ResourceDetail_bean).
     */
    private JsonElement detail(Exchange ex, JsonObject p) {
        JsonObject r = liveResource(s(p, "id"));
        if (r == null) {
            return Json.obj("message", "资源不存在", "resourceInfo", Json.obj("result", null),
                    "collectCont", Json.obj("status", 0, "collect", 0), "andrioPlay", null, "shareResource", null,
                    "imgList", Json.obj("readfileList", new JsonArray()));
        }
        JsonObject statistic = statistic(r);
        statistic.addProperty("browse", Json.num(statistic, "browse", 0) + 1);
        String url = fileUrl(r);
        return Json.obj("message", "success", "resourceInfo", Json.obj("result", resourceItem(r)),
                "collectCont", Json.obj("status", 1, "collect", collectCount(s(p, "userId"), Json.str(r, "id"))),
                "andrioPlay", url,
                "shareResource", "3".equals(Json.str(r, "state")) ? url : null,
                "imgList", Json.obj("readfileList", Json.arr(url)));
    }

    /** id(, num, row): the comments of a resource, oldest first, from offset num, row of them. */
    private JsonElement comments(Exchange ex, JsonObject p) {
        List<JsonObject> found = data().findAll("resourceComments", "resource_id", s(p, "id"));
        int from = (int) Math.min(found.size(), Math.max(0, Json.num(p, "num", 0)));
        int row = (int) Json.num(p, "row", found.size());
        List<JsonObject> shown = found.subList(from, Math.min(found.size(), from + Math.max(0, row)));
        return Json.obj("commentsCont", found.size(), "comments", Json.arr(copies(shown)));
    }

    /** resourceId, username, userId, content: a new comment. */
    private JsonElement saveComment(Exchange ex, JsonObject p) {
        return addComment(p, null, null);
    }

    /** resourceId, username/userId (the one answered), reply_user_name/reply_user_id, content. */
    private JsonElement replyComment(Exchange ex, JsonObject p) {
        if (s(p, "reply_user_id").isEmpty()) {
            return Json.obj("state", "400", "message", "回复人不能为空");
        }
        return addComment(p, s(p, "reply_user_id"), s(p, "reply_user_name"));
    }

    private JsonElement addComment(JsonObject p, String replyUserId, String replyUserName) {
        if (liveResource(s(p, "resourceId")) == null) {
            return Json.obj("state", "404", "message", "资源不存在");
        }
        if (s(p, "content").isEmpty()) {
            return Json.obj("state", "400", "message", "请输入评论内容");
        }
        String id = data().nextId("cmt_");
        data().add("resourceComments", Json.obj("id", id, "resource_id", s(p, "resourceId"), "parent_id", null,
                "content", s(p, "content"), "createtime", Data.now(),
                "frontuser_id", s(p, "userId"), "user_name", s(p, "username"),
                "reply_user_id", replyUserId, "reply_user_name", replyUserName,
                "rank", 0, "state", 0, "flag", 0));
        return Json.obj("state", "200", "message", replyUserId == null ? "评论成功" : "回复成功", "id", id);
    }

    /** commentId. */
    private JsonElement deleteComment(Exchange ex, JsonObject p) {
        JsonObject c = data().find("resourceComments", "id", s(p, "commentId"));
        if (c == null) {
            return Json.obj("state", "404", "message", "评论不存在");
        }
        data().remove("resourceComments", c);
        return Json.obj("state", "200", "message", "删除成功");
    }

    /** teacherId, resourceId: collects someone else's resource once (Collect_bean: status 1). */
    private JsonElement collect(Exchange ex, JsonObject p) {
        String teacherId = s(p, "teacherId");
        JsonObject r = liveResource(s(p, "resourceId"));
        if (r == null) {
            return Json.obj("status", 0, "message", "资源不存在");
        }
        if (teacherId.isEmpty() || teacherId.equals(Json.str(r, "createBy"))) {
            return Json.obj("status", 0, "message", "不能收藏自己上传的资源");
        }
        if (collectCount(teacherId, Json.str(r, "id")) > 0) {
            return Json.obj("status", 0, "message", "已收藏");
        }
        JsonObject f = favoriteOf(r, teacherId, TYPE_COLLECT);
        data().add("resourceFavorites", f);
        JsonObject statistic = statistic(r);
        statistic.addProperty("collect", Json.num(statistic, "collect", 0) + 1);
        return Json.obj("status", 1, "message", "收藏成功", "id", Json.str(f, "id"));
    }

    // ---- the public resources ----

    /**
     * teacherId, type (0 upload time, 1 clicks, 2 votes), order (1 descending, 2 ascending),
     * pageNo, pageSize, and the filters objId (one or a list), mr4, keywords, time ("start to
     * end"), subjectID (a node of the tree or level_N) and createType (11 teacher, 12 student, 13
     * parent): the public resources (AllResourceBean).
     */
    private JsonElement publicResources(Exchange ex, JsonObject p) {
        String teacherId = s(p, "teacherId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : liveResources()) {
            if ("3".equals(Json.str(r, "state")) && publicMatches(r, p)) {
                found.add(r);
            }
        }
        final String type = s(p, "type");
        final boolean ascending = "2".equals(s(p, "order"));
        sortByType(found, type, ascending);
        int pageSize = (int) Math.max(1, Json.num(p, "pageSize", PAGE_SIZE));
        JsonArray list = new JsonArray();
        for (JsonObject r : page(found, (int) Math.max(1, Json.num(p, "pageNo", 1)), pageSize)) {
            JsonObject item = resourceItem(r);
            item.addProperty("primeResource", "3".equals(Json.str(r, "mr4")));
            item.addProperty("collectCount", collectCount(teacherId, Json.str(r, "id")));
            list.add(item);
        }
        return Json.obj("state", "200", "data", Json.obj("totalCount", found.size(), "list", list));
    }

    private boolean publicMatches(JsonObject r, JsonObject p) {
        if (!s(p, "objId").isEmpty() && !ids(s(p, "objId")).contains(Json.str(r, "objId"))) {
            return false;
        }
        if (!s(p, "mr4").isEmpty() && !s(p, "mr4").equals(Json.str(r, "mr4"))) {
            return false;
        }
        String keywords = s(p, "keywords");
        if (!keywords.isEmpty() && !Json.str(r, "title", "").contains(keywords)
                && !Json.str(r, "keywords", "").contains(keywords)) {
            return false;
        }
        String createType = s(p, "createType");
        if (!createType.isEmpty()) {
            boolean any = false;
            for (String code : ids(createType)) {
                // 11 teacher, 12 student, 13 parent: the creator's user type plus ten
                any |= String.valueOf(Json.num(code, 0) - 10).equals(Json.str(r, "createType"));
            }
            if (!any) {
                return false;
            }
        }
        String time = s(p, "time");
        if (time.contains(" to ")) {
            long created = Data.millis(Json.str(r, "createDate"));
            String[] range = time.split(" to ");
            if (created < Data.millis(range[0].trim() + " 00:00:00")
                    || created > Data.millis(range[1].trim() + " 23:59:59")) {
                return false;
            }
        }
        String node = s(p, "subjectID");
        if (!node.isEmpty()) {
            Place place = place(r);
            if (node.startsWith("level_")) {
                return levelIdAt((int) Json.num(node.substring("level_".length()), 0)).equals(place.ids.get(0));
            }
            return place.ids.contains(node);
        }
        return true;
    }

    /** The id of the n-th stage (from 1), as the app's stage pickers count them; "" if none. */
    private String levelIdAt(int n) {
        List<JsonObject> levels = data().list("levels");
        return n >= 1 && n <= levels.size() ? Json.str(levels.get(n - 1), "id") : "";
    }

    /** Sorts resources by type "1" browses, "2" votes, else creation time; newest or most first unless ascending. */
    static void sortByType(List<JsonObject> found, final String type, final boolean ascending) {
        Collections.sort(found, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                int c = Long.compare(sortKey(a, type), sortKey(b, type));
                return ascending ? c : -c;
            }
        });
    }

    private static long sortKey(JsonObject r, String type) {
        JsonObject statistic = r.getAsJsonObject("statistic");
        if ("1".equals(type)) {
            return Json.num(statistic, "browse", 0);
        }
        if ("2".equals(type)) {
            return Json.num(statistic, "vote", 0);
        }
        return Data.millis(Json.str(r, "createDate"));
    }

    // ---- save an uploaded resource, edit a resource or a favourite ----

    /**
     * createId, createUser, title, keywords, description, gradeId/gradeName, volumeId/volumeName,
     * chapterId/chapterName, nodeId/nodeName, filename (an upload finished through /upload/),
     * filetype (objId): a new private resource of the teacher.
     */
    private JsonElement saveResource(Exchange ex, JsonObject p) {
        String createId = s(p, "createId");
        JsonObject upload = data().find("uploads", "name", s(p, "filename"));
        if (createId.isEmpty()) {
            return Json.obj("state", "400", "message", "用户不存在");
        }
        if (s(p, "title").isEmpty()) {
            return Json.obj("state", "400", "message", "请输入标题");
        }
        if (upload == null || !Json.str(upload, "state", "").equals("done")) {
            return Json.obj("state", "400", "message", "文件未上传完成");
        }
        if (s(p, "gradeId").isEmpty() || s(p, "volumeId").isEmpty()) {
            return Json.obj("state", "400", "message", "请选择年级和学科");
        }
        String id = data().nextId("r");
        String now = Data.now();
        String name = Json.str(upload, "name");
        String[] area = area(createId, s(p, "areaCode"), s(p, "areaName"));
        JsonObject r = Json.obj("id", id, "objId", s(p, "filetype"), "title", s(p, "title"),
                "keywords", s(p, "keywords"), "description", s(p, "description"),
                "createBy", createId, "createUser", s(p, "createUser"), "createType", "1",
                "createDate", now, "updateDate", now, "state", "0", "delFlag", "0",
                "subjIds", joinPresent(",", s(p, "gradeId"), s(p, "volumeId"), s(p, "chapterId"), s(p, "nodeId")),
                "subjNames", joinPresent(",", s(p, "gradeName"), s(p, "volumeName"), s(p, "chapterName"), s(p, "nodeName")),
                "areaCodes", area[0], "areaNames", area[1],
                "mr1", "", "mr2", extension(name), "mr3", size(Json.num(upload, "size", 0)), "mr4", "0", "mr5", "0",
                "mr6", "", "mr7", "", "mr8", "", "mr9", Json.obj("gradeId", s(p, "gradeId"), "gradeName", s(p, "gradeName")),
                "path", Json.str(upload, "path"),
                "statistic", Json.obj("collect", 0, "browse", 0, "vote", 0, "download", 0));
        data().add("resources", r);
        upload.addProperty("resourceId", id);
        return Json.obj("state", "200", "message", "提交成功", "id", id);
    }

    /**
     * rid, uid, title, keyword, description, state, gradeId/gradeName, linkIds ("textbook,unit,
     * section,") and linkNames ("textbook//unit//section"): edits the teacher's own resource.
     */
    private JsonElement updateResource(Exchange ex, JsonObject p) {
        JsonObject r = liveResource(s(p, "rid"));
        if (r == null) {
            return Json.obj("state", "404", "message", "资源不存在");
        }
        if (!s(p, "uid").equals(Json.str(r, "createBy"))) {
            return Json.obj("state", "403", "message", "只能修改自己上传的资源");
        }
        if (s(p, "title").isEmpty()) {
            return Json.obj("state", "400", "message", "请输入标题");
        }
        String gradeId = s(p, "gradeId").isEmpty() ? place(r).ids.get(1) : s(p, "gradeId");
        List<String> links = ids(s(p, "linkIds"));
        r.addProperty("title", s(p, "title"));
        r.addProperty("keywords", s(p, "keyword"));
        r.addProperty("description", s(p, "description"));
        if (s(p, "state").equals("0") || s(p, "state").equals("3")) {
            r.addProperty("state", s(p, "state"));
        }
        if (!links.isEmpty()) {
            Place place = place(gradeId, links, Collections.<String>emptyList());
            r.addProperty("subjIds", joinPresent(",", gradeId, at(links, 0), at(links, 1), at(links, 2)));
            r.addProperty("subjNames", joinPresent(",", place.names.get(1), at(place.names, 4),
                    at(place.names, 5), at(place.names, 6)));
        }
        r.add("mr9", Json.obj("gradeId", gradeId, "gradeName", gradeName(gradeId, s(p, "gradeName"))));
        r.addProperty("updateDate", Data.now());
        return Json.obj("state", "200", "message", "修改成功");
    }

    /**
     * id, title, keyword, description, gradeId/gradeName, linkids, linkNames: edits a favourite
     * (a collected or student-uploaded item).
     */
    private JsonElement updateFavorite(Exchange ex, JsonObject p) {
        JsonObject f = data().find("resourceFavorites", "id", s(p, "id"));
        if (f == null) {
            return Json.obj("state", "404", "message", "资源不存在");
        }
        if (s(p, "title").isEmpty()) {
            return Json.obj("state", "400", "message", "请输入标题");
        }
        f.addProperty("resourceName", s(p, "title"));
        f.addProperty("keywords", s(p, "keyword"));
        f.addProperty("description", s(p, "description"));
        List<String> links = ids(s(p, "linkids"));
        if (!s(p, "gradeId").isEmpty() && !links.isEmpty()) {
            Place place = place(s(p, "gradeId"), links, Collections.<String>emptyList());
            f.addProperty("catalogDetialIds", join(",", place.ids));
            f.addProperty("subjNames", join("//", place.names));
            f.addProperty("gradeJson", Json.toJson(Json.obj("gradeId", s(p, "gradeId"),
                    "gradeName", gradeName(s(p, "gradeId"), s(p, "gradeName")))));
        }
        return Json.obj("state", "200", "message", "修改成功");
    }

    // ---- send to students; send records ----

    /**
     * userId, realname, rids, rNames, types, rformat, rFileSize, rSubjectIds, rSubJectNames,
     * tclassId, tclassName, classTotal, students, studentNames: a send record with one row per
     * student, each unread.
     */
    private JsonElement sendResource(Exchange ex, JsonObject p) {
        String teacherId = s(p, "userId");
        List<String> students = ids(s(p, "students"));
        List<String> names = Arrays.asList(s(p, "studentNames").split(","));
        if (teacherId.isEmpty() || students.isEmpty()) {
            return Json.obj("state", "400", "message", "请选择学生");
        }
        if (s(p, "rids").isEmpty()) {
            return Json.obj("state", "400", "message", "请选择资源");
        }
        String recordId = data().nextId("rec_");
        Set<String> classIds = new LinkedHashSet<>();
        Set<String> classNames = new LinkedHashSet<>();
        for (int i = 0; i < students.size(); i++) {
            JsonObject student = AccountArea.student(data(), students.get(i));
            JsonObject schoolClass = student == null ? AccountArea.schoolClass(data(), s(p, "tclassId"))
                    : AccountArea.schoolClass(data(), Json.str(student, "classId"));
            String classId = schoolClass == null ? s(p, "tclassId") : Json.str(schoolClass, "id");
            String className = schoolClass == null ? s(p, "tclassName") : AccountArea.fullClassName(data(), schoolClass);
            classIds.add(classId);
            classNames.add(className);
            data().add("resourceSendStudents", Json.obj("id", data().nextId("rs_"), "sendRecordId", recordId,
                    "studentId", students.get(i),
                    "studentName", student != null ? Json.str(student, "name") : at(names, i).trim(),
                    "classId", classId, "className", className, "state", "0"));
        }
        data().add("resourceSendRecords", Json.obj("id", recordId, "teacherId", teacherId, "teacherName", s(p, "realname"),
                "resourceIds", s(p, "rids"), "resourceNames", s(p, "rNames"), "type", s(p, "types"),
                "format", s(p, "rformat"), "fileSize", s(p, "rFileSize"),
                "subjectIds", s(p, "rSubjectIds"), "subjectNames", s(p, "rSubJectNames"),
                "classIds", join(",", classIds), "classNames", join(",", classNames),
                "classTotals", String.valueOf(classIds.size()), "sendStuTotals", String.valueOf(students.size()),
                "sendRecordName", s(p, "rNames"), "createdate", Data.now(),
                "sourceId", s(p, "rids"), "sourceType", "0", "state", 0, "flag", 0));
        return Json.obj("state", "200", "message", "下发成功", "id", recordId);
    }

    /**
     * teacherId, createtime ("" all, 1 today, 2 yesterday, 3 this week, 4 this month), title,
     * subjectId (a node of the tree, or "all"), pageNo, pageSize: the teacher's send records
     * (SendRecordBean: content.content.{count, list}).
     */
    private JsonElement sendRecords(Exchange ex, JsonObject p) {
        long[] range = timeRange(s(p, "createtime"));
        String title = s(p, "title");
        String node = s(p, "subjectId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject rec : data().findAll("resourceSendRecords", "teacherId", s(p, "teacherId"))) {
            long t = Data.millis(Json.str(rec, "createdate"));
            if (t < range[0] || t > range[1]) {
                continue;
            }
            if (!title.isEmpty() && !Json.str(rec, "resourceNames", "").contains(title)) {
                continue;
            }
            if (!node.isEmpty() && !"all".equals(node)
                    && Collections.disjoint(ids(Json.str(rec, "subjectIds", "")), ids(node))) {
                continue;
            }
            found.add(rec);
        }
        sortDesc(found, "createdate");
        int pageSize = (int) Math.max(1, Json.num(p, "pageSize", PAGE_SIZE));
        return Json.obj("state", "200", "content", Json.obj("count", found.size(),
                "list", Json.arr(copies(page(found, (int) Math.max(1, Json.num(p, "pageNo", 1)), pageSize)))));
    }

    /** sendRecordId, classId: who of that class got the record, and whether each has read it. */
    private JsonElement sendRecordStudents(Exchange ex, JsonObject p) {
        JsonObject rec = data().find("resourceSendRecords", "id", s(p, "sendRecordId"));
        List<String> classIds = ids(s(p, "classId"));
        JsonArray list = new JsonArray();
        for (JsonObject row : data().findAll("resourceSendStudents", "sendRecordId", s(p, "sendRecordId"))) {
            if (classIds.isEmpty() || classIds.contains(Json.str(row, "classId"))) {
                JsonObject item = Json.copy(row);
                item.addProperty("resourceIds", Json.str(rec, "resourceIds"));
                item.addProperty("resourceNames", Json.str(rec, "resourceNames"));
                item.addProperty("teacherId", Json.str(rec, "teacherId"));
                item.addProperty("teacherName", Json.str(rec, "teacherName"));
                item.addProperty("type", Json.str(rec, "type"));
                item.addProperty("format", Json.str(rec, "format"));
                item.addProperty("fileSize", Json.str(rec, "fileSize"));
                list.add(item);
            }
        }
        return Json.obj("state", "200", "list", list);
    }

    // ---- share with teachers ----

    /**
     * userId (who shares), userIds (the teachers), and the resource (resourceId, resourceName,
     * resType, fileSize, format, catalogDetialIds, subjNames, authorId, authorName, areaCode,
     * areaName, description): a shared favourite for each of those teachers.
     */
    private JsonElement shareToTeachers(Exchange ex, JsonObject p) {
        String from = s(p, "userId");
        String resourceId = s(p, "resourceId");
        if (liveResource(resourceId) == null) {
            return Json.obj("state", "404", "message", "资源不存在");
        }
        int shared = 0;
        for (String teacherId : ids(s(p, "userIds"))) {
            if (AccountArea.teacher(data(), teacherId) == null || teacherId.equals(from)) {
                continue;
            }
            boolean have = false;
            for (JsonObject f : data().findAll("resourceFavorites", "userId", teacherId)) {
                have |= resourceId.equals(Json.str(f, "resourceId")) && TYPE_SHARED.equals(Json.str(f, "type"));
            }
            if (!have) {
                JsonObject r = liveResource(resourceId);
                JsonObject f = favoriteOf(r, teacherId, TYPE_SHARED);
                for (String key : new String[]{"resourceName", "resType", "fileSize", "format", "catalogDetialIds",
                        "subjNames", "authorId", "authorName", "areaCode", "areaName", "description"}) {
                    if (!s(p, key).isEmpty()) {
                        f.addProperty(key, s(p, key));
                    }
                }
                data().add("resourceFavorites", f);
            }
            shared++;
        }
        return shared == 0 ? Json.obj("state", "400", "message", "请选择老师")
                : Json.obj("state", "200", "message", "共享成功", "count", shared);
    }

    // ---- the 3-step upload (ChangeUploadService) ----

    /** pathType, name, size, type: opens an upload of that name and hands out its token (MessBean). */
    private void uploadToken(Exchange ex) throws IOException {
        String name = fileName(ex.param("name"));
        long size = Json.num(ex.param("size"), -1);
        if (name == null || size < 0) {
            ex.sendJson(Json.obj("success", false, "message", "文件名或大小不正确"));
            return;
        }
        JsonObject upload = data().find("uploads", "name", name);
        if (upload == null) {
            upload = data().add("uploads", Json.obj("name", name));
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        upload.addProperty("token", token);
        upload.addProperty("size", size);
        upload.addProperty("type", ex.param("type"));
        upload.addProperty("pathType", ex.param("pathType"));
        upload.addProperty("path", UPLOAD_DIR + "/" + name);
        upload.addProperty("received", 0);
        upload.addProperty("state", "open");
        upload.addProperty("createDate", Data.now());
        ex.sendJson(Json.obj("success", true, "name", name, "token", token));
    }

    /** name, size, token: where the upload stands (TkMessageBean; start = bytes received). */
    private void uploadStart(Exchange ex) throws IOException {
        JsonObject upload = upload(ex);
        if (upload == null) {
            ex.sendJson(Json.obj("success", false, "message", "上传凭证无效"));
            return;
        }
        ex.sendJson(Json.obj("success", true, "name", Json.str(upload, "name"),
                "start", Json.num(upload, "received", 0), "size", Json.num(upload, "size", 0)));
    }

    /**
     * multipart name, token, size and the file part, with a Content-Range over the whole part:
     * stores the file; success once it is whole.
     */
    private void uploadFile(Exchange ex) throws IOException {
        JsonObject upload = upload(ex);
        Exchange.Part file = null;
        for (Exchange.Part part : ex.parts()) {
            if (part.fileName != null) {
                file = part;
            }
        }
        if (upload == null || file == null) {
            ex.sendJson(Json.obj("success", false, "message", upload == null ? "上传凭证无效" : "没有文件"));
            return;
        }
        if (!("bytes 0-" + (file.data.length - 1) + "/" + file.data.length).equals(ex.header("Content-Range"))) {
            ex.sendJson(Json.obj("success", false, "message", "文件范围不符"));
            return;
        }
        Path target = data().dir().resolve(Json.str(upload, "path"));
        Files.createDirectories(target.getParent());
        Files.write(target, file.data);
        long size = Json.num(upload, "size", 0);
        boolean whole = file.data.length == size;
        upload.addProperty("received", file.data.length);
        upload.addProperty("state", whole ? "done" : "open");
        ex.sendJson(Json.obj("success", whole, "message", whole ? "上传成功" : "文件不完整",
                "name", Json.str(upload, "name"), "start", file.data.length, "size", size,
                "url", fileUrl(upload)));
    }

    /** An uploaded file, back as it came. */
    private void uploadedFile(Exchange ex) throws IOException {
        String name = fileName(ex.pathParam("name"));
        Path file = name == null ? null : data().dir().resolve(UPLOAD_DIR).resolve(name);
        if (file == null || !Files.isRegularFile(file)) {
            ex.notFound("no file " + ex.pathParam("name"));
            return;
        }
        String type = Files.probeContentType(file);
        ex.send(200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
    }

    /** The upload the request names (name) with its token (token); null when they don't match. */
    private JsonObject upload(Exchange ex) {
        JsonObject upload = data().find("uploads", "name", fileName(ex.param("name")));
        return upload != null && Json.str(upload, "token", "").equals(ex.param("token")) ? upload : null;
    }

    /** A plain file name (no folders); null otherwise. */
    private static String fileName(String name) {
        if (name == null) {
            return null;
        }
        name = name.trim();
        return name.isEmpty() || name.contains("/") || name.contains("\\") || name.startsWith(".") ? null : name;
    }

    // ---- records ----

    private List<JsonObject> liveResources() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : data().list("resources")) {
            if ("0".equals(Json.str(r, "delFlag", "0"))) {
                out.add(r);
            }
        }
        return out;
    }

    private JsonObject liveResource(String id) {
        JsonObject r = data().find("resources", "id", id);
        return r != null && "0".equals(Json.str(r, "delFlag", "0")) ? r : null;
    }

    private static boolean isPremium(JsonObject r) {
        return "1".equals(Json.str(r, "mr4")) || "3".equals(Json.str(r, "mr4"));
    }

    private static JsonObject statistic(JsonObject r) {
        if (!r.has("statistic") || !r.get("statistic").isJsonObject()) {
            r.add("statistic", Json.obj("collect", 0, "browse", 0, "vote", 0, "download", 0));
        }
        return r.getAsJsonObject("statistic");
    }

    /** A resource as the app reads it: its fields, its place the app's way, its grade in mr9. */
    private JsonObject resourceItem(JsonObject r) {
        JsonObject item = Json.copy(r);
        Place place = place(r);
        item.addProperty("userId", Json.str(r, "createBy"));
        item.addProperty("subjIds", join(",", place.ids));
        item.addProperty("subjNames", join("//", place.names));
        if (!item.has("mr9") || !item.get("mr9").isJsonObject()) {
            item.add("mr9", Json.obj("gradeId", place.ids.get(1), "gradeName", place.names.get(1)));
        }
        statistic(item);
        item.addProperty("dateTime", Data.millis(Json.str(r, "createDate")));
        return item;
    }

    /** Whether a resource passes the personal lists' filters: name, resType, catalogDetialIds. */
    private boolean resourceMatches(JsonObject r, JsonObject p) {
        return textMatches(s(p, "name"), Json.str(r, "title"))
                && typeMatches(p, Json.str(r, "objId"))
                && nodeMatches(p, place(r).ids);
    }

    /** The user's favourites, student uploads or the others, under the lists' filters. */
    private List<JsonObject> favoritesOf(String userId, boolean studentUploads, JsonObject p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : data().findAll("resourceFavorites", "userId", userId)) {
            if (studentUploads == TYPE_STUDENT.equals(Json.str(f, "type"))
                    && textMatches(s(p, "name"), Json.str(f, "resourceName"))
                    && typeMatches(p, Json.str(f, "resType"))
                    && nodeMatches(p, ids(Json.str(f, "catalogDetialIds", "")))) {
                out.add(f);
            }
        }
        return out;
    }

    private List<JsonObject> syncsOf(String userId, JsonObject p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sync : data().findAll("resourceSyncs", "userId", userId)) {
            if (textMatches(s(p, "name"), Json.str(sync, "resourceName"))
                    && typeMatches(p, Json.str(sync, "resType"))
                    && nodeMatches(p, ids(Json.str(sync, "catalogDetialIds", "")))) {
                out.add(sync);
            }
        }
        return out;
    }

    private List<JsonObject> syncsOfSource(String userId, String sourceId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sync : data().findAll("resourceSyncs", "userId", userId)) {
            if (sourceId.equals(Json.str(sync, "sourceId"))) {
                out.add(sync);
            }
        }
        return out;
    }

    /** Removes a source's syncs and unmarks the source. */
    private void removeSyncsOfSource(String userId, String sourceId) {
        for (JsonObject sync : syncsOfSource(userId, sourceId)) {
            data().remove("resourceSyncs", sync);
            String type = Json.str(sync, "sourceType");
            JsonObject source = "0".equals(type) ? data().find("resources", "id", sourceId)
                    : data().find("resourceFavorites", "id", sourceId);
            if (source != null) {
                markSynced(type, source, false);
            }
        }
    }

    /** An own upload keeps its sync mark in mr5 ("0"/"1"), a favourite in state (0/1). */
    private static void markSynced(String sourceType, JsonObject source, boolean synced) {
        if ("0".equals(sourceType)) {
            source.addProperty("mr5", synced ? "1" : "0");
        } else {
            source.addProperty("state", synced ? 1 : 0);
        }
    }

    /** How many times the teacher collected the resource (0 or 1). */
    private int collectCount(String teacherId, String resourceId) {
        int n = 0;
        for (JsonObject f : data().findAll("resourceFavorites", "userId", teacherId)) {
            if (TYPE_COLLECT.equals(Json.str(f, "type")) && resourceId.equals(Json.str(f, "resourceId"))) {
                n++;
            }
        }
        return n;
    }

    /** A favourite of the resource for the teacher. */
    private JsonObject favoriteOf(JsonObject r, String teacherId, String type) {
        Place place = place(r);
        return Json.obj("id", data().nextId("fav_"), "userId", teacherId, "type", type,
                "resourceId", Json.str(r, "id"), "resourceName", Json.str(r, "title"), "resType", Json.str(r, "objId"),
                "retainState", "0", "fileSize", Json.str(r, "mr3"), "knowledgeName", "",
                "description", Json.str(r, "description"), "keywords", Json.str(r, "keywords"),
                "areaCode", Json.str(r, "areaCodes"), "areaName", Json.str(r, "areaNames"),
                "authorId", Json.str(r, "createBy"), "authorName", Json.str(r, "createUser"), "classId", "",
                "format", Json.str(r, "mr2"), "favoriteTime", Data.now(),
                "catalogDetialIds", join(",", place.ids), "subjNames", join("//", place.names),
                "fasciculeId", "", "state", 0, "flag", 0,
                "gradeJson", Json.toJson(Json.obj("gradeId", place.ids.get(1), "gradeName", place.names.get(1))));
    }

    /** The URL a kept file is fetched from. */
    private String fileUrl(JsonObject withPath) {
        return "http://" + host() + ":" + PlatformServer.RESOURCE + "/" + Json.str(withPath, "path", "");
    }

    /** The uploader's area codes and names (province, city, district, school); else the request's. */
    private String[] area(String uid, String areaCode, String areaName) {
        JsonObject t = AccountArea.teacher(data(), uid);
        JsonObject school = t == null ? null : AccountArea.school(data(), Json.str(t, "schoolId"));
        if (school == null) {
            return new String[]{areaCode, areaName};
        }
        return new String[]{
                join(",", Arrays.asList(Json.str(school, "areaCode"), Json.str(school, "cityCode"),
                        Json.str(school, "districtCode"), Json.str(school, "id"))),
                join("//", Arrays.asList(Json.str(school, "areaName"), Json.str(school, "cityName"),
                        Json.str(school, "districtName"), Json.str(school, "name")))};
    }

    // ---- places in the textbook tree ----

    /** Ids and names of stage, grade, subject, version, then textbook, unit, section when known. */
    static final class Place {
        final List<String> ids = new ArrayList<>();
        final List<String> names = new ArrayList<>();

        void add(String id, String name) {
            ids.add(id == null ? "" : id);
            names.add(name == null ? "" : name);
        }
    }

    /** A resource's place, from the "gradeId,textbookId,unitId,sectionId" it keeps. */
    private Place place(JsonObject r) {
        List<String> ids = Arrays.asList(Json.str(r, "subjIds", "").split(","));
        List<String> names = Arrays.asList(Json.str(r, "subjNames", "").split(","));
        return place(at(ids, 0), ids.size() > 1 ? ids.subList(1, ids.size()) : Collections.<String>emptyList(),
                names);
    }

    /** The place of a grade and a path below it (textbook, unit, section ids); names as fallbacks. */
    private Place place(String gradeId, List<String> path, List<String> storedNames) {
        Place place = new Place();
        JsonObject grade = AccountArea.grade(data(), gradeId);
        JsonObject tb = path.isEmpty() ? null : data().find("textbooks", "id", path.get(0));
        String levelId = tb != null ? Json.str(tb, "levelId") : Json.str(grade, "levelId");
        JsonObject level = AccountArea.level(data(), levelId);
        JsonObject subject = tb == null ? null : AccountArea.subject(data(), Json.str(tb, "subjectId"));
        JsonObject version = tb == null ? null : AccountArea.version(data(), Json.str(tb, "versionId"));
        place.add(levelId, Json.str(level, "name"));
        place.add(gradeId, grade != null ? Json.str(grade, "name") : at(storedNames, 0));
        place.add(Json.str(subject, "id"), Json.str(subject, "name"));
        place.add(Json.str(version, "id"), Json.str(version, "name"));
        if (!path.isEmpty()) {
            place.add(path.get(0), tb != null ? Json.str(subject, "name") + "·" + Json.str(tb, "name") : at(storedNames, 1));
        }
        JsonObject unit = null;
        if (path.size() > 1) {
            unit = child(tb, "units", path.get(1));
            place.add(path.get(1), unit != null ? Json.str(unit, "name") : at(storedNames, 2));
        }
        if (path.size() > 2) {
            JsonObject section = child(unit, "sections", path.get(2));
            place.add(path.get(2), section != null ? Json.str(section, "name") : at(storedNames, 3));
        }
        return place;
    }

    private static JsonObject child(JsonObject parent, String key, String id) {
        if (parent == null || !parent.has(key)) {
            return null;
        }
        for (JsonObject c : Json.objects(parent.getAsJsonArray(key))) {
            if (id.equals(Json.str(c, "id"))) {
                return c;
            }
        }
        return null;
    }

    private String gradeName(String gradeId, String given) {
        JsonObject grade = AccountArea.grade(data(), gradeId);
        return grade != null ? Json.str(grade, "name") : given;
    }

    // ---- small helpers ----

    /** A parameter as trimmed text, "" when absent. */
    private static String s(JsonObject p, String key) {
        return Json.str(p, key, "").trim();
    }

    /** The page asked for: cpage, else pageNo, else 1. */
    private static int page(JsonObject p) {
        return (int) Math.max(1, Json.num(p, "cpage", Json.num(p, "pageNo", 1)));
    }

    private static <T> List<T> page(List<T> all, int pageNo, int pageSize) {
        int from = Math.min(all.size(), (pageNo - 1) * pageSize);
        return all.subList(from, Math.min(all.size(), from + pageSize));
    }

    private static List<JsonObject> copies(List<JsonObject> records) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : records) {
            out.add(Json.copy(r));
        }
        return out;
    }

    private static void sortDesc(List<JsonObject> records, final String timeKey) {
        Collections.sort(records, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Long.compare(Data.millis(Json.str(b, timeKey)), Data.millis(Json.str(a, timeKey)));
            }
        });
    }

    /** The non-empty entries of a comma-separated list. */
    private static List<String> ids(String list) {
        List<String> out = new ArrayList<>();
        for (String id : list == null ? new String[0] : list.split(",")) {
            if (!id.trim().isEmpty()) {
                out.add(id.trim());
            }
        }
        return out;
    }

    private static boolean textMatches(String filter, String value) {
        return filter.isEmpty() || (value != null && value.contains(filter));
    }

    /** resType: one type or a list of them; empty or a single space takes any. */
    private static boolean typeMatches(JsonObject p, String type) {
        List<String> wanted = ids(s(p, "resType"));
        return wanted.isEmpty() || wanted.contains(type);
    }

    /** catalogDetialIds: ids of tree nodes; a record matches when its place holds any of them. */
    private static boolean nodeMatches(JsonObject p, List<String> placeIds) {
        List<String> wanted = ids(s(p, "catalogDetialIds"));
        if (wanted.isEmpty()) {
            return true;
        }
        for (String id : wanted) {
            if (placeIds.contains(id)) {
                return true;
            }
        }
        return false;
    }

    /** [from, to] in milliseconds for the send-record time filter. */
    private static long[] timeRange(String createtime) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        long today = c.getTimeInMillis();
        long day = 24L * 60 * 60 * 1000;
        switch (createtime) {
            case "1":
                return new long[]{today, today + day - 1};
            case "2":
                return new long[]{today - day, today - 1};
            case "3":
                c.setFirstDayOfWeek(Calendar.MONDAY);
                c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                if (c.getTimeInMillis() > today) {
                    c.add(Calendar.WEEK_OF_YEAR, -1);
                }
                return new long[]{c.getTimeInMillis(), today + day - 1};
            case "4":
                c.set(Calendar.DAY_OF_MONTH, 1);
                return new long[]{c.getTimeInMillis(), today + day - 1};
            default:
                return new long[]{Long.MIN_VALUE, Long.MAX_VALUE};
        }
    }

    private static String at(List<String> list, int i) {
        return i < list.size() ? list.get(i) : "";
    }

    private static String join(String sep, Iterable<String> parts) {
        StringBuilder b = new StringBuilder();
        boolean first = true;
        for (String part : parts) {
            if (!first) {
                b.append(sep);
            }
            b.append(part == null ? "" : part);
            first = false;
        }
        return b.toString();
    }

    /** The non-empty parts joined, so an unset unit or section leaves no gap. */
    private static String joinPresent(String sep, String... parts) {
        List<String> present = new ArrayList<>();
        for (String part : parts) {
            if (part != null && !part.isEmpty()) {
                present.add(part);
            }
        }
        return join(sep, present);
    }

    private static String extension(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /** A file size as the lists show it: "12.5MB", or "80.0KB" under 0.1 MB. */
    private static String size(long bytes) {
        double mb = bytes / (1024.0 * 1024.0);
        return mb >= 0.1 ? String.format(Locale.ROOT, "%.1fMB", mb) : String.format(Locale.ROOT, "%.1fKB", bytes / 1024.0);
    }
}
