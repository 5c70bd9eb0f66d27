// Stand-in for AbstractExpandableAdapterItem of the lansavio expandable-recycler-adapter library: a row
// whose model is an ExpandableListItem; it remembers the model it shows and toggles its expanded state.
// (The library's list adapter, which would also insert or remove the child rows, is used by no code.)
package com.lansavio.expandablerecycleradapter.viewholder;

import com.lansavio.expandablerecycleradapter.model.ExpandableListItem;

public abstract class AbstractExpandableAdapterItem extends AbstractAdapterItem {

    private ExpandableListItem mExpandableListItem;

    public ExpandableListItem getExpandableListItem() {
        return mExpandableListItem;
    }

    @Override
    public void onUpdateViews(Object model, int position) {
        if (model instanceof ExpandableListItem) {
            mExpandableListItem = (ExpandableListItem) model;
        }
    }

    /** Flips the shown model between expanded and collapsed and tells the row. */
    public void doExpandOrUnexpand() {
        if (mExpandableListItem == null) {
            return;
        }
        boolean expanded = !mExpandableListItem.isExpanded();
        mExpandableListItem.setExpanded(expanded);
        onExpansionToggled(expanded);
    }

    public abstract void onExpansionToggled(boolean expanded);
}
