/*
 * Lists announcements as RecyclerView rows showing title and creation date, and reports a tap on a
 * row by its position to one optional listener. The listener is read at tap time, so it may be
 * registered after the adapter is set, and taps do nothing while it is null.
 */
package torbeto.com.mentorx.BanPaiAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.BanPaiBean.SchoolGongGaoBean;

public class SchoolGongGaoAdapter extends RecyclerView.Adapter<SchoolGongGaoAdapter.MyViewHolder>{
    private Context context;//上下文
    private List<SchoolGongGaoBean.DataBean.ListBean> dataBeanLists;//需要显示的数据
    private OnItemClickListener mListener;

    public SchoolGongGaoAdapter(Context c, List<SchoolGongGaoBean.DataBean.ListBean> stringList) {
        this.context = c;
        this.dataBeanLists = stringList;
    }

    @Override
    public int getItemCount() {
        return dataBeanLists.size();
    }

    @Override
    public SchoolGongGaoAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SchoolGongGaoAdapter.MyViewHolder holder = new SchoolGongGaoAdapter.MyViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.school_gonggao_adapter_layout, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final SchoolGongGaoAdapter.MyViewHolder holder, final int position) {

        holder.schooltonggao_content.setText(dataBeanLists.get(position).getTitle());
        // The date string is shown as delivered, without trimming or reformatting.
        holder.schooltonggao_time.setText(dataBeanLists.get(position).getCreateDate());

        // A new listener is attached on each bind so the reported position matches the data now
        // shown in this holder. It is the position at bind time, not recomputed on tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(position);//如果不做回调，onItemClick里面的操作你是获取不到的
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mListener = onItemClickListener;
    }

    /**
     * Holds the two text views, looked up once at creation so that binding does no findViewById
     * calls.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView schooltonggao_content, schooltonggao_time;

        public MyViewHolder(View view) {
            super(view);
            this.schooltonggao_content = (TextView) view.findViewById(R.id.schooltonggao_content);
            this.schooltonggao_time = (TextView) view.findViewById(R.id.schooltonggao_time);
        }
    }
}
