/*
 * Lets the user pick an area, grade, class, term, course and content item, and returns the picks
 * to the launching activity. On start it sends the stored "uid" as teaId through the presenter,
 * and showResultString1 parses the reply into SwitchchoiceActBean and fills five NestRadioGroups
 * with one RadioButton per list entry. Each button id is its group's resource id plus position
 * plus one, and clicksave reverses that to read the chosen entries. Saving writes them as extras
 * on the launch Intent, sets SWITCH_OK and finishes after a delay, while back and invalid picks
 * set SWITCH_NO.
 */
package torbeto.com.mentorx.u;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.p.CheckEvaluationPresenter;
import torbeto.com.mentorx.p.bean.SwitchchoiceActBean;
import torbeto.com.mentorx.p.constract.CheckEvaluationConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.SystemUtil;
import torbeto.com.mentorx.view.CustomProgressDialog;
import torbeto.com.mentorx.view.NestRadioGroup;

import org.json.JSONException;
import org.json.JSONObject;

public class SwitchChoiceActivity extends BaseActivity<CheckEvaluationPresenter> implements CheckEvaluationConstract.Ui{
    /**
     * Result codes passed to setResult: SWITCH_OK when a full set of picks is written to the
     * Intent, and SWITCH_NO on back or an invalid pick.
     */
    private  static final int SWITCH_OK=0;
    private  static final int SWITCH_NO=2;
    @BindView(R.id.switch_choice_up)
    RelativeLayout switch_choice_up;
    @BindView(R.id.head_title_RelativeLayout)

    RelativeLayout head_title_RelativeLayout;
    @BindView(R.id.head_title_TextView)
    TextView head_title_SwitchChoice;
    @BindView(R.id.switch_choice_save_btn)
    Button switch_choice_save_btn;
    @BindView(R.id.switch_choice_grade_RadioGroup)
    NestRadioGroup switch_choice_grade_RadioGroup;
    /**
     * Base id for the grade buttons, which get ids indicatorId1 + 1 onward; clicksave subtracts it
     * to recover the position. The other indicatorId fields do the same for their groups.
     */
    int indicatorId1=R.id.switch_choice_grade_RadioGroup;
    @BindView(R.id.switch_choice_class_RadioGroup)
    NestRadioGroup switch_choice_class_RadioGroup;
    int indicatorId2=R.id.switch_choice_class_RadioGroup;
    @BindView(R.id.switch_choice_term_RadioGroup)
    NestRadioGroup switch_choice_term_RadioGroup;
    int indicatorId3=R.id.switch_choice_term_RadioGroup;
    @BindView(R.id.switch_choice_subject_RadioGroup)
    NestRadioGroup switch_choice_subject_RadioGroup;
    int indicatorId4=R.id.switch_choice_subject_RadioGroup;
    @BindView(R.id.switch_choice_zb_RadioGroup)
    NestRadioGroup switch_choice_zb_RadioGroup;
    int indicatorId5=R.id.switch_choice_zb_RadioGroup;
    @BindView(R.id.switch_choice_quyu_RadioGroup)
    NestRadioGroup switchChoiceQuyuRadioGroup;
    int indicatorId6=R.id.switch_choice_quyu_RadioGroup;
    private RadioButton rb;
    @BindView(R.id.rbrbrb1)
    RadioButton rbrbrb1;

    @BindView(R.id.rbrbrb2)
    RadioButton rbrbrb2;
    /**
     * Read from the "uid" preference, or the empty string when none is stored, and sent as teaId
     * in the request.
     */
    String teaId;
    CustomProgressDialog progressDialog;
    /**
     * Stays null until showResultString1 parses a reply; while it is null, clicksave only hides
     * the overlay.
     */
    SwitchchoiceActBean switchchoiceActBean;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_switch_choice;
    }

    /**
     * The Intent that started this activity, kept so the picks can be added to it as extras and
     * passed back with setResult.
     */
    private Intent intent;
    @Override
    protected void initEventAndData() {
         intent =getIntent();

        head_title_RelativeLayout.setVisibility(View.GONE);
        head_title_SwitchChoice.setText(R.string.checkevaluation_qhxz);
        teaId = (String) SPUtils.get(this,"uid", "");

        //发送网络请求;----获取需要的　grade　term等等
        JSONObject jsonObject1=new JSONObject();

        // If put throws, the trace is printed and the request goes out without teaId.
        try {
            jsonObject1.put("teaId",teaId);
        }catch (JSONException e) {
            e.printStackTrace();
        }
        // The dialog stays up until showResultString1 or linkFail calls hidLoading.
        showLoading();
        // The JSON text is the request body; this activity handles the reply in showResultString1
        // and a failure in linkFail.
        mPresenter.link1("zhpj_chakanpinjia_choose",""+jsonObject1.toString());

    }

    /**
     * Checks the first area button by default, then builds the five list-driven groups from the
     * reply's result object. Each list must be non-null, since every builder calls size() on it.
     */
    private void initRadioGroups(SwitchchoiceActBean switchchoiceActBean){
        switchChoiceQuyuRadioGroup.check(R.id.rbrbrb1);
        initTitleRadioGroup1(switchchoiceActBean.getBody().getContent().getResult().getGrade(),indicatorId1,switch_choice_grade_RadioGroup);
        initTitleRadioGroup2(switchchoiceActBean.getBody().getContent().getResult().getClassName(),indicatorId2,switch_choice_class_RadioGroup);
        initTitleRadioGroup3(switchchoiceActBean.getBody().getContent().getResult().getTerm(),indicatorId3,switch_choice_term_RadioGroup);
        initTitleRadioGroup4(switchchoiceActBean.getBody().getContent().getResult().getCourse(),indicatorId4,switch_choice_subject_RadioGroup);
        initTitleRadioGroup5(switchchoiceActBean.getBody().getContent().getResult().getContent(),indicatorId5,switch_choice_zb_RadioGroup);


    }

    /**
     * Builds the content-item group: one inflated item per entry, inserted at index i so entries
     * keep list order, 35 dp tall with wrap_content width and a 10 dp left margin where other
     * groups use 5 dp. An empty list adds nothing, and clicksave then rejects any pick from this
     * group.
     */
    private void initTitleRadioGroup5(List<SwitchchoiceActBean.BodyEntity.ContentEntity.ResultEntity.ContentEntity2> list, int indicatorId, NestRadioGroup pagersLidingTab_RadioGroup) {

        for (int i = 0; i < list.size(); i++) {
            LinearLayout lb = (LinearLayout) LayoutInflater.from(getBaseContext()).inflate(R.layout.item_rb_checkevalue_tempory,null,false);
            RadioButton rb = (RadioButton) lb.findViewById(R.id.rbrbrb);
            rb.setText(list.get(i).getName());
            // The cast holds because rb sits inside the inflated LinearLayout, which gives its
            // children LinearLayout.LayoutParams.
            LinearLayout.LayoutParams llp= (LinearLayout.LayoutParams) rb.getLayoutParams();
            llp.setMargins(SystemUtil.dp2px(this,10),0,SystemUtil.dp2px(this,5),0);
            rb.setLayoutParams(llp);
            // Position i maps to id indicatorId + i + 1; for example, the third entry (i = 2) gets
            // indicatorId + 3.
            rb.setId(indicatorId + i+1);
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SystemUtil.dp2px(getBaseContext(),35));
            pagersLidingTab_RadioGroup.addView(lb,i, lp);

        }
        pagersLidingTab_RadioGroup.invalidate();
        // Checking indicatorId + 1 selects the first entry, so clicksave sees index 1 unless the
        // user changes it.
        pagersLidingTab_RadioGroup.check(indicatorId+1);//选中第一个
    }


    /**
     * Course cells have a fixed width of a quarter of App.SCREEN_WIDTH, e.g. 270 px on a 1080 px
     * wide screen.
     */
    private void initTitleRadioGroup4(List<SwitchchoiceActBean.BodyEntity.ContentEntity.ResultEntity.CourseEntity> list, int indicatorId, NestRadioGroup pagersLidingTab_RadioGroup) {
        int indicatorWidth = App.SCREEN_WIDTH / 4;

        for (int i = 0; i < list.size(); i++) {
            LinearLayout lb = (LinearLayout) LayoutInflater.from(getBaseContext()).inflate(R.layout.item_rb_checkevalue_tempory,null,false);
            RadioButton rb = (RadioButton) lb.findViewById(R.id.rbrbrb);
            rb.setText(list.get(i).getName());
            LinearLayout.LayoutParams llp= (LinearLayout.LayoutParams) rb.getLayoutParams();
            llp.setMargins(SystemUtil.dp2px(this,5),0,SystemUtil.dp2px(this,5),0);
            rb.setLayoutParams(llp);
            rb.setId(indicatorId + i+1);
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(indicatorWidth,SystemUtil.dp2px(getBaseContext(),35));
            pagersLidingTab_RadioGroup.addView(lb,i, lp);

        }
        pagersLidingTab_RadioGroup.invalidate();
        pagersLidingTab_RadioGroup.check(indicatorId+1);//选中第一个
    }

    /**
     * Term group, with wrap_content cells, 5 dp side margins and the same id scheme as the other
     * groups.
     */
    private void initTitleRadioGroup3(List<SwitchchoiceActBean.BodyEntity.ContentEntity.ResultEntity.TermEntity> list, int indicatorId, NestRadioGroup pagersLidingTab_RadioGroup) {
        int indicatorWidth = App.SCREEN_WIDTH / 5;

        for (int i = 0; i < list.size(); i++) {
            LinearLayout lb = (LinearLayout) LayoutInflater.from(getBaseContext()).inflate(R.layout.item_rb_checkevalue_tempory,null,false);
            RadioButton rb = (RadioButton) lb.findViewById(R.id.rbrbrb);
            rb.setText(list.get(i).getName());
            LinearLayout.LayoutParams llp= (LinearLayout.LayoutParams) rb.getLayoutParams();
            llp.setMargins(SystemUtil.dp2px(this,5),0,SystemUtil.dp2px(this,5),0);
            rb.setLayoutParams(llp);
            rb.setId(indicatorId + i+1);
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SystemUtil.dp2px(getBaseContext(),35));
            pagersLidingTab_RadioGroup.addView(lb,i, lp);

        }
        pagersLidingTab_RadioGroup.invalidate();
        pagersLidingTab_RadioGroup.check(indicatorId+1);//选中第一个
    }





    /**
     * Class group; its buttons show each entry's name, while clicksave reads class_id from the
     * same position.
     */
    private void initTitleRadioGroup2(List<SwitchchoiceActBean.BodyEntity.ContentEntity.ResultEntity.ClassNameEntity> list, int indicatorId, NestRadioGroup pagersLidingTab_RadioGroup) {
        int indicatorWidth = App.SCREEN_WIDTH / 6;

        for (int i = 0; i < list.size(); i++) {
            LinearLayout lb = (LinearLayout) LayoutInflater.from(getBaseContext()).inflate(R.layout.item_rb_checkevalue_tempory,null,false);
            RadioButton rb = (RadioButton) lb.findViewById(R.id.rbrbrb);
            rb.setText(list.get(i).getName());
            LinearLayout.LayoutParams llp= (LinearLayout.LayoutParams) rb.getLayoutParams();
            llp.setMargins(SystemUtil.dp2px(this,5),0,SystemUtil.dp2px(this,5),0);
            rb.setLayoutParams(llp);
            rb.setId(indicatorId + i+1);
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SystemUtil.dp2px(getBaseContext(),35));
            pagersLidingTab_RadioGroup.addView(lb,i, lp);

        }
        pagersLidingTab_RadioGroup.invalidate();
        pagersLidingTab_RadioGroup.check(indicatorId+1);//选中第一个
    }

    /**
     * System back returns SWITCH_NO with the unchanged launch Intent.
     */
    @Override
    public void onBackPressed() {
        setResult(SWITCH_NO,intent);
        super.onBackPressed();
    }

    @OnClick({R.id.head_Back,R.id.switch_choice_save_btn,R.id.switch_choice_up})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.head_Back:
                setResult(SWITCH_NO,intent);
                finish();
                break;
            // Tapping the overlay closes the screen without calling setResult, so whatever result
            // was last set stands.
            case R.id.switch_choice_up:
                 switch_choice_up.setVisibility(View.GONE);
                 finish();
                 break;
            case R.id.switch_choice_save_btn:
                // The overlay is shown first; clicksave hides it again on each early return, and
                // after a valid save it stays up until the delayed finish.
                switch_choice_up.setVisibility(View.VISIBLE);
                clicksave();
                break;
        }
    }

    //点击保存
    private void clicksave() {
        // Without a parsed reply there is nothing to return, so the overlay is hidden and the
        // screen stays open.
        if(switchchoiceActBean==null){
            switch_choice_up.setVisibility(View.GONE);
            return;
        }


        // Set before validation; the SWITCH_NO call below replaces it when any pick is out of
        // range.
        setResult(SWITCH_OK,intent);

        // Each index is the checked id minus that group's indicatorId, and the lists are read at
        // index - 1, so that id indicatorId + i + 1 gives i.
        int index_grade=switch_choice_grade_RadioGroup.getCheckedRadioButtonId()-indicatorId1;
        int index_class=switch_choice_class_RadioGroup.getCheckedRadioButtonId()-indicatorId2;
        int index_term=switch_choice_term_RadioGroup.getCheckedRadioButtonId()-indicatorId3;
        int index_subject=switch_choice_subject_RadioGroup.getCheckedRadioButtonId()-indicatorId4;
        int index_zhibiao=switch_choice_zb_RadioGroup.getCheckedRadioButtonId()-indicatorId5;
        // Rejects a pick whose index falls outside 1..size of its list, e.g. a checked id of -1 or
        // a list that came back empty. The screen then stays open with the overlay hidden.
        if(!isValidIndex(index_grade,switchchoiceActBean.getBody().getContent().getResult().getGrade())
                ||!isValidIndex(index_class,switchchoiceActBean.getBody().getContent().getResult().getClassName())
                ||!isValidIndex(index_term,switchchoiceActBean.getBody().getContent().getResult().getTerm())
                ||!isValidIndex(index_subject,switchchoiceActBean.getBody().getContent().getResult().getCourse())
                ||!isValidIndex(index_zhibiao,switchchoiceActBean.getBody().getContent().getResult().getContent())){
            setResult(SWITCH_NO,intent);
            switch_choice_up.setVisibility(View.GONE);
            return;
        }
        // The first area string is used only when rbrbrb1 is checked; any other state gives the
        // second.
        if(switchChoiceQuyuRadioGroup.getCheckedRadioButtonId()==R.id.rbrbrb1){
            intent.putExtra("index_area","市级");
        }else {
            intent.putExtra("index_area","本校");
        }
        // The "" + turns each value into a String, so a null name becomes "null". index_class and
        // index_classid both carry class_id, and index_classname carries the class name.
        intent.putExtra("index_grade",""+switchchoiceActBean.getBody().getContent().getResult().getGrade().get(index_grade-1).getName());
        intent.putExtra("index_class",""+switchchoiceActBean.getBody().getContent().getResult().getClassName().get(index_class-1).getClass_id());
        intent.putExtra("index_classname",""+switchchoiceActBean.getBody().getContent().getResult().getClassName().get(index_class-1).getName());
        intent.putExtra("index_term",""+switchchoiceActBean.getBody().getContent().getResult().getTerm().get(index_term-1).getName());
        intent.putExtra("index_subject",""+switchchoiceActBean.getBody().getContent().getResult().getCourse().get(index_subject-1).getName());
        intent.putExtra("index_zhibiao",""+switchchoiceActBean.getBody().getContent().getResult().getContent().get(index_zhibiao-1).getName());
        intent.putExtra("index_classid",""+switchchoiceActBean.getBody().getContent().getResult().getClassName().get(index_class-1).getClass_id());
        // The extras are on the same intent object given to setResult above; the screen then
        // closes after the delay.
        backtolastActivity();


    }

    /**
     * Valid positions are 1..size because button ids start at indicatorId + 1; with an empty list
     * no index is valid.
     */
    private boolean isValidIndex(int index, List<?> list){
        return index>=1&&index<=list.size();
    }

    //生成一个 单选群组;

    private void initTitleRadioGroup1(List<SwitchchoiceActBean.BodyEntity.ContentEntity.ResultEntity.GradeEntity> list, int indicatorId, NestRadioGroup pagersLidingTab_RadioGroup) {
        // Grade cells are a fifth of App.SCREEN_WIDTH wide, e.g. 216 px on a 1080 px screen,
        // unlike the wrap_content cells of the term, class and content groups.
        int indicatorWidth = App.SCREEN_WIDTH / 5;

        for (int i = 0; i < list.size(); i++) {
            LinearLayout lb = (LinearLayout) LayoutInflater.from(getBaseContext()).inflate(R.layout.item_rb_checkevalue_tempory,null,false);
            RadioButton rb = (RadioButton) lb.findViewById(R.id.rbrbrb);
            rb.setText(list.get(i).getName());
            LinearLayout.LayoutParams llp= (LinearLayout.LayoutParams) rb.getLayoutParams();
            llp.setMargins(SystemUtil.dp2px(this,5),0,SystemUtil.dp2px(this,5),0);
            rb.setLayoutParams(llp);
            rb.setId(indicatorId + i+1);
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(indicatorWidth, SystemUtil.dp2px(getBaseContext(),35));
            pagersLidingTab_RadioGroup.addView(lb,i, lp);
        }
        pagersLidingTab_RadioGroup.invalidate();
        pagersLidingTab_RadioGroup.check(indicatorId+1);//选中第一个
    }







    /**
     * Only the dialog is hidden; the groups stay empty and switchchoiceActBean stays null, so
     * saving just hides the overlay.
     */
    @Override
    public void linkFail() {
        hidLoading();
    }

    @Override
    public void showResultString2(String resultstring) {

    }

    @Override
    public void showResultString1(String resultstring) {
        hidLoading();
        // A null bean from GsonUtils leaves the groups unbuilt.
        switchchoiceActBean= GsonUtils.json2Bean(resultstring,SwitchchoiceActBean.class);
        if(switchchoiceActBean!=null){
            initRadioGroups(switchchoiceActBean);
            List<SwitchchoiceActBean.BodyEntity.ContentEntity.ResultEntity.TermEntity> list=switchchoiceActBean.getBody().getContent().getResult().getTerm();
        }

    }

    @Override
    public void showResultString3(String resultstring) {

    }

    @Override
    public void showResultString4(String resultstring) {

    }
    @Override
    public void showLoading() {
        // Created lazily and not cancellable, so the user cannot dismiss it while the request
        // runs.
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.createDialog(this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("正在加载中...");
        }
        progressDialog.show();
    }
    @Override
    public void hidLoading() {
        // Nulling the field makes the next showLoading build a fresh dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Delays finish by 1500 ms so the overlay shown on save stays visible for that time. The Timer
     * runs once and is cancelled when its task runs.
     */
    private void backtolastActivity(){
        final Timer timer=new Timer();
        TimerTask tast=new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                finish();
            }
        };
        timer.schedule(tast,1500);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
