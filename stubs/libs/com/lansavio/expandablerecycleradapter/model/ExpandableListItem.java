// Stand-in for ExpandableListItem of the lansavio expandable-recycler-adapter library, which no reachable
// registry serves: a list model that has children and an expanded state.
package com.lansavio.expandablerecycleradapter.model;

import java.util.List;

public interface ExpandableListItem {
    List<?> getChildItemList();

    boolean isExpanded();

    void setExpanded(boolean expanded);
}
