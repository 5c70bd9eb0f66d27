/*
 * Compares an old and a new list of mission items for DiffUtil, so an adapter can apply only the
 * changes. Items are matched by id, and a matched item counts as changed when its state,
 * difficulty level or hmtype differ.
 */
package torbeto.com.mentorx.utils;

import android.support.v7.util.DiffUtil;

import java.util.List;

import torbeto.com.mentorx.p.bean.MissionCenterBean;

public class MissionCenterDiffCallBack extends DiffUtil.Callback {
    private List<MissionCenterBean.BodyBean.ContentBean.DataListBean.ListHDBean> mOldList;
    private List<MissionCenterBean.BodyBean.ContentBean.DataListBean.ListHDBean> mNewList;

    public MissionCenterDiffCallBack(List<MissionCenterBean.BodyBean.ContentBean.DataListBean.ListHDBean> oldList, List<MissionCenterBean.BodyBean.ContentBean.DataListBean.ListHDBean> newList) {
        mOldList = oldList;
        mNewList = newList;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as empty, so DiffUtil never asks the item methods about positions in
        // it.
        return mOldList == null ? 0 : mOldList.size();
    }

    @Override
    public int getNewListSize() {
        return mNewList == null ? 0 : mNewList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // equals is called on the old item's id, so old ids must be non-null.
        boolean b = mOldList.get(oldItemPosition).getId().equals(mNewList.get(newItemPosition).getId());
        return b;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // No other field is compared, so a change only in other fields leaves the row as it was.
        return mOldList.get(oldItemPosition).getState() == mNewList.get(newItemPosition).getState() &&
                mOldList.get(oldItemPosition).getDifficultyLevel() == mNewList.get(newItemPosition).getDifficultyLevel() &&
                mOldList.get(oldItemPosition).getHmtype() == mNewList.get(newItemPosition).getHmtype();
    }
}
