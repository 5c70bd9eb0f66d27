/*
 * Shows one evaluation item taken from the launching Intent, lets the user attach tasks and pick
 * evaluation modes, and hands the choices back to the caller as result extras. On start it reads
 * the extras, fills the header and the item texts, and sends a task-list request through the
 * presenter; showResultString2 stores the reply in missinlist. Tasks are picked in a
 * MissonListPopwindow. When a popup closes with the hasselect flag set in SPUtils, an array is
 * loaded into hsset, which backs the selected-task grid. Saving writes the task ids, mode codes,
 * point id and item position into the Intent with result code 1, then finishes after 1.5 seconds.
 */
package torbeto.com.mentorx.u;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.p.ComponentEvluatePresenter;
import torbeto.com.mentorx.p.bean.ComponentEvaluateListBean;
import torbeto.com.mentorx.p.bean.MissonListpopbean;
import torbeto.com.mentorx.p.bean.Setanresetbean;
import torbeto.com.mentorx.p.constract.ComponentEvaluateConstract;
import torbeto.com.mentorx.pop.MissonListPopwindow;
import torbeto.com.mentorx.pop.PopLodingWindow;
import torbeto.com.mentorx.pop.SavaSuccessPopwindow;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.view.NeiQianGridView;

import org.json.JSONException;
import org.json.JSONObject;

public class EditEvaluateActivity extends BaseActivity<ComponentEvluatePresenter> implements ComponentEvaluateConstract.Ui,View.OnClickListener{

    @BindView(R.id.head_Back)
    LinearLayout backtohead;
    @BindView(R.id.head_title_TextView)
    TextView head_title_EvaluationDetail;
    @BindView(R.id.head_right_ImageView)
    ImageView head_right_ImageView;
    @BindView(R.id.head_right_title_TextView)
    TextView head_right_title_TextView;
    @BindView(R.id.tv_title_editevaluate)
    TextView tv_title_editevaluate;
    @BindView(R.id.tv_title_editevaluate_2)
    TextView tv_title_editevaluate2;
    @BindView(R.id.tv_title_editevaluate_3)
    TextView tv_title_editevaluate3;
    @BindView(R.id.pjneironganxueke)
    TextView pjneironganxueke;
    @BindView(R.id.pjzhibiao_1)
    TextView pjzhibiao_1;
    @BindView(R.id.pjzhibiao_2)
    TextView pjzhibiao_2;
    @BindView(R.id.item_evaluation_detail_plyd)
    TextView item_evaluation_detail_plyd;
    @BindView(R.id.pjfangshi_0)
    TextView pjfangshi_0;
    @BindView(R.id.pjfangshi_1)
    TextView pjfangshi_1;
    @BindView(R.id.pjfangshi_2)
    TextView pjfangshi_2;
    @BindView(R.id.pjfangshi_3)
    TextView pjfangshi_3;

    @BindView(R.id.rg_editeva)
    LinearLayout rg_editeva;
    @BindView(R.id.rb_shiping_editeva)
    CheckBox rb_shiping_editeva;
    @BindView(R.id.rb_jiaping_editeva)
    CheckBox rb_jiaping_editeva;
    @BindView(R.id.rb_ziping_editeva)
    CheckBox rb_ziping_editeva;
    @BindView(R.id.rb_huping_editeva)
    CheckBox rb_huping_editeva;

    @BindView(R.id.ll_onlyshiping_editeva)
    LinearLayout ll_onlyshiping_editeva;
    @BindView(R.id.iv_guanlian_editeva)
    ImageView iv_guanlian_editeva;
    @BindView(R.id.tv_saveeditevaluate)
    TextView tv_saveeditevaluate;
    @BindView(R.id.lv_editevaluate)
    NeiQianGridView lv_editevaluate;
    @BindView(R.id.root_sc)
    ScrollView root_sc;

    /**
     * Kept as a field because this same Intent object is passed back through setResult, both on
     * leaving and on saving.
     */
    private Intent intent;
    private int itemposition;

    /**
     * Shared by every getView call and reassigned on each call, so it only ever holds the holder
     * of the row being built.
     */
    ViewHolder2 viewHolder2;
    private littleAdapter ladapter;
    private List list = new ArrayList<>();
    /**
     * Holds indices into missinlist for the selected tasks, stored as boxed integers and cast back
     * with (int). getCount, getView and savedata read it, and a row's cross icon removes an entry.
     */
    List hsset = new ArrayList();
    /**
     * Null until showResultString2 parses the task-list reply. The task popup is built from it,
     * and hsset indices are resolved against it.
     */
    private List<MissonListpopbean.BodyEntity.ContentEntity.ResultEntity> missinlist;
    private MissonListPopwindow tcPopwindow;
    /**
     * The item being edited; it must be non-null. initcontent and the request in initEventAndData
     * read it, and savedata takes its point id.
     */
    Setanresetbean.BodyEntity.ContentEntity.ResultEntity positiondata;

    String starttime;
    String endtime;
    private String gradeName;
    /**
     * Result codes for the caller: 1 after a save, and 2 when leaving through the back arrow or
     * the back key.
     */
    private int  RESULT_CODE_SAVE=1;
    private int  RESULT_CODE_NONE=2;
    /**
     * The four evaluation-mode labels in display order, filled by initcontent.
     */
    List<TextView> list_textview;


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_editevaluate;
    }

    @Override
    protected void initEventAndData() {

        // The Intent is stored before the back listener is attached, because that listener returns
        // it with RESULT_CODE_NONE.
        intent = getIntent();
        backtohead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CODE_NONE,intent);
                finish();
            }
        });
        // Defaults to 0 when the extra is absent; savedata puts it back unchanged under the same
        // key.
        itemposition = intent.getIntExtra("itemposition",0);
        starttime = intent.getStringExtra("starttime");
        endtime = intent.getStringExtra("endtime");
        gradeName = intent.getStringExtra("gradeName");
        String mingcheng = intent.getStringExtra("mingcheng");
        String banji = intent.getStringExtra("banji");
        String chishu = intent.getStringExtra("chishu");
        positiondata = (Setanresetbean.BodyEntity.ContentEntity.ResultEntity) intent.getSerializableExtra("positiondata");//收到初始数据

        head_title_EvaluationDetail.setText(R.string.editevaluate_title);
        head_right_ImageView.setVisibility(View.GONE);
        tv_title_editevaluate.setText(mingcheng);
        tv_title_editevaluate2.setText(banji);
        tv_title_editevaluate3.setText(chishu);

        // initcontent creates ladapter, so it has to run before any popup dismissal or refresh
        // touches the adapter.
        initcontent();
        initradiogroup();

        iv_guanlian_editeva.setOnClickListener(this);
        tv_saveeditevaluate.setOnClickListener(this);

        // Request body: the time window, the stored teacher id, the item's course name and the
        // grade name. A JSONException is only printed, so the request is still sent with whatever
        // fields were added before the failure.
        JSONObject jsonObject2=new JSONObject();
        try {
            jsonObject2.put("startTime",starttime);
            jsonObject2.put("endTime",endtime);
            // If no uid is stored, an empty id is sent.
            jsonObject2.put("teaId", (String) SPUtils.get(this,"uid",""));
            jsonObject2.put("courseName",positiondata.getPjCourseName());
            jsonObject2.put("gradeName",gradeName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The loading popup opened here is closed by showResultString2 when a reply arrives, or by
        // linkFail.
        showLoading();
        mPresenter.link2("zhpj_findSelectHomeWork",""+ jsonObject2.toString());


    }

    /**
     * Fills the item section from positiondata and creates the grid adapter. list_textview must be
     * built before the mode loop, which indexes into it.
     */
    private void initcontent() {
        //评价方式list添加list的TEXTVIEW
        list_textview = new ArrayList<>();
        list_textview.add(pjfangshi_0);
        list_textview.add(pjfangshi_1);
        list_textview.add(pjfangshi_2);
        list_textview.add(pjfangshi_3);


        pjneironganxueke.setText("评价内容: "+positiondata.getPjContent()+"     评价学科："+positiondata.getPjCourseName());
        // The regex escape makes split treat '|' literally. For "A|B" it yields two parts, so the
        // first label shows A and the second shows B; parts after the second are not shown.
        String[] split = positiondata.getPjIndex().split("\\|");
        // Without a '|' split returns one element, so only the first label is set and the second
        // is hidden.
        if (split.length>1){
            pjzhibiao_1.setText(split[0]);
            pjzhibiao_2.setText(split[1]);
        }else {
            pjzhibiao_1.setText(split[0]);
            pjzhibiao_2.setVisibility(View.GONE);
        }
        item_evaluation_detail_plyd.setText(positiondata.getPjPoints());


        List<String> pjWay = positiondata.getPjWay();

        // Entry i fills the label at index i, which leaves four label slots, one for each TextView
        // in list_textview. Labels beyond the number of entries keep their layout visibility.
        for (int i = 0; i < pjWay.size(); i++) {
            list_textview.get(i).setVisibility(View.VISIBLE);
            // The codes sp, jp, hp and zp map to fixed Chinese labels, and any other code is shown
            // as it is.
            switch (pjWay.get(i).toString()) {
                case "sp":
                    list_textview.get(i).setText("师评");
                    break;
                case "jp":
                    list_textview.get(i).setText("家评");
                    break;
                case "hp":
                    list_textview.get(i).setText("互评");
                    break;
                case "zp":
                    list_textview.get(i).setText("自评");
                    break;
                default:
                    list_textview.get(i).setText(pjWay.get(i));
                    break;

            }
        }

        // Rows come from hsset rather than from list, so refreshing the adapter after hsset
        // changes is enough to redraw the grid.
        ladapter = new littleAdapter(list);
        lv_editevaluate.setAdapter(ladapter);


    }

    /**
     * Redraws the selected-task grid from the current hsset.
     */
    private void initlv_showlist(List hsset) {
        ladapter.notifyDataSetChanged();


    }



    /**
     * Shows the ll_onlyshiping_editeva section only while rb_shiping_editeva is checked and hides
     * it again when it is unchecked. The other three checkboxes get no listener and are read only
     * at save time.
     */
    private void initradiogroup() {
        rb_shiping_editeva.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    ll_onlyshiping_editeva.setVisibility(View.VISIBLE);
                }else {
                    ll_onlyshiping_editeva.setVisibility(View.GONE);

                }
            }
        });

    }



    /**
     * This and the other empty callbacks satisfy the Ui contract and take no action on this
     * screen.
     */
    @Override
    public void linkSucces(String beanStr) {

    }

    /**
     * Closes the loading popup before the toast, so the screen does not stay blocked after a
     * failed request.
     */
    @Override
    public void linkFail() {
        hidLoading();
        Toast.makeText(this, "网络无响应", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showResult(ComponentEvaluateListBean result) {

    }

    /**
     * Parses the reply with GsonUtils and keeps body.content.result as missinlist. Any later popup
     * and the grid rows use this list, and earlier hsset indices now refer to it.
     */
    @Override
    public void showResultString2(String resultstring) {
        Log.e("brouse", "" + resultstring);
        hidLoading();
        MissonListpopbean missonListpopbean = GsonUtils.json2Bean(resultstring, MissonListpopbean.class);
        missinlist = missonListpopbean.getBody().getContent().getResult();
    }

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

    /**
     * Shows the loading popup obtained through PopLodingWindow.getInstance; hidLoading later
     * closes it through getmPopLodingWindow.
     */
    @Override
    public void showLoading() {
        PopLodingWindow.getInstance(this).showPop();
        PopLodingWindow.getmPopLodingWindow().setGoneDec();
    }

    @Override
    public void hidLoading() {
        PopLodingWindow.getmPopLodingWindow().dismissPop();
    }

    /**
     * Both handled ids open a popup anchored to root_sc. The window is then dimmed to 0.7 alpha,
     * and the dismiss listener from setpopupdismiss restores 1.0.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_guanlian_editeva:
                // The popup gets missinlist as it stands at click time, so tasks can only be
                // offered after showResultString2 has run.
                tcPopwindow = new MissonListPopwindow(this, missinlist);
                tcPopwindow.showPopupWindow(root_sc);
                setpopupdismiss(tcPopwindow);
                break;
            case R.id.tv_saveeditevaluate:
                // savedata runs first, so the result Intent is complete before the success popup
                // appears and the delayed finish closes the screen.
                savedata();
                SavaSuccessPopwindow savePop = new SavaSuccessPopwindow(this, 0, "", "");
                savePop.showPopupWindow(root_sc);
                setpopupdismiss(savePop);
                backtolastActivity();
                break;
        }

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
    }

    /**
     * Finishes after a 1500 ms delay, giving the success popup time to show. The task runs on the
     * Timer's thread and then cancels its own Timer.
     */
    private void backtolastActivity() {
        final Timer timer = new Timer();
        TimerTask tast = new TimerTask() {
            @Override
            public void run() {
                finish();
                timer.cancel();
            }
        };
        timer.schedule(tast,1500);

    }

    /**
     * Sets result code 1 on the stored Intent and fills it with the selection. Each hsset entry
     * must be a valid index into missinlist.
     */
    private void savedata() {
        setResult(RESULT_CODE_SAVE,intent);
        String renwu="";
        // The separator is skipped after the last entry. For hsset [2, 5] this gives the zuoyeId
        // of entry 2 and of entry 5, joined by one comma; an empty hsset gives an empty string.
        for (int i = 0; i < hsset.size(); i++) {
            if (i==hsset.size()-1){
                renwu = renwu+missinlist.get((int) hsset.get(i)).getZuoyeId();
            }else{
                renwu = renwu+missinlist.get((int) hsset.get(i)).getZuoyeId()+",";
            }
        }

        // The point id is sent back as a string, built by concatenation.
        String point=""+positiondata.getPjPointsId();
        String pjdelxs="";
        // Every checked mode adds its code and a comma, in the fixed order sp, jp, hp, zp. For
        // example, teacher and self checked give "sp,zp,", and nothing checked gives "".
        if (rb_shiping_editeva.isChecked()){
            pjdelxs= pjdelxs+"sp,";
        }
        if (rb_jiaping_editeva.isChecked()){
            pjdelxs= pjdelxs+"jp,";
        }
        if (rb_huping_editeva.isChecked()){
            pjdelxs= pjdelxs+"hp,";
        }
        if (rb_ziping_editeva.isChecked()){
            pjdelxs= pjdelxs+"zp,";
        }

        // These keys, together with itemposition, are what the caller reads from the result.
        intent.putExtra("pjdelxs",pjdelxs);
        intent.putExtra("point",point);
        intent.putExtra("renwu",renwu);
        intent.putExtra("itemposition",itemposition);

    }


    /**
     * Caches a row's text and cross icon, so a recycled row skips findViewById.
     */
    class ViewHolder2{
        TextView tv_showlist;
        ImageView iv_showlist;


    }

    /**
     * Renders one row per hsset entry, whatever list is passed to the constructor; getItem and
     * getItemId return null and 0.
     */
    class littleAdapter extends BaseAdapter{

        public littleAdapter(List list2) {

        }

        @Override
        public int getCount() {
            return hsset.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row is inflated only when no recycled view is offered; otherwise the holder
            // stored in its tag is reused.
            if (convertView==null){
                convertView = View.inflate(getBaseContext(), R.layout.item_showlist_editeva,null);
                viewHolder2 = new ViewHolder2();
                viewHolder2.tv_showlist= (TextView) convertView.findViewById(R.id.tv_showlistlvltem);
                viewHolder2.iv_showlist= (ImageView) convertView.findViewById(R.id.chahao_showlistlvltem);
                convertView.setTag(viewHolder2);
            }else {
                viewHolder2 = (ViewHolder2) convertView.getTag();
            }

            // The listener is set on every call, not only when the row is inflated, because a
            // recycled row may now stand for another position. A click removes the hsset entry at
            // that index and redraws.
            viewHolder2.iv_showlist.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hsset.remove(position);
                    notifyDataSetChanged();
                }
            });
            // The row shows the task that hsset points to. For example, with hsset [3, 0], row 0
            // shows the name of missinlist entry 3.
            int positionsel = (int) hsset.get(position);
            viewHolder2.tv_showlist.setText(missinlist.get(positionsel).getZuoyeName());


            return convertView;
        }
    }


    /**
     * Attached to each popup this screen opens. On dismiss it undoes the 0.7 dimming, then picks
     * up any selection that was stored in SPUtils.
     */
    private void setpopupdismiss(PopupWindow ppwindow) {
        ppwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp=getWindow().getAttributes();
                lp.alpha=1.0f;
                getWindow().setAttributes(lp);

                //這裏拿到對應的position在加到對應的array中去
                Boolean hasselect = (Boolean) SPUtils.get(getBaseContext(), "hasselect", false);
                if (hasselect){
                    SPUtils.loadArray(hsset,getBaseContext());
                    SPUtils.remove(getBaseContext(), "hasselect");
                    ladapter.notifyDataSetChanged();

                }

            }
        });
    }

    /**
     * The system back key leaves with RESULT_CODE_NONE, the same as the back arrow in the header.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_CODE_NONE,intent);
        super.onBackPressed();
    }




}
