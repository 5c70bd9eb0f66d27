/*
 * Sends a student resource update through fetchResourcesRequestStr and reports the server's
 * message text to the ModificationConstract view via uploadResourcesSuccess.
 */
package torbeto.com.mentorx.p;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.constract.ModificationConstract;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

public class ModificationPresenter extends RxPresenter<ModificationConstract.Ui> implements ModificationConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public ModificationPresenter(RetrofitHelper RetrofitHelper) {
        this.mRetrofitHelper = RetrofitHelper;
    }

    @Override
    public void updateStuUpload(String updateStu_serviceId, String updateStu_param) {
        // Service id and params come from the caller unchanged.
        addSubscrebe(mRetrofitHelper.fetchResourcesRequestStr(updateStu_serviceId,updateStu_param)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                L.e("tag","======学生上传========="+"修改资源"+s);

                try {
                    // getJSONObject and getString throw JSONException when body, content or
                    // message is missing or of the wrong type; that is caught and printed, and
                    // uploadResourcesSuccess is not called.
                    JSONObject jsonObject = new JSONObject(s);
                     String message = jsonObject.getJSONObject("body").getJSONObject("content").getString("message");
                    mView.uploadResourcesSuccess(message);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Action1<Throwable>() {
            // The error callback is empty, so a failed request leaves the view without any
            // callback or log.
            @Override
            public void call(Throwable throwable) {

            }
        }));
    }
}
