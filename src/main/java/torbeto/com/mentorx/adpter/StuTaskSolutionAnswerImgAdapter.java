/*
 * Shows thumbnails loaded from each bean's local image path and highlights at most one row, the
 * index held in seleted. Tapping a row reports its position to the listener. setSeleted stores a
 * new index and rebinds every row, so the frame moves to that row.
 */
package torbeto.com.mentorx.adpter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.renwuBean.StuTaskDetailSolutionImgBean;

public class StuTaskSolutionAnswerImgAdapter extends RecyclerView.Adapter<StuTaskSolutionAnswerImgAdapter.AnswerImgViewHolder> {

    private List<StuTaskDetailSolutionImgBean> mData;
    private Context context;
    private OnItemClickListener mListener;//声明监听接口对象
    /**
     * -1 matches no position, so no row is highlighted until setSeleted is called.
     */
    private int seleted = -1;

    /**
     * notifyDataSetChanged rebinds all rows, which clears the frame on the previously selected
     * row.
     */
    public void setSeleted(int seleted) {
        this.seleted = seleted;
        notifyDataSetChanged();
    }

    public StuTaskSolutionAnswerImgAdapter(List<StuTaskDetailSolutionImgBean> mData, Context context) {
        this.context = context;
        this.mData = mData;
    }

    @NonNull
    @Override
    public AnswerImgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.stutasksolution_answerimg_rv_item, parent, false);
        AnswerImgViewHolder viewHolder = new AnswerImgViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final AnswerImgViewHolder holder, final int position) {

        Glide.with(context).load(mData.get(position).getImgLocalPath()).into(holder.anwerImg);
        // Both the selected state and the frame visibility are set in each branch, because reused
        // holders may carry the previous row's highlight.
        if (seleted == position) {
            holder.itemView.setSelected(true);
            holder.frameImg.setVisibility(View.VISIBLE);
        } else {
            holder.itemView.setSelected(false);
            holder.frameImg.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while no listener is set; the reported position is the one
                // captured at bind time.
                if (mListener != null) {
                    mListener.onItemClick(position);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class AnswerImgViewHolder extends RecyclerView.ViewHolder {

        ImageView anwerImg, frameImg;


        public AnswerImgViewHolder(View itemView) {
            super(itemView);
            anwerImg = itemView.findViewById(R.id.stutasksolutionimg_rv_item_img);
            frameImg = itemView.findViewById(R.id.stutasksolutionimg_rv_item_frame);
        }
    }

    //主界面 指定监听
    public void setOnItemClickListener(StuTaskSolutionAnswerImgAdapter.OnItemClickListener listener) {
        this.mListener = listener;
    }

    //定义监听接口
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
