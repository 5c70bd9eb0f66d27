// Stand-in for TagFlowLayout of the zhy flowlayout library, which no reachable registry serves: a
// FlowLayout of tags from a TagAdapter, each tap toggling a tag in or out of the selection (any number
// may be selected). A selected tag view is set selected (and checked, if it is Checkable), and after
// each change the listener gets the whole selection, in position order.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import java.util.Set;
import java.util.TreeSet;

public class TagFlowLayout extends FlowLayout {

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    private final Set<Integer> mSelected = new TreeSet<>();
    private OnSelectListener mOnSelectListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        removeAllViews();
        mSelected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!mSelected.remove(position)) {
                        mSelected.add(position);
                    }
                    showSelected(v, mSelected.contains(position));
                    if (mOnSelectListener != null) {
                        mOnSelectListener.onSelected(new TreeSet<>(mSelected));
                    }
                }
            });
            addView(tag);
            Set<Integer> preset = adapter.getPreset();
            if (preset.contains(i)) {
                mSelected.add(i);
            }
            showSelected(tag, mSelected.contains(i));
        }
    }

    private static void showSelected(View tag, boolean selected) {
        tag.setSelected(selected);
        if (tag instanceof Checkable) {
            ((Checkable) tag).setChecked(selected);
        }
    }
}
