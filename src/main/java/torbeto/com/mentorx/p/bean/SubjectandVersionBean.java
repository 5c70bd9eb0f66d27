/*
 * Represents one subject as a parent row in an expandable list, exposing its TempBean children
 * through ExpandableListItem and keeping its own expanded flag.
 */
package torbeto.com.mentorx.p.bean;

import com.lansavio.expandablerecycleradapter.model.ExpandableListItem;

import java.util.List;

public class SubjectandVersionBean implements ExpandableListItem {
    public String subjectName;
    public String subjectId;
    public List<TempBean> TempBeanList;
    public boolean mExpanded = false;

    public SubjectandVersionBean(String subjectName, String subjectId, List<TempBean> TempBean) {
        this.subjectName = subjectName;
        this.subjectId = subjectId;
        // The list is kept by reference, not copied, and may be null; getChildItemList returns
        // that same list.
        this.TempBeanList = TempBean;
    }

    @Override
    public List<?> getChildItemList() {
        return TempBeanList;
    }

    @Override
    public boolean isExpanded() {
        return mExpanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }
}
