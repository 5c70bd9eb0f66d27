/*
 * Presenter for a CreateTestSubjectConstract.Ui view that keeps the RetrofitHelper passed to its
 * @Inject constructor, which CreateTestSubjectPresenter_Factory calls with a helper from its
 * provider.
 */
package torbeto.com.mentorx.p;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.constract.CreateTestSubjectConstract;

public class CreateTestSubjectPresenter extends RxPresenter<CreateTestSubjectConstract.Ui> implements CreateTestSubjectConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public CreateTestSubjectPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void link1(String serverID, String attr) {
    }

   
}
