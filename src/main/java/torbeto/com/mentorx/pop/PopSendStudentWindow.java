/*
 * Popup subclass whose view hook inflates the send-student layout without attaching or keeping it,
 * and returns null as its view.
 */
package torbeto.com.mentorx.pop;

import android.content.Context;
import android.view.View;

import torbeto.com.mentorx.R;

public class PopSendStudentWindow extends PopBasewindow {


    public PopSendStudentWindow(Context context) {
        super(context);
    }

    @Override
    public View initView() {
        mInflater.inflate(R.layout.pop_sendstudent_layout,null);
        return  null;
    }
}
