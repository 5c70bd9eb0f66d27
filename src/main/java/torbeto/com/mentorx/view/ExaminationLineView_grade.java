/*
 * Draws an interactive line chart of exam grade percentages, with horizontal grid lines, value
 * labels on the left, a label beside each point and a callout bubble for one selected point.
 * setExaminationsData turns a grade bean into parallel lists of values, titles and labels, selects
 * the middle point and schedules a redraw. With one value, onDraw draws a single baseline, a
 * centered dot and its bubble; with more, drawHorizontaLine first computes the grid spacing, scale
 * labels and point positions that the later drawing steps and the touch handling read. Releasing a
 * tap near a point of a multi-point chart makes it the selected one and redraws. The path and
 * several paints are shared, so each drawing step resets or reconfigures them before use.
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
import torbeto.com.mentorx.p.bean.ExaminayionLookgradeBean;

public class ExaminationLineView_grade extends View {
    private Paint mHorizontalLinePaint;
    /**
     * Shared by the polyline and both callout bubbles; each of those methods resets the path and
     * the paint first, so one step's geometry and style do not leak into the next.
     */
    private Path mBrokenPath;
    private Paint mBrokenPaint;
    private TextPaint mTextPaint, mTextPaint2;
    /**
     * Screen positions of the data points, one per value in the same order; rebuilt by
     * drawHorizontaLine on each multi-point frame and null until the first such frame, which is
     * why validateTouch checks for null.
     */
    private List<PointF> mPoints;
    /**
     * Kept so the bubbles can look up each point's student score by the same index as mPoints.
     */
    private ExaminayionLookgradeBean mExaminationsLookData;

    /**
     * Height of the plot area, mViewHeight minus mVerticalSpace; each drawing path recomputes it
     * from the measured height before use.
     */
    private int mVerticalSpaceUsable, mHorizontaSpaceUsable;
    /**
     * Value range and grid step; these defaults hold until setExaminationsData replaces them. With
     * the defaults, (6 - -6) / 2 gives 6 intervals and so 7 grid lines labelled -6.0 to 6.0.
     */
    private double mExaminationsMaxLine = 6;
    private double mExaminationsMinLine = -6;
    private double mExaminationsTrendSetp = 2;
    /**
     * Pixel gap between grid lines, computed by drawHorizontaLine as the plot height divided by
     * the number of intervals.
     */
    private double mExaminationsLineSpace = 10;
    private float mHorizontaLineStrokeWidth = 3;
    private int mHorizontaLineColo = 0xcccccc;
    private int mViewWidth, mViewHeight;
    /**
     * Left and right margin in pixels. Field initializers run after the View superclass
     * constructor has stored the context, so dp2px and sp2px can read display metrics here.
     */
    private int mStartxCanvas = dp2px(40);
    /**
     * Pixels reserved around the plot; half of it is the top offset, so grid lines run from
     * mVerticalSpace / 2 down to mVerticalSpaceUsable + mVerticalSpace / 2.
     */
    private int mVerticalSpace = 160;

    private int mBrokenPaintColor = 0xff02bbb7;
    private float mBrokenStrokeWidth = 3;
    private float mPointStrokeWidth = 3;

    private int mPointColor = 0x5FCD5F;

    private boolean isshowMiddleText = true;
    private int mTextColor = 0x222;
    private int mTextSize = sp2px(9);
    private int mTextBackgroundframeColor = 0xe6ffe6;
    //三角形的宽高
    float  mJiantuX = 20;
    /**
     * Equal width and height make the bubble's pointer a notch 2 * mJiantuX wide and mJiantuY
     * tall.
     */
    float  mJiantuY = mJiantuX;
    /**
     * Half the bubble width measured from the point's x. At density 2 this is 20 + 120 = 140 px,
     * so the bubble spans 280 px.
     */
    float  mHorizontalRange = mJiantuX + dp2px(60);
    /**
     * Distance from the point to the bubble's far edge; at density 2 it is 20 + 60 = 80 px, of
     * which the first 20 px are the notch.
     */
    float  mVerticalRange = mJiantuX + dp2px(30);


    /**
     * Parallel lists indexed like mPoints: exam titles for the bubbles, labels drawn beside the
     * points, and the plotted values.
     */
    private List<String> mExaminationsText;
    private List<String> mExaminationsTopText;
    private List<Double> mExaminationsYs;
    private Paint dotpaint;

    public ExaminationLineView_grade(Context context) {
        super(context);
        init();
    }

    public ExaminationLineView_grade(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Paint for the left scale labels and the single-point labels; drawSingleText changes its
     * alignment and size.
     */
    private TextPaint bleftpaint;

    /**
     * Creates the paints once for both constructors. The text sizes it reads, such as
     * mLeftTextSize and mTopTextSize, are declared further down but are already set, because every
     * field initializer completes before a constructor body runs.
     */
    private void init() {
        //画点
        dotpaint = new Paint();
        dotpaint.setColor(getResources().getColor(R.color.teachclass_item_share));
        dotpaint.setStyle(Paint.Style.FILL);
        //水平线
        mHorizontalLinePaint = new Paint();
        mHorizontalLinePaint.setColor(getResources().getColor(R.color.cccc));
        mHorizontalLinePaint.setStrokeWidth(mHorizontaLineStrokeWidth);
        mHorizontalLinePaint.setAntiAlias(true);
        mHorizontalLinePaint.setStyle(Paint.Style.STROKE);
        mHorizontalLinePaint.setStrokeCap(Paint.Cap.ROUND);
        //折线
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
     * Index of the point whose bubble is shown and whose side label is left blank; set to the
     * middle point by setExaminationsData and changed by taps.
     */
    private int mSelectPoint = 0;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until setExaminationsData has supplied at least one value.
        if (mExaminationsYs == null || mExaminationsYs.size() <= 0) {
            return;
        }
        //只有一个点一个点
        if (mExaminationsYs.size() == 1) {
            // One value gives no neighbour to take a slope from, so this branch lays out a
            // centered dot and bubble instead of using mPoints.
            drawSinglePoint(canvas);
        } else {
            // drawHorizontaLine must come first: it rebuilds mPoints, mLeftText and
            // mLeftTextPointfs, which the following four steps read.
            drawHorizontaLine(canvas);
            drawBrokenLine(canvas);
            drawLeftTextScale(canvas);
            drawTopText(canvas);
            drawPoint(canvas);
        }
    }

    //只有一个点的情况
    private void drawSinglePoint(Canvas canvas) {
        drawSingleLine(canvas);
        drawSingleP(canvas);
        drawSingleBitmap(canvas);
        drawSingleText(canvas);
        drawSingleTextLeft(canvas);
    }

    /**
     * Draws the single-point bubble above the dot at the middle of the baseline, filled with the
     * title followed by the score text.
     */
    private void drawSingleBitmap(Canvas canvas) {
        float lenght = mTextPaint.measureText(mExaminationsText.get(0));
        StringBuffer stringBuffer = new StringBuffer();
        float[] dataWidth = new float[100];
        int number = mTextPaint.getTextWidths(mExaminationsText.get(0), dataWidth);
        //一个题目每行能写下的字数
        if (number > 9) {
            stringBuffer.append(mExaminationsText.get(0).substring(0, 9));
            stringBuffer.append(mExaminationsText.get(0).substring(9));
        } else {
            stringBuffer.append(mExaminationsText.get(0));
        }
        // Both points share a y, so the anchor is the horizontal centre of the baseline at height
        // mViewHeight - mVerticalSpace, matching the dot from drawSingleP.
        mVerticalSpaceUsable = mViewHeight - mVerticalSpace;
        PointF bottomPoint = new PointF(mStartxCanvas, mVerticalSpaceUsable);
        PointF rightPoint = new PointF(mViewWidth - mStartxCanvas, mVerticalSpaceUsable);
        float x = (bottomPoint.x + rightPoint.x) / 2;
        float y = (bottomPoint.y + rightPoint.y) / 2;
        drawFloatAboveTextBackground(canvas, x, y, lenght);

        StaticLayout layout;
        // StaticLayout wraps the text to 120 dp; the translate below puts the layout's origin at
        // the anchor x and the bubble's upper edge, mVerticalRange above the tip.
        layout = new StaticLayout(stringBuffer.toString() + "考试得分:" + mExaminationsLookData.getCompared().get(0).getStudentScore(), mTextPaint, dp2px(120), Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
        canvas.save();
        canvas.translate(x, y - mVerticalRange);
        layout.draw(canvas);
        canvas.restore();//别忘了restore

    }

    /**
     * Draws the single point's side label centred under the baseline, 30 px below it.
     */
    private void drawSingleText(Canvas canvas) {
        mVerticalSpaceUsable = mViewHeight - mVerticalSpace;
        PointF bottomPoint = new PointF(mStartxCanvas, mVerticalSpaceUsable);
        PointF rightPoint = new PointF(mViewWidth - mStartxCanvas, mVerticalSpaceUsable);
        // These changes to the shared bleftpaint remain after this call. Later draws use this
        // size; drawLeftTextScale sets right alignment again before drawing.
        bleftpaint.setTextAlign(Paint.Align.CENTER);
        bleftpaint.setTextSize(sp2px(12));
        canvas.drawText(mExaminationsTopText.get(0), (bottomPoint.x + rightPoint.x) / 2, mVerticalSpaceUsable + 30, bleftpaint);
    }

    /**
     * Draws the single value as the left scale label, centred in the left margin 10 px below the
     * baseline. It reuses mVerticalSpaceUsable and the text size that the earlier steps of
     * drawSinglePoint set, so it must run after them.
     */
    private void drawSingleTextLeft(Canvas canvas) {
        bleftpaint.setTextAlign(Paint.Align.CENTER);
        String str = mExaminationsLookData.getCompared().get(0).getGradeScorePercent() + "";
        canvas.drawText(str, mStartxCanvas / 2, mVerticalSpaceUsable + 10, bleftpaint);

    }

    /**
     * The dot is a 5 dp circle at the baseline's midpoint, the same anchor the bubble points to.
     */
    private void drawSingleP(Canvas canvas) {
        mVerticalSpaceUsable = mViewHeight - mVerticalSpace;
        PointF bottomPoint = new PointF(mStartxCanvas, mVerticalSpaceUsable);
        PointF rightPoint = new PointF(mViewWidth - mStartxCanvas, mVerticalSpaceUsable);
        canvas.drawCircle((bottomPoint.x + rightPoint.x) / 2, (bottomPoint.y + rightPoint.y) / 2, dp2px(5), dotpaint);
    }


    //只有一个点的情况
    private void drawSingleLine(Canvas canvas) {
        //画水平线
        mVerticalSpaceUsable = mViewHeight - mVerticalSpace;
        PointF bottomPoint = new PointF(mStartxCanvas, mVerticalSpaceUsable);
        PointF rightPoint = new PointF(mViewWidth - mStartxCanvas, mVerticalSpaceUsable);
        canvas.drawLine(bottomPoint.x, bottomPoint.y, rightPoint.x, rightPoint.y, mHorizontalLinePaint);
    }

    private int mBottomTextColor;
    private int mBottomTextSize = 22;
    private TextPaint mBottomTextPaint;

    private void drawBottomText(Canvas canvas) {
        mHorizontaSpaceUsable = mViewWidth - mStartxCanvas * 2;
        for (int i = 0; i < mExaminationsText.size(); i++) {
            String str = mExaminationsText.get(i);
            String str1 = str.substring(0, 12);
            String str2 = str.substring(12);
            float len = mBottomTextPaint.measureText(str1);
            if (i == mSelectPoint){
                canvas.drawText("", mPoints.get(i).x - len / 2, mVerticalSpaceUsable + mBottomTextSize + mVerticalSpace / 2, mBottomTextPaint);
                canvas.drawText("", mPoints.get(i).x - len / 2, mVerticalSpaceUsable + mBottomTextSize * 2 + mVerticalSpace / 2, mBottomTextPaint);
            }else {
                canvas.drawText(str1, mPoints.get(i).x - len / 2, mVerticalSpaceUsable + mBottomTextSize + mVerticalSpace / 2, mBottomTextPaint);
                canvas.drawText(str2, mPoints.get(i).x - len / 2, mVerticalSpaceUsable + mBottomTextSize * 2 + mVerticalSpace / 2, mBottomTextPaint);
            }


        }
    }

    /**
     * Text size of the left scale labels; drawLeftTextScale also uses it as the gap between label
     * and grid.
     */
    private int mLeftTextSize = sp2px(12);

    /**
     * Text size of the side labels, also used as their vertical offset from the point.
     */
    private int mTopTextSize = sp2px(12);


    /**
     * Puts each side label on the side away from the adjoining segment. For a point other than the
     * last, a positive slope to the next point (next point lower on screen) puts the label above,
     * otherwise below; the last point looks at the segment arriving from the previous one and does
     * the opposite. Example: points at y 300 then 200 give a negative slope, so the first label
     * goes below. The single-point branch in onDraw guarantees at least two points here.
     */
    private void drawTopText(Canvas canvas) {
        for (int i = 0; i < mPoints.size(); i++) {
            if (i == mPoints.size() - 1) {
                PointF p1 = mPoints.get(mPoints.size() - 1 - 1);
                PointF p2 = mPoints.get(mPoints.size() - 1);
                if (getAscent(p1, p2) > 0) {
                    textUnderPoint(canvas, i);
                } else {
                    textAbovePoint(canvas, i);
                }
            } else {
                PointF p1 = mPoints.get(i);
                PointF p2 = mPoints.get(i + 1);
                //默认文本画在点上面   线的走势为递增时
                if (getAscent(p1, p2) > 0) {
                    textAbovePoint(canvas, i);
                } else {
                    textUnderPoint(canvas, i);
                }
            }
        }
    }

    /**
     * Baseline one text size below the point, so the label sits under the dot; the selected point
     * gets an empty string since its bubble shows that point's data.
     */
    private void textUnderPoint(Canvas canvas, int i) {
        if (i == mSelectPoint){
            canvas.drawText("", mPoints.get(i).x, mPoints.get(i).y + mTopTextSize / 2, mPointTopText);
        }else
        canvas.drawText(mExaminationsTopText.get(i), mPoints.get(i).x, mPoints.get(i).y + mTopTextSize, mPointTopText);
    }

    /**
     * Baseline half a text size above the point, so the label sits over the dot; the selected
     * point is blanked as in textUnderPoint.
     */
    private void textAbovePoint(Canvas canvas, int i) {
        if (i == mSelectPoint){
            canvas.drawText("", mPoints.get(i).x, mPoints.get(i).y + mTopTextSize / 2, mPointTopText);
        }else
        canvas.drawText(mExaminationsTopText.get(i), mPoints.get(i).x, mPoints.get(i).y - mTopTextSize / 2, mPointTopText);
    }

    private TextPaint mPointTopText;

    /**
     * Example: p1 (100, 300) and p2 (300, 200) give (200 - 300) / (300 - 100) = -0.5, a segment
     * rising on screen.
     */
    private double getAscent(PointF p1, PointF p2) {
        double ascent;
        // 计算斜率
        float x1 = p1.x;
        float y1 = p1.y;
        float x2 = p2.x;
        float y2 = p2.y;
        // Callers only test the sign. Screen y grows downward, so a positive result means the
        // following point is lower on screen.
        ascent = (y2 - y1) / (x2 - x1);
        return ascent;
    }

    /**
     * Each label is right-aligned one text size left of the margin and shifted down half a text
     * size so it sits level with its grid line. mLeftText and mLeftTextPointfs share an index and
     * were filled by drawHorizontaLine in the same frame.
     */
    private void drawLeftTextScale(Canvas canvas) {
        //画左边刻度
        bleftpaint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < mLeftTextPointfs.size(); i++) {
            canvas.drawText(mLeftText.get(i), mLeftTextPointfs.get(i).x - mLeftTextSize, mLeftTextPointfs.get(i).y + mLeftTextSize / 2, bleftpaint);
        }
    }

    /**
     * Draws a dot for every point and, for the selected index, a bubble holding its title and
     * score. The bubble side follows the same slope tests as drawTopText, except that a flat
     * segment to the next point puts the bubble above.
     */
    private void drawPoint(Canvas canvas) {
        //画点
        if (mPoints.size() == 0) {
            return;
        }
        mBrokenPaint.reset();
        mBrokenPaint.setColor(getResources().getColor(R.color.teachclass_item_share));
        mBrokenPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mBrokenPaint.setStrokeWidth(mPointStrokeWidth);
        for (int i = 0; i < mPoints.size(); i++) {
            canvas.drawCircle(mPoints.get(i).x, mPoints.get(i).y, dp2px(5), dotpaint);
            if (isshowMiddleText && i == mSelectPoint) {
                float lenght = mTextPaint.measureText(mExaminationsText.get(i));
                StringBuffer stringBuffer = new StringBuffer();
                float[] dataWidth = new float[100];
                int number = mTextPaint.getTextWidths(mExaminationsText.get(i), dataWidth);
                //一个题目每行能写下的字数
                if (number > 9) {
                    stringBuffer.append(mExaminationsText.get(i).substring(0, 9));
                    stringBuffer.append(mExaminationsText.get(i).substring(9));
                } else {
                    stringBuffer.append(mExaminationsText.get(i));
                }

                StaticLayout layout;
                //最后一个点根据前一段线的走势决定框的位置
                if (i == mPoints.size() - 1) {
                    PointF p1 = mPoints.get(mPoints.size() - 1 - 1);
                    PointF p2 = mPoints.get(mPoints.size() - 1);
                    if (getAscent(p1, p2) > 0) {
                        //画框
                        drawFloatUnderTextBackground(canvas, mPoints.get(i).x, mPoints.get(i).y, lenght);
                        layout = new StaticLayout(stringBuffer.toString() + "考试得分:" + mExaminationsLookData.getCompared().get(i).getStudentScore(), mTextPaint, dp2px(120), Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
                        canvas.save();
                        // Below the point the layout starts mJiantuY + mVerticalRange - 35 dp
                        // down; at density 2 that is 20 + 80 - 70 = 30 px below the tip.
                        canvas.translate(mPoints.get(i).x, mPoints.get(i).y + mJiantuY + mVerticalRange - dp2px(35));
                        layout.draw(canvas);
                        canvas.restore();//别忘了restore
                    } else {
                        //画框
                        drawFloatAboveTextBackground(canvas, mPoints.get(i).x, mPoints.get(i).y, lenght);
                        layout = new StaticLayout(stringBuffer.toString() + "考试得分:" + mExaminationsLookData.getCompared().get(i).getStudentScore(), mTextPaint, dp2px(120), Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
                        canvas.save();
                        canvas.translate(mPoints.get(i).x, mPoints.get(i).y - mVerticalRange);
                        layout.draw(canvas);
                        canvas.restore();//别忘了restore
                    }
                } else {
                    PointF p1 = mPoints.get(i);
                    PointF p2 = mPoints.get(i + 1);
                    if (getAscent(p1, p2) >= 0) {
                        drawFloatAboveTextBackground(canvas, mPoints.get(i).x, mPoints.get(i).y, lenght);
                        layout = new StaticLayout(stringBuffer.toString() + "考试得分:" + mExaminationsLookData.getCompared().get(i).getStudentScore(), mTextPaint, dp2px(120), Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
                        canvas.save();
                        canvas.translate(mPoints.get(i).x, mPoints.get(i).y - mVerticalRange);
                        layout.draw(canvas);
                        canvas.restore();//别忘了restore
                        Log.i("brouse", stringBuffer.toString() + "brouse");
                    } else {
                        drawFloatUnderTextBackground(canvas, mPoints.get(i).x, mPoints.get(i).y, lenght);
                        layout = new StaticLayout(stringBuffer.toString() + "考试得分:" + mExaminationsLookData.getCompared().get(i).getStudentScore(), mTextPaint2, dp2px(120), Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
                        canvas.save();
                        // Here the layout starts at the base of the notch, mJiantuY under the tip.
                        canvas.translate(mPoints.get(i).x, mPoints.get(i).y + mJiantuY);
                        layout.draw(canvas);
                        canvas.restore();//别忘了restore
                    }
                }
            }
        }
    }

    /**
     * Builds a downward bubble: the tip at (x, y), a notch to y + mJiantuY between x ± mJiantuX,
     * then a box from x - mHorizontalRange to x + mHorizontalRange reaching y + mVerticalRange. At
     * density 2 with x = 400, y = 300 the box spans 260 to 540 across and 320 to 380 down. The
     * same path is filled, then stroked with a 2 px outline.
     */
    private void drawFloatUnderTextBackground(Canvas canvas, float x, float y, float lenght) {
        // Reset both shared objects first, since the polyline and the other bubble leave their
        // geometry and style on them.
        mBrokenPath.reset();
        mBrokenPaint.reset();
        mBrokenPaint.setColor(Color.parseColor("#E6FFE6"));
        mBrokenPaint.setStyle(Paint.Style.FILL);
        mBrokenPaint.setAntiAlias(true);
        PointF p = new PointF(x, y);
        mBrokenPath.moveTo(p.x, p.y);
        p.x = x - mJiantuX;
        p.y = mJiantuY + y;
        mBrokenPath.lineTo(p.x, p.y);
        p.x = x - mHorizontalRange;
        p.y = mJiantuY + y;
        mBrokenPath.lineTo(p.x, p.y);
        p.x = x - mHorizontalRange;
        p.y = mVerticalRange + y;
        mBrokenPath.lineTo(p.x, p.y);
        p.x = mHorizontalRange + x;
        p.y = mVerticalRange + y;
        mBrokenPath.lineTo(p.x, p.y);
        p.x = mHorizontalRange + x;
        p.y = mJiantuY + y;
        mBrokenPath.lineTo(p.x, p.y);
        p.x = mJiantuX + x;
        p.y = mJiantuY + y;
        mBrokenPath.lineTo(p.x, p.y);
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
     * Mirror image of drawFloatUnderTextBackground: the same outline reflected above the point, so
     * the box runs from y - mVerticalRange to y - mJiantuY.
     */
    private void drawFloatAboveTextBackground(Canvas canvas, float x, float y, float lenght) {
        mBrokenPath.reset();
        mBrokenPaint.reset();
        mBrokenPaint.setColor(Color.parseColor("#E6FFE6"));
        mBrokenPaint.setStyle(Paint.Style.FILL);
        mBrokenPaint.setAntiAlias(true);
        PointF p = new PointF(x, y);
        mBrokenPath.moveTo(p.x, p.y);
        p.x = x - mJiantuX;
        p.y = y - mJiantuY;
        mBrokenPath.lineTo(p.x, p.y);
        p.x = x - mHorizontalRange;
        p.y = y - mJiantuY;
        mBrokenPath.lineTo(p.x, p.y);
        p.x = x - mHorizontalRange;
        p.y = y - mVerticalRange;
        mBrokenPath.lineTo(p.x, p.y);
        p.x = mHorizontalRange + x;
        p.y = y - mVerticalRange;
        mBrokenPath.lineTo(p.x, p.y);
        p.x = mHorizontalRange + x;
        p.y = y - mJiantuY;
        mBrokenPath.lineTo(p.x, p.y);
        p.x = mJiantuX + x;
        p.y = y - mJiantuY;
        mBrokenPath.lineTo(p.x, p.y);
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
     * Strokes one path through the points in list order, so the line joins neighbours left to
     * right as drawHorizontaLine spaced them.
     */
    private void drawBrokenLine(Canvas canvas) {
        //画折线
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
     * Caches the measured size that all layout maths uses; before the first measure both values
     * are 0.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mViewWidth = getMeasuredWidth();
        mViewHeight = getMeasuredHeight();
    }

    /**
     * Computes the grid and the point positions as well as drawing the lines. The number of
     * intervals is (max - min) / step and the gap is the plot height over that count, with one
     * more line than intervals. Example: max 100, min 0, step 20, height 800 give 5 intervals,
     * mVerticalSpaceUsable 640, a 128 px gap and 6 lines at y 720, 592, 464, 336, 208 and 80,
     * labelled 0.0 up to 100.0.
     */
    private void drawHorizontaLine(Canvas canvas) {
        double lineNum;
        //如果小于0，假设0的位置在中间
        if (mExaminationsMinLine < 0) {
            lineNum = (mExaminationsMaxLine - mExaminationsMinLine) / mExaminationsTrendSetp;

            mVerticalSpaceUsable = mViewHeight - mVerticalSpace;

            if (lineNum % 2 == 0) {
                mExaminationsLineSpace = mVerticalSpaceUsable / lineNum;
                //如果有偶数个数，得画奇数条线，给0的位置划一条（假设0在中间）
                lineNum++;
            } else {
                mExaminationsLineSpace = mVerticalSpaceUsable / lineNum;
                //如果有奇数个数，得画偶数条线，包括0的位置
                lineNum++;
            }
        } else {
            lineNum = (mExaminationsMaxLine - mExaminationsMinLine) / mExaminationsTrendSetp;
            //如果有大于或等于0，最小值的位置在最下面
            mVerticalSpaceUsable = mViewHeight - mVerticalSpace;

            mExaminationsLineSpace = mVerticalSpaceUsable / lineNum;

            lineNum++;
        }
        // Cleared each frame so the label lists hold just this frame's lines instead of growing on
        // every redraw.
        mLeftTextPointfs.clear();
        mLeftText.clear();
        PointF leftPoint = new PointF(mStartxCanvas, mVerticalSpaceUsable);
        PointF rightPoint = new PointF(mViewWidth - mStartxCanvas, mVerticalSpaceUsable);
        for (int i = 0; i < lineNum; i++) {
            float startY = (float) (mVerticalSpaceUsable - i * mExaminationsLineSpace + mVerticalSpace / 2);
            float stopY= (float) (mVerticalSpaceUsable - i * mExaminationsLineSpace + mVerticalSpace / 2);
            canvas.drawLine(leftPoint.x, startY, rightPoint.x, stopY, mHorizontalLinePaint);
            PointF mLeftTextPointf = new PointF();
            mLeftTextPointf.x = mStartxCanvas;
            mLeftTextPointf.y = startY;
            mLeftTextPointfs.add(mLeftTextPointf);
            // The bottom line is labelled min and the labels run min, min+step, and so on.
            // String.valueOf on a double yields text like "-6.0".
            String mLetText = String.valueOf(mExaminationsMinLine + mExaminationsTrendSetp * i);
            mLeftText.add(mLetText);
        }

        // Half the width of one slot when the plot width is split evenly among the values; the
        // operands are ints, so the divisions truncate before the result becomes a float. Example:
        // width 1080, margin 80 and four values give 920 / 4 = 230 and 230 / 2 = 115.
        float poinX = (mViewWidth - mStartxCanvas * 2) / mExaminationsYs.size() / 2;
        //点的集合  划折线根据这个点画
        mPoints = new ArrayList<>();
        for (int i = 0; i < mExaminationsYs.size(); i++) {
            PointF p = new PointF();
            // Centre of slot i: with poinX 115 and margin 80 the four points sit at x 195, 425,
            // 655 and 885.
            p.x = mStartxCanvas + (2 * (i + 1) - 1) * poinX;
            // Linear map from value to screen y: max lands on the top grid line at mVerticalSpace
            // / 2 and min on the bottom one. With max 100, min 0 and plot height 640, a value of
            // 60 gives 0.4 * 640 + 80 = 336, the 60.0 grid line.
            p.y = (float) ((mExaminationsMaxLine-mExaminationsYs.get(i))/(mExaminationsMaxLine-mExaminationsMinLine)*mVerticalSpaceUsable+mVerticalSpace/2);
            mPoints.add(p);
        }

    }

    /**
     * Scale label text and anchor positions, one entry per grid line in the same order; written by
     * drawHorizontaLine and read by drawLeftTextScale.
     */
    private List<String> mLeftText = new ArrayList<>();
    private List<PointF> mLeftTextPointfs = new ArrayList<>();

    private TextPaint mLeftScalePaint;

    /**
     * Accepts an ExaminayionLookgradeBean passed as Object; the cast fails with ClassCastException
     * for any other type. It copies the range and step, builds fresh value, title and label lists
     * from getCompared() in order, then selects the middle point and asks for a redraw.
     * postInvalidate lets this be called off the UI thread.
     */
    public void setExaminationsData(Object object) {
        mExaminationsLookData = (ExaminayionLookgradeBean) object;
        setExaminationsMaxLine(mExaminationsLookData.getMax());
        setExaminationsMinLine(mExaminationsLookData.getMin());
        List<Double> examinationsYs = new ArrayList<>();
        List<String> examinationsText = new ArrayList<>();
        List<String> examinationsTopText = new ArrayList<>();
        examinationsText.clear();
        examinationsYs.clear();
        examinationsTopText.clear();
        for (int i = 0; i < mExaminationsLookData.getCompared().size(); i++) {
            examinationsYs.add(mExaminationsLookData.getCompared().get(i).getGradeScorePercent());
            examinationsText.add(mExaminationsLookData.getCompared().get(i).getExamInfoTitle());
            StringBuffer stringBuffer = new StringBuffer();
            // Side label is the percent, a percent sign, then the score in parentheses, the form
            // drawn by drawTopText.
            stringBuffer.append(mExaminationsLookData.getCompared().get(i).getGradeScorePercent() + "% (" + mExaminationsLookData.getCompared().get(i).getStudentScore() + "分)");
            examinationsTopText.add(stringBuffer.toString());
        }
        setExaminationsYs(examinationsYs);
        setExaminationsText(examinationsText);
        setExaminationsTrendSetp(mExaminationsLookData.getLine());
        setExaminationsTopText(examinationsTopText);
        //默认选中中间的点，用于显示上方小框
        mSelectPoint = mExaminationsYs.size() / 2;
        postInvalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // 触摸期间不让父容器拦截事件
        getParent().requestDisallowInterceptTouchEvent(true);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // 抬起时处理选中点，并允许父容器重新拦截
                onActionUpEvent(event);
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // Returning true for every event, ACTION_DOWN included, keeps the rest of the gesture
        // coming to this view so ACTION_UP is seen.
        return true;
    }

    /**
     * Taps that miss every point leave the selection and the canvas unchanged.
     */
    private void onActionUpEvent(MotionEvent event) {
        boolean valid = validateTouch(event.getX(), event.getY());
        if (valid)
            invalidate();
    }

    /**
     * Hit-tests a 48 px square, 24 px each way, around each point and selects the first match in
     * list order. It requires more than one point; the single-point layout does not fill mPoints.
     * Example: a point at (195, 336) accepts a release at (210, 350).
     */
    private boolean validateTouch(float x, float y) {
        if (mPoints != null && mPoints.size() > 1) {

            for (int i = 0; i < mPoints.size(); i++) {
                if (x > mPoints.get(i).x - 24 && x < mPoints.get(i).x + 24
                        && y > mPoints.get(i).y - 24 && y < mPoints.get(i).y + 24) {
                    mSelectPoint = i;
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * These setters only store values; nothing redraws until invalidate is called, as
     * setExaminationsData does through postInvalidate.
     */
    public void setExaminationsMaxLine(double examinationsMaxLine) {
        mExaminationsMaxLine = examinationsMaxLine;
    }

    public void setExaminationsMinLine(double examinationsMinLine) {
        mExaminationsMinLine = examinationsMinLine;
    }

    /**
     * Stores the given list itself; the text lists set beside it must hold at least as many
     * entries, since drawing indexes them by point.
     */
    public void setExaminationsYs(List<Double> examinationsYs) {
        mExaminationsYs = examinationsYs;
    }

    public void setExaminationsText(List<String> examinationsText) {
        mExaminationsText = examinationsText;
    }

    public void setExaminationsTopText(List<String> examinationsText) {
        mExaminationsTopText = examinationsText;
    }

    /**
     * The step divides the value range in drawHorizontaLine, so it sets how many grid lines
     * appear.
     */
    public void setExaminationsTrendSetp(double examinationsTrendSetp) {
        mExaminationsTrendSetp = examinationsTrendSetp;
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel for positive input: at density
     * 2.75, 5 dp gives 13.75 + 0.5 = 14.25, so 14 px.
     */
    private int dp2px(int dpVal) {
        float scaling = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpVal * scaling + 0.5f);
    }

    /**
     * Uses scaledDensity, which includes the user's font scale, so text sizes follow the system
     * font setting.
     */
    private int sp2px(int spVal) {
        float scale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spVal * scale + 0.5f);
    }
}
