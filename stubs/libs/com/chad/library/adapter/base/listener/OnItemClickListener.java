// Stand-in for OnItemClickListener of BaseRecyclerViewAdapterHelper 1.x (com.chad.library): added to a
// RecyclerView, it reports a tap on a data row with the row's root view and data position.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public abstract class OnItemClickListener extends ItemGestureListener {

    @Override
    void onTap(BaseQuickAdapter adapter, BaseViewHolder holder, int position, float x, float y) {
        SimpleOnItemClick(adapter, holder.itemView, position);
    }

    public abstract void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position);
}
