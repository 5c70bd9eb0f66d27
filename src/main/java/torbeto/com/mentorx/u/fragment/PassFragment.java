/*
 * Shows a class's exam pass-rate trend as a chart, with labels for the first two exams and a
 * tap-to-inspect detail popup. init first builds the popup and the column width from the screen
 * size, then asks the presenter for chart data using the ids in mData. The presenter answers
 * through showResultString with JSON, which fills the labels, hands the parsed bean to the chart
 * view, and installs a PicOnTouchListener and an enlarge click. The touch listener reuses the
 * popup, text view and frame layout made by initChartParm, which is why init creates them before
 * requesting data.
 */
package torbeto.com.mentorx.u.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.HashMap;
import java.util.Map;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.BaseFragment;
import torbeto.com.mentorx.p.bean.TeachingInfo;
import torbeto.com.mentorx.p.bean.TendChart_bean;
import torbeto.com.mentorx.p.constract.fragmentc.PassConstract;
import torbeto.com.mentorx.p.fragmentp.PassFragmentPresenter;
import torbeto.com.mentorx.u.TendChartActivity;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.SystemUtil;
import torbeto.com.mentorx.view.ZhulineView_Tend;

/**
 * 作用：考试趋势及格率
 */

public class PassFragment extends BaseFragment<PassFragmentPresenter> implements PassConstract.Ui {
    /**
     * Chart view that draws the parsed trend data; releasing a touch on it opens the detail popup.
     */
    @BindView(R.id.zhuline_tend)
    ZhulineView_Tend zhuline;
    @BindView(R.id.clickenlargetend)
    TextView clickenlargetend;
    /**
     * Label for the first exam's name; cleared when the result is empty.
     */
    @BindView(R.id.tendkaoshiyi)
    TextView tendkaoshiyi;
    /**
     * Label for the second exam's name; cleared unless the result holds at least two exams.
     */
    @BindView(R.id.tendkaoshier)
    TextView tendkaoshier;
    /**
     * Width in pixels of one of six equal touch columns, computed in initChartParm; with a 1080 px
     * screen and 60dp = 180 px it is (1080 - 180) / 6 = 150.
     */
    private int perWidth;
    /**
     * 60dp in pixels, subtracted from the screen width before it is split into columns.
     */
    private float leftspace;
    private TextView tv_charlinepopupwindow;
    /**
     * Detail popup rebuilt on each init and shown at a column-dependent position by the touch
     * listener.
     */
    private PopupWindow chartlinePopupWindow;
    /**
     * Popup container whose background switches between the left and right frame drawables.
     */
    private RelativeLayout leftorright;
    /**
     * Supplies schoolId, gradeName, classId and courseId for the request; it is read from
     * arguments or set via setmData, and must be non-null before init runs.
     */
    private TeachingInfo.DataBean mData;

    public TeachingInfo.DataBean getmData() {
        return mData;
    }

    public void setmData(TeachingInfo.DataBean mData) {
        this.mData = mData;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pass;
    }

    @Override
    protected void initEventAndData() {
        // getArguments must be set and hold a serializable entry under this key, or mData is null
        // and init fails on its first field access.
        mData = (TeachingInfo.DataBean) getArguments().getSerializable("TeachingInfo.DataBean");
        init();
    }

    /**
     * Rebuilds the popup and re-requests the chart with the current mData, for example after
     * setmData changed the class; the new result replaces labels, listeners and chart data.
     */
    public void recall(){
        init();
    }
    private void init() {
        // Runs first so perWidth and the popup exist before a result can install the touch
        // listener that uses them.
        initChartParm();
        Map<String, String> options = new HashMap<>();
        options.put("schoolId", mData.schoolId);
        options.put("gradeName", mData.gradeName);
        options.put("classId", mData.classId);
        options.put("courseId", mData.courseId);
        // Fixed extra parameter sent with every request.
        options.put("TeachMobileTerminalDisplay", "3");
        // The result comes back through showResultString on success or linkFail on failure.
        mPresenter.findTendChart(options);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Forces the chart to redraw whenever the fragment's visibility changes.
        zhuline.invalidate();
    }

    @Nullable

    private void initChartParm() {
        WindowManager wm = this.getActivity().getWindowManager();
        float width = wm.getDefaultDisplay().getWidth();
        leftspace = SystemUtil.dp2px(getContext(), 60);
        // The cast applies to the difference and the division is then integer, so 1080 - 180 = 900
        // gives 150 and any remainder is dropped.
        perWidth = (int) (width - leftspace) / 6;

        View viewme = View.inflate(getContext(), R.layout.popupwindow_chartpopup, null);
        tv_charlinepopupwindow = (TextView) viewme.findViewById(R.id.tv_chartpopupwindow);
        leftorright = (RelativeLayout) viewme.findViewById(R.id.rleftorright);
        chartlinePopupWindow = new PopupWindow(viewme);
        // The popup spans two columns; with perWidth 150 it is 300 px wide.
        chartlinePopupWindow.setWidth(perWidth * 2);
        chartlinePopupWindow.setHeight(SystemUtil.dp2px(getContext(), 60));
        //设置PopupWindow是否获取焦点
        chartlinePopupWindow.setFocusable(true);
        //设置PopupWindow是否能响应外部点击事件
        chartlinePopupWindow.setOutsideTouchable(true);
        chartlinePopupWindow.update();
        //设置PopupWindow的背景
        ColorDrawable dw = new ColorDrawable(0x000000);
        chartlinePopupWindow.setBackgroundDrawable(dw);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    @Override
    public void showResultString(String json) {
        // The parsed bean's data list must be non-null; its size decides which labels and handlers
        // are set.
        TendChart_bean youliangCharBean = GsonUtils.json2Bean(json, TendChart_bean.class);
        int size = youliangCharBean.getData().size();
        // With no exams both labels are cleared, the chart gets the empty data, and the touch
        // listener and enlarge click are removed.
        if (size == 0) {
            tendkaoshiyi.setText("");
            tendkaoshier.setText("");
            zhuline.setOnTouchListener(null);
            zhuline.setChartyouxiubean(youliangCharBean);
            clickenlargetend.setOnClickListener(null);
        } else {
            // With one exam the second label is cleared; the size > 1 branch then overwrites both
            // labels.
            if (size > 0) {
                tendkaoshiyi.setText("" + youliangCharBean.getData().get(0).getExamName());
                tendkaoshier.setText("");
            }
            if (size > 1) {
                tendkaoshiyi.setText("" + youliangCharBean.getData().get(0).getExamName());
                tendkaoshier.setText("" + youliangCharBean.getData().get(1).getExamName());
            }
            // A new listener captures this result's size and bean, so each response replaces the
            // previous touch behaviour.
            zhuline.setOnTouchListener(new PicOnTouchListener(zhuline, size, youliangCharBean));
            zhuline.setChartyouxiubean(youliangCharBean);

            // The enlarge action is registered only when at least one exam exists.
            clickenlargetend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != youliangCharBean) {
                        Intent intent_enlarge = new Intent(getContext(), TendChartActivity.class);
                        // The whole parsed bean goes to TendChartActivity under this key.
                        intent_enlarge.putExtra("youliangchartbean", youliangCharBean);
                        startActivity(intent_enlarge);
                    }
                }
            });
        }
    }

    @Override
    public void linkFail() {
        // A failed request only shows a short toast; labels, chart and listeners keep their
        // previous state.
        Toast.makeText(getContext(), "guale", Toast.LENGTH_SHORT).show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the four @BindView fields to the inflated root; they are null until this call.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Converts dp to pixels and rounds half up: at density 3, 40dp gives 120.5, truncated to 120,
     * and 50dp gives 150.
     */
    private int dp2px(int dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Maps where a touch is released to one of up to three exams, two columns per exam: columns 0,
     * 2 and 4 show classAll counts and columns 1, 3 and 5 show classSingle counts.
     */
    private class PicOnTouchListener implements View.OnTouchListener {
        /**
         * Snapshot of the result this listener was made for; data indexes 0 to 2 are read only
         * when size allows.
         */
        TendChart_bean youliangCharBean;
        int size;
        ZhulineView_Tend zhuline;

        public PicOnTouchListener(ZhulineView_Tend zhulineView, int size, TendChart_bean youliangCharBean) {
            this.zhuline = zhulineView;
            this.size = size;
            this.youliangCharBean = youliangCharBean;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only a release opens the popup; down and move events do nothing here, but they are
            // still consumed by the return below.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                int[] location = new int[2];
                // The chart's y position in the window anchors the popup 50dp below the chart's
                // top.
                zhuline.getLocationInWindow(location);
                // The rightmost column has no upper bound, so any x above 5 * perWidth (750 at
                // perWidth 150) selects the third exam's classSingle counts with the right-hand
                // frame.
                if (event.getX() > 0 + perWidth * 5) {
                    if (size > 2) {
                        // Placed from the fourth column plus 50dp, not from the fifth: at density
                        // 3 with perWidth 150 the popup spans x 750 to 1050, inside a 1080 px
                        // screen.
                        chartlinePopupWindow.showAtLocation(zhuline, Gravity.TOP | Gravity.LEFT, dp2px(50) + perWidth * 4, SystemUtil.dp2px(getContext(), 50) + location[1]);
                        if (null != youliangCharBean) {
                            leftorright.setBackgroundResource(R.drawable.greenkuang_right);
                            tv_charlinepopupwindow.setText(youliangCharBean.getData().get(2).getExamName() + "\n及格 : " + youliangCharBean.getData().get(2).getClassSingle().getPass().getNum() + "\n不及格 : " + youliangCharBean.getData().get(2).getClassSingle().getNopass().getNum() + "\n总人数 : " + youliangCharBean.getData().get(2).getClassSingle().getCount());
                        }
                    }
                } else if (event.getX() > 0 + perWidth * 4 && event.getX() < 0 + perWidth * 5) {
                    // The third exam needs size > 2; with fewer exams these two columns do
                    // nothing.
                    if (size > 2) {
                        // The popup starts 40dp right of the column's left edge: 120 + 600 = 720
                        // px at density 3 with perWidth 150.
                        chartlinePopupWindow.showAtLocation(zhuline, Gravity.TOP | Gravity.LEFT, dp2px(40) + perWidth * 4, SystemUtil.dp2px(getContext(), 50) + location[1]);
                        if (null != youliangCharBean) {
                            leftorright.setBackgroundResource(R.drawable.greenkuang_left);
                            tv_charlinepopupwindow.setText(youliangCharBean.getData().get(2).getExamName() + "\n及格 : " + youliangCharBean.getData().get(2).getClassAll().getPass().getNum() + "\n不及格 : " + youliangCharBean.getData().get(2).getClassAll().getNopass().getNum() + "\n总人数 : " + youliangCharBean.getData().get(2).getClassAll().getCount());
                        }
                    }
                } else if (event.getX() > 0 + perWidth * 3 && event.getX() < 0 + perWidth * 4) {
                    // The second exam needs size > 1, which is checked the same way in the next
                    // column.
                    if (size > 1) {
                        chartlinePopupWindow.showAtLocation(zhuline, Gravity.TOP | Gravity.LEFT, dp2px(40) + perWidth * 3, SystemUtil.dp2px(getContext(), 50) + location[1]);
                        if (null != youliangCharBean) {
                            leftorright.setBackgroundResource(R.drawable.greenkuang_left);
                            tv_charlinepopupwindow.setText(youliangCharBean.getData().get(1).getExamName() + "\n及格 : " + youliangCharBean.getData().get(1).getClassSingle().getPass().getNum() + "\n不及格 : " + youliangCharBean.getData().get(1).getClassSingle().getNopass().getNum() + "\n总人数 : " + youliangCharBean.getData().get(1).getClassSingle().getCount());
                        }
                    }
                } else if (event.getX() > 0 + perWidth * 2 && event.getX() < 0 + perWidth * 3) {
                    if (size > 1) {
                        chartlinePopupWindow.showAtLocation(zhuline, Gravity.TOP | Gravity.LEFT, dp2px(40) + perWidth * 2, SystemUtil.dp2px(getContext(), 50) + location[1]);
                        if (null != youliangCharBean) {
                            leftorright.setBackgroundResource(R.drawable.greenkuang_left);
                            tv_charlinepopupwindow.setText(youliangCharBean.getData().get(1).getExamName() + "\n及格 : " + youliangCharBean.getData().get(1).getClassAll().getPass().getNum() + "\n不及格 : " + youliangCharBean.getData().get(1).getClassAll().getNopass().getNum() + "\n总人数 : " + youliangCharBean.getData().get(1).getClassAll().getCount());
                        }
                    }
                } else if (event.getX() > 0 + perWidth * 1 && event.getX() < 0 + perWidth * 2) {
                    // The first exam exists whenever this listener is installed, since it is set
                    // only for non-empty results.
                    if (size > 0) {
                        chartlinePopupWindow.showAtLocation(zhuline, Gravity.TOP | Gravity.LEFT, dp2px(40) + perWidth, SystemUtil.dp2px(getContext(), 50) + location[1]);
                        if (null != youliangCharBean) {
                            leftorright.setBackgroundResource(R.drawable.greenkuang_left);
                            tv_charlinepopupwindow.setText(youliangCharBean.getData().get(0).getExamName() + "\n及格 : " + youliangCharBean.getData().get(0).getClassSingle().getPass().getNum() + "\n不及格 : " + youliangCharBean.getData().get(0).getClassSingle().getNopass().getNum() + "\n总人数 : " + youliangCharBean.getData().get(0).getClassSingle().getCount());
                        }
                    }
                } else if (event.getX() > 0 && event.getX() < 0 + perWidth) {
                    if (size > 0) {
                        chartlinePopupWindow.showAtLocation(zhuline, Gravity.TOP | Gravity.LEFT, dp2px(40), SystemUtil.dp2px(getContext(), 50) + location[1]);
                        if (null != youliangCharBean) {
                            leftorright.setBackgroundResource(R.drawable.greenkuang_left);
                            tv_charlinepopupwindow.setText(youliangCharBean.getData().get(0).getExamName() + "\n及格 : " + youliangCharBean.getData().get(0).getClassAll().getPass().getNum() + "\n不及格 : " + youliangCharBean.getData().get(0).getClassAll().getNopass().getNum() + "\n总人数 : " + youliangCharBean.getData().get(0).getClassAll().getCount());
                        }
                    }
                }
            }
            // Returning true consumes every event, so none of them reach the chart view's own
            // onTouchEvent.
            return true;
        }
    }
}
