/*
 * Fills the view fields of a MissionCenterActivity2 instance from its layout and sends clicks on
 * ten views to the activity's onClick method. unbind later undoes all of it. The constructor looks
 * up each required view in source through Finder and casts it to the declared widget type before
 * storing it on the target. For each clickable view it also keeps a private reference, so the
 * listener can be removed later. unbind may run only once after construction: a second call throws
 * IllegalStateException because target is already null. Every listener is a
 * DebouncingOnClickListener, which ButterKnife uses to ignore repeated clicks arriving in quick
 * succession.
 */
package torbeto.com.mentorx.u.renwuActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import torbeto.com.mentorx.R;

/**
 * The type parameter bounded by MissionCenterActivity2 lets the same binding fill the fields of a
 * subclass instance.
 */
public class MissionCenterActivity2_ViewBinding<T extends MissionCenterActivity2> implements Unbinder {

    /**
     * Holds the bound activity until unbind; a null value is what marks the bindings as already
     * cleared.
     */
    protected T target;

    /**
     * Each private View field keeps a view that received a click listener, so unbind can detach
     * the listener without going through the target's fields.
     */
    private View viewHeadTitleRelativeLayoutS;

    private View viewHeadTitleRelativeLayout;

    private View viewCreateMission;

    private View viewTitleAll;

    private View viewTitleWeixiafa;

    private View viewTitleYixiafa;

    private View viewTitleWeipigai;

    private View viewTitleYipigai;

    private View viewTitleMore;

    /**
     * head_Back has no field on the target, so this reference is the only way unbind can reach its
     * listener.
     */
    private View viewHeadBack;

    public MissionCenterActivity2_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description in its message when the id is not in the
        // layout, so a missing view stops binding right away instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.head_title_RelativeLayout_s, "field 'head_title_RelativeLayout_s' and method 'onClick'");
        // castView checks the found view against RelativeLayout and reports a type mismatch using
        // the field description.
        target.head_title_RelativeLayout_s = finder.castView(view, R.id.head_title_RelativeLayout_s, "field 'head_title_RelativeLayout_s'", RelativeLayout.class);
        viewHeadTitleRelativeLayoutS = view;
        // Every listener forwards the clicked view to target.onClick, so the activity must tell
        // the ten sources apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.head_title_RelativeLayout, "field 'head_title_RelativeLayout' and method 'onClick'");
        target.head_title_RelativeLayout = finder.castView(view, R.id.head_title_RelativeLayout, "field 'head_title_RelativeLayout'", RelativeLayout.class);
        viewHeadTitleRelativeLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views used only as fields are looked up and cast in one findRequiredViewAsType call and
        // get no listener.
        target.head_title_TextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'head_title_TextView'", TextView.class);
        target.head_right_title_TextView = finder.findRequiredViewAsType(source, R.id.head_right_title_TextView, "field 'head_right_title_TextView'", TextView.class);
        target.head_right_title_TextView_s = finder.findRequiredViewAsType(source, R.id.head_right_title_TextView_s, "field 'head_right_title_TextView_s'", TextView.class);
        target.head_right_ImageView = finder.findRequiredViewAsType(source, R.id.head_right_ImageView, "field 'head_right_ImageView'", ImageView.class);
        target.head_right_ImageView_s = finder.findRequiredViewAsType(source, R.id.head_right_ImageView_s, "field 'head_right_ImageView_s'", ImageView.class);
        target.misson_center_RecyclerView = finder.findRequiredViewAsType(source, R.id.misson_center_RecyclerView, "field 'misson_center_RecyclerView'", RecyclerView.class);
        target.mission_center_bgafreshlayout = finder.findRequiredViewAsType(source, R.id.mission_center_bgafreshlayout, "field 'mission_center_bgafreshlayout'", BGARefreshLayout.class);
        target.mission_center_nodata = finder.findRequiredViewAsType(source, R.id.mission_center_nodata, "field 'mission_center_nodata'", ImageView.class);
        target.mission_center_nomission = finder.findRequiredViewAsType(source, R.id.mission_center_nomission, "field 'mission_center_nomission'", TextView.class);
        // The create-mission text view is both stored on the target and wired to onClick.
        view = finder.findRequiredView(source, R.id.tv_create_mission, "field 'tvCreateMission' and method 'onClick'");
        target.tvCreateMission = finder.castView(view, R.id.tv_create_mission, "field 'tvCreateMission'", TextView.class);
        viewCreateMission = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Each of the five tabs binds a text view, an underline view and a clickable container;
        // only the container gets a click listener.
        target.mTv_All = finder.findRequiredViewAsType(source, R.id.mission_center_title_all_tv, "field 'mTv_All'", TextView.class);
        target.mTv_line1 = finder.findRequiredViewAsType(source, R.id.mission_center_title_all_line, "field 'mTv_line1'", TextView.class);
        view = finder.findRequiredView(source, R.id.mission_center_title_all, "field 'mRL_All' and method 'onClick'");
        target.mRL_All = finder.castView(view, R.id.mission_center_title_all, "field 'mRL_All'", RelativeLayout.class);
        viewTitleAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTv_Weixiafa = finder.findRequiredViewAsType(source, R.id.mission_center_title_weixiafa_tv, "field 'mTv_Weixiafa'", TextView.class);
        target.mTv_line2 = finder.findRequiredViewAsType(source, R.id.mission_center_title_weixiafa_line, "field 'mTv_line2'", TextView.class);
        view = finder.findRequiredView(source, R.id.mission_center_title_weixiafa, "field 'mRl_Weixiafa' and method 'onClick'");
        target.mRl_Weixiafa = finder.castView(view, R.id.mission_center_title_weixiafa, "field 'mRl_Weixiafa'", RelativeLayout.class);
        viewTitleWeixiafa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTv_Yixiafa = finder.findRequiredViewAsType(source, R.id.mission_center_title_yixiafa_tv, "field 'mTv_Yixiafa'", TextView.class);
        target.mTv_line3 = finder.findRequiredViewAsType(source, R.id.mission_center_title_yixiafa_line, "field 'mTv_line3'", TextView.class);
        view = finder.findRequiredView(source, R.id.mission_center_title_yixiafa, "field 'mRl_Yixiafa' and method 'onClick'");
        target.mRl_Yixiafa = finder.castView(view, R.id.mission_center_title_yixiafa, "field 'mRl_Yixiafa'", RelativeLayout.class);
        viewTitleYixiafa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTv_Weipigai = finder.findRequiredViewAsType(source, R.id.mission_center_title_weipigai_tv, "field 'mTv_Weipigai'", TextView.class);
        target.mTv_line4 = finder.findRequiredViewAsType(source, R.id.mission_center_title_weipigai_line, "field 'mTv_line4'", TextView.class);
        view = finder.findRequiredView(source, R.id.mission_center_title_weipigai, "field 'mRl_Weipigai' and method 'onClick'");
        target.mRl_Weipigai = finder.castView(view, R.id.mission_center_title_weipigai, "field 'mRl_Weipigai'", RelativeLayout.class);
        viewTitleWeipigai = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTv_Yipigai = finder.findRequiredViewAsType(source, R.id.mission_center_title_yipigai_tv, "field 'mTv_Yipigai'", TextView.class);
        target.mTv_line5 = finder.findRequiredViewAsType(source, R.id.mission_center_title_yipigai_line, "field 'mTv_line5'", TextView.class);
        view = finder.findRequiredView(source, R.id.mission_center_title_yipigai, "field 'mRv_Yipigai' and method 'onClick'");
        target.mRv_Yipigai = finder.castView(view, R.id.mission_center_title_yipigai, "field 'mRv_Yipigai'", RelativeLayout.class);
        viewTitleYipigai = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The layout id is spelled mission_center_titile_more, and the lookup has to match that
        // spelling exactly.
        view = finder.findRequiredView(source, R.id.mission_center_titile_more, "field 'mImg_More' and method 'onClick'");
        target.mImg_More = finder.castView(view, R.id.mission_center_titile_more, "field 'mImg_More'", ImageView.class);
        viewTitleMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // head_Back is bound only for its click, which is why the description names just the
        // method and no field.
        view = finder.findRequiredView(source, R.id.head_Back, "method 'onClick'");
        viewHeadBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target into a local variable before checking it, and fails if unbind has already
        // run.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing every bound field drops the activity's references to views from the old layout.
        target.head_title_RelativeLayout_s = null;
        target.head_title_RelativeLayout = null;
        target.head_title_TextView = null;
        target.head_right_title_TextView = null;
        target.head_right_title_TextView_s = null;
        target.head_right_ImageView = null;
        target.head_right_ImageView_s = null;
        target.misson_center_RecyclerView = null;
        target.mission_center_bgafreshlayout = null;
        target.mission_center_nodata = null;
        target.mission_center_nomission = null;
        target.tvCreateMission = null;
        target.mTv_All = null;
        target.mTv_line1 = null;
        target.mRL_All = null;
        target.mTv_Weixiafa = null;
        target.mTv_line2 = null;
        target.mRl_Weixiafa = null;
        target.mTv_Yixiafa = null;
        target.mTv_line3 = null;
        target.mRl_Yixiafa = null;
        target.mTv_Weipigai = null;
        target.mTv_line4 = null;
        target.mRl_Weipigai = null;
        target.mTv_Yipigai = null;
        target.mTv_line5 = null;
        target.mRv_Yipigai = null;
        target.mImg_More = null;

        // Each anonymous listener captured target, so removing it breaks the link from the view
        // back to the activity as well as the debounced forwarding.
        viewHeadTitleRelativeLayoutS.setOnClickListener(null);
        viewHeadTitleRelativeLayoutS = null;
        viewHeadTitleRelativeLayout.setOnClickListener(null);
        viewHeadTitleRelativeLayout = null;
        viewCreateMission.setOnClickListener(null);
        viewCreateMission = null;
        viewTitleAll.setOnClickListener(null);
        viewTitleAll = null;
        viewTitleWeixiafa.setOnClickListener(null);
        viewTitleWeixiafa = null;
        viewTitleYixiafa.setOnClickListener(null);
        viewTitleYixiafa = null;
        viewTitleWeipigai.setOnClickListener(null);
        viewTitleWeipigai = null;
        viewTitleYipigai.setOnClickListener(null);
        viewTitleYipigai = null;
        viewTitleMore.setOnClickListener(null);
        viewTitleMore = null;
        viewHeadBack.setOnClickListener(null);
        viewHeadBack = null;

        // Cleared last, so any further unbind call hits the IllegalStateException above.
        this.target = null;
    }
}
