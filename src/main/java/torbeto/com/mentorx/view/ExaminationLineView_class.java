/*
 * Draws a line chart of percentage values as a custom Android View, with a horizontal grid, scale
 * labels on the left, a label beside each point and a callout box over one selected point.
 * setExaminationsData unpacks a bean into the value, title and label lists plus the scale's max,
 * min and step, selects the middle point and requests a redraw. onDraw uses a separate centered
 * layout for a single value; otherwise drawHorizontaLine runs first and fills mPoints and the
 * scale lists that the later steps read. Releasing a touch near a point selects it and redraws,
 * and the steps sharing mBrokenPaint and mBrokenPath reset what they use before drawing.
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
import torbeto.com.mentorx.p.bean.ExaminayionLookclassBean;

public class ExaminationLineView_class extends View {

    /**
     * Top and bottom of the value scale; setExaminationsData replaces them with the bean's max and
     * min, and both the grid and the point mapping divide by their difference.
     */
    private double mExaminationsMaxLine = 6;
    private double mExaminationsMinLine = -6;
    /**
     * Value distance between neighbouring grid lines; (max - min) / step gives the number of
     * intervals, 6 with the defaults.
     */
    private double mExaminationsTrendSetp = 2;
    /**
     * Pixel distance between grid lines, recomputed on every multi-point draw.
     */
    private double mExaminationsLineSpace = 10;
    private float mHorizontaLineStrokeWidth = 3;
    private int mHorizontaLineColo = 0xcccccc;
    /**
     * Left and right margin of the plot. Field initializers run after the View constructor, so
     * getContext() inside dp2px already works here.
     */
    private int mStartxCanvas = dp2px(40);
    /**
     * Pixels of height kept out of the plot: the grid and points are shifted down by half of it,
     * leaving the other half below the bottom line.
     */
    private int mVerticalSpace = 160;
    private List<Double> mExaminationsYs;
    private List<String> mExaminationsText;
    private List<String> mExaminationsTopText;
    private int mBrokenPaintColor = 0xff02bbb7;
    private float mBrokenStrokeWidth = 3;
    private float mPointStrokeWidth = 3;
    private int mPointColor = 0x5FCD5F;
    private boolean isshowMiddleText = true;
    private int mTextColor = 0x222;
    private int mTextSize = sp2px(9);
    private int mTextBackgroundframeColor = 0xe6ffe6;
    private int mBottomTextColor;
    /**
     * Half width and height of the callout's pointer triangle, in raw pixels; mJiantuY copies
     * mJiantuX, so it must stay declared after it.
     */
    float mJiantuX = 20;
    float mJiantuY = mJiantuX;
    /**
     * Half width of the callout box and the distance from the point to its far edge; both include
     * the pointer size. At density 2 they are 20 + 120 = 140 and 20 + 60 = 80 pixels.
     */
    float mHorizontalRange = mJiantuX + dp2px(60);
    float mVerticalRange = mJiantuX + dp2px(30);

    private TextPaint mTextPaint;
    private TextPaint mTextPaint2;
    private TextPaint mLeftScalePaint;
    private TextPaint bleftpaint;//y轴上的数字
    private Paint mHorizontalLinePaint;

    private Path mBrokenPath;
    private Paint mBrokenPaint;

    /**
     * Pixel position of each value, rebuilt by drawHorizontaLine on each multi-point draw; null
     * until then, which validateTouch checks.
     */
    private List<PointF> mPoints;
    /**
     * Index of the point that shows the callout; its side label is drawn as an empty string so the
     * two don't overlap.
     */
    private int mSelectPoint = 0; //选中点索引

    private int mViewHeight;
    private int mViewWidth;
    /**
     * Plot height, mViewHeight minus mVerticalSpace, rewritten by each draw path before it is
     * read.
     */
    private int mVerticalSpaceUsable;
    private int mHorizontaSpaceUsable;
    private Paint dotpaint;

    /**
     * Grid line anchors and their scale labels, kept index-aligned; both are cleared and refilled
     * together in drawHorizontaLine.
     */
    private List<PointF> mLeftTextPointfs = new ArrayList<>();
    private List<String> mLeftText = new ArrayList<>();
    private int mLeftTextSize = sp2px(12);
    private int mTopTextSize = sp2px(12);
    /**
     * Raw pixel size, not converted from sp like the other text sizes.
     */
    private int mBottomTextSize = 22;
    private TextPaint mPointTopText;
    private TextPaint mBottomTextPaint;
    private ExaminayionLookclassBean mExaminationsLookData;

    public ExaminationLineView_class(Context context) {
        super(context);
        init();
    }


    public ExaminationLineView_class(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Creates one paint per text role; the colors come from resources, so this runs after super()
     * in each constructor. bleftpaint starts right-aligned but the single-point methods switch it
     * to centered.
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

        bleftpaint = new TextPaint();//y轴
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
     * Draws nothing until values are set. One value gets its own centered layout because the
     * slope-based label placement needs two points; with two or more, drawHorizontaLine must come
     * first since it fills mPoints and the scale lists the later steps read.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mExaminationsYs != null && mExaminationsYs.size() > 0) {
            if (mExaminationsYs.size()==1){
                drawSinglePoint(canvas);
            }else{
                drawHorizontaLine(canvas);
                drawBrokenLine(canvas);
                drawLeftTextScale(canvas);
                drawTopText(canvas);
                drawPoint(canvas);
            }

        }
    }

    /**
     * 当只有一个点的时候
     * @param canvas
     */
    private void drawSinglePoint(Canvas canvas) {
        // drawSingleLine runs first so mVerticalSpaceUsable is current before drawSingleTextLeft,
        // which reads it without recomputing.
        drawSingleLine(canvas);
        drawSingleP(canvas);
        drawSingleBitmap(canvas);
        drawSingleText(canvas);
        drawSingleTextLeft(canvas);
    }


    /**
     * Draws the callout above the center of the lone baseline, which sits at mViewHeight -
     * mVerticalSpace without the half-margin offset used by the multi-point grid. The text is the
     * first exam title, a fixed score caption and the first entry's student score, wrapped at 120
     * dp.
     */
    private void drawSingleBitmap(Canvas canvas) {
        float measureTextLenght = mTextPaint.measureText(mExaminationsText.get(0));
        StringBuffer sb = new StringBuffer();
        // 返回字符个数
        float[] widths = new float[100];
        // count is the number of characters measured; titles longer than 9 are split at index 9
        // and re-joined, so the buffer holds the whole title either way.
        int count = mTextPaint.getTextWidths(mExaminationsText.get(0), widths);
        if (count > 9) {
            sb.append(mExaminationsText.get(0).substring(0, 9));
            sb.append(mExaminationsText.get(0).substring(9));
        } else {
            sb.append(mExaminationsText.get(0));
        }
        mVerticalSpaceUsable = mViewHeight - mVerticalSpace;
        float startX = mStartxCanvas;
        float startY = mVerticalSpaceUsable ;
        float stopX = mViewWidth - mStartxCanvas;
        float stopY = mVerticalSpaceUsable ;
        float x1 = (startX + stopX) / 2;
        float y1 = (startY + stopY) / 2;
        drawFloatAboveTextBackground(canvas, x1, y1, measureTextLenght);
        StaticLayout staticLayout = new StaticLayout( sb.toString()  + "考试得分:" + mExaminationsLookData.getCompared().get(0).getStudentScore(), mTextPaint, dp2px(120), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        canvas.save();
        // Moves the origin to the point's x and the callout's top edge so the first text line
        // starts inside the box.
        canvas.translate(x1, y1-mVerticalRange);
        staticLayout.draw(canvas);
        canvas.restore();

    }


    /**
     * Draws the first side label centered 30 px under the baseline; it changes bleftpaint's
     * alignment and size, which drawLeftTextScale resets on a later multi-point draw.
     */
    private void drawSingleText(Canvas canvas) {
        mVerticalSpaceUsable = mViewHeight - mVerticalSpace;
        float startX = mStartxCanvas;
        float stopX = mViewWidth - mStartxCanvas;
        bleftpaint.setTextAlign(Paint.Align.CENTER);
        bleftpaint.setTextSize(sp2px(12));
        canvas.drawText(mExaminationsTopText.get(0), (startX + stopX) / 2, mVerticalSpaceUsable + 30, bleftpaint);
    }

    /**
     * Writes the value itself halfway into the left margin, just below the baseline, using the
     * mVerticalSpaceUsable set earlier in drawSinglePoint.
     */
    private void drawSingleTextLeft(Canvas canvas) {
        bleftpaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(mExaminationsLookData.getCompared().get(0).getClassScorePercent() + "", mStartxCanvas / 2, mVerticalSpaceUsable + 10, bleftpaint);
    }


    /**
     * Marker at the center of the baseline, 5 dp radius like the multi-point markers.
     */
    private void drawSingleP(Canvas canvas) {
        mVerticalSpaceUsable = mViewHeight - mVerticalSpace;
        float startX = mStartxCanvas;
        float startY = mVerticalSpaceUsable ;
        float stopX = mViewWidth - mStartxCanvas;
        float stopY = mVerticalSpaceUsable ;
        canvas.drawCircle((startX + stopX) / 2, (startY + stopY) / 2, dp2px(5), dotpaint);
    }

    private void drawSingleLine(Canvas canvas) {
        mVerticalSpaceUsable = mViewHeight - mVerticalSpace;
        float startX = mStartxCanvas;
        float startY = mVerticalSpaceUsable ;
        float stopX = mViewWidth - mStartxCanvas;
        float stopY = mVerticalSpaceUsable ;
        canvas.drawLine(startX, startY, stopX, stopY, mHorizontalLinePaint);
    }

    /**
     * Splits each title into its first 12 characters and the rest, drawn on two lines under the
     * plot and shifted left by half the first part's width; a title shorter than 12 characters
     * throws from substring. The selected point's pair is drawn empty.
     */
    private void drawBottomText(Canvas canvas) {
        mHorizontaSpaceUsable = mViewWidth - mStartxCanvas * 2;
        for (int i = 0; i < mExaminationsText.size(); i++) {
            String examinationText = mExaminationsText.get(i);
            String fistText = examinationText.substring(0, 12);
            String secondText = examinationText.substring(12);
            float measureText = mBottomTextPaint.measureText(fistText);
            if (i == mSelectPoint) {
                canvas.drawText("", mPoints.get(i).x - measureText / 2, mVerticalSpaceUsable + mBottomTextSize + mVerticalSpace / 2, mBottomTextPaint);
                canvas.drawText("", mPoints.get(i).x - measureText / 2, mVerticalSpaceUsable + mBottomTextSize * 2 + mVerticalSpace / 2, mBottomTextPaint);
            } else {
                canvas.drawText(fistText, mPoints.get(i).x - measureText / 2, mVerticalSpaceUsable + mBottomTextSize + mVerticalSpace / 2, mBottomTextPaint);
                canvas.drawText(secondText, mPoints.get(i).x - measureText / 2, mVerticalSpaceUsable + mBottomTextSize * 2 + mVerticalSpace / 2, mBottomTextPaint);
            }
        }
    }

    /**
     * Places each side label on the side away from the line. For every point but the last it looks
     * at the segment to the next point; the last has no next, so it uses the segment into it with
     * the test reversed. Screen y grows downward, so a positive angle means the line goes down on
     * screen: from (100, 200) to (200, 300) atan(1) is about 0.79, so the first label goes above.
     * Needs at least two points, which onDraw ensures.
     */
    private void drawTopText(Canvas canvas) {
        for (int i = 0; i < mPoints.size(); i++) {
            if (i == mPoints.size() - 1) {
                //  判断前一段是否大于0
                PointF pointF2 = mPoints.get(mPoints.size() - 1 - 1);
                PointF pointF3 = mPoints.get(mPoints.size() - 1);
                double ascent = getAscent(pointF2, pointF3);
                if (ascent > 0) {
                    textUnderPoint(canvas, i);
                } else {
                    textAbovePoint(canvas, i);
                }
            } else {
                // 下一段是否大于0
                PointF pointF2 = mPoints.get(i);
                PointF pointF3 = mPoints.get(i + 1);
                double ascent = getAscent(pointF2, pointF3);

                if (ascent > 0) {
                    textAbovePoint(canvas, i);
                } else {
                    textUnderPoint(canvas, i);
                }
            }
        }
    }

    /**
     * Below: baseline one text size under the point. The selected point draws an empty string
     * instead.
     */
    private void textUnderPoint(Canvas canvas, int i) {
        if (i == mSelectPoint) {
            canvas.drawText("", mPoints.get(i).x, mPoints.get(i).y + mTopTextSize / 2, mPointTopText);
        } else {
            canvas.drawText(mExaminationsTopText.get(i), mPoints.get(i).x, mPoints.get(i).y + mTopTextSize, mPointTopText);
        }
    }

    /**
     * Above: baseline half a text size over the point, so the glyphs sit just above the marker.
     */
    private void textAbovePoint(Canvas canvas, int i) {
        if (i == mSelectPoint) {
            canvas.drawText("", mPoints.get(i).x, mPoints.get(i).y + mTopTextSize / 2, mPointTopText);
        } else {
            canvas.drawText(mExaminationsTopText.get(i), mPoints.get(i).x, mPoints.get(i).y - mTopTextSize / 2, mPointTopText);
        }
    }

    /**
     * Only the sign of the result is used; atan keeps the sign of dy / dx, and x grows with the
     * index, so dx is positive whenever the slot width is.
     */
    private double getAscent(PointF pointF2, PointF pointF3) {
        float x2 = pointF2.x;
        float y2 = pointF2.y;
        float x3 = pointF3.x;
        float y3 = pointF3.y;
        double ascent = Math.atan((y3 - y2) / (x3 - x2));
        return ascent;
    }

    /**
     * Right-aligns each scale label so it ends one text size left of the plot margin, with its
     * baseline half a text size under the grid line to center it vertically. The alignment is set
     * here because the single-point methods leave bleftpaint centered.
     */
    private void drawLeftTextScale(Canvas canvas) {
        bleftpaint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < mLeftTextPointfs.size(); i++) {
            canvas.drawText(mLeftText.get(i), mLeftTextPointfs.get(i).x - mLeftTextSize, mLeftTextPointfs.get(i).y + mLeftTextSize / 2, bleftpaint);
        }
    }

    /**
     * Draws every marker and, when middle text is on, the callout for the selected point only. For
     * a non-last point the callout goes above when the next segment is flat or goes down on screen
     * and below when it rises; the last point uses the segment into it and goes below when that
     * segment came down, above otherwise.
     */
    private void drawPoint(Canvas canvas) {
        if (mPoints.size() == 0) {
            return;
        }
        mBrokenPaint.reset();
        mBrokenPaint.setColor(getResources().getColor(R.color.teachclass_item_share));
        mBrokenPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mBrokenPaint.setStrokeWidth(mPointStrokeWidth);

        for (int i = 0; i < mPoints.size(); i++) {
            canvas.drawCircle(mPoints.get(i).x, mPoints.get(i).y, dp2px(5), dotpaint);
            if (isshowMiddleText) {
                if (i == mSelectPoint) {


                    float measureTextLenght = mTextPaint.measureText(mExaminationsText.get(i));
                    StringBuffer sb = new StringBuffer();
                    // 返回字符个数
                    float[] widths = new float[100];
                    int count = mTextPaint.getTextWidths(mExaminationsText.get(i), widths);
                    if (count > 9) {
                        sb.append(mExaminationsText.get(i).substring(0, 9));
                        sb.append(mExaminationsText.get(i).substring(9));
                    } else {
                        sb.append(mExaminationsText.get(i));
                    }
                    //  判断前一段是否大于0
                    if (i == mPoints.size() - 1) {
                        PointF pointF2 = mPoints.get(mPoints.size() - 1 - 1);
                        PointF pointF3 = mPoints.get(mPoints.size() - 1);
                        double ascent = getAscent(pointF2, pointF3);
                        if (ascent > 0) {
                            drawFloatUnderTextBackground(canvas, mPoints.get(i).x, mPoints.get(i).y, measureTextLenght);
                            StaticLayout staticLayout = new StaticLayout( sb.toString()  + "考试得分:" + mExaminationsLookData.getCompared().get(i).getStudentScore(), mTextPaint, dp2px(120), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
                            canvas.save();
                            // The last-point version of the lower callout starts its text at
                            // mJiantuY + mVerticalRange - 35 dp below the point, while the
                            // non-last version uses mJiantuY alone.
                            canvas.translate(mPoints.get(i).x, mPoints.get(i).y + mJiantuY + mVerticalRange - dp2px(35));

                            staticLayout.draw(canvas);

                            canvas.restore();
                        } else {
                            drawFloatAboveTextBackground(canvas, mPoints.get(i).x, mPoints.get(i).y, measureTextLenght);
                            StaticLayout staticLayout = new StaticLayout( sb.toString()  + "考试得分:" + mExaminationsLookData.getCompared().get(i).getStudentScore(), mTextPaint, dp2px(120), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
                            canvas.save();
                            // Same placement as the single-point callout: text starts at the box's
                            // top edge.
                            canvas.translate(mPoints.get(i).x, mPoints.get(i).y - mVerticalRange);
                            staticLayout.draw(canvas);
                            canvas.restore();
                        }
                    } else {
                        PointF pointF2 = mPoints.get(i);
                        PointF pointF3 = mPoints.get(i + 1);
                        double ascent = getAscent(pointF2, pointF3);

                        if (ascent >= 0) {

                            drawFloatAboveTextBackground(canvas, mPoints.get(i).x, mPoints.get(i).y, measureTextLenght);
                            StaticLayout staticLayout = new StaticLayout( sb.toString()  + "考试得分:" + mExaminationsLookData.getCompared().get(i).getStudentScore(), mTextPaint, dp2px(120), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
                            canvas.save();
                            canvas.translate(mPoints.get(i).x, mPoints.get(i).y - mVerticalRange);
                            staticLayout.draw(canvas);
                            canvas.restore();
                            Log.i("brouse", sb.toString() + "brouse");
                        } else {

                            drawFloatUnderTextBackground(canvas, mPoints.get(i).x, mPoints.get(i).y, measureTextLenght);
                            StaticLayout staticLayout = new StaticLayout( sb.toString()  + "考试得分:" + mExaminationsLookData.getCompared().get(i).getStudentScore(), mTextPaint2, dp2px(120), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
                            canvas.save();
                            // Text starts just under the pointer, at the top of the box below the
                            // point.
                            canvas.translate(mPoints.get(i).x, mPoints.get(i).y + mJiantuY);
                            staticLayout.draw(canvas);
                            canvas.restore();
                        }
                    }
                }
            }
        }
    }

    /**
     * 下部
     * @param canvas
     * @param x
     * @param y
     * @param measureTextLenght
     */
    private void drawFloatUnderTextBackground(Canvas canvas, float x, float y, float measureTextLenght) {
        mBrokenPath.reset();
        mBrokenPaint.reset();
        mBrokenPaint.setColor(Color.parseColor("#E6FFE6"));
        mBrokenPaint.setStyle(Paint.Style.FILL);
        mBrokenPaint.setAntiAlias(true);
        PointF pointF = new PointF(x, y);

        mBrokenPath.moveTo(pointF.x, pointF.y);
        pointF.x = x - mJiantuX;
        pointF.y = mJiantuY + y;
        mBrokenPath.lineTo(pointF.x, pointF.y);
        pointF.x = x - mHorizontalRange ;
        pointF.y = mJiantuY + y;
        mBrokenPath.lineTo(pointF.x, pointF.y);
        pointF.x = x - mHorizontalRange ;
        pointF.y =  mVerticalRange + y;
        mBrokenPath.lineTo(pointF.x, pointF.y);
        pointF.x = mHorizontalRange + x;
        pointF.y =  mVerticalRange + y;
        mBrokenPath.lineTo(pointF.x, pointF.y);
        pointF.x = mHorizontalRange + x;
        pointF.y = mJiantuY + y;
        mBrokenPath.lineTo(pointF.x, pointF.y);
        pointF.x = mJiantuX + x;
        pointF.y = mJiantuY + y;
        mBrokenPath.lineTo(pointF.x, pointF.y);
        mBrokenPath.lineTo(x, y);
        mBrokenPath.close();
        canvas.drawPath(mBrokenPath, mBrokenPaint);
        mBrokenPaint.reset();
        mBrokenPaint.setColor(Color.parseColor("#5FCD5F"));
        mBrokenPaint.setStyle(Paint.Style.STROKE);
        mBrokenPaint.setStrokeWidth(2);

        canvas.drawPath(mBrokenPath, mBrokenPaint);

    }

    /**
     * 上部
     * @param canvas
     * @param x
     * @param y
     * @param measureTextLenght
     */
    private void drawFloatAboveTextBackground(Canvas canvas, float x, float y, float measureTextLenght) {
        mBrokenPath.reset();
        mBrokenPaint.reset();
        mBrokenPaint.setColor(Color.parseColor("#E6FFE6"));
        mBrokenPaint.setStyle(Paint.Style.FILL);
        mBrokenPaint.setAntiAlias(true);
        PointF pointF = new PointF(x, y);
        mBrokenPath.moveTo(pointF.x, pointF.y);
        pointF.x = x - mJiantuX;
        pointF.y = y - mJiantuY;
        mBrokenPath.lineTo(pointF.x, pointF.y);
        pointF.x = x - mHorizontalRange ;
        pointF.y = y - mJiantuY;
        mBrokenPath.lineTo(pointF.x, pointF.y);
        pointF.x = x - mHorizontalRange;
        pointF.y =  y - mVerticalRange;
        mBrokenPath.lineTo(pointF.x, pointF.y);
        pointF.x = mHorizontalRange + x  ;
        pointF.y =  y - mVerticalRange ;
        mBrokenPath.lineTo(pointF.x, pointF.y);
        pointF.x = mHorizontalRange + x ;
        pointF.y = y - mJiantuY;
        mBrokenPath.lineTo(pointF.x, pointF.y);
        pointF.x = mJiantuX + x;
        pointF.y = y - mJiantuY;
        mBrokenPath.lineTo(pointF.x, pointF.y);
        mBrokenPath.lineTo(x, y);
        mBrokenPath.close();
        canvas.drawPath(mBrokenPath, mBrokenPaint);
        mBrokenPaint.reset();
        mBrokenPaint.setColor(Color.parseColor("#5FCD5F"));
        mBrokenPaint.setStyle(Paint.Style.STROKE);
        mBrokenPaint.setStrokeWidth(2);
        canvas.drawPath(mBrokenPath, mBrokenPaint);

    }

    /**
     * Joins the points in order as one stroked path; the first lineTo repeats the start point and
     * adds no visible segment. The path and paint are shared with the callouts, so both are reset
     * here.
     */
    private void drawBrokenLine(Canvas canvas) {
        if (mPoints.size() == 0) {
            return;
        }

        mBrokenPaint.reset();
        mBrokenPath.reset();
        mBrokenPaint.setStrokeWidth(mBrokenStrokeWidth);
        mBrokenPaint.setColor(getResources().getColor(R.color.teachclass_item_share));
        mBrokenPaint.setStyle(Paint.Style.STROKE);
        mBrokenPath.moveTo(mPoints.get(0).x, mPoints.get(0).y);
        for (int i = 0; i < mPoints.size(); i++) {
            mBrokenPath.lineTo(mPoints.get(i).x, mPoints.get(i).y);
        }
        canvas.drawPath(mBrokenPath, mBrokenPaint);
    }


    /**
     * Caches the measured size; every position in the drawing methods is derived from these two
     * values.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mViewWidth = getMeasuredWidth();
        mViewHeight = getMeasuredHeight();
    }


    /**
     * Lays out the grid and computes every point position for the later draw steps. Intervals =
     * (max - min) / step and lines = intervals + 1. With a 760 px view the usable height is 600;
     * for max 6, min -6, step 2 the spacing is 100 and line i sits at 600 - 100i + 80, so 680 for
     * the minimum and 80 for the maximum. A fractional count such as 5.5 gives 7 loop passes.
     */
    private void drawHorizontaLine(Canvas canvas) {
        double horiLineNum;
        if (mExaminationsMinLine < 0) {
            horiLineNum = (mExaminationsMaxLine - mExaminationsMinLine) / mExaminationsTrendSetp;
            mVerticalSpaceUsable = mViewHeight - mVerticalSpace;
            if (horiLineNum % 2 == 0) {
                mExaminationsLineSpace = mVerticalSpaceUsable / horiLineNum;
                horiLineNum += 1;
            } else {
                mExaminationsLineSpace = mVerticalSpaceUsable / horiLineNum;
                horiLineNum += 1;
            }
        } else {
            // With a non-negative minimum the intervals are counted from min up to max.
            horiLineNum = (mExaminationsMaxLine - mExaminationsMinLine) / mExaminationsTrendSetp;
            mVerticalSpaceUsable = mViewHeight - mVerticalSpace;
            mExaminationsLineSpace = mVerticalSpaceUsable / horiLineNum;
            horiLineNum += 1;
        }
        // Cleared on each draw so the label lists never grow across redraws.
        mLeftTextPointfs.clear();
        mLeftText.clear();

        float startX = mStartxCanvas;
        float startY = mVerticalSpaceUsable ;
        float stopX = mViewWidth - mStartxCanvas;
        float stopY = mVerticalSpaceUsable ;
        for (int i = 0; i < horiLineNum; i++) {
            float y = (float) (mVerticalSpaceUsable - (i) * mExaminationsLineSpace + mVerticalSpace / 2);
            canvas.drawLine(startX,
                    (float) (mVerticalSpaceUsable - (i) * mExaminationsLineSpace + mVerticalSpace / 2),
                    stopX,
                    (float) (mVerticalSpaceUsable - (i) * mExaminationsLineSpace + mVerticalSpace / 2),
                    mHorizontalLinePaint);

            //记录坐标
            PointF pointF = new PointF();
            pointF.x = mStartxCanvas;
            pointF.y = y;
            mLeftTextPointfs.add(pointF);
            // Labels run upward from min by step. With min -6 and step 2 they read -6.0, -4.0 …
            // 6.0. With a positive min such as 40 and step 20 they read 40.0, 60.0 and so on.
            String leftText = String.valueOf(mExaminationsMinLine + mExaminationsTrendSetp * i);

            mLeftText.add(leftText);
        }

        // Half of one slot width; the operands are ints, so the division truncates before the
        // result becomes a float. Point i is centered in slot i: with an 840 px plot and four
        // values the half slot is 105 and x is the margin plus 105, 315, 525 and 735.
        float singleLineWidth = (mViewWidth - mStartxCanvas * 2) / mExaminationsYs.size() / 2;
        mPoints = new ArrayList<PointF>();

        for (int i = 0; i < mExaminationsYs.size(); i++) {
            PointF p = new PointF();
            p.x = mStartxCanvas + ((i + 1) * 2 - 1) * singleLineWidth;
            // Maps max to the top grid line and min to the bottom one: value 0 on a -6 to 6 scale
            // gives 0.5 * 600 + 80 = 380, the middle line. Values outside the range fall beyond
            // the outer lines.
            p.y = (float) ((mExaminationsMaxLine - mExaminationsYs.get(i)) / (mExaminationsMaxLine
                    - mExaminationsMinLine) * (mVerticalSpaceUsable)
                    + mVerticalSpace/2
            );
            mPoints.add(p);

        }


    }

    /**
     * The argument is cast to ExaminayionLookclassBean, so any other type throws. Each compared
     * entry yields a value (its class score percent), a title and a side label of the percent and
     * the student score; the scale comes from the bean's max, min and line. The middle point is
     * selected, index 2 for 4 or 5 values, and postInvalidate lets this be called off the UI
     * thread.
     */
    public void setExaminationsData(Object examinationsData) {
        mExaminationsLookData = (ExaminayionLookclassBean) examinationsData;

        setExaminationsMaxLine(mExaminationsLookData.getMax());
        setExaminationsMinLine(mExaminationsLookData.getMin());
        List<Double> percentdoubles = new ArrayList<>();
        List<String> classIdStrings = new ArrayList<>();
        List<String> examInfoTitle = new ArrayList<>();
        classIdStrings.clear();
        percentdoubles.clear();
        examInfoTitle.clear();
        for (int i = 0; i < mExaminationsLookData.getCompared().size(); i++) {
            percentdoubles.add(mExaminationsLookData.getCompared().get(i).getClassScorePercent());
            classIdStrings.add(mExaminationsLookData.getCompared().get(i).getExamInfoTitle());

            StringBuffer sb = new StringBuffer();
            sb.append((mExaminationsLookData.getCompared().get(i).getClassScorePercent() + "% (" + mExaminationsLookData.getCompared().get(i).getStudentScore()) + "分)");
            examInfoTitle.add(sb.toString());
        }

        setExaminationsYs(percentdoubles);
        setExaminationsText(classIdStrings);
        setExaminationsTrendSetp(mExaminationsLookData.getLine());
        setExaminationsTopText(examInfoTitle);
        mSelectPoint = mExaminationsYs.size() / 2;
        postInvalidate();
    }

    /**
     * Claims the gesture from the first event so a scrolling parent can't take it, and hands it
     * back on up or cancel. Selection only happens on release; returning true keeps the view
     * receiving the rest of the gesture.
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
     * Redraws only when the release hit a point, which has already moved mSelectPoint.
     */
    private void onActionUpEvent(MotionEvent event) {
        boolean isValid = validateTouch(event.getX(), event.getY());
        if (isValid) {
            invalidate();
        }
    }

    /**
     * Hit test with a 48 x 48 px box around each point; the first match in index order wins.
     * Returns false with one point or before the first multi-point draw, so the single-point
     * layout ignores taps.
     */
    private boolean validateTouch(float x, float y) {
        if (mPoints == null || mPoints.size() <= 1)
            return false;
        for (int i = 0; i < mPoints.size(); i++) {
            //点击事件很宽阔
            if (x > mPoints.get(i).x - 24 && x < mPoints.get(i).x + 24
                    && y > mPoints.get(i).y - 24 && y < mPoints.get(i).y + 24) {
                mSelectPoint = i;
                return true;
            }
        }
        return false;
    }


    /**
     * Setters store the value or list reference and don't redraw, so a caller using them directly
     * must invalidate; the two text lists need at least as many entries as the values, since
     * drawing indexes them together.
     */
    public void setExaminationsMaxLine(double examinationsMaxLine) {
        mExaminationsMaxLine = examinationsMaxLine;
    }

    public void setExaminationsMinLine(double examinationsMinLine) {
        mExaminationsMinLine = examinationsMinLine;
    }

    public void setExaminationsYs(List<Double> examinationsYs) {
        mExaminationsYs = examinationsYs;
    }

    public void setExaminationsText(List<String> examinationsText) {
        mExaminationsText = examinationsText;
    }

    public void setExaminationsTopText(List<String> examinationsText) {
        mExaminationsTopText = examinationsText;
    }

    public void setExaminationsTrendSetp(double examinationsTrendSetp) {
        mExaminationsTrendSetp = examinationsTrendSetp;
    }

    /**
     * Rounds to the nearest pixel: 40 dp at density 2 is 80 px.
     */
    private int dp2px(int dpValue) {
        float scale = this.getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Same rounding with scaledDensity, so text sizes follow the user's font scale.
     */
    private int sp2px(int spValue) {
        float scale = this.getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }


}
