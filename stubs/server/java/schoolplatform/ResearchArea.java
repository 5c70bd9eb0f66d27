package schoolplatform;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * Calls of the teaching research centre: teaching groups and their invitations,
 * teaching activities with attachments, member feedback and comments, and lesson plans (own,
 * shared or collected, and the public library).
 * <p>
 * seed-research.json holds researchGroups, researchGroupMembers (leaderFlag "1" for the leader,
 * acceptType "0" for an invitation not yet answered, "1" for a member), researchActivities,
 * researchActivityFiles, researchReturns (feedback: thisId is the member it belongs to, createBy
 * who wrote it; the group leader's evaluation of a member has createBy != thisId), researchComments,
 * researchPlans (treeIds = grade,textbook,unit[,section] of the teacher's textbook tree) and
 * researchPlanShares (type "1" shared to teacherId by fromBy, "2" collected by teacherId).
 * <p>
 * Attachments are the files componet/FtpUtil puts on the FTP store under {@link #ACTIVITY_DIR}; the
 * app sends their names (the last path segment) and opens them from 9004 /resource/ + that path.
 */
public class ResearchArea extends Area {
    /** Folder of activity and feedback attachments, under the FTP user's home. */
    static final String ACTIVITY_DIR = "xshare/prepareLesson/activity/file/";
    private static final String RESOURCE_PATH = "/resource/";
    private static final String ACCEPTED = "1";
    private static final String INVITED = "0";
    private static final String SHARED = "1";
    private static final String COLLECTED = "2";
    /** timeFlag of a running activity; an ended one has 2. */
    private static final int RUNNING = 1;
    private static final int ENDED = 2;

    private static final Set<String> IMAGE = new LinkedHashSet<>(Arrays.asList("jpg", "jpeg", "png", "gif", "bmp"));
    private static final Set<String> VIDEO = new LinkedHashSet<>(Arrays.asList(
            "mp4", "3gp", "rm", "mkv", "wmv", "avi", "f4v", "flv", "mov", "mpeg"));
    private static final Set<String> AUDIO = new LinkedHashSet<>(Arrays.asList("mp3", "wav", "aac", "amr", "m4a", "ogg"));

    @Override
    protected void register() {
        data().load("seed-research.json");
        writeSeedAttachments();
        // groups and invitations
        service("pl_getMsgNum", this::msgNum);
        service("pl_getGroupsByteacherId", this::groups);
        service("pl_getMsgList", this::msgList);
        service("pl_acceptGroupByTeacherId", this::acceptInvitation);
        service("pl_ignoreGroupByTeacherId", this::ignoreInvitation);
        service("pl_groupSetting", this::groupSetting);
        service("pl_saveGroup", this::saveGroup);
        service("pl_quitByGroupIdAndTeacherId", this::quitGroup);
        service("pl_deleteByGroupId", this::deleteGroup);
        service("pl_getAreaList", this::areas);
        service("pl_getSchoolsByArea", this::schools);
        service("pl_getTeachersBySchoolId", this::schoolTeachers);
        service("pl_searchTeacher", this::searchTeacher);
        // activities
        service("pl_initCourse", this::initCourse);
        service("pl_findActivityList", this::myActivities);
        service("pl_finMemberActivity", this::joinedActivities);
        service("pl_deleteActivity", this::deleteActivity);
        service("pl_insertActivityInfo", this::insertActivity);
        service("pl_findActivDsset", this::activityDetail);
        service("pl_findThisActivDsset", this::memberFeedback);
        service("pl_insertReturnInfo", this::insertFeedback);
        service("pl_findUserComments", this::comments);
        service("pl_saveComments", this::saveComment);
        service("pl_replyComments", this::replyComment);
        service("pl_DeleteCommentsApp", this::deleteComment);
        // lesson plans
        service("pl_plessonList", this::myPlans);
        service("pl_publicPlan", this::publicPlan);
        service("pl_cancelPublicPlan", this::cancelPublicPlan);
        service("pl_deletePL", this::deletePlans);
        service("pl_collectShareList", this::sharedPlans);
        service("pl_findPlessonById", this::planDetail);
        service("pl_clickNum", this::clickPlan);
        service("pl_insertLessonPlan", this::insertPlan);
        service("pl_sharePL", this::sharePlan);
        service("pl_findPublicPlan", this::publicPlans);
        service("pl_collectPublicPlan", this::collectPlan);
        // attachment download (componet/FileDownLoadManager, the video and image screens)
        route(PlatformServer.TEACHER, "GET", RESOURCE_PATH + ACTIVITY_DIR + "{name}", this::attachment);
    }

    // ---- groups and invitations ----

    /** {teacherId}: the number of invitations the teacher hasn't answered. */
    private JsonElement msgNum(Exchange ex, JsonObject p) {
        return Json.obj("msgNum", invitations(str(p, "teacherId")).size());
    }

    /**
     * {teacherId}: the groups the teacher leads (leaderGroupList) and has joined (memberGroupList),
     * each with its members (min), both kinds together in data. {groupId}: the members of that
     * group in data.
     */
    private JsonElement groups(Exchange ex, JsonObject p) {
        String teacherId = str(p, "teacherId");
        String groupId = str(p, "groupId");
        if (teacherId.isEmpty() && !groupId.isEmpty()) {
            JsonArray members = new JsonArray();
            for (JsonObject m : members(groupId, false)) {
                members.add(memberJson(m));
            }
            return Json.obj("ret", 200, "message", "success", "data", members);
        }
        JsonArray leader = new JsonArray();
        JsonArray member = new JsonArray();
        JsonArray all = new JsonArray();
        for (JsonObject g : data().list("researchGroups")) {
            JsonObject m = membership(Json.str(g, "id"), teacherId);
            if (m == null || !ACCEPTED.equals(Json.str(m, "acceptType"))) {
                continue;
            }
            JsonArray min = new JsonArray();
            for (JsonObject gm : members(Json.str(g, "id"), false)) {
                min.add(memberJson(gm));
            }
            JsonObject entry = Json.obj("group", groupJson(g), "min", min);
            if (teacherId.equals(Json.str(g, "groupLeaderId"))) {
                leader.add(entry);
            } else {
                member.add(entry);
            }
            all.add(groupJson(g));
        }
        return Json.obj("ret", 200, "message", "success", "msgNum", invitations(teacherId).size(),
                "data", all, "leaderGroupList", leader, "memberGroupList", member);
    }

    /** {teacherId}: the invitations to groups the teacher hasn't answered, newest first. */
    private JsonElement msgList(Exchange ex, JsonObject p) {
        List<JsonObject> invites = invitations(str(p, "teacherId"));
        sortNewestFirst(invites, "createDate");
        JsonArray list = new JsonArray();
        for (JsonObject m : invites) {
            JsonObject g = data().find("researchGroups", "id", Json.str(m, "groupId"));
            list.add(Json.obj("id", Json.str(m, "id"), "group_id", Json.str(m, "groupId"),
                    "group_name", Json.str(g, "groupName"), "leader_name", Json.str(g, "leaderName"),
                    "create_date", Json.str(m, "createDate"), "create_by", Json.str(m, "createBy")));
        }
        return Json.obj("message", "success", "msgList", list);
    }

    /** {groupMinId}: the invited teacher joins the group. */
    private JsonElement acceptInvitation(Exchange ex, JsonObject p) {
        JsonObject m = data().find("researchGroupMembers", "id", str(p, "groupMinId"));
        if (m == null || !INVITED.equals(Json.str(m, "acceptType"))) {
            return message("邀请不存在或已处理。");
        }
        m.addProperty("acceptType", ACCEPTED);
        m.addProperty("updateDate", Data.now());
        return message("入组成功。");
    }

    /** {groupMinId}: the invitation is dropped. */
    private JsonElement ignoreInvitation(Exchange ex, JsonObject p) {
        JsonObject m = data().find("researchGroupMembers", "id", str(p, "groupMinId"));
        if (m == null || !INVITED.equals(Json.str(m, "acceptType"))) {
            return message("邀请不存在或已处理。");
        }
        data().remove("researchGroupMembers", m);
        return message("忽略入组成功。");
    }

    /** {groupId}: the group's name and its members, the leader first, then members and invited teachers. */
    private JsonElement groupSetting(Exchange ex, JsonObject p) {
        JsonObject g = data().find("researchGroups", "id", str(p, "groupId"));
        if (g == null) {
            return message("群组不存在");
        }
        JsonArray members = new JsonArray();
        for (JsonObject m : members(Json.str(g, "id"), true)) {
            members.add(memberJson(m));
        }
        return Json.obj("message", "success", "group", groupJson(g), "members", members);
    }

    /**
     * {teacherIds, names, currentUserId, groupName, groupId}: a new group (empty groupId) led by
     * currentUserId, or the leader's changes to a group. Teachers new to the group are invited;
     * members left out of the list leave it.
     */
    private JsonElement saveGroup(Exchange ex, JsonObject p) {
        String userId = str(p, "currentUserId");
        String groupName = str(p, "groupName").trim();
        String groupId = str(p, "groupId");
        JsonObject leader = AccountArea.teacher(data(), userId);
        if (leader == null) {
            return message("用户不存在");
        }
        if (groupName.isEmpty()) {
            return message("群组名称不能为空");
        }
        List<String> ids = split(str(p, "teacherIds"));
        List<String> names = split(str(p, "names"));
        String now = Data.now();
        JsonObject g;
        if (groupId.isEmpty()) {
            g = data().add("researchGroups", Json.obj("id", data().nextId("grp_"), "groupName", groupName,
                    "groupLeaderId", userId, "leaderName", Json.str(leader, "realName"),
                    "createBy", userId, "createDate", now, "updateDate", now));
            addMember(Json.str(g, "id"), userId, Json.str(leader, "realName"), true, userId);
        } else {
            g = data().find("researchGroups", "id", groupId);
            if (g == null) {
                return message("群组不存在");
            }
            if (!userId.equals(Json.str(g, "groupLeaderId"))) {
                return message("只有群主可以修改群组");
            }
            g.addProperty("groupName", groupName);
            g.addProperty("updateDate", now);
            for (JsonObject m : members(groupId, true)) {
                String t = Json.str(m, "teacherId");
                if (!t.equals(userId) && !ids.contains(t)) {
                    data().remove("researchGroupMembers", m);
                }
            }
        }
        for (int i = 0; i < ids.size(); i++) {
            String t = ids.get(i);
            if (t.equals(userId) || membership(Json.str(g, "id"), t) != null) {
                continue;
            }
            JsonObject teacher = AccountArea.teacher(data(), t);
            if (teacher == null) {
                continue;
            }
            String name = i < names.size() && !names.get(i).isEmpty() ? names.get(i) : Json.str(teacher, "realName");
            addMember(Json.str(g, "id"), t, name, false, userId);
        }
        return message("保存成功");
    }

    /** {teacherId, groupId}: a member leaves the group; the leader can't. */
    private JsonElement quitGroup(Exchange ex, JsonObject p) {
        JsonObject g = data().find("researchGroups", "id", str(p, "groupId"));
        if (g == null) {
            return message("群组不存在");
        }
        String teacherId = str(p, "teacherId");
        if (teacherId.equals(Json.str(g, "groupLeaderId"))) {
            return message("群主不能退出群组");
        }
        JsonObject m = membership(Json.str(g, "id"), teacherId);
        if (m == null) {
            return message("不在该群组中");
        }
        data().remove("researchGroupMembers", m);
        return message("退出成功");
    }

    /** {groupId}: the group is dissolved with its members and its activities. */
    private JsonElement deleteGroup(Exchange ex, JsonObject p) {
        JsonObject g = data().find("researchGroups", "id", str(p, "groupId"));
        if (g == null) {
            return message("群组不存在");
        }
        String groupId = Json.str(g, "id");
        for (JsonObject m : data().findAll("researchGroupMembers", "groupId", groupId)) {
            data().remove("researchGroupMembers", m);
        }
        for (JsonObject a : data().findAll("researchActivities", "groupId", groupId)) {
            removeActivity(a);
        }
        data().remove("researchGroups", g);
        return message("解散成功");
    }

    /** The districts that have schools. */
    private JsonElement areas(Exchange ex, JsonObject p) {
        JsonArray list = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        for (JsonObject s : data().list("schools")) {
            String code = Json.str(s, "districtCode");
            if (code != null && seen.add(code)) {
                list.add(Json.obj("code", code, "name", Json.str(s, "districtName")));
            }
        }
        return Json.obj("message", "success", "areaList", list);
    }

    /** {areaCode}: the schools of a district (or city or province). */
    private JsonElement schools(Exchange ex, JsonObject p) {
        String code = str(p, "areaCode");
        JsonArray list = new JsonArray();
        for (JsonObject s : data().list("schools")) {
            if (!code.isEmpty() && (code.equals(Json.str(s, "districtCode")) || code.equals(Json.str(s, "cityCode"))
                    || code.equals(Json.str(s, "areaCode")))) {
                list.add(Json.obj("id", Json.str(s, "id"), "name", Json.str(s, "name"), "schoolId", Json.str(s, "id"),
                        "schoolCode", Json.str(s, "code"), "school_code", Json.str(s, "code"),
                        "school_name", Json.str(s, "name"), "isNewRecord", false));
            }
        }
        return Json.obj("message", "success", "schoolList", list);
    }

    /** {schoolId}: the school's teachers with what they teach. */
    private JsonElement schoolTeachers(Exchange ex, JsonObject p) {
        String schoolId = str(p, "schoolId");
        JsonArray list = new JsonArray();
        for (JsonObject t : data().findAll("teachers", "schoolId", schoolId)) {
            list.add(Json.obj("teaId", Json.str(t, "uid"), "teaName", Json.str(t, "realName"), "list", teaching(t)));
        }
        return Json.obj("message", "success", "schoolList", list);
    }

    /** {schoolId, teacherName}: the school's teachers whose name holds the text. */
    private JsonElement searchTeacher(Exchange ex, JsonObject p) {
        String schoolId = str(p, "schoolId");
        String name = str(p, "teacherName").trim();
        JsonObject school = AccountArea.school(data(), schoolId);
        JsonArray list = new JsonArray();
        for (JsonObject t : data().findAll("teachers", "schoolId", schoolId)) {
            if (!name.isEmpty() && !Json.str(t, "realName", "").contains(name)) {
                continue;
            }
            list.add(Json.obj("teaId", Json.str(t, "uid"), "teaName", Json.str(t, "realName"),
                    "teaSchoolId", schoolId, "schoolName", Json.str(school, "name"),
                    "schoolArea", Json.str(school, "districtName"), "teaTel", Json.str(t, "phone"),
                    "teaRole", Json.str(t, "role"), "list", teaching(t)));
        }
        return Json.obj("message", "success", "teacherList", list);
    }

    // ---- activities ----

    /** {teacherId}: the stages (type) and subjects (course) an activity can be filed under. */
    private JsonElement initCourse(Exchange ex, JsonObject p) {
        JsonArray type = new JsonArray();
        for (JsonObject level : data().list("levels")) {
            type.add(Json.obj("id", Json.str(level, "id"), "name", Json.str(level, "name")));
        }
        JsonArray course = new JsonArray();
        for (JsonObject subject : data().list("subjects")) {
            course.add(Json.obj("id", Json.str(subject, "id"), "name", Json.str(subject, "name")));
        }
        return Json.obj("message", "success", "type", type, "course", course);
    }

    /** {teacherId, xueduan, xueke, pageSize, pageNum}: the activities the teacher released. */
    private JsonElement myActivities(Exchange ex, JsonObject p) {
        String teacherId = str(p, "teacherId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : data().list("researchActivities")) {
            if (teacherId.equals(Json.str(a, "createBy")) && activityMatches(a, p)) {
                found.add(a);
            }
        }
        return activityPage(found, p, "leaderSize");
    }

    /** {teacherId, xueduan, xueke, pageSize, pageNum}: the activities of groups the teacher joined. */
    private JsonElement joinedActivities(Exchange ex, JsonObject p) {
        String teacherId = str(p, "teacherId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : data().list("researchActivities")) {
            JsonObject m = membership(Json.str(a, "groupId"), teacherId);
            if (m != null && ACCEPTED.equals(Json.str(m, "acceptType")) && !teacherId.equals(Json.str(a, "createBy"))
                    && activityMatches(a, p)) {
                found.add(a);
            }
        }
        return activityPage(found, p, "memberSize");
    }

    /** {activityId}: the activity goes, with its attachments, feedback and comments. */
    private JsonElement deleteActivity(Exchange ex, JsonObject p) {
        JsonObject a = data().find("researchActivities", "id", str(p, "activityId"));
        if (a == null) {
            return message("活动不存在");
        }
        removeActivity(a);
        return message("删除成功");
    }

    /**
     * {activityName, endTime, acitvityGroup, xueke, xueduan, content, teacherName, teacherId, res}:
     * a new activity in a group the teacher leads; res names the uploaded attachments.
     */
    private JsonElement insertActivity(Exchange ex, JsonObject p) {
        String teacherId = str(p, "teacherId");
        JsonObject teacher = AccountArea.teacher(data(), teacherId);
        if (teacher == null) {
            return message("用户不存在");
        }
        String name = str(p, "activityName").trim();
        String endTime = str(p, "endTime").trim();
        if (name.isEmpty() || endTime.isEmpty()) {
            return message("活动名称和结束时间不能为空");
        }
        JsonObject g = data().find("researchGroups", "id", str(p, "acitvityGroup"));
        if (g == null || !teacherId.equals(Json.str(g, "groupLeaderId"))) {
            return message("请先创建群组");
        }
        String creator = str(p, "teacherName").isEmpty() ? Json.str(teacher, "realName") : str(p, "teacherName");
        JsonObject a = data().add("researchActivities", Json.obj("id", data().nextId("act_"), "activityName", name,
                "groupId", Json.str(g, "id"), "createBy", teacherId, "creator", creator,
                "xueduan", str(p, "xueduan"), "xueke", str(p, "xueke"), "endDate", endTime,
                "createDate", Data.now(), "content", str(p, "content")));
        for (String file : split(str(p, "res"))) {
            data().add("researchActivityFiles", Json.obj("id", data().nextId("af_"), "activityId", Json.str(a, "id"),
                    "fileName", fileName(file)));
        }
        return message("活动创建成功", "activityId", Json.str(a, "id"));
    }

    /**
     * {teacherId, activityId, groupId, num}: the activity, its group and members (who has handed
     * in feedback), its attachments, the teacher's own feedback, and the newest num comments.
     */
    private JsonElement activityDetail(Exchange ex, JsonObject p) {
        JsonObject a = data().find("researchActivities", "id", str(p, "activityId"));
        if (a == null) {
            return message("活动不存在");
        }
        String teacherId = str(p, "teacherId");
        String groupId = Json.str(a, "groupId");
        JsonObject g = data().find("researchGroups", "id", groupId);
        JsonArray group = new JsonArray();
        for (JsonObject m : members(groupId, false)) {
            String t = Json.str(m, "teacherId");
            group.add(Json.obj("teacherId", t, "teacherName", Json.str(m, "teacherName"),
                    "leaderFlag", "1".equals(Json.str(m, "leaderFlag")) ? 1 : 0,
                    "submitFlag", handedIn(a, t) ? "1" : "0"));
        }
        JsonArray files = new JsonArray();
        for (JsonObject f : data().findAll("researchActivityFiles", "activityId", Json.str(a, "id"))) {
            files.add(activityFileJson(Json.str(f, "fileName")));
        }
        List<JsonObject> comments = activityComments(Json.str(a, "id"));
        int num = (int) Json.num(p, "num", 5);
        JsonArray shown = new JsonArray();
        for (int i = 0; i < comments.size() && i < num; i++) {
            shown.add(commentJson(comments.get(i)));
        }
        return Json.obj("message", "success",
                "LeaderFlag", g != null && teacherId.equals(Json.str(g, "groupLeaderId")) ? "1" : "0",
                "count", comments.size(),
                "teachingActivity", activityJson(a),
                "groupInfo", g == null ? null : groupJson(g),
                "teachingFileList", files,
                "teachingGroup", group,
                "mapList", feedbackOf(Json.str(a, "id"), teacherId),
                "contentlist", shown);
    }

    /** {activityId, thisId}: a member's feedback, with the leader's evaluations of it. */
    private JsonElement memberFeedback(Exchange ex, JsonObject p) {
        JsonObject a = data().find("researchActivities", "id", str(p, "activityId"));
        if (a == null) {
            return message("活动不存在");
        }
        return Json.obj("message", "success", "mapList", feedbackOf(Json.str(a, "id"), str(p, "thisId")));
    }

    /**
     * {activityId, returnInfo, id, groupId, thisId, res}: feedback of member thisId written by id
     * (the member, or the group leader evaluating the member), with attachments res. Not after the
     * activity has ended.
     */
    private JsonElement insertFeedback(Exchange ex, JsonObject p) {
        JsonObject a = data().find("researchActivities", "id", str(p, "activityId"));
        if (a == null) {
            return message("活动不存在");
        }
        if (timeFlag(a) == ENDED) {
            return message("活动已结束");
        }
        String writer = str(p, "id");
        String member = str(p, "thisId").isEmpty() ? writer : str(p, "thisId");
        JsonObject g = data().find("researchGroups", "id", Json.str(a, "groupId"));
        boolean leader = g != null && writer.equals(Json.str(g, "groupLeaderId"));
        JsonObject m = membership(Json.str(a, "groupId"), member);
        if (m == null || !ACCEPTED.equals(Json.str(m, "acceptType")) || (!writer.equals(member) && !leader)) {
            return message("没有权限提交反馈");
        }
        String info = str(p, "returnInfo").trim();
        if (info.isEmpty()) {
            return message("反馈内容不能为空");
        }
        JsonArray files = new JsonArray();
        for (String file : split(str(p, "res"))) {
            files.add(fileName(file));
        }
        JsonObject t = AccountArea.teacher(data(), writer);
        data().add("researchReturns", Json.obj("id", data().nextId("ar_"), "activityId", Json.str(a, "id"),
                "groupId", Json.str(a, "groupId"), "thisId", member, "createBy", writer,
                "createbyName", Json.str(t, "realName", ""), "returnInfo", info, "createDate", Data.now(), "files", files));
        return message("提交成功");
    }

    /** {teacherId (the activity's id), num, row}: row comments from the num-th, newest first. */
    private JsonElement comments(Exchange ex, JsonObject p) {
        List<JsonObject> all = activityComments(str(p, "teacherId"));
        int from = Math.max(0, (int) Json.num(p, "num", 0));
        int row = (int) Json.num(p, "row", all.size());
        JsonArray list = new JsonArray();
        for (int i = from; i < all.size() && i < from + row; i++) {
            list.add(commentJson(all.get(i)));
        }
        return Json.obj("message", "success", "list", list);
    }

    /** {teacherId, activityId, content, teacherName}: a comment on the activity. */
    private JsonElement saveComment(Exchange ex, JsonObject p) {
        return addComment(p, "", "");
    }

    /** As saveComment, answering the comment of thisId (thisName). */
    private JsonElement replyComment(Exchange ex, JsonObject p) {
        return addComment(p, str(p, "thisId"), str(p, "thisName"));
    }

    /** {commentId}: the comment goes. */
    private JsonElement deleteComment(Exchange ex, JsonObject p) {
        JsonObject c = data().find("researchComments", "id", str(p, "commentId"));
        if (c == null) {
            return message("评论不存在");
        }
        data().remove("researchComments", c);
        return message("删除成功");
    }

    // ---- lesson plans ----

    /** {cpage, pageSize, createBy, treeIds}: the teacher's plans under a node of the textbook tree. */
    private JsonElement myPlans(Exchange ex, JsonObject p) {
        String createBy = str(p, "createBy");
        String tree = str(p, "treeIds");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject plan : data().list("researchPlans")) {
            String ids = Json.str(plan, "treeIds", "");
            if (createBy.equals(Json.str(plan, "createBy"))
                    && (tree.isEmpty() || ids.equals(tree) || ids.startsWith(tree + ","))) {
                found.add(plan);
            }
        }
        sortNewestFirst(found, "createDate");
        JsonObject page = pageOf(found.size(), p, "cpage", 10);
        JsonArray list = new JsonArray();
        for (JsonObject plan : slice(found, page)) {
            list.add(planJson(plan));
        }
        page.add("myPLlist", list);
        return page;
    }

    /** {planId, userId}: the owner makes the plan public. */
    private JsonElement publicPlan(Exchange ex, JsonObject p) {
        return setPublic(p, true);
    }

    /** {planId, userId}: the owner makes the plan private again. */
    private JsonElement cancelPublicPlan(Exchange ex, JsonObject p) {
        return setPublic(p, false);
    }

    /** {ids, type}: type 1 deletes own plans, type 2 removes shared or collected entries. */
    private JsonElement deletePlans(Exchange ex, JsonObject p) {
        List<String> ids = split(str(p, "ids"));
        String type = str(p, "type");
        int n = 0;
        for (String id : ids) {
            if ("1".equals(type)) {
                JsonObject plan = data().find("researchPlans", "id", id);
                if (plan != null) {
                    data().remove("researchPlans", plan);
                    for (JsonObject s : data().findAll("researchPlanShares", "planId", id)) {
                        data().remove("researchPlanShares", s);
                    }
                    n++;
                }
            } else if ("2".equals(type)) {
                JsonObject share = data().find("researchPlanShares", "id", id);
                if (share != null) {
                    data().remove("researchPlanShares", share);
                    n++;
                }
            }
        }
        return message(n > 0 ? "删除成功" : "删除失败，教案不存在");
    }

    /** {cpage, pageSize, createBy}: the plans shared with or collected by the teacher. */
    private JsonElement sharedPlans(Exchange ex, JsonObject p) {
        String teacherId = str(p, "createBy");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject s : data().findAll("researchPlanShares", "teacherId", teacherId)) {
            if (data().find("researchPlans", "id", Json.str(s, "planId")) != null) {
                found.add(s);
            }
        }
        sortNewestFirst(found, "createDate");
        JsonObject page = pageOf(found.size(), p, "cpage", 10);
        JsonArray list = new JsonArray();
        for (JsonObject s : slice(found, page)) {
            JsonObject plan = data().find("researchPlans", "id", Json.str(s, "planId"));
            JsonObject author = AccountArea.teacher(data(), Json.str(plan, "createBy"));
            list.add(Json.obj("id", Json.str(s, "id"), "plan_id", Json.str(plan, "id"), "name", Json.str(plan, "name"),
                    "tname", Json.str(author, "realName"), "create_by", Json.str(plan, "createBy"),
                    "type", Json.str(s, "type")));
        }
        page.add("sharePLlist", list);
        return page;
    }

    /** {planId}: the plan with its HTML body. */
    private JsonElement planDetail(Exchange ex, JsonObject p) {
        JsonObject plan = data().find("researchPlans", "id", str(p, "planId"));
        if (plan == null) {
            return message("教案不存在");
        }
        JsonObject out = planJson(plan);
        out.addProperty("message", "success");
        return out;
    }

    /** {planId}: a reader opened the plan from the library; it is counted and returned under child. */
    private JsonElement clickPlan(Exchange ex, JsonObject p) {
        JsonObject plan = data().find("researchPlans", "id", str(p, "planId"));
        if (plan == null) {
            return message("教案不存在");
        }
        plan.addProperty("clickNum", Json.num(plan, "clickNum", 0) + 1);
        return Json.obj("message", "success", "clickNum", Json.num(plan, "clickNum", 0), "child", planJson(plan));
    }

    /**
     * {createBy, plName, contentHtml, treeSubject, treeIds, tophtml, fileName, versionId, levelId,
     * subjectId}: a new private plan filed under grade,textbook,unit[,section].
     */
    private JsonElement insertPlan(Exchange ex, JsonObject p) {
        String createBy = str(p, "createBy");
        if (AccountArea.teacher(data(), createBy) == null) {
            return message("用户不存在");
        }
        String name = str(p, "plName").trim();
        if (name.isEmpty()) {
            return message("教案名称不能为空");
        }
        List<String> tree = split(str(p, "treeIds"));
        if (tree.size() < 3) {
            return message("请选择年级、学科和章节");
        }
        String now = Data.now();
        JsonObject plan = data().add("researchPlans", Json.obj("id", data().nextId("pl_"), "name", name,
                "createBy", createBy, "treeIds", join(tree), "subject", str(p, "treeSubject"),
                "contentHtml", str(p, "contentHtml"), "tophtml", str(p, "tophtml"), "fileName", str(p, "fileName"),
                "levelId", str(p, "levelId"), "subjectId", str(p, "subjectId"), "versionId", str(p, "versionId"),
                "publicFlg", "0", "publicDate", "", "createDate", now, "updateDate", now,
                "clickNum", 0, "collectNum", 0, "downNum", 0));
        return message("新增成功", "planId", Json.str(plan, "id"));
    }

    /** {PLids, GMids, createBy}: the plans are shared with those teachers. */
    private JsonElement sharePlan(Exchange ex, JsonObject p) {
        String createBy = str(p, "createBy");
        List<String> teachers = split(str(p, "GMids"));
        List<JsonObject> plans = new ArrayList<>();
        for (String id : split(str(p, "PLids"))) {
            JsonObject plan = data().find("researchPlans", "id", id);
            if (plan != null) {
                plans.add(plan);
            }
        }
        if (plans.isEmpty()) {
            return message("教案不存在");
        }
        if (teachers.isEmpty()) {
            return message("请选择组员");
        }
        for (JsonObject plan : plans) {
            for (String t : teachers) {
                if (t.equals(createBy) || AccountArea.teacher(data(), t) == null || share(Json.str(plan, "id"), t, SHARED) != null) {
                    continue;
                }
                data().add("researchPlanShares", Json.obj("id", data().nextId("ps_"), "planId", Json.str(plan, "id"),
                        "teacherId", t, "fromBy", createBy, "type", SHARED, "createDate", Data.now()));
            }
        }
        return message("共享成功");
    }

    /**
     * {userId, pageSize, currentPage, xueduan, xueke, banben, subject_Id, chapter_id, node_id}: the
     * public plans of a stage, subject, version, textbook, unit and section (each optional),
     * newest first; type 1 marks those the user collected.
     */
    private JsonElement publicPlans(Exchange ex, JsonObject p) {
        String userId = str(p, "userId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject plan : data().list("researchPlans")) {
            if (!"1".equals(Json.str(plan, "publicFlg"))) {
                continue;
            }
            JsonObject f = planJson(plan);
            if (any(str(p, "xueduan"), Json.str(f, "levelId")) && any(str(p, "xueke"), Json.str(f, "subjectId"))
                    && any(str(p, "banben"), Json.str(f, "versionId")) && any(str(p, "subject_Id"), Json.str(f, "subject_Id"))
                    && any(str(p, "chapter_id"), Json.str(f, "chapter_id")) && any(str(p, "node_id"), Json.str(f, "node_id"))) {
                found.add(plan);
            }
        }
        sortNewestFirst(found, "publicDate");
        int size = Math.max(1, (int) Json.num(p, "pageSize", 8));
        int total = found.size();
        int endPage = Math.max(1, (total + size - 1) / size);
        int current = Math.min(Math.max(1, (int) Json.num(p, "currentPage", 1)), endPage);
        JsonArray list = new JsonArray();
        for (int i = (current - 1) * size; i < total && i < current * size; i++) {
            JsonObject plan = found.get(i);
            JsonObject author = AccountArea.teacher(data(), Json.str(plan, "createBy"));
            JsonObject school = AccountArea.school(data(), Json.str(author, "schoolId"));
            JsonObject row = planJson(plan);
            row.addProperty("type", share(Json.str(plan, "id"), userId, COLLECTED) != null ? 1 : 0);
            row.add("teacher", Json.obj("id", Json.str(author, "uid"), "realname", Json.str(author, "realName"),
                    "officeName", Json.str(school, "name")));
            list.add(row);
        }
        return Json.obj("message", "success", "page", Json.obj("currentPage", current, "pageSize", size,
                "totalRows", total, "endPage", endPage, "list", list));
    }

    /** {userId, teacherId, planId}: the user collects a public plan of another teacher. */
    private JsonElement collectPlan(Exchange ex, JsonObject p) {
        String userId = str(p, "userId");
        JsonObject plan = data().find("researchPlans", "id", str(p, "planId"));
        if (plan == null || !"1".equals(Json.str(plan, "publicFlg"))) {
            return message("教案不存在");
        }
        if (userId.equals(Json.str(plan, "createBy"))) {
            return message("不能收藏自己创建的教案");
        }
        if (share(Json.str(plan, "id"), userId, COLLECTED) != null) {
            return message("该教案已收藏");
        }
        data().add("researchPlanShares", Json.obj("id", data().nextId("ps_"), "planId", Json.str(plan, "id"),
                "teacherId", userId, "fromBy", Json.str(plan, "createBy"), "type", COLLECTED, "createDate", Data.now()));
        plan.addProperty("collectNum", Json.num(plan, "collectNum", 0) + 1);
        return message("收藏成功");
    }

    // ---- attachments ----

    /** GET 9004 /resource/xshare/prepareLesson/activity/file/{name}: a file of the FTP store. */
    private void attachment(Exchange ex) throws IOException {
        Path dir = data().ftpHome().resolve(ACTIVITY_DIR).toAbsolutePath().normalize();
        Path file = dir.resolve(ex.pathParam("name")).normalize();
        if (!file.startsWith(dir) || !file.getParent().equals(dir) || !Files.isRegularFile(file)) {
            ex.notFound("no file " + ex.pathParam("name"));
            return;
        }
        ex.send(200, contentType(extension(file.getFileName().toString())), Files.readAllBytes(file));
    }

    /** The seeded attachments that the FTP store doesn't hold yet: a picture, or a short text. */
    private void writeSeedAttachments() {
        List<String> names = new ArrayList<>();
        for (JsonObject f : data().list("researchActivityFiles")) {
            names.add(Json.str(f, "fileName"));
        }
        for (JsonObject r : data().list("researchReturns")) {
            names.addAll(Json.strings(r.getAsJsonArray("files")));
        }
        try {
            Path dir = data().ftpHome().resolve(ACTIVITY_DIR);
            Files.createDirectories(dir);
            for (String name : names) {
                Path file = dir.resolve(name);
                if (Files.exists(file)) {
                    continue;
                }
                String ext = extension(name);
                if (IMAGE.contains(ext)) {
                    BufferedImage img = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
                    Graphics2D gr = img.createGraphics();
                    gr.setColor(new Color(0x53, 0x9c, 0xff));
                    gr.fillRect(0, 0, 160, 120);
                    gr.dispose();
                    ImageIO.write(img, "jpg".equals(ext) || "jpeg".equals(ext) ? "jpg" : "png", file.toFile());
                } else {
                    Files.write(file, ("attachment " + name + "\n").getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot write the seeded attachments", e);
        }
    }

    // ---- helpers ----

    private static String str(JsonObject p, String key) {
        return Json.str(p, key, "");
    }

    private static JsonObject message(String text, Object... more) {
        JsonObject o = Json.obj(more);
        o.addProperty("message", text);
        return o;
    }

    /** The non-empty items of a comma-joined list, trimmed. */
    private static List<String> split(String text) {
        List<String> out = new ArrayList<>();
        for (String s : text.split(",")) {
            if (!s.trim().isEmpty()) {
                out.add(s.trim());
            }
        }
        return out;
    }

    private static String join(List<String> items) {
        StringBuilder b = new StringBuilder();
        for (String s : items) {
            if (b.length() > 0) {
                b.append(',');
            }
            b.append(s);
        }
        return b.toString();
    }

    /** An empty filter, or "0" (the app's "全部"), takes any value. */
    private static boolean any(String filter, String value) {
        return filter.isEmpty() || filter.equals("0") || filter.equals(value);
    }

    /** Newest first by a time key; of two records with the same time, the one added later first. */
    private static void sortNewestFirst(List<JsonObject> list, final String key) {
        Collections.reverse(list);
        Collections.sort(list, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Json.str(b, key, "").compareTo(Json.str(a, key, ""));
            }
        });
    }

    /** cpage/pageSize paging in the lesson-plan lists' shape (curPage, count, afterPage …). */
    private static JsonObject pageOf(int count, JsonObject p, String pageKey, int defaultSize) {
        int size = Math.max(1, (int) Json.num(p, "pageSize", defaultSize));
        int endPage = Math.max(1, (count + size - 1) / size);
        int cur = Math.max(1, (int) Json.num(p, pageKey, 1));
        return Json.obj("message", "success", "count", count, "curPage", cur, "pageSize", size, "startPage", 1,
                "endPage", endPage, "beforePage", Math.max(1, cur - 1), "afterPage", Math.min(cur + 1, endPage));
    }

    private static List<JsonObject> slice(List<JsonObject> all, JsonObject page) {
        int size = (int) Json.num(page, "pageSize", 10);
        int from = ((int) Json.num(page, "curPage", 1) - 1) * size;
        return from >= all.size() ? Collections.<JsonObject>emptyList() : all.subList(from, Math.min(all.size(), from + size));
    }

    private static String extension(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    private static String contentType(String ext) {
        if (IMAGE.contains(ext)) {
            return "image/" + ("jpg".equals(ext) ? "jpeg" : ext);
        }
        if (VIDEO.contains(ext)) {
            return "mp4".equals(ext) ? "video/mp4" : "video/" + ext;
        }
        if (AUDIO.contains(ext)) {
            return "mp3".equals(ext) ? "audio/mpeg" : "audio/" + ext;
        }
        switch (ext) {
            case "doc":
                return "application/msword";
            case "docx":
                return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            case "ppt":
                return "application/vnd.ms-powerpoint";
            case "pptx":
                return "application/vnd.openxmlformats-officedocument.presentationml.presentation";
            case "xls":
                return "application/vnd.ms-excel";
            case "xlsx":
                return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            default:
                return "application/octet-stream";
        }
    }

    /** The name of an uploaded file: the last segment of what the app sends. */
    private static String fileName(String sent) {
        return sent.substring(sent.lastIndexOf('/') + 1);
    }

    private String fileUrl(String name) {
        return "http://" + host() + ":" + PlatformServer.TEACHER + RESOURCE_PATH + ACTIVITY_DIR + name;
    }

    /** An activity attachment as TActionDetailInfoBean…TeachingFileListBean. */
    private JsonObject activityFileJson(String name) {
        JsonObject f = Json.obj("fileName", name, "filePath", ACTIVITY_DIR, "fileType", extension(name));
        addPlayUrls(f, name);
        return f;
    }

    /** A feedback attachment as TAFeedbackDetailBean…TeachingFileBean. */
    private JsonObject feedbackFileJson(String name) {
        JsonObject f = Json.obj("fileRealName", name);
        addPlayUrls(f, name);
        return f;
    }

    private void addPlayUrls(JsonObject f, String name) {
        String ext = extension(name);
        f.add("imgList", IMAGE.contains(ext) ? Json.arr(fileUrl(name)) : new JsonArray());
        f.addProperty("andriodVideoPlay", VIDEO.contains(ext) ? fileUrl(name) : "");
        f.addProperty("andriodAudioPlay", AUDIO.contains(ext) ? fileUrl(name) : "");
    }

    private JsonObject groupJson(JsonObject g) {
        return Json.obj("id", Json.str(g, "id"), "groupId", Json.str(g, "id"), "groupName", Json.str(g, "groupName"),
                "groupLeaderId", Json.str(g, "groupLeaderId"), "leaderName", Json.str(g, "leaderName"),
                "createBy", Json.str(g, "createBy"), "createDate", Json.str(g, "createDate"),
                "updateBy", Json.str(g, "createBy"), "updateDate", Json.str(g, "updateDate"), "delFlag", "0");
    }

    private JsonObject memberJson(JsonObject m) {
        return Json.obj("id", Json.str(m, "id"), "groupId", Json.str(m, "groupId"), "teacherId", Json.str(m, "teacherId"),
                "userId", Json.str(m, "teacherId"), "teacherName", Json.str(m, "teacherName"),
                "leaderFlag", Json.str(m, "leaderFlag"), "acceptType", Json.str(m, "acceptType"),
                "createBy", Json.str(m, "createBy"), "createDate", Json.str(m, "createDate"), "delFlag", "0");
    }

    /** The group's members, the leader first; invited teachers too when withInvited. */
    private List<JsonObject> members(String groupId, boolean withInvited) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : data().findAll("researchGroupMembers", "groupId", groupId)) {
            if (withInvited || ACCEPTED.equals(Json.str(m, "acceptType"))) {
                if ("1".equals(Json.str(m, "leaderFlag"))) {
                    out.add(0, m);
                } else {
                    out.add(m);
                }
            }
        }
        return out;
    }

    private JsonObject membership(String groupId, String teacherId) {
        for (JsonObject m : data().findAll("researchGroupMembers", "groupId", groupId)) {
            if (teacherId.equals(Json.str(m, "teacherId"))) {
                return m;
            }
        }
        return null;
    }

    private List<JsonObject> invitations(String teacherId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : data().findAll("researchGroupMembers", "teacherId", teacherId)) {
            if (INVITED.equals(Json.str(m, "acceptType"))
                    && data().find("researchGroups", "id", Json.str(m, "groupId")) != null) {
                out.add(m);
            }
        }
        return out;
    }

    private void addMember(String groupId, String teacherId, String name, boolean leader, String by) {
        data().add("researchGroupMembers", Json.obj("id", data().nextId("gm_"), "groupId", groupId,
                "teacherId", teacherId, "teacherName", name, "leaderFlag", leader ? "1" : "0",
                "acceptType", leader ? ACCEPTED : INVITED, "createBy", by, "createDate", Data.now()));
    }

    /** What a teacher teaches, as the teacher lists' "list". */
    private JsonArray teaching(JsonObject t) {
        JsonObject school = AccountArea.school(data(), Json.str(t, "schoolId"));
        JsonArray list = new JsonArray();
        for (JsonObject teaching : Json.objects(t.getAsJsonArray("teaching"))) {
            JsonObject subject = AccountArea.subject(data(), Json.str(teaching, "subjectId"));
            list.add(Json.obj("classId", Json.str(teaching, "classId"), "schoolId", Json.str(t, "schoolId"),
                    "subjectId", Json.str(teaching, "subjectId"), "subjectCourseName", Json.str(subject, "name"),
                    "schoolName", Json.str(school, "name"), "schoolNo", Json.str(school, "code")));
        }
        return list;
    }

    private static boolean activityMatches(JsonObject a, JsonObject p) {
        return any(str(p, "xueduan"), Json.str(a, "xueduan", "")) && any(str(p, "xueke"), Json.str(a, "xueke", ""));
    }

    /** A page (pageNum, pageSize) of activities, newest first, with the total under sizeKey. */
    private JsonElement activityPage(List<JsonObject> found, JsonObject p, String sizeKey) {
        sortNewestFirst(found, "createDate");
        int size = Math.max(1, (int) Json.num(p, "pageSize", 10));
        int pageNum = Math.max(1, (int) Json.num(p, "pageNum", 1));
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * size; i < found.size() && i < pageNum * size; i++) {
            JsonObject a = found.get(i);
            int sum = 0;
            int handedIn = 0;
            for (JsonObject m : members(Json.str(a, "groupId"), false)) {
                sum++;
                if (handedIn(a, Json.str(m, "teacherId"))) {
                    handedIn++;
                }
            }
            list.add(Json.obj("submitCount", handedIn, "submitSum", sum, "timeFlag", timeFlag(a),
                    "teachingActivity", activityJson(a)));
        }
        return Json.obj("message", "success", "curPage", pageNum, sizeKey, found.size(), "mapList", list);
    }

    private JsonObject activityJson(JsonObject a) {
        return Json.obj("id", Json.str(a, "id"), "activityName", Json.str(a, "activityName"),
                "creator", Json.str(a, "creator"), "createBy", Json.str(a, "createBy"), "groupId", Json.str(a, "groupId"),
                "endDate", Json.str(a, "endDate"), "content", Json.str(a, "content"), "xueduan", Json.str(a, "xueduan"),
                "xueke", Json.str(a, "xueke"), "createDate", Json.str(a, "createDate"));
    }

    /** RUNNING until the end time has passed; an end time that doesn't parse never ends. */
    private static int timeFlag(JsonObject a) {
        String end = Json.str(a, "endDate", "");
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(pattern);
                f.setLenient(false);
                long t = f.parse(end).getTime();
                if (pattern.equals("yyyy-MM-dd")) {
                    t += 24L * 3600 * 1000;
                }
                return t > System.currentTimeMillis() ? RUNNING : ENDED;
            } catch (ParseException e) {
                // next pattern
            }
        }
        return RUNNING;
    }

    /** Whether the member has handed in own feedback on the activity. */
    private boolean handedIn(JsonObject a, String teacherId) {
        for (JsonObject r : data().findAll("researchReturns", "activityId", Json.str(a, "id"))) {
            if (teacherId.equals(Json.str(r, "thisId")) && teacherId.equals(Json.str(r, "createBy"))) {
                return true;
            }
        }
        return false;
    }

    /** The feedback belonging to a member, oldest first. */
    private JsonArray feedbackOf(String activityId, String teacherId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : data().findAll("researchReturns", "activityId", activityId)) {
            if (teacherId.equals(Json.str(r, "thisId"))) {
                rows.add(r);
            }
        }
        sortNewestFirst(rows, "createDate");
        Collections.reverse(rows);
        JsonArray out = new JsonArray();
        for (JsonObject r : rows) {
            JsonArray files = new JsonArray();
            for (String name : Json.strings(r.getAsJsonArray("files"))) {
                files.add(feedbackFileJson(name));
            }
            out.add(Json.obj("id", Json.str(r, "id"), "returnInfo", Json.str(r, "returnInfo"),
                    "createBy", Json.str(r, "createBy"), "createbyName", Json.str(r, "createbyName"),
                    "thisId", Json.str(r, "thisId"), "createDate", Json.str(r, "createDate"), "teachingFile", files));
        }
        return out;
    }

    private List<JsonObject> activityComments(String activityId) {
        List<JsonObject> list = data().findAll("researchComments", "activityId", activityId);
        sortNewestFirst(list, "createDate");
        return list;
    }

    private JsonObject commentJson(JsonObject c) {
        return Json.obj("id", Json.str(c, "id"), "activityId", Json.str(c, "activityId"),
                "commentContent", Json.str(c, "commentContent"), "createBy", Json.str(c, "createBy"),
                "createbyName", Json.str(c, "createbyName"), "createDate", Json.str(c, "createDate"),
                "returnBy", Json.str(c, "returnBy", ""), "returnbyName", Json.str(c, "returnbyName", ""), "delFlag", "0");
    }

    private JsonElement addComment(JsonObject p, String replyTo, String replyName) {
        JsonObject a = data().find("researchActivities", "id", str(p, "activityId"));
        if (a == null) {
            return message("活动不存在");
        }
        String teacherId = str(p, "teacherId");
        JsonObject t = AccountArea.teacher(data(), teacherId);
        if (t == null) {
            return message("用户不存在");
        }
        String content = str(p, "content").trim();
        if (content.isEmpty()) {
            return message("评论内容不能为空");
        }
        String name = str(p, "teacherName").isEmpty() ? Json.str(t, "realName") : str(p, "teacherName");
        data().add("researchComments", Json.obj("id", data().nextId("ac_"), "activityId", Json.str(a, "id"),
                "commentContent", content, "createBy", teacherId, "createbyName", name, "createDate", Data.now(),
                "returnBy", replyTo, "returnbyName", replyName));
        return message(replyTo.isEmpty() ? "评论成功" : "回复成功");
    }

    /** The activity and everything that hangs on it. */
    private void removeActivity(JsonObject a) {
        String id = Json.str(a, "id");
        for (String key : new String[]{"researchActivityFiles", "researchReturns", "researchComments"}) {
            for (JsonObject o : data().findAll(key, "activityId", id)) {
                data().remove(key, o);
            }
        }
        data().remove("researchActivities", a);
    }

    private JsonElement setPublic(JsonObject p, boolean open) {
        JsonObject plan = data().find("researchPlans", "id", str(p, "planId"));
        if (plan == null) {
            return message("教案不存在");
        }
        if (!str(p, "userId").equals(Json.str(plan, "createBy"))) {
            return message("只能公开自己的教案");
        }
        String now = Data.now();
        plan.addProperty("publicFlg", open ? "1" : "0");
        plan.addProperty("publicDate", open ? now : "");
        plan.addProperty("updateDate", now);
        return message(open ? "公开成功" : "取消公开成功");
    }

    private JsonObject share(String planId, String teacherId, String type) {
        for (JsonObject s : data().findAll("researchPlanShares", "planId", planId)) {
            if (teacherId.equals(Json.str(s, "teacherId")) && type.equals(Json.str(s, "type"))) {
                return s;
            }
        }
        return null;
    }

    /**
     * A plan in the lists' shape: grade_Id, subject_Id (the textbook), chapter_id and node_id from
     * its treeIds, and the textbook's stage, subject and version.
     */
    private JsonObject planJson(JsonObject plan) {
        List<String> tree = split(Json.str(plan, "treeIds", ""));
        String textbookId = tree.size() > 1 ? tree.get(1) : "";
        JsonObject tb = data().find("textbooks", "id", textbookId);
        String updateDate = Json.str(plan, "publicDate", "").isEmpty() ? Json.str(plan, "updateDate") : Json.str(plan, "publicDate");
        return Json.obj("id", Json.str(plan, "id"), "name", Json.str(plan, "name"), "subject", Json.str(plan, "subject"),
                "content", Json.str(plan, "contentHtml"), "contentHtml", Json.str(plan, "contentHtml"),
                "createBy", Json.str(plan, "createBy"), "create_by", Json.str(plan, "createBy"),
                "createDate", Json.str(plan, "createDate"), "create_date", Json.str(plan, "createDate"),
                "updateDate", updateDate, "update_date", updateDate, "publicFlg", Json.str(plan, "publicFlg"),
                "publicDate", Json.str(plan, "publicDate"), "treeIds", Json.str(plan, "treeIds"),
                "grade_Id", tree.size() > 0 ? tree.get(0) : "", "subject_Id", textbookId,
                "chapter_id", tree.size() > 2 ? tree.get(2) : "", "node_id", tree.size() > 3 ? tree.get(3) : "",
                "levelId", tb != null ? Json.str(tb, "levelId") : Json.str(plan, "levelId"),
                "subjectId", tb != null ? Json.str(tb, "subjectId") : Json.str(plan, "subjectId"),
                "versionId", tb != null ? Json.str(tb, "versionId") : Json.str(plan, "versionId"),
                "clickNum", Json.num(plan, "clickNum", 0), "collectNum", Json.num(plan, "collectNum", 0),
                "downNum", Json.num(plan, "downNum", 0), "fileName", Json.str(plan, "fileName", ""), "delFlag", "0");
    }
}
