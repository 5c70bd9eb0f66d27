/*
 * Uses public fields only. The constructor sets id, name and pId; isSelected starts false and can
 * be flipped directly.
 */
package torbeto.com.mentorx.p.bean;

/**
 * 教案库筛选：章下面的一节
 */
public class ChapterBean {

    public String id;
    public String name;
    public String pId;
    public boolean isSelected;

    public ChapterBean(String id, String name, String pId) {
        this.id = id;
        this.name = name;
        this.pId = pId;
    }
}
