/*
 * Draws a ring of four arcs placed end to end. The first starts at 12 o'clock and each covers its
 * own fraction of the full circle, in its own color, with an 8 dp stroke. onSizeChanged sets the
 * center and a radius of 0.75 of half the shorter side. Each onDraw paints the arcs into a new
 * bitmap the size of the view and copies that bitmap to the screen. The setters only store their
 * values, so the caller has to invalidate the view for new fractions to show.
 */
package torbeto.com.mentorx.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class Exam_Bing_view extends View {
    public double getPercen3() {
        return percen3;
    }

    public void setPercen3(double percen3) {
        this.percen3 = percen3;
    }

    public double getPercen2() {
        return percen2;
    }

    public void setPercen2(double percen2) {
        this.percen2 = percen2;
    }

    public double getPercen1() {
        return percen1;
    }

    public void setPercen1(double percen1) {
        this.percen1 = percen1;
    }

    public double getPercent() {
        return percent;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }


    /**
     * The fractions are of a full circle. For example, 0.5, 0.25, 0.25 and 0 give arcs from 270°
     * to 450°, 450° to 540° and 540° to 630°, plus an empty fourth arc. Fractions that add up to
     * more than 1 overlap earlier arcs.
     */
    private double percent;
    private double percen1;
    private double percen2;
    private double percen3;
    private int centerX;
    private int centerY;
    private float radius;
    private float radius_real;
    Paint paint4;
    Paint paint3;
    Paint paint2;
    Paint paint1;

    public Exam_Bing_view(Context context) {
        super(context);
        initPaint();
    }

    private void initPaint() {
        paint1 = new Paint();
        paint1.setColor(Color.parseColor("#60CD60"));
        paint1.setStyle(Paint.Style.STROKE);
        paint1.setAntiAlias(true);//抗锯齿
        paint1.setStrokeWidth(dp2px(8));//粗细

        paint2 = new Paint();
        paint2.setColor(Color.parseColor("#529CFF"));
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setAntiAlias(true);//抗锯齿
        paint2.setStrokeWidth(dp2px(8));//粗细

        paint3 = new Paint();
        paint3.setColor(Color.parseColor("#FFA300"));
        paint3.setStyle(Paint.Style.STROKE);
        paint3.setAntiAlias(true);//抗锯齿
        paint3.setStrokeWidth(dp2px(8));//粗细


        paint4 = new Paint();
        paint4.setColor(Color.parseColor("#F44446"));
        paint4.setStyle(Paint.Style.STROKE);
        paint4.setAntiAlias(true);//抗锯齿
        paint4.setStrokeWidth(dp2px(8));//粗细
    }

    public Exam_Bing_view(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public Exam_Bing_view(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The view must have a non-zero size here, since createBitmap throws
        // IllegalArgumentException for a width or height of 0.
        Bitmap mBuffer = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_4444);
        Canvas mCanvas = new Canvas(mBuffer);
        drawCircle(mCanvas);
        canvas.drawBitmap(mBuffer, 0, 0, new Paint());
    }

    private void drawCircle(Canvas canvas) {
        RectF firstoval1 = new RectF(centerX - radius, centerY - radius,
                centerX + radius, centerY + radius);
        //从270度（12点方向）开始，四段圆弧首尾相接，每段长度按各自比例占整圆
        canvas.drawArc(firstoval1, 270, (float) (360 * percent), false, paint1); //绘制圆弧
        canvas.drawArc(firstoval1, 270 + (float) (360 * percent), (float) (360 * percen1), false, paint2); //绘制圆弧
        canvas.drawArc(firstoval1, 270 + (float) (360 * percent) + (float) (360 * percen1), (float) (360 * percen2), false, paint3); //绘制圆弧
        canvas.drawArc(firstoval1, 270 + (float) (360 * percent) + (float) (360 * percen1) + (float) (360 * percen2), (float) (360 * percen3), false, paint4); //绘制圆弧
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        // The halving is integer division, done before the multiply. For example, with w 301 and h
        // 400, 301 / 2 = 150 and 150 * 0.75 = 112.5. The stroke is centered on this radius, so the
        // ring extends 4 dp beyond it.
        radius_real = Math.min(h, w) / 2 * 0.75f; //最后的结果只与宽高中最小的一个值有关
        radius = radius_real;
        centerX = w / 2;
        centerY = h / 2;
        postInvalidate();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    private int dp2px(int dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 8 dp at density
        // 2.75 gives 22.5, which truncates to 22.
        return (int) (dp * density + 0.5f);
    }

    /**
     * 转换sp为px
     */
    private int sp2px(int sp) {
        // Works like dp2px but uses scaledDensity, which also follows the user's font scale.
        float scaledDensity = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scaledDensity + 0.5f);
    }
}
