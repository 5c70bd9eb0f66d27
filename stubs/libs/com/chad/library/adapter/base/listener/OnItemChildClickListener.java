// Stand-in for OnItemChildClickListener of BaseRecyclerViewAdapterHelper 1.x (com.chad.library): added
// to a RecyclerView, it reports a tap on a child view that the row registered with
// BaseViewHolder.addOnClickListener, with that child view and the row's data position.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public abstract class OnItemChildClickListener extends ItemGestureListener {

    @Override
    void onTap(BaseQuickAdapter adapter, BaseViewHolder holder, int position, float x, float y) {
        for (int id : holder.getChildClickViewIds()) {
            View child = holder.getView(id);
            if (hits(child, x, y)) {
                SimpleOnItemChildClick(adapter, child, position);
                return;
            }
        }
    }

    public abstract void SimpleOnItemChildClick(BaseQuickAdapter adapter, View view, int position);
}
