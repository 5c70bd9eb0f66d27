/*
 * Set once through the constructor, which keeps the given chapterBeanList by reference. pId is
 * stored as given, beside elementId and elementName.
 */
package torbeto.com.mentorx.p.bean;

import java.util.List;

/**
 * 教案库筛选：一章和它的节列表，是章分组下的子项
 */
public class TempBean1 {

    public List<ChapterBean> chapterBeanList;
    public String elementId;
    public String elementName;
    public String pId;

    public TempBean1(List<ChapterBean> chapterBeanList, String elementId, String elementName, String pId) {
        this.chapterBeanList = chapterBeanList;
        this.elementId = elementId;
        this.elementName = elementName;
        this.pId = pId;
    }
}
