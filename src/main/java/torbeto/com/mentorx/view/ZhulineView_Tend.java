/*
 * Draws a stacked bar chart that sets the whole grade against a single class for up to three
 * entries of a TendChart_bean. Calling setChartyouxiubean stores the bean and asks for a redraw.
 * onDraw then paints the grid and the bars into an offscreen bitmap and copies it onto the view's
 * canvas. The height is cut into six bands: the bars rise from the line at five bands, and four
 * bands make the full 100% scale. The width is cut into six slots, with one bar per slot.
 */
package torbeto.com.mentorx.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import torbeto.com.mentorx.p.bean.TendChart_bean;

public class ZhulineView_Tend extends View {

    private Paint paint1,paint2,textPaint;
    private Paint grayPaint;
    public float a = 0;
    public float b = 0;
    public float c = 0;
    public float d = 0;
    public int num = 6;
    private int classCount = 11;

    public TendChart_bean getChartyouxiubean() {
        return chartyouxiubean;
    }

    public void setChartyouxiubean(TendChart_bean chartyouxiubean) {
        this.chartyouxiubean = chartyouxiubean;
        // postInvalidate schedules the redraw instead of drawing right away, and it may be called
        // from a thread other than the UI thread.
        postInvalidate();
    }

    /**
     * The bean read by drawView on every draw; while it is null only the gray grid is drawn.
     */
    TendChart_bean chartyouxiubean;


    public ZhulineView_Tend(Context context) {
        super(context);
        setWillNotDraw(false);
        initPaint();
    }

    public ZhulineView_Tend(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public ZhulineView_Tend(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    private void initPaint(){
        Log.i("brouse", "ifinitpain");
        // A 1dp stroke for the horizontal grid lines.
        grayPaint = new Paint();//灰色线
        grayPaint.setStyle(Paint.Style.STROKE);
        grayPaint.setStrokeWidth(dp2px(1));
        grayPaint.setColor(Color.parseColor("#CCCCCC"));

        // A fill paint whose color drawClassAllView resets before each segment, so its color is
        // whatever the last segment set.
        paint1 = new Paint();//红等比例
        paint1.setColor(Color.parseColor("#F44446"));
        paint1.setStyle(Paint.Style.FILL);

        // A near-white 1dp stroke drawn across the top of a segment, so that stacked segments stay
        // visibly apart.
        paint2 = new Paint();
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeWidth(dp2px(1));
        paint2.setColor(Color.parseColor("#FAFAFA"));

        textPaint = new Paint();
        textPaint.setTextSize(sp2px(12)); //设置提示信息字体大小
        textPaint.setColor(Color.BLACK); //设置文字颜色
        textPaint.setAntiAlias(true); //抗锯齿
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Log.i("brouse", "ifdraw");
        // A new bitmap the size of the view is made on every draw; Bitmap.createBitmap throws if
        // the width or height is still 0, as it is before layout.
        Bitmap bufferBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_4444);
        Canvas mCanvas = new Canvas(bufferBitmap);
        drawgrayline(mCanvas);
        drawView(6,mCanvas);
        canvas.drawBitmap(bufferBitmap, 0,0, new Paint());
    }
    private void drawView(int num,Canvas mCanvas){
        if(getChartyouxiubean()!=null){

            int i=0;
            // 每组数据画两根柱子（全年级 + 单个班级），每个分支自行推进 i
            while(i < getChartyouxiubean().getData().size()*2){
            // Only the even indexes 0, 2 and 4 draw, using data entry i/2 and filling slots i and
            // i+1; the default only steps i. A list of 2 stops after i=2's group, and entries past
            // the third are never drawn.
            switch (i){
                case 0: {
                    // Y is read as a percent: 35 becomes 0.35. Nopass feeds the red first segment
                    // and pass the blue third one, while the yellow and green ratios are passed as
                    // 0, so those segments have no height.
                    float classallfirst= (float)(getChartyouxiubean().getData().get(0).getClassAll().getNopass().getY()/100.00);
                    float classallsecond= (float)(getChartyouxiubean().getData().get(0).getClassAll().getPass().getY()/100.00);

                        // i++ hands the current slot to this bar and then moves i on to the class
                        // bar's slot.
                        drawClassAllView(mCanvas,classallfirst,0,classallsecond,0,i++,"全年级");

                    float classsinglefirst= (float)(getChartyouxiubean().getData().get(0).getClassSingle().getNopass().getY()/100.00);
                    float classsinglesecond= (float)(getChartyouxiubean().getData().get(0).getClassSingle().getPass().getY()/100.00);
                        drawClassAllView(mCanvas,classsinglefirst,0,classsinglesecond,0,i++,"   "+getChartyouxiubean().getData().get(0).getClassSingle().getClassName());
                    break;
                }
                case 2: {
                    float classallfirst= (float)(getChartyouxiubean().getData().get(1).getClassAll().getNopass().getY()/100.00);
                    float classallsecond= (float)(getChartyouxiubean().getData().get(1).getClassAll().getPass().getY()/100.00);
                    drawClassAllView(mCanvas,classallfirst,0,classallsecond,0,i++,"全年级");

                    float classsinglefirst= (float)(getChartyouxiubean().getData().get(1).getClassSingle().getNopass().getY()/100.00);
                    float classsinglesecond= (float)(getChartyouxiubean().getData().get(1).getClassSingle().getPass().getY()/100.00);
                    drawClassAllView(mCanvas,classsinglefirst,0,classsinglesecond,0,i++,"   "+getChartyouxiubean().getData().get(1).getClassSingle().getClassName());
                    break;
                }
                case 4: {
                    float classallfirst= (float)(getChartyouxiubean().getData().get(2).getClassAll().getNopass().getY()/100.00);
                    float classallsecond= (float)(getChartyouxiubean().getData().get(2).getClassAll().getPass().getY()/100.00);

                    drawClassAllView(mCanvas,classallfirst,0,classallsecond,0,i++,"全年级");

                    float classsinglefirst= (float)(getChartyouxiubean().getData().get(2).getClassSingle().getNopass().getY()/100.00);
                    float classsinglesecond= (float)(getChartyouxiubean().getData().get(2).getClassSingle().getPass().getY()/100.00);

                    drawClassAllView(mCanvas,classsinglefirst,0,classsinglesecond,0,i++,"   "+getChartyouxiubean().getData().get(2).getClassSingle().getClassName());
                    break;
                }
                default:
                    i++;
                    break;
            }
            }

        }



    }

    private void drawgrayline(Canvas canvas){
        // Integer division: a height of 601 gives pheight 100, which leaves a 101px strip below
        // the baseline at 500.
        int pheight = this.getHeight()/6;
        int width = this.getWidth();
        // The line at y=0 is drawn again by the loop's first pass; the loop's last line (i=5) is
        // the baseline the bars stand on.
        canvas.drawLine(0, 0, width, 0, grayPaint);
        for(int i=0;i<=5;i++){
            canvas.drawLine(0, i*pheight, width, i*pheight, grayPaint);
        }
    }
    /**
     * Draws one stacked bar in slot num. Each ratio is a share of four bands, and the segments are
     * stacked upward in the order red, yellow, blue, green.
     */
    private void drawClassAllView(Canvas canvas,float firstRatio,float secondRatio,float thirdRatio,float fourthRatio,int num,String classAllorSingle) {
        int width = dp2px(30);
        int pheight = this.getHeight()/6;
        // perW is a sixth of the width; the bar spans from 8dp to 30dp past the slot's left edge,
        // so it is 22dp wide.
        int perW = this.getWidth()/6;
        int totalBetweenLineandText = 4*pheight ;
        int littlemargin = dp2px(2);


        // The loop only fixes the order; each segment's bottom is the previous segment's top.
        for (int i = 5; i > 1; i--) {
            if (i == 5) {
                paint1.setColor(Color.parseColor("#F44446")); //红色
                // With pheight 100 and firstRatio 0.3, the top is 100*(5-1.2)=380, so red fills
                // 380 to 500.
                canvas.drawRoundRect(new RectF(num * perW+dp2px(8), pheight * (5-4*firstRatio ), num*perW+ width, pheight * 5), 5, 5, paint1);
                canvas.drawLine(num*perW+dp2px(8), pheight * (5-4*firstRatio ), num * perW+width, pheight * (5-4*firstRatio ), paint2);
            } else if (i == 4) {

                paint1.setColor(Color.parseColor("#FFA300"));  //黄色
                // The -1 lifts the segment one pixel, so its fill does not cover the separator
                // line drawn at the lower segment's top.
                canvas.drawRoundRect(new RectF(num*perW+dp2px(8), pheight * (5-4*firstRatio -4*secondRatio )-1, num * perW+width, pheight * (5-4*firstRatio -0)-1), 5, 5, paint1);
                canvas.drawLine(num*perW+dp2px(8), pheight * (5-4*firstRatio -4*secondRatio ), num * perW+width, pheight * (5-4*firstRatio -4*secondRatio ), paint2);

            } else if (i == 3) {

                paint1.setColor(Color.parseColor("#529CFF")); //蓝色
                // Continuing the example, thirdRatio 0.5 gives 100*(5-1.2-2.0)-1=179 up to 379.
                // Ratios that add up to 1 reach y=100, the second grid line.
                canvas.drawRoundRect(new RectF(num*perW+dp2px(8), pheight * (5-4*firstRatio -4*secondRatio -4*thirdRatio )-1, num * perW+width, pheight * (5-4*firstRatio -4*secondRatio )-1), 5, 5, paint1);
                canvas.drawLine(num*perW+dp2px(8), pheight * (5-4*firstRatio -4*secondRatio -4*thirdRatio )-1, num * perW+width, pheight * (5-4*firstRatio -4*secondRatio -4*thirdRatio )-1, paint2);

            } else if (i == 2) {

                paint1.setColor(Color.parseColor("#60CD60"));   //绿色
                canvas.drawRoundRect(new RectF(num*perW+dp2px(8), pheight * (5-4*firstRatio -4*secondRatio -4*thirdRatio -4*fourthRatio)-1, num * perW+width, pheight * (5-4*firstRatio -4*secondRatio -4*thirdRatio )-1), 5, 5, paint1);
                // The label sits at the slot's left edge, with its baseline at pheight*2/3
                // computed in int math (100 gives 66), in the top band above the full-scale bar.
                canvas.drawText(classAllorSingle, num*perW, pheight*2/3, textPaint);

            }
        }



    }

    /**
     * Holds the same geometry and colors as drawClassAllView, step for step.
     */
    private void drawClassSingleView(Canvas canvas,float firstRatio,float secondRatio,float thirdRatio,float fourthRatio,int num,String classAllorSingle) {
        int width = dp2px(30);
        int pheight = this.getHeight() / 6;
        int perW = this.getWidth()/6;
        int totalBetweenLineandText = 4 * pheight;
        int littlemargin = dp2px(2);


        for (int i = 5; i > 1; i--) {
            if (i == 5) {
                paint1.setColor(Color.parseColor("#F44446")); //红色
                canvas.drawRoundRect(new RectF(num * perW+dp2px(8), pheight * (5-4*firstRatio ), num*perW+ width, pheight * 5), 5, 5, paint1);
                canvas.drawLine(num*perW+dp2px(8), pheight * (5-4*firstRatio ), num * perW+width, pheight * (5-4*firstRatio ), paint2);
            } else if (i == 4) {

                paint1.setColor(Color.parseColor("#FFA300"));  //黄色
                canvas.drawRoundRect(new RectF(num*perW+dp2px(8), pheight * (5-4*firstRatio -4*secondRatio )-1, num * perW+width, pheight * (5-4*firstRatio -0)-1), 5, 5, paint1);
                canvas.drawLine(num*perW+dp2px(8), pheight * (5-4*firstRatio -4*secondRatio ), num * perW+width, pheight * (5-4*firstRatio -4*secondRatio ), paint2);

            } else if (i == 3) {

                paint1.setColor(Color.parseColor("#529CFF")); //蓝色
                canvas.drawRoundRect(new RectF(num*perW+dp2px(8), pheight * (5-4*firstRatio -4*secondRatio -4*thirdRatio )-1, num * perW+width, pheight * (5-4*firstRatio -4*secondRatio )-1), 5, 5, paint1);
                canvas.drawLine(num*perW+dp2px(8), pheight * (5-4*firstRatio -4*secondRatio -4*thirdRatio )-1, num * perW+width, pheight * (5-4*firstRatio -4*secondRatio -4*thirdRatio )-1, paint2);

            } else if (i == 2) {

                paint1.setColor(Color.parseColor("#60CD60"));   //绿色
                canvas.drawRoundRect(new RectF(num*perW+dp2px(8), pheight * (5-4*firstRatio -4*secondRatio -4*thirdRatio -4*fourthRatio)-1, num * perW+width, pheight * (5-4*firstRatio -4*secondRatio -4*thirdRatio )-1), 5, 5, paint1);
                canvas.drawText(classAllorSingle, num*perW, pheight*2/3, textPaint);

            }
        }



    }



    /**
     * Turns dp into pixels by density and rounds half up: at density 3, 30dp is 90.5, which gives
     * 90.
     */
    private int dp2px(int value){
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) (value*density+0.5f);
    }

    /**
     * Uses scaledDensity, so the text size also follows the user's font-scale setting.
     */
    private int sp2px(int value){
        float density = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (value*density+0.5f);
    }
}
