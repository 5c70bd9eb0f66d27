package torbeto.com.mentorx.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.utils.SPUtils;

/**
 * Popup listing the subjects of the chosen school level. Picking one puts its name in the
 * selector, stores its class ids under "class_id" (read by the screen's next load) and tells the
 * listener.
 */
public class LinksecListPopwindow extends PopupWindow {

    public interface PopclickListener {
        void clicksubject();
    }

    private View conentView;
    private Activity context2;
    private List<String> list;
    private List<String> classidlist;
    private TextView textView;
    private PopclickListener popclickListener;

    public LinksecListPopwindow(final Activity context, List<String> datalist, List<String> classids, TextView tv, PopclickListener listener) {
        context2 = context;
        list = datalist == null ? new ArrayList<String>() : datalist;
        classidlist = classids;
        textView = tv;
        popclickListener = listener;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.popupwindow_linklist, null);
        ListView lv_linklist_pop = (ListView) conentView.findViewById(R.id.lv_linklist_pop);
        lv_linklist_pop.setAdapter(new ArrayAdapter<String>(context, R.layout.item_linklist_pop, R.id.tv_item_linklist_pop, list));
        lv_linklist_pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                textView.setText(list.get(position));
                SPUtils.put(context2, "class_id", classidlist.get(position));
                dismiss();
                if (popclickListener != null) {
                    popclickListener.clicksubject();
                }
            }
        });

        this.setContentView(conentView);
        this.setWidth(LayoutParams.MATCH_PARENT);
        this.setHeight(LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        ColorDrawable dw = new ColorDrawable(0000000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.AnimationPreview);
    }

    /**
     * Shows the popup at the bottom of parent and dims the screen; the screen's dismiss listener
     * brings the light back. A second call while shown closes it.
     */
    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            WindowManager.LayoutParams lp = context2.getWindow().getAttributes();
            lp.alpha = 0.7f;
            context2.getWindow().setAttributes(lp);
            this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        } else {
            this.dismiss();
        }
    }
}
