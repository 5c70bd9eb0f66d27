/*
 * Browses the public list. r1004 is given the state that publishing stores, then the test checks
 * the all-resources tab's order under its two sort buttons and the three outcomes of the collect
 * swipe button. Finally it checks that the second and third tabs each show one expected row.
 */
package torbeto.com.mentorx.u;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import schoolplatform.Json;
import torbeto.com.mentorx.R;

/** The public resources, sorted, by tab, and collected from the list. */
public class PublicResourcesActivityTest extends ResourceTest {

    /**
     * Waits for exactly count rows in the fragment's list, then returns it.
     */
    private static RecyclerView listOf(Fragment f, int count) {
        return rows((RecyclerView) f.getView().findViewById(R.id.allresource_RecyclerView), count);
    }

    private static void collect(RecyclerView list, String title) {
        clickInRow(list, rowWith(list, title), R.id.cehua_shoucang);
    }

    @Test
    public void browseSortCollect() {
        // Gives r1004 the state the publish action stores, so it shows among the five public rows.
        record("resources", "r1004").addProperty("state", "3");
        login();
        PublicResourcesActivity p = open(PublicResourcesActivity.class, new Intent(RuntimeEnvironment.getApplication(), PublicResourcesActivity.class));
        RecyclerView all = listOf(p.allResourcesFragment, 5);
        assertEquals(0, rowWith(all, "三角形内角和微课"));
        click(p, R.id.shijian_px);
        // Sorting reloads the list, so the test waits for the new first row and looks the list up
        // again on each check.
        waitUntil(() -> rowWith(listOf(p.allResourcesFragment, 5), "济南的冬天") == 0);
        click(p, R.id.dianji_px);
        waitUntil(() -> rowWith(listOf(p.allResourcesFragment, 5), "三角形内角和微课") == 0);

        all = listOf(p.allResourcesFragment, 5);
        // Collecting one's own upload and an already collected one are refused with immediate
        // toasts. Only the third collect reaches the server, so only it is waited for.
        collect(all, "有理数概念讲解");
        assertEquals("不能收藏自己上传的资源", ShadowToast.getTextOfLatestToast());
        collect(all, "济南的冬天");
        assertEquals("该资源已收藏过", ShadowToast.getTextOfLatestToast());
        collect(all, "有理数单元测试卷");
        waitForToast("收藏成功");
        List<JsonObject> mine = server.data().findAll("resourceFavorites", "userId", "tea_101_2001");
        // The last of the teacher's favourites returned by findAll is taken as the one just added.
        assertEquals("r1005", Json.str(mine.get(mine.size() - 1), "resourceId"));

        click(p, R.id.R2);
        // rowWith throws AssertionError when no row matches, so these lines are assertions too.
        rowWith(listOf(p.microClassFragment, 1), "三角形内角和微课");
        click(p, R.id.R3);
        rowWith(listOf(p.goodResourcesFragment, 1), "数轴示意图");
        close(p);
    }
}
