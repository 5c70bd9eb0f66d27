/*
 * Drives the user's uploaded-resources list. uploadRequest fetches the list as a raw JSON string,
 * parses it with GsonUtils and routes it to the view, while deleteByIdsRequest sends a delete and
 * reports the row position back. Both requests show the loading indicator first and hide it in
 * their callbacks. uploadRequest reads and clears slot 0 of the static array
 * Constants.my_Resource_change_type, and a nonzero value there sends even an empty result down the
 * list path.
 */
package torbeto.com.mentorx.p.fragmentp;

import javax.inject.Inject;

import torbeto.com.mentorx.App.Constants;
import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.ResourcesUploadBean;
import torbeto.com.mentorx.p.constract.fragmentc.MyUploadConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;

import rx.Subscription;
import rx.functions.Action1;

public class MyUploadPresenter extends RxPresenter<MyUploadConstract.Ui> implements MyUploadConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public MyUploadPresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }

    /*第一个页面的请求数据*/
    @Override
    public void uploadRequest(String serverId, String params) {
        mView.showLoading();
        Subscription rxSubscription = mRetrofitHelper.fetchMyUploadRequestStr(serverId, params)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                               @Override
                               public void call(String s) {
                                   mView.hidLoading();
                                   L.e("brouse", "brouse" + s);
                                   // If parsing yields null, the check below skips every other
                                   // view callback, and only the hidLoading call above takes
                                   // effect.
                                   ResourcesUploadBean resourcesUploadBean = GsonUtils.json2Bean(s, ResourcesUploadBean.class);
                                   if (resourcesUploadBean != null) {
                                       // Success means the string state "200" in body.content, and
                                       // any other state goes to uploadRequestFaile. On success
                                       // the file count reaches the view before the list or the
                                       // empty screen.
                                       if (resourcesUploadBean.getBody().getContent().getState().equals("200")) {
                                           /*设置文件数量*/
                                           mView.setNum(resourcesUploadBean);
                                           /*获取到的资源列表为空,则显示无资源界面,反之则开始展示*/
                                           if (resourcesUploadBean.getBody().getContent().getResult().getData().getResult().getResult().getList().size() == 0
                                                   && Constants.my_Resource_change_type[0] == 0) {
                                               // Reached only when the list is empty and slot 0 is
                                               // 0. For example, an empty list with the flag at 1
                                               // takes the else branch instead: the flag is reset
                                               // to 0 and the empty list goes to
                                               // uploadRequestSucces rather than the no-result
                                               // screen.
                                               mView.uploadRequestNoResult();
                                           } else {
                                               // Resetting the flag before delivering means the
                                               // forced path applies to one response only, so the
                                               // next empty result shows the no-result screen
                                               // again.
                                               Constants.my_Resource_change_type[0] = 0;
                                               mView.uploadRequestSucces(resourcesUploadBean.getBody().getContent().getResult().getData().getResult().getResult().getList());
                                           }
                                       } else {
                                           mView.uploadRequestFaile();
                                       }
                                   }
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   try {
                                       mView.hidLoading();
                                       /*判断资源数据结果后取消对应的刷新状态*/
                                       Constants.my_Resource_change_type[0] = 0;
                                       L.e("tag", "========我的上传=============" + throwable.getMessage());
                                       mView.uploadRequestFaile();
                                   } catch (Exception e) {

                                   }

                               }
                           }
                );
        addSubscrebe(rxSubscription);
    }


    /*删除请求*/
    @Override
    public void deleteByIdsRequest(String serviceId, String params, final int position) {
        mView.showLoading();
        // Uses the same RetrofitHelper call that SharePresenter uses, so only serviceId and params
        // distinguish this delete from other operations.
        Subscription rxSubscription = mRetrofitHelper.fetchResourcesRequestStr(serviceId, params)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                               @Override
                               public void call(String s) {
                                   // The response body is not parsed, so every delivered response
                                   // removes the row at the captured position, and only a thrown
                                   // error reaches deleteFaile.
                                   mView.deleteByIdsRequestSucces(position);
                                   L.e("tag", "==============同步云课堂删除成功" + s);
                                   mView.hidLoading();
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   /*资源状态更改=>云课堂  失败*/
                                   mView.deleteFaile();
                                   mView.hidLoading();
                               }
                           }
                );
        addSubscrebe(rxSubscription);

    }
}
