/*
 * Reuses the member grid of TeachGroupSettingAdapter unchanged, so each cell shows the first
 * character of a name with the full name below it.
 */
package torbeto.com.mentorx.adpter;

import java.util.List;

import torbeto.com.mentorx.p.bean.TeacherGrouperInfoBean;

/**
 * 群组成员网格，显示方式见TeachGroupSettingAdapter
 */
public class TAGroupMemberAdapter extends TeachGroupSettingAdapter {

    public TAGroupMemberAdapter(int layoutResId, List<TeacherGrouperInfoBean> data) {
        super(layoutResId, data);
    }
}
