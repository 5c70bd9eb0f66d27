/*
 * Sends six kinds of request through RetrofitHelper.fetchResourcesRequestStr, each with a service
 * id and a parameter string, and reports replies to the attached view. Each request method applies
 * RxUtil.rxSchedulerHelper, subscribes with a success Action1 and an error Action1, and hands the
 * Subscription to addSubscrebe from RxPresenter. The resource and comment-list handlers parse JSON
 * with GsonUtils and also write static Constants fields that other code can read. The other four
 * call the view for any non-null reply. A failed request is only logged, so the view gets no
 * callback for it.
 */
package torbeto.com.mentorx.p;

import javax.inject.Inject;

import torbeto.com.mentorx.App.Constants;
import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.CommentsBean;
import torbeto.com.mentorx.p.bean.VideoPalyerBean;
import torbeto.com.mentorx.p.constract.VideoPlayerConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;
import torbeto.com.mentorx.utils.ToastUtil;

import rx.Subscription;
import rx.functions.Action1;

public class VideoPlayerPrsenter extends RxPresenter<VideoPlayerConstract.Ui> implements VideoPlayerConstract.Presenter {
    /**
     * The only collaborator used for network calls. It is set once through the constructor.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public VideoPlayerPrsenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void findByResIdRequest(String serviceCode, String paramet) {
        // Flow: the request string goes out, the reply string comes back on the schedulers
        // RxUtil.rxSchedulerHelper sets, and then it is parsed and passed to the view.
        Subscription rxSubscription = mRetrofitHelper.fetchResourcesRequestStr(serviceCode, paramet)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag", "==============资源详情播放的地址==========" + s);
                        if (s != null) {
                            VideoPalyerBean fetchNewsListBeen = null;
                            // The parse is wrapped so that malformed JSON shows
                            // ToastUtil.serverError and leaves fetchNewsListBeen null. The check
                            // below then skips the view callback.
                            try {
                                fetchNewsListBeen = GsonUtils.json2Bean(s, VideoPalyerBean.class);
                            } catch (Exception e) {
                                ToastUtil.serverError();
                            }
                            // Each link in body.content is checked before content is used, so a
                            // reply without a body or content produces no callback.
                            if (fetchNewsListBeen != null && fetchNewsListBeen.body != null && fetchNewsListBeen.body.content != null) {
                                // share_resourcce is cleared when the reply has no shareResource,
                                // so a previous resource's share data does not carry over.
                                // share_name is not cleared in that branch and keeps its last
                                // value.
                                if (fetchNewsListBeen.body.content.shareResource != null) {
                                    Constants.share_resourcce = fetchNewsListBeen.body.content.shareResource;
                                    Constants.share_name = fetchNewsListBeen.body.content.resourceInfo.result.title;
                                } else {
                                    Constants.share_resourcce = null;
                                }
                                // The view is called after Constants is updated, so view code that
                                // reads Constants sees this reply's values.
                                mView.findByResIdRequestSuccess(fetchNewsListBeen.body.content);

                            }
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The error path only logs the throwable. No toast is shown and the view
                        // is not told.
                        L.e("tag", "==============throwable==========" + throwable.toString());
                    }
                });
        // Registered with RxPresenter so the presenter keeps track of this subscription.
        addSubscrebe(rxSubscription);
    }

    @Override
    public void findUserCommentsRequest(final String serviceId, String parameter) {
        Subscription rxSubscription = mRetrofitHelper.fetchResourcesRequestStr(serviceId, parameter)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag", "==============资源详情-->品论列表==========" + s);
                        if (s != null) {

                            // Maps the reply onto CommentsBean. A null result or a missing body or
                            // content skips both steps below.
                            CommentsBean commentsBean = GsonUtils.json2Bean(s, CommentsBean.class);
                            if (commentsBean != null && commentsBean.body != null && commentsBean.body.content != null) {
                                // pl_content is written only when content is present; otherwise it
                                // keeps the value from the previous successful call.
                                Constants.pl_content = commentsBean.body.content.commentsCont;
                                mView.findUserCommentsRequestSuccess(commentsBean.body.content);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        L.e("tag", "==============资源详情-->品论列表==========" + throwable.getMessage());
                    }
                });
        addSubscrebe(rxSubscription);
    }

    /**
     * 收藏
     */
    @Override
    public void findsaveCollectRequest(String serviceId, String parameter) {
        Subscription rxSubscription = mRetrofitHelper.fetchResourcesRequestStr(serviceId, parameter)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag", "==============资源详情-->收藏==========" + s);
                        // The reply text is not examined beyond this null check, so any non-null
                        // string counts as success.
                        if (s != null) {

                            mView.findsaveCollectRequestSuccess();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        L.e("tag", "==============资源详情-->收藏==========" + throwable.getMessage());
                    }
                });
        addSubscrebe(rxSubscription);

    }

    /**
     * 回复品论
     */
    @Override
    public void findreplyCommentsRequest(String serviceId, String parameter) {
        Subscription rxSubscription = mRetrofitHelper.fetchResourcesRequestStr(serviceId, parameter)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag", "==============资源详情-->回复评论==========" + s);
                        // As with collecting, any non-null reply reaches the view unparsed.
                        if (s != null) {

                            mView.findreplyCommentsRequestSuccess();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        L.e("tag", "==============资源详情-->回复品论==========" + throwable.getMessage());
                    }
                });
        addSubscrebe(rxSubscription);
    }

    /**
     * 发表评论
     */

    @Override
    public void findSaveCommentsRequest(final String serviceId, String parameter) {

        Subscription rxSubscription = mRetrofitHelper.fetchResourcesRequestStr(serviceId, parameter)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag", "==============资源详情-->发表评论==========" + s);
                        if (s != null) {

                            // The view is told only that a reply arrived. No comment data is
                            // passed, so the view has to fetch or build the list itself.
                            mView.findSaveCommentsRequestSuccess();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        L.e("tag", "==============资源详情-->发表品论==========" + throwable.getMessage());
                    }
                });
        addSubscrebe(rxSubscription);
    }

    /**
     * 删除评论
     */

    @Override
    public void findDeleteCommentsRequest(final String serviceId, String parameter,final int postion) {

        // postion is not sent with the request; it is final so the anonymous Action1 can capture
        // it and hand it back unchanged to findDeleteCommentsRequestSuccess.
        Subscription rxSubscription = mRetrofitHelper.fetchResourcesRequestStr(serviceId, parameter)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag", "==============资源详情-->删除评论==========" + s);
                        if (s != null) {

                            mView.findDeleteCommentsRequestSuccess(postion);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        L.e("tag", "==============资源详情-->删除品论==========" + throwable.getMessage());
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
