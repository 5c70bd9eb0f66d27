/*
 * Turns off swiping by refusing touches in both hooks, so page changes come only from code.
 */
package torbeto.com.mentorx.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 不能左右滑动翻页的ViewPager，只能由代码setCurrentItem切换页面
 */
public class NoScrolViewPager extends ViewPager {

    public NoScrolViewPager(Context context) {
        super(context);
    }

    public NoScrolViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting leaves every touch to the page's own child views.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
