/*
 * Feeds DiffUtil.calculateDiff two snapshots of the question-bank list, so that only the rows
 * inserted, removed, moved or changed between them are updated.
 */
package torbeto.com.mentorx.utils;

import android.support.v7.util.DiffUtil;
import android.text.TextUtils;

import java.util.List;

import torbeto.com.mentorx.p.bean.QuestionBean;

/**
 * Tells DiffUtil which questions of the bank kept their identity (same id) and which of those
 * changed (public state or collection).
 */
public class QuestionLibDiffCallBack extends DiffUtil.Callback {

    private List<QuestionBean.ResultBean.ListBean> mOldList;
    private List<QuestionBean.ResultBean.ListBean> mNewList;

    public QuestionLibDiffCallBack(List<QuestionBean.ResultBean.ListBean> oldList, List<QuestionBean.ResultBean.ListBean> newList) {
        mOldList = oldList;
        mNewList = newList;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as empty, so every item of the other list comes out as inserted or
        // removed and the item methods are never asked about it.
        return mOldList == null ? 0 : mOldList.size();
    }

    @Override
    public int getNewListSize() {
        return mNewList == null ? 0 : mNewList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // TextUtils.equals treats two null ids as equal, so items without an id are matched with
        // each other.
        return TextUtils.equals(mOldList.get(oldItemPosition).getId(), mNewList.get(newItemPosition).getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        QuestionBean.ResultBean.ListBean oldItem = mOldList.get(oldItemPosition);
        QuestionBean.ResultBean.ListBean newItem = mNewList.get(newItemPosition);
        // Only reached for pairs that passed areItemsTheSame; a false here makes DiffUtil report
        // the row as changed, and the body is compared as well as the state and collection.
        return TextUtils.equals(oldItem.getState(), newItem.getState())
                && TextUtils.equals(oldItem.getCollection(), newItem.getCollection())
                && TextUtils.equals(oldItem.getBody(), newItem.getBody());
    }
}
