/*
 * Lists the attachment files of a feedback entry and opens a matching viewer when a row is tapped.
 * convert shows the file name after its last slash and attaches a click listener. The listener
 * tries the image list first, then the audio address, then the video address, and opens only the
 * first one present. Both launch helpers start their activity from the static
 * TeachActionContentActivity.activity, which must hold a live activity when a row is tapped.
 */
package torbeto.com.mentorx.adpter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.TAFeedbackDetailBean;
import torbeto.com.mentorx.u.BigImagDeatilActivty;
import torbeto.com.mentorx.u.TeachActionContentActivity;
import torbeto.com.mentorx.u.VideoDialogActivity;
import torbeto.com.mentorx.utils.L;

public class TActionMemberFujianAdapter extends BaseQuickAdapter<TAFeedbackDetailBean.BodyBean.ContentBean.MapListBean.TeachingFileBean> {

    public TActionMemberFujianAdapter(int layoutResId, List<TAFeedbackDetailBean.BodyBean.ContentBean.MapListBean.TeachingFileBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final TAFeedbackDetailBean.BodyBean.ContentBean.MapListBean.TeachingFileBean teachingFileBean) {
        String fileRealName = teachingFileBean.fileRealName;
        // lastIndexOf returns -1 when there is no slash, so substring(0) keeps the whole name;
        // "docs/a/plan.pdf" gives index 6 and shows "plan.pdf".
        int i = fileRealName.lastIndexOf("/");
        baseViewHolder.setText(R.id.tv_action_fujian,fileRealName.substring(1+i));
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                L.e("iiiii -   "+teachingFileBean.andriodAudioPlay);
                L.e("iiiii -   "+teachingFileBean.andriodVideoPlay);
                if(teachingFileBean.imgList!=null && teachingFileBean.imgList.size()>0){
                    // The URLs are copied into a new ArrayList so the cast needed by
                    // putStringArrayListExtra holds whatever list type imgList is.
                    List<String> strings = new ArrayList<>();
                    for (String url:teachingFileBean.imgList){
                        strings.add(url);
                    }
                    showBigImg((ArrayList<String>)strings);
                }else if(!TextUtils.isEmpty(teachingFileBean.andriodAudioPlay)){
                    // Audio goes to the same VideoDialogActivity as video, passed under the same
                    // "url" extra.
                    playVideo(teachingFileBean.andriodAudioPlay);
                }else if(!TextUtils.isEmpty(teachingFileBean.andriodVideoPlay)){
                    playVideo(teachingFileBean.andriodVideoPlay);
                }
            }
        });
    }
    private void showBigImg(ArrayList<String> readfileList) {
        Intent intent1 = new Intent(TeachActionContentActivity.activity, BigImagDeatilActivty.class);
        intent1.putStringArrayListExtra("readfileList",readfileList);
        TeachActionContentActivity.activity.startActivity(intent1);
    }
    private void playVideo(String url){
        Intent intent = new Intent(TeachActionContentActivity.activity,VideoDialogActivity.class);
        intent.putExtra("url",url);
        TeachActionContentActivity.activity.startActivity(intent);
    }
}
