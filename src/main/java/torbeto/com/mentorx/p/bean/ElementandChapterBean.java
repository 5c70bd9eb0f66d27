/*
 * Holds one expandable group with an id, a name, a pId and a list of TempBean1 children, exposing
 * the children and a mutable expanded flag through the ExpandableListItem interface.
 */
package torbeto.com.mentorx.p.bean;

import com.lansavio.expandablerecycleradapter.model.ExpandableListItem;

import java.util.List;

public class ElementandChapterBean implements ExpandableListItem {

    public String id;
    public String name;
    public String pId;
    public List<TempBean1> TempBean1List;

    public ElementandChapterBean(List<TempBean1> tempBean1List, String id, String name,String pId) {
        TempBean1List = tempBean1List;
        this.id = id;
        this.name = name;
        this.pId=pId;
    }

    @Override
    public List<?> getChildItemList() {
        // Returns the same list passed to the constructor, so it is null if the caller passed
        // null.
        return TempBean1List;
    }

    /**
     * Starts collapsed; it changes only through setExpanded or a direct write to this public
     * field.
     */
    public boolean mExpanded = false;

    @Override
    public boolean isExpanded() {
        return mExpanded;
    }

    @Override
    public void setExpanded(boolean isExpanded) {
        mExpanded = isExpanded;
    }

    @Override
    public String toString() {
        return "ElementandChapterBean{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", TempBean1List=" + TempBean1List +
                ", mExpanded=" + mExpanded +
                '}';
    }
}
