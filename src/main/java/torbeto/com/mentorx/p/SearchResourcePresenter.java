/*
 * Loads the filter options for a resource search screen: two XueDuan lists, subjects and file
 * formats. The XueDuan requests use the untyped xGetStr and xGetStr1 calls, are parsed here with
 * GsonUtils, and only ret 200 replies reach the view. Subjects and file formats arrive already
 * typed as SubjectBean and FileStyleBean and are passed on as received, with Fail reported on
 * errors. Each request's Subscription is handed to the base presenter through addSubscrebe.
 */
package torbeto.com.mentorx.p;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.FileStyleBean;
import torbeto.com.mentorx.p.bean.SubjectBean;
import torbeto.com.mentorx.p.bean.XueDuan2Bean;
import torbeto.com.mentorx.p.bean.XueDuanBean;
import torbeto.com.mentorx.p.constract.SearchResourceConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.ToastUtil;

import rx.Subscription;
import rx.functions.Action1;

public class SearchResourcePresenter extends RxPresenter<SearchResourceConstract.Ui> implements SearchResourceConstract.Presenter{

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public SearchResourcePresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void getXueduan(Context context) {
        // findTree is always sent as "1", and areaId comes from the stored cityCode.
        Map<String, String> map = new HashMap<>();
        map.put("findTree", "1");
        // When no cityCode has been stored, the default "-1" is sent as areaId. The cast throws
        // ClassCastException if the stored value is not a String.
        String aa = (String) SPUtils.get(context, "cityCode", "-1");
        map.put("areaId", aa);
        Subscription rxSubscription = mRetrofitHelper.xGetStr(map)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // A null bean leaves the view untouched; a ret other than 200 shows the
                        // server message as a toast, e.g. ret 404 with message "x" shows "x".
                        XueDuanBean bean = GsonUtils.json2Bean(s, XueDuanBean.class);
                        if (bean !=null ) {
                            if (bean.ret==200){
                                mView.setXueDuan(bean.data);
                            }else {
                                ToastUtil.shortShow("" + bean.message);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors are logged with getLocalizedMessage and are not reported to the
                        // view.
                        L.e("学段  ee"+throwable.getLocalizedMessage());
                    }
                });
        addSubscrebe(rxSubscription);
    }

    /**
     * Sends the three ids as levelId, subjectId and versionId through xGetStr1, with its boolean
     * argument set to true.
     */
    @Override
    public void getXueduan2(String levelId, String subjectId, String versionId) {
        Map<String, String> param = new HashMap<>();
        param.put("levelId",levelId);
        param.put("subjectId",subjectId);
        param.put("versionId",versionId);
        // Logs the whole parameter map before sending, in HashMap iteration order, such as
        // {subjectId=2, levelId=1, versionId=3}.
        L.e("madao","param =  "+param.toString());
        Subscription rxSubscription = mRetrofitHelper.xGetStr1(param,true)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        XueDuan2Bean bean = GsonUtils.json2Bean(s, XueDuan2Bean.class);
                        if (bean!= null){
                            // Only ret 200 reaches setXuDuan2; any other code is dropped without a
                            // toast, unlike getXueduan.
                            if (bean.ret ==200){
                                mView.setXuDuan2(bean.data);
                            }
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        L.e("madao","getXueduan2 ee-->  "+throwable.getLocalizedMessage());
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void getXueduan3(String userId, String showGrade) {

    }

    /**
     * RetrofitHelper already yields a SubjectBean, so no ret check is made here and each emitted
     * bean reaches the view.
     */
    @Override
    public void getSubject(String level_id) {
        Subscription rxSubscription = mRetrofitHelper.get_subject(level_id)
                .compose(RxUtil.<SubjectBean>rxSchedulerHelper())
                .subscribe(new Action1<SubjectBean>() {
                    @Override
                    public void call(SubjectBean subject_bean) {

                        // Succes is signalled before setSubject, so the view learns the request
                        // worked before it receives the data.
                        mView.Succes();
                        mView.setSubject(subject_bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Fail is the only error signal; the throwable itself is not logged.
                        mView.Fail();

                    }
                });
        addSubscrebe(rxSubscription);


    }

    /**
     * Calls showLoading, then asks for file formats for the token and pid. The bean goes to
     * setFileStyle as received, and any error calls Fail.
     */
    @Override
    public void getFileFormat(String token, String pid) {
        mView.showLoading();
        Subscription rxSubscription = mRetrofitHelper.file_style(token,pid)
                .compose(RxUtil.<FileStyleBean>rxSchedulerHelper())
                .subscribe(new Action1<FileStyleBean>() {
                    @Override
                    public void call(FileStyleBean bean) {
                        mView.setFileStyle(bean);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    mView.Fail();

                    }
                });
        addSubscrebe(rxSubscription);
    }
}
