/*
 * Draws an exam-result line chart on a custom Android view. setExaminationsData unpacks an
 * ExaminationLineBean into the y range, the grid step, the per-exam values, the name texts and
 * "value% (score分)" labels, then selects the middle point and posts a redraw. onDraw takes one of
 * two paths. With one value it draws a baseline with a centred dot and a callout. With more it
 * draws the grid first, because drawHorizontaLine also computes the point and left-label
 * coordinates that the line, label and dot passes read later in the same frame. A tap released
 * near a dot selects it and redraws, moving the callout there.
 */
package torbeto.com.mentorx.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.ExaminationLineBean;
import torbeto.com.mentorx.p.bean.ExaminayionLookBean;
import torbeto.com.mentorx.utils.L;

/**
 * Sizes come from onMeasure and data from the setters. mBrokenPaint and mBrokenPath are shared by
 * the line, dot and callout passes, so each pass resets and reconfigures them before use.
 */
public class ExaminationLineView extends View  {
    /**
     * Chart value range: the top grid line stands for the max and the bottom one for the min, and
     * setExaminationsData replaces both defaults. With the defaults 6 and -6 and step 2, the grid
     * has seven lines labelled -6.0 to 6.0.
     */
    private double mExaminationsMaxLine = 6;
    private double mExaminationsMinLine  =-6;
    private double mExaminationsTrendSetp = 2;//现在两条横线之间的两倍为2
    private Paint mHorizontalLinePaint;//点的平滑线条
    /**
     * Pixel gap between grid lines. drawHorizontaLine recomputes it as the usable height divided
     * by the number of steps.
     */
    private double mExaminationsLineSpace = 10;
    private float mHorizontaLineStrokeWidth = 3;
    private int mHorizontaSpaceUsable;
    private int mHorizontaLineColo = 0xcccccc;
    /**
     * Height set aside for the plot: view height minus mVerticalSpace. Each draw pass recomputes
     * it from the latest measured height.
     */
    private int mVerticalSpaceUsable;//可以将view的高度
    /**
     * Pixel insets: mStartxCanvas on each side of the plot, and mVerticalSpace split half above
     * and half below it. These initializers call dp2px, which needs getContext(). That works
     * because field initializers run after the super(context) call in each constructor.
     */
    private int mStartxCanvas   = dp2px(40);
    private int mVerticalSpace = dp2px(80);
    private List<String> mExaminationsText;//底部文字
    private List<String> mExaminationsTopText;//上方显示的文字百分数 和得分
    private List<Double> mExaminationsYs;//y的值
    private int mBrokenPaintColor = 0XFF02BBB7;//折线的颜色
    private float mBrokenStrokeWidth = 3;//折线大小

    private float mPointStrokeWidth = 3;//点的大小
    private int mPointColor = 0X5FCD5F;//点的颜色
    private boolean isshowMiddleText = true;//是否显示中间的 文字
    private int mTextColor = 0x222;//点击的文字颜色
    private int mTextSize = sp2px(9);//点击中间文字的大小
    private int mTextBackgroundframeColor = 0xE6FFE6;//点击中间的文字外框颜色
    private Paint mBrokenPaint;
    private Path mBrokenPath;
    /**
     * Callout geometry in pixels. mJiantuX and mJiantuY are the arrow's half-width and height (20
     * raw px, not dp). mHorizontalRange is the half-width of the box, and mVerticalRange is the
     * distance from the dot to the far edge of the box. At density 2 the box is 280 px wide and 60
     * px tall beyond a 20 px arrow.
     */
    float mJiantuX = 20;
    float mJiantuY = mJiantuX;
    float mHorizontalRange = mJiantuX + dp2px(60);
    float mVerticalRange = mJiantuX + dp2px(30);
    private int mViewHeight;
    private int mViewWidth;
    private TextPaint mTextPaint,mTextPaint2;
    private Paint dotpaint;
    /**
     * Index of the point that shows the callout instead of its plain label. setExaminationsData
     * sets it to size/2 and validateTouch moves it. If it is out of range, no point gets a
     * callout.
     */
    private int mSelectPoint = 0;//选中了那些点
    /**
     * Grid-line label anchors and texts. drawHorizontaLine rebuilds both together each frame, so
     * the two lists keep the same length and order.
     */
    private List<PointF> mLeftTextPointfs = new ArrayList<PointF>();//左边文字轴上坐标点
    private List<String> mLeftText = new ArrayList<String>();//左边的文字
    private int mLeftTextSize = sp2px(12);
    private int mTopTextSize = sp2px(12);
    private int mBottomTextSize = 22;
    private TextPaint mLeftScalePaint;
    private TextPaint bleftpaint;
    private TextPaint mPointTopText;//位于点上方的文字
    private TextPaint mBottomTextPaint;
    private int mBottomTextColor;
    /**
     * Source bean. drawPoint and drawSingleBitmap read each score from it by index, so its data
     * list must line up with mExaminationsYs and mExaminationsText.
     */
    private  ExaminationLineBean mExaminationsData;
    private ExaminayionLookBean mExaminationsLookData;
    /**
     * Screen positions of the values, built by drawHorizontaLine. It is null until the first
     * multi-value draw, which validateTouch checks for.
     */
    private List<PointF> mPoints;

    public ExaminationLineBean getmExaminationsData() {
        return mExaminationsData;
    }

    /**
     * Stores the bean only. Unlike setExaminationsData, it neither rebuilds the value and label
     * lists nor redraws, so only the callout scores change on the next draw.
     */
    public void setmExaminationsData(ExaminationLineBean mExaminationsData) {
        this.mExaminationsData = mExaminationsData;
    }


    /**
     * Both constructors run init, so every paint exists before the first draw.
     */
    public ExaminationLineView(Context context) {
        super(context);
        init();
    }

    public ExaminationLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Builds the paints once so the draw passes reuse them. Colours come from app colour resources
     * and text sizes from the sp fields, except mBottomTextSize, which is 22 raw pixels.
     */
    private void init() {
        dotpaint = new Paint();
        dotpaint.setColor(getResources().getColor(R.color.teachclass_item_share));
        dotpaint.setStyle(Paint.Style.FILL);

        mHorizontalLinePaint = new Paint();
        mHorizontalLinePaint.setColor(getResources().getColor(R.color.cccc));
        mHorizontalLinePaint.setStrokeWidth(mHorizontaLineStrokeWidth);
        mHorizontalLinePaint.setAntiAlias(true);
        mHorizontalLinePaint.setStyle(Paint.Style.STROKE);
        mHorizontalLinePaint.setStrokeCap(Paint.Cap.ROUND);

        mBrokenPath = new Path();
        mBrokenPaint = new Paint();
        mBrokenPaint.setAntiAlias(true);
        mBrokenPaint.setStrokeCap(Paint.Cap.ROUND);

        mTextPaint = new TextPaint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setColor(getResources().getColor(R.color.c222));
        mTextPaint.setTextSize(mTextSize);

        mTextPaint2 = new TextPaint();
        mTextPaint2.setAntiAlias(true);
        mTextPaint2.setTextAlign(Paint.Align.CENTER);
        mTextPaint2.setStyle(Paint.Style.FILL);
        mTextPaint2.setColor(getResources().getColor(R.color.c222));
        mTextPaint2.setTextSize(mTextSize);
        mLeftScalePaint = new TextPaint();
        mLeftScalePaint.setAntiAlias(true);
        mLeftScalePaint.setTextAlign(Paint.Align.CENTER);
        mLeftScalePaint.setStyle(Paint.Style.FILL);
        mLeftScalePaint.setColor(getResources().getColor(R.color.c222));
        mLeftScalePaint.setTextSize(mLeftTextSize);
        // bleftpaint starts right-aligned for grid labels. drawSingleText and drawSingleTextLeft
        // switch it to centred, and drawLeftTextScale switches it back each time.
        bleftpaint = new TextPaint();
        bleftpaint.setAntiAlias(true);
        bleftpaint.setTextAlign(Paint.Align.RIGHT);
        bleftpaint.setStyle(Paint.Style.FILL);
        bleftpaint.setColor(getResources().getColor(R.color.c222));
        bleftpaint.setTextSize(mLeftTextSize);
        mPointTopText = new TextPaint();
        mPointTopText.setAntiAlias(true);
        mPointTopText.setTextAlign(Paint.Align.CENTER);
        mPointTopText.setStyle(Paint.Style.FILL);
        mPointTopText.setColor(getResources().getColor(R.color.c222));
        mPointTopText.setTextSize(mTopTextSize);
        mBottomTextPaint = new TextPaint();
        mBottomTextPaint.setAntiAlias(true);
        mBottomTextPaint.setStyle(Paint.Style.FILL);
        mBottomTextPaint.setColor(getResources().getColor(R.color.c222));
        mBottomTextPaint.setTextSize(mBottomTextSize);
    }

    /**
     * Draws nothing until values are set. A single value takes the single-point path, since the
     * multi-point passes read mPoints.get(size - 2) for the last point, which needs at least two
     * points. With two or more, drawHorizontaLine must run first: it fills mPoints and the
     * grid-label lists that the other four passes read.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
         if (mExaminationsYs == null|| mExaminationsYs.size() <=0) {
             return;
         }
        if (mExaminationsYs.size() ==1) {
            drawSinglePoint(canvas);
        }else{
            drawHorizontaLine(canvas);
            drawBrokenLine(canvas);
            drawLeftTextScale(canvas);
            drawTopText(canvas);
            drawPoint(canvas);
        }
    }

    /**
     * Single-value layout: everything sits on one horizontal line at the view height minus
     * mVerticalSpace, with the dot centred between the side insets. drawSingleTextLeft runs last
     * because it reads mVerticalSpaceUsable and bleftpaint's settings, left by the earlier passes,
     * instead of setting them.
     */
    private void drawSinglePoint(Canvas canvas) {
        drawSingleLine(canvas);
        drawSingleP(canvas);
        drawSingleBitmap(canvas);
        drawSingleText(canvas);
        drawSingleTextLeft(canvas);
    }

    /**
     * Draws the callout above the lone dot. It draws a background bubble pointing down to the dot,
     * then the exam name and score wrapped in a 120 dp StaticLayout, with the text's top at the
     * bubble's top edge.
     */
    private void drawSingleBitmap(Canvas canvas) {
        float widthText = mTextPaint.measureText(mExaminationsText.get(0));
        StringBuffer sb = new StringBuffer();
        // getTextWidths writes one width per character into this array, so names must stay within
        // 100 characters.
        float[] widthsText = new float[100];
        int num = mTextPaint.getTextWidths(mExaminationsText.get(0), widthsText);
        if (num > 9) {
            sb.append(mExaminationsText.get(0).substring(0, 9)).append(mExaminationsText.get(0).substring(9));
        } else {
            sb.append(mExaminationsText.get(0));
        }
        // Start and stop y are equal, so the dot's y is just mVerticalSpaceUsable. For example, a
        // 300 px tall view with mVerticalSpace 160 puts it at 140.
        mVerticalSpaceUsable = mViewHeight - mVerticalSpace;
        float startxGraph = mStartxCanvas;
        float startyGraph = mVerticalSpaceUsable;
        float stopxGraph = mViewWidth - mStartxCanvas;
        float stopyGraph = mVerticalSpaceUsable;
        float mChartPointX = (startxGraph + stopxGraph) / 2;
        float mChartPointY = (startyGraph + stopyGraph) / 2;
        drawFloatAboveTextBackground(canvas, mChartPointX,mChartPointY, widthText);
        // The layout wraps at dp2px(120) pixels and reads the score from the first bean entry, so
        // mExaminationsData must hold at least one item.
        StaticLayout layout = new StaticLayout(sb.toString() + "考试得分:" + mExaminationsData.getData().get(0).getScore(), mTextPaint, dp2px(120),
        Layout.Alignment.ALIGN_NORMAL,  1.0F, 0.0F, true);
        canvas.save();
        // Moves the origin to the dot's x and the bubble's top edge (dot y minus mVerticalRange),
        // so the text starts inside the box. restore undoes the move for later passes.
        canvas.translate(mChartPointX, mChartPointY - mVerticalRange);

        layout.draw(canvas);
        canvas.restore();

    }

    /**
     * Draws the first "value% (score分)" label centred 30 px below the baseline. It leaves
     * bleftpaint centred at 12 sp for drawSingleTextLeft.
     */
    private void drawSingleText(Canvas canvas) {
        mVerticalSpaceUsable = mViewHeight - mVerticalSpace;
        float startxGraph = mStartxCanvas;
        float stopxGraph = mViewWidth - mStartxCanvas;
        bleftpaint.setTextAlign(Paint.Align.CENTER);
        bleftpaint.setTextSize(sp2px(12));
        canvas.drawText(mExaminationsTopText.get(0), (startxGraph + stopxGraph) / 2, mVerticalSpaceUsable + 30, bleftpaint);
    }

    /**
     * Draws the raw y value at the middle of the left inset, 10 px below the baseline.
     */
    private void drawSingleTextLeft(Canvas canvas) {
        bleftpaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(mExaminationsData.getData().get(0).getY()+""
        ,mStartxCanvas / 2, mVerticalSpaceUsable + 10, bleftpaint);
    }

    /**
     * Draws a filled dot of radius 5 dp at the centre of the baseline, the same point the callout
     * bubble points to.
     */
    private void drawSingleP(Canvas canvas) {
        mVerticalSpaceUsable = mViewHeight - mVerticalSpace;
        float startxGraph = mStartxCanvas;
        float startyGraph = mVerticalSpaceUsable;
        float stopxGraph = mViewWidth - mStartxCanvas;
        float stopyGraph = mVerticalSpaceUsable;
        canvas.drawCircle((startxGraph + stopxGraph) / 2,(startyGraph + stopyGraph) / 2,dp2px(5),dotpaint);


    }

    /**
     * Draws the baseline across the plot width, from the left inset to the view width minus the
     * right inset.
     */
    private void drawSingleLine(Canvas canvas) {
        mVerticalSpaceUsable = mViewHeight - mVerticalSpace;
        float startxGraph = mStartxCanvas;
        float startyGraph = mVerticalSpaceUsable;
        float stopxGraph = mViewWidth - mStartxCanvas;
        float stopyGraph = mVerticalSpaceUsable;
        canvas.drawLine(startxGraph, startyGraph, stopxGraph, stopyGraph, mHorizontalLinePaint);


    }

    /**
    * 绘制下方的文字
    */
    private void drawBottomText(Canvas canvas) {
        // Two-line bottom labels under each point: the first 12 characters on one line and the
        // rest on the next, both starting at the same x, so the block is centred on the first
        // line's width. substring(0, 12) requires every name to have at least 12 characters. It
        // reads mPoints, so it has to run after drawHorizontaLine.
        mHorizontaSpaceUsable =  mViewWidth - 2 * mStartxCanvas;
        for(int i = 0; i < mExaminationsText.size(); i++){
            String text = mExaminationsText.get(i) ;
            String tempText = text.substring(0,12);
            String  tempTexts = text.substring(12);
            float widthBottomText = mBottomTextPaint.measureText(tempText);
            // The selected point's name is drawn as an empty string, so only its callout shows
            // text there.
            if(i == mSelectPoint){
                canvas.drawText("",mPoints.get(i).x - widthBottomText/2, mVerticalSpaceUsable + mBottomTextSize + mVerticalSpace / 2, mBottomTextPaint);
                canvas.drawText("",mPoints.get(i).x - widthBottomText/2,mVerticalSpaceUsable + mBottomTextSize*2 + mVerticalSpace / 2, mBottomTextPaint);
            }else {
                canvas.drawText(tempText,mPoints.get(i).x - widthBottomText/2, mVerticalSpaceUsable + mBottomTextSize + mVerticalSpace / 2, mBottomTextPaint);
                canvas.drawText(tempTexts,mPoints.get(i).x - widthBottomText/2,mVerticalSpaceUsable + mBottomTextSize*2 + mVerticalSpace / 2, mBottomTextPaint);
            }

        }
    }

    /**
     * 绘制上方的文字
     */
    private void drawTopText(Canvas canvas) {
        // Places each point's "value% (score分)" label above or below the dot. Screen y grows
        // downward, so a positive slope to the next point means the line drops to the right, and
        // the label goes above. A zero or negative slope puts it below. The last point has no next
        // point, so it uses the slope from the previous one with the sides swapped.
        for (int i = 0; i < mPoints.size(); i++) {
            //判断折线是在横线之上 还是在横线之下
            if(i == mPoints.size() -1){
                // Reading index size - 2 needs at least two points, which onDraw guarantees before
                // calling this pass.
                PointF point1 = mPoints.get(mPoints.size() -1 -1);
                PointF point2 = mPoints.get(mPoints.size() -1 );
                double slope = getAscent(point1, point2);
                L.e("tag","==============最后一个点的斜率======斜率"+slope);
                if (slope > 0 ) {
                    textUnderPoint(canvas, i);
                } else {
                    textAbovePoint(canvas, i);
                }
                continue;
            }
            PointF point1 = mPoints.get(i);
            PointF point2 = mPoints.get(i +1);
            double slope = getAscent(point1, point2);
            if (slope > 0 ) {
                textAbovePoint(canvas, i);
            } else {
                textUnderPoint(canvas, i);
            }

        }
    }

    /**
     * Puts the label baseline one text size below the dot. The selected point draws an empty
     * string, so its callout is the only text there.
     */
    private void textUnderPoint(Canvas canvas, int i) {
        if(i == mSelectPoint){
            canvas.drawText("",mPoints.get(i).x, mPoints.get(i).y+ mTopTextSize/2, mPointTopText);
        }else{
            canvas.drawText(mExaminationsTopText.get(i), mPoints.get(i).x, mPoints.get(i).y+ mTopTextSize, mPointTopText);
        }
    }

    /**
     * Puts the label baseline half a text size above the dot. For example, a dot at y 200 with 12
     * sp at scaled density 2 (24 px) puts the baseline at 188.
     */
    private void textAbovePoint(Canvas canvas, int i) {
        if(i==mSelectPoint){
            canvas.drawText("", mPoints.get(i).x, mPoints.get(i).y+ mTopTextSize/2, mPointTopText);
        }else {
            canvas.drawText(mExaminationsTopText.get(i), mPoints.get(i).x, mPoints.get(i).y- mTopTextSize/2, mPointTopText);
        }
    }

    /**
     * Returns dy/dx in screen coordinates, where y grows downward, so a positive result means the
     * second point is lower on screen, that is, a smaller value. With equal x, float division
     * gives an infinity or NaN instead of throwing, and NaN compares false against 0.
     */
    private double getAscent(PointF point1, PointF point2) {
        float x1 = point1.x;
        float y1 = point1.y;
        float x2 = point2.x;
        float y2 = point2.y;
        double k = (y2 - y1) / (x2 - x1);
        return k;
    }

    /**
     * Draws the grid labels right-aligned, ending mLeftTextSize pixels left of the inset, with the
     * baseline half a text size below each line so the text sits roughly centred on it. It reads
     * the anchors drawHorizontaLine stored in the same frame. It resets bleftpaint to right
     * alignment, which the single-point path changes.
     */
    private void drawLeftTextScale(Canvas canvas) {
        bleftpaint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < mLeftTextPointfs.size(); i++) {
            canvas.drawText(mLeftText.get(i),mLeftTextPointfs.get(i).x - mLeftTextSize, mLeftTextPointfs.get(i).y + mLeftTextSize/2, bleftpaint);
        }
    }

    /**
     * 将传递进来的点画出来
     */
    private void drawPoint(Canvas canvas) {
            // Draws a 5 dp dot on each point with dotpaint, plus a callout with the exam name and
            // score for the selected point. The loop reads mExaminationsText and mExaminationsData
            // by the same index, so both need at least as many entries as mPoints.
            if (mPoints.size() == 0) {
                return;
            }
        mBrokenPaint.reset();
        mBrokenPaint.setColor(getResources().getColor(R.color.teachclass_item_share));
        mBrokenPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mBrokenPaint.setStrokeWidth(mPointStrokeWidth);
        for (int i = 0; i < mPoints.size(); i++) {
                canvas.drawCircle(mPoints.get(i).x, mPoints.get(i).y,dp2px(5), dotpaint);
                if (isshowMiddleText) {
                    if (i == mSelectPoint) {
                        String tempText;
                        float widthText = mTextPaint.measureText(mExaminationsText.get(i));
                        StringBuffer sb = new StringBuffer();
                        float[] widthsText = new float[100];
                        // num is the character count getTextWidths reports. The 100-entry array
                        // limits names to 100 characters.
                        int num = mTextPaint.getTextWidths(mExaminationsText.get(i), widthsText);
                        if (num > 9) {
                            sb.append(mExaminationsText.get(i).substring(0, 9)).append(mExaminationsText.get(i).substring(9));
                        } else {
                            sb.append(mExaminationsText.get(i));
                        }
                        // Callout text is the name followed by "考试得分:" and the bean's score for
                        // this index, wrapped later at 120 dp.
                        tempText = sb.toString() + "考试得分:" + mExaminationsData.getData().get(i).getScore();
                        if (i == mPoints.size() - 1) {
                            double slope;
                            // A lone point has no neighbour, so the slope is taken from the point
                            // to itself. 0/0 gives NaN, which fails slope > 0 and selects the
                            // above-dot callout.
                            if (mPoints.size() > 1) {
                                PointF point1 = mPoints.get(mPoints.size() - 1 - 1);
                                PointF point2 = mPoints.get(mPoints.size() - 1);
                                slope = getAscent(point1, point2);
                                L.e("tag", "=============最后一个点"+slope);
                            } else {
                                PointF point1 = mPoints.get(0);
                                PointF point2 = mPoints.get(0);
                                slope = getAscent(point1, point2);
                            }
                            // For the last point, the incoming segment picks the side. A positive
                            // slope (line coming down to it) puts the bubble below and anything
                            // else puts it above, the same rule drawTopText uses for the last
                            // label.
                            if (slope > 0) {
                                drawFloatUnderTextBackground(canvas, mPoints.get(i).x, mPoints.get(i).y, widthText);
                                StaticLayout layout = new StaticLayout(tempText, mTextPaint, dp2px(120),
                                        Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
                                canvas.save();
                                // Puts the text top mJiantuY + mVerticalRange - 35 dp below the
                                // dot. At density 2 that is 20 + 80 - 70 = 30 px, just inside the
                                // box that starts 20 px below.
                                canvas.translate(mPoints.get(i).x, mPoints.get(i).y +mJiantuY + mVerticalRange-dp2px(35));
                                layout.draw(canvas);
                                canvas.restore();
                            } else{
                                drawFloatAboveTextBackground(canvas, mPoints.get(i).x, mPoints.get(i).y, widthText);
                                StaticLayout layout = new StaticLayout(tempText, mTextPaint, dp2px(120),
                                        Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
                                canvas.save();
                                canvas.translate(mPoints.get(i).x, mPoints.get(i).y - mVerticalRange);
                                layout.draw(canvas);
                                canvas.restore();
                            }
                            // continue skips the neighbour lookup below, which would read past the
                            // end for the last index.
                            continue;
                        }
                        PointF point1 = mPoints.get(i);
                        PointF point2 = mPoints.get(i + 1);
                        // For other points, the outgoing segment decides. A zero or positive slope
                        // (next point level or lower on screen) puts the bubble above, and a
                        // negative one puts it below. Unlike drawTopText, a level segment counts
                        // as above here.
                        if (getAscent(point1, point2) >= 0) {
                            drawFloatAboveTextBackground(canvas, mPoints.get(i).x, mPoints.get(i).y, widthText);
                            StaticLayout layout = new StaticLayout(tempText, mTextPaint, dp2px(120),
                                    Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
                            canvas.save();
                            canvas.translate(mPoints.get(i).x, mPoints.get(i).y - mVerticalRange);
                            layout.draw(canvas);
                            canvas.restore();
                            Log.i("brouse",sb.toString()+"brouse");
                        } else {
                            drawFloatUnderTextBackground(canvas, mPoints.get(i).x, mPoints.get(i).y, widthText);
                            // The below case uses mTextPaint2, which init configures identically
                            // to mTextPaint. The text starts at the bottom of the arrow, mJiantuY
                            // below the dot.
                            StaticLayout layout = new StaticLayout(tempText, mTextPaint2, dp2px(120),
                                    Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
                            canvas.save();
                            canvas.translate(mPoints.get(i).x,mPoints.get(i).y+ mJiantuY);
                            layout.draw(canvas);
                            canvas.restore();
                        }
                    }
                }
            }
    }
    /**
     * 绘制悬浮文字背景（下方）
     *
     * @param canvas
     * @param mChartPointX
     * @param mChartPointY   在视图上绘制点的坐标 点击是哪个点
     * @param widthText      需要绘制的文字宽度
     */
    private void drawFloatUnderTextBackground(Canvas canvas, float mChartPointX, float mChartPointY, float widthText) {
        // Builds a speech-bubble outline below the dot. The path runs from the dot down to the
        // arrow base at ±mJiantuX, out to ±mHorizontalRange, down to mVerticalRange below the dot,
        // and back. It fills the outline light green, then strokes a 2 px green border over the
        // same path. It resets mBrokenPaint and mBrokenPath, so whatever the caller set on them
        // before is lost.
        mBrokenPath.reset();
        mBrokenPaint.reset();
        mBrokenPaint.setColor(Color.parseColor("#E6FFE6"));
        mBrokenPaint.setStyle(Paint.Style.FILL);
        mBrokenPaint.setAntiAlias(true);
        PointF pointFa = new PointF(mChartPointX, mChartPointY);
        mBrokenPath.moveTo(pointFa.x, pointFa.y);
        pointFa.x = mChartPointX - mJiantuX;
        pointFa.y = mJiantuY + mChartPointY;
        mBrokenPath.lineTo(pointFa.x, pointFa.y);
        pointFa.x = mChartPointX - mHorizontalRange;
        pointFa.y = mJiantuY + mChartPointY;
        mBrokenPath.lineTo(pointFa.x, pointFa.y);
        pointFa.x = mChartPointX - mHorizontalRange;
        pointFa.y = mVerticalRange + mChartPointY;
        mBrokenPath.lineTo(pointFa.x, pointFa.y);
        pointFa.x = mHorizontalRange + mChartPointX;
        pointFa.y = mVerticalRange + mChartPointY;
        mBrokenPath.lineTo(pointFa.x, pointFa.y);
        pointFa.x = mHorizontalRange + mChartPointX;
        pointFa.y = mJiantuY + mChartPointY;
        mBrokenPath.lineTo(pointFa.x, pointFa.y);
        pointFa.x = mJiantuX + mChartPointX;
        pointFa.y = mJiantuY + mChartPointY;
        mBrokenPath.lineTo(pointFa.x, pointFa.y);
        mBrokenPath.lineTo(mChartPointX, mChartPointY);
        // close() joins the path back to the dot, which the previous lineTo already reaches, so
        // the outline ends where it began.
        mBrokenPath.close();
        canvas.drawPath(mBrokenPath, mBrokenPaint);
        // Resetting between fill and stroke clears the fill style, so the second draw traces only
        // the border over the filled area.
        mBrokenPaint.reset();
        mBrokenPaint.setColor(Color.parseColor("#5FCD5F"));
        mBrokenPaint.setStyle(Paint.Style.STROKE);
        mBrokenPaint.setStrokeWidth(2);
        canvas.drawPath(mBrokenPath, mBrokenPaint);
    }
    /**
     * 绘制悬浮文字背景（上方）
     *
     * @param canvas
     * @param mChartPointX
     * @param mChartPointY   在视图上绘制点的坐标 点击是哪个点
     * @param widthText      需要绘制的文字宽度
     */
    private void drawFloatAboveTextBackground(Canvas canvas, float mChartPointX, float mChartPointY, float widthText) {
        // Mirror of the below bubble: the arrow points down to the dot, and the box spans from
        // mJiantuY to mVerticalRange above it. At density 2 with the dot at y 300, the arrow base
        // is at 280 and the box top at 220, reaching 140 px either side of the dot.
        mBrokenPath.reset();
        mBrokenPaint.reset();
        mBrokenPaint.setColor(Color.parseColor("#E6FFE6"));
        mBrokenPaint.setStyle(Paint.Style.FILL);
        mBrokenPaint.setAntiAlias(true);
        PointF pointFa = new PointF(mChartPointX, mChartPointY);
        mBrokenPath.moveTo(pointFa.x, pointFa.y);
        pointFa.x = mChartPointX - mJiantuX;
        pointFa.y = mChartPointY - mJiantuY;
        mBrokenPath.lineTo(pointFa.x, pointFa.y);
        pointFa.x = mChartPointX - mHorizontalRange;
        pointFa.y = mChartPointY - mJiantuY;
        mBrokenPath.lineTo(pointFa.x, pointFa.y);
        pointFa.x = mChartPointX - mHorizontalRange;
        pointFa.y = mChartPointY - mVerticalRange;
        mBrokenPath.lineTo(pointFa.x, pointFa.y);
        pointFa.x = mHorizontalRange + mChartPointX;
        pointFa.y = mChartPointY - mVerticalRange;
        mBrokenPath.lineTo(pointFa.x, pointFa.y);
        pointFa.x = mHorizontalRange + mChartPointX;
        pointFa.y = mChartPointY - mJiantuY;
        mBrokenPath.lineTo(pointFa.x, pointFa.y);
        pointFa.x = mJiantuX + mChartPointX;
        pointFa.y = mChartPointY - mJiantuY;
        mBrokenPath.lineTo(pointFa.x, pointFa.y);
        mBrokenPath.lineTo(mChartPointX, mChartPointY);
        mBrokenPath.close();
        canvas.drawPath(mBrokenPath, mBrokenPaint);
        mBrokenPaint.reset();
        mBrokenPaint.setColor(Color.parseColor("#5FCD5F"));
        mBrokenPaint.setStyle(Paint.Style.STROKE);
        mBrokenPaint.setStrokeWidth(2);
        canvas.drawPath(mBrokenPath, mBrokenPaint);
    }
    /**
     * 将传递进来的点连线
     */
    private void drawBrokenLine(Canvas canvas) {
        // Strokes one path through every point in list order, 3 px wide. Both the paint and the
        // path are reset first, since a bubble or the previous frame used them last.
        if (mPoints.size() == 0) {
            return;
        }
        mBrokenPaint.reset();
        mBrokenPath.reset();
        mBrokenPaint.setStrokeWidth(mBrokenStrokeWidth);
        mBrokenPaint.setColor(getResources().getColor(R.color.teachclass_item_share));
        mBrokenPaint.setStyle(Paint.Style.STROKE);
        // moveTo starts at the first point. The loop's first lineTo goes to the same point, adding
        // a zero-length segment before the real ones.
        mBrokenPath.moveTo(mPoints.get(0).x ,mPoints.get(0).y);
        for (int i = 0; i < mPoints.size(); i++) {
            mBrokenPath.lineTo(mPoints.get(i).x, mPoints.get(i).y);
        }
        canvas.drawPath(mBrokenPath, mBrokenPaint);

    }

    /**
     * Keeps the measured size for the draw passes. Measuring is left to super, so the size comes
     * from the layout parameters.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mViewWidth = getMeasuredWidth();
        mViewHeight = getMeasuredHeight();
        L.e("tag", "==========宽度======" +mViewWidth);
        L.e("tag", "==========高度======" +mViewHeight);
    }



    /**
     * Draws the horizontal grid and fills the shared layout state: mVerticalSpaceUsable,
     * mExaminationsLineSpace, the label anchors and texts, and mPoints. It needs max greater than
     * min and a positive step.
     */
    private void drawHorizontaLine(Canvas canvas) {
        double lineNum = 0;
        if (mExaminationsMinLine < 0) {
             // Number of steps between min and max, e.g. (6 - -6) / 2 = 6.
             lineNum =(mExaminationsMaxLine-mExaminationsMinLine)/mExaminationsTrendSetp;
             L.e("tag","============lineNum"+lineNum);
             mVerticalSpaceUsable =  mViewHeight - mVerticalSpace;
             if (lineNum % 2 == 0) {
                 // Both parities set the gap to the usable height over the step count and then add
                 // one, since n steps need n + 1 lines to cover both ends. With a usable height of
                 // 600 and 6 steps, the lines are 100 px apart.
                 mExaminationsLineSpace = mVerticalSpaceUsable / lineNum;
                 lineNum = lineNum +1;
             } else {
                  mExaminationsLineSpace = mVerticalSpaceUsable / lineNum;
                  lineNum = lineNum +1;
             }
            L.e("tag","============lineNum"+lineNum);
        } else {
            // With a non-negative minimum the grid counts steps from the minimum up to the maximum.
            lineNum = (mExaminationsMaxLine - mExaminationsMinLine) / mExaminationsTrendSetp;
            mVerticalSpaceUsable =  mViewHeight - mVerticalSpace;
            mExaminationsLineSpace = (mVerticalSpaceUsable) / (lineNum );
            lineNum =lineNum +1;
        }
        // Cleared first so each frame rebuilds the labels instead of appending to the last
        // frame's.
        mLeftTextPointfs.clear();
        mLeftText.clear();
        float startxGraph = mStartxCanvas;
        float startyGraph = mVerticalSpaceUsable;
        float stopxGraph = mViewWidth - mStartxCanvas;
        float stopyGraph = mVerticalSpaceUsable;
        for (int i = 0;i<lineNum;i++) {
            float startY = (float)(mVerticalSpaceUsable -i* mExaminationsLineSpace + mVerticalSpace / 2);
            float stopY = (float) (mVerticalSpaceUsable - i * mExaminationsLineSpace + mVerticalSpace / 2);// 这块想下移动   纠正坐标系
            canvas.drawLine(startxGraph, startY, stopxGraph, stopY, mHorizontalLinePaint);
            //开始绘制左侧的刻度值
            PointF tempPointF = new PointF();
            tempPointF.x = mStartxCanvas;
            tempPointF.y = startY;
            mLeftTextPointfs.add(tempPointF);
            // Labels are built as double-to-string, e.g. "-6.0". Line i reads min + step*i.
            String text = mExaminationsMinLine + mExaminationsTrendSetp * i + "";
            mLeftText.add(text);

        }
       //固定点的 坐标 并把他连接起来添加进去  开始画线
        float poinX = (mViewWidth - 2 * mStartxCanvas) / mExaminationsYs.size() / 2;
        L.e("tag","========可以的高度="+ mVerticalSpaceUsable);
        // poinX is half a slot: the plot width split evenly among the values and halved, using
        // integer division before the float assignment. Width 1080 with 110 px insets and three
        // values gives 860 / 3 = 286, then 143. A new list is made each frame, so a list fetched
        // earlier keeps the old points.
        mPoints = new ArrayList<PointF>();
          //construct base points
        for (int i = 0 ; i < mExaminationsYs.size() ; i++) {
            PointF p = new PointF();
            // Each point sits at the centre of its slot, at odd multiples of the half-slot. With
            // the numbers above, x is 253, 539 and 825.
            p.x = mStartxCanvas + (2 * (i + 1) - 1) * poinX;
            // Maps a value linearly onto the grid: the max lands on the top line (mVerticalSpace /
            // 2) and the min on the bottom line (usable height plus that). With range -6 to 6,
            // usable height 600 and mVerticalSpace 160, a value of 2 gives 4 / 12 * 600 + 80 =
            // 280. Values outside the range fall outside the grid.
            p.y = (float) ((mExaminationsMaxLine - mExaminationsYs.get(i))/(mExaminationsMaxLine-mExaminationsMinLine)
             * mVerticalSpaceUsable + mVerticalSpace / 2);
            mPoints.add(p);
            L.e("tag","========坐标点="+i+"=============X 轴的坐标="+p.x+"===============Y轴的坐标"+p.y);
        }
    }
    /**
     * Accepts an Object but casts it to ExaminationLineBean, so any other type throws
     * ClassCastException. It copies the bean's max, min and line step into the range fields and
     * builds parallel lists of y values, exam names and "Y% (score分)" labels in the bean's item
     * order. Then it selects the middle index and calls postInvalidate, which also works from a
     * non-UI thread.
     */
    public void setExaminationsData(Object tempExaminationsData) {
       mExaminationsData = (ExaminationLineBean) tempExaminationsData;
       setExaminationsMaxLine(mExaminationsData.getMax());
        Log.i("brouse","tom max="+mExaminationsData.getMax());
       setExaminationsMinLine(mExaminationsData.getMin());
       List<Double> ds = new ArrayList<Double>();
       List<String> examText = new ArrayList<String>();
        List<String> topText  = new ArrayList<String>();
        examText.clear();
        ds.clear();
        topText.clear();
       // One entry per bean item, so all three lists share indices with getData(). drawPoint
       // relies on that when it reads scores by index.
       for (int i = 0; i < mExaminationsData.getData().size();i++) {
            ds.add(mExaminationsData.getData().get(i).getY());
            examText.add(mExaminationsData.getData().get(i).getExamName());
            StringBuffer sb = new StringBuffer();
            sb.append(mExaminationsData.getData().get(i).getY()+"% ("+
                    mExaminationsData.getData().get(i).getScore()+"分)");
            topText.add(sb.toString());
       }
        setExaminationsYs(ds);
        setExaminationsText(examText);
       setExaminationsTrendSetp(mExaminationsData.getLine());
        setExaminationsTopText(topText);
        // Finds the middle by integer division: five values select index 2, four select 2, and one
        // selects 0.
        mSelectPoint = mExaminationsYs.size() / 2;
        postInvalidate();
   }
    /**
     * Consumes every event by returning true, so the view keeps receiving the rest of the gesture.
     * From the first event it asks the parent not to intercept, so a scrolling parent cannot take
     * over mid-tap, and it releases that request on release or cancel. Only the release checks for
     * a hit.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        getParent().requestDisallowInterceptTouchEvent(true);
        switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_UP:
                    onActionUpEvent(event);
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
        return true;
        }
    /**
     * Redraws only when the release lands on a point. A miss leaves the selection as it was.
     */
    private void onActionUpEvent(MotionEvent event) {
        boolean isValidate = validateTouch(event.getX(), event.getY());
        if (isValidate) {
            invalidate();
        }
    }
    /**
     * Hit test: a 48 x 48 raw-pixel box centred on each point, with exclusive bounds. The first
     * matching point in list order wins. The selection never changes on a single-value chart,
     * since the check needs more than one point, and mPoints is null before the first multi-value
     * draw.
     */
    private boolean validateTouch(float currentX, float currentY) {
        if (mPoints != null) {
            if (mPoints.size() > 1) {
                for (int i = 0; i < mPoints.size(); i++) {
                    if (currentX >  mPoints.get(i).x - 24
                        && currentX < mPoints.get(i).x + 24
                        && currentY > mPoints.get(i).y - 24
                        && currentY < mPoints.get(i).y + 24) {
                        mSelectPoint = i;
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * These setters store the given list or value as is, without copying it and without a redraw,
     * which has to be requested separately. The lists must match mExaminationsData in length and
     * order, since callouts read scores from the bean by index.
     */
    public void setExaminationsMaxLine(double examinationsMaxLine) {
        this.mExaminationsMaxLine = examinationsMaxLine;
    }

    public void setExaminationsMinLine(double examinationsMinLine) {
        this.mExaminationsMinLine = examinationsMinLine;
    }

    public void setExaminationsYs(List<Double> examinationsYs) {
        this.mExaminationsYs = examinationsYs;
    }

    public void setExaminationsText(List<String> examinationsText) {
        this.mExaminationsText = examinationsText;
    }

    public void setExaminationsTopText(List<String> examinationsTopText) {
        this.mExaminationsTopText = examinationsTopText;
    }

    public void setExaminationsTrendSetp(double examinationsTrendSetp) {
        this.mExaminationsTrendSetp = examinationsTrendSetp;
    }

    /**
     * Converts dp to whole pixels with rounding: at density 1.5, 5 dp becomes 7.5, plus 0.5 is 8.
     * Field initializers call it, so it runs during construction.
     */
    private int dp2px(int dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }


    /**
     * Applies the same rounding with scaledDensity, which also includes the user's font-size
     * setting, so sp text follows system font scaling.
     */
    private int sp2px(int spValue) {
        final float scale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }

}
