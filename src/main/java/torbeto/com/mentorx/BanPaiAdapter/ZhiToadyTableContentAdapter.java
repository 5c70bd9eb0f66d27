/*
 * Shows the duty roster's content list, one TextView per ListmapBean filled with its content on
 * each bind.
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
import torbeto.com.mentorx.p.BanPaiBean.ZhiTodayTableBean;

//值日表 - 内容列表 - adapter适配器
public class ZhiToadyTableContentAdapter extends RecyclerView.Adapter<ZhiToadyTableContentAdapter.MyViewHolder> {

    private Context context;
    /**
     * The constructor keeps the caller's list reference, and getItemCount reads it directly, so it
     * must not be null.
     */
    private List<ZhiTodayTableBean.ListmapBean> dataBeanLists;

    public ZhiToadyTableContentAdapter(Context context, List<ZhiTodayTableBean.ListmapBean> dataBeanLists) {
        this.context = context;
        this.dataBeanLists = dataBeanLists;
    }

    @Override
    public int getItemCount() {
        return dataBeanLists.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent with attachToRoot false, so the row takes its layout params from
        // the RecyclerView without being added twice.
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.zhitodaytablecontent_adapter_layout, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Setting the text on every bind overwrites whatever a recycled holder showed before.
        holder.zhiritable_content.setText(dataBeanLists.get(position).getContent());
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView zhiritable_content;

        public MyViewHolder(View itemView) {
            super(itemView);
            zhiritable_content = (TextView) itemView.findViewById(R.id.zhiritable_content);

        }
    }
}
