/*
 * initEventAndData gives the list a vertical linear layout. Each onResume requests today's records
 * for the class id stored under "classId", so returning to the tab reloads them. An answer with
 * ret 200 and a list puts a new adapter on the list; any other answer and every failure leave the
 * last rows on screen. The class implements the shared attendance contract, so the history
 * callbacks arrive here too and are ignored.
 */
package torbeto.com.mentorx.u.BanPaiFragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import torbeto.com.mentorx.BanPaiAdapter.TodayAttenDance_Adapter;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.BaseFragment;
import torbeto.com.mentorx.p.BanPaiBean.HistoryAttenDanceBean;
import torbeto.com.mentorx.p.BanPaiBean.TodayAttenDanceBean;
import torbeto.com.mentorx.p.BanPaiPresenter.TodayAttenDancePresenter;
import torbeto.com.mentorx.p.constract.BanPaiConstract.TodayAttenDanceConstract;
import torbeto.com.mentorx.utils.SPUtils;

/**
 * 出勤统计 - 今日出勤：每个学生今天是正常、缺勤、早退还是迟到。
 * Reloaded for the stored class id every time the tab resumes.
 */
public class TodayAttenDance_Fragment extends BaseFragment<TodayAttenDancePresenter> implements TodayAttenDanceConstract.Ui {

    RecyclerView todayattendance_recyclerview;
    String classId;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    public TodayAttenDance_Fragment() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.todayattendance_fragment_layout;
    }

    @Override
    protected void initEventAndData() {
        todayattendance_recyclerview = (RecyclerView) mView.findViewById(R.id.todayattendance_recyclerview);
        // This is set before any adapter arrives, because a RecyclerView with no layout manager
        // lays out no rows.
        todayattendance_recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void onResume() {
        super.onResume();
        classId = (String) SPUtils.get(mContext, "classId", "");
        // "3" asks for a class (2 a grade, 1 a school).
        mPresenter.selectTodayChuqinRequest(classId, "3");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    @Override
    public void selectTodayChuqinRequestSucess(TodayAttenDanceBean todayAttenDanceBean) {
        if (todayAttenDanceBean.getRet() == 200 && todayAttenDanceBean.getList() != null) {
            // Each good answer builds a fresh adapter, which replaces the previous rows.
            todayattendance_recyclerview.setAdapter(new TodayAttenDance_Adapter(mContext, todayAttenDanceBean.getList()));
        }
    }

    @Override
    public void selectTodayChuqinRequestFaile() {

    }

    @Override
    public void selectLishiChuqinLvRequestSucess(HistoryAttenDanceBean historyAttenDanceBean) {

    }

    @Override
    public void selectLishiChuqinLvRequestFaile() {

    }
}
