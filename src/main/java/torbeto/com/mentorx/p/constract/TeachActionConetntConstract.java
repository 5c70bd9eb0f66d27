/*
 * Declares the teaching action content contract. Presenter covers action details, member feedback,
 * paged comments with push, reply and delete, and three picture upload methods. Ui receives typed
 * content beans, a raw string for the details, success callbacks with no payload, and two failure
 * callbacks. The first upload method takes okhttp3 request bodies, and one of its parameters
 * carries the retrofit2 Part annotation.
 */
package torbeto.com.mentorx.p.constract;

import java.util.Map;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.bean.MessBean;
import torbeto.com.mentorx.p.bean.TACommentBean;
import torbeto.com.mentorx.p.bean.TAFeedbackDetailBean;
import torbeto.com.mentorx.p.bean.TkMessageBean;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Part;

public interface TeachActionConetntConstract {
    interface Ui extends BaseView{

        void fetchADetailInfoRequestSuccess(String bean);

        void fetchMemberFeedbackRequestSuccess(TAFeedbackDetailBean.BodyBean.ContentBean bean);

        void submitFeedbackRequestSuccess();

        void fetchCommentSuccess(TACommentBean.BodyBean.ContentBean bean);

        void commentPushRequestSuccess();

        void commentReplyRequestSuccess();

        void commentDelRequestSuccess();

        void fetchCommentFail();

        void myUpLoadPicureSourceSucess(TkMessageBean msg);

        void myUpLoadPicureSource1Sucess(MessBean msg);

        void myUpLoadPicureSource2Sucess(TkMessageBean mess1);

        void requestFail();

    }

    interface Presenter extends BasePresenter<Ui>{

        void fetchActionDetailInfoRequest(String userId, String actionId);

        void fetchMemberFeedbackRequest(String userId, String actionId);

        void submitFeedbackRequest(String feedBack,String actionId);

        /**
         * The page number is passed as a String, as is every id in this contract.
         */
        void fetchMoreCommentRequest(String actionId, String page);

        void commentPushRequest(String content, String actionId);

        void commentReplyRequest(String content, String commentId);

        void commentDelRequest(String userId, String commentId);

        /**
         * Takes the form fields as a map of okhttp3 RequestBody values and the file as a single
         * MultipartBody.Part, which is the shape of a Retrofit multipart call.
         */
        void myUpLoadPicureSource(Map<String, RequestBody> map, @Part MultipartBody.Part file);

        /**
         * Takes a token and a key along with an action id and a user id. myUpLoadPicureSource2
         * takes the same arguments except the action id.
         */
        void myUpLoadPicureSource1(String token, String key, String actionId, String userId);

        void myUpLoadPicureSource2(String token, String key, String userId);
    }
}
