// Stand-in for MultiItemEntity of BaseRecyclerViewAdapterHelper 1.x (com.chad.library): an item that
// names its own row type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
