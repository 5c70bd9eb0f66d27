package torbeto.com.mentorx.p.BanPaiBean;

/**
 * One weekday cell of the duty roster being edited: its text and whether it holds the focus.
 */
public class ZhiTodayTableFaBuBean {

    private String content;
    private boolean focus;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isFocus() {
        return focus;
    }
}
