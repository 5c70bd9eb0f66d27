/*
 * Shows the members of the group picked on the previous step, leaving out the current user, in a
 * three-column grid where any number of cells can be toggled. It then sends a share request for
 * the stored teachPlanId to the selected members. A "selectgrouper" RxBus event rebuilds datas and
 * the adapter and clears positions. Taps toggle entries in positions, and the Yes button turns
 * positions into teacher ids, joins them and posts the request. positions holds indexes into
 * datas, so it must be cleared whenever datas is rebuilt.
 */
package torbeto.com.mentorx.u.fragmentsimple;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.SelectGrouperAdapter;
import torbeto.com.mentorx.base.SimpleFragment;
import torbeto.com.mentorx.componet.RxBus;
import torbeto.com.mentorx.componet.RxBusResult;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.ClickShareBean;
import torbeto.com.mentorx.p.bean.SelectGroupBean;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

public class SelectGrouperFragment extends SimpleFragment {

    @BindView(R.id.rv_select_grouper)
    RecyclerView rvSelectGrouper;
    /**
     * Members shown in the grid. They are all MinTeachClassBea or all MinTeachClassBeaX, depending
     * on the group bean received.
     */
    public  List<Object> datas =new ArrayList<>();
    private SelectGrouperAdapter madapter;
    /**
     * Selected indexes into datas, stored as strings in the order they were tapped.
     */
    public ArrayList<String> positions;
    @BindView(R.id.tv_setup_up)
    TextView tvSetupUp;
    @BindView(R.id.tv_yes)
    TextView tvYes;
    /**
     * Kept so onDestroy can end the RxBus subscription.
     */
    private Subscription subscription_gouper_list;
    @Override
    protected int getLayoutId() {

        return R.layout.fragment_select_grouper;

    }

    @Override
    protected void initEventAndData() {
        // Both lists are created before the listeners are set up, since event and tap handlers use
        // them.
        positions = new ArrayList<>();
        gmids = new ArrayList<>();
        initRecycleView();
        initRxBus();
    }

    private void initRxBus() {
        // "selectgrouper" carries a leader-group or member-group bean posted by
        // SelectGroupFragment. Any object that is not the leader type is cast as the member type.
        subscription_gouper_list = RxBus.getDefault().toObservableMainThread("selectgrouper", new RxBusResult() {
            @Override
            public void onRxBusResult(Object o) {

                if (o instanceof SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.LeaderGroupListTeachClassBea) {
                    SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.LeaderGroupListTeachClassBea bea = (SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.LeaderGroupListTeachClassBea) o;
                    List<SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.LeaderGroupListTeachClassBea.MinTeachClassBea> groupers =bea.min;
                    datas.clear();
                    for (SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.LeaderGroupListTeachClassBea.MinTeachClassBea b : groupers) {
                        // Skips the entry whose teacherId equals mUid: members A, mUid, B give
                        // datas [A, B].
                        if (!TextUtils.equals(mUid,b.teacherId)) {
                            datas.add(b);
                        }
                    }
                } else {
                    SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.MemberGroupListTeachClassBea bea = (SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.MemberGroupListTeachClassBea) o;
                    List<SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.MemberGroupListTeachClassBea.MinTeachClassBeaX> groupers = bea.min;
                    datas.clear();
                    for (SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.MemberGroupListTeachClassBea.MinTeachClassBeaX b : groupers) {
                        if (!TextUtils.equals(mUid,b.teacherId)) {
                            datas.add(b);
                        }
                    }
                }

                // Old indexes would point into the new list, so the selection is dropped and a
                // fresh adapter is installed.
                positions.clear();
                madapter = new SelectGrouperAdapter(datas);
                rvSelectGrouper.setAdapter(madapter);
            }
            @Override
            public void unsubscribe(Subscription s) {
                // Removes the bus entry registered under the same key.
                RxBus.getDefault().removeObserverable("selectgrouper");
            }
        });
    }

    private void initRecycleView() {
        // Three columns, with the orientation set to vertical on its own line.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSelectGrouper.setLayoutManager(gridLayoutManager);
        rvSelectGrouper.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // A tap flips the cell's flag and adds or removes the index string. remove matches
                // by String equality, so "3" removes the entry added as "3". Only the tapped cell
                // is redrawn.
                if (madapter.sa.get(position)){
                    madapter.sa.setValueAt(position,false);
                    positions.remove(String.valueOf(position));
                }else{
                    madapter.sa.setValueAt(position,true);
                    positions.add(String.valueOf(position));
                }
                madapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            L.e("tag", "=====SelectClassesFragment===onResume===+");
        }
    }

    @OnClick({R.id.tv_setup_up, R.id.tv_yes})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_setup_up:
                // Posts an empty string under the "grouper" key.
                RxBus.getDefault().post("grouper","");
                break;
            case R.id.tv_yes:
                // With nothing selected, only a toast is shown and no request goes out.
                if (positions.size()>0){
                    // rebuilt from the current selection on every tap
                    gmids.clear();
                    for (int i = 0; i < positions.size(); i++) {
                        String s = positions.get(i);
                        // Index strings are parsed back to ints to fetch each member from datas.
                        Object o = datas.get(Integer.valueOf(s));
                        // Both bean types carry teacherId. The else branch treats any non-leader
                        // entry as the member type.
                        if (o instanceof SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.LeaderGroupListTeachClassBea.MinTeachClassBea){
                            SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.LeaderGroupListTeachClassBea.MinTeachClassBea bea= (SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.LeaderGroupListTeachClassBea.MinTeachClassBea) o;

                            gmids.add(bea.teacherId);
                        }else{
                            SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.MemberGroupListTeachClassBea.MinTeachClassBeaX bea= (SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.MemberGroupListTeachClassBea.MinTeachClassBeaX) o;
                            gmids.add(bea.teacherId);

                        }
                    }
                    String ServiceId="pl_sharePL";
                    // The plan id comes from SPUtils under "teachPlanId" and defaults to an empty
                    // string.
                    String PLids=(String)SPUtils.get(getContext(),"teachPlanId","");
                    String GMids="";
                    // Joins the ids with commas and no trailing comma: [a, b, c] gives "a,b,c",
                    // and a single id stays as it is.
                    for (int j = 0; j < gmids.size(); j++) {
                        if (j==gmids.size()-1){
                            GMids+=gmids.get(j);
                        }else{
                            GMids+=gmids.get(j)+",";
                        }
                    }

                    initData(ServiceId,PLids,GMids,mUid);
                }else{
                    ToastUtil.show("请选择组员");
                }
                break;
        }
    }

    /**
     * Sends PLids, GMids and createBy as one JSON object. If the reply's message equals the
     * success text, the activity is finished (when still attached) and the message is toasted. Any
     * other message does nothing, and a request failure shows a failure toast.
     */
    private void initData(String serviceId,String pLids, String gMids, String createBy) {
        String ServiceId=serviceId;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("PLids", pLids);
            jsonObject.put("GMids", gMids);
            jsonObject.put("createBy", createBy);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String params = jsonObject.toString();
        RetrofitHelper retrofitHelper=new RetrofitHelper();
        retrofitHelper.fetchResourcesRequestStr(ServiceId,params)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        ClickShareBean bean= GsonUtils.json2Bean(s,ClickShareBean.class);
                        String message=bean.body.content.message;
                        if (TextUtils.equals("共享成功",message)){
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                            ToastUtil.show(message);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.show("分享教案失败");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the "selectgrouper" subscription so events stop reaching this fragment once it is
        // destroyed.
        if (subscription_gouper_list != null && !subscription_gouper_list.isUnsubscribed()) {
            subscription_gouper_list.unsubscribe();
        }
    }

    /**
     * Teacher ids for the current share request, rebuilt from positions on each Yes tap.
     */
    private ArrayList<String> gmids;
}
