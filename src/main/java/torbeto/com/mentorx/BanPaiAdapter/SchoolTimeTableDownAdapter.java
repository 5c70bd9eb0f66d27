/*
 * Builds the lower rows of a timetable, one row per lesson period, each holding a horizontally
 * scrolling strip with one cell per subject from mData. Every row's SynScrollerLayout follows the
 * shared mSynScrollerview passed in, so scrolling that view moves all bound rows together. Row
 * labels and cells are rebuilt on every bind, since holders are reused for other periods.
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

public class SchoolTimeTableDownAdapter extends RecyclerView.Adapter<SchoolTimeTableDownAdapter.ScrollViewHolder> {

    private final SynScrollerLayout mSynScrollerview;
    private List<List<SchoolTimeTableBean.DataBean.WeekLessonBean>> mData;
    private Context context;
    private List<String> downcountLists;

    /**
     * data must be non-null because getItemCount reads its size; the Context argument is used for
     * inflating the subject cells.
     */
    public SchoolTimeTableDownAdapter(List<String>downcountList,List<List<SchoolTimeTableBean.DataBean.WeekLessonBean>> data, SynScrollerLayout synScrollerview, Context scrollView, boolean b) {
        this.mSynScrollerview = synScrollerview;
        this.mData = data;
        this.context=scrollView;
        this.downcountLists=downcountList;
    }

    @NonNull
    @Override
    public ScrollViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int i) {
        View inflate = View.inflate(viewGroup.getContext(), R.layout.item_scroll_layout2, null);
        return new ScrollViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull final ScrollViewHolder holder, final int position) {
        // Only the first row shows the heading block, labelled 下午 (afternoon); other rows hide it
        // because a recycled holder may have been row 0.
        if(position==0) {
            holder.shangwu_layout.setVisibility(View.VISIBLE);
            holder.am_and_pm.setText("下午");
        }else{
            holder.shangwu_layout.setVisibility(View.GONE);
        }
        // Periods are numbered from one, so position 0 is labelled 第1节 and position 4 is labelled
        // 第5节.
        int positionNum = position+1;
        holder.mView.setText("第" + positionNum  + "节");
        // The first bind of each holder registers a listener that copies the shared layout's
        // horizontal offset l into this row; the vertical offset is always 0. A rebind keeps it.
        if (holder.mSynScrollerLayout.getTag() == null) {
            holder.mSynScrollerLayout.setTag(true);
            mSynScrollerview.setOnScrollListener(new SynScrollerLayout.OnItemScrollView() {
                @Override
                public void OnScroll(int l, int t, int oldl, int oldt) {
                    holder.mSynScrollerLayout.smoothScrollTo(l, 0);
                }
            });
        }
        LinearLayout ll_view = holder.ll_view;
        if (holder.ll_view.getTag() == null || (int) holder.ll_view.getTag() != position) {

        }
        // The ll_view container is hidden on every bind, whatever tag it carries.
        ll_view.setVisibility(View.GONE);
        // Removing the old cells first keeps a recycled row from showing the previous period's
        // subjects next to the new ones.
        holder.mChildRoot.removeAllViews();
        try {
            // Null or empty inner lists leave the strip empty. For example, a period with three
            // lessons gets three item_child_layout cells, in list order, each showing
            // getSubjectName().
            if (mData!=null && mData.size()> 0 && mData.get(position) != null && mData.get(position).size() > 0) {
                for (int i = 0; i < mData.get(position).size(); i++) {
                    View inflate = View.inflate(context, R.layout.item_child_layout, null);
                    TextView name = (TextView) inflate.findViewById(R.id.tv);
                    name.setText(mData.get(position).get(i).getSubjectName());
                    holder.mChildRoot.addView(inflate);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ScrollViewHolder extends RecyclerView.ViewHolder {

        public final TextView mView;


        /**
         * Each row's own scroll strip; its tag marks whether the follow listener has already been
         * registered for this holder.
         */
        public final SynScrollerLayout mSynScrollerLayout;

        public final LinearLayout ll_view;
        public final LinearLayout mChildRoot;
        public RelativeLayout shangwu_layout;
        public TextView am_and_pm;


        public ScrollViewHolder(@NonNull View itemView) {
            super(itemView);
            mView = (TextView) itemView.findViewById(R.id.tv);
            shangwu_layout = (RelativeLayout) itemView.findViewById(R.id.shangwu_layout);
            am_and_pm = (TextView) itemView.findViewById(R.id.am_and_pm);

            mSynScrollerLayout = (SynScrollerLayout) itemView.findViewById(R.id.synscrollerview);

            mChildRoot = (LinearLayout) itemView.findViewById(R.id.ll_child_root);
            ll_view = (LinearLayout) itemView.findViewById(R.id.ll_view);
        }
    }
}
