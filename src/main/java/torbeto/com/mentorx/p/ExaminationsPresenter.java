/*
 * Requests exam lists and teaching info through RetrofitHelper and hands the raw response strings
 * to the ExaminationsConstract view. Each request is composed with RxUtil.rxSchedulerHelper(),
 * subscribed with a success and an error callback, and registered through the base class's
 * addSubscrebe. Neither method parses the response.
 */
package torbeto.com.mentorx.p;

import android.util.Log;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.constract.ExaminationsConstract;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;

import rx.functions.Action1;

public class ExaminationsPresenter extends RxPresenter<ExaminationsConstract.Ui> implements ExaminationsConstract.Presenter{
    /**
     * Set once by the injected constructor and used by both request methods.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public ExaminationsPresenter(RetrofitHelper RetrofitHelper) {
        this.mRetrofitHelper = RetrofitHelper;
    }

    /**
     * All six arguments go to getExam_list in the same order. On success the string is passed on
     * without calling hidLoading; on error only hidLoading runs and the error is logged, so the
     * view gets no result callback.
     */
    @Override
    public void getExamList(int pageNo, int pagesize, String schoolId, String gradeName, String classId, String courseId) {
        addSubscrebe(mRetrofitHelper.getExam_list(pageNo,pagesize,schoolId,gradeName,classId,courseId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
            @Override
            public void call(String exam_list_str) {
                mView.success_examList(exam_list_str);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                mView.hidLoading();
                L.e("getExamList"+throwable.toString());
            }
        }));
    }

    @Override
    public void choseTeachingInfo(String uid) {
        addSubscrebe(mRetrofitHelper.findTeachingInfoById(uid)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                       mView.hidLoading();
                        Log.i("brouse",s+"brouseme"+s);
                        mView.choseTeachingInfoSuccess(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hidLoading();
                       L.e("findTeachingInfo"+throwable.toString());
                    }
                }));

    }
}
