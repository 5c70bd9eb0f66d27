/*
 * Shows one grade's classes as toggle buttons and keeps each button's on/off state in mBooleanMap,
 * keyed by adapter position. A click flips that entry, repaints the button, updates the bean's
 * select flag and reports the new state to the listener. Binding repaints from the map, so
 * recycled views show the right state.
 */
package torbeto.com.mentorx.adpter;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.renwuBean.SelectClassBean;

public class SelectClassAdapter extends BaseQuickAdapter<SelectClassBean.DataBean.SchoolInfoBean.ClassInfoBean> {

    /**
     * Keys are positions captured at bind time, and a missing key reads as false, so every class
     * starts unselected.
     */
    public SparseBooleanArray mBooleanMap = new SparseBooleanArray();//存放选中状态的数组
    private OnItemClickListener onItemClickListener;

    public SelectClassAdapter(List<SelectClassBean.DataBean.SchoolInfoBean.ClassInfoBean> list) {
        super(R.layout.hotel_desc_item, list);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final SelectClassBean.DataBean.SchoolInfoBean.ClassInfoBean classInfoBean) {
        final int position = baseViewHolder.getPosition();
        final TextView textView = baseViewHolder.getView(R.id.tv_desc);
        // The first three characters of the full name are dropped for display, so the name must
        // have at least three characters; a seven-character name shows its last four.
        textView.setText(classInfoBean.getFullClassName().substring(3, classInfoBean.getFullClassName().length()));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isOpen is the state before this click, and the branches pick the colours for the
                // opposite state.
                boolean isOpen = mBooleanMap.get(position);// 取出保存的值
                int bgRes;
                int textColorRes;
                if (isOpen) {
                    bgRes = R.drawable.classstatus_gray1;
                    textColorRes = R.color.main_bottom_black;
                } else {
                    bgRes = R.drawable.btn_bg_blue_five;
                    textColorRes = R.color.white;
                }
                //如果设置全局变量，则不能储存位置状态
                mBooleanMap.put(position, !isOpen);
                textView.setBackgroundResource(bgRes);
                textView.setTextColor(mContext.getResources().getColor(textColorRes));
                classInfoBean.setSelect(isOpen ? false: true);
                // The listener is called without a check, so it has to be set before the first
                // click. It receives the full name, not the shortened text shown.
                onItemClickListener.OnItemClickListener(classInfoBean.getClassId(), position, isOpen ? false : true, classInfoBean.getFullClassName());
            }
        });
        // Selected positions get the blue background with white text and others the grey one with
        // dark text, the same colours the click handler sets.
        textView.setBackgroundResource((mBooleanMap.get(position)) ? R.drawable.btn_bg_blue_five : R.drawable.classstatus_gray1);
        textView.setTextColor((mBooleanMap.get(position)) ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.main_bottom_black));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClickListener(String classId, int idx, boolean isSelect, String Classname);
    }

}
