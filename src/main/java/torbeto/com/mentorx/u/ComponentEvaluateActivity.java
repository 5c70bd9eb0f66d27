/*
 * Loads the comprehensive evaluation list for the stored user and lets the user narrow it with two
 * selectors, one for grade and one for subject. Each load goes through initEventAndData:
 * initparams turns the selector state and stored preferences into four filter fields, and the
 * presenter sends them as JSON under "zhpj_clickEvaluateTreeAll". showResult then fills the
 * ListView, or shows the empty-state layout. Tapping the grade selector requests
 * "zhpj_findChoose", and showResultString2 turns the reply into hm_list (grade name to subject
 * entries) before showing the grade popup. The subject popup is built from hm_list for the chosen
 * grade, and picking a subject reruns the whole load.
 */
package torbeto.com.mentorx.u;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.ComponentEvaluateActivityAdapter;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.p.ComponentEvluatePresenter;
import torbeto.com.mentorx.p.bean.ComponentEvaluateListBean;
import torbeto.com.mentorx.p.bean.SubjectList_componentevaluate;
import torbeto.com.mentorx.p.constract.ComponentEvaluateConstract;
import torbeto.com.mentorx.pop.LinkListPopwindow;
import torbeto.com.mentorx.pop.LinksecListPopwindow;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.view.CustomProgressDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class ComponentEvaluateActivity extends BaseActivity<ComponentEvluatePresenter> implements ComponentEvaluateConstract.Ui, LinksecListPopwindow.PopclickListener, BGARefreshLayout.BGARefreshLayoutDelegate {
    /**
     * Filter values sent with each list request; initparams reassigns them from the selector texts
     * and stored preferences before every load.
     */
    String teaId = "";
    String name = "";
    String gradeName = "";
    String classIds = "";
    @BindView(R.id.head_Back)
    LinearLayout head_Back;
    @BindView(R.id.head_right_ImageView)
    ImageView head_right_ImageView;
    @BindView(R.id.head_right_title_TextView)
    TextView head_right_title_TextView;
    @BindView(R.id.head_title_TextView)
    TextView head_title_TextView;
    @BindView(R.id.tv_choosesubject_comevaactivity)
    TextView tv_choosesubject_comevaactivity;
    @BindView(R.id.tv_choosesubject_comevaactivity2)
    TextView tv_choosesubject_comevaactivity2;
    @BindView(R.id.rl_componentevaluateactivity)
    ListView rl_componentevaluateactivity;
    @BindView(R.id.root_lv_componentactivity)
    LinearLayout root_lv_componentactivity;
    /**
     * Maps each grade name to its list of subject entries, kept in reply order; showResultString2
     * fills it and the subject selector reads it through initlist2.
     */
    private HashMap<String, List> hm_list;
    /**
     * Created lazily by showLoading and set back to null by hidLoading, so each show after a hide
     * builds a new dialog.
     */
    CustomProgressDialog progressDialog;
    @BindView(R.id.rl_modulename_refresh)
    BGARefreshLayout mRefreshLayout;
    /**
     * Lets initfresh configure the refresh header only on the first load, although
     * initEventAndData runs again on every start, pull-to-refresh and subject pick.
     */
    boolean setfreshlayout = true;
    @BindView(R.id.rl_sousuowu)
    RelativeLayout rl_sousuowu;
    /**
     * Visit timestamps reported in onDestroy; startTime is reset on every load, so the reported
     * span starts at the most recent load.
     */
    long startTime, endTime;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_componentevaluate;
    }

    @Override
    protected void initEventAndData() {
        startTime = System.currentTimeMillis();
        initfresh();
        initparams();
        String teaIdparem = getResources().getString(R.string.conponent_evaluatelist);
        String param = String.format(teaIdparem, name, gradeName, classIds, teaId);
        head_title_TextView.setText("综合评价");
        head_right_title_TextView.setVisibility(View.VISIBLE);
        head_right_title_TextView.setText("查看评价");
        head_right_ImageView.setBackgroundResource(R.drawable.chakanpingjia3_w);

        // With both selectors on their placeholders, the body is
        // {"name":"","gradeName":"","classIds":"","teaId":uid}, so only the teacher id narrows the
        // result.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", name);
            jsonObject.put("gradeName", gradeName);
            jsonObject.put("classIds", classIds);
            jsonObject.put("teaId", teaId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply comes back through the Ui callbacks below; showResult and linkFail close the
        // dialog opened on the next line.
        mPresenter.link("zhpj_clickEvaluateTreeAll", jsonObject.toString());
        showLoading();
    }

    private void initfresh() {
        if (setfreshlayout) {
            mRefreshLayout.setDelegate(this);
            BGAMoocStyleRefreshViewHolder bgaviewholder = new BGAMoocStyleRefreshViewHolder(mContext, false);
            bgaviewholder.setOriginalImage(R.drawable.company_logo);
            bgaviewholder.setUltimateColor(R.color.red);
            mRefreshLayout.setRefreshViewHolder(bgaviewholder);
            setfreshlayout = false;
        }
    }

    /**
     * While either selector still shows its placeholder, teaId is set from the stored uid and the
     * selection filters are cleared.
     * Otherwise classIds comes from the stored class_id. Fields a branch does not assign keep
     * their values from the previous call.
     */
    private void initparams() {
        if (tv_choosesubject_comevaactivity.getText().toString().equals("选择学段") || tv_choosesubject_comevaactivity2.getText().toString().equals("选择学科")) {
            teaId = (String) SPUtils.get(this, "uid", "");
            gradeName = "";
            name = "";
            classIds = "";
        } else {
            classIds = "" + (String) SPUtils.get(this, "class_id", "");
            // An empty stored class_id clears the grade and subject filters, even when both
            // selectors show a real choice.
            if (classIds.equals("")) {
                gradeName = "";
                name = "";
                classIds = "";
            } else {
                gradeName = tv_choosesubject_comevaactivity.getText().toString();
                name = tv_choosesubject_comevaactivity2.getText().toString();
            }
        }
    }

    /**
     * Stores the map in preferences and rebuilds datalist from its keys, which are the grade names
     * in insertion order, for the grade popup.
     */
    private void initlist(HashMap<String, List> hm_list) {
        SPUtils.put(this, "hm_list", hm_list);
        datalist = new ArrayList<>();
        Set<String> strings = hm_list.keySet();
        for (String str : strings) {
            datalist.add(str);

        }

    }

    @OnClick({R.id.head_Back, R.id.head_title_RelativeLayout, R.id.tv_choosesubject_comevaactivity, R.id.tv_choosesubject_comevaactivity2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_Back:
                finish();
                break;
            case R.id.head_title_RelativeLayout:
                startActivity(new Intent(this, CheckEvaluationActivity.class));
                break;
            // Picking a grade resets the subject selector to its placeholder, so a subject from an
            // earlier grade is not kept. The grade popup only appears once showResultString2
            // handles the reply.
            case R.id.tv_choosesubject_comevaactivity:
                tv_choosesubject_comevaactivity.setBackgroundResource(R.drawable.blue_l);
                tv_choosesubject_comevaactivity2.setBackgroundResource(R.drawable.white_r);
                tv_choosesubject_comevaactivity2.setText("选择学科");
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("teaId", teaId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mPresenter.link2("zhpj_findChoose", jsonObject.toString());
                showLoading();
                break;
            case R.id.tv_choosesubject_comevaactivity2:
                // The subject popup opens only after a grade is shown, because its entries come
                // from hm_list under that grade text.
                if (!tv_choosesubject_comevaactivity.getText().equals("选择学段")) {
                    tv_choosesubject_comevaactivity2.setBackgroundResource(R.drawable.blue_r);
                    initlist2(hm_list, tv_choosesubject_comevaactivity.getText().toString());
                    // The popup receives subject names and class ids as lists aligned by index;
                    // choosing a subject calls refreshlist to reload with the new selection.
                    LinksecListPopwindow linkpop2 = new LinksecListPopwindow(this, datalist2, datalist_classids, tv_choosesubject_comevaactivity2, new LinksecListPopwindow.PopclickListener() {
                        @Override
                        public void clicksubject() {
                            refreshlist();
                        }
                    });
                    linkpop2.showPopupWindow(root_lv_componentactivity);
                    setpopupdismiss(linkpop2);
                }
                break;
        }
    }

    /**
     * Reloads by rerunning the full init, so initparams rereads both selectors first.
     */
    private void refreshlist() {
        initEventAndData();
    }

    private List<String> datalist2;
    private List<String> datalist_classids;

    /**
     * Builds two lists aligned by index from the entries stored under the grade text: datalist2[i]
     * is a subject and datalist_classids[i] holds its class ids. A grade with three entries gives
     * two lists of size three.
     */
    private void initlist2(HashMap<String, List> hm_list, String text) {
        datalist2 = new ArrayList<>();
        datalist_classids = new ArrayList<>();
        List<SubjectList_componentevaluate.BodyEntity.ContentEntity.ResultEntity.DataEntity> list = hm_list.get(text);
        for (int i = 0; i < list.size(); i++) {
            datalist2.add(list.get(i).getSubject());
            datalist_classids.add(list.get(i).getClassIds());
        }
    }

    /**
     * A new adapter is built for every reply. A non-empty result shows the list and hides
     * rl_sousuowu, while zero results hide the list and show rl_sousuowu instead.
     */
    private void readyfirstclassList(ComponentEvaluateListBean resultBean) {
        List<ComponentEvaluateListBean.BodyEntity.ContentEntity.ResultEntity> result = resultBean.getBody().getContent().getResult();
        ComponentEvaluateActivityAdapter comadpter = new ComponentEvaluateActivityAdapter(getBaseContext());
        comadpter.setContext(getBaseContext());
        comadpter.setTitlelist(result);
        if (result.size() > 0) {
            rl_sousuowu.setVisibility(View.GONE);
            rl_componentevaluateactivity.setVisibility(View.VISIBLE);
            rl_componentevaluateactivity.setAdapter(comadpter);

        } else {
            rl_componentevaluateactivity.setVisibility(View.GONE);
            rl_sousuowu.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void linkSucces(String beanStr) {
        // Only stops the refresh animation and leaves the loading dialog to the other callbacks.
        mRefreshLayout.endRefreshing();
    }

    @Override
    public void linkFail() {
        hidLoading();
        mRefreshLayout.endRefreshing();
        Toast.makeText(this, "暂时无数据", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showResult(ComponentEvaluateListBean resultBean) {
        hidLoading();
        mRefreshLayout.endRefreshing();
        readyfirstclassList(resultBean);
    }

    private List<String> datalist;

    /**
     * When the message is "success", hm_list is rebuilt with gradeName as the key and that grade's
     * data list as the value. A repeated gradeName replaces the earlier value but keeps its first
     * position.
     */
    @Override
    public void showResultString2(String resultstring) {
        Log.d("brouse", "heihei" + resultstring);
        mRefreshLayout.endRefreshing();
        hidLoading();
        SubjectList_componentevaluate sblistbean = GsonUtils.json2Bean(resultstring, SubjectList_componentevaluate.class);
        if (sblistbean.getBody().getContent().getMessage().equals("success")) {
            hm_list = new LinkedHashMap<>();
            for (int i = 0; i < sblistbean.getBody().getContent().getResult().size(); i++) {
                hm_list.put(sblistbean.getBody().getContent().getResult().get(i).getGradeName(), sblistbean.getBody().getContent().getResult().get(i).getData());
            }
            initlist(hm_list);
        } else {
            Toast.makeText(this, "没有相关评价信息", Toast.LENGTH_SHORT).show();
        }
        // The popup is shown on both branches; after a non-success reply, datalist still holds the
        // list from the last successful one.
        LinkListPopwindow linkpop = new LinkListPopwindow(this, datalist, tv_choosesubject_comevaactivity);
        linkpop.showPopupWindow(root_lv_componentactivity);
        setpopupdismiss(linkpop);
    }

    /**
     * The remaining result callbacks of the Ui contract are not used by this screen.
     */
    @Override
    public void showResultString3(String resultstring) {

    }

    @Override
    public void showResultString4(String resultstring) {

    }

    @Override
    public void showResultString5(String resultstring) {

    }

    @Override
    public void showResultString6(String resultstring) {

    }

    @Override
    public void showLoading() {
        // The dialog cannot be cancelled, so it stays up until hidLoading runs.
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.createDialog(this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("正在加载中...");
        }
        progressDialog.show();
    }

    @Override
    public void hidLoading() {
        // Nulling after dismiss makes a second call a no-op and lets showLoading build a fresh
        // dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Sets the window alpha back to 1.0 when the popup closes, undoing any change made to it while
     * the popup was up.
     */
    private void setpopupdismiss(PopupWindow ppwindow) {
        ppwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        initEventAndData();
    }


    /**
     * Left empty because the subject popup gets its own anonymous listener in onClick.
     */
    @Override
    public void clicksubject() {

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Ends the pull gesture at once; the loading dialog opened by initEventAndData shows
        // progress instead.
        mRefreshLayout.endRefreshing();
        initEventAndData();
    }

    @Override
    protected void onDestroy() {
        // Reports the span since the last load under "zonghepingjia" with the stored uid, before
        // the activity is torn down.
        endTime = System.currentTimeMillis();
        postBehavior((String) SPUtils.get(mContext, "uid", ""), "zonghepingjia", startTime, endTime);
        super.onDestroy();
    }
}
