/*
 * Declares the video player contract. Presenter has six requests, each taking a uD string and a
 * resId string, and Ui has six success callbacks. Two of those callbacks carry content beans, and
 * one carries an int position.
 */
package torbeto.com.mentorx.p.constract;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.bean.CommentsBean;
import torbeto.com.mentorx.p.bean.VideoPalyerBean;

public interface VideoPlayerConstract {

    interface Ui extends BaseView {

        void findByResIdRequestSuccess(VideoPalyerBean.BodyBean.ContentBean findByResId);

        void findsaveCollectRequestSuccess();

        void findDeleteCommentsRequestSuccess(int position);

        void findSaveCommentsRequestSuccess();

        void findreplyCommentsRequestSuccess();

        void findUserCommentsRequestSuccess(CommentsBean.BodyBean.ContentBean findUserComments);



    }

    interface Presenter extends BasePresenter<Ui> {

        void findByResIdRequest(String uD, String resId);

        void findsaveCollectRequest(String uD, String resId);

        /**
         * position is the only non-string argument in this Presenter, and
         * findDeleteCommentsRequestSuccess takes an int of the same name.
         */
        void findDeleteCommentsRequest(String uD, String resId, int position);

        void findSaveCommentsRequest(String uD, String resId);

        void findreplyCommentsRequest(String uD, String resId);

        void findUserCommentsRequest(String uD, String resId);

    }

}
