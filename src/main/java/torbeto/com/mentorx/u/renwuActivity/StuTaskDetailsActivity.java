/*
 * Shows one student's submitted homework to a teacher, lets the teacher score the comprehensive
 * (type "6") questions, and uploads the grading. Once storage permission is held, linkNet asks the
 * presenter for the student's answers. The presenter calls back stuQuesDetailsShow with raw JSON,
 * which is stored in stuQuesDetailsShowStr and split into objective questions (a five-column grid)
 * and comprehensive answer images (a three-column grid). Tapping an image opens
 * StuTaskSolutionActivity, whose result supplies the comprehensive scores and the image list with
 * local paths. submitBtn re-parses the stored JSON, merges all scores, computes a rank and posts
 * everything with the images through OkHttp.
 */
package torbeto.com.mentorx.u.renwuActivity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import torbeto.com.mentorx.App.Constants;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.StuTaskDetailsSingleAdapter;
import torbeto.com.mentorx.adpter.StuTaskDetailsSolutionAdapter;
import torbeto.com.mentorx.adpter.StuTaskDetailsSolutionAdapter2;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.componet.GlideImageLoader;
import torbeto.com.mentorx.http.service.ConstantsUrl;
import torbeto.com.mentorx.p.StuTaskDetialsPresenter;
import torbeto.com.mentorx.p.constract.StuTaskDetailsConstract;
import torbeto.com.mentorx.p.renwuBean.StuTaskDetailSolutionImgBean;
import torbeto.com.mentorx.p.renwuBean.StuTaskDetailsBean;
import torbeto.com.mentorx.sectioned.SectionedSpanSizeLookup;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.ToastUtil;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the presenter's Ui callbacks: showLoading and hidLoading bracket an upload,
 * stuQuesDetailsShow receives the loaded answers, and submitStuQuesDetailsShow receives a
 * presenter-side submit result.
 */
public class StuTaskDetailsActivity extends BaseActivity<StuTaskDetialsPresenter> implements StuTaskDetailsConstract.Ui {

    @Override
    protected void initInject() {
        // mPresenter is only usable after this injection, and linkNet depends on it.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_stutaskdetails;
    }

    @Override
    public void showLoading() {
        // The submit header becomes unclickable while the overlay shows, so submitBtn can't start
        // a second upload until hidLoading turns it back on.
        headTitleRightSub.setFocusable(false);
        headTitleRightSub.setClickable(false);
        loading.setVisibility(View.VISIBLE);
        loading_TextView.setText("正在加载");
        GlideImageLoader.load(this, R.drawable.loading, loding_ImageView);
    }

    @Override
    public void hidLoading() {
        // Reached from the upload callbacks through handler.post(runnable), so the views are
        // touched on the thread that created the handler.
        headTitleRightSub.setFocusable(true);
        headTitleRightSub.setClickable(true);
        loading.setVisibility(View.GONE);
    }

    @Override
    public void linkFailed() {

    }

    @BindView(R.id.loading)
    View loading;
    @BindView(R.id.loading_TextView)
    TextView loading_TextView;
    @BindView(R.id.loding_ImageView)
    ImageView loding_ImageView;
    @BindView(R.id.head_Back)
    LinearLayout headBack;
    @BindView(R.id.stutaskdetails_rv)
    RecyclerView stuQuesRv;

    @BindView(R.id.head_title_rightsub)
    TextView headTitleRightSub;

    @BindView(R.id.head_title_stuname)
    TextView headTitleStuName;

    @BindView(R.id.stutaskdetails_solution_ll)
    LinearLayout stuQuesSolutionLl;
    @BindView(R.id.stutaskdetails__solution_rv)
    RecyclerView stuQuesSolutionRv;
    @BindView(R.id.stutaskdetails_solution_ll_typename)
    TextView stuQuesSolutionTypeName;
    @BindView(R.id.stutaskdetails_solution_typescore)
    TextView stuQuesSolutionTypeScore;

    @BindView(R.id.stutask_totalscore_tv)
    TextView stutaskTotalScoreTv;

    @BindView(R.id.stutask_timecost_tv)
    TextView stutaskTimeCostTv;

    private StuTaskDetailsSingleAdapter singleAdapter;
    private StuTaskDetailsSolutionAdapter solutionAdapter;
    private StuTaskDetailsSolutionAdapter2 solutionAdapter2;
    /**
     * Holds the beans whose getImgLocalPath files are uploaded by submitBtn and deleted by
     * finishAndDeletImg. It is replaced in stuQuesDetailsShow, again by initSolution2 with the
     * adapter's list, and by the grading screen's result.
     */
    private ArrayList<StuTaskDetailSolutionImgBean> solutionImgBeans = new ArrayList<>();//当前的综合题图片数据集
    private String studentId = "";//学生id
    private String stuName = "";//学生name
    private String Judgestate = "";//批阅状态
    /**
     * Passed unchanged to the presenter as the service name for loading the answers.
     */
    private String serviceId = "hw_getHomeworkShowHomework";//请求服务器的参数值
    private String stuQuesDetailsShowStr = "";//当前的学生做完试题的json数据
    /**
     * Incremented in stuQuesDetailsShow by the question count of every non-type-6 group. submitBtn
     * keeps exactly this many leading entries of the server's score list.
     */
    private int objectiveCount = 0;//客观题总数
    /**
     * Sum of lxfen over the non-type-6 groups. It is added to allSoluAnswerScore for the displayed
     * and submitted total.
     */
    private int allObjectiveScore = 0;//客观题总得分
    /**
     * Sent unchanged as the qcomment field of jArray.
     */
    private String qcomment = "✬";
    /**
     * Built with += in submitBtn and cleared after the request is queued, so a second submit
     * starts from empty.
     */
    private String answerScore = "";//各题得分,逗号分隔 45,34,100.5,50
    /**
     * Overwritten from the server result before use. Value 4 marks every image bean as already
     * marked.
     */
    private int state = 1;
    private String comment = "";//主观评定
    private String answerTF = "";
    private int allFen;//总得分
    private int rank = 1;//题的优秀4，良好3，中等2，差1
    private String questionId = "";//题的ID
    /**
     * Stays "" until StuTaskSolutionActivity returns RESULT_OK. While images exist, an empty value
     * blocks submitting.
     */
    private String soluAnswerScore = "";//综合题的分,逗号分隔 100,120,34
    /**
     * Filled only from the grading result, so it is 0 until the teacher grades the images.
     */
    private int allSoluAnswerScore = 0;//所有的综合题得分之和
    private String jArray = "";//判分结果json
    private String homeworkAnswerId = "";
    /**
     * Copied from Constants.hwid when the activity object is created. It is sent as hid when
     * loading and as id when submitting.
     */
    private String hid = Constants.hwid;//哪次作业的id
    private String userId = "";//老师的id
    private String wasanswer = "";
    private String wasTypesbody = "";
    private String imgState = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);//findviewbyId

    }

    @Override
    protected void initEventAndData() {
        studentId = getIntent().getStringExtra("studentId");
        stuName = getIntent().getStringExtra("stuName");
        Judgestate = getIntent().getStringExtra("Judgestate");

        headTitleStuName.setText(stuName);

        // mUid comes from the base activity and is sent as the userId form field.
        userId = mUid;

        // Loading waits for the write-storage permission, because the activity later reads and
        // deletes local image files. Without it, the request goes out with code 1 and
        // onRequestPermissionsResult decides whether to load.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 检查是否有存储权限
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, 1);
        } else {
            linkNet();
        }


    }

    /**
     * Read is requested first, so grantResults[0] in the callback is the read permission's result.
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Code 1 matches the requestPermissions call above. An empty or denied result closes the
        // screen, since nothing can load without the permission.
        switch (requestCode) {
            case 1:
                //如果取消了授权，则grantResults为空
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //已授权，加载数据
                    linkNet();

                } else {
                    ToastUtil.shortShow("授权失败,需要访问您手机的存储权限.");
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 连接网络，获取该学生的作答情况
     */
    private void linkNet() {
        // The presenter receives {"studentId":…, "hid":…} as a string and answers through
        // stuQuesDetailsShow.
        JSONObject jsonObject = new JSONObject();//创建json对象
        try {
            jsonObject.put("studentId", studentId);
            jsonObject.put("hid", hid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String param = jsonObject.toString();

        mPresenter.getStuQuesDetails(serviceId, param);
    }

    @Override
    public void stuQuesDetailsShow(String s) {


        // The raw JSON is kept because submitBtn parses it again instead of reusing this bean.
        stuQuesDetailsShowStr = s;

        StuTaskDetailsBean stuTaskDetailsBean = null;
        try {
            stuTaskDetailsBean = GsonUtils.json2Bean(s, StuTaskDetailsBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A parse failure leaves the bean null and the screen unfilled. The code reads only result
        // index 0 and listHc index 0 and expects both to exist.
        if (stuTaskDetailsBean != null) {
            if (stuTaskDetailsBean.getBody().getContent() == null) {
                return;
            }

            // Shows the server's total at first; onActivityResult replaces it with the locally
            // summed total after grading.
            stutaskTotalScoreTv.setText("总得分:" + stuTaskDetailsBean.getBody().getContent().getResult().get(0).getAllFen());
            stutaskTimeCostTv.setText("答题用时:" + stuTaskDetailsBean.getBody().getContent().getResult().get(0).getDatiTime());

            List<StuTaskDetailsBean.BodyBeanX.ContentBean.ResultBean.ListHcBean.BodyBean.TypeBodysBean> typeBodysBeans = stuTaskDetailsBean.getBody().getContent().getResult().get(0).getListHc().get(0).getBody().getTypeBodys();
            if (typeBodysBeans != null) {
                //分别把选择和判断以及综合题的解析的数据拿出来。放到adapter中。
                //选择和判断作为当前界面的显示
                List<StuTaskDetailsBean.BodyBeanX.ContentBean.ResultBean.ListHcBean.BodyBean.TypeBodysBean> typeBodysObjectiveBeans = new ArrayList<>();//选择和性判断题集
                List<StuTaskDetailsBean.BodyBeanX.ContentBean.ResultBean.ListHcBean.BodyBean.TypeBodysBean> typeBodysSolutionBeans = new ArrayList<>();//综合题集
                // First pass collects every group whose typeId is not "6". For example, groups of
                // 5 and 3 questions with lxfen 10 and 6 give objectiveCount 8 and
                // allObjectiveScore 16.
                for (int i = 0; i < typeBodysBeans.size(); i++) {
                    if (!typeBodysBeans.get(i).getTypeId().equals("6")) {//非综合题
                        typeBodysObjectiveBeans.add(typeBodysBeans.get(i));//把选择和判断题放在typeBodysObjectiveBeans集合中
                        objectiveCount += typeBodysBeans.get(i).getQuestions().size();//计算客观题的总数
                        allObjectiveScore += typeBodysBeans.get(i).getLxfen();//计算总的客观题得分
                        Log.i("objectiveCount", objectiveCount + "");
                    }
                }

                initSingleChoice(typeBodysObjectiveBeans);//初始化选择题的rv
                Log.i("initSingleChoice", "走了1");

                // Second pass collects the type-6 groups. With several, the score label ends up
                // showing the last group's lxfen, and only the first group is used below.
                for (int i = 0; i < typeBodysBeans.size(); i++) {
                    if (typeBodysBeans.get(i).getTypeId().equals("6")) {//综合题
                        typeBodysSolutionBeans.add(typeBodysBeans.get(i));//把综合题放在typeBodysSolutionBeans集合中
                        stuQuesSolutionTypeScore.setText("得分:" + typeBodysBeans.get(i).getLxfen() + "分");
                    }
                }
                Log.i("initSingleChoice", "走了2");
                // With no comprehensive group, the whole image section is hidden and no image grid
                // is built.
                if (typeBodysSolutionBeans.size() == 0) {
                    stuQuesSolutionLl.setVisibility(View.GONE);
                } else {
                    //设置综合题的得分
                    stuQuesSolutionLl.setVisibility(View.VISIBLE);
                    Log.i("initSingleChoice", "走了3");
                    // Image URLs are pulled from the answer HTML of the first question of the
                    // first comprehensive group. A null result (no <img) leaves the image grid
                    // unbuilt.
                    List<String> getImgUrl = getImgUrl(typeBodysSolutionBeans.get(0).getQuestions().get(0).getAnswer());//后台传来的图片路径
                    if (getImgUrl != null) {

                        // A single score is parsed whole; otherwise the last comma-separated entry
                        // is taken as the comprehensive score. For example, "2,2,3,20" gives 20.
                        String allScores = stuTaskDetailsBean.getBody().getContent().getResult().get(0).getScores();//每道题的分数
                        int solutionScore = 1;
                        if (allScores.contains(",")) {
                            String[] splitScore = allScores.split(",");
                            solutionScore = Integer.parseInt(splitScore[splitScore.length - 1]);
                        } else {
                            solutionScore = Integer.parseInt(allScores);
                        }

                        state = stuTaskDetailsBean.getBody().getContent().getResult().get(0).getState();//状态 4是已改
                        ArrayList<StuTaskDetailSolutionImgBean> solutionImgBeans = new ArrayList<>();
                        // One bean per image, each carrying the same question count, score and
                        // per-question fen list. For example, 2 images and 3 questions give two
                        // beans, each with a 3-entry list.
                        for (int i = 0; i < getImgUrl.size(); i++) {
                            StuTaskDetailSolutionImgBean solutionImgBean = new StuTaskDetailSolutionImgBean();
                            solutionImgBean.setImgUrl(getImgUrl.get(i));
                            if (state==4){
                                solutionImgBean.setMark(true);
                            }else {
                                solutionImgBean.setMark(false);
                            }
                            solutionImgBean.setSolutionCount(typeBodysSolutionBeans.get(0).getQuestions().size());//当前图片对应的综合题数量
                            solutionImgBean.setSolutionFen(solutionScore);

                            List<String> solutionFenList = new ArrayList<>();
                            for (int j = 0; j < typeBodysSolutionBeans.get(0).getQuestions().size(); j++) {
                                solutionFenList.add(typeBodysSolutionBeans.get(0).getQuestions().get(j).getFen());
                                L.e("getFen==" + typeBodysSolutionBeans.get(0).getQuestions().get(j).getFen());
                            }
                            solutionImgBean.setSolutionFenList(solutionFenList);
                            solutionImgBeans.add(solutionImgBean);
                        }
                        // The field is set here so back-navigation sees these beans even before
                        // initSolution2 swaps in the adapter's list.
                        this.solutionImgBeans = solutionImgBeans;
                        // Passes 1 for the first display; onActivityResult rebuilds the grid with
                        // 2 after grading.
                        initSolution2(solutionImgBeans, 1);

                    }

                }
            }
        }
    }

    @Override
    public void submitStuQuesDetailsShow(String s) {
        Log.i("submitStuQuesShow", s);
        // Only the exact string "success" closes the screen; anything else keeps it open with a
        // toast.
        if ("success".equals(s)) {
            //删除当前activity
            finish();
        } else {
            ToastUtil.shortShow("服务器繁忙,提交失败.");
        }
    }

    /**
     * 初始化选择和判断题
     */
    private void initSingleChoice(List<StuTaskDetailsBean.BodyBeanX.ContentBean.ResultBean.ListHcBean.BodyBean.TypeBodysBean> typeBodysSingleChoiceBeans) {

        // Objective answers use a five-column grid whose span per item comes from a
        // SectionedSpanSizeLookup built on the same adapter. Nested scrolling is turned off for
        // the list.
        singleAdapter = new StuTaskDetailsSingleAdapter(typeBodysSingleChoiceBeans);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
        SectionedSpanSizeLookup lookup = new SectionedSpanSizeLookup(singleAdapter, layoutManager);
        layoutManager.setSpanSizeLookup(lookup);
        stuQuesRv.setLayoutManager(layoutManager);
        stuQuesRv.setNestedScrollingEnabled(false);
        stuQuesRv.setAdapter(singleAdapter);
    }

    /**
     * 初始化综合题
     */
    private void initSolution(final List<StuTaskDetailsBean.BodyBeanX.ContentBean.ResultBean.ListHcBean.BodyBean.TypeBodysBean> typeBodysSolutionBeans) {
        stuQuesSolutionRv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    stuQuesSolutionLl.performClick();
                }
                return false;
            }
        });
        solutionAdapter = new StuTaskDetailsSolutionAdapter(this, typeBodysSolutionBeans);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        SectionedSpanSizeLookup lookup = new SectionedSpanSizeLookup(singleAdapter, layoutManager);
        layoutManager.setSpanSizeLookup(lookup);
        stuQuesSolutionRv.setLayoutManager(layoutManager);
        stuQuesSolutionRv.setNestedScrollingEnabled(false);
        stuQuesSolutionRv.setAdapter(solutionAdapter);


    }

    /**
     * 初始化综合题图片列表
     *
     * @param getImgUrl 综合题图片数据集
     */
    private void initSolution2(final ArrayList<StuTaskDetailSolutionImgBean> getImgUrl, int state) {
        // Builds a new adapter on each call. solutionImgBeans is then taken from the adapter, so
        // changes the adapter makes to its list are seen by submit and delete.
        solutionAdapter2 = new StuTaskDetailsSolutionAdapter2(this, getImgUrl, state);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        stuQuesSolutionRv.setLayoutManager(layoutManager);
        stuQuesSolutionRv.setNestedScrollingEnabled(false);
        stuQuesSolutionRv.setHasFixedSize(true);
        stuQuesSolutionRv.setFocusable(false);
        stuQuesSolutionRv.setAdapter(solutionAdapter2);
        solutionImgBeans = solutionAdapter2.getSolutionImgBeans();
        L.e(solutionImgBeans.size() + "adapter");
        solutionAdapter2.setOnItemClickListener(new StuTaskDetailsSolutionAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //大图展示
                for (int i = 0; i < solutionAdapter2.getSolutionImgBeans().size(); i++) {
                    if (solutionAdapter2.getSolutionImgBeans().get(i).getImgLocalPath() == null) {
                        ToastUtil.shortShow("请耐心等待图片加载完成...");
                        return;
                    }
                }
                Intent intent = new Intent(StuTaskDetailsActivity.this, StuTaskSolutionActivity.class);
                // The whole list travels as a Serializable extra with the tapped position. Request
                // code 1 is matched in onActivityResult.
                intent.putExtra("solutionImgBeans", solutionAdapter2.getSolutionImgBeans());
                intent.putExtra("lockImgPosition", position);
                startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with data is handled. The returned list replaces the field and the grid
        // is rebuilt in mode 2. For example, allObjectiveScore 16 and allSoluAnswerScore 30 give a
        // total label of 46.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK && data != null) {
                    soluAnswerScore = data.getStringExtra("soluAnswerScore");
                    allSoluAnswerScore = data.getIntExtra("allSoluAnswerScore", 0);
                    solutionImgBeans = (ArrayList<StuTaskDetailSolutionImgBean>) data.getSerializableExtra("solutionImgBeans");
                    initSolution2(solutionImgBeans, 2);
                    stuQuesSolutionTypeScore.setText("得分:"+String.valueOf(allSoluAnswerScore)+"分");
                    stutaskTotalScoreTv.setText("总得分:"+String.valueOf(allObjectiveScore + allSoluAnswerScore));
                    L.e(solutionImgBeans.size() + "result");
                }
        }
    }

    @OnClick({2131755546, 2131755795, 2131755799})
    public void onViewClicked(View view) {
        // Dispatches the back header and the submit header; any other bound view falls through
        // with no action.
        switch (view.getId()) {
            case R.id.head_Back:
                finishAndDeletImg();
                break;
            case R.id.head_title_rightsub:
                submitBtn(stuQuesDetailsShowStr);
                break;
        }
    }

    /**
     * For each bean with a local path, removes the MediaStore row whose _data equals that path,
     * then deletes the file itself, and finally closes the screen.
     */
    private void finishAndDeletImg() {
        //遍历删除从手机拍摄的图片
        if (solutionImgBeans.size() > 0 && solutionImgBeans != null) {
            L.e("solutionImgBeans.size:" + solutionImgBeans.size());
            for (int i = 0; i < solutionImgBeans.size(); i++) {
                L.e("getImgLocalPath" + solutionImgBeans.get(i).getImgLocalPath());
                if (solutionImgBeans.get(i).getImgLocalPath() != null) {
                    File file = new File(solutionImgBeans.get(i).getImgLocalPath());
                    getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_data=?",
                            new String[]{solutionImgBeans.get(i).getImgLocalPath()});
                    file.delete();
                }
            }
        }
        finish();
    }

    /**
     * Routes the back key through the same cleanup as the header back button, so local copies are
     * removed either way.
     */
    @Override
    public void onBackPressedSupport() {
        finishAndDeletImg();
    }

    /**
     * 解析图片地址
     */
    private ArrayList<String> getImgUrl(String string) {
        // Splits on "<img" and keeps each piece containing "/>". It takes the text from five
        // characters past "src=" up to one character before "/>", then prefixes the host. For
        // example, ` src="/up/a.png"/>` yields "/up/a.png" with both quotes dropped.
        ArrayList<String> imgUrlList = new ArrayList<>();

        if (!string.contains("<img")) {
            // Returns null rather than an empty list when there is no tag; the caller checks for
            // null.
            imgUrlList = null;
        } else {
            String[] spliStrings = string.split("<img");
            for (String tep : spliStrings) {
                if (tep.contains("/>")) {
                    imgUrlList.add(ConstantsUrl.HOST_baoding_9004 + tep.substring(tep.indexOf("src=") + 5, tep.indexOf("/>") - 1));
                    L.i("getImgUrl", ConstantsUrl.HOST_baoding_9004 + tep.substring(tep.indexOf("src=") + 5, tep.indexOf("/>") - 1));
                }
            }
        }
        return imgUrlList;
    }

    /**
     * 提交批阅结果
     */
    private void submitBtn(String string) {
        // Re-parses the JSON saved by stuQuesDetailsShow. A parse failure, null content or null
        // typeBodys returns silently without submitting.
        StuTaskDetailsBean stuTaskDetailsBean = null;
        try {
            stuTaskDetailsBean = GsonUtils.json2Bean(string, StuTaskDetailsBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (stuTaskDetailsBean != null) {
            if (stuTaskDetailsBean.getBody().getContent() == null) {
                return;
            }

            List<StuTaskDetailsBean.BodyBeanX.ContentBean.ResultBean.ListHcBean.BodyBean.TypeBodysBean> typeBodysBeans = stuTaskDetailsBean.getBody().getContent().getResult().get(0).getListHc().get(0).getBody().getTypeBodys();
            if (typeBodysBeans == null) {
                return;
            }

            // Per-question scores as stored by the server. These are the scores used when no
            // comprehensive grading is merged.
            String allScores = stuTaskDetailsBean.getBody().getContent().getResult().get(0).getListHc().get(0).getAnswerScore();
            // Judgestate "4" from the launching intent means the work is already graded, so
            // nothing is sent.
            if (Judgestate != null&&!Judgestate.equals("")) {
                if (Judgestate.equals("4")) {
                    ToastUtil.shortShow("已批阅!");
                    return;
                }
            }
            // With images present, the first objectiveCount server scores are kept and the
            // teacher's scores appended. For example, "2,2,0,20" with objectiveCount 3 and
            // soluAnswerScore "8,12" gives "2,2,0,8,12".
            if (soluAnswerScore != null&&solutionImgBeans.size()>0) {//需要批阅，用户已设置
                if (soluAnswerScore.equals("")) {
                    ToastUtil.shortShow("请先设置综合题分值!");
                    return;
                } else {
                    // With a single server score, or with no objective questions, the submitted
                    // scores are just the teacher's comprehensive scores.
                    if (allScores.contains(",")) {
                        String[] split = allScores.split(",");
                        if (objectiveCount > 0) {
                            for (int i = 0; i < objectiveCount; i++) {
                                if (i + 1 == objectiveCount) {
                                    answerScore += split[i];
                                } else {
                                    answerScore += split[i] + ",";
                                }
                            }
                            if (!soluAnswerScore.equals("")){
                                answerScore += "," + soluAnswerScore;
                            }

                        } else {
                            if (!soluAnswerScore.equals("")){
                                answerScore = soluAnswerScore;
                            }
                        }
                    } else {
                        if (!soluAnswerScore.equals("")){
                            answerScore = soluAnswerScore;
                        }
                    }
                }
            }else {
                // Without images, the server's score string is sent as is.
                answerScore = allScores;
            }

            if (soluAnswerScore.equals("")&&solutionImgBeans.size()>0){
                ToastUtil.shortShow("请先设置综合题分值!");
            }else {
                Log.i("answerScore", answerScore);
                state = stuTaskDetailsBean.getBody().getContent().getResult().get(0).getState();

                comment = stuTaskDetailsBean.getBody().getContent().getResult().get(0).getComment();
                answerTF = stuTaskDetailsBean.getBody().getContent().getResult().get(0).getListHc().get(0).getAnswerTF();

                // allSoluAnswerScore is still 0 here unless the grading screen returned a result.
                allFen = allObjectiveScore + allSoluAnswerScore;

                wasanswer = stuTaskDetailsBean.getBody().getContent().getResult().get(0).getListHc().get(0).getAnswer();
                try {
                    wasTypesbody = GsonUtils.bean2Json(stuTaskDetailsBean.getBody().getContent().getResult().get(0).getListHc().get(0).getBody().getTypeBodys());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Ranks by quarters of the full mark with integer division. For allscore 100,
                // rankScore is 25: up to 25 gives 1, 26–50 gives 2, 51–75 gives 3, above 75 gives
                // 4. For allscore 10, rankScore is 2, so 7 already gives 4.
                int allscore = stuTaskDetailsBean.getBody().getContent().getResult().get(0).getAllscore();
                int rankScore = allscore / 4;

                if (allFen <= rankScore) {
                    rank = 1;
                } else if (allFen > rankScore && allFen <= rankScore * 2) {
                    rank = 2;
                } else if (allFen > rankScore * 2 && allFen <= rankScore * 3) {
                    rank = 3;
                } else {
                    rank = 4;
                }

                questionId = stuTaskDetailsBean.getBody().getContent().getResult().get(0).getListHc().get(0).getQuestionId();
                homeworkAnswerId = stuTaskDetailsBean.getBody().getContent().getResult().get(0).getHomeworkAnswerId();

                // jArray carries the grading fields as one JSON string in a single form part.
                JSONObject jsonObject = new JSONObject();//创建json对象
                try {
                    jsonObject.put("qcomment", qcomment);
                    jsonObject.put("answerScore", answerScore);
                    jsonObject.put("state", state);
                    jsonObject.put("comment", comment);
                    jsonObject.put("answerTF", answerTF);
                    jsonObject.put("allFen", allFen);
                    jsonObject.put("rank", rank);
                    jsonObject.put("studentId", studentId);
                    jsonObject.put("questionId", questionId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jArray = jsonObject.toString();
                Log.i("jArray", jArray);
                if (solutionImgBeans == null) {
                    L.e("solutionImgBeans为空!!!");
                } else {
                    Map<String, File> imgFileListMap = new HashMap<>();
                    for (int i = 0; i < solutionImgBeans.size(); i++) {
                        File file = new File(solutionImgBeans.get(i).getImgLocalPath());
                        imgFileListMap.put("solutionImg" + i, file);
                    }

                    // The overlay and the disabled submit header stay on until a callback posts
                    // runnable.
                    showLoading();

                    // Text fields come first. Each image is then added as an imgFileList part
                    // named solutionImg0, solutionImg1, … with type image/png, read from its local
                    // path.
                    MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();
                    multipartBodyBuilder.setType(MultipartBody.FORM);
                    multipartBodyBuilder.addFormDataPart("jArray", jArray);
                    multipartBodyBuilder.addFormDataPart("homeworkAnswerId", homeworkAnswerId);
                    multipartBodyBuilder.addFormDataPart("id", hid);
                    multipartBodyBuilder.addFormDataPart("userId", userId);
                    multipartBodyBuilder.addFormDataPart("wasanswer", wasanswer);
                    multipartBodyBuilder.addFormDataPart("wasTypesbody", wasTypesbody);
                    multipartBodyBuilder.addFormDataPart("imgState", imgState);

                    L.e("solutionImgBeansize-" + solutionImgBeans.size());
                    for (int i = 0; i < solutionImgBeans.size(); i++) {
                        multipartBodyBuilder.addFormDataPart("imgFileList", "solutionImg" + i, RequestBody.create(MediaType.parse("image/png"), new File(solutionImgBeans.get(i).getImgLocalPath())));
                    }

                    RequestBody requestBody = multipartBodyBuilder.build();
                    Request.Builder requestBuilder = new Request.Builder();
                    // The host comes from the mentorx.host system property, falling back to a
                    // fixed default, on port 9004.
                    requestBuilder.url("http://" + System.getProperty("mentorx.host", "203.0.113.10") + ":9004/Teacher/teacher/homework/ApphomeworkPiGai.do?");
                    requestBuilder.post(requestBody);
                    Request request = requestBuilder.build();
                    OkHttpClient mOkHttpClient = new OkHttpClient();
                    Call call = mOkHttpClient.newCall(request);
                    // enqueue runs the request asynchronously, and OkHttp calls these methods on
                    // its own worker thread. That is why hiding the loader goes through handler.
                    call.enqueue(new okhttp3.Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            L.e("失败了" + e.toString());
                            handler.post(runnable);
                            ToastUtil.shortShow("提交失败,服务器繁忙.");
                            call.cancel();
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {

                            // The body is read once and compared with "success". On a match, the
                            // local images are removed the same way as in finishAndDeletImg and
                            // the screen closes.
                            if ("success".equals(response.body().string())) {

                                //遍历删除从手机拍摄的图片
                                for (int i = 0; i < solutionImgBeans.size(); i++) {
                                    File file = new File(solutionImgBeans.get(i).getImgLocalPath());
                                    getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_data=?",
                                            new String[]{solutionImgBeans.get(i).getImgLocalPath()});
                                    file.delete();
                                }
                                //删除当前activity
                                finish();
                            } else {
                                ToastUtil.shortShow("服务器繁忙,提交失败.");
                            }

                            handler.post(runnable);
                            call.cancel();
                        }


                    });
                    // This runs right after queuing, before any response, because answerScore is
                    // appended to with +=; a later submit would otherwise carry the old scores
                    // twice.
                    answerScore = "";
                }

            }

        }
    }

    /**
     * Created while the activity object is built, so posted runnables run on that thread's looper.
     * The runnable only calls hidLoading.
     */
    private Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            hidLoading();
        }
    };



}
