/*
 * Runs a screen for scoring one student's evaluation items. On start it builds a JSON request from
 * intent extras and the stored "uid", and asks the presenter for the item table with link1.
 * showResultString1 parses that table into three lists that share one index: list holds the items,
 * starList the ratings and pingyuList the comment text. The ViewPager's current page picks which
 * entry the rating bar and the EditText show and edit. Tapping the title layout sends the items
 * whose getYousp() is 1 through link2, and showResultString2 reads the reply and closes the screen
 * on success.
 */
package torbeto.com.mentorx.u;

import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.EvaScoreActPagerAdaper;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.p.CheckEvaluationPresenter;
import torbeto.com.mentorx.p.bean.PingjiaDaFenBean;
import torbeto.com.mentorx.p.constract.CheckEvaluationConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.ToastUtil;
import torbeto.com.mentorx.view.NestRadioGroup;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EvaScoreActivity extends BaseActivity<CheckEvaluationPresenter> implements CheckEvaluationConstract.Ui {


    @BindView(R.id.ratingbar_evascoreAct)
    RatingBar ratingbar_evascoreAct;
    @BindView(R.id.eva_score_TextView)
    TextView eva_score_TextView;
    @BindView(R.id.et_pingyu)
    EditText et_pingyu;
    @BindView(R.id.shifouyousp)
    LinearLayout shifouyousp;
    @BindView(R.id.rb_pingyu_1)
    RadioButton rb_pingyu_1;
    @BindView(R.id.rb_pingyu_2)
    RadioButton rb_pingyu_2;
    @BindView(R.id.rb_pingyu_3)
    RadioButton rb_pingyu_3;
    @BindView(R.id.rb_pingyu_4)
    RadioButton rb_pingyu_4;
    @BindView(R.id.rg_pingyu)
    NestRadioGroup rg_pingyu;
    /**
     * One rating per item, at the same index as list and pingyuList; null until initStarList runs
     * and again after onDestroy.
     */
    List<Integer> starList;
    @BindView(R.id.rv_eva_score)
    ViewPager rv_eva_score;
    private PingjiaDaFenBean pingjiaDaFenBean;
    /**
     * Items from the table reply; the ViewPager page index selects an entry here.
     */
    private List<PingjiaDaFenBean.BodyEntity.ContentEntity.ListEntity> list;
    /**
     * Comment text per item, stored as strings; an item without text is held as the four-letter
     * string "null" because it is built by concatenating with "".
     */
    List pingyuList ;
    @BindView(R.id.head_Back)
    LinearLayout head_Back;
    @BindView(R.id.head_title_TextView)
    TextView head_title_TextView;
    @BindView(R.id.head_right_title_TextView)
    TextView head_right_title_TextView;
    @BindView(R.id.head_right_ImageView)
    ImageView head_right_ImageView;
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_eva_score;
    }

    @Override
    protected void initEventAndData() {
        //配置好评差评
        initPingYuRadioGroup();
        head_title_TextView.setText(R.string.score);
        head_right_title_TextView.setVisibility(View.VISIBLE);
        head_right_title_TextView.setText(R.string.tjpj);
        head_right_ImageView.setBackgroundResource(R.drawable.tijiaopingjia10_w);
         String format1 = getIntent().getStringExtra("format");
                eva_score_TextView.setText(format1);
                // Request body for the table: the student, root and evaluating-teacher ids come
                // from intent extras, and teaId comes from the saved "uid" preference.
                JSONObject jsonObjectme = new JSONObject();
                try {
                    jsonObjectme.put("stuId", getIntent().getStringExtra("stuId"));
                    jsonObjectme.put("rootId", getIntent().getStringExtra("rootId"));
                    jsonObjectme.put("teaId", "" + SPUtils.get(getBaseContext(), "uid", "").toString());
                    jsonObjectme.put("evaTeaId", getIntent().getStringExtra("evaTeaId"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mPresenter.link1("zhpj_findTableByStu", "" + jsonObjectme.toString());


    }


    /**
     * Choosing a preset radio button copies its label into et_pingyu. That text then reaches
     * pingyuList only through the TextWatcher that initStarList adds, so presets are stored only
     * after a table has loaded.
     */
    private void initPingYuRadioGroup() {
        rg_pingyu.setOnCheckedChangeListener(new NestRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(NestRadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_pingyu_1:
                        et_pingyu.setText(rb_pingyu_1.getText());
                       int currentItem = rv_eva_score.getCurrentItem();
                        break;
                    case R.id.rb_pingyu_2:
                        et_pingyu.setText(rb_pingyu_2.getText());
                        break;
                    case R.id.rb_pingyu_3:
                        et_pingyu.setText(rb_pingyu_3.getText());
                        break;
                    case R.id.rb_pingyu_4:
                        et_pingyu.setText(rb_pingyu_4.getText());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @OnClick({R.id.head_Back, R.id.head_title_RelativeLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_Back:
                finish();
                break;
            case R.id.head_title_RelativeLayout:
                // Both fields stay null until a non-empty table has been parsed, so a tap before
                // that sends nothing.
                if (pingjiaDaFenBean == null || pingyuList == null) {
                    break;
                }
                JSONObject jsonObjectti = new JSONObject();
                try {
                    // The root, teacher and student ids are read back from the reply's headers
                    // parameters, while stuName comes from the intent.
                    jsonObjectti.put("pjzId", "" + pingjiaDaFenBean.getHeaders().getParamters().getRootId());
                    jsonObjectti.put("evatea", "" + pingjiaDaFenBean.getHeaders().getParamters().getEvaTeaId());
                    jsonObjectti.put("stuName", getIntent().getStringExtra("stuName"));
                    jsonObjectti.put("stuId", "" + pingjiaDaFenBean.getHeaders().getParamters().getStuId());
                    JSONArray jsonStr = new JSONArray();
                    // Reads list, starList and pingyuList at the same index i, so the three lists
                    // must be the same length; initStarList fills them together from one list.
                    for (int i = 0; i < pingyuList.size(); i++) {
                        JSONObject obj = new JSONObject();
                        obj.put("point", "" + list.get(i).getPjPointsId());
                        obj.put("ranknum", "" + String.valueOf(starList.get(i)));
                        obj.put("textareaval", "" + pingyuList.get(i));
                        Log.i("brouse", "point =" + list.get(i).getPjPointsId()+"ranknum="+String.valueOf(starList.get(i))+"textareav="+pingyuList.get(i));
                        // Only items with getYousp() equal to 1 go into jsonStr. For example,
                        // items with yousp values 1, 0 and 1 send two entries, for indexes 0 and
                        // 2.
                        if (list.get(i).getYousp() == 1 ) {
                            jsonStr.put(obj);
                        }
                    }
                    jsonObjectti.put("jsonStr", jsonStr);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The reply is checked in showResultString2.
                mPresenter.link2("zhpj_teaTjDf","" + jsonObjectti.toString());
                break;
        }
    }

    @Override
    public void linkFail() {
        Toast.makeText(this, "网络服务忙", Toast.LENGTH_SHORT).show();
    }

    /**
     * Parses the table, fills the parallel lists, then shows page 0. An empty list from the server
     * leaves the screen without pages.
     */
    @Override
    public void showResultString1(String resultstring) {
        Log.i("brouse", ""+resultstring);
        pingjiaDaFenBean = GsonUtils.json2Bean(resultstring,PingjiaDaFenBean.class);
        list = pingjiaDaFenBean.getBody().getContent().getList();
        // An empty table returns before initStarList, so pingyuList stays null and the submit tap
        // keeps being ignored.
        if (list.isEmpty()) {
            return;
        }
        initStarList(list);
        // INVISIBLE hides the section but keeps its space in the layout. The page-0 state is set
        // by hand here because onPageSelected runs only when the page changes.
        if (list.get(0).getYousp() == 1) {
            shifouyousp.setVisibility(View.VISIBLE);
        } else {
            shifouyousp.setVisibility(View.INVISIBLE);
        }
        EvaScoreActPagerAdaper ecaAdapter = new EvaScoreActPagerAdaper(list,getBaseContext());
        ecaAdapter.setList(list);
        // A missing comment arrives as the string "null" (see pingyuList) and is shown as an empty
        // field.
        if (pingyuList.get(0) != null && !pingyuList.get(0).equals("null")) {
            et_pingyu.setText("" + pingyuList.get(0));
        } else {
            et_pingyu.setText("");
        }
            ratingbar_evascoreAct.setRating(starList.get(0));
        rv_eva_score.setAdapter(ecaAdapter);
        // Each page switch repeats the page-0 setup for the new position: section visibility,
        // comment text and stored rating.
        rv_eva_score.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (list.get(position).getYousp() == 1) {
                    shifouyousp.setVisibility(View.VISIBLE);
                } else {
                    shifouyousp.setVisibility(View.INVISIBLE);
                }

                if (pingyuList.get(position) != null && !pingyuList.get(position).equals("null")) {
                    et_pingyu.setText("" + pingyuList.get(position));
                } else {
                    et_pingyu.setText("");
                }
                ratingbar_evascoreAct.setRating(starList.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    @Override
    public void showResultString3(String resultstring) {

    }

    @Override
    public void showResultString4(String resultstring) {

    }

    @Override
    public void showResultString2(String resultstring) {
        Log.i("brouse", resultstring);
        // Success is found by plain substring match on "result":"success" with no spaces, so any
        // other spacing of that pair counts as failure.
        if (resultstring.contains("\"result\":\"success\"")){
            ToastUtil.shortShow("提交成功");
            // Closes the screen after a short delay so the toast can be seen.
            backtolastActivity();
        }else {
            ToastUtil.shortShow("提交失败");
        }
    }

    /**
     * Appends to the lists rather than replacing them. A second reply adds entries after the old
     * ones.
     */
    private void initStarList(List<PingjiaDaFenBean.BodyEntity.ContentEntity.ListEntity> list) {
        if (starList == null) {
            starList = new ArrayList<>();
        }
        if (pingyuList == null) {
            pingyuList = new ArrayList();
        }
        for (int i = 0; i < list.size(); i++) {
            pingyuList.add(""+list.get(i).getPingyu());
            starList.add(Integer.valueOf(list.get(i).getPjxing()));
        }
        et_pingyu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, including text set by code from a preset or a page switch, is stored
                // at the page currently shown.
                int currentItem = rv_eva_score.getCurrentItem();
                pingyuList.set(currentItem, "" + editable);

            }
        });
        ratingbar_evascoreAct.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                int currentItem = rv_eva_score.getCurrentItem();
                // Removing and then inserting at the same index replaces the rating. The float is
                // cast to int, so 3.5 stars are stored as 3.
                starList.remove(currentItem);
                starList.add(currentItem, (int) rating);
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing these means any callback that arrives after destruction finds null lists.
        list = null;
        starList = null;
        pingyuList = null;
    }
    private void backtolastActivity(){
        // The task runs on the Timer's own thread 1500 ms later, calls finish, then cancels the
        // timer so its thread can end.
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
}
