package torbeto.com.mentorx.u;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import torbeto.com.mentorx.R;

public class TeachGroupActivity_ViewBinding<T extends TeachGroupActivity> implements Unbinder {
  protected T target;

  private View releaseBackView;

  private View rlMessageView;

  private View tvTeachGroupNewView;

  public TeachGroupActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.ll_group = finder.findRequiredViewAsType(source, R.id.ll_group, "field 'll_group'", LinearLayout.class);
    target.rv_teach_group_main = finder.findRequiredViewAsType(source, R.id.rv_teach_group_main, "field 'rv_teach_group_main'", RecyclerView.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_action_release_back, "field 'tv_acrelease_back' and method 'onClick'");
    target.tv_acrelease_back = finder.castView(view, R.id.tv_action_release_back, "field 'tv_acrelease_back'", TextView.class);
    releaseBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMessagecount = finder.findRequiredViewAsType(source, R.id.tv_messagecount, "field 'tvMessagecount'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onClick'");
    target.rlMessage = finder.castView(view, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    rlMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_teach_group_new, "field 'tvTeachGroupNew' and method 'onClick'");
    target.tvTeachGroupNew = finder.castView(view, R.id.tv_teach_group_new, "field 'tvTeachGroupNew'", TextView.class);
    tvTeachGroupNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bgaFreshlayout = finder.findRequiredViewAsType(source, R.id.bga_freshlayout, "field 'bgaFreshlayout'", BGARefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_group = null;
    target.rv_teach_group_main = null;
    target.tv_acrelease_back = null;
    target.tvMessagecount = null;
    target.rlMessage = null;
    target.tvTeachGroupNew = null;
    target.bgaFreshlayout = null;

    releaseBackView.setOnClickListener(null);
    releaseBackView = null;
    rlMessageView.setOnClickListener(null);
    rlMessageView = null;
    tvTeachGroupNewView.setOnClickListener(null);
    tvTeachGroupNewView = null;

    this.target = null;
  }
}
