/*
 * Binds mission-center groups into a RecyclerView. Each row takes its title from a DataListBean,
 * then runs through that bean's ListHD entries, writing each entry's name, deadline, type,
 * difficulty stars and colored state into one shared set of views. Views are looked up once per
 * Holder and reused across positions, so every bind has to overwrite or clear every field.
 */
package torbeto.com.mentorx.adpter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hedgehog.ratingbar.RatingBar;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.renwuBean.MissionCenterBean2;

public class MissionCenterAdapter3 extends RecyclerView.Adapter<MissionCenterAdapter3.Holder> {
    private Context context;
    private List<MissionCenterBean2.BodyBean.ContentBean.DataListBean> dataBeans;
    /**
     * Package-private field that nothing in this class reads or writes.
     */
    MissionCenterBean2.BodyBean.ContentBean.DataListBean.ListHDBean listHDBean;

    public MissionCenterAdapter3(Context context, List<MissionCenterBean2.BodyBean.ContentBean.DataListBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
    }


    @Override
    public MissionCenterAdapter3.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false lets the row take its layout params
        // from the RecyclerView, while leaving the attaching to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_mission_center2, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(MissionCenterAdapter3.Holder holder, int position) {
        holder.mTv_title.setText(dataBeans.get(position).getName());
        // 每个子任务依次写入同一组控件，最终显示最后一个
        int size = dataBeans.get(position).getListHD().size();
         // With an empty ListHD, the loop never runs, so the detail text, stars and state are
         // cleared here to drop what a recycled holder showed before.
        if (size == 0) {
            holder.mTv_time.setText("");
            holder.time.setText("");
            holder.type.setText("");
            holder.level.setStar(0);
            holder.mTv_class.setText("");
        }
         for (int i=0;i<size;i++){
             holder.mTv_time.setText(dataBeans.get(position).getListHD().get(i).getName());
             // Keeps the text before the last space, so "a b c" becomes "a b". The deadline must
             // contain a space: otherwise lastIndexOf returns -1 and substring(0, -1) throws
             // StringIndexOutOfBoundsException.
             String t = dataBeans.get(position).getListHD().get(i).getDeadlineTime().substring(0, dataBeans.get(position).getListHD().get(i).getDeadlineTime().lastIndexOf(" "));
             holder.time.setText("完成时间："+t);
             // Only hmtype 0 and 1 set the type text. Any other value leaves whatever text the
             // holder showed before.
             if (dataBeans.get(position).getListHD().get(i).getHmtype() == 0) {
                 holder.type.setText(R.string.type_cs);
             } else if (dataBeans.get(position).getListHD().get(i).getHmtype() == 1) {
                 holder.type.setText(R.string.type_rw);

             }
             // The difficulty level goes straight to the star count without any range check.
             holder.level.setStar(dataBeans.get(position).getListHD().get(i).getDifficultyLevel());
             String textState = "";
             // For a state outside 1 to 4, the label stays empty and the color stays 0, which as
             // an ARGB int is fully transparent.
             int textColor = 0;
             switch (dataBeans.get(position).getListHD().get(i).getState()) {
                 case 1:
                     textState = "未下发";
                     textColor = Color.parseColor("#f44545");
                     break;
                 case 2:
                     textState = "已下发";
                     textColor = Color.parseColor("#539cff");
                     break;
                 case 3:
                     textState = "未批改";
                     textColor = Color.parseColor("#666666");
                     break;
                 case 4:
                     textState = "已批改";
                     textColor = Color.parseColor("#5fcd5f");
                     break;
                 default:
                     break;
             }
             holder.mTv_class.setText(textState);
             holder.mTv_class.setTextColor(textColor);
         }
    }

    @Override
    public int getItemCount() {
        // One row per DataListBean, however many ListHD entries each one holds.
        return dataBeans.size();
    }

    /**
     * Caches the six child views so onBindViewHolder does no findViewById calls.
     */
    class Holder extends RecyclerView.ViewHolder {
        TextView mTv_title;
        TextView mTv_time;
        TextView time;
        TextView type;
        RatingBar level;
        TextView mTv_class;
        public Holder(View itemView) {
            super(itemView);
            mTv_title = (TextView) itemView.findViewById(R.id.item_mission_center_name);
            mTv_time = (TextView) itemView.findViewById(R.id.item_mission_center_times);
            time = (TextView) itemView.findViewById(R.id.item_mission_center_time);
            type = (TextView) itemView.findViewById(R.id.item_mission_center_type);
            level = (RatingBar) itemView.findViewById(R.id.item_mission_center_level);
            mTv_class= (TextView) itemView.findViewById(R.id.item_mission_center_state);
        }
    }
}
