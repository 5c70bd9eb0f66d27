/*
 * Shows one timetable cell per WeekDayBean with its subject, start time and background. Null
 * entries are allowed and render as a blank cell with no background.
 */
package torbeto.com.mentorx.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.LessonListBean;

public class LessonListAdapter extends BaseQuickAdapter<LessonListBean.BodyBean.ContentBean.WeekDayBean> {
    public LessonListAdapter(int layoutResId, List<LessonListBean.BodyBean.ContentBean.WeekDayBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LessonListBean.BodyBean.ContentBean.WeekDayBean weekDayBean) {

        if (weekDayBean != null) {
            baseViewHolder.setText(R.id.item_lessonlist_subject, weekDayBean.subject);
            // startTime is expected as a date part, a space and a time with seconds. The time part
            // is cut at its last colon, so "d 08:30:00" gives "08:30".
            String[] split = weekDayBean.startTime.split(" ");
            String time = split[1].substring(0, split[1].lastIndexOf(":"));

            baseViewHolder.setText(R.id.item_lessonlist_time, time);

            baseViewHolder.setBackgroundRes(R.id.item_lessonlist_bg, R.drawable.big_c);
        } else {
            // Clearing the texts and setting background resource 0 resets a recycled cell, so a
            // null slot shows nothing left over from a previous bind.
            baseViewHolder.setText(R.id.item_lessonlist_subject, "");
            baseViewHolder.setText(R.id.item_lessonlist_time, "");
            baseViewHolder.setBackgroundRes(R.id.item_lessonlist_bg, 0);
        }

    }
}
