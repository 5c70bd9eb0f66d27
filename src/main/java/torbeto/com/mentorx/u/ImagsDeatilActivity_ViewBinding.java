/*
 * Fills the annotated view fields of ImagsDeatilActivity from source through finder, and routes
 * clicks on four views to target.onClick. The constructor keeps the target and those four
 * clickable views. unbind uses them to null every field and detach each listener. Calling unbind a
 * second time throws IllegalStateException.
 */
package torbeto.com.mentorx.u;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import torbeto.com.mentorx.R;

public class ImagsDeatilActivity_ViewBinding<T extends ImagsDeatilActivity> implements Unbinder {
    /**
     * Held until unbind; null marks the bindings as cleared.
     */
    protected T target;

    /**
     * The four clickable views are kept only so unbind can remove their listeners.
     */
    private View videoCollectView;

    private View videoHuifuView;

    private View videoShareView;

    private View videoBottomTvView;

    public ImagsDeatilActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Each lookup is required: a missing id or a wrong view type throws instead of leaving the
        // field null.
        target.videoImgRecyclerView = finder.findRequiredViewAsType(source, R.id.video_img_RecyclerView, "field 'videoImgRecyclerView'", RecyclerView.class);
        target.videoImgFrameLayout = finder.findRequiredViewAsType(source, R.id.video_img_FrameLayout, "field 'videoImgFrameLayout'", FrameLayout.class);
        target.videoResourcesName = finder.findRequiredViewAsType(source, R.id.video_resources_name, "field 'videoResourcesName'", TextView.class);
        target.videoAuthor = finder.findRequiredViewAsType(source, R.id.video_author, "field 'videoAuthor'", TextView.class);
        target.videoTime = finder.findRequiredViewAsType(source, R.id.video_time, "field 'videoTime'", TextView.class);
        target.videoSchool = finder.findRequiredViewAsType(source, R.id.video_school, "field 'videoSchool'", TextView.class);
        target.videoCommentCount = finder.findRequiredViewAsType(source, R.id.video_comment_count, "field 'videoCommentCount'", TextView.class);
        target.videoRecyclerView = finder.findRequiredViewAsType(source, R.id.video_RecyclerView, "field 'videoRecyclerView'", RecyclerView.class);
        View view;
        // Clickable views are found as plain Views and then cast, so the raw view can be kept for
        // unbind. The message names both the field and onClick for errors.
        view = finder.findRequiredView(source, R.id.video_collect, "field 'videoCollect' and method 'onClick'");
        target.videoCollect = finder.castView(view, R.id.video_collect, "field 'videoCollect'", LinearLayout.class);
        videoCollectView = view;
        // The debouncing listener ignores further clicks until it resets on the main thread, so a
        // quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four views share one onClick, which picks its action by view id.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.video_huifu, "field 'videoHuifu' and method 'onClick'");
        target.videoHuifu = finder.castView(view, R.id.video_huifu, "field 'videoHuifu'", LinearLayout.class);
        videoHuifuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.video_share, "field 'videoShare' and method 'onClick'");
        target.videoShare = finder.castView(view, R.id.video_share, "field 'videoShare'", LinearLayout.class);
        videoShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.videoBottomControl = finder.findRequiredViewAsType(source, R.id.video_bottom_control, "field 'videoBottomControl'", LinearLayout.class);
        target.videoBottomEdit = finder.findRequiredViewAsType(source, R.id.video_bottom_edit, "field 'videoBottomEdit'", EditText.class);
        view = finder.findRequiredView(source, R.id.video_bottom_tv, "field 'videoBottomTv' and method 'onClick'");
        target.videoBottomTv = finder.castView(view, R.id.video_bottom_tv, "field 'videoBottomTv'", TextView.class);
        videoBottomTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.collectText = finder.findRequiredViewAsType(source, R.id.collect_text, "field 'collectText'", TextView.class);
        target.collectImage = finder.findRequiredViewAsType(source, R.id.collect_image, "field 'collectImage'", ImageView.class);
        target.videoBottomEditControl = finder.findRequiredViewAsType(source, R.id.video_bottom_edit_control, "field 'videoBottomEditControl'", LinearLayout.class);
        target.videoPlayerBGARefreshLayout = finder.findRequiredViewAsType(source, R.id.video_player_BGARefreshLayout, "field 'videoPlayerBGARefreshLayout'", BGARefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, since the fields below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.videoImgRecyclerView = null;
        target.videoImgFrameLayout = null;
        target.videoResourcesName = null;
        target.videoAuthor = null;
        target.videoTime = null;
        target.videoSchool = null;
        target.videoCommentCount = null;
        target.videoRecyclerView = null;
        target.videoCollect = null;
        target.videoHuifu = null;
        target.videoShare = null;
        target.videoBottomControl = null;
        target.videoBottomEdit = null;
        target.videoBottomTv = null;
        target.collectText = null;
        target.collectImage = null;
        target.videoBottomEditControl = null;
        target.videoPlayerBGARefreshLayout = null;

        // Each stored view drops its listener so it no longer refers to the activity.
        videoCollectView.setOnClickListener(null);
        videoCollectView = null;
        videoHuifuView.setOnClickListener(null);
        videoHuifuView = null;
        videoShareView.setOnClickListener(null);
        videoShareView = null;
        videoBottomTvView.setOnClickListener(null);
        videoBottomTvView = null;

        // Clearing target makes any later unbind call throw.
        this.target = null;
    }
}
