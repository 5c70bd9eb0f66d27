/*
 * Shows each in-class record in a row, with the same student name given at construction and the
 * record's own file name.
 */
package torbeto.com.mentorx.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.ScreenListBean;

/**
 * A student's in-class records: each row shows the student's name and the file's name.
 */
public class StudentStatusAdapter extends BaseQuickAdapter<ScreenListBean.BodyBean.ContentBean> {
    /**
     * The same name appears on every row, because the record beans do not supply one.
     */
    private String mStuName;

    public StudentStatusAdapter(int layoutResId, List<ScreenListBean.BodyBean.ContentBean> data, String stuName) {
        super(layoutResId, data);
        mStuName = stuName;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ScreenListBean.BodyBean.ContentBean contentBean) {
        baseViewHolder.setText(R.id.item_kthd_name_TextView, mStuName);
        baseViewHolder.setText(R.id.item_kthd_filename_TextView, contentBean.getFilename());
    }
}
