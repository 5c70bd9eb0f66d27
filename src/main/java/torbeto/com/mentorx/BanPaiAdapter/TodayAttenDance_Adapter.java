/*
 * Lists one student per row for the class board's daily attendance, with four mark columns. Each
 * bind compares the record's type string with the four known states and puts a check mark only in
 * the matching column. It clears the other three, so recycled rows show no stale marks. A row
 * click reports the bound position to the listener set through setOnItemClickListener.
 */
package torbeto.com.mentorx.BanPaiAdapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.BanPaiBean.TodayAttenDanceBean;

/*
 * 班牌考勤 - 当日考勤 - adapter适配器
 */
public class TodayAttenDance_Adapter extends RecyclerView.Adapter<TodayAttenDance_Adapter.MyViewHolder> {

    private Context context;
    private List<TodayAttenDanceBean.ListBean> dataBeanLists;

    public TodayAttenDance_Adapter(Context context, List<TodayAttenDanceBean.ListBean> dataBeanLists) {
        this.context = context;
        this.dataBeanLists = dataBeanLists;
    }

    @Override
    public int getItemCount() {
        // The row count comes from the list passed to the constructor; the adapter keeps that
        // reference, so outside changes show after a notify.
        return dataBeanLists.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.todayattendance_adapter_layout, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.student_name.setText(dataBeanLists.get(position).getStuName());

        // getType must be non-null, because equals is called on it. A type matching none of the
        // four strings leaves all columns blank.
        if (dataBeanLists.get(position).getType().equals("正常")) {
            holder.attendance_zhengchang.setText("√");
        } else {
            holder.attendance_zhengchang.setText("");
        }

        if (dataBeanLists.get(position).getType().equals("缺勤")) {
            holder.attendance_queqin.setText("√");
        } else {
            holder.attendance_queqin.setText("");
        }

        if (dataBeanLists.get(position).getType().equals("早退")) {
            holder.attendance_zaotui.setText("√");
        } else {
            holder.attendance_zaotui.setText("");
        }

        if (dataBeanLists.get(position).getType().equals("迟到")) {
            holder.attendance_chidao.setText("√");
        } else {
            holder.attendance_chidao.setText("");
        }


        // The click reports the position from bind time, and nothing happens when no listener has
        // been set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.onItemClick(position);
            }
        });
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView student_name;
        TextView attendance_zhengchang;
        TextView attendance_queqin;
        TextView attendance_zaotui;
        TextView attendance_chidao;


        public MyViewHolder(View itemView) {
            super(itemView);
            student_name = (TextView) itemView.findViewById(R.id.student_name);
            attendance_zhengchang = (TextView) itemView.findViewById(R.id.attendance_zhengchang);
            attendance_queqin = (TextView) itemView.findViewById(R.id.attendance_queqin);
            attendance_zaotui = (TextView) itemView.findViewById(R.id.attendance_zaotui);
            attendance_chidao = (TextView) itemView.findViewById(R.id.attendance_chidao);
        }
    }

    /**
     * Declared here, but the setter below takes ClassGive_Adapter.OnItemClickListener, so callers
     * register that type.
     */
    public interface OnItemClickListener {
        void onItemClick(int postion);
    }

    /**
     * Null until setOnItemClickListener is called; the click handler checks for that.
     */
    private ClassGive_Adapter.OnItemClickListener mListener;

    public void setOnItemClickListener(ClassGive_Adapter.OnItemClickListener mListener) {
        this.mListener = mListener;
    }
}
