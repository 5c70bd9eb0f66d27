/*
 * Reserves a strip on each cell's right and bottom edge in getItemOffsets and paints it light grey
 * in onDraw, so neighbouring cells are divided by a single line.
 */
package torbeto.com.mentorx.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Grid lines of the week's lesson table: a thin line on the right and at the bottom of each cell.
 */
public class LessonListGridDivider extends RecyclerView.ItemDecoration {
    private Paint mPaint;
    private int mDividerWidth;

    public LessonListGridDivider(Context context) {
        // Line width in whole pixels from the density, never below 1: density 0.75 gives 1, 1.5
        // gives 1, 3.0 gives 3.
        mDividerWidth = Math.max(1, (int) context.getResources().getDisplayMetrics().density);
        mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#e5e5e5"));
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The offsets make room for the lines; onDraw paints only inside this space, which no cell
        // covers.
        outRect.set(0, 0, mDividerWidth, mDividerWidth);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The bounds include the margins, so the lines sit outside each cell's margin box.
            int left = child.getLeft() - params.leftMargin;
            int top = child.getTop() - params.topMargin;
            int right = child.getRight() + params.rightMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            // The right line runs down to bottom plus the width and so fills the corner square
            // where the two lines meet; the bottom line then spans only left to right.
            c.drawRect(right, top, right + mDividerWidth, bottom + mDividerWidth, mPaint);
            c.drawRect(left, bottom, right, bottom + mDividerWidth, mPaint);
        }
    }
}
