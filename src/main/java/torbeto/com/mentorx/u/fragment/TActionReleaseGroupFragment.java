/*
 * Lists the groups the current teacher leads, one per row, and lets the user pick one as the group
 * for a new activity. initEventAndData reads the uid, resets SelectUtil's static group position
 * and sends pl_getGroupsByteacherId through the presenter. fetchGroupRequestSuccess either shows a
 * toast when the list is null or empty or builds the adapter, and fetchGroupRequestFail shows a
 * network toast. A tap marks the row through SelectUtil and stores that row's group.id in the
 * TNewActionBean instance.
 */
package torbeto.com.mentorx.u.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.TActionReleaseGroupAdapter;
import torbeto.com.mentorx.base.BaseFragment;
import torbeto.com.mentorx.p.bean.TAGroupManagerBean;
import torbeto.com.mentorx.p.bean.TNewActionBean;
import torbeto.com.mentorx.p.constract.fragmentc.TActionReleaseGroupFConstract;
import torbeto.com.mentorx.p.fragmentp.TActionReleaseGroupFPresenter;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.SelectUtil;
import torbeto.com.mentorx.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class TActionReleaseGroupFragment extends BaseFragment<TActionReleaseGroupFPresenter> implements TActionReleaseGroupFConstract.Ui {
    @BindView(R.id.rv_action_release_group)
    RecyclerView rv_action_release_group;
    /**
     * Kept as a field because the click listener reads it by position; it is replaced on each
     * successful response.
     */
    private List<TAGroupManagerBean.BodyBean.ContentBean.LeaderGroupListBean> leaderGroupList;
    private String teacherId;
    @BindView(R.id.ll_release_group)
    LinearLayout ll_release_group;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_action_release_group;
    }

    @Override
    protected void initEventAndData() {
        teacherId = (String) SPUtils.get(getContext(), "uid","");
        // Consumes touches that no child handles, so they stop at this layout.
        ll_release_group.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        //初始化判断条件
        SelectUtil.singleGroupPosition = -1;
        // Runs after the reset above, so the list built from the response starts from position -1.
        initRequest();
    }

    private void initRequest() {
        //请求老师的群组列表
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacherId", teacherId);  //老师uid
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = jsonObject.toString();
        mPresenter.fetchGroupRequest("pl_getGroupsByteacherId",json);
    }


    @Override
    public void fetchGroupRequestSuccess(TAGroupManagerBean.BodyBean.ContentBean content) {
        //请求成功
        leaderGroupList = content.leaderGroupList;
        // Null and empty are handled alike: the toast is shown and no layout manager or adapter is
        // set, so the RecyclerView stays blank.
        if (leaderGroupList == null || leaderGroupList.size() == 0){
            ToastUtil.shortShow("请先创建群组");
        }else{
            // A span count of 1 makes the grid a single-column list.
            rv_action_release_group.setLayoutManager(new GridLayoutManager(mContext, 1));
            TActionReleaseGroupAdapter mTAReleaseSelectAdapter = new TActionReleaseGroupAdapter(R.layout.item_action_release_select, leaderGroupList);
            rv_action_release_group.setAdapter(mTAReleaseSelectAdapter);
            rv_action_release_group.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    // position indexes leaderGroupList, the same list the adapter was built with.
                    TAGroupManagerBean.BodyBean.ContentBean.LeaderGroupListBean leaderGroupListBean = leaderGroupList.get(position);
                    SelectUtil.setSingleSelected(baseQuickAdapter,position,"group");
                    TNewActionBean.getInstance().acitvityGroup = leaderGroupListBean.group.id;
                }
            });
        }
    }

    @Override
    public void fetchGroupRequestFail() {
        //请求失败
        ToastUtil.shortShow("请检查网络连接");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }
}
