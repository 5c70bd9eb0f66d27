/*
 * Assigns the single JZVideoPlayerStandard from id jzplayer, throwing if that id is missing, and
 * clears it on unbind. A second unbind call throws because target is already null.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.jzvd.JZVideoPlayerStandard;

import torbeto.com.mentorx.R;

public class VideoDialogActivity_ViewBinding<T extends VideoDialogActivity> implements Unbinder {
  protected T target;

  public VideoDialogActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mJzVideoPlayerStandard = finder.findRequiredViewAsType(source, R.id.jzplayer, "field 'mJzVideoPlayerStandard'", JZVideoPlayerStandard.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mJzVideoPlayerStandard = null;

    this.target = null;
  }
}
