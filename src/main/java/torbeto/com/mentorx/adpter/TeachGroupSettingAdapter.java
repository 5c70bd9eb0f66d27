/*
 * Binds each member cell by binding the annotated fields to the row's views with ButterKnife and
 * then setting the name's first character and the full name.
 */
package torbeto.com.mentorx.adpter;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.TeacherGrouperInfoBean;

/**
 * 群组设置页面的成员网格：头像位置显示姓名的第一个字，下面显示全名
 */
public class TeachGroupSettingAdapter extends BaseQuickAdapter<TeacherGrouperInfoBean> {

    /**
     * These fields are rebound at the start of every convert, so they point only at the row
     * currently being bound.
     */
    @BindView(R.id.tv_group_setting_member_surname)
    TextView tv_group_setting_member_surname;
    @BindView(R.id.tv_group_setting_member_name)
    TextView tv_group_setting_member_name;

    public TeachGroupSettingAdapter(int layoutResId, List<TeacherGrouperInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TeacherGrouperInfoBean teacher) {
        ButterKnife.bind(this, baseViewHolder.getConvertView());
        // A null name becomes empty, and an empty name leaves the avatar text blank. Otherwise
        // substring(0, 1) takes the first character; for example, "ABC" shows A.
        String name = teacher.teacherName == null ? "" : teacher.teacherName;
        tv_group_setting_member_surname.setText(TextUtils.isEmpty(name) ? "" : name.substring(0, 1));
        tv_group_setting_member_name.setText(name);
    }
}
