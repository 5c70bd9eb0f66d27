package torbeto.com.mentorx.p.BanPaiBean;

/**
 * One cell of the timetable being edited: its subject text and whether it holds the focus.
 */
public class SchoolTimeTableFabuRightUpBean {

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
