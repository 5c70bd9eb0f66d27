/*
 * Shows a bar chart of four grade-band counts for up to three exams of one class and course, with
 * a popup that opens when a bar region is tapped. initEventAndData reads the TeachingInfo.DataBean
 * argument and calls init(), which first builds the popup and column width and then asks the
 * presenter for chart data using the school, grade, class and course ids. The presenter answers
 * through showResultString with JSON or through linkFail. showResultString parses the JSON, labels
 * the first two exams, passes the bean to the chart view and installs a touch listener. That
 * listener splits the view into six equal columns, two per exam, one showing the getClassAll group
 * and the other the getClassSingle group.
 */
package torbeto.com.mentorx.u.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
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
import torbeto.com.mentorx.p.bean.YouliangCharBean;
import torbeto.com.mentorx.p.constract.fragmentc.GoodConstract;
import torbeto.com.mentorx.p.fragmentp.GoodFragmentPresenter;
import torbeto.com.mentorx.u.YouLiangChartActivity;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.SystemUtil;
import torbeto.com.mentorx.view.ZhulineView_Good;

public class GoodFragment extends BaseFragment<GoodFragmentPresenter> implements GoodConstract.Ui {

    @BindView(R.id.zhuline)
    ZhulineView_Good zhuline;
    @BindView(R.id.clickenlargeyouxiu)
    TextView clickenlargeyouxiu;
    @BindView(R.id.youxiukaoshiyi)
    TextView youxiukaoshiyi;
    @BindView(R.id.youxiukaoshier)
    TextView youxiukaoshier;
    /**
     * One popup is shared by all six columns; each init() call, including through recall(),
     * replaces it together with tv_charlinepopupwindow and leftorright.
     */
    private PopupWindow chartlinePopupWindow;
    private TextView tv_charlinepopupwindow;

    /**
     * 60dp in pixels, taken off the screen width before it is split into columns; the touch
     * listener measures from a local 0 instead.
     */
    private float leftspace;// 左边距
    /**
     * Example: a 1080px display at density 3 gives leftspace 180 and (int)(900)/6 = 150. The cast
     * applies to the difference before integer division, so 1000px gives 820/6 = 136, dropping the
     * remainder.
     */
    private int perWidth;//每段x左边的长度

    /**
     * Last parsed response; the enlarge click handler reads this field at click time, so a newer
     * response changes what it sends.
     */
    private YouliangCharBean youliangCharBean;//优良中差图表的数据

    // 当前fragment的数据
    public TeachingInfo.DataBean getmData() {
        return mData;
    }

    public void setmData(TeachingInfo.DataBean mData) {
        this.mData = mData;
    }

    /**
     * Overwritten from the arguments bundle in initEventAndData, so a value given through setmData
     * before that is replaced; its ids make up the request map.
     */
    private TeachingInfo.DataBean mData;
    /**
     * Popup container whose background is switched between the _left and _right drawables for each
     * column.
     */
    private RelativeLayout leftorright;

    @Override
    protected void initInject() {
        // init() later calls mPresenter, so it depends on this injection having filled that field.
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_good;
    }

    @Override
    protected void initEventAndData() {
        Bundle arguments = getArguments();
        // Requires an arguments bundle with a serializable DataBean under this key; init() reads
        // mData's fields with no null check.
        mData = (TeachingInfo.DataBean) arguments.getSerializable("TeachingInfo.DataBean");
        init();
    }

    /**
     * The popup and perWidth are built before the request, so they are ready when the response
     * installs the touch listener that uses them.
     */
    private void init() {

        //初始化图表的popupwindow和parm
        initChartParm();

        // 初始化优良中差图表所需的参数
        Map<String, String> map = new HashMap<String, String>();
        map.put("schoolId", mData.schoolId);
        map.put("gradeName", mData.gradeName);
        map.put("classId", mData.classId);
        map.put("courseId", mData.courseId);
        map.put("TeachMobileTerminalDisplay", "3");
        // Asynchronous; the result comes back through showResultString on success or through
        // linkFail.
        mPresenter.findYouliangChart(map);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // postInvalidate schedules a redraw, so the chart repaints whenever the fragment is shown
        // or hidden.
        zhuline.postInvalidate();
    }

    @Override
    public void onStart() {
        super.onStart();
        zhuline.postInvalidate();
    }

    /**
     * Public entry that rebuilds the popup and sends the same request again with the current
     * mData.
     */
    public void recall() {
        init();
    }


    /**
     * Left empty, so the presenter's loading callbacks have no visible effect here.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    // 优良中差图表数据请求成功
    @Override
    public void showResultString(String strResult) {
        Log.i("brouse", strResult + "brouse");
        // GsonUtils builds the bean from the JSON; the next line calls size() on getData() without
        // checking it for null.
        youliangCharBean = GsonUtils.json2Bean(strResult, YouliangCharBean.class);
        int size = youliangCharBean.getData().size();
        // With no exams the labels are cleared and a listener with size 0 is still installed, so
        // every tap is consumed without a popup. clickenlargeyouxiu keeps whatever listener an
        // earlier response set, if any.
        if (size == 0) {

            //没有数据，清空考试名称
            youxiukaoshiyi.setText("");
            youxiukaoshier.setText("");
            zhuline.setOnTouchListener(new PicOnTouchListener(zhuline, size, youliangCharBean));
            zhuline.setChartyouxiubean(youliangCharBean);
            zhuline.postInvalidate();

        } else {
            //有数据进行图表的初始化
            if (size > 0) {
                // With one exam the second label is cleared. The next block rewrites both labels
                // when there are two or more, and a third exam gets no text label.
                youxiukaoshiyi.setText(youliangCharBean.getData().get(0).getExamName() + "");
                youxiukaoshier.setText("");
            }
            if (size > 1) {
                youxiukaoshiyi.setText(youliangCharBean.getData().get(0).getExamName() + "");
                youxiukaoshier.setText(youliangCharBean.getData().get(1).getExamName() + "");
            }
            //柱状图表点击事件
            zhuline.setOnTouchListener(new PicOnTouchListener(zhuline, size, youliangCharBean));

            // The view draws from this bean on the redraw scheduled below.
            zhuline.setChartyouxiubean(youliangCharBean);
            zhuline.postInvalidate();

            //放大查看图表
            clickenlargeyouxiu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //先判断当前bean是否有数据，有的话把整个bean传输过去解析

                    if (null == youliangCharBean)
                        return;

                    // The whole bean is sent as an intent extra, which the putExtra overload
                    // accepts only for a Serializable or Parcelable type.
                    Intent intent_enlarge = new Intent(getContext(), YouLiangChartActivity.class);
                    intent_enlarge.putExtra("youliangchartbean", youliangCharBean);
                    startActivity(intent_enlarge);
                }
            });
        }
    }

    @Override
    public void linkFail() {
        // Shows a short toast saying there is no matching data; the chart keeps whatever it last
        // displayed.
        Toast.makeText(getContext(), "暂无对应数据", Toast.LENGTH_SHORT).show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields from the root view; zhuline and the labels stay null until
        // this runs.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * 初始化图表的popupwindow和parm
     */
    private void initChartParm() {
        //获取可用屏幕宽度
        WindowManager wm = getActivity().getWindowManager();
        // Full display width in pixels, used as the width of the chart area.
        float width = wm.getDefaultDisplay().getWidth();
        leftspace = SystemUtil.dp2px(getContext(), 60);
        perWidth = (int) (width - leftspace) / 6;


        // 点击图标显示的数据展示
        View viewme = View.inflate(getContext(), R.layout.popupwindow_chartpopup, null);
        tv_charlinepopupwindow = (TextView) viewme.findViewById(R.id.tv_chartpopupwindow);
        leftorright = (RelativeLayout) viewme.findViewById(R.id.rleftorright);
        chartlinePopupWindow = new PopupWindow(viewme);

        //设置宽高
        chartlinePopupWindow.setWidth(dp2px(100));
        chartlinePopupWindow.setHeight(SystemUtil.dp2px(getContext(), 80));

        //可获取焦点，点击外部区域可关闭
        chartlinePopupWindow.setFocusable(true);
        chartlinePopupWindow.setOutsideTouchable(true);

        chartlinePopupWindow.update();
        // A transparent background drawable is set because older Android versions dismiss on
        // outside touches only when the popup has a background.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        chartlinePopupWindow.setBackgroundDrawable(dw);
    }

    /**
     * Multiplies by screen density and adds 0.5 before truncation, rounding to the nearest pixel:
     * 100dp at density 2.625 gives 262.5 + 0.5, which truncates to 263.
     */
    private int dp2px(int dp) {

        float scale = this.getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);

    }


    /**
     * Holds the size and bean from the response it was created for, so a later response needs a
     * new listener to change what taps show.
     */
    private class PicOnTouchListener implements View.OnTouchListener {

        ZhulineView_Good zhuline;
        int size;
        YouliangCharBean youliangCharBean;

        public PicOnTouchListener(ZhulineView_Good zhulin, int size, YouliangCharBean youliangCharBean) {
            this.zhuline = zhulin;
            this.size = size;
            this.youliangCharBean = youliangCharBean;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            //判断是否为点击事件
            if (event.getAction() == MotionEvent.ACTION_UP) {
                //获取当前view在桌面的位置，有相对位置和绝对位置

                int[] location = new int[2];
                // location[1] is the view's top within the window; each popup is placed 50dp below
                // it.
                zhuline.getLocationInWindow(location); // 获取在当前窗口内的绝对坐标

                // 最右边区域
                int leftspace = 0;
                // The local leftspace of 0 shadows the field, so column i spans x from i*perWidth
                // to (i+1)*perWidth in view coordinates. With perWidth 150, x = 700 lies above 600
                // and below 750, giving column 4. An x exactly on a multiple of perWidth (other
                // than beyond 5*perWidth) fails every strict comparison, so no popup opens.
                if (event.getX() > leftspace + perWidth * 5) {
                    //  分内部和全校平均

                    if (size > 2) {
                        // The rightmost column anchors at perWidth*4 + 50dp and uses the _right
                        // background; the other columns use perWidth*i + 40dp with _left.
                        chartlinePopupWindow.showAtLocation(zhuline,
                                Gravity.TOP | Gravity.LEFT,
                                leftspace + perWidth * 4 + dp2px(50),
                                SystemUtil.dp2px(getContext(), 50) + location[1]);
                        if (youliangCharBean == null)
                            return true;
                        leftorright.setBackgroundResource(R.drawable.greenkuang_right);
                        // Reads four entries of the group's list in order for the four labelled
                        // bands, so that list needs at least four items, followed by the group's
                        // count as the total.
                        tv_charlinepopupwindow.setText(youliangCharBean.getData().get(2).getExamName()
                                + "\n优秀 : " + youliangCharBean.getData().get(2).getClassSingle().getData().get(0).getNum()
                                + "\n良好 : " + youliangCharBean.getData().get(2).getClassSingle().getData().get(1).getNum()
                                + "\n中等 : " + youliangCharBean.getData().get(2).getClassSingle().getData().get(2).getNum()
                                + "\n关注 : " + youliangCharBean.getData().get(2).getClassSingle().getData().get(3).getNum()
                                + "\n总人数 : " + youliangCharBean.getData().get(2).getClassSingle().getCount()
                        );
                    }

                } else if (event.getX() > leftspace + perWidth * 4 && event.getX() < leftspace + perWidth * 5) {
                    //  分内部和全校平均
                    if (size > 2) {
                        // Column 4 shows exam 2's getClassAll group.
                        chartlinePopupWindow.showAtLocation(zhuline,
                                Gravity.TOP | Gravity.LEFT,
                                leftspace + perWidth * 4 + dp2px(40),
                                SystemUtil.dp2px(getContext(), 50) + location[1]);
                        if (youliangCharBean == null)
                            return true;
                        leftorright.setBackgroundResource(R.drawable.greenkuang_left);
                        tv_charlinepopupwindow.setText(youliangCharBean.getData().get(2).getExamName()
                                + "\n优秀 : " + youliangCharBean.getData().get(2).getClassAll().getData().get(0).getNum()
                                + "\n良好 : " + youliangCharBean.getData().get(2).getClassAll().getData().get(1).getNum()
                                + "\n中等 : " + youliangCharBean.getData().get(2).getClassAll().getData().get(2).getNum()
                                + "\n关注 : " + youliangCharBean.getData().get(2).getClassAll().getData().get(3).getNum()
                                + "\n总人数 : " + youliangCharBean.getData().get(2).getClassAll().getCount()
                        );
                    }
                } else if (event.getX() > leftspace + perWidth * 3 && event.getX() < leftspace + perWidth * 4) {
                    //  分内部和全校平均
                    if (size > 1) {
                        // Column 3 needs a second exam and shows exam 1's getClassSingle group.
                        chartlinePopupWindow.showAtLocation(zhuline,
                                Gravity.TOP | Gravity.LEFT,
                                leftspace + perWidth * 3 + dp2px(40),
                                SystemUtil.dp2px(getContext(), 50) + location[1]);
                        if (youliangCharBean == null)
                            return true;
                        leftorright.setBackgroundResource(R.drawable.greenkuang_left);
                        tv_charlinepopupwindow.setText(youliangCharBean.getData().get(1).getExamName()
                                + "\n优秀 : " + youliangCharBean.getData().get(1).getClassSingle().getData().get(0).getNum()
                                + "\n良好 : " + youliangCharBean.getData().get(1).getClassSingle().getData().get(1).getNum()
                                + "\n中等 : " + youliangCharBean.getData().get(1).getClassSingle().getData().get(2).getNum()
                                + "\n关注 : " + youliangCharBean.getData().get(1).getClassSingle().getData().get(3).getNum()
                                + "\n总人数 : " + youliangCharBean.getData().get(1).getClassSingle().getCount()
                        );
                    }
                } else if (event.getX() > leftspace + perWidth * 2 && event.getX() < leftspace + perWidth * 3) {
                    //  分内部和全校平均
                    if (size > 1) {
                        // Column 2 shows exam 1's getClassAll group.
                        chartlinePopupWindow.showAtLocation(zhuline,
                                Gravity.TOP | Gravity.LEFT,
                                leftspace + perWidth * 2 + dp2px(40),
                                SystemUtil.dp2px(getContext(), 50) + location[1]);
                        if (youliangCharBean == null)
                            return true;
                        leftorright.setBackgroundResource(R.drawable.greenkuang_left);
                        tv_charlinepopupwindow.setText(youliangCharBean.getData().get(1).getExamName()
                                + "\n优秀 : " + youliangCharBean.getData().get(1).getClassAll().getData().get(0).getNum()
                                + "\n良好 : " + youliangCharBean.getData().get(1).getClassAll().getData().get(1).getNum()
                                + "\n中等 : " + youliangCharBean.getData().get(1).getClassAll().getData().get(2).getNum()
                                + "\n关注 : " + youliangCharBean.getData().get(1).getClassAll().getData().get(3).getNum()
                                + "\n总人数 : " + youliangCharBean.getData().get(1).getClassAll().getCount()
                        );
                    }
                } else if (event.getX() > leftspace + perWidth * 1 && event.getX() < leftspace + perWidth * 2) {
                    //  分内部和全校平均
                    if (size > 0) {
                        // Column 1 needs one exam and shows exam 0's getClassSingle group.
                        chartlinePopupWindow.showAtLocation(zhuline,
                                Gravity.TOP | Gravity.LEFT,
                                leftspace + perWidth * 1 + dp2px(40),
                                SystemUtil.dp2px(getContext(), 50) + location[1]);
                        if (youliangCharBean == null)
                            return true;
                        leftorright.setBackgroundResource(R.drawable.greenkuang_left);
                        tv_charlinepopupwindow.setText(youliangCharBean.getData().get(0).getExamName()
                                + "\n优秀 : " + youliangCharBean.getData().get(0).getClassSingle().getData().get(0).getNum()
                                + "\n良好 : " + youliangCharBean.getData().get(0).getClassSingle().getData().get(1).getNum()
                                + "\n中等 : " + youliangCharBean.getData().get(0).getClassSingle().getData().get(2).getNum()
                                + "\n关注 : " + youliangCharBean.getData().get(0).getClassSingle().getData().get(3).getNum()
                                + "\n总人数 : " + youliangCharBean.getData().get(0).getClassSingle().getCount()
                        );
                    }
                } else if (event.getX() > leftspace + 0 && event.getX() < leftspace + perWidth) {
                    //  分内部和全校平均
                    if (size > 0) {
                        // Column 0 shows exam 0's getClassAll group, anchored at x = 40dp.
                        chartlinePopupWindow.showAtLocation(zhuline,
                                Gravity.TOP | Gravity.LEFT,
                                leftspace + dp2px(40),
                                SystemUtil.dp2px(getContext(), 50) + location[1]);
                        if (youliangCharBean == null)
                            return true;
                        leftorright.setBackgroundResource(R.drawable.greenkuang_left);
                        tv_charlinepopupwindow.setText(youliangCharBean.getData().get(0).getExamName()
                                + "\n优秀 : " + youliangCharBean.getData().get(0).getClassAll().getData().get(0).getNum()
                                + "\n良好 : " + youliangCharBean.getData().get(0).getClassAll().getData().get(1).getNum()
                                + "\n中等 : " + youliangCharBean.getData().get(0).getClassAll().getData().get(2).getNum()
                                + "\n关注 : " + youliangCharBean.getData().get(0).getClassAll().getData().get(3).getNum()
                                + "\n总人数 : " + youliangCharBean.getData().get(0).getClassAll().getCount()
                        );
                    }
                }

            }
            return true;
        }
    }

}
