package torbeto.com.mentorx.base;

/**
 * Presenter bound to a view of type T; attachView binds it, detachView releases it.
 */
public interface BasePresenter<T extends BaseView>{

    /**
     * 绑定View
     * @param view
     */
    void attachView(T view);

    /**
     * 解绑View
     */
    void detachView();
}
