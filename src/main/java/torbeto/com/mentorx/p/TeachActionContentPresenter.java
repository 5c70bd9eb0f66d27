/*
 * Presenter for a teaching activity content screen. It covers the activity detail, member
 * feedback, comment listing, posting, replying and deleting, plus three upload calls. Every
 * request is built from the injected RetrofitHelper, composed with RxUtil.rxSchedulerHelper and
 * registered through addSubscrebe. Reads that parse JSON with GsonUtils.json2Bean notify the view
 * only when the bean, its body and its content are all non-null, so an empty or unparseable
 * response hides the loading indicator and delivers nothing. The write calls (submit, comment
 * push, reply, delete) report success for any non-null response string without looking inside it.
 */
package torbeto.com.mentorx.p;

import java.util.Map;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.MessBean;
import torbeto.com.mentorx.p.bean.TACommentBean;
import torbeto.com.mentorx.p.bean.TAFeedbackDetailBean;
import torbeto.com.mentorx.p.bean.TkMessageBean;
import torbeto.com.mentorx.p.constract.TeachActionConetntConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;
import torbeto.com.mentorx.utils.ToastUtil;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Part;

import rx.Subscription;
import rx.functions.Action1;

public class TeachActionContentPresenter extends RxPresenter<TeachActionConetntConstract.Ui> implements TeachActionConetntConstract.Presenter {

    /**
     * Assigned once by the injected constructor and used by every request method below.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public TeachActionContentPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void fetchActionDetailInfoRequest(String serverCode, String json) {
        mView.showLoading();
        Subscription subscribe = mRetrofitHelper.fetchResourcesRequestStr(serverCode, json)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String json) {
                        mView.hidLoading();
                        mView.fetchADetailInfoRequestSuccess(json);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hidLoading();
                    }
                });
        addSubscrebe(subscribe);
    }

    @Override
    public void fetchMemberFeedbackRequest(String serverCode, String json) {
        mView.showLoading();
        Subscription subscribe = mRetrofitHelper.fetchResourcesRequestStr(serverCode, json)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String json) {
                        mView.hidLoading();
                        TAFeedbackDetailBean bean = GsonUtils.json2Bean(json, TAFeedbackDetailBean.class);
                        // All three levels are checked before use. If any of them is null, the
                        // callback is skipped and loading has already been hidden one line above.
                        if (bean != null && bean.body != null && bean.body.content != null) {
                            mView.fetchMemberFeedbackRequestSuccess(bean.body.content);
                        }
                    }
                },new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hidLoading();
                        // On failure this shows a toast only; no view error method is called.
                        ToastUtil.show("网络未连接,活动内容加载失败!");
                    }
                });
        addSubscrebe(subscribe);
    }

    @Override
    public void submitFeedbackRequest(String serverCode, String json) {
        // No loading indicator is shown for submit or the comment write calls, so their callbacks
        // have nothing to hide.
        Subscription subscribe = mRetrofitHelper.fetchResourcesRequestStr(serverCode, json)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String json) {
                        // Success means only that a non-null string came back. The content of the
                        // string is not examined.
                        if (json != null) {
                            mView.submitFeedbackRequestSuccess();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The submit failure notifies the view. The comment push, reply and
                        // delete failures show a toast only.
                        mView.requestFail();
                        ToastUtil.show("网络未连接,提交反馈失败!");
                    }
                });
        addSubscrebe(subscribe);
    }

    @Override
    public void commentPushRequest(String serverCode, String json) {
        Subscription subscribe = mRetrofitHelper.fetchResourcesRequestStr(serverCode, json)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String json) {
                        // Same success rule as submit: any non-null response counts.
                        if (json != null) {
                            mView.commentPushRequestSuccess();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.show("网络未连接,发表评论失败!");
                    }
                });
        addSubscrebe(subscribe);
    }

    @Override
    public void commentReplyRequest(String serverCode, String json) {
        Subscription subscribe = mRetrofitHelper.fetchResourcesRequestStr(serverCode, json)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String json) {
                        if (json != null) {
                            mView.commentReplyRequestSuccess();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.show("网络未连接,回复评论失败!");
                    }
                });
        addSubscrebe(subscribe);
    }

    @Override
    public void commentDelRequest(String serverCode, String json) {
        Subscription subscribe = mRetrofitHelper.fetchResourcesRequestStr(serverCode, json)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String json) {
                        // After a delete, the view is told only that it succeeded. The response is
                        // not parsed, so no updated comment data comes with it.
                        if (json != null) {
                            mView.commentDelRequestSuccess();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.show("网络未连接,删除评论失败!");
                    }
                });
        addSubscrebe(subscribe);
    }

    @Override
    public void fetchMoreCommentRequest(String serverCode, String json) {
        // Comment paging reuses the same generic request method. Which comments come back is
        // decided entirely by the serverCode and json arguments.
        mView.showLoading();
        Subscription subscribe = mRetrofitHelper.fetchResourcesRequestStr(serverCode, json)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String json) {
                        mView.hidLoading();
                        // Parsed into TACommentBean. Its body.content list is handed to
                        // fetchCommentSuccess only when every level is present.
                        TACommentBean bean = GsonUtils.json2Bean(json, TACommentBean.class);
                        if (bean != null && bean.body != null && bean.body.content != null) {
                            mView.fetchCommentSuccess(bean.body.content);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.show("网络未连接,评论加载失败!");
                        // Unlike the other comment calls, this failure also notifies the view,
                        // through fetchCommentFail, after the toast.
                        mView.fetchCommentFail();
                    }
                });
        addSubscrebe(subscribe);
    }
    /**
     * 文件上传
     * @param maps
     * @param file
     */
    @Override
    public void myUpLoadPicureSource(Map<String, RequestBody> maps, @Part MultipartBody.Part file) {
        // maps carries the named text parts and file carries the multipart file part, both okhttp
        // types that are passed straight to the helper. The parsed TkMessageBean is forwarded only
        // when it is non-null.
        Subscription subscribe =  mRetrofitHelper.myUpLoadPicureSourceRequestStr(maps, file)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.d("---个人资源中心 我的上传---"+s);
                        TkMessageBean bean= GsonUtils.json2Bean(s,TkMessageBean.class);
                        if (bean!=null){
                            mView.myUpLoadPicureSourceSucess(bean);
                        }
                    }
                }, new Action1<Throwable>() {
                            // An error action is still supplied because in RxJava 1, subscribing
                            // with only an onNext action throws OnErrorNotImplementedException
                            // when an error arrives. Here failures produce no view callback.
                            @Override
                            public void call(Throwable throwable) {
                            }
                        });
        addSubscrebe(subscribe);
    }

    /**
     * 文件上传
     */
    @Override
    public void myUpLoadPicureSource1(String pathType, String name, String size, String type) {
        // Sends pathType, name, size and type as plain strings. Unlike the other two upload calls,
        // the parsed MessBean is passed on without a null check.
        Subscription subscribe = mRetrofitHelper.myUpLoadPicureSource1RequestStr(pathType, name, size, type)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        MessBean bean = GsonUtils.json2Bean(s, MessBean.class);
                        mView.myUpLoadPicureSource1Sucess(bean);
                        L.d("---个人资源中心 我的上传11111---"+s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failure goes to requestFail, the same view method that
                        // submitFeedbackRequest uses.
                        mView.requestFail();
                    }
                });
        addSubscrebe(subscribe);

    }
    /**
     * 文件上传
     */
    @Override
    public void myUpLoadPicureSource2(String name, String size, String token) {
        // Takes name, size and token. Like myUpLoadPicureSource, it forwards a TkMessageBean only
        // when non-null, and on error it calls requestFail.
        Subscription subscribe = mRetrofitHelper.myUpLoadPicureSourceRequestStr2(name, size, token)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.d("---个人资源中心 我的上传222---"+s);
                        TkMessageBean bean= GsonUtils.json2Bean(s,TkMessageBean.class);
                        if (bean!=null){
                            mView.myUpLoadPicureSource2Sucess(bean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.requestFail();
                    }
                });
        addSubscrebe(subscribe);
    }

}
