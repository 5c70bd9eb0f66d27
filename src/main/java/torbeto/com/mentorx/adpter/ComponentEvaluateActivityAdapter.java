/*
 * Shows a list of class evaluations, each row holding the evaluation and class names and, beneath
 * them, a nested grid with one cell per round of that evaluation. The outer getView hands each
 * row's round list to a fresh NQAdapter, which colours every cell by the round's state using
 * copies of the backgrounds loaded in the constructor. Rows with no rounds show a label instead of
 * the grid. Tapping any cell opens EvaluateDetailActivity for the whole row. setTitlelist must be
 * called before the list is shown, because getCount and getView read the list directly.
 */
package torbeto.com.mentorx.adpter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.ComponentEvaluateListBean;
import torbeto.com.mentorx.u.EvaluateDetailActivity;
import torbeto.com.mentorx.view.NeiQianGridView;

/**
 * 集体测评里面第一个页面适配器
 */

public class ComponentEvaluateActivityAdapter extends BaseAdapter {
    Context context;
    /**
     * Row data, which stays null until setTitlelist is called; each row's getList() supplies the
     * rounds for its nested grid.
     */
    List<ComponentEvaluateListBean.BodyEntity.ContentEntity.ResultEntity> titlelist;
    Drawable view_corner_blue_kongxin; //空心蓝色圆角矩形背景
    Drawable view_corner_gray_kongxin; //空心灰色圆角矩形背景
    Drawable view_corner_yellow_kongxin; //空心黄色圆角矩形背景
    Drawable view_corner_blue; //实心蓝色圆角矩形背景
    Drawable view_corner_yellow;//实心黄色圆角矩形背景
    Drawable view_corner_gray_half;  //半实心灰色圆角矩形背景
    int itemposition;

    /**
     * The six backgrounds are loaded once here and each grid cell gets its own copy of them, so
     * binding a cell does no resource lookup.
     */
    public ComponentEvaluateActivityAdapter(Context context) {

        this.context = context;
        Resources res = context.getResources();
        this.view_corner_blue_kongxin = res.getDrawable(R.drawable.view_corner_blue_kongxin);
        this.view_corner_gray_kongxin = res.getDrawable(R.drawable.view_corner_gray_kongxin);
        this.view_corner_yellow_kongxin = res.getDrawable(R.drawable.view_corner_yellow_kongxin);
        this.view_corner_blue = res.getDrawable(R.drawable.view_corner_blue);
        this.view_corner_yellow = res.getDrawable(R.drawable.view_corner_yellow);
        this.view_corner_gray_half = res.getDrawable(R.drawable.view_corner_gray_half);

    }

    public List<ComponentEvaluateListBean.BodyEntity.ContentEntity.ResultEntity> getTitlelist() {
        return titlelist;
    }

    public void setTitlelist(List<ComponentEvaluateListBean.BodyEntity.ContentEntity.ResultEntity> titlelist) {
        this.titlelist = titlelist;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Throws on a null list, so the adapter may be attached to a view only after setTitlelist
        // has been called.
        return titlelist.size();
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
        ViewHolder viewholder;
        itemposition = position;
        // A recycled row already carries its ViewHolder in the tag, so the five child views are
        // looked up only once per inflated row.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_componentevaluateativity, null);
            viewholder = new ViewHolder();
            viewholder.tv_menu_item = (TextView) convertView.findViewById(R.id.tv_item_comevaluate);
            viewholder.ll_item_comevaAct = (LinearLayout) convertView.findViewById(R.id.ll_item_comevaAct);
            viewholder.tv_item__beforeevaluate = (TextView) convertView.findViewById(R.id.tv_item__beforeevaluate);
            viewholder.tv_item_comevaluate2 = (TextView) convertView.findViewById(R.id.tv_item_comevaluate2);
            viewholder.neiqiangv_comevaluate = (NeiQianGridView) convertView.findViewById(R.id.neiqiangv_comevaluate);
            convertView.setTag(viewholder);
        } else {
            viewholder = (ViewHolder) convertView.getTag();
        }
        // Appending an empty string turns a null name into the text "null" instead of passing null
        // to setText.
        viewholder.tv_menu_item.setText(getTitlelist().get(position).getEvaluate_name() + "");
        viewholder.tv_item_comevaluate2.setText(getTitlelist().get(position).getClass_name() + "");
        //首先判断是否是课前评价，如果是执行下面程序里面不让点击
        final ComponentEvaluateListBean.BodyEntity.ContentEntity.ResultEntity itemlist = titlelist.get(position);
        // An empty round list shows the before-class label in place of the grid. Both branches set
        // both visibilities because a recycled row may still show the other layout.
        if ((titlelist.get(position).getList()).size() == 0) {
            viewholder.tv_item__beforeevaluate.setVisibility(View.VISIBLE);
            viewholder.neiqiangv_comevaluate.setVisibility(View.GONE);
        } else {
            viewholder.tv_item__beforeevaluate.setVisibility(View.GONE);
            viewholder.neiqiangv_comevaluate.setVisibility(View.VISIBLE);
            // A new inner adapter is built on every bind, so the grid always reflects this row's
            // rounds even when the row view is reused.
            NQAdapter nqAdapter = new NQAdapter(titlelist.get(position).getList());
            Log.i("brouse", "positionshang=" + position);
            viewholder.neiqiangv_comevaluate.setAdapter(nqAdapter);
            viewholder.neiqiangv_comevaluate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int postition, long id) {
                    Intent intent_comevaluate = new Intent(context, EvaluateDetailActivity.class);
                    // Starting an activity from a context that is not an Activity requires a new
                    // task, so this flag lets the launch work with any context.
                    intent_comevaluate.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The whole row item is passed, so the detail screen receives every round of
                    // this evaluation and not just the tapped one.
                    intent_comevaluate.putExtra("evadtailitme", itemlist);
                    intent_comevaluate.putExtra("positionitem", position + 1);
                    intent_comevaluate.putExtra("positionposition", position);
                    Log.i("brouse", "position=" + position);
                    context.startActivity(intent_comevaluate);
                }
            });
        }
        return convertView;
    }

    class ViewHolder {
        LinearLayout ll_item_comevaAct;
        public TextView tv_item__beforeevaluate; //课前评价
        TextView tv_menu_item; //第一个标题
        TextView tv_item_comevaluate2;
        NeiQianGridView neiqiangv_comevaluate;

    }

    /**
     * Binds one row's rounds to the nested grid. It reads the outer adapter's context and
     * drawables, so it exists only inside an outer instance.
     */
    class NQAdapter extends BaseAdapter {
        List<ComponentEvaluateListBean.BodyEntity.ContentEntity.ResultEntity.ListEntity> list;

        public NQAdapter(List<ComponentEvaluateListBean.BodyEntity.ContentEntity.ResultEntity.ListEntity> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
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
            ViewHolder2 viewHolder2;
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_componentevaluateativit_neiqiany, null);
                viewHolder2 = new ViewHolder2();
                viewHolder2.ll_brouse = (LinearLayout) convertView.findViewById(R.id.ll_brouse);
                viewHolder2.tv1_brouse = (TextView) convertView.findViewById(R.id.tv1_brouse);
                viewHolder2.tv2_brouse = (TextView) convertView.findViewById(R.id.tv2_brouse);
                convertView.setTag(viewHolder2);
            } else {
                viewHolder2 = (ViewHolder2) convertView.getTag();
            }
            // Each cell shows the round number; for example, an eval count of 3 reads 第3次.
            viewHolder2.tv1_brouse.setText("第" + list.get(position).getEval_count() + "次");
            // State 0 gives yellow with 未设置 (not set) and 1 gives blue with 正在进行 (in progress).
            // Any other value, including negatives, gives grey with 已结束 (ended).
            if (list.get(position).getState() == 0) {
                // newDrawable makes a separate instance per view, because one Drawable attached to
                // several views would share bounds and state between them.
                viewHolder2.ll_brouse.setBackgroundDrawable(view_corner_yellow_kongxin.getConstantState().newDrawable());
                viewHolder2.tv2_brouse.setBackgroundDrawable(view_corner_yellow.getConstantState().newDrawable());
                viewHolder2.tv2_brouse.setText("未设置");
            } else if (list.get(position).getState() == 1) {
                viewHolder2.ll_brouse.setBackgroundDrawable(view_corner_blue_kongxin.getConstantState().newDrawable());
                viewHolder2.tv2_brouse.setBackgroundDrawable(view_corner_blue.getConstantState().newDrawable());
                viewHolder2.tv2_brouse.setText("正在进行");
            } else {
                viewHolder2.ll_brouse.setBackgroundDrawable(view_corner_gray_kongxin.getConstantState().newDrawable());
                viewHolder2.tv2_brouse.setBackgroundDrawable(view_corner_gray_half.getConstantState().newDrawable());
                viewHolder2.tv2_brouse.setText("已结束");
            }
            return convertView;
        }

    }

    class ViewHolder2 {
        LinearLayout ll_brouse;
        TextView tv1_brouse;
        TextView tv2_brouse;

    }
}
