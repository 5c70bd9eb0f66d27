package torbeto.com.mentorx.pop;

import android.app.Activity;
import android.widget.TextView;

import java.util.List;

import torbeto.com.mentorx.utils.SPUtils;

/**
 * Popup listing the subjects of the chosen school level. Picking one puts its name in the
 * selector, stores its class ids under "class_id" (read by the screen's next load) and tells the
 * listener.
 */
public class LinksecListPopwindow extends LinkListPopwindow {

    public interface PopclickListener {
        void clicksubject();
    }

    private Activity context2;
    private List<String> classidlist;
    private PopclickListener popclickListener;

    public LinksecListPopwindow(final Activity context, List<String> datalist, List<String> classids, TextView tv, PopclickListener listener) {
        super(context, datalist, tv);
        context2 = context;
        classidlist = classids;
        popclickListener = listener;
    }

    @Override
    protected void onPicked(int position) {
        SPUtils.put(context2, "class_id", classidlist.get(position));
        super.onPicked(position);
        if (popclickListener != null) {
            popclickListener.clicksubject();
        }
    }
}
