/*
 * Shows the upper timetable grid, one row per entry of countLists. Each row is labelled with its
 * period number and holds a horizontally scrolling strip of subject names from the matching inner
 * list of mData. The first row also shows the morning header. On its first bind, each holder
 * subscribes to the shared SynScrollerLayout, so scrolling that layout moves the row's own
 * scroller to the same x offset and the rows stay in step.
 */
package torbeto.com.mentorx.BanPaiAdapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.BanPaiBean.SchoolTimeTableBean;
import torbeto.com.mentorx.view.SynScrollerLayout;

public class SchoolTimeTableUpAdapter extends RecyclerView.Adapter<SchoolTimeTableUpAdapter.ScrollViewHolder> {

    private final SynScrollerLayout mSynScrollerview;
    private List<String> countLists;

    private Context context;
    /**
     * Must hold at least countLists.size() inner lists, because each bound position indexes it.
     */
    private List<List<SchoolTimeTableBean.DataBean.WeekLessonBean>> mData;

    public SchoolTimeTableUpAdapter(List<String> countList, List<List<SchoolTimeTableBean.DataBean.WeekLessonBean>> mData, SynScrollerLayout synScrollerview, Context context) {
        mSynScrollerview = synScrollerview;
        this.mData = mData;
        this.context = context;
        this.countLists = countList;
    }


    @Override
    public @NonNull
    ScrollViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = View.inflate(viewGroup.getContext(), R.layout.item_scroll_layout2, null);
        ScrollViewHolder scrollViewHolder = new ScrollViewHolder(inflate);
        return scrollViewHolder;
    }

    boolean ampmTags;

    @Override
    public void onBindViewHolder(@NonNull ScrollViewHolder scrollViewHolder, final int i) {

        // Only position 0 shows the morning header. Every other row hides it, so a recycled holder
        // does not keep it.
        if (i == 0) {
            scrollViewHolder.shangwu_layout.setVisibility(View.VISIBLE);
            scrollViewHolder.am_and_pm.setText("上午");
        } else {
            scrollViewHolder.shangwu_layout.setVisibility(View.GONE);
        }

        // Labels are 1-based: position 0 reads 第1节 and position 4 reads 第5节.
        scrollViewHolder.mView.setText("第" + (i + 1) + "节");
        // 外部滚动时让本行的横向滚动跟随
        // Registered on the holder's first bind only; a rebind keeps that listener.
        if (scrollViewHolder.mSynScrollerLayout.getTag() == null) {
            scrollViewHolder.mSynScrollerLayout.setTag(true);
            // The listener captures the holder rather than a position, so it keeps driving
            // whatever row the holder shows after recycling. Only the horizontal offset l is
            // copied; y stays 0.
            mSynScrollerview.setOnScrollListener(new SynScrollerLayout.OnItemScrollView() {
                @Override
                public void OnScroll(int l, int t, int oldl, int oldt) {
                    scrollViewHolder.mSynScrollerLayout.smoothScrollTo(l, 0);
                }
            });
        }


        final LinearLayout ll_view = scrollViewHolder.ll_view;
        if (scrollViewHolder.ll_view.getTag() == null || ((int) scrollViewHolder.ll_view.getTag() != i)) {
        }

        ll_view.setVisibility(View.GONE);
        // Subject cells are rebuilt on each bind, one TextView per lesson in mData.get(i), and an
        // empty inner list leaves the strip empty.
        scrollViewHolder.mChildRoot.removeAllViews();
        for (int k = 0; k < mData.get(i).size(); k++) {
            View inflate = View.inflate(context, R.layout.item_child_layout, null);
            TextView tv = (TextView) inflate.findViewById(R.id.tv);
            tv.setText(mData.get(i).get(k).getSubjectName());
            scrollViewHolder.mChildRoot.addView(inflate);
        }


    }


    @Override
    public int getItemCount() {
        // The row count follows countLists, not mData.
        return countLists.size();
    }


    class ScrollViewHolder extends RecyclerView.ViewHolder {
        public final TextView mView;
        public final SynScrollerLayout mSynScrollerLayout;
        public final LinearLayout mChildRoot;
        public final LinearLayout ll_view;
        public RelativeLayout shangwu_layout;
        public TextView am_and_pm;

        public ScrollViewHolder(@NonNull View itemView) {
            super(itemView);
            mView = itemView.findViewById(R.id.tv);
            shangwu_layout = itemView.findViewById(R.id.shangwu_layout);
            am_and_pm = itemView.findViewById(R.id.am_and_pm);
            mSynScrollerLayout = itemView.findViewById(R.id.synscrollerview);
            mChildRoot = itemView.findViewById(R.id.ll_child_root);
            ll_view = itemView.findViewById(R.id.ll_view);
        }
    }
}
