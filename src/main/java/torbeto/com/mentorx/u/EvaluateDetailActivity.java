/*
 * Shows one evaluation record, received as a Serializable intent extra, as a vertical list of
 * swipeable rows, and turns taps on the rows and the add button into presenter requests whose
 * replies arrive through the Ui callbacks. The current record is held in evadtailitme. initRV
 * fills the header texts and builds the adapter from it. Each reply handler edits the record's
 * list, pushes it back with setDataList and refreshes the adapter. showResult and
 * showResultString5 also replace the record with a parsed one. A single CustomProgressDialog is
 * shown before each request and hidden by the handlers or linkFail.
 */
package torbeto.com.mentorx.u;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.EvaluateDetailAdapter;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.p.ComponentEvluatePresenter;
import torbeto.com.mentorx.p.bean.ComponentEvaluateListBean;
import torbeto.com.mentorx.p.bean.NormalModel;
import torbeto.com.mentorx.p.constract.ComponentEvaluateConstract;
import torbeto.com.mentorx.pop.SubmitPopwindow;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.view.CustomProgressDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class EvaluateDetailActivity extends BaseActivity<ComponentEvluatePresenter> implements ComponentEvaluateConstract.Ui,BGAOnItemChildClickListener, View.OnClickListener {
    @BindView(R.id.head_Back)
    LinearLayout head_Back;
    @BindView(R.id.root_evadetailactivity)
    LinearLayout root_evadetailactivity;
    @BindView(R.id.head_title_TextView)
    TextView head_title_TextView;
    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout head_title_RelativeLayout;
    @BindView(R.id.rl_evaluatedetail)
    RecyclerView rl_evaluatedetail;
    @BindView(R.id.tv_evaluatedetail)
    TextView tv_evaluatedetail;
    @BindView(R.id.tv_evaluatedetail2)
    TextView tv_evaluatedetail2;
    @BindView(R.id.imageview_addtimeofeva)
    ImageView imageview_addtimeofeva;
    private EvaluateDetailAdapter mAdapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_evaluatedetail;
    }

    @Override
    protected void initEventAndData() {
        head_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // If the extra is absent the cast yields null, and initRV then only logs, so no adapter is
        // attached; the click handlers and callbacks dereference this field without a null check.
        evadtailitme= (ComponentEvaluateListBean.BodyEntity.ContentEntity.ResultEntity) getIntent().getSerializableExtra("evadtailitme");
        head_title_TextView.setText("评价详情");
        head_title_RelativeLayout.setVisibility(View.GONE);
        initRV(evadtailitme);
        imageview_addtimeofeva.setOnClickListener(this);
    }
    private List<NormalModel> mDatas;
    /**
     * Each call creates a new layout manager and adapter, so re-running it from showResult
     * replaces the previous adapter rather than updating it.
     */
    private void initRV(ComponentEvaluateListBean.BodyEntity.ContentEntity.ResultEntity ent) {
        if(ent==null){
            Log.i("brouse","ifnull");
        }else{
            tv_evaluatedetail.setText(""+ent.getEvaluate_name());
            tv_evaluatedetail2.setText(""+ent.getClass_name());
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rl_evaluatedetail.setLayoutManager(layoutManager);
            mAdapter = new EvaluateDetailAdapter(rl_evaluatedetail);
            // The adapter gets the whole record here and, after initmdates, a parallel list of
            // placeholder models, one per entry of ent.getList(), so the two start out the same
            // length.
            mAdapter.setDataList(ent);
            mAdapter.setOnItemChildClickListener(this);
            rl_evaluatedetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                        // 开始拖动时关闭已经展开的 item
                        mAdapter.closeOpenedSwipeItemLayoutWithAnim();
                    }
                }
            });
            initmdates(ent);
            mAdapter.setData(mDatas);
            rl_evaluatedetail.setAdapter(mAdapter);
        }

    }

    /**
     * Builds one NormalModel per list entry with labels suffixed by the index; 3 entries give
     * suffixes 0, 1 and 2, and an empty list gives no models.
     */
    private void initmdates(ComponentEvaluateListBean.BodyEntity.ContentEntity.ResultEntity ent) {
        mDatas = new ArrayList<>();
        for (int i = 0; i < ent.getList().size(); i++) {
            mDatas.add(new NormalModel("标题" + i, "我是短" + i));
        }
    }

    @Override
    public void linkSucces(String beanStr) {

    }

    @Override
    public void linkFail() {
        hidLoading();
        Toast.makeText(this,"网络无响应",Toast.LENGTH_SHORT).show();
    }

    /**
     * Row index saved when a force-end is tapped, so showResultString4 knows which entry to mark
     * with state 2 once the reply arrives.
     */
    int forceendposition=0;
    /**
     * Request code shared by both ResetEvaluateActivity launches and checked in onActivityResult.
     */
    private final int SETRESET = 0;
    ComponentEvaluateListBean.BodyEntity.ContentEntity.ResultEntity evadtailitme;
    @Override
    public void showResult(ComponentEvaluateListBean result) {
        // The add runs on the current item before it is replaced by the new result's entry with
        // the same id.
        doaddItem();
        // Matching is by id; if no entry in the new result matches, evadtailitme keeps the locally
        // extended record, and a null id here throws.
        String openId = evadtailitme.getId();
        for (ComponentEvaluateListBean.BodyEntity.ContentEntity.ResultEntity entry : result.getBody().getContent().getResult()) {
            if (openId.equals(entry.getId())) evadtailitme = entry;
        }
        initRV(evadtailitme);
        hidLoading();
    }
    @Override
    public void showResultString2(String resultstring){
        hidLoading();
        // The reply is checked by substring only; unless it contains that marker text, the last
        // row is removed locally.
        if(!resultstring.contains("已有状态不能删除")){
            dodeleteItem();
        }
    }
    @Override
    public void showResultString3(String resultstring) {
        Log.i("brouse","idid "+resultstring);
        // Success is detected by a raw substring match on the JSON text. On success the dialog
        // stays up while the follow-up link request runs with the teacher id stored under "uid"
        // (empty string by default). Otherwise a toast is shown and the dialog is hidden.
        if(resultstring.contains("\"message\":\"success\"")) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("teaId",(String) SPUtils.get(this, "uid", ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mPresenter.link("zhpj_clickEvaluateTreeAll",jsonObject.toString()); }else{Toast.makeText(getBaseContext(), "次数已上限", Toast.LENGTH_SHORT).show();hidLoading();}
    }
    private void doaddItem(){
        // Adding stops at 8 entries. Otherwise the new entry copies the class, teacher and root
        // ids from entry 0, so the list must not be empty; eval_count is size+1 (3 entries give 4)
        // and state starts at 0.
        if(evadtailitme.getList().size()>=8){
            hidLoading();
            Toast.makeText(getBaseContext(),"go fuck yourself",Toast.LENGTH_SHORT).show();
        }
         else
        {
            ComponentEvaluateListBean.BodyEntity.ContentEntity.ResultEntity.ListEntity len=evadtailitme.new ListEntity();
            len.setClass_id(evadtailitme.getList().get(0).getClass_id());
            len.setTea_id(evadtailitme.getList().get(0).getTea_id());
            len.setEvaluate_root_id(evadtailitme.getList().get(0).getEvaluate_root_id());
            len.setEval_count(evadtailitme.getList().size()+1);
            len.setState(0);
            evadtailitme.getList().add(len);
            // The placeholder row and the updated record are both pushed, keeping the adapter's
            // two lists the same length.
            mAdapter.addLastItem(new NormalModel("标题","我是短"));
            mAdapter.setDataList(evadtailitme);
            mAdapter.notifyDataSetChanged();

        }

    }
    @Override
    public void showResultString4(String resultstring) {
        hidLoading();
        // An error marker anywhere in the reply blocks the change; any other reply sets the saved
        // row to state 2.
        if(resultstring.contains("\"message\":\"error\"")){Toast.makeText(this,"不能强制结束",Toast.LENGTH_SHORT).show();}else{
            dochangestate();
        }
    }
    private void dochangestate(){
        evadtailitme.getList().get(forceendposition).setState(2);
        mAdapter.setDataList(evadtailitme);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showResultString5(String resultstring) {
        hidLoading();
        if(!resultstring.equals(""))
        {ComponentEvaluateListBean consul=GsonUtils.json2Bean(resultstring,ComponentEvaluateListBean.class);
        // "positionitem" is read as a 1-based position, so a stored 3 selects index 2; with
        // nothing stored the default 0 gives -1, and List.get throws. An empty reply only hides
        // the dialog.
        int lastpostion = (int)SPUtils.get(getBaseContext(),"positionitem",0)-1;
        evadtailitme= consul.getBody().getContent().getResult().get(lastpostion);
        doaddItem();}
    }

    @Override
    public void showResultString6(String resultstring) {

    }

    private CustomProgressDialog progressDialog;
    @Override
    public void showLoading() {
        // The dialog is created lazily, and hidLoading discards it, so each show after a hide
        // builds a new one; two shows without a hide reuse the same instance.
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.createDialog(this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("正在加载中...");
        }
        progressDialog.show();
    }

    @Override
    public void hidLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog=null;
        }
    }
    @Override
    public void onItemChildClick(ViewGroup parent, final View childView, int position) {
        // Extra key under which the tapped row's position is passed to the next screen.
        final String toevalutetime="evaluatetime";//传给设置界面的标记
        switch (childView.getId()) {
            // The swipe action force-ends one row: it sends that entry's id and remembers the
            // position for dochangestate.
            case R.id.tv_item_bgaswipe_delete:
                JSONObject jsonObject4=new JSONObject();
                try {
                    jsonObject4.put("evaluateTeaId",""+evadtailitme.getList().get(position).getId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                forceendposition=position;
                mPresenter.link4("zhpj_compulsoryEnd",""+jsonObject4.toString());
                showLoading();
                break;
            // Opens ResetEvaluateActivity in "set" mode for this row; the reset path below
            // launches the same activity without that extra.
            case R.id.tv_shezhi_item_evadetail:
                Intent intent_reset=new Intent(getBaseContext(), ResetEvaluateActivity.class);
                intent_reset.putExtra("evadtailitme",evadtailitme);
                intent_reset.putExtra(toevalutetime,position);
                intent_reset.putExtra("setorreset","set");
                startActivityForResult(intent_reset,SETRESET);
                break;
            case R.id.tv_dafen_item_evadetail:
                Intent intent_toscoreAct= new Intent(this,ScoreActivity.class);
                intent_toscoreAct.putExtra("evadtailitme",evadtailitme);
                intent_toscoreAct.putExtra(toevalutetime,position);
                startActivity(intent_toscoreAct);
                break;
            // Shows a confirmation popup and dims the window to 0.7 alpha; the dismiss listener
            // restores the alpha and decides whether to open the reset screen.
            case R.id.tv_reset_item_evadetail:
                SubmitPopwindow tcPopwindow=new SubmitPopwindow(this,0,"随便","随便");
                tcPopwindow.showPopupWindow(root_evadetailactivity);
                setpopupdismiss(tcPopwindow,position);
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.7f;
                getWindow().setAttributes(lp);
                break;
            // Sends teacher, course, class and root ids as strings; the local row is removed only
            // when showResultString2 accepts the reply.
            case R.id.tv_delete_item_evadetail:
                JSONObject jsonObject1=new JSONObject();
                try {
                    jsonObject1.put("teaId",""+evadtailitme.getTea_id().toString());
                    jsonObject1.put("courseName",""+evadtailitme.getCourse_name());
                    jsonObject1.put("classId",""+evadtailitme.getClass_id());
                    jsonObject1.put("rootId",""+evadtailitme.getEvaluate_root_id());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mPresenter.link2("zhpj_clickEvaluateAllDelete",jsonObject1.toString());
                showLoading();
                break;
        }
    }

    private void dodeleteItem() {
        // The last entry is removed only while more than one remains; with 2 entries index 1 goes
        // from the record, and index 1 (the new size) from the adapter.
        if(evadtailitme.getList().size()-1>0){
            evadtailitme.getList().remove(evadtailitme.getList().size()-1);
            mAdapter.removeItem(evadtailitme.getList().size());
            mAdapter.notifyDataSetChanged();
        }else{Toast.makeText(this,"最后一项不可删除",Toast.LENGTH_SHORT).show();}

    }

    private void setpopupdismiss(PopupWindow ppwindow, final int position){
        ppwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                final String toevalutetime="evaluatetime";
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                // The reset screen opens only if the stored "suretoreset" flag is true, default
                // false.
                if((boolean) SPUtils.get(getBaseContext(),"suretoreset",false)){
                    Intent intent_reset=new Intent(getBaseContext(), ResetEvaluateActivity.class);
                    intent_reset.putExtra("evadtailitme",evadtailitme);
                    intent_reset.putExtra(toevalutetime,position);
                    startActivityForResult(intent_reset,SETRESET);}
            }
        });
    }
@Override
protected void onStop() {
    super.onStop();
    // Clears the stored "evadtailitme" key each time the activity leaves the foreground.
    SPUtils.remove(getBaseContext(),"evadtailitme");
}

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.imageview_addtimeofeva:
                JSONObject jsonObject1=new JSONObject();
                try {
                    jsonObject1.put("teaId",""+evadtailitme.getTea_id().toString());
                    jsonObject1.put("classId",""+evadtailitme.getClass_id());
                    jsonObject1.put("rootId",""+evadtailitme.getEvaluate_root_id());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mPresenter.link3("zhpj_clickEvaluateAllSave",jsonObject1.toString());
                showLoading();
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode 0 equals Activity.RESULT_CANCELED, so only results sent with that code and
        // non-null data mark a row with state 1; a missing "changeposition" extra defaults to row
        // 0.
        if(resultCode==0&&requestCode==SETRESET){
                if (data!=null){
                    int changeposition=data.getIntExtra("changeposition",0);
                    evadtailitme.getList().get(changeposition).setState(1);
                    mAdapter.setDataList(evadtailitme);
                    mAdapter.notifyDataSetChanged();
                }
        }
    }
}
