/*
 * Lists chapter names and colors the one whose isSelected flag is set. A tap reports the tapped
 * row's current position to a single optional listener.
 */
package torbeto.com.mentorx.adpter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.ChapterBean;

public class ChapterAdapter extends BaseQuickAdapter<ChapterBean> {

    private OnItemClickListener mListener;

    public ChapterAdapter(List data) {
        super(R.layout.item_teachplanlib_itemversion, data);
    }

    /**
     * Color c539cff marks the selected chapter and c333 all others. Both branches set a color,
     * because recycled holders keep the old one.
     */
    @Override protected void convert(final BaseViewHolder baseViewHolder, ChapterBean bean) {
        baseViewHolder.setText(R.id.tv_item_version, bean.name);
        if (bean.isSelected) {
            baseViewHolder.setTextColor(R.id.tv_item_version,
                baseViewHolder.itemView.getResources().getColor(R.color.c539cff));
        } else {
            baseViewHolder.setTextColor(R.id.tv_item_version,
                baseViewHolder.itemView.getResources().getColor(R.color.c333));
        }
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (mListener != null) {
                    // getLayoutPosition is read at click time rather than at bind time, so the
                    // reported index follows any later shifts in the list.
                    mListener.onItemClick(baseViewHolder.getLayoutPosition());
                }
            }
        });
    }

    /**
     * A null argument is ignored, so once a listener is set it cannot be cleared through this
     * method.
     */
    public void setOnItemClickListener(OnItemClickListener l) {
        if (l != null) {
            this.mListener = l;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
