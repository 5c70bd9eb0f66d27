/*
 * Shows answer images in a RecyclerView, loading each string of datas through Glide, and reports
 * image taps through an ItemClickListener. The adapter reads datas directly, so the list's size is
 * the item count and the list and listener are both supplied from outside.
 */
package torbeto.com.mentorx.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import torbeto.com.mentorx.R;

public class TaskDetailsAnswerRvAdapter extends RecyclerView.Adapter<TaskDetailsAnswerRvAdapter.AnswerRvViewHolder> {
    private Context mContext;
    private ArrayList<String> datas;
    private LayoutInflater inflater;

    public TaskDetailsAnswerRvAdapter(Context mContext, ArrayList<String> datas) {
        this.mContext = mContext;
        this.datas = datas;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public AnswerRvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.taskdetails_answerrv_item, parent, false);
        AnswerRvViewHolder answerRvViewHolder = new AnswerRvViewHolder(view);
        return answerRvViewHolder;
    }

    @Override
    public void onBindViewHolder(AnswerRvViewHolder holder, final int position) {
        // Glide.with(mContext) binds the request to that context's lifecycle; each string is
        // passed to load as given, so it may be a URL or a path.
        Glide.with(mContext).load(datas.get(position)).into(holder.imageView);

        // The click listener is attached at bind time and only when mListener is already set, so
        // setOnItemClickListener must be called before rows are bound for their taps to be
        // reported.
        if (mListener != null) {
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the index captured when this row was last bound, not looked up
                    // at click time.
                    mListener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class AnswerRvViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public AnswerRvViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.taskdetails_answerrv_item_img);
        }
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        mListener = listener;
    }

    public ItemClickListener mListener;

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
