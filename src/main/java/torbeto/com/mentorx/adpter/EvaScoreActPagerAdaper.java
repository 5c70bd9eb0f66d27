/*
 * Builds one pager page per scoring item from activity_eva_score2, showing its points, content and
 * subject, up to two index labels, and a grid of linked tasks. Each page is inflated fresh in
 * instantiateItem, added to the container and returned as its own key. isViewFromObject compares
 * that key by identity, and destroyItem removes it. Tasks go through the nested NQAdapter, which
 * picks an icon, label and colour from the task's state string. The list is read directly, so it
 * must be non-null before the pager asks for its count.
 */
package torbeto.com.mentorx.adpter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.PingjiaDaFenBean;

/**
 * 评价打分界面PAGER适配器
 */

public class EvaScoreActPagerAdaper extends PagerAdapter {
    Context context;

    public List<PingjiaDaFenBean.BodyEntity.ContentEntity.ListEntity> getList() {
        return list;
    }

    public void setList(List<PingjiaDaFenBean.BodyEntity.ContentEntity.ListEntity> list) {
        this.list = list;
    }

    /**
     * Scoring items, one per page. The list may be replaced through setList, after which
     * notifyDataSetChanged is needed for the pager to see the new size.
     */
    List<PingjiaDaFenBean.BodyEntity.ContentEntity.ListEntity> list;

    public EvaScoreActPagerAdaper(List<PingjiaDaFenBean.BodyEntity.ContentEntity.ListEntity> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Pages are not recycled, so every view starts from its layout defaults and only the
        // branches below need to set visibility.
        View inflate = View.inflate(context, R.layout.activity_eva_score2, null);
        container.addView(inflate);
        TextView item_evaluation_detail_plyd = (TextView) inflate.findViewById(R.id.item_evaluation_detail_plyd);
        TextView pjneironganxueke = (TextView) inflate.findViewById(R.id.pjneironganxueke);
        TextView pjzhibiao_1 = (TextView) inflate.findViewById(R.id.pjzhibiao_1);
        TextView pjzhibiao_2 = (TextView) inflate.findViewById(R.id.pjzhibiao_2);
        TextView tv_weiguanlianrenwu = (TextView) inflate.findViewById(R.id.tv_weiguanlianrenwu);
        GridView neiqian_eva_scroe = (GridView) inflate.findViewById(R.id.neiqian_eva_scroe);
        //给各部分赋值
        item_evaluation_detail_plyd.setText(list.get(position).getPjPoints() + "");
        pjneironganxueke.setText("评价内容: " + list.get(position).getPjContent() + "     评价学科：" + list.get(position).getPjCourseName());
        // The pipe is escaped because split takes a regex. "A|B" gives two labels, "A" hides the
        // second, and "A|B|C" shows only A and B. A trailing pipe, as in "A|", is dropped by
        // split, leaving one label.
        String[] split = list.get(position).getPjIndex().split("\\|");
        if (split.length > 1) {
            pjzhibiao_1.setText(split[0]);
            pjzhibiao_2.setText(split[1]);
        } else {
            pjzhibiao_1.setText(split[0]);
            pjzhibiao_2.setVisibility(View.GONE);
        }
        // With no tasks the not-linked label shows and the grid gets no adapter, so it stays
        // empty.
        if (list.get(position).getRenwu().size() == 0) {
            tv_weiguanlianrenwu.setVisibility(View.VISIBLE);
        } else {
            tv_weiguanlianrenwu.setVisibility(View.GONE);
            NQAdapter nadapter = new NQAdapter(list.get(position).getRenwu());
            neiqian_eva_scroe.setAdapter(nadapter);
        }
        return inflate;
    }


    /**
     * Lists one page's tasks, using the outer pager's context to inflate cells.
     */
    class NQAdapter extends BaseAdapter {
        List<PingjiaDaFenBean.BodyEntity.ContentEntity.ListEntity.RenwuEntity> slist;

        public NQAdapter(List<PingjiaDaFenBean.BodyEntity.ContentEntity.ListEntity.RenwuEntity> slist) {
            this.slist = slist;
        }

        @Override
        public int getCount() {
            return slist.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            ViewHolder2 viewHolder2;
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_evasscroeadaper_change, null);
                viewHolder2 = new ViewHolder2();
                viewHolder2.missonname_scroeadapetr = (TextView) convertView.findViewById(R.id.missonname_scroeadapetr);
                viewHolder2.state_describle = (TextView) convertView.findViewById(R.id.state_describle);
                viewHolder2.stateid = (ImageView) convertView.findViewById(R.id.stateid);
                convertView.setTag(viewHolder2);
            } else {
                viewHolder2 = (ViewHolder2) convertView.getTag();
            }
            viewHolder2.missonname_scroeadapetr.setText(slist.get(i).getRenwuName() + "");
            //写死的
            switch (slist.get(i).getState()) {
                // A switch on a String matches with equals and throws on a null state. Only the
                // three known states set the icon and the red, blue or green text; any other value
                // leaves a reused cell showing what it had before.
                case "未提交":
                    viewHolder2.stateid.setBackgroundResource(R.drawable.weitijiao_dafen);
                    viewHolder2.state_describle.setText("未提交");
                    viewHolder2.state_describle.setTextColor(Color.parseColor("#FF0000"));
                    break;
                case "已提交":
                    viewHolder2.stateid.setBackgroundResource(R.drawable.yitijiao_dafen);
                    viewHolder2.state_describle.setText("已提交");
                    viewHolder2.state_describle.setTextColor(Color.parseColor("#539CFF"));
                    break;
                case "已批改":
                    viewHolder2.stateid.setBackgroundResource(R.drawable.yipigai_dafen);
                    viewHolder2.state_describle.setText("已批改");
                    viewHolder2.state_describle.setTextColor(Color.parseColor("#5FCD5F"));
                    break;
                default:
                    break;
            }
            return convertView;
        }
    }

    class ViewHolder2 {
        TextView missonname_scroeadapetr;
        ImageView stateid;
        TextView state_describle;

    }
}
