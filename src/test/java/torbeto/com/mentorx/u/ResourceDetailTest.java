/*
 * Opens resource detail screens from rows of the personal centre's tabs. tapRow logs in, picks a
 * tab, finds the list of the visible fragment, taps the row with the title and returns the Intent
 * that tap started. The tests then drive the video or image detail screen: comment count, collect
 * and share refusals, and posting, replying to and deleting comments. They also collect another
 * teacher's resource, checking server records after each action.
 */
package torbeto.com.mentorx.u;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import schoolplatform.Json;
import torbeto.com.mentorx.R;

/** A resource's detail, its comments and collecting it. */
public class ResourceDetailTest extends ResourceTest {

    /** Opens the centre on a tab and gives the Intent a tap on the row with this title sends. */
    private static Intent tapRow(int tab, String title) {
        login();
        ResourcesActivity a = open(ResourcesActivity.class, new Intent(RuntimeEnvironment.getApplication(), ResourcesActivity.class));
        click(a, tab);
        RecyclerView list = null;
        // Each tab's fragment holds a list with the same id, so the loop keeps the list of the
        // visible fragment; list stays null if none is visible.
        for (android.support.v4.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            list = f.isVisible() ? (RecyclerView) f.getView().findViewById(R.id.recyclerView) : list;
        }
        // Arguments are evaluated left to right, so rows waits for the list to fill before rowWith
        // reads it.
        clickInRow(rows(list, -1), rowWith(list, title), 0);
        close(a);
        // The Intent was recorded on the activity's shadow at the tap, so it can still be read
        // after the screen is destroyed.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void commentReplyAndDelete() {
        VideoPlayerActivity v = open(VideoPlayerActivity.class, tapRow(R.id.resourcesActivity_upload_rb, "有理数概念讲解"));
        RecyclerView comments = rows((RecyclerView) v.findViewById(R.id.video_RecyclerView), 2);
        // The label counts the two seeded comments.
        assertEquals("全部评论:(2)", textOf(v.getWindow().getDecorView(), R.id.video_comment_count));
        click(v, R.id.video_collect);
        assertEquals("不能收藏自己上传的资源~", ShadowToast.getTextOfLatestToast());
        click(v, R.id.video_share);
        // The chooser is read from the application's shadow; the share Intent itself is its
        // EXTRA_INTENT, and its text carries the resource's file path.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("/resource/2001/r1001.mp4"));

        // Sending with no text is refused. The posted comment then takes the list from two rows to
        // three.
        click(v, R.id.video_huifu);
        click(v, R.id.video_bottom_tv);
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        type(v, R.id.video_bottom_edit, "下周讲绝对值");
        click(v, R.id.video_bottom_tv);
        rows(comments, 3);

        // Tapping a comment row targets a reply: the send button shows the reply label. The stored
        // reply names the logged-in teacher as reply_user_id and the comment's author as
        // frontuser_id.
        clickInRow(comments, rowWith(comments, "数轴部分很直观"), 0);
        assertEquals("回复", textOf(v.getWindow().getDecorView(), R.id.video_bottom_tv));
        type(v, R.id.video_bottom_edit, "谢谢");
        click(v, R.id.video_bottom_tv);
        rows(comments, 4);
        JsonObject reply = server.data().find("resourceComments", "content", "谢谢");
        assertEquals("tea_101_2001", Json.str(reply, "reply_user_id"));
        assertEquals("tea_101_2002", Json.str(reply, "frontuser_id"));

        // Tapping one's own comment opens a confirm popup. Confirming removes the row and the
        // record, and the count reads three: two seeded plus the comment plus the reply, minus the
        // deleted one.
        clickInRow(comments, rowWith(comments, "下周讲绝对值"), 0);
        popup().findViewById(R.id.tv_pop_dialog_save).performClick();
        rows(comments, 3);
        assertEquals("全部评论:(3)", textOf(v.getWindow().getDecorView(), R.id.video_comment_count));
        assertNull(server.data().find("resourceComments", "content", "下周讲绝对值"));
        close(v);
    }

    @Test
    public void collectSomeoneElsesResource() {
        // The shared tab's row opens the image detail screen. The test waits for the title so the
        // detail has loaded before collecting.
        ImagsDeatilActivity d = open(ImagsDeatilActivity.class, tapRow(R.id.resourcesActivity_collect_rb, "有理数单元测试卷"));
        waitUntil(() -> textOf(d.getWindow().getDecorView(), R.id.video_resources_name).contains("有理数单元测试卷"));
        click(d, R.id.video_collect);
        waitForToast("收藏成功");
        assertEquals("已收藏", textOf(d.getWindow().getDecorView(), R.id.collect_text));
        // The new favourite points at r1005 and is stored with type "0".
        List<JsonObject> mine = server.data().findAll("resourceFavorites", "userId", "tea_101_2001");
        assertEquals("r1005", Json.str(mine.get(mine.size() - 1), "resourceId"));
        assertEquals("0", Json.str(mine.get(mine.size() - 1), "type"));
        close(d);
    }

    /** A private resource is not offered for sharing. */
    @Test
    public void privateResourceIsNotShared() {
        // The upload tab row for r1004, which is seeded as private, makes share refuse with a
        // toast instead of starting a chooser.
        VideoPlayerActivity v = open(VideoPlayerActivity.class, tapRow(R.id.resourcesActivity_upload_rb, "三角形内角和微课"));
        waitUntil(() -> textOf(v.getWindow().getDecorView(), R.id.video_resources_name).contains("三角形内角和微课"));
        click(v, R.id.video_share);
        assertEquals("此资源不可分享", ShadowToast.getTextOfLatestToast());
        close(v);
    }
}
