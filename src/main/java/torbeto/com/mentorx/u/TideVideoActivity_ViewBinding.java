/*
 * Assigns the activity's video player and buffering indicator from the layout, failing if either
 * id is missing, and clears both on unbind.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.dolit.media.player.widget.VideoView;

import torbeto.com.mentorx.R;

public class TideVideoActivity_ViewBinding<T extends TideVideoActivity> implements Unbinder {
  protected T target;

  public TideVideoActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mVideoplayer = finder.findRequiredViewAsType(source, R.id.videoplayer, "field 'mVideoplayer'", VideoView.class);
    target.mBufferingIndicator = finder.findRequiredView(source, R.id.buffering_indicator, "field 'mBufferingIndicator'");
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mVideoplayer = null;
    target.mBufferingIndicator = null;

    this.target = null;
  }
}
