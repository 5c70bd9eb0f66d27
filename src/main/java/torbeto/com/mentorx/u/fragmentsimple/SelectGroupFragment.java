/*
 * Loads the current teacher's groups, shows them in a three-column grid where one cell is chosen
 * at a time, and passes the chosen group on over RxBus. Tap handling keeps SelectedPosition and
 * prePosition in step with the adapter. The Next button reads mDatas at SelectedPosition, so the
 * grid and mDatas must always come from the same response.
 */
package torbeto.com.mentorx.u.fragmentsimple;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.SelectGroupAdapter;
import torbeto.com.mentorx.base.SimpleFragment;
import torbeto.com.mentorx.componet.RxBus;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.SelectGroupBean;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;
import torbeto.com.mentorx.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

public class SelectGroupFragment extends SimpleFragment{

    @BindView(R.id.rv_select_group)
    RecyclerView rvSelectGroup;

    @BindView(R.id.tv_setup_next)
    TextView tvSetupNext;

    /**
     * Leader groups from the last response; they take the first slots of mDatas.
     */
    private List<SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.LeaderGroupListTeachClassBea> leaderGroupList;
    private List<SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.MemberGroupListTeachClassBea> memberGroupList;
    /**
     * Backs the adapter and mixes leader and member group beans, so a grid position indexes
     * straight into it.
     */
    List<Object> mDatas;
    private SelectGroupAdapter madapter;
    /**
     * Previously tapped position, starting at 0, kept so its cell can be redrawn when the choice
     * moves.
     */
    private int prePosition;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_group;
    }

    @Override
    protected void initEventAndData() {
        initRecycleView();

        initData("pl_getGroupsByteacherId", mUid);

        mDatas = new ArrayList<>();
    }

    /**
     * Sends {"teacherId": teacherID} to the given service id. On success, the leader list and then
     * the member list are copied into mDatas and a new adapter is set. Example: 2 leader and 3
     * member groups put leaders at 0–1 and members at 2–4.
     */
    private void initData(String serviceId, String teacherID) {

        RetrofitHelper retrofitHelper = new RetrofitHelper();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacherId", teacherID);

        } catch (JSONException e) {
        }
        String params = jsonObject.toString();
        retrofitHelper.fetchResourcesRequestStr(serviceId, params)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        SelectGroupBean selectGroupBean = GsonUtils.json2Bean(s, SelectGroupBean.class);
                        leaderGroupList = selectGroupBean.body.content.leaderGroupList;
                        memberGroupList = selectGroupBean.body.content. memberGroupList;

                        // Clearing first stops a repeated response from appending duplicates.
                        mDatas.clear();
                        mDatas.addAll(leaderGroupList);
                        mDatas.addAll(memberGroupList);

                        madapter = new SelectGroupAdapter(mDatas);
                        rvSelectGroup.setAdapter(madapter);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        L.e("群组:请求网络失败");
                        ToastUtil.netError();
                    }
                });
    }

    private void initRecycleView() {
        // Three columns, vertical scrolling, not reversed.
        rvSelectGroup.setLayoutManager(new GridLayoutManager(mContext, 3, LinearLayoutManager.VERTICAL, false));
        rvSelectGroup.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Marks the tapped cell, then redraws both it and the old one; prePosition is
                // updated last so the old cell is notified before it is replaced.
                madapter.changeState(position);
                SelectedPosition = position;
                madapter.sa.setValueAt(position, true);
                madapter.notifyItemChanged(position);
                madapter.notifyItemChanged(prePosition);
                prePosition = position;
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // super stores the flag first, so getUserVisibleHint returns the new value here.
        if (getUserVisibleHint()) {
            L.e("tag", "=====SelectClassesFragment===onResume===+");
        }
    }

    /**
     * Starts at -1, so tapping Next before any cell asks for a group.
     */
    private int SelectedPosition=-1;

    @OnClick(R.id.tv_setup_next)
    public void onClick() {
        if (SelectedPosition!=-1) {

            Object groupers=mDatas.get(SelectedPosition);

            // The same bean goes out under two keys; SelectGrouperFragment listens on
            // "selectgrouper" and branches on the bean's type.
            RxBus.getDefault().post("group",groupers);
            RxBus.getDefault().post("selectgrouper",groupers);
            L.e("groupers====="+groupers);
        }
        else{
            ToastUtil.show("请选择群组");
        }
    }
}
