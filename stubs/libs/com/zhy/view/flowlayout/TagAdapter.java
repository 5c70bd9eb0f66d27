// Stand-in for TagAdapter of the zhy flowlayout library, which no reachable registry serves: makes one
// tag view per item and carries the tags to show as selected when it is set on a TagFlowLayout.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {

    private final List<T> mTagDatas;
    private final Set<Integer> mPreset = new LinkedHashSet<>();

    public TagAdapter(T[] datas) {
        mTagDatas = datas == null ? new ArrayList<T>() : new ArrayList<T>(Arrays.asList(datas));
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void setSelectedList(int... poses) {
        mPreset.clear();
        if (poses != null) {
            for (int pos : poses) {
                mPreset.add(pos);
            }
        }
    }

    int getCount() {
        return mTagDatas.size();
    }

    T getItem(int position) {
        return mTagDatas.get(position);
    }

    Set<Integer> getPreset() {
        return mPreset;
    }
}
