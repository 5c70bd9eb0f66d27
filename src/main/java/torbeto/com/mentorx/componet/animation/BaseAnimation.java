package torbeto.com.mentorx.componet.animation;

import android.animation.Animator;
import android.view.View;

/**
 * @Des listView Item 的动画基类
 */
public interface BaseAnimation {
    /**
     * Returns the animators to play on one list item view.
     */
    Animator[] getAnimators(View view);
}
