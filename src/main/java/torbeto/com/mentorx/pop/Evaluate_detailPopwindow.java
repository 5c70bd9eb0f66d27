/*
 * Shows a centered, focusable popup whose only content is a vertical RecyclerView listing the
 * PjInfoEntity items passed in, rendered by EvaluationDetailUpAdapter with the
 * item_evaluation_detail_up row layout. Everything is built in the constructor, and
 * showPopupWindow toggles the window on or off over the given parent.
 */
package torbeto.com.mentorx.pop;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.EvaluationDetailUpAdapter;
import torbeto.com.mentorx.p.bean.CheckEvaDetailAct_bean;

public class Evaluate_detailPopwindow extends PopupWindow {
    private View conentView;
    private Context context2;
    private TextView tv_save;
    private TextView tv_cancel;
    private int button_id;
    private String gradeString;
    private List<CheckEvaDetailAct_bean.BodyEntity.ContentEntity.ListEntity.PjInfoEntity> subjectString;
    SharedPreferences sPreferences;

    public Evaluate_detailPopwindow(final Activity context, final int radiobuton_id, String grade, List<CheckEvaDetailAct_bean.BodyEntity.ContentEntity.ListEntity.PjInfoEntity> subject) {
        context2 = context;
        button_id = radiobuton_id;
        gradeString = grade;
        subjectString = subject;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the root's own layout params are ignored and the window
        // size comes from the WRAP_CONTENT values set below.
        conentView = inflater.inflate(R.layout.popupwindow_evaluatedetail, null);


        // The adapter receives the caller's list as given, and the activity passed in becomes the
        // adapter's context.
        EvaluationDetailUpAdapter ea = new EvaluationDetailUpAdapter(R.layout.item_evaluation_detail_up, subjectString);
        ea.setContext(context2);
        RecyclerView evaluation_detail_up_RecyclerView = (RecyclerView) conentView.findViewById(R.id.evaluation_detail_up_RecyclerView);

        //设置布局管理器
        evaluation_detail_up_RecyclerView.setLayoutManager(new LinearLayoutManager(context2));
        //设置适配器
        evaluation_detail_up_RecyclerView.setAdapter(ea);


        // 设置弹窗的View
        this.setContentView(conentView);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        //点击空白处可以使弹窗消失
        this.setOutsideTouchable(true);
        // The background set next is ColorDrawable(0000000000), an octal literal equal to 0, which
        // is fully transparent ARGB; any non-null background lets outside touches close the
        // window.
        this.update();

        //实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0000000000);
        //设置弹出窗体的背景色
        this.setBackgroundDrawable(dw);

        //设置动画
        this.setAnimationStyle(R.style.AnimationPreview);

    }

    /**
     * Calling it while the window is open closes it instead, so one call site serves as both open
     * and close.
     */
    public void showPopupWindow(View parent) {

        if (!this.isShowing()) {
            //在屏幕中间显示
            this.showAtLocation(parent, Gravity.CENTER, 0, 0);
        } else {
            this.dismiss();
        }
    }


}
