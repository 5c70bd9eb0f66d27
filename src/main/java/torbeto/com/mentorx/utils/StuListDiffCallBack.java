/*
 * Supplies DiffUtil with the old and new student lists of a lesson, so an update moves, inserts
 * and rebinds only the rows that differ.
 */
package torbeto.com.mentorx.utils;

import android.support.v7.util.DiffUtil;
import android.text.TextUtils;

import java.util.List;

import torbeto.com.mentorx.p.bean.StuListBean;

/**
 * Compares two student lists of a lesson: a student keeps its record id, and changes when the
 * name or the evaluation flag does.
 */
public class StuListDiffCallBack extends DiffUtil.Callback {
    private List<StuListBean.BodyBean.ContentBean> mOldList;
    private List<StuListBean.BodyBean.ContentBean> mNewList;

    public StuListDiffCallBack(List<StuListBean.BodyBean.ContentBean> oldList, List<StuListBean.BodyBean.ContentBean> newList) {
        mOldList = oldList;
        mNewList = newList;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as empty, so the other list's items all come out as inserted or
        // removed.
        return mOldList == null ? 0 : mOldList.size();
    }

    @Override
    public int getNewListSize() {
        return mNewList == null ? 0 : mNewList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Two null record ids compare equal under TextUtils.equals.
        return TextUtils.equals(mOldList.get(oldItemPosition).getId(), mNewList.get(newItemPosition).getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Called only for pairs with the same id; a different name or evaluation flag makes
        // DiffUtil report the row as changed so it is rebound, e.g. the same record with a new
        // flag value.
        return TextUtils.equals(mOldList.get(oldItemPosition).getStu_name(), mNewList.get(newItemPosition).getStu_name())
                && mOldList.get(oldItemPosition).getEval_flag() == mNewList.get(newItemPosition).getEval_flag();
    }
}
