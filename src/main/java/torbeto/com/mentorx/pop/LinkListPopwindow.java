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

/**
 * Popup listing the school levels (grades) of the evaluations; the picked one becomes the text of
 * the selector it was opened for.
 */
public class LinkListPopwindow extends PopupWindow {
    private View conentView;
    private Activity context2;
    private List<String> list;
    private TextView textView;

    public LinkListPopwindow(final Activity context, List<String> datalist, TextView tv) {
        context2 = context;
        list = datalist == null ? new ArrayList<String>() : datalist;
        textView = tv;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.popupwindow_linklist, null);
        ListView lv_linklist_pop = (ListView) conentView.findViewById(R.id.lv_linklist_pop);
        lv_linklist_pop.setAdapter(new ArrayAdapter<String>(context, R.layout.item_linklist_pop, R.id.tv_item_linklist_pop, list));
        lv_linklist_pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onPicked(position);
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
     * The picked entry becomes the selector's text and the popup closes.
     */
    protected void onPicked(int position) {
        textView.setText(list.get(position));
        dismiss();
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
