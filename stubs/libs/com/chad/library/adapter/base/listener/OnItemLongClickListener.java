// Stand-in for OnItemLongClickListener of BaseRecyclerViewAdapterHelper 1.x (com.chad.library): added to
// a RecyclerView, it reports a long press on a data row with the row's root view and data position.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public abstract class OnItemLongClickListener extends ItemGestureListener {

    @Override
    void onLongPress(BaseQuickAdapter adapter, BaseViewHolder holder, int position) {
        SimpleOnItemLongClick(adapter, holder.itemView, position);
    }

    public abstract void SimpleOnItemLongClick(BaseQuickAdapter adapter, View view, int position);
}
