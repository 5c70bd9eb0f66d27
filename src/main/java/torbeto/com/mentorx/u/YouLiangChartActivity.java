/*
 * Shows a chart of exam grade-band counts passed in through the launching Intent and lets the user
 * tap a column to see its figures in a popup. onCreate reads the bean, hands it to the chart view,
 * and sizes the columns and popup in initChartParm. It then fills up to three exam-name labels and
 * attaches PicOnTouchListener only when the bean has data. The listener maps the lifted finger's x
 * to one of six perWidth-wide columns, two per exam, and fills the shared popup TextView from that
 * exam's getClassAll or getClassSingle data. initChartParm must run before any touch, because the
 * listener reads perWidth and the popup fields it sets.
 */
package torbeto.com.mentorx.u;

import android.app.Activity;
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
import torbeto.com.mentorx.p.bean.YouliangCharBean;
import torbeto.com.mentorx.utils.SystemUtil;
import torbeto.com.mentorx.view.ZhulineView_Good;

public class YouLiangChartActivity extends Activity {

    /**
     * Deserialized from the Intent extra "youliangchartbean" and also handed to the chart view and
     * to the touch listener.
     */
    YouliangCharBean youliangchartbean;
    private PopupWindow chartlinePopupWindow;
    private TextView tv_charlinepopupwindow;
    /**
     * Width in pixels of one of the six touch columns, set in initChartParm as (screen width minus
     * the 60 dp pixel value) divided by 6.
     */
    private int perWidth;
    /**
     * Root of the popup layout; its background is reset to greenkuang_left on every tap that shows
     * the popup.
     */
    private RelativeLayout leftorright;
    boolean ifone=true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youliangchart);
        TextView youxiukaoshiyi = (TextView) findViewById(R.id.youxiukaoshiyi);
        TextView youxiukaoshier = (TextView) findViewById(R.id.youxiukaoshier);
        TextView youxiukaoshisan = (TextView) findViewById(R.id.youxiukaoshisan);

        // getData() is called on this bean a few lines below without a null check, so the extra
        // must be present.
        youliangchartbean = (YouliangCharBean) getIntent().getSerializableExtra("youliangchartbean");
        ZhulineView_Good zhuline_good = (ZhulineView_Good) findViewById(R.id.zhuline_good);
        zhuline_good.setChartyouxiubean(youliangchartbean);
        // Runs before the listener is attached, so perWidth and the popup fields are already set
        // when the first touch arrives.
        initChartParm();
        int size = youliangchartbean.getData().size();
        // With no exams the labels keep their layout text and no touch listener is attached, so
        // tapping the chart does nothing.
        if (size!=0){
            // Each label is filled only when its exam exists; with size 2 the third label keeps
            // its layout text.
            if (size>0){
                youxiukaoshiyi.setText(youliangchartbean.getData().get(0).getExamName()+"");
            }
            if (size>1){
                youxiukaoshiyi.setText(youliangchartbean.getData().get(0).getExamName()+"");
                youxiukaoshier.setText(youliangchartbean.getData().get(1).getExamName()+"");
            }
            if (size>2){
                youxiukaoshiyi.setText(youliangchartbean.getData().get(0).getExamName()+"");
                youxiukaoshier.setText(youliangchartbean.getData().get(1).getExamName()+"");
                youxiukaoshisan.setText(youliangchartbean.getData().get(2).getExamName()+"");
            }

            // The listener receives size so it can skip columns whose exam is missing from the
            // list.
            zhuline_good.setOnTouchListener(new PicOnTouchListener(zhuline_good,size,youliangchartbean));  //为图表设置触摸监听器
        }

    }

    /**
     * Turns a finger lift on the chart into a popup for the column under it. Columns are perWidth
     * wide starting at x = 0. Column 2k shows exam k's getClassAll figures and column 2k+1 shows
     * its getClassSingle figures, for k from 0 to 2. All bounds are strict, so a lift exactly on a
     * column edge, such as x = perWidth, matches no branch and shows nothing.
     */
    private class PicOnTouchListener implements View.OnTouchListener {
        ZhulineView_Good zhuline;
        int  size=0;
        YouliangCharBean youliangCharBean;

        public PicOnTouchListener(ZhulineView_Good zhulin,int size,YouliangCharBean youliangchartbean) {
            zhuline=zhulin;
            this.size=size;
            this.youliangCharBean=youliangchartbean;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event)
        {


            // Only the lift is acted on; down and move events fall through to the return below
            // unchanged.
            if(event.getAction()==MotionEvent.ACTION_UP)   //当手放起来的时候
            {
                int [] location = new int[2] ;
                // location[1] is the chart's top in window coordinates, and each popup is placed a
                // fixed dp amount below it.
                zhuline.getLocationInWindow(location) ;
                // The last column has no upper bound, so any x past perWidth*5 counts as exam 2's
                // single-class column. Example with perWidth 150: x = 500 fails this test and the
                // next one, then 450 < 500 < 600 picks exam 1's getClassSingle column, and the
                // popup's left edge goes to 150*7/2 = 525.
                if (event.getX()>0+perWidth*5){
                    if (size>2){
                        // The x offset perWidth*11/2 puts the popup's left edge at the middle of
                        // the sixth column, 825 for perWidth 150.
                        chartlinePopupWindow.showAtLocation(zhuline, Gravity.TOP | Gravity.LEFT,
                                perWidth * 11 / 2,
                                SystemUtil.dp2px(YouLiangChartActivity.this,50)+location[1]);
                        // Each detail list must hold at least four entries, read at indexes 0 to
                        // 3, or get() throws; the total comes from getCount().
                        if (youliangCharBean!=null) {
                            leftorright.setBackgroundResource(R.drawable.greenkuang_left);
                            tv_charlinepopupwindow.setText(youliangCharBean.getData().get(2).getExamName()+"\n"+
                                    "优秀 : "+ youliangCharBean.getData().get(2).getClassSingle().getData().get(0).getNum()+"\n"+
                                    "良好 : "+ youliangCharBean.getData().get(2).getClassSingle().getData().get(1).getNum()+"\n"+
                                    "中等 : "+ youliangCharBean.getData().get(2).getClassSingle().getData().get(2).getNum()+"\n"+
                                    "关注 : "+ youliangCharBean.getData().get(2).getClassSingle().getData().get(3).getNum()+"\n"+
                                    "总人数 : "+youliangCharBean.getData().get(2).getClassSingle().getCount()
                            );
                        }
                    }
                }else if (event.getX()>0+perWidth*4&&event.getX()<0+perWidth*5){
                    // Same text layout as the single-class branch above, but drawn from exam 2's
                    // getClassAll data.
                    if (size>2){
                        chartlinePopupWindow.showAtLocation(zhuline, Gravity.TOP | Gravity.LEFT,
                                perWidth * 9 / 2,
                                SystemUtil.dp2px(YouLiangChartActivity.this,50)+location[1]);
                        if (youliangCharBean!=null) {
                            leftorright.setBackgroundResource(R.drawable.greenkuang_left);
                            tv_charlinepopupwindow.setText(youliangCharBean.getData().get(2).getExamName()+"\n"+
                                    "优秀 : "+ youliangCharBean.getData().get(2).getClassAll().getData().get(0).getNum()+"\n"+
                                    "良好 : "+ youliangCharBean.getData().get(2).getClassAll().getData().get(1).getNum()+"\n"+
                                    "中等 : "+ youliangCharBean.getData().get(2).getClassAll().getData().get(2).getNum()+"\n"+
                                    "关注 : "+ youliangCharBean.getData().get(2).getClassAll().getData().get(3).getNum()+"\n"+
                                    "总人数 : "+youliangCharBean.getData().get(2).getClassAll().getCount()
                            );
                        }
                    }
                    if (size>2) chartlinePopupWindow.showAtLocation(zhuline, Gravity.TOP | Gravity.LEFT,
                            perWidth * 9 / 2,
                            SystemUtil.dp2px(YouLiangChartActivity.this,50)+location[1]);
                }
                else if (event.getX()>0+perWidth*3&&event.getX()<0+perWidth*4){
                    // Columns 3 and 2 read the second exam, so they need size > 1.
                    if (size>1){
                        chartlinePopupWindow.showAtLocation(zhuline, Gravity.TOP | Gravity.LEFT,
                                perWidth * 7 / 2,
                                SystemUtil.dp2px(YouLiangChartActivity.this,50)+location[1]);
                        if (youliangCharBean!=null) {
                            leftorright.setBackgroundResource(R.drawable.greenkuang_left);
                            tv_charlinepopupwindow.setText(youliangCharBean.getData().get(1).getExamName()+"\n"+
                                    "优秀 : "+ youliangCharBean.getData().get(1).getClassSingle().getData().get(0).getNum()+"\n"+
                                    "良好 : "+ youliangCharBean.getData().get(1).getClassSingle().getData().get(1).getNum()+"\n"+
                                    "中等 : "+ youliangCharBean.getData().get(1).getClassSingle().getData().get(2).getNum()+"\n"+
                                    "关注 : "+ youliangCharBean.getData().get(1).getClassSingle().getData().get(3).getNum()+"\n"+
                                    "总人数 : "+youliangCharBean.getData().get(1).getClassSingle().getCount()
                            );
                        }
                    }
                }
                else if (event.getX()>0+perWidth*2&&event.getX()<0+perWidth*3){
                    if (size>1){
                        chartlinePopupWindow.showAtLocation(zhuline, Gravity.TOP | Gravity.LEFT,
                                perWidth * 5 / 2,
                                SystemUtil.dp2px(YouLiangChartActivity.this,50)+location[1]);
                        if (youliangCharBean!=null) {
                            leftorright.setBackgroundResource(R.drawable.greenkuang_left);
                            tv_charlinepopupwindow.setText(youliangCharBean.getData().get(1).getExamName()+"\n"+
                                    "优秀 : "+ youliangCharBean.getData().get(1).getClassAll().getData().get(0).getNum()+"\n"+
                                    "良好 : "+ youliangCharBean.getData().get(1).getClassAll().getData().get(1).getNum()+"\n"+
                                    "中等 : "+ youliangCharBean.getData().get(1).getClassAll().getData().get(2).getNum()+"\n"+
                                    "关注 : "+ youliangCharBean.getData().get(1).getClassAll().getData().get(3).getNum()+"\n"+
                                    "总人数 : "+youliangCharBean.getData().get(1).getClassAll().getCount()
                            );
                        }
                    }
                }
                else if (event.getX()>0+perWidth*1&&event.getX()<0+perWidth*2){
                    // Columns 1 and 0 read exam 0, which exists whenever this listener was
                    // attached.
                    if (size>0){
                        chartlinePopupWindow.showAtLocation(zhuline, Gravity.TOP | Gravity.LEFT,
                                perWidth * 3 / 2,
                                SystemUtil.dp2px(YouLiangChartActivity.this,50)+location[1]);
                        if (youliangCharBean!=null) {
                            leftorright.setBackgroundResource(R.drawable.greenkuang_left);
                            tv_charlinepopupwindow.setText(youliangCharBean.getData().get(0).getExamName()+"\n"+
                                    "优秀 : "+ youliangCharBean.getData().get(0).getClassSingle().getData().get(0).getNum()+"\n"+
                                    "良好 : "+ youliangCharBean.getData().get(0).getClassSingle().getData().get(1).getNum()+"\n"+
                                    "中等 : "+ youliangCharBean.getData().get(0).getClassSingle().getData().get(2).getNum()+"\n"+
                                    "关注 : "+ youliangCharBean.getData().get(0).getClassSingle().getData().get(3).getNum()+"\n"+
                                    "总人数 : "+youliangCharBean.getData().get(0).getClassSingle().getCount()
                            );
                        }
                    }
                }
                else if (event.getX()>0&&event.getX()<0+perWidth){
                    if (size>0){
                        // The first column places the popup 60 dp below the chart's top instead of
                        // the 50 dp used by the other columns.
                        chartlinePopupWindow.showAtLocation(zhuline, Gravity.TOP | Gravity.LEFT,
                                perWidth * 1 / 2,
                                SystemUtil.dp2px(YouLiangChartActivity.this,60)+location[1]);
                        if (youliangCharBean!=null) {
                            leftorright.setBackgroundResource(R.drawable.greenkuang_left);
                            tv_charlinepopupwindow.setText(youliangCharBean.getData().get(0).getExamName()+"\n"+
                                    "优秀 : "+ youliangCharBean.getData().get(0).getClassAll().getData().get(0).getNum()+"\n"+
                                    "良好 : "+ youliangCharBean.getData().get(0).getClassAll().getData().get(1).getNum()+"\n"+
                                    "中等 : "+ youliangCharBean.getData().get(0).getClassAll().getData().get(2).getNum()+"\n"+
                                    "关注 : "+ youliangCharBean.getData().get(0).getClassAll().getData().get(3).getNum()+"\n"+
                                    "总人数 : "+youliangCharBean.getData().get(0).getClassAll().getCount()
                            );
                        }
                    }
                }

            }


            // Returning true marks every event consumed, so the chart view's own onTouchEvent does
            // not run for any touch on it.
            return true;
        }

    }
    /**
     * Sets the column width and builds the single popup that every tap reuses, only changing its
     * text and background.
     */
    private void initChartParm() {
        WindowManager wm = this.getWindowManager();
        float width = wm.getDefaultDisplay().getWidth();
        // The cast applies to the float difference and the division by 6 is then on ints, so it
        // truncates. For example, a 1080 px display with a 180 px result for 60 dp gives (1080 -
        // 180) / 6 = 150.
        perWidth=(int)(width-SystemUtil.dp2px(YouLiangChartActivity.this,60))/6;
        View viewme = View.inflate(this, R.layout.popupwindow_chartpopup, null);
        tv_charlinepopupwindow=(TextView) viewme.findViewById(R.id.tv_chartpopupwindow);
        leftorright=(RelativeLayout) viewme.findViewById(R.id.rleftorright);
        chartlinePopupWindow = new PopupWindow(viewme);
        // The popup is exactly one column wide and 80 dp tall, so its width follows the screen
        // width.
        chartlinePopupWindow.setWidth(perWidth*1);
        chartlinePopupWindow.setHeight(SystemUtil.dp2px(this,80));
        chartlinePopupWindow.setFocusable(true);
        chartlinePopupWindow.setOutsideTouchable(true);
        chartlinePopupWindow.update();//更新
        // 实例化一个透明的ColorDrawable(未使用)
        ColorDrawable dw = new ColorDrawable(0);
        // The same drawable serves as the popup's background here and is set again on the inner
        // layout on each tap.
        Drawable drawable= getResources().getDrawable(R.drawable.greenkuang_left);
        chartlinePopupWindow.setBackgroundDrawable(drawable);
    }
}
