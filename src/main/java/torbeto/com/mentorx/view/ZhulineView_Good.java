/*
 * Draws a stacked bar chart across six equal columns. A set bean supplies up to three data
 * entries, and each entry gives a whole-grade bar and a single-class bar. Each bar has four
 * values, read as percentages, that become red, orange, blue and green segments. onDraw renders
 * into a fresh off-screen bitmap: first the gray grid from drawgrayline, then the bars from
 * drawView, which pulls the ratios out of the bean and hands each column to drawClassAllView. Grid
 * and bars share one row height of a sixth of the view height, with the baseline on row five, so
 * their lines meet.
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

import torbeto.com.mentorx.p.bean.YouliangCharBean;

public class ZhulineView_Good extends View {

    /**
     * paint1 is recolored before every bar segment, paint2 draws the near-white divider between
     * segments, grayPaint draws the grid and textPaint draws the column labels.
     */
    private Paint paint1, paint2, grayPaint, textPaint;

    public float a = 0.25f, b = 0.5f, c = 0.15f, d = 0.1f;
    public int num = 6;

    private int classCount = 11;

    //数据对象
    YouliangCharBean chartyouxiubean;

    public YouliangCharBean getChartyouxiubean() {
        return chartyouxiubean;
    }

    /**
     * Only stores the reference and triggers no redraw. A null bean makes drawView skip all bars
     * while the grid is still drawn.
     */
    public void setChartyouxiubean(YouliangCharBean chartyouxiubean) {
        this.chartyouxiubean = chartyouxiubean;
    }

    public ZhulineView_Good(Context context) {
        super(context);
        // Clears the will-not-draw flag so onDraw runs; the other constructors keep the View
        // default.
        setWillNotDraw(false);
        initPaint();
    }

    /**
     * Used when the view is inflated from an XML layout.
     */
    public ZhulineView_Good(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public ZhulineView_Good(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    /**
     * Schedules onDraw through invalidate. Call it on the UI thread after setChartyouxiubean so
     * the new data is shown.
     */
    public void redraw() {
        invalidate();
    }

    /**
     * 初始化画笔
     */
    private void initPaint() {

        Log.i("brouse", "ifinitpain");

        // Stroke widths are in dp and go through dp2px, which reads the context's display metrics,
        // available once super has run.
        grayPaint = new Paint();
        grayPaint.setStyle(Paint.Style.STROKE);
        grayPaint.setStrokeWidth(dp2px(1));
        grayPaint.setColor(Color.parseColor("#CCCCCC"));

        paint1 = new Paint();
        paint1.setColor(Color.parseColor("#F44446"));
        paint1.setStyle(Paint.Style.FILL);

        paint2 = new Paint();
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeWidth(dp2px(1));
        paint2.setColor(Color.parseColor("#FAFAFA"));

        textPaint = new Paint();
        // Text size is given in sp, so labels follow the user's font scale.
        textPaint.setTextSize(sp2px(12));
        textPaint.setColor(Color.BLACK);
        textPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A new bitmap is made on every draw at the view's current size, and createBitmap rejects
        // a zero width or height. ARGB_4444 keeps 4 bits per channel, so colors are stored with
        // reduced precision.
        Bitmap bufferBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_4444);
        Canvas mCanvas = new Canvas(bufferBitmap);
        drawgrayline(mCanvas);
        drawView(6, mCanvas);
        // The finished bitmap is copied onto the real canvas at the origin with a default Paint.
        canvas.drawBitmap(bufferBitmap, 0, 0, new Paint());
    }

    private void drawView(int time, Canvas mCanvas) {

        if (getChartyouxiubean() != null) {
            // Loops over twice the entry count because each entry fills two columns, but only even
            // i values match a case. With two entries, i runs 0 to 3 and cases 0 and 2 read
            // entries 0 and 1. Entries past the third are never read.
            for (int i = 0; i < getChartyouxiubean().getData().size() * 2; i++) {

                switch (i) {
                    // Entry 0 fills columns 0 and 1. Points 3, 2, 1 and 0 become red, orange, blue
                    // and green, and each y is divided by 100, so 25 becomes 0.25, a quarter of
                    // the four-row bar height. Points 0 through 3 must exist in both the
                    // whole-grade and single-class data.
                    case 0:
                        /**
                         *此处的数据通过bean对象而得到
                         */
                        float redRatio = (float) (getChartyouxiubean().getData().get(0).getClassAll().getData().get(3).getY() / 100.0);
                        float orangeRatio = (float) (getChartyouxiubean().getData().get(0).getClassAll().getData().get(2).getY() / 100.0);
                        float blueRatio = (float) (getChartyouxiubean().getData().get(0).getClassAll().getData().get(1).getY() / 100.0);
                        float greenRatio = (float) (getChartyouxiubean().getData().get(0).getClassAll().getData().get(0).getY() / 100.0);
                        drawClassAllView(mCanvas, redRatio, orangeRatio, blueRatio, greenRatio, i, "全年级");        //绘制全年级图

                        redRatio = (float) (getChartyouxiubean().getData().get(0).getClassSingle().getData().get(3).getY() / 100.0);
                        orangeRatio = (float) (getChartyouxiubean().getData().get(0).getClassSingle().getData().get(2).getY() / 100.0);
                        blueRatio = (float) (getChartyouxiubean().getData().get(0).getClassSingle().getData().get(1).getY() / 100.0);
                        greenRatio = (float) (getChartyouxiubean().getData().get(0).getClassSingle().getData().get(0).getY() / 100.0);
                        // The class name is prefixed with three spaces to push the label right
                        // from the column's left edge.
                        drawClassAllView(mCanvas, redRatio, orangeRatio, blueRatio, greenRatio, i + 1, "   " + getChartyouxiubean().getData().get(0).getClassSingle().getClassName());//绘制class图
                        break;
                    // Entry 1 fills columns 2 and 3 with the same point mapping.
                    case 2:
                        /**
                         *此处的数据通过bean对象而得到
                         */
                        redRatio = (float) (getChartyouxiubean().getData().get(1).getClassAll().getData().get(3).getY() / 100.0);
                        orangeRatio = (float) (getChartyouxiubean().getData().get(1).getClassAll().getData().get(2).getY() / 100.0);
                        blueRatio = (float) (getChartyouxiubean().getData().get(1).getClassAll().getData().get(1).getY() / 100.0);
                        greenRatio = (float) (getChartyouxiubean().getData().get(1).getClassAll().getData().get(0).getY() / 100.0);
                        drawClassAllView(mCanvas, redRatio, orangeRatio, blueRatio, greenRatio, i, "全年级");        //绘制全年级图


                        redRatio = (float) (getChartyouxiubean().getData().get(1).getClassSingle().getData().get(3).getY() / 100.0);
                        orangeRatio = (float) (getChartyouxiubean().getData().get(1).getClassSingle().getData().get(2).getY() / 100.0);
                        blueRatio = (float) (getChartyouxiubean().getData().get(1).getClassSingle().getData().get(1).getY() / 100.0);
                        greenRatio = (float) (getChartyouxiubean().getData().get(1).getClassSingle().getData().get(0).getY() / 100.0);
                        drawClassAllView(mCanvas, redRatio, orangeRatio, blueRatio, greenRatio, i + 1, "   " + getChartyouxiubean().getData().get(1).getClassSingle().getClassName());//绘制class图
                        break;
                    // Entry 2 fills columns 4 and 5, the last of the six columns.
                    case 4:
                        /**
                         *此处的数据通过bean对象而得到
                         */

                        redRatio = (float) (getChartyouxiubean().getData().get(2).getClassAll().getData().get(3).getY() / 100.0);
                        orangeRatio = (float) (getChartyouxiubean().getData().get(2).getClassAll().getData().get(2).getY() / 100.0);
                        blueRatio = (float) (getChartyouxiubean().getData().get(2).getClassAll().getData().get(1).getY() / 100.0);
                        greenRatio = (float) (getChartyouxiubean().getData().get(2).getClassAll().getData().get(0).getY() / 100.0);
                        drawClassAllView(mCanvas, redRatio, orangeRatio, blueRatio, greenRatio, i, "全年级");        //绘制全年级图

                        redRatio = (float) (getChartyouxiubean().getData().get(2).getClassSingle().getData().get(3).getY() / 100.0);
                        orangeRatio = (float) (getChartyouxiubean().getData().get(2).getClassSingle().getData().get(2).getY() / 100.0);
                        blueRatio = (float) (getChartyouxiubean().getData().get(2).getClassSingle().getData().get(1).getY() / 100.0);
                        greenRatio = (float) (getChartyouxiubean().getData().get(2).getClassSingle().getData().get(0).getY() / 100.0);
                        drawClassAllView(mCanvas, redRatio, orangeRatio, blueRatio, greenRatio, i + 1, "   " + getChartyouxiubean().getData().get(2).getClassSingle().getClassName());//绘制class图
                        break;
                }

            }
        }

    }

    /**
     * 绘制背景灰线
     *
     * @param canvas
     */
    private void drawgrayline(Canvas canvas) {

        // Uses the same integer row height as drawClassAllView, so grid lines and bar edges line
        // up.
        int pheight = getHeight() / 6;
        int width = getWidth();

        canvas.drawLine(0, 0, width, 0, grayPaint);
        // Draws six lines at 0 to 5 rows. For a height of 600 they fall at 0, 100 … 500, and 500
        // is the bar baseline. A height of 605 still gives rows of 100 and leaves 105 pixels under
        // the last line.
        for (int i = 0; i <= 5; i++) {
            canvas.drawLine(0, i * pheight, width, i * pheight, grayPaint);
        }

    }

    /**
     * 绘制柱状图
     *
     * @param canvas       画布
     * @param redRatio     红色占比
     * @param orangeRatio  橙色占比
     * @param blueRatio    蓝色占比
     * @param greenRatio   绿色占比
     * @param num          第几个柱状
     * @param classAllorSingle
     */
    private void drawClassAllView(Canvas canvas, float redRatio, float orangeRatio, float blueRatio, float greenRatio, int num, String classAllorSingle) {
        // All sizes derive from the view size at draw time: six rows high and six columns wide.
        int roundWidth = dp2px(30); // 几个常量的定义
        int roundHeight = getHeight() / 6;
        // Each bar runs from 8dp to 30dp past its column start, so it is 22dp wide. At density 2
        // in a 720-pixel view, pwidth is 120 and column 1's bar spans x 136 to 180.
        int pwidth = getWidth() / 6;
        int totalHeight = roundHeight * 4;
        int temp = dp2px(2);

        // The four passes, i from 5 down to 2, draw red, orange, blue and green in that order.
        // Each segment's bottom is the previous segment's top, and later paints cover earlier ones
        // where they touch.
        for (int i = 5; i > 1; i--) {

            if (i == 5) {
                paint1.setColor(Color.parseColor("#F44446"));
                // Red sits on the baseline at row 5, and 4 * ratio rows give its height. With
                // height 600 (row 100) and red 0.25, it spans y 400 to 500. Corners are rounded by
                // 5 pixels.
                canvas.drawRoundRect(new RectF(dp2px(8) + num * pwidth, (5 - 4 * redRatio) * roundHeight, num * pwidth + roundWidth, roundHeight * 5), 5, 5, paint1);
                // A near-white line at the segment's top edge separates it from the next color.
                canvas.drawLine(dp2px(8) + num * pwidth, roundHeight * (5 - 4 * redRatio), num * pwidth + roundWidth, roundHeight * (5 - 4 * redRatio), paint2);
            } else if (i == 4) {
                paint1.setColor(Color.parseColor("#FFA300"));
                // Orange starts where red ends. With red 0.25 and orange 0.5, it spans y 199 to
                // 399; the -1 lifts it one pixel above the red top.
                canvas.drawRoundRect(new RectF(dp2px(8) + num * pwidth, (5 - 4 * redRatio - 4 * orangeRatio) * roundHeight - 1, num * pwidth + roundWidth, (5 - 4 * redRatio) * roundHeight - 1), 5, 5, paint1);
                canvas.drawLine(dp2px(8) + num * pwidth, roundHeight * (5 - 4 * redRatio - 4 * orangeRatio), num * pwidth + roundWidth, roundHeight * (5 - 4 * redRatio - 4 * orangeRatio), paint2);
            } else if (i == 3) {
                paint1.setColor(Color.parseColor("#529CFF"));
                // Blue stacks on top of orange, and its divider uses the same one-pixel lift as
                // its rectangle.
                canvas.drawRoundRect(new RectF(dp2px(8) + num * pwidth, (5 - 4 * redRatio - 4 * orangeRatio - 4 * blueRatio) * roundHeight - 1, num * pwidth + roundWidth, (5 - 4 * redRatio - 4 * orangeRatio) * roundHeight - 1), 5, 5, paint1);
                canvas.drawLine(dp2px(8) + num * pwidth, (5 - 4 * redRatio - 4 * orangeRatio - 4 * blueRatio) * roundHeight - 1, num * pwidth + roundWidth, (5 - 4 * redRatio - 4 * orangeRatio - 4 * blueRatio) * roundHeight - 1, paint2);
            } else if (i == 2) {
                paint1.setColor(Color.parseColor("#60CD60"));
                // Green is the top segment and gets no divider. Ratios that sum to 1 reach y = one
                // row; larger sums push the stack above that line into the label row.
                canvas.drawRoundRect(new RectF(dp2px(8) + num * pwidth, (5 - 4 * redRatio - 4 * orangeRatio - 4 * blueRatio - 4 * greenRatio) * roundHeight - 1, num * pwidth + roundWidth, (5 - 4 * redRatio - 4 * orangeRatio - 4 * blueRatio) * roundHeight - 1), 5, 5, paint1);
                // The label baseline is two thirds down the top row, using integer math, so a row
                // of 100 gives 66. It starts at the column's left edge, not the bar's.
                canvas.drawText(classAllorSingle, num * pwidth, roundHeight * 2 / 3, textPaint);
            }
        }

    }

    /**
     * 绘制单个班级柱状图
     *
     * @param canvas
     * @param redRatio
     * @param orangeRatio
     * @param blueRatio
     * @param greenRatio
     * @param num
     * @param classAllorSingle
     */
    private void drawClassSingleView(Canvas canvas, float redRatio, float orangeRatio, float blueRatio, float greenRatio, int num, String classAllorSingle) {
        // Same geometry, colors and label placement as drawClassAllView, line for line; a change
        // to one leaves the other as it was.
        int roundWidth = dp2px(30); // 几个常量的定义
        int roundHeight = getHeight() / 6;
        int pwidth = getWidth() / 6;
        int totalHeight = roundHeight * 4;
        int temp = dp2px(2);

        for (int i = 5; i > 1; i--) {

            if (i == 5) {
                paint1.setColor(Color.parseColor("#F44446"));
                canvas.drawRoundRect(new RectF(dp2px(8) + num * pwidth, (5 - 4 * redRatio) * roundHeight, num * pwidth + roundWidth, roundHeight * 5), 5, 5, paint1);
                canvas.drawLine(dp2px(8) + num * pwidth, roundHeight * (5 - 4 * redRatio), num * pwidth + roundWidth, roundHeight * (5 - 4 * redRatio), paint2);
            } else if (i == 4) {
                paint1.setColor(Color.parseColor("#FFA300"));
                canvas.drawRoundRect(new RectF(dp2px(8) + num * pwidth, (5 - 4 * redRatio - 4 * orangeRatio) * roundHeight - 1, num * pwidth + roundWidth, (5 - 4 * redRatio) * roundHeight - 1), 5, 5, paint1);
                canvas.drawLine(dp2px(8) + num * pwidth, roundHeight * (5 - 4 * redRatio - 4 * orangeRatio), num * pwidth + roundWidth, roundHeight * (5 - 4 * redRatio - 4 * orangeRatio), paint2);
            } else if (i == 3) {
                paint1.setColor(Color.parseColor("#529CFF"));
                canvas.drawRoundRect(new RectF(dp2px(8) + num * pwidth, (5 - 4 * redRatio - 4 * orangeRatio - 4 * blueRatio) * roundHeight - 1, num * pwidth + roundWidth, (5 - 4 * redRatio - 4 * orangeRatio) * roundHeight - 1), 5, 5, paint1);
                canvas.drawLine(dp2px(8) + num * pwidth, (5 - 4 * redRatio - 4 * orangeRatio - 4 * blueRatio) * roundHeight - 1, num * pwidth + roundWidth, (5 - 4 * redRatio - 4 * orangeRatio - 4 * blueRatio) * roundHeight - 1, paint2);
            } else if (i == 2) {
                paint1.setColor(Color.parseColor("#60CD60"));
                canvas.drawRoundRect(new RectF(dp2px(8) + num * pwidth, (5 - 4 * redRatio - 4 * orangeRatio - 4 * blueRatio - 4 * greenRatio) * roundHeight - 1, num * pwidth + roundWidth, (5 - 4 * redRatio - 4 * orangeRatio - 4 * blueRatio) * roundHeight - 1), 5, 5, paint1);
                canvas.drawText(classAllorSingle, num * pwidth, roundHeight * 2 / 3, textPaint);
            }
        }

    }

    /**
     * Multiplies by the screen density and adds 0.5 before truncating, which rounds positive
     * results. At density 2.625, 30dp gives 78.75 + 0.5 = 79.25, which becomes 79.
     */
    private int dp2px(int value) {
        float v = getContext().getResources().getDisplayMetrics().density;
        return (int) (v * value + 0.5f);
    }

    /**
     * Uses scaledDensity, which includes the user's font-size setting. At scaledDensity 3, 12sp
     * gives 36.
     */
    private int sp2px(int value) {
        float v = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (v * value + 0.5f);
    }

}
