/*
 * Binds list items (title and creation date) into RecyclerView rows and forwards taps to a single
 * listener. Each row reports a tap on the whole item through onItemClick, and a tap on its more
 * icon through onItemMoreClick, which also receives the icon view. The listener is looked up when
 * the tap happens, so it can be set after the adapter is attached, and taps are ignored while it
 * is null.
 */
package torbeto.com.mentorx.BanPaiAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.BanPaiBean.ClassGiveListBean;

public class ClassGive_Adapter extends RecyclerView.Adapter<ClassGive_Adapter.MyViewHolder> {

    private Context context;//上下文
    private List<ClassGiveListBean.DataBean.ListBean> stringList;   //需要显示的数据
    private ClassGive_Adapter.OnItemClickListener mListener;

    public ClassGive_Adapter(Context c, List<ClassGiveListBean.DataBean.ListBean> dataBeanLists) {
        this.context = c;
        this.stringList = dataBeanLists;
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    @Override
    public ClassGive_Adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false lets the row take its layout parameters
        // from the RecyclerView while leaving the attaching to RecyclerView itself.
        ClassGive_Adapter.MyViewHolder holder = new ClassGive_Adapter.MyViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.class_give_adapter_layout, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final ClassGive_Adapter.MyViewHolder holder, final int position) {

        holder.calss_give_title.setText(stringList.get(position).getTitle());
        holder.calss_give_time.setText(stringList.get(position).getCreateDate());

        // The position captured here is the one from this bind; if items move without a rebind,
        // the callback receives the old index.
        holder.calss_give_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemMoreClick(position, holder.calss_give_more);//如果不做回调，onItemClick里面的操作你是获取不到的
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(position);//如果不做回调，onItemClick里面的操作你是获取不到的
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onItemMoreClick(int position, View view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView calss_give_title, calss_give_time;
        ImageView calss_give_more;

        public MyViewHolder(View view) {
            super(view);
            this.calss_give_title = (TextView) view.findViewById(R.id.calss_give_title);
            this.calss_give_time = (TextView) view.findViewById(R.id.calss_give_time);
            this.calss_give_more = (ImageView) view.findViewById(R.id.calss_give_more);
        }
    }
}
