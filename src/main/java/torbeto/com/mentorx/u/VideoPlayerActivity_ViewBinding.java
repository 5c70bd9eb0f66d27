/*
 * Connects VideoPlayerActivity's annotated fields to views in the layout and routes taps on four
 * of them to its onClick. The constructor looks up each view by id and stores it on the target.
 * For the collect, reply, share and send views, it also keeps the view in a field and sets a
 * DebouncingOnClickListener on it. unbind reverses all of this: it clears every field it set,
 * removes the four listeners and drops the target, and it may run only once.
 */
package torbeto.com.mentorx.u;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.jzvd.JZVideoPlayerStandard;

import torbeto.com.mentorx.R;

public class VideoPlayerActivity_ViewBinding<T extends VideoPlayerActivity> implements Unbinder {
  /**
   * The bound activity. It is null after unbind, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener; the next three fields serve the same
   * purpose.
   */
  private View viewCollect;

  private View viewHuifu;

  private View viewShare;

  private View viewBottomTv;

  public VideoPlayerActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the id is absent from source or
    // the view has a different type.
    target.mJzVideoPlayerStandard = finder.findRequiredViewAsType(source, R.id.jzplayer, "field 'mJzVideoPlayerStandard'", JZVideoPlayerStandard.class);
    target.videoResourcesName = finder.findRequiredViewAsType(source, R.id.video_resources_name, "field 'videoResourcesName'", TextView.class);
    target.videoAuthor = finder.findRequiredViewAsType(source, R.id.video_author, "field 'videoAuthor'", TextView.class);
    target.videoTime = finder.findRequiredViewAsType(source, R.id.video_time, "field 'videoTime'", TextView.class);
    target.videoSchool = finder.findRequiredViewAsType(source, R.id.video_school, "field 'videoSchool'", TextView.class);
    target.videoCommentCount = finder.findRequiredViewAsType(source, R.id.video_comment_count, "field 'videoCommentCount'", TextView.class);
    target.videoRecyclerView = finder.findRequiredViewAsType(source, R.id.video_RecyclerView, "field 'videoRecyclerView'", RecyclerView.class);
    // A click view is first found untyped, then cast for the field, kept, and given a debouncing
    // listener that forwards taps to the activity's shared onClick, where the view id selects the
    // action.
    view = finder.findRequiredView(source, R.id.video_collect, "field 'videoCollect' and method 'onClick'");
    target.videoCollect = finder.castView(view, R.id.video_collect, "field 'videoCollect'", LinearLayout.class);
    viewCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.video_huifu, "field 'videoHuifu' and method 'onClick'");
    target.videoHuifu = finder.castView(view, R.id.video_huifu, "field 'videoHuifu'", LinearLayout.class);
    viewHuifu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.collectImage = finder.findRequiredViewAsType(source, R.id.collect_image, "field 'collectImage'", ImageView.class);
    view = finder.findRequiredView(source, R.id.video_share, "field 'videoShare' and method 'onClick'");
    target.videoShare = finder.castView(view, R.id.video_share, "field 'videoShare'", LinearLayout.class);
    viewShare = view;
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
    viewBottomTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.collectText = finder.findRequiredViewAsType(source, R.id.collect_text, "field 'collectText'", TextView.class);
    target.videoBottomEditControl = finder.findRequiredViewAsType(source, R.id.video_bottom_edit_control, "field 'videoBottomEditControl'", LinearLayout.class);
    target.videoPlayerBGARefreshLayout = finder.findRequiredViewAsType(source, R.id.video_player_BGARefreshLayout, "field 'videoPlayerBGARefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the fields stops the activity from holding the views after unbinding.
    target.mJzVideoPlayerStandard = null;
    target.videoResourcesName = null;
    target.videoAuthor = null;
    target.videoTime = null;
    target.videoSchool = null;
    target.videoCommentCount = null;
    target.videoRecyclerView = null;
    target.videoCollect = null;
    target.videoHuifu = null;
    target.collectImage = null;
    target.videoShare = null;
    target.videoBottomControl = null;
    target.videoBottomEdit = null;
    target.videoBottomTv = null;
    target.collectText = null;
    target.videoBottomEditControl = null;
    target.videoPlayerBGARefreshLayout = null;

    // The listeners are removed so the views no longer reference the target.
    viewCollect.setOnClickListener(null);
    viewCollect = null;
    viewHuifu.setOnClickListener(null);
    viewHuifu = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewBottomTv.setOnClickListener(null);
    viewBottomTv = null;

    this.target = null;
  }
}
