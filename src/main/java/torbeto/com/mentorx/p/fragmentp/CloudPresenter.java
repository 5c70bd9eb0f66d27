/*
 * Runs cloud-sync requests through RetrofitHelper.fetchResourcesRequestStr and reports the
 * outcomes to the CloudConstract view. synCloudRequest parses the JSON reply with GsonUtils into a
 * list for the view. It shares slot 2 of the static Constants.my_Resource_change_type array with
 * other code and sets that slot to 0 on each path that reports a list or no result.
 * deleteResourceSyncByIds sends a delete request and tells the view which position to drop. Both
 * subscriptions go through addSubscrebe.
 */
package torbeto.com.mentorx.p.fragmentp;

import javax.inject.Inject;

import torbeto.com.mentorx.App.Constants;
import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.SyncCloudBean;
import torbeto.com.mentorx.p.constract.fragmentc.CloudConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;

import rx.functions.Action1;

public class CloudPresenter  extends RxPresenter<CloudConstract.Ui> implements CloudConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;
    @Inject
    public CloudPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }


    /**
     * 同步到云课堂请求数据
     * @param env_input_code
     * @param data_input
     */
    @Override
    public void synCloudRequest(String env_input_code, String data_input) {
        // The raw reply is logged before parsing. If parsing gives a null bean, the view gets
        // requestFaile.
        addSubscrebe(mRetrofitHelper.fetchResourcesRequestStr(env_input_code, data_input).compose(RxUtil.<String>rxSchedulerHelper()).subscribe(new Action1<String>() {
            @Override
            public void call(String str) {

                L.e("tag","========同步到云课堂的列表请求数据=========="+str);
                SyncCloudBean bean = GsonUtils.json2Bean(str, SyncCloudBean.class);
                if (bean==null){
                    mView.requestFaile();
                }else {

                    // A missing or empty list ends with uploadRequestNoResult while
                    // my_Resource_change_type[2] is 0, or when body or content is missing. Otherwise
                    // it falls through to the reset below.
                    if (bean.body==null || bean.body.content==null || bean.body.content.list==null || bean.body.content.list.size()==0) {
                        // Example: take an empty list with body and content present and slot 2
                        // equal to 1. This test fails, so slot 2 becomes 0 and requestSuccess
                        // receives the empty list. With slot 2 already at 0, the view gets
                        // uploadRequestNoResult instead.
                        if (Constants.my_Resource_change_type[2]==0 || bean.body==null || bean.body.content==null){

                            Constants.my_Resource_change_type[2]=0;
                            mView.uploadRequestNoResult();
                            return;
                        }
                    }
                    //重置修改的状态
                   Constants.my_Resource_change_type[2]=0 ;
                    mView.requestSuccess(bean.body.content.list);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Constants.my_Resource_change_type[1]=0;
                mView.requestFaile();
            }
        }));

    }

    /**
     * 添加到收藏接口
     * @param urlKey
     * @param params
     */
    @Override
    public void addResourceFavoritesRequest(String urlKey, String params) {

    }

    /**
     * 删除同步云课堂信息判断从云课堂删除
     * @param urlKey
     * @param params
     */
    @Override
    public void deleteResourceSyncByIds(String urlKey, String params, final int position) {
        // Any reply counts as success, because the body is only logged. The position is handed
        // back unchanged so the view knows which row to remove. Both outcomes end with setclick
        // and hidLoading.
        mView.showLoading();
        addSubscrebe(mRetrofitHelper.fetchResourcesRequestStr(urlKey, params).compose(RxUtil.<String>rxSchedulerHelper()).subscribe(new Action1<String>() {
            @Override
            public void call(String str) {

                mView.setclick();
                mView.deleteResourceSyncByIdsSuccess(position);
                L.e("tag","=============="+"同步云课堂删除成功"+str);

                mView.hidLoading();

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                mView.setclick();
                mView.hidLoading();
            }
        }));
    }

}
