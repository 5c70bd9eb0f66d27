/*
 * Declares empty presenter and view interfaces, binding the presenter to this view type without
 * adding methods.
 */
package torbeto.com.mentorx.p.constract;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;

public interface PublicResourcesConstract {
    interface Presenter extends BasePresenter<Ui>{

    }

    interface Ui extends BaseView{

    }
}
