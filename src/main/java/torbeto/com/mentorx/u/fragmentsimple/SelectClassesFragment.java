/*
 * Shows the teacher's classes in a three-column grid and lets one class be selected at a time for
 * sending to students. initEventAndData picks one of two network requests depending on whether
 * Constants.gradeId is set. Each response flattens the class lists of all schools into
 * classInfoList and creates the adapter. A tap on a grid item toggles the selection held in the
 * adapter's clickedList and clickTemp. It also posts the class id on RxBus under
 * "SendStudentActivity_classId" and stores the class name and id in the app-wide
 * RxSendStudentOpstionBean. The next button posts the id of the last tapped class under
 * "SendStudentActivity_Next", but only when some item is marked selected.
 */
package torbeto.com.mentorx.u.fragmentsimple;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.App.Constants;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.SendSelectClassAdapter;
import torbeto.com.mentorx.base.SimpleFragment;
import torbeto.com.mentorx.componet.GlideImageLoader;
import torbeto.com.mentorx.componet.RxBus;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.SelectClassBean2;
import torbeto.com.mentorx.rxbusbean.RxSendStudentOpstionBean;
import torbeto.com.mentorx.u.SendStudentActivity;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.ToastUtil;

import rx.functions.Action1;

public class SelectClassesFragment extends SimpleFragment {


    @BindView(R.id.selelct_send_object_TextView)
    TextView selelctSendObjectTextView;
    @BindView(R.id.loding_ImageView)
    ImageView loding_ImageView;
    @BindView(R.id.loading_TextView)
    TextView loading_TextView;
    @BindView(R.id.loading)
    View loading;
    @BindView(R.id.select_RecyclerView)
    RecyclerView selectRecyclerView;
    @BindView(R.id.select_next_TextView)
    TextView selectNextTextView;
    //适配器
    SendSelectClassAdapter mSendSelectStudentAdapter;
    /**
     * School list from the last successful response. onClick does nothing while it is null or
     * empty.
     */
    List<SelectClassBean2.DataBean.SchoolInfoBean> mDatas;
    //配置发送学生职责的类
    RxSendStudentOpstionBean mSendStudentOpstionBean;
    /**
     * Position of the last tap, whether it selected or deselected; -1 before any tap.
     */
    int mCrrentClickPostion = -1;
    /**
     * Classes of all schools in school order, so grid position i maps to classInfoList.get(i). For
     * example, schools with 2 and 3 classes give positions 0 to 4, and position 2 is the first
     * class of the second school.
     */
    List<SelectClassBean2.DataBean.SchoolInfoBean.ClassInfoBean> classInfoList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_classes;
    }

    @Override
    protected void initEventAndData() {
        // Created before either request starts, so the response callbacks can append to it.
        classInfoList = new ArrayList<>();
        // With an empty gradeId the classes are fetched by teacher id alone; otherwise by teacher
        // and grade. Only the second path shows the loading overlay.
        if (TextUtils.isEmpty(Constants.gradeId)) {
            initRequest();//数据
        } else {
            findClassByTidAndGid();
        }
        //得到选择对象
        mSendStudentOpstionBean = App.getSendStudentOpstionBean();
        //recyclerview的监听
        selectRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {

                // clickedList holds 1 for the selected position and 0 otherwise. A second tap on
                // the selected item clears it and posts an empty class id, so listeners drop the
                // choice.
                if (mSendSelectStudentAdapter.clickedList.get(position) == 1) {
                    // 再次点击取消
                    mSendSelectStudentAdapter.clickedList.put(position, 0);
                    //点击再次取消
                    RxBus.getDefault().post("SendStudentActivity_classId", "");
                } else {
                    // clickTemp is the previously tapped position, and the reset is skipped when
                    // it is -1. Clearing that position keeps at most one entry at 1. For example,
                    // tapping 2 and then 4 sets position 2 to 0 and redraws it, then sets position
                    // 4 to 1.
                    if (mSendSelectStudentAdapter.clickTemp != -1) {
                        // 此处注意:由于之前get(position)后如果值为0，在put后不会引起刷新，此处显式更新
                        mSendSelectStudentAdapter.clickedList.put(mSendSelectStudentAdapter.clickTemp, 0);
                        mSendSelectStudentAdapter.notifyItemChanged(mSendSelectStudentAdapter.clickTemp);
                    }
                    //跟新当前的点击的位置  所对应的值
                    mSendSelectStudentAdapter.clickedList.put(position, 1);


                    RxBus.getDefault().post("SendStudentActivity_classId", classInfoList.get(position).classId);
                    //选择的对象

                    mSendStudentOpstionBean.setTclassName(classInfoList.get(position).fullClassName);
                    L.e("--" + mSendStudentOpstionBean.getTclassName());
                    mSendStudentOpstionBean.setTclassId(classInfoList.get(position).classId);
                    // Only one class can be selected, so the count is always "1".
                    mSendStudentOpstionBean.setClassTotal("1");
                    // Writes the updated bean back into App, so later reads of
                    // App.getSendStudentOpstionBean see this choice.
                    App.setSendStudentOpstionBean(mSendStudentOpstionBean);
                }
                // Recorded in both branches, so the next tap on another item knows which position
                // to clear.
                mSendSelectStudentAdapter.clickTemp = position;
                // 记录前次点击位置,将当前点击位置置入clickTemp
                mSendSelectStudentAdapter.notifyItemChanged(position);
                mCrrentClickPostion = position;
            }
        });
    }

    /**
     * Shows the overlay, loads R.drawable.loading into its image and sets its label.
     */
    public void showLoading() {
        loading.setVisibility(View.VISIBLE);
        GlideImageLoader.load(mContext, R.drawable.loading, loding_ImageView);
        loading_TextView.setText("正在加载");
    }

    public void hidLoading() {
        loading.setVisibility(View.GONE);
    }

    private void findClassByTidAndGid() {

        showLoading();
        // SendStudentActivity.netting stays true while this request runs; both the success and the
        // error callbacks reset it and hide the overlay.
        SendStudentActivity.netting = true;
        // The uid comes from shared preferences, with an empty string when none is stored.
        mUid = (String) SPUtils.get(mContext, "uid", "");
        RetrofitHelper retrofitHelper = new RetrofitHelper();
        retrofitHelper.fetchFindClassByTidAndGid(mUid, Constants.gradeId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("sfindClassByTidAndGid=======" + s);

                        SendStudentActivity.netting = false;
                        hidLoading();
                        // An empty response, a ret other than 200, null data or an empty school
                        // list all leave the grid without an adapter.
                        if (!TextUtils.isEmpty(s)) {
                            SelectClassBean2 sclassbean = GsonUtils.json2Bean(s, SelectClassBean2.class);
                            if (sclassbean != null && sclassbean.ret == 200 && sclassbean.data != null) {
                                if (sclassbean.data.schoolInfo.size() >= 1) {
                                    mDatas = sclassbean.data.schoolInfo;
                                    for (int i = 0; i < mDatas.size(); i++) {
                                        classInfoList.addAll(mDatas.get(i).classInfo);
                                    }
                                    Log.e("brousese", "classinfolst.size=" + classInfoList.size());
                                    mSendSelectStudentAdapter = new SendSelectClassAdapter(classInfoList);
                                    selectRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                                    selectRecyclerView.setAdapter(mSendSelectStudentAdapter);
                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        hidLoading();
                        SendStudentActivity.netting = false;
                        L.e("tag", "===任务中心—下发至学生-->选择班级throwable===" + throwable.getMessage());
                    }
                });
    }

    /**
     * Parses the response the same way as findClassByTidAndGid, but shows no loading overlay,
     * leaves the netting flag alone and checks only for a null response.
     */
    private void initRequest() {
        mUid = (String) SPUtils.get(mContext, "uid", "");
        L.e("tag", mUid);
        RetrofitHelper retrofitHelper = new RetrofitHelper();
        retrofitHelper.fetchFindClassForTeachIdRequestX(mUid)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {

                        L.e("tag", "initRequest=======下发至学生-->选择班级===brouse" + s);
                        if (s != null) {
                            SelectClassBean2 selectClassBean = GsonUtils.json2Bean(s, SelectClassBean2.class);
                            if (selectClassBean != null && selectClassBean.ret == 200 && selectClassBean.data != null) {

                                if (selectClassBean.data.schoolInfo.size() != 0) {
                                    mDatas = selectClassBean.data.schoolInfo;
                                    for (int i = 0; i < mDatas.size(); i++) {
                                        classInfoList.addAll(mDatas.get(i).classInfo);
                                    }
                                    mSendSelectStudentAdapter = new SendSelectClassAdapter(classInfoList);
                                    selectRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                                    selectRecyclerView.setAdapter(mSendSelectStudentAdapter);
                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        L.e("tag", "===下发至学生-->选择班级throwable===" + throwable.getMessage());
                    }
                });
    }

    /**
     * Sums clickedList.get(i) for i from 0 up to its size minus one to learn whether any class is
     * selected. For example, values {0, 1, 0} sum to 1, so the id at mCrrentClickPostion is
     * posted; a sum of 0 shows a toast instead.
     */
    @OnClick(R.id.select_next_TextView)
    public void onClick() {
        if (mDatas != null && mDatas.size() >= 1) {
            int x = 0;
            for (int i = 0; i < mSendSelectStudentAdapter.clickedList.size(); i++) {
                x += mSendSelectStudentAdapter.clickedList.get(i);
            }
            if (x == 0) {
                ToastUtil.shortShow("请选择班级");
            } else {
                RxBus.getDefault().post("SendStudentActivity_Next", classInfoList.get(mCrrentClickPostion).classId);
            }
        }
    }
}
