/*
 * Fetches the current teacher's groups and shows them in a three-column grid. It lets the user
 * select at most one group and reports the choice to the host ShareTeacherActivity over RxBus.
 * Selection state is split between the adapter's clickedList (1 selected, 0 not) and clickTemp,
 * and this fragment's mCrrentClickPostion, all of which must be kept in step. Every tap posts the
 * chosen group id, or an empty string on deselect, under one tag. The next button posts the final
 * id under the "ShareTeacherActivity" tag and clears the selection.
 */
package torbeto.com.mentorx.u.fragmentsimple;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.SelectTeacherGropsAdapter;
import torbeto.com.mentorx.base.SimpleFragment;
import torbeto.com.mentorx.componet.RxBus;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.SelectTeacherGroupsBean;
import torbeto.com.mentorx.u.ShareTeacherActivity;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Action1;

public class SelectTeacherGropsFragment extends SimpleFragment{
    /**
     * Host activity, used to show and hide its loading indicator and set once in initEventAndData.
     */
    private ShareTeacherActivity mShareTeacherActivity;
    @BindView(R.id.select_RecyclerView)
    RecyclerView selectRecyclerView;
    @BindView(R.id.select_next_TextView)
    TextView selectNextTextView;
    @BindView(R.id.selelct_send_object_TextView)
    TextView selelctSendObjectTextView;
    @BindView(R.id.select_send_object_count_TextView)
    TextView selectSendObjectCountTextView;
    SelectTeacherGropsAdapter mAdapter;
    List<SelectTeacherGroupsBean.BodyBean.ContentBean.DataBean> mDatas;
    /**
     * The index of the selected group, or -1 when nothing is selected. This is the value the next
     * button checks.
     */
    int mCrrentClickPostion = -1;
    @Override
    protected void initEventAndData() {
        // The cast requires the fragment to be hosted by ShareTeacherActivity, and fails with
        // ClassCastException otherwise.
        mShareTeacherActivity = (ShareTeacherActivity) mActivity;

        // The request completes later, so mAdapter and mDatas stay null until a successful
        // response arrives.
        initRequest();
        selectRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // A tap on the already-selected item deselects it, and all three selection markers
                // go back to -1.
                if (mAdapter.clickedList.get(i) == 1) {
                    mAdapter.clickedList.put(i, 0);
                    mCrrentClickPostion = -1;
                    mAdapter.clickTemp = -1;
                    //这里是点击之后 取消选中  需要传递一个空的分组id回去
                    RxBus.getDefault().post("SelectTeacherGropsFragment_ShareTeacherActivity_gropId", "");
                } else {
                    //将之前点击item 消除
                    if (!(mAdapter.clickTemp == -1)) {
                        mAdapter.clickedList.put(mAdapter.clickTemp, 0);
                        mAdapter.notifyItemChanged(mAdapter.clickTemp);
                    }
                    // The tapped group's name is saved under "gropName" before its id is posted.
                    SPUtils.put(mContext, "gropName", mDatas.get(i).groupName);
                    mAdapter.clickedList.put(i, 1);
                    //这里是点击之后  这里需要传递分组id回去
                    RxBus.getDefault().post("SelectTeacherGropsFragment_ShareTeacherActivity_gropId", mDatas.get(i).id);
                    //记录当前要点击去取消的item
                    mCrrentClickPostion = i;
                    mAdapter.clickTemp = i;
                }
                // Only the tapped row is redrawn here. A previously selected row was already
                // refreshed in the branch above.
                mAdapter.notifyItemChanged(i);
            }
        });
        initView();
    }

    private void initView() {
        selelctSendObjectTextView.setText("共享至教师");
        selectSendObjectCountTextView.setText("选择您要共享的群组");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_classes;
    }
    private  void initRequest(){
        RetrofitHelper retrofitHelper=new RetrofitHelper();
        mShareTeacherActivity.showLoading();

        // Request body is {"teacherId": mUid}. If put fails, the stack trace is printed and an
        // empty object is sent.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("teacherId",mUid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Observable<String> observable= retrofitHelper.xGetGroupAStr("pl_getGroupsByteacherId",jsonObject.toString());
        observable.compose(RxUtil.<String>rxSchedulerHelper()).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                // Loading is hidden in both the success and error callbacks, so the indicator is
                // cleared whichever way the request ends.
                mShareTeacherActivity.hidLoading();
                L.e("madao",s);
                SelectTeacherGroupsBean groupsBean=GsonUtils.json2Bean(s, SelectTeacherGroupsBean.class);
                // A response that fails to parse or lacks body or content is dropped without any
                // message, and the list stays empty.
                if(groupsBean!=null&&groupsBean.body!=null&&groupsBean.body.content !=null) {
                    // Only ret 200 fills the grid. Any other code shows the server's message, and
                    // the "" + concatenation turns a null message into "null".
                    if (groupsBean.body.content.ret == 200) {
                        mDatas = groupsBean.body.content.data;
                        mAdapter = new SelectTeacherGropsAdapter(mDatas);
                        selectRecyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
                        selectRecyclerView.setAdapter(mAdapter);
                    }else{
                        ToastUtil.shortShow(""+groupsBean.body.content.message);
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Network or parse errors are only logged besides hiding the loading indicator,
                // and the user gets no toast.
                mShareTeacherActivity.hidLoading();
                L.e("madao  xGetGroupAStr throwable  =  ",throwable.getLocalizedMessage());
            }
        });
    }
    @OnClick(R.id.select_next_TextView)
    public void onClick() {
        // With nothing selected, the user is asked to choose a group and nothing is posted.
        if(mCrrentClickPostion==-1){
            ToastUtil.shortShow("请选择群组");
        }else {
        //将当前点击item 消除
        mAdapter.clickedList.put(mCrrentClickPostion, 0);
        mAdapter.notifyItemChanged(mCrrentClickPostion);
            RxBus.getDefault().post("ShareTeacherActivity", mDatas.get(mCrrentClickPostion).id);
            // Both the fragment's and the adapter's markers are reset, so the next tap starts from
            // "nothing selected".
            mCrrentClickPostion =-1;
            mAdapter.clickTemp =-1;
        }
    }
}
