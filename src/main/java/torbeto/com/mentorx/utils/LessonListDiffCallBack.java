/*
 * Tells DiffUtil how two lists of WeekDayBean differ. A null list has size zero. Two items are the
 * same entry when their ids match, and the content is unchanged when subject and startTime match.
 * A null element matches only another null.
 */
package torbeto.com.mentorx.utils;

import android.support.v7.util.DiffUtil;
import android.text.TextUtils;

import java.util.List;

import torbeto.com.mentorx.p.bean.LessonListBean;

/**
 * Compares two 63-cell lesson grids cell by cell; a null cell is an empty slot.
 */
public class LessonListDiffCallBack extends DiffUtil.Callback {
    private List<LessonListBean.BodyBean.ContentBean.WeekDayBean> mOldList;
    private List<LessonListBean.BodyBean.ContentBean.WeekDayBean> mNewList;

    public LessonListDiffCallBack(List<LessonListBean.BodyBean.ContentBean.WeekDayBean> oldList, List<LessonListBean.BodyBean.ContentBean.WeekDayBean> newList) {
        mOldList = oldList;
        mNewList = newList;
    }

    @Override
    public int getOldListSize() {
        return mOldList == null ? 0 : mOldList.size();
    }

    @Override
    public int getNewListSize() {
        return mNewList == null ? 0 : mNewList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // DiffUtil asks only for positions below the reported sizes, so a null list, reported as
        // size zero, never reaches get here.
        LessonListBean.BodyBean.ContentBean.WeekDayBean oldItem = mOldList.get(oldItemPosition);
        LessonListBean.BodyBean.ContentBean.WeekDayBean newItem = mNewList.get(newItemPosition);
        // Two nulls count as the same, and a null against a lesson counts as different.
        if (oldItem == null || newItem == null) {
            return oldItem == newItem;
        }
        return TextUtils.equals(oldItem.id, newItem.id);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        LessonListBean.BodyBean.ContentBean.WeekDayBean oldItem = mOldList.get(oldItemPosition);
        LessonListBean.BodyBean.ContentBean.WeekDayBean newItem = mNewList.get(newItemPosition);
        if (oldItem == null || newItem == null) {
            return oldItem == newItem;
        }
        // Other fields are not compared, so a change only in them is not reported as a content
        // change.
        return TextUtils.equals(oldItem.subject, newItem.subject)
                && TextUtils.equals(oldItem.startTime, newItem.startTime);
    }
}
