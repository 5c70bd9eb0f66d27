/*
 * Opens SearchActivity from the centre's title menu and searches by keyword through an Enter
 * key-up on the field. The upload fragment, and the collect tab's label and list, show only
 * matches. The test then loads more until the end toast, searches a new keyword and checks that
 * the upload list holds only the new result, not the old page plus the new one.
 */
package torbeto.com.mentorx.u;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import torbeto.com.mentorx.R;

/** Searching my resources by keyword across the tabs. */
public class SearchActivityTest extends ResourceTest {

    @Test
    public void keywordFiltersEachTab() {
        login();
        ResourcesActivity a = open(ResourcesActivity.class, new Intent(RuntimeEnvironment.getApplication(), ResourcesActivity.class));
        click(a, R.id.head_title_RelativeLayout);
        popup().findViewById(R.id.pop_menu_search).performClick();
        // The search Intent stays on the destroyed centre's shadow and is read from there.
        close(a);
        SearchActivity s = open(SearchActivity.class, shadowOf(a).getNextStartedActivity());
        type(s, R.id.searchActivity_EditText, "有理数");
        // Only a key-up Enter is dispatched, and it starts the search.
        s.findViewById(R.id.searchActivity_EditText).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        RecyclerView mine = rows((RecyclerView) s.mMyUploadFragment.getView().findViewById(R.id.recyclerView), 1);
        rowWith(mine, "有理数概念讲解");
        waitUntil(() -> "收藏与共享的(1)".equals(textOf(s.getWindow().getDecorView(), R.id.resourcesActivity_collect_rb)));
        click(s, R.id.resourcesActivity_collect_rb);
        RecyclerView shared = rows((RecyclerView) s.mShareFragment.getView().findViewById(R.id.recyclerView), 1);
        rowWith(shared, "有理数单元测试卷");
        // A new keyword after loading more shows only its own results.
        click(s, R.id.resourcesActivity_upload_rb);
        ((BGARefreshLayout) s.mMyUploadFragment.getView().findViewById(R.id.recyclerView_BGARefreshLayout)).beginLoadingMore();
        waitForToast("没有更多资源咯~");
        // Runs main-looper tasks posted within the next second, so any work the load-more
        // scheduled finishes before the new search.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        type(s, R.id.searchActivity_EditText, "数轴");
        s.findViewById(R.id.searchActivity_EditText).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // The wait looks at the last row, so appended results would also satisfy it; the count
        // check after it rules that out.
        waitUntil(() -> mine.getAdapter().getItemCount() > 0 && "资源名称:数轴示意图".equals(
                textOf(row(mine, mine.getAdapter().getItemCount() - 1), R.id.resourcesActivity_item_title_TextView)));
        assertEquals(1, mine.getAdapter().getItemCount());
        close(s);
    }
}
