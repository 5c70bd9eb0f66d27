/*
 * Wraps a list of ElementandChapterBean objects. The constructor keeps the given list reference
 * rather than copying it, and toString concatenates the list, so a null list prints as "null".
 */
package torbeto.com.mentorx.p.bean;

import java.util.ArrayList;

public class GradeElementChapterBean {
    public GradeElementChapterBean(ArrayList<ElementandChapterBean> elementandChapterBeanArrayList) {
        this.elementandChapterBeanArrayList = elementandChapterBeanArrayList;

    }

    @Override
    public String toString() {
        return "GradeElementChapterBean{" +
                "elementandChapterBeanArrayList=" + elementandChapterBeanArrayList +
                '}';
    }

    public ArrayList<ElementandChapterBean> elementandChapterBeanArrayList;
}
