// Stand-in for BGASwipeItemLayout of bga-swipeitemlayout (cn.bingoogolapple), which no reachable
// registry serves: a list row whose content slides left to reveal actions underneath.
// Children, as the layouts give them: the first is the actions panel (aligned to the right edge),
// the last is the row content drawn over it. Dragging the content left by up to the panel's width
// opens the row; the delegate hears when a swipe starts to open, and when the row has opened or
// closed (always after the movement ends, never from inside closeWithAnim()).
package cn.bingoogolapple.swipeitemlayout;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

public class BGASwipeItemLayout extends RelativeLayout {

    public interface BGASwipeItemLayoutDelegate {
        void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout);

        void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout);

        void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout);
    }

    private static final int CLOSED = 0;
    private static final int OPENED = 1;

    private final ViewDragHelper mDragHelper;
    private final int mMinFlingVelocity;
    private BGASwipeItemLayoutDelegate mDelegate;
    private View mTopView;
    private View mBottomView;
    private int mState = CLOSED;
    /** Left edge of the content: 0 when closed, minus the panel's width when open. */
    private int mTopLeft;

    private final Runnable mSettle = new Runnable() {
        @Override
        public void run() {
            if (mDragHelper.continueSettling(false)) {
                ViewCompat.postOnAnimation(BGASwipeItemLayout.this, this);
            }
        }
    };

    public BGASwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDragHelper = ViewDragHelper.create(this, new DragCallback());
        mMinFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    public void setDelegate(BGASwipeItemLayoutDelegate delegate) {
        mDelegate = delegate;
    }

    /** Slides the content back; the closed callback follows once it is back in place. */
    public void closeWithAnim() {
        if (mTopView != null && mDragHelper.smoothSlideViewTo(mTopView, 0, mTopView.getTop())) {
            ViewCompat.postOnAnimation(this, mSettle);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    settled();
                }
            });
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() >= 2) {
            mBottomView = getChildAt(0);
            mTopView = getChildAt(getChildCount() - 1);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mTopView != null) {
            mTopView.offsetLeftAndRight(mTopLeft - mTopView.getLeft());
        }
    }

    private int range() {
        return mBottomView == null ? 0 : mBottomView.getWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mTopView == null) {
            return super.onInterceptTouchEvent(ev);
        }
        // Takes the gesture from a child only once it has become a sideways drag of the content.
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mTopView == null) {
            return super.onTouchEvent(ev);
        }
        if (mDragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING) {
            mDragHelper.processTouchEvent(ev);
            return true;
        }
        mDragHelper.shouldInterceptTouchEvent(ev);
        if (mDragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING) {
            // The gesture became a swipe: the pending press of this row must not end in a click.
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
            return true;
        }
        super.onTouchEvent(ev);
        return true;
    }

    private void settled() {
        if (mTopLeft != 0 && mTopLeft == -range()) {
            if (mState != OPENED) {
                mState = OPENED;
                if (mDelegate != null) {
                    mDelegate.onBGASwipeItemLayoutOpened(this);
                }
            }
        } else if (mTopLeft == 0) {
            if (mState != CLOSED) {
                mState = CLOSED;
                if (mDelegate != null) {
                    mDelegate.onBGASwipeItemLayoutClosed(this);
                }
            }
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == mTopView && range() > 0;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return range();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return Math.min(0, Math.max(-range(), left));
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            if (mState == CLOSED && mDelegate != null) {
                mDelegate.onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout.this);
            }
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            mTopLeft = left;
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            boolean open = xvel < -mMinFlingVelocity
                    || (xvel <= mMinFlingVelocity && mTopLeft < -range() / 2);
            if (mDragHelper.settleCapturedViewAt(open ? -range() : 0, releasedChild.getTop())) {
                ViewCompat.postOnAnimation(BGASwipeItemLayout.this, mSettle);
            }
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_IDLE) {
                settled();
            }
        }
    }
}
