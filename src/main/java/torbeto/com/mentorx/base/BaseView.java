/*
 * Contract a view implements so presenters can show or hide loading.
 */
package torbeto.com.mentorx.base;

public interface BaseView {

    /**
     * 显示Loading
     */
    void showLoading();

    /**
     * 隐藏Loading
     */
    void hidLoading();
}
