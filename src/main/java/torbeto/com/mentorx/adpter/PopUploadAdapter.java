/*
 * Popup adapter that shows each string from its list in one TextView per row.
 */
package torbeto.com.mentorx.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentorx.R;

public class PopUploadAdapter extends BaseQuickAdapter<String> {

    public PopUploadAdapter(List<String> data) {
        super(R.layout.pop_upload_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        // The string is shown exactly as given, with no formatting.
        baseViewHolder.setText(R.id.pop_upload_item_TextView,s);
    }
}
