/*
 * Shows the group-join invitations for the teacher whose id is stored under "uid", and lets the
 * user accept or ignore each one. initEventAndData sets up the list and asks MessageCountPresenter
 * for "pl_getMsgList"; updateUi then shows either the rows or the empty view. Agree and ignore
 * clicks send the row's id as groupMinId through RequestAcceptOrIgnore, and only the service id
 * differs between them. acceptUi reads the server's reply text to either swap the row's buttons
 * for an accepted label or remove the ignored row. msgNumChanged counts replies and is returned to
 * the caller with result code 101 when the screen is left.
 */
package torbeto.com.mentorx.u;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.MessageCountAdapter;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.p.MessageCountPresenter;
import torbeto.com.mentorx.p.bean.MessageCountBean;
import torbeto.com.mentorx.p.constract.MessageCountConstract;
import torbeto.com.mentorx.pop.PopLodingWindow;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageCountActivity extends BaseActivity<MessageCountPresenter> implements MessageCountConstract.Ui {
    @BindView(R.id.rv_messagecount)
    RecyclerView rvMessagecount;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_messagecount_return)
    TextView tvMessagecountReturn;
    private String serviceId;
    private String userId;
    private String groupId;
    private List<MessageCountBean.BodyTeachClassBea.ContentTeachClassBea.MsgListTeachClassBea> msgList;
    private MessageCountAdapter madapter;
    /**
     * Holds the most recently clicked agree view; acceptUi walks up from it, so an accept reply
     * always updates the row clicked last.
     */
    private View acceptandIgnoreView;
    /**
     * Queue of rows whose ignore request was sent, in click order; each successful ignore reply
     * removes the oldest entry.
     */
    private final List<MessageCountBean.BodyTeachClassBea.ContentTeachClassBea.MsgListTeachClassBea> pendingIgnores = new ArrayList<>();
    /**
     * Incremented on every acceptUi call, whatever the reply text, and sent back in the result
     * Intent.
     */
    private int msgNumChanged;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_messagecount;
    }

    @Override
    protected void initEventAndData() {
        //rv
        initRecycleView();
        ///传teacherId
        userId = (String) SPUtils.get(this, "uid", "");
        //传serviceId
        String serviceId = "pl_getMsgList";
        //网络
        initData(serviceId, userId);
    }

    @Override
    public void updateUi(MessageCountBean messageCountBean) {
        //数据显示在列表上
        msgList = messageCountBean.body.content.msgList;
        // A null or empty list shows the empty view and hides the RecyclerView; otherwise the
        // reverse.
        if (msgList == null || msgList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
            rvMessagecount.setVisibility(View.GONE);
        } else {
            llEmpty.setVisibility(View.GONE);
            rvMessagecount.setVisibility(View.VISIBLE);
            // Kept in madapter so acceptUi can notify the adapter of single-row removals.
            madapter = new MessageCountAdapter((ArrayList) msgList);
            rvMessagecount.setAdapter(madapter);
        }
    }

    private void initData(String serviceId, String teacherId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacherId", teacherId);
        } catch (JSONException e) {
        }
        String params = jsonObject.toString();
        mPresenter.RequestNet(serviceId, params);
    }

    @Override
    public void acceptUi(String s) {
        msgNumChanged ++;

        // The reply is matched against exact server strings; any other text changes no row and
        // only counts toward msgNumChanged.
        if (s != null && s.equals("入组成功。")) {
            //隐藏同意与忽略,显示已接受
            View parent = (View) acceptandIgnoreView.getParent();
            View parent1 = (View) parent.getParent();
            View ll_acceptandignore = parent.findViewById(R.id.ll_acceptandignore);
            ll_acceptandignore.setVisibility(View.GONE);
            View tv_accepted = parent1.findViewById(R.id.tv_accepted);
            tv_accepted.setVisibility(View.VISIBLE);
            ToastUtil.show("入组成功");
        } else if (s != null && s.equals("忽略入组成功。")) {
            ToastUtil.show("忽略成功");
            // Removes the row of the oldest pending ignore click; notifyItemRemoved updates only
            // that row.
            if (!pendingIgnores.isEmpty()) {
                // The row is found by item, not by the position it was clicked at, so earlier
                // removals cannot shift it. For example, ignoring rows A and then B queues [A, B],
                // and the first success removes A wherever it now sits. An index of -1, meaning
                // the item is no longer in msgList, removes nothing.
                int index = msgList.indexOf(pendingIgnores.remove(0));
                if (index >= 0) {
                    msgList.remove(index);
                    madapter.notifyItemRemoved(index);
                }
            }
        }
    }

    private void initAcceptData(String serviceId, String group_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("groupMinId", group_id);
        } catch (JSONException e) {
        }
        String params = jsonObject.toString();
        // Accept and ignore build the same body; the service id alone decides which action the
        // server takes.
        mPresenter.RequestAcceptOrIgnore(serviceId, params);
    }

    private void initIgnoreData(String serviceId, String groupId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("groupMinId", groupId);
        } catch (JSONException e) {
        }
        String params = jsonObject.toString();
        mPresenter.RequestAcceptOrIgnore(serviceId, params);

    }

    private void initRecycleView() {
        rvMessagecount.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvMessagecount.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void SimpleOnItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_agree:
                        //////点击接受，传groupId
                        groupId = msgList.get(position).id;
                        serviceId = "pl_acceptGroupByTeacherId";
                        // Only agree clicks store the view, because only the accept reply updates
                        // the row in place.
                        acceptandIgnoreView = view;
                        initAcceptData(serviceId, groupId);
                        break;

                    case R.id.tv_ignore:
                        groupId = msgList.get(position).id;
                        serviceId = "pl_ignoreGroupByTeacherId";
                        // The item is queued so acceptUi can remove this row after the server
                        // confirms the ignore.
                        pendingIgnores.add(msgList.get(position));
                        initIgnoreData(serviceId, groupId);
                        break;
                }
            }
        });
    }

    @Override
    public void showLoading() {
        // The popup is reached through getInstance(this) here but through getmPopLodingWindow in
        // hidLoading.
        PopLodingWindow.getInstance(this).setGoneDec().showPop();
    }

    @Override
    public void hidLoading() {
        PopLodingWindow.getmPopLodingWindow().dismissPop();
    }

    @OnClick(R.id.tv_messagecount_return)
    public void onClick() {
        // Result code 101 carries msgNumChanged so the caller can see how many replies came back.
        setResult(101,new Intent().putExtra("msgNumChanged",msgNumChanged));
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key sets the same result as the return button before the default handling
        // closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            setResult(101,new Intent().putExtra("msgNumChanged",msgNumChanged));
        }
        return super.onKeyDown(keyCode, event);
    }
}
