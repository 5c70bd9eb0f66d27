/*
 * Menu popup whose three entries open SendRecordActivity, SearchActivity or UploadActivity, each
 * started from the context given at construction. Every handled click, including one on the root
 * pop_menu layout, closes the popup through dismissPop.
 */
package torbeto.com.mentorx.pop;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.u.SearchActivity;
import torbeto.com.mentorx.u.SendRecordActivity;
import torbeto.com.mentorx.u.UploadActivity;

public class PopMenuWindow extends PopBasewindow implements View.OnClickListener {
    LinearLayout  popMenuRecode;
    LinearLayout  popMenuSearch;
    LinearLayout  popMenuUpload;
    RelativeLayout popMenu;

    public PopMenuWindow(Context context) {
        super(context);
        initView();

    }

    @Override
    public View initView() {
        View v = mInflater.inflate(R.layout.pop_menu_layout, null);
        popMenuRecode = (LinearLayout) v.findViewById(R.id.pop_menu_recode);
        popMenuSearch = (LinearLayout) v.findViewById(R.id.pop_menu_search);
        popMenuUpload = (LinearLayout) v.findViewById(R.id.pop_menu_upload);
        popMenu = (RelativeLayout) v.findViewById(R.id.pop_menu);
        initEvent();
        return v;
    }


    /**
     * All four views share one listener, and onClick tells them apart by id.
     */
    private void initEvent() {
        popMenuRecode.setOnClickListener(this);
        popMenuSearch.setOnClickListener(this);
        popMenuUpload.setOnClickListener(this);
        popMenu.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A click on the root layout rather than an entry closes the menu without opening
            // anything.
            case R.id.pop_menu:
                dismissPop();
                break;
            case R.id.pop_menu_recode:
                // For each entry the screen is started first and the menu closed afterwards.
                mContext.startActivity(new Intent(mContext, SendRecordActivity.class));
                dismissPop();
                break;
            case R.id.pop_menu_search:
                mContext.startActivity(new Intent(mContext, SearchActivity.class));
                dismissPop();
                break;
            case R.id.pop_menu_upload:
                mContext.startActivity(new Intent(mContext, UploadActivity.class));
                dismissPop();
                break;

        }
    }
}
