/*
 * Shows send records: the class names, the date part of the creation time, the resource names and
 * a foldable detail section. Tapping the resource name opens a video player or an image detail
 * screen, chosen by the record's type. Tapping the class name opens LookStudyActivity for that
 * record, and tapping the header toggles the detail section. Every screen is started from the
 * adapter's context with the record's ids as extras.
 */
package torbeto.com.mentorx.adpter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.SendRecordBean;
import torbeto.com.mentorx.u.ImagsDeatilActivity;
import torbeto.com.mentorx.u.LookStudyActivity;
import torbeto.com.mentorx.u.VideoPlayerActivity;
import torbeto.com.mentorx.utils.SPUtils;

public class SendrecordClassAdapter extends BaseQuickAdapter<SendRecordBean.BodyBean.ContentBeanX.ContentBean.ListBean> {

    public SendrecordClassAdapter(List<SendRecordBean.BodyBean.ContentBeanX.ContentBean.ListBean> dataBeanList) {
        super(R.layout.sendrecord_item_laayout, dataBeanList);
    }

    @Override
    public int getItemCount() {
        // Counts only the data items, so the list length equals the number of records.
        return mData.size();
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final SendRecordBean.BodyBean.ContentBeanX.ContentBean.ListBean listBean) {
        final TextView classTextView = baseViewHolder.itemView.findViewById(R.id.sendrecord_item_class_TextView);
        final LinearLayout openLinearLayout = baseViewHolder.itemView.findViewById(R.id.sendrecord_open_LinearLayout);
        classTextView.setText(listBean.classNames);
        // Keeps the text before the first space, so "day time" gives "day"; without a space the
        // whole string is kept. createdate must not be null.
        String time = listBean.createdate.split(" ")[0];
        TextView text_resource = baseViewHolder.itemView.findViewById(R.id.sendrecord_open_TextView_);
        text_resource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // Types 1, 2, 8 and 9 open the video player; every other type opens the image
                // detail screen. type must be non-null for equals.
                if (listBean.type.equals("1") || listBean.type.equals("8") || listBean.type.equals("9") || listBean.type.equals("2")) {
                    intent = new Intent(mContext, VideoPlayerActivity.class);
                } else {
                    intent = new Intent(mContext, ImagsDeatilActivity.class);
                }
                intent.putExtra("id", listBean.resourceIds);
                // collectId is passed as a single space rather than an id.
                intent.putExtra("collectId", " ");
                // userId comes from the stored "uid" preference, or an empty string when that is
                // absent.
                intent.putExtra("userId", SPUtils.get(mContext, "uid", "").toString());
                mContext.startActivity(intent);
            }
        });
        baseViewHolder.setText(R.id.sendrecord_item_time_TextView, time).setText(R.id.sendrecord_open_TextView_, listBean.resourceNames);

        classTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, LookStudyActivity.class);
                intent.putExtra("classIds", listBean.classIds);
                intent.putExtra("id", listBean.id);
                // Passes the class text as currently displayed, which is listBean.classNames set
                // above.
                intent.putExtra("class", classTextView.getText());
                mContext.startActivity(intent);
            }
        });

        openLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout open = baseViewHolder.itemView.findViewById(R.id.sendrecord_open_);
                // isShown is also false when an ancestor is hidden, so in that case the section is
                // made visible.
                if (open.isShown()) {
                    open.setVisibility(View.GONE);
                } else {
                    open.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
