/*
 * Shows a trend chart of exam results passed in as a serialized TendChart_bean and labels up to
 * three exams beside it. Tapping a bar opens a popup with pass, fail and total counts. onCreate
 * gives the bean to the ZhulineView_Tend and calls initChartParm, which derives the column width
 * perWidth from the screen width and builds the popup. It then fills the labels and attaches
 * PicOnTouchListener only when the bean holds at least one exam. The listener splits the chart
 * into six columns of perWidth: each adjacent pair maps to exam 0, 1 or 2, with the left column
 * showing class-all figures and the right one class-single.
 */
package torbeto.com.mentorx.u;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.TendChart_bean;
import torbeto.com.mentorx.utils.SystemUtil;
import torbeto.com.mentorx.view.ZhulineView_Tend;

public class TendChartActivity extends Activity {

    /**
     * Root of the popup layout; every tap resets its background to the greenkuang_left drawable.
     */
    private RelativeLayout leftorright;
    private TextView tv_charlinepopupwindow;
    /**
     * Width of one chart column in pixels. Both the popup width and every hit-test boundary in
     * PicOnTouchListener are derived from it.
     */
    private int perWidth;
    /**
     * Chart data from the Intent. Entries 0 to 2 of getData() feed the three labels and the popup
     * columns, and later entries are never shown.
     */
    TendChart_bean youliangchartbean;
    private PopupWindow chartlinePopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tendchart);
        //初始化折线图后面的文字
        TextView youxiukaoshiyi = (TextView) findViewById(R.id.youxiukaoshiyi);
        TextView youxiukaoshier = (TextView) findViewById(R.id.youxiukaoshier);
        TextView youxiukaoshisan = (TextView) findViewById(R.id.youxiukaoshisan);


        // The Intent must carry the youliangchartbean extra, because getData() is read below
        // without a null check.
        Intent intent = getIntent();
        //初始化折线图（优良率）
        youliangchartbean = (TendChart_bean) intent.getSerializableExtra("youliangchartbean");

        ZhulineView_Tend zhuline_good = (ZhulineView_Tend) findViewById(R.id.zhuline_good);
        zhuline_good.setChartyouxiubean(youliangchartbean);
        // Must run before the listener is attached, since touches read perWidth and the popup
        // views it sets.
        initChartParm();

        int size = youliangchartbean.getData().size();
        // With size 1 only the first label is set, with 2 the first two, and with 3 or more
        // exactly three. An empty list leaves all labels as laid out and attaches no touch
        // listener.
        if (size != 0) {
            //考试次数不足3次或2或1
            if (size <= 1) {
                youxiukaoshiyi.setText("" + youliangchartbean.getData().get(0).getExamName());

            } else if (size <= 2) {
                youxiukaoshiyi.setText("" + youliangchartbean.getData().get(0).getExamName());
                youxiukaoshier.setText("" + youliangchartbean.getData().get(1).getExamName());

            } else {
                // 考试次数不少于3
                youxiukaoshiyi.setText("" + youliangchartbean.getData().get(0).getExamName());
                youxiukaoshier.setText("" + youliangchartbean.getData().get(1).getExamName());
                youxiukaoshisan.setText("" + youliangchartbean.getData().get(2).getExamName());
            }
            //手指在上面点击产生popwindow
            zhuline_good.setOnTouchListener(new PicOnTouchListener(zhuline_good, size,youliangchartbean));
        }


    }


    /**
     * 折线图（优良率）设置参数
     */
    private void initChartParm() {
        //Android 获得屏幕的宽
        WindowManager wm = this.getWindowManager();
        float width = wm.getDefaultDisplay().getWidth();
        // Worked example: on a 1080px-wide screen where 60dp converts to 180px, perWidth = (1080 -
        // 180) / 6 = 150, using integer division.
        perWidth = ((int) (width - SystemUtil.dp2px(this, 60))) / 6;
        View viewme = View.inflate(this, R.layout.popupwindow_chartpopup, null);
        leftorright = (RelativeLayout) viewme.findViewById(R.id.rleftorright);
        tv_charlinepopupwindow = (TextView) viewme.findViewById(R.id.tv_chartpopupwindow);
        chartlinePopupWindow = new PopupWindow(viewme);
        // The popup is one column wide and 60dp tall.
        chartlinePopupWindow.setWidth(perWidth * 1);
        chartlinePopupWindow.setHeight(SystemUtil.dp2px(this, 60));
        chartlinePopupWindow.setFocusable(true);
        // Together with the background drawable set below, outside touch lets a tap elsewhere
        // dismiss the popup.
        chartlinePopupWindow.setOutsideTouchable(true);
        chartlinePopupWindow.update();
        new ColorDrawable(0);
        Drawable bghuadong = getResources().getDrawable(R.drawable.greenkuang_left);
        chartlinePopupWindow.setBackgroundDrawable(bghuadong);
    }

    /**
     * 给折线图设置监听
     */
    private class PicOnTouchListener implements View.OnTouchListener {
        int size;
        ZhulineView_Tend zhuline;
        TendChart_bean youliangCharBean;


        /**
         * Captures the chart view, the entry count and the bean so each tap can check the count
         * before indexing into getData().
         */
        public PicOnTouchListener(ZhulineView_Tend zhulin, int size,TendChart_bean youliangchartbean) {
            this.zhuline = zhulin;
            this.size = size;
            this.youliangCharBean = youliangchartbean;

        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    int[] location = new int[2];
                    // location[1] is the chart's top in window coordinates. The popup's y is that
                    // plus 50dp, or 60dp for the first column.
                    zhuline.getLocationInWindow(location);
                    //确定手势选中的哪一个；
                    if (event.getX() > 0 + perWidth * 5) {
                        // The two rightmost columns need a third exam, so they are skipped unless
                        // size is at least 3.
                        if (size > 2) {
                            chartlinePopupWindow.showAtLocation(zhuline, Gravity.LEFT | Gravity.TOP, perWidth * 11 / 2, SystemUtil.dp2px(TendChartActivity.this, 50) + location[1]);
                            if (youliangCharBean != null) {
                                leftorright.setBackgroundResource(R.drawable.greenkuang_left);
                                tv_charlinepopupwindow.setText(youliangCharBean.getData().get(2).getExamName()
                                        + "\n及格 : " + youliangCharBean.getData().get(2).getClassSingle().getPass().getNum()
                                        + "\n不及格 : " + youliangCharBean.getData().get(2).getClassSingle().getNopass().getNum()
                                        + "\n总人数 : " + youliangCharBean.getData().get(2).getClassSingle().getCount());
                            }
                        }
                    } else if (event.getX() > 0 + perWidth * 4 && event.getX() < 0 + perWidth * 5) {
                        // Column 4, covering 600 to 750 when perWidth is 150, shows exam 2's
                        // class-all counts at x = 150*9/2 = 675.
                        if (size > 2) {
                            chartlinePopupWindow.showAtLocation(zhuline, Gravity.LEFT | Gravity.TOP, perWidth * 9 / 2, SystemUtil.dp2px(TendChartActivity.this, 50) + location[1]);
                            if (youliangCharBean != null) {
                                leftorright.setBackgroundResource(R.drawable.greenkuang_left);
                                tv_charlinepopupwindow.setText(youliangCharBean.getData().get(2).getExamName()
                                        + "\n及格 : " + youliangCharBean.getData().get(2).getClassAll().getPass().getNum()
                                        + "\n不及格 : " + youliangCharBean.getData().get(2).getClassAll().getNopass().getNum()
                                        + "\n总人数 : " + youliangCharBean.getData().get(2).getClassAll().getCount());
                            }
                        }
                    } else if (event.getX() > 0 + perWidth * 3 && event.getX() < 0 + perWidth * 4) {
                        // Columns 2 and 3 need a second exam before get(1) is read.
                        if (size > 1) {
                            chartlinePopupWindow.showAtLocation(zhuline, Gravity.LEFT | Gravity.TOP, perWidth * 7 / 2, SystemUtil.dp2px(TendChartActivity.this, 50) + location[1]);
                            if (youliangCharBean != null) {
                                leftorright.setBackgroundResource(R.drawable.greenkuang_left);
                                tv_charlinepopupwindow.setText(youliangCharBean.getData().get(1).getExamName()
                                        + "\n及格 : " + youliangCharBean.getData().get(1).getClassSingle().getPass().getNum()
                                        + "\n不及格 : " + youliangCharBean.getData().get(1).getClassSingle().getNopass().getNum()
                                        + "\n总人数 : " + youliangCharBean.getData().get(1).getClassSingle().getCount());
                            }
                        }
                    } else if (event.getX() > 0 + perWidth * 2 && event.getX() < 0 + perWidth * 3) {
                        // Column 2 shows exam 1's class-all counts with the popup at x = 150*5/2 =
                        // 375 for perWidth 150.
                        if (size > 1) {
                            chartlinePopupWindow.showAtLocation(zhuline, Gravity.LEFT | Gravity.TOP, perWidth * 5 / 2, SystemUtil.dp2px(TendChartActivity.this, 50) + location[1]);
                            if (youliangCharBean != null) {
                                leftorright.setBackgroundResource(R.drawable.greenkuang_left);
                                tv_charlinepopupwindow.setText(youliangCharBean.getData().get(1).getExamName()
                                        + "\n及格 : " + youliangCharBean.getData().get(1).getClassAll().getPass().getNum()
                                        + "\n不及格 : " + youliangCharBean.getData().get(1).getClassAll().getNopass().getNum()
                                        + "\n总人数 : " + youliangCharBean.getData().get(1).getClassAll().getCount());
                            }
                        }
                    } else if (event.getX() > 0 + perWidth * 1 && event.getX() < 0 + perWidth * 2) {
                        // Columns 0 and 1 read get(0), which the size check guarantees exists.
                        if (size > 0) {
                            chartlinePopupWindow.showAtLocation(zhuline, Gravity.LEFT | Gravity.TOP, perWidth * 3 / 2, SystemUtil.dp2px(TendChartActivity.this, 50) + location[1]);
                            if (youliangCharBean != null) {
                                leftorright.setBackgroundResource(R.drawable.greenkuang_left);
                                tv_charlinepopupwindow.setText(youliangCharBean.getData().get(0).getExamName()
                                        + "\n及格 : " + youliangCharBean.getData().get(0).getClassSingle().getPass().getNum()
                                        + "\n不及格 : " + youliangCharBean.getData().get(0).getClassSingle().getNopass().getNum()
                                        + "\n总人数 : " + youliangCharBean.getData().get(0).getClassSingle().getCount());
                            }
                        }
                    } else if (event.getX() > 0 && event.getX() < 0 + perWidth) {
                        if (size > 0) {
                            // The leftmost column places the popup at perWidth/2, for example 75,
                            // and 60dp below the chart top instead of 50dp.
                            chartlinePopupWindow.showAtLocation(zhuline, Gravity.LEFT | Gravity.TOP, perWidth / 2, SystemUtil.dp2px(TendChartActivity.this, 60) + location[1]);

                            if (youliangCharBean != null) {
                                leftorright.setBackgroundResource(R.drawable.greenkuang_left);
                                tv_charlinepopupwindow.setText(youliangCharBean.getData().get(0).getExamName()
                                        + "\n及格 : " + youliangCharBean.getData().get(0).getClassAll().getPass().getNum()
                                        + "\n不及格 : " + youliangCharBean.getData().get(0).getClassAll().getNopass().getNum()
                                        + "\n总人数 : " + youliangCharBean.getData().get(0).getClassAll().getCount());
                            }
                        }
                    }


                    // Any other action falls through to return true without showing anything.
                    break;
            }
            return true;
        }
    }


}
