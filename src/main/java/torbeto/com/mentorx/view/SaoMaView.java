/*
 * Draws a scanner frame: four filled blue L-shaped corner markers and a translucent horizontal
 * line that sweeps up and down between the top and bottom edges. onSizeChanged stores the size and
 * restarts a ValueAnimator. The animator writes the line's y offset into position and calls
 * invalidate. onDraw reads that offset in coordinates centred on the view. The animator is
 * cancelled on detach and restarted on reattach once a size is known.
 */
package torbeto.com.mentorx.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class SaoMaView  extends View{
    int width;
    int height;
    //扫描线位置
    float position = -0.5f* height+18;
    //画笔
    Paint mPaint = new Paint();
    //空心路径
    Path mPath = new Path();
    Matrix mMatrix;
    private ValueAnimator mAnimator;

    public SaoMaView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        //抗锯齿
        mPaint.setAntiAlias(true);
        //线宽
        mPaint.setStrokeWidth(5);
        mMatrix = new Matrix();
    }

    /**
     * Cancelling the old animator first keeps a single animator writing position. With height 400
     * the line runs from -182 to 182, which is 18 px inside the top and bottom edges.
     */
    private void startAnim(){
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        //不断变化扫描线位置
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(-0.5f* height+18, 0.5f* height-18);
        mAnimator = valueAnimator;
        // Each sweep takes 2500 ms; REVERSE with INFINITE repeat makes it bounce between the two
        // ends indefinitely.
        valueAnimator.setDuration(2500);
        //设置插值器，控制速率
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //获取变化值
                float value = (float) animation.getAnimatedValue();
                //将值赋给扫描线位置
                position = value;
                //刷新视图
                invalidate();
            }
        });
        //无限次往返重复
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setRepeatMode(ValueAnimator.REVERSE);
        //开启动画
        valueAnimator.start();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        startAnim();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Before the first layout the height is 0, which would give a zero-range sweep; in that
        // case onSizeChanged starts the animation instead.
        if (height > 0) {
            startAnim();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the update listener from invalidating the view after it leaves the window.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPath.reset();
        // Moves the origin to the centre using integer halves, so the markers and the line are
        // drawn around the centre.
        canvas.translate(width/2, height/2);
        // Saved after the translate, so restore() undoes the marker rotations but keeps the
        // centred origin for the scan line.
        canvas.save();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor("#539cff"));
        //绘制左上角的角标
        drawPathOnce(canvas);

        for (int i = 0; i < 3; i++) {
            // Rotating 90 degrees about the centre carries the top-left marker shape to the next
            // corner of a square view.
            canvas.rotate(90);
            //绘制另三个角标
            drawPathOnce(canvas);
        }
        //画一个扫描的线
        canvas.restore();
        // #AARRGGBB form: the marker blue with partial alpha, so the line is translucent.
        mPaint.setColor(Color.parseColor("#77539cff"));
        mPaint.setStyle(Paint.Style.STROKE);
        // Clears the marker subpaths so that only the line is stroked.
        mPath.reset();
        // The line spans the width minus 18 px on each side, at the animated offset from the
        // centre.
        mPath.moveTo(-width /2 +18, position);
        mPath.lineTo(width /2 -18, position);
        canvas.drawPath(mPath, mPaint);
    }

    private void drawPathOnce(Canvas canvas) {
        //绘制一个L形角标
        mPath.moveTo(-width /2,-height /2);
        mPath.lineTo(50 - width /2, -height /2);
        mPath.lineTo(50 - width /2,15 - height /2);
        mPath.lineTo(15 - width /2,15-height /2);
        mPath.lineTo(15 - width /2,50- height /2);
        mPath.lineTo(-width /2, 50- height /2);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }
}
