/*
 * Presenter for the collected-and-shared resources list. collectAndShareRequest loads the list,
 * syncStatusRquest changes a resource's sync status and deleteResByIds deletes one, all through
 * RetrofitHelper.fetchResourcesRequestStr with different service ids and JSON. The list is parsed
 * with GsonUtils into CollectAndShareBean, while the two row actions read body.content.state by
 * hand with org.json and report the row position when it is "200". The list request uses slot 1 of
 * Constants.my_Resource_change_type, and MyUploadPresenter uses slot 0 of the same array for the
 * same purpose.
 */
package torbeto.com.mentorx.p.fragmentp;

import javax.inject.Inject;

import torbeto.com.mentorx.App.Constants;
import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.CollectAndShareBean;
import torbeto.com.mentorx.p.constract.fragmentc.ShareConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

public class SharePresenter extends RxPresenter<ShareConstract.Ui> implements ShareConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public SharePresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }

    /*进入ui页面加载到数据*/
    @Override
    public void collectAndShareRequest(String serviceId, String json_head) {

        // Unlike the two row actions below, this list request shows no loading indicator.
        addSubscrebe(mRetrofitHelper.fetchResourcesRequestStr(serviceId,json_head)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag","===SharePresenter=收藏与共享的列表请求===="+s);
                        CollectAndShareBean collectAndShareBean= GsonUtils.json2Bean(s,CollectAndShareBean.class);
                        // An empty list with slot 1 at 0 shows the no-result screen. Otherwise the
                        // flag is cleared and the list goes to requestSuccess. For example, with
                        // the flag at 1 and zero items, requestSuccess gets an empty list and the
                        // flag ends at 0.
                        if (collectAndShareBean.body.content.list.size() == 0 && Constants.my_Resource_change_type[1]==0){
                            mView.uploadRequestNoResult();
                        }else{
                            /*请求成功后,清除刷新*/
                            Constants.my_Resource_change_type[1] = 0;
                            mView.requestSuccess(collectAndShareBean.body.content.list);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Clearing slot 1 on failure too keeps one failed refresh from forcing the
                        // list path on a later response.
                        Constants.my_Resource_change_type[1]= 0 ;
                        mView.requestFaile();
                        L.e("tag","===SharePresenter=收藏与共享请求失败===="+throwable.getMessage());
                    }
                }));

    }

    /*同步状态修改*/
    @Override
    public void syncStatusRquest(String serviceId, String json_p, final int position) {
        // hidLoading is reached on every outcome below: after the state check, in the
        // JSONException handler and in the error callback.
        mView.showLoading();
        addSubscrebe(mRetrofitHelper.fetchResourcesRequestStr(serviceId,json_p)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag","===============收藏与共享========侧滑删除"+s);
                        try {
                            // deleteFaile only makes the swipe buttons clickable again, so every
                            // answer calls it.
                            mView.deleteFaile();
                            JSONObject jsonObject = new JSONObject(s);
                            JSONObject body = jsonObject.getJSONObject("body");
                            // A missing body, content or state key throws JSONException, which
                            // skips the success callback but still hides the loading indicator.
                            String state = body.getJSONObject("content").getString("state");
                            if (state.equals("200")){
                                // position is the index captured when the action started and is
                                // passed back unchanged, so it only matches if the view's rows
                                // have not shifted meanwhile.
                                mView.syncStatusRquestSucees(position);
                            }
                            mView.hidLoading();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mView.hidLoading();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.deleteFaile();
                        mView.hidLoading();
                    }
                }));
    }

    /*删除资源*/
    @Override
    public void deleteResByIds(String serviceId, String json_p, final int position) {
        mView.showLoading();
        // Deletion uses the same fetch call as syncing, so only serviceId and json_p tell the two
        // requests apart.
        addSubscrebe(mRetrofitHelper.fetchResourcesRequestStr(serviceId,json_p)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag","===============收藏与共享========侧滑删除"+s);
                        try {
                            // deleteFaile only makes the swipe buttons clickable again, so every
                            // answer calls it.
                            mView.deleteFaile();
                            JSONObject jsonObject = new JSONObject(s);
                            JSONObject body = jsonObject.getJSONObject("body");
                            // The state handling is the same as in syncStatusRquest, and only the
                            // success callback differs: a "200" state calls deleteResByIdsSucees
                            // with the captured position.
                            String state = body.getJSONObject("content").getString("state");
                            if (state.equals("200")){
                                mView.deleteResByIdsSucees(position);
                            }
                            mView.hidLoading();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mView.hidLoading();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.deleteFaile();
                        mView.hidLoading();
                    }
                }));
    }
}
