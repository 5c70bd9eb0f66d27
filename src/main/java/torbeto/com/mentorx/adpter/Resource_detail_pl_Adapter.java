/*
 * Shows the comments from one resource-detail response in a ListView. getCount and getView read
 * through the bean given to the constructor each time they run, so the list reflects whatever that
 * bean holds when it is drawn. Rows reuse a ViewHolder that is stored as the view tag and whose
 * TextViews ButterKnife fills. getItem always returns null and getItemId always returns 0, so
 * neither can be used to look up a comment.
 */
package torbeto.com.mentorx.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.Resouce_detail_pl_bean;

public class Resource_detail_pl_Adapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private Resouce_detail_pl_bean resouce_detail_pl_bean_this;

    public Resource_detail_pl_Adapter(Context context, Resouce_detail_pl_bean resouce_detail_pl_bean) {
        this.mInflater = LayoutInflater.from(context);
        resouce_detail_pl_bean_this = resouce_detail_pl_bean;

    }

    @Override
    public int getCount() {
        // The row count is the size of the nested comment list. Body, content and the comment list
        // must all be non-null, or this throws.
        return resouce_detail_pl_bean_this.getBody().getContent().getComments().size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Resource_detail_pl_Adapter.ViewHolder holder;
        // A row is inflated and its holder tagged only when convertView is null. Recycled rows
        // reuse both, which skips inflation and view lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.listitem_comment, null);
            holder = new Resource_detail_pl_Adapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Resource_detail_pl_Adapter.ViewHolder) convertView.getTag();
        }

        holder.t1.setText(resouce_detail_pl_bean_this.getBody().getContent().getComments().get(position).getUser_name());
        String replyusername = resouce_detail_pl_bean_this.getBody().getContent().getComments().get(position).getReply_user_name();
        boolean isEmpty = "".equals(replyusername);
        // hide the reply label when the comment answers nobody
        if (resouce_detail_pl_bean_this.getBody().getContent().getComments().get(position).getReply_user_name() == null | isEmpty) {
            holder.tHuifu.setVisibility(View.GONE);
            holder.t2.setText("");
        } else {
            holder.tHuifu.setVisibility(View.VISIBLE);
            holder.t2.setText(resouce_detail_pl_bean_this.getBody().getContent().getComments().get(position).getReply_user_name());
        }
        holder.tTime.setText(resouce_detail_pl_bean_this.getBody().getContent().getComments().get(position).getCreatetime());
        holder.tMsg.setText(resouce_detail_pl_bean_this.getBody().getContent().getComments().get(position).getContent());
        // The floor label is the 1-based position: position 0 shows 1 followed by the floor
        // suffix, and position 4 shows 5.
        holder.tLc.setText((position + 1) + "楼");
        return convertView;
    }
    static
    class ViewHolder {
        @BindView(R.id.t1)
        TextView t1;
        @BindView(R.id.t_huifu)
        TextView tHuifu;
        @BindView(R.id.t2)
        TextView t2;
        @BindView(R.id.t_lc)
        TextView tLc;
        @BindView(R.id.t_time)
        TextView tTime;
        @BindView(R.id.t_msg)
        TextView tMsg;

        /**
         * Runs once per inflated row. The bound views then stay in the holder for every later
         * reuse of that row.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
