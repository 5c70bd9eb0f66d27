/*
 * Presents task results as a checkable list in a popup spanning the display width and half its
 * height, anchored at the bottom. Tapping a row toggles its CheckBox, records the new state in the
 * map from MissionListPopAdapter.getIsSelected(), tints the row text and adds or removes the row
 * position in listset. The confirm text writes "hasselect" as true, saves listset through
 * SPUtils.saveArray and dismisses, while a tap on the content view itself saves the adapter's
 * selection map under "liebiaolistchoosedPosion".
 */
package torbeto.com.mentorx.pop;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.MissionListPopAdapter;
import torbeto.com.mentorx.p.bean.MissonListpopbean;
import torbeto.com.mentorx.utils.SPUtils;

public class MissonListPopwindow extends PopupWindow {
    private View conentView;
    ListView lv_pop_renwu;
    TextView tv_confirm_poprenwu;
    List<MissonListpopbean.BodyEntity.ContentEntity.ResultEntity> list;
    HashMap<Integer, Boolean> hm = new HashMap<Integer, Boolean>();
    private Context context2;
    private int checkNum; // 记录选中的条目数量
    /**
     * Positions of rows checked through this popup, in the order they were checked; each instance
     * starts with it empty.
     */
    List<Integer> listset = new ArrayList<>();


    public MissonListPopwindow(final Activity context, List<MissonListpopbean.BodyEntity.ContentEntity.ResultEntity> resultList) {
        context2 = context;
        list = resultList;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.popupwindow_wenjiangeshi,null);
        lv_pop_renwu = (ListView) conentView.findViewById(R.id.lv_pop_renwu);
        tv_confirm_poprenwu = (TextView) conentView.findViewById(R.id.tv_confirm_poprenwu);
        initliebiaolv();
        initconfirm();

        // Display size in pixels; e.g. a 1080 by 1920 display gives a window 1080 pixels wide and
        // 960 high.
        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        int w = context.getWindowManager().getDefaultDisplay().getWidth();
        // 设置弹窗的View
        this.setContentView(conentView);
        // 设置弹出窗体的宽
        this.setWidth(w);
        // 设置弹出窗体的高
        this.setHeight(h / 2);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        //点击空白处可以使弹窗消失
        this.setOutsideTouchable(true);
        this.update();
        //实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0000000000);

        //设置弹出窗体的背景色
        this.setBackgroundDrawable(dw);

        //设置动画
        this.setAnimationStyle(R.style.AnimationPreview);
    }

    /*
    确认之后的监听事件
     */
    private void initconfirm() {
        conentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getIsSelected is reached statically on the adapter class, not through an adapter
                // instance, so the saved map is whatever that class holds at click time.
                SPUtils.put(context2, "liebiaolistchoosedPosion", MissionListPopAdapter.getIsSelected());
            }
        });
    }


    /*初始化listview*/
    private void initliebiaolv() {

        final MissionListPopAdapter myAdapter = new MissionListPopAdapter(list, context2);
        lv_pop_renwu.setAdapter(myAdapter);

        lv_pop_renwu.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        CheckBox cb = (CheckBox) view.findViewById(R.id.item_cb);
                        TextView textView = (TextView)view.findViewById(R.id.item_tv);
                        cb.toggle();
                        // The map is keyed by ListView position and written after toggle, so it
                        // holds the new state.
                        MissionListPopAdapter.getIsSelected().put(position, cb.isChecked());
                        if (cb.isChecked()) {
                            // Saves the current colours on the TextView under the R.id.item_tv key
                            // before tinting, so unchecking can put them back.
                            textView.setTag(R.id.item_tv, textView.getTextColors());
                            textView.setTextColor(Color.parseColor("#529CFF"));
                            listset.add(position);
                        } else {
                            Object normalColors = textView.getTag(R.id.item_tv);
                            // Colours are restored only when a saved ColorStateList is found,
                            // meaning the row was checked earlier through this listener.
                            if (normalColors instanceof ColorStateList) {
                                textView.setTextColor((ColorStateList) normalColors);
                            }
                            // Removal goes through the iterator because calling listset.remove
                            // inside this loop would throw ConcurrentModificationException; every
                            // entry equal to the position is removed, e.g. [2, 5, 2] minus 2 gives
                            // [5].
                            for (Iterator<Integer> iter = listset.iterator(); iter.hasNext(); ) {
                                int selected = iter.next();
                                if (selected == position) {
                                    iter.remove();
                                }
                            }
                        }

                    }
                });

        tv_confirm_poprenwu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //把CheckBox选中的东西保存在sp里面
                SPUtils.put(context2, "hasselect",true);
                // listset reflects only taps made in this popup, not positions already marked in
                // the adapter's map.
                SPUtils.saveArray(listset,context2);
                dismiss();
            }

        });

    }


    public void showPopupWindow(View parent) {

        if (!this.isShowing()) {
            //在屏幕底部显示
            this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        } else {
            this.dismiss();
        }
    }
}
