/*
 * Shows a single-choice list of resources: tapping a row marks it selected, clears the previous
 * selection and redraws the list. The selection is kept in two places that must stay in step, the
 * select flag on each bean and selectedPosition, which stays -1 until the first tap.
 */
package torbeto.com.mentorx.adpter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.ResB;

public class InsertResAdapter extends BaseQuickAdapter<ResB.BodyBean.ContentBean.ResultBean.ListBean> {

    public int selectedPosition = -1;
    /**
     * The same list handed to the base adapter, kept so that the click handler can clear the old
     * selection by index.
     */
    public List<ResB.BodyBean.ContentBean.ResultBean.ListBean> mData;

    public InsertResAdapter(int layoutResId, List<ResB.BodyBean.ContentBean.ResultBean.ListBean> data) {
        super(layoutResId, data);
        this.mData = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, ResB.BodyBean.ContentBean.ResultBean.ListBean bean) {
        final int position = holder.getAdapterPosition();

        ImageView iv = holder.itemView.findViewById(R.id.iv);

        // Selected rows show the iv image and blue text; others hide it with INVISIBLE, which
        // keeps its space so the text does not move.
        if (bean.select) {
            iv.setVisibility(View.VISIBLE);
            holder.setTextColor(R.id.tv, Color.parseColor("#539cff"));
        } else {
            iv.setVisibility(View.INVISIBLE);
            holder.setTextColor(R.id.tv, Color.parseColor("#333333"));
        }
        holder.setText(R.id.tv,bean.title);


        // Tapping the row that is already selected does nothing. Otherwise the old bean's flag is
        // cleared and this one is set, and notifyDataSetChanged rebinds every row so that both
        // changes appear.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position != selectedPosition) { // 当前选择的position不等于之前的位置
                    if (selectedPosition != -1) {  //如果之前的位置不等于-1  也就是初始位置  把之前的单选按钮 变为false
                        mData.get(selectedPosition).select = false;
                    }
                    selectedPosition = position;  //更改之前位置
                    bean.select = true; //选中现在的位置
                    notifyDataSetChanged();
                }
            }
        });
    }
}
