/*
 * Fetches the student list for one school, grade, class and course and shows it on the view. The
 * JSON reply is parsed into StudentConditionBean. Only a bean whose ret equals 1 reaches updateUi;
 * any other value shows a toast instead. The loading indicator is raised before the request and
 * hidden in both callbacks.
 */
package torbeto.com.mentorx.p;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.StudentConditionBean;
import torbeto.com.mentorx.p.constract.StudentConditionConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.RxUtil;
import torbeto.com.mentorx.utils.ToastUtil;

import android.util.Log;

import rx.functions.Action1;

public class StudentConditionPresenter extends RxPresenter<StudentConditionConstract.Ui> implements StudentConditionConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;
    @Inject
    public StudentConditionPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void requestStudentInfo(String schoolId, String gradeName, String classId, String courseId) {
        // The four filters are forwarded in the same order to findStudentList; there is no check
        // here for null or empty values.
        mView.showLoading();
        addSubscrebe(mRetrofitHelper.findStudentList(schoolId,gradeName,classId,courseId)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        StudentConditionBean studentConditionBean = GsonUtils.json2Bean(s, StudentConditionBean.class);
                        // The indicator is hidden before the ret check, so it clears on both
                        // branches.
                        mView.hidLoading();
                        // ret works as the server's status flag: with ret 1 the bean goes to the
                        // view; with ret 0, for example, only the toast appears and the view keeps
                        // whatever it showed before.
                        if (studentConditionBean.ret == 1) {
                            mView.updateUi(studentConditionBean);
                        } else {
                            ToastUtil.show("服务器数据异常");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed request hides the loader and tells the user.
                        Log.e("StudentConditionPresenter", "findStudentList failed", throwable);
                        mView.hidLoading();
                        ToastUtil.show("网络请求失败");
                    }
                }));
    }
}
