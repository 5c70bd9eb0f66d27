/*
 * Requests the exam score list for a grade, class, course and exam and passes it to the view.
 * RetrofitHelper.fetchScroreList already yields a typed ExamScoreListBean, so no JSON parsing
 * happens in this class. There is no loading indicator, and the error callback has an empty body,
 * so on failure the view gets no call at all. The Subscription goes to the base presenter through
 * addSubscrebe.
 */
package torbeto.com.mentorx.p;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.ExamScoreListBean;
import torbeto.com.mentorx.p.constract.TExamAnalysisConstract;
import torbeto.com.mentorx.utils.RxUtil;

import rx.Subscription;
import rx.functions.Action1;

public class TExamAnalysisPresenter extends RxPresenter<TExamAnalysisConstract.Ui> implements TExamAnalysisConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public TExamAnalysisPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void fetchScoreList(String gradeName, String className, String courseName, String examName, String classId, String examinationId) {
        // All six arguments go to fetchScroreList in the order received, so the names and the ids
        // of the class and the exam are sent together.
        Subscription subscribe = mRetrofitHelper.fetchScroreList(gradeName, className, courseName, examName, classId, examinationId)
                .compose(RxUtil.<ExamScoreListBean>rxSchedulerHelper())
                .subscribe(new Action1<ExamScoreListBean>() {
                    @Override
                    public void call(ExamScoreListBean examScoreListBean) {
                        // The bean reaches the view as delivered, with no status check before
                        // fetchScoreListSuccess.
                        mView.fetchScoreListSuccess(examScoreListBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
        addSubscrebe(subscribe);
    }
}
