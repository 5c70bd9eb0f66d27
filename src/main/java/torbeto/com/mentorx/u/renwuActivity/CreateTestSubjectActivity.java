/*
 * Screen for composing a test: name, chapter, deadline, target classes, question types and two
 * image sets, all sent to the server as one multipart POST. Chapter and class picks return through
 * onActivityResult and fill the id/name fields. Question types are reread from the shared App
 * store on every resume. Images chosen through the Album library replace the two list fields.
 * Release checks the text views and the deadline, then uploadResource builds three JSON maps plus
 * the class list and image files and posts them; on success it clears the shared keys and opens
 * the mission center.
 */
package torbeto.com.mentorx.u.renwuActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.google.gson.Gson;
import com.hedgehog.ratingbar.RatingBar;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.App.Constants;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.SelectImgAdapter;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.p.CreateTestSubjectPresenter;
import torbeto.com.mentorx.p.constract.CreateTestSubjectConstract;
import torbeto.com.mentorx.p.renwuBean.QuestionEditBean2;
import torbeto.com.mentorx.p.renwuBean.SelectClassBean;
import torbeto.com.mentorx.p.renwuBean.SelectClassInfoBean;
import torbeto.com.mentorx.pop.PopLodingWindow;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.view.NeiQianGridView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import top.defaults.view.DateTimePickerView;

/**
 * Fields are filled in stages by pickers and callbacks and read together only when uploadResource
 * runs, so each selector must have set its values before release.
 */
public class CreateTestSubjectActivity extends BaseActivity<CreateTestSubjectPresenter> implements CreateTestSubjectConstract.Ui {

    /**
     * The image pickers pass these codes back through the type argument instead of using the
     * activity result, while onActivityResult matches the literals 3 and 4, which equal
     * CLASS_SELECT and CLASS_CHAPTER.
     */
    public int CLASS_REQUESTCODE = 0x1;                                      //拍照或选择照片资源的申请码
    public int CLASS_ANSWER = 0x2;                                           //照片选择解题过程的申请码
    public int CLASS_SELECT = 0x3;                                           //跳转选择班级的申请码
    public int CLASS_CHAPTER = 0x4;                                          //跳转选择章节的申请码
    public int CLASS_TYPE = 0x5;                                             //跳转选择题型的申请码

    @BindView(R.id.head_Back)
    LinearLayout mLl_back;
    @BindView(R.id.head_title_TextView)
    TextView mTv_titile;
    @BindView(R.id.head_right_ImageView)
    ImageView mImg_right;

    @BindView(R.id.create_test_sub_rl)
    RelativeLayout mRl_Parent;           //主布局
    @BindView(R.id.create_sub_et_name)
    EditText mEt_name;                  //作业名称
    @BindView(R.id.create_sub_tv_chapter)
    TextView mTv_chapter;                //章节
    @BindView(R.id.create_sub_gv_resource)
    NeiQianGridView mGv_resource;        //资源图片
    @BindView(R.id.create_sub_gv_answer)
    NeiQianGridView mGv_answer;          //解题过程
    /**
     * Each adapter is built over the initial list, but the pickers later assign new lists to the
     * fields and hand them to notifyDataSetChanged, so the adapter and the field point at the same
     * list again after each pick.
     */
    public SelectImgAdapter resource_adapter;     //图片适配器
    public SelectImgAdapter answer_adapter;     //图片适配器
    public ArrayList<AlbumFile> resource_AlbumFiles = new ArrayList<>();
    public ArrayList<AlbumFile> answer_AlbumFiles = new ArrayList<>();
    @BindView(R.id.create_sub_tv_time)
    TextView mTv_time;                  //完成时间
    /**
     * Holds the deadline text from the picker listener in a year/month/day/hour/minute pattern; it
     * stays empty until the picker wheel moves, which the confirm button checks.
     */
    public String select_time = "";
    @BindView(R.id.create_sub_tv_class)
    TextView mTv_class;                 //发布班级
    @BindView(R.id.create_sub_rb_difficulty)
    RatingBar mRb_difficulty;            //难度
    @BindView(R.id.create_sub_tv_type)
    TextView mTv_type;                  //题型
    @BindView(R.id.create_sub_btn_release)
    Button mBtn_release;                 //发布
    @BindView(R.id.datePickerView_rl)
    RelativeLayout mRl_Date;             //日历选择器
    @BindView(R.id.datePickerView_cancle)
    TextView mTv_Cancle;                  //日历辅助的取消
    @BindView(R.id.datePickerView_sure)
    TextView mTv_Sure;                    //日历辅助的确定
    @BindView(R.id.datePickerView)
    DateTimePickerView datePickerView;

    /**
     * The "-1" defaults stay in the upload maps for any level the chapter picker did not supply,
     * for example nodeId when only grade, subject and chapter come back.
     */
    public String gradeId = "-1";
    public String gradeName ="";
    public String subjectId = "-1";
    public String subjectName = "";
    public String charpterId = "-1";
    public String charpterName = "";
    public String nodeId = "-1";
    public String nodeName = "";
    /**
     * Raw comma-joined id and name strings from the chapter picker; uploadResource slices them, so
     * they must contain a comma and at least one character after it.
     */
    public String subjIds = "";
    public String zhangjiedatas = "";
    public String datas = "";
    public String className = "";
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
    public String distributeId = "";
    /**
     * Deadline compared with the current time on release and formatted as deadlineTime in the
     * upload; replaced by the picker listener's Calendar.
     */
    public Calendar update_tiem = Calendar.getInstance();
    /**
     * Class selections returned by the class picker, sent unchanged as the sendHomework part via
     * ArrayList.toString().
     */
    public ArrayList<String> jsonobjectlist = new ArrayList<>();      //作业上传用的json串
    public SelectClassInfoBean[] selectClassStuBeans;
    public List<SelectClassBean.DataBean.SchoolInfoBean.ClassInfoBean> dataBeans;
    public int difficulty = 0;
    /**
     * Pattern is 19 characters long, which the default test name relies on when it trims three of
     * them.
     */
    public SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Captured once when the activity is created and reused as createTime, updateTime and the
     * fallback deadline, so it does not advance while the screen stays open.
     */
    public Date date = new Date(System.currentTimeMillis());

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_create_test_subject;
    }

    @Override
    protected void initEventAndData() {
        mTv_titile.setText("测试");
        // Formats the current time twice and drops the last three characters, removing the ":ss"
        // seconds, so the default name reads as the prefix plus yyyy-MM-dd HH:mm.
        mEt_name.setText("测试" + simpleDateFormat.format(new Date()).substring(0, simpleDateFormat.format(new Date()).length() - 3));
        mImg_right.setVisibility(View.INVISIBLE);

        resource_adapter = new SelectImgAdapter(this, resource_AlbumFiles);
        mGv_resource.setAdapter(resource_adapter);

        answer_adapter = new SelectImgAdapter(this, answer_AlbumFiles);
        mGv_answer.setAdapter(answer_adapter);
        // Start date set to now keeps earlier dates out of the wheel; the selected date is rebuilt
        // to minute precision so seconds are zeroed.
        datePickerView.setStartDate(Calendar.getInstance());
        Calendar selectedDate = Calendar.getInstance();
        datePickerView.setSelectedDate(new GregorianCalendar(selectedDate.get(Calendar.YEAR),
                selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH),
                selectedDate.get(Calendar.HOUR_OF_DAY), selectedDate.get(Calendar.MINUTE)));
        datePickerView.setMinutesInterval(1);
        datePickerView.setType(1);
        datePickerView.setOnSelectedDateChangedListener(new DateTimePickerView.OnSelectedDateChangedListener() {
            @Override
            public void onSelectedDateChanged(Calendar calendar) {
                // Month is zero-based in Calendar, hence the +1; for example a Calendar month of 0
                // is shown as 01.
                String formatTime = String.format(Locale.getDefault(),
                        "%d年%02d月%02d日%02d时%02d分",
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH) + 1,
                        calendar.get(Calendar.DAY_OF_MONTH),
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE));
                select_time = formatTime;
                // Keeps the picker's Calendar object itself, so the release check and deadlineTime
                // both use the last wheel position.
                update_tiem = calendar;
            }
        });
        mRb_difficulty.setStar(1f);
        mRb_difficulty.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                // Rating arrives as a float and is rounded to a whole level, e.g. 2.5 becomes 3;
                // difficulty is updated only through this listener.
                difficulty = Math.round(RatingCount);
            }
        });
    }

    /**
     * Question type definitions shared with the type and edit screens through the App store rather
     * than through intents.
     */
    private List<QuestionEditBean2> quesList = new ArrayList<>();

    /**
     * 初始化获取题型列表
     */
    private void initGetQuesList() {
        StringBuffer type = new StringBuffer();
        StringBuffer answer = new StringBuffer();
        quesList = new ArrayList<>();
        // Replaces the fresh list with whatever the store holds under "quesList" (read with
        // false); when nothing is stored the field becomes null and the type text is left
        // untouched.
        quesList = (List<QuestionEditBean2>) App.get("quesList", false);
        if (quesList != null) {
            for (int i = 0; i < quesList.size(); i++) {
                // Builds a comma-terminated list, e.g. two types give "单选题,判断题," and the trailing
                // comma is cut before display; the answer string is only logged.
                type.append(quesList.get(i).getQuesType()).append(",");
                for (int j = 0; j < quesList.get(i).getAnswerList().size(); j++) {
                    answer.append(quesList.get(i).getAnswerList().get(j)).append(",");
                }
            }
            Log.e("----questList题型---", type.toString());
            Log.e("----questList答案---", answer.toString());

            mTv_type.setText(type.substring(0, type.length() - 1));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here picks up types edited in QuestionTypeActivity or QuestionEditActivity,
        // which are started without a result code.
        initGetQuesList();
    }

    @Override
    protected void onRestart() {
        // Runs before the onResume that follows a restart, so the list is read twice on return to
        // this screen.
        initGetQuesList();
        Log.d("TAG","------onRestart-----");
        super.onRestart();
    }


    @Override
    public void linkFailed() {

    }

    @Override
    public void showLoading() {
        // Shown right before the request is enqueued and hidden through the shared runnable on
        // both the failure and response paths.
        PopLodingWindow.getInstance(this).setVisibleDec("正在上传。。。").showPop();
    }

    @Override
    public void hidLoading() {
        PopLodingWindow.getmPopLodingWindow().dismissPop();
    }

    @OnClick({R.id.create_sub_btn_release, R.id.create_sub_tv_chapter, R.id.create_sub_tv_time, R.id.create_sub_tv_class, R.id.create_sub_tv_type, R.id.datePickerView_cancle, R.id.datePickerView_sure, R.id.head_Back,R.id.create_test_sub_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_Back:
                // Passes true for the question key before leaving; the reads elsewhere pass false,
                // and the same true call appears in onDestroy and after a successful upload.
                App.get("quesList", true);
                finish();
                break;
            // Tapping the root layout closes the date overlay and brings back the release button,
            // which is hidden while the overlay is open.
            case R.id.create_test_sub_rl:
                if (mRl_Date.getVisibility()==View.VISIBLE){
                    mRl_Date.setVisibility(View.GONE);
                    mBtn_release.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.create_sub_btn_release:

                // Checks run on the displayed texts, not on the stored ids, so a chapter or class
                // field cleared by onActivityResult blocks release here.
                if (mEt_name.getText().toString().isEmpty()){
                    Toast.makeText(this, "请填写测试名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mTv_chapter.getText().toString().isEmpty()){
                    Toast.makeText(this, "请选择章节", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mTv_time.getText().toString().isEmpty()){
                    Toast.makeText(this, "请选择完成时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mTv_class.getText().toString().isEmpty()){
                    Toast.makeText(this, "请选择发布班级", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mTv_type.getText().toString().isEmpty()){
                    Toast.makeText(this, "请设置题型", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A positive compareTo means now is after the chosen deadline; equal or future
                // deadlines pass.
                int res = new Date().compareTo(update_tiem.getTime());
                Log.e("==========3", "" + res);
                if (res > 0) {
                    Toast.makeText(this, "完成时间不能早与当前时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                uploadResource();
                break;
            case R.id.create_sub_tv_chapter:
                Intent intent = new Intent(CreateTestSubjectActivity.this, SelectChapterActivity.class);
                startActivityForResult(intent, CLASS_CHAPTER);
                break;
            case R.id.create_sub_tv_time:
                // 隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null && imm.isActive()) {
                    View v = getCurrentFocus();
                    if (v != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                mRl_Date.setVisibility(View.VISIBLE);
                mBtn_release.setVisibility(View.GONE);
                break;
            case R.id.create_sub_tv_class:
                // Class selection depends on the chapter result, because gradeId and gradeName
                // come from it and are passed to the class picker.
                if (mTv_chapter.getText().toString().isEmpty()){
                    Toast.makeText(this, "请先选择章节", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent1 = new Intent(this, SelectClassActivity.class);
                intent1.putExtra("id", gradeId);
                intent1.putExtra("data", gradeName);
                startActivityForResult(intent1, CLASS_SELECT);
                break;
            case R.id.create_sub_tv_type:
                Intent intent2  = new Intent();
                // A non-empty list opens the editor for the existing types; a null or empty list
                // opens the type chooser instead.
                if (quesList!=null&&quesList.size()>0){
                    intent2.setClass(this, QuestionEditActivity.class);
                }else {
                    intent2.setClass(this, QuestionTypeActivity.class);
                }
                startActivity(intent2);
                break;
            case R.id.datePickerView_cancle:
                mRl_Date.setVisibility(View.GONE);
                mBtn_release.setVisibility(View.VISIBLE);
                break;
            case R.id.datePickerView_sure:
                mRl_Date.setVisibility(View.GONE);
                mBtn_release.setVisibility(View.VISIBLE);
                // Without any wheel movement the deadline falls back to the activity's creation
                // time, shown in the yyyy-MM-dd HH:mm:ss pattern rather than the picker's pattern.
                if (select_time.isEmpty()){
                    select_time = simpleDateFormat.format(date);
                    update_tiem.setTime(date);
                }
                mTv_time.setText(select_time);
                break;
            default:
                break;
        }
    }

    /**
     * 传服务器方法
     */
    private void uploadResource() {
        // One hyphen-free UUID links the created homework (distributeId) and the saved homework
        // (hid).
        distributeId = UUID.randomUUID().toString().replaceAll("-", "");
        Gson gson = new Gson();
        int sum = 0;
        StringBuffer numbers = new StringBuffer();
        JSONObject ques = new JSONObject();
        JSONObject gradejson = new JSONObject();
        try {
            // Image counts are sent as strings so the server can split the imgFileList parts,
            // which are added resource images first, then answer images.
            ques.put("question", resource_AlbumFiles.size() + "");
            ques.put("analysis", answer_AlbumFiles.size() + "");


            JSONArray typeBodys = new JSONArray();
            for (int i = 0; i < quesList.size(); i++) {
                int allFen1 = quesList.get(i).getQuesScore();
                // Total score adds score times answer count per type, e.g. 5 points with 4 answers
                // plus 2 points with 3 answers gives 26, and scores becomes "5,2".
                sum = sum + allFen1 * quesList.get(i).getAnswerList().size();
                numbers.append(quesList.get(i).getQuesScore()).append(",");
                JSONObject obj3 = new JSONObject();
                String typeName = quesList.get(i).getQuesType();
                obj3.put("typeName", typeName);

                // Maps the type name to a server id: single choice 2, multiple choice 4,
                // true/false 1, and any other name 6.
                if (typeName.equals("单选题")) {
                    obj3.put("typeId", "2");
                } else if (typeName.equals("多选题")) {
                    obj3.put("typeId", "4");
                } else if (typeName.equals("判断题")) {
                    obj3.put("typeId", "1");
                } else {
                    obj3.put("typeId", "6");
                }

                JSONArray questions = new JSONArray();
                // Each stored answer becomes one question object with fixed flags, the same
                // analysis text and an empty option list.
                for (int j = 0; j < quesList.get(i).getAnswerList().size(); j++) {
                    JSONObject obj4 = new JSONObject();
                    obj4.put("isChild", false);
                    obj4.put("isSelect", true);
                    obj4.put("answer", quesList.get(i).getAnswerList().get(j));
                    obj4.put("analysis", "APP试题");
                    obj4.put("option", new ArrayList<>());
                    questions.put(obj4);
                }
                obj3.put("questions", questions);
                typeBodys.put(obj3);

            }


            ques.put("typeBodys", typeBodys);

            gradejson.put("gradeName", gradeName);
            gradejson.put("gradeId", gradeId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Map<String, String> mOptionsMap1 = new HashMap<>();
        mOptionsMap1.put("body", ques.toString());
        mOptionsMap1.put("createUser", SPUtils.get(this, "realName", "").toString());
        mOptionsMap1.put("title", mEt_name.getText().toString());
        mOptionsMap1.put("knowledge", "APP试题");
        mOptionsMap1.put("areaNames", SPUtils.get(CreateTestSubjectActivity.this, "allareaName", "").toString());
        mOptionsMap1.put("token", Constants.token);
        mOptionsMap1.put("areaCodes", SPUtils.get(CreateTestSubjectActivity.this, "allareaCode", "").toString());
        mOptionsMap1.put("type", "9");
        mOptionsMap1.put("gradeJson", gradejson.toString());
        mOptionsMap1.put("createBy",  SPUtils.get(CreateTestSubjectActivity.this,"uid","").toString());
        // Drops the part before the first comma and the final character, then swaps commas for
        // "//", e.g. "G,S,C," becomes "S//C".
        mOptionsMap1.put("subjNames", datas.substring(datas.indexOf(",") + 1, datas.length() - 1).replaceAll(",", "//"));
        // Same slice of the id string behind a fixed leading "3", e.g. "1,2,5," becomes "3,2,5".
        mOptionsMap1.put("subjIds", "3," + subjIds.substring(subjIds.indexOf(",") + 1, subjIds.length() - 1));

        Map<String, String> mOptionsMap2 = new HashMap<>();
        mOptionsMap2.put("id", UUID.randomUUID().toString().replaceAll("-", ""));
        mOptionsMap2.put("name", mEt_name.getText().toString().trim());
        mOptionsMap2.put("hmtype", "0");
        mOptionsMap2.put("createTime", simpleDateFormat.format(date));
        mOptionsMap2.put("updateTime", simpleDateFormat.format(date));
        mOptionsMap2.put("gradeId", gradeId);
        mOptionsMap2.put("gradeName", gradeName);
        mOptionsMap2.put("subjectId", subjectId);
        mOptionsMap2.put("subjectName", subjectName);
        mOptionsMap2.put("charpterId", charpterId);
        mOptionsMap2.put("charpterName", charpterName);
        mOptionsMap2.put("nodeId", nodeId);
        mOptionsMap2.put("nodeName", nodeName);
        mOptionsMap2.put("teacherId", SPUtils.get(CreateTestSubjectActivity.this,"uid","").toString());
        mOptionsMap2.put("areaCode", SPUtils.get(CreateTestSubjectActivity.this,"areaCode","").toString());
        mOptionsMap2.put("schoolCode", SPUtils.get(CreateTestSubjectActivity.this,"schoolCode","").toString());
        mOptionsMap2.put("distributeId", distributeId);
        mOptionsMap2.put("distributeName", "第一次");
        mOptionsMap2.put("difficultyLevel", String.valueOf(difficulty));
        mOptionsMap2.put("distributeState", "1");
        mOptionsMap2.put("type", "0");
        mOptionsMap2.put("distributeFlag", "0");
        mOptionsMap2.put("hmLevel", "");

        Map<String, String> mOptionsMap3 = new HashMap<>();
        // Question type "9" matches the type sent in createQuestion, and passScore "-1" is sent as
        // a fixed value.
        mOptionsMap3.put("questionType", "9");
        mOptionsMap3.put("questionTypeSort", "1");
        mOptionsMap3.put("questionId", "");
        mOptionsMap3.put("sort", "1");
        mOptionsMap3.put("state", "1");
        mOptionsMap3.put("deadlineTime", simpleDateFormat.format(update_tiem.getTime()));
        mOptionsMap3.put("hid", distributeId);
        mOptionsMap3.put("difficultyLevel", String.valueOf(difficulty));
        mOptionsMap3.put("allFen", String.valueOf(sum));
        // Cuts the trailing comma from the score list, which needs at least one question type in
        // quesList.
        mOptionsMap3.put("scores", numbers.substring(0, numbers.length() - 1));
        mOptionsMap3.put("resourceIds", "");
        mOptionsMap3.put("passScore", "-1");


        Map<String, File> imgMap = new HashMap<>();
        for (int i = 0; i < resource_AlbumFiles.size(); i++) {
            imgMap.put("questionImg" + i, new File(resource_AlbumFiles.get(i).getPath()));
        }
        for (int i = 0; i < answer_AlbumFiles.size(); i++) {
            imgMap.put("analysisImg" + i, new File(answer_AlbumFiles.get(i).getPath()));
        }

        showLoading();
        // Four JSON form fields carry the question, homework, saved homework and class data in one
        // request.
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();
        multipartBodyBuilder.setType(MultipartBody.FORM);
        multipartBodyBuilder.addFormDataPart("createQuestion", gson.toJson(mOptionsMap1));
        multipartBodyBuilder.addFormDataPart("createHomework", gson.toJson(mOptionsMap2));
        multipartBodyBuilder.addFormDataPart("saveHomework", gson.toJson(mOptionsMap3));
        multipartBodyBuilder.addFormDataPart("sendHomework", jsonobjectlist.toString());
        // 日志中不输出token
        Map<String, String> logOptionsMap1 = new HashMap<>(mOptionsMap1);
        logOptionsMap1.remove("token");
        Log.e("上传数据===", gson.toJson(logOptionsMap1));
        Log.e("上传数据===", gson.toJson(mOptionsMap2));
        Log.e("上传数据===", gson.toJson(mOptionsMap3));
        Log.e("上传数据===", jsonobjectlist.toString());
        Log.d("上传数据=>>", gson.toJson(logOptionsMap1) + gson.toJson(mOptionsMap2) + gson.toJson(mOptionsMap3) + jsonobjectlist.toString());

        for (int i = 0; i < resource_AlbumFiles.size(); i++) {
            // Every image is sent as image/png under the same field name with its file name,
            // whatever its real format.
            multipartBodyBuilder.addFormDataPart("imgFileList", new File(resource_AlbumFiles.get(i).getPath()).getName(), RequestBody.create(MEDIA_TYPE_PNG, new File(resource_AlbumFiles.get(i).getPath())));
        }
        for (int i = 0; i < answer_AlbumFiles.size(); i++) {
            multipartBodyBuilder.addFormDataPart("imgFileList", new File(answer_AlbumFiles.get(i).getPath()).getName(), RequestBody.create(MEDIA_TYPE_PNG, new File(answer_AlbumFiles.get(i).getPath())));
        }


        RequestBody requestBody = multipartBodyBuilder.build();
        okhttp3.Request.Builder RequestBuilder = new okhttp3.Request.Builder();
        // Host is read from the "mentorx.host" system property with a built-in fallback; port and
        // path are fixed.
        RequestBuilder.url("http://" + System.getProperty("mentorx.host", "203.0.113.10") + ":9004/Teacher/teacher/homework/createHomeworkSendstudent.do?");
        RequestBuilder.post(requestBody);
        okhttp3.Request request = RequestBuilder.build();

        // A new client with 60-second connect and read timeouts is built for each upload, since
        // image parts can be large.
        OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(60 * 1000, TimeUnit.MILLISECONDS)
                .build();
        mOkHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                // Callbacks run off the main thread, so the loading popup is dismissed by posting
                // to the handler; a failure shows no message.
                handler.post(runnable);
                call.cancel();
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                // Reads the whole body on the network thread before any UI work, which is posted
                // to the handler.
                String data = response.body().string();
                Log.e("=======tag", data);
                handler.post(runnable);
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(data);
                    final String becoals = jsonObject.getString("becoals");
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(CreateTestSubjectActivity.this, becoals, Toast.LENGTH_SHORT).show();
                            // Success is detected by the message suffix "创建成功" (created
                            // successfully); only then are the shared keys cleared and the mission
                            // center opened.
                            if (becoals.endsWith("创建成功")) {
                                App.get("quesList", true);
                                App.get("selectClassStuBeans", true);
                                App.get("dataBeans", true);
                                Intent intent2 = new Intent(CreateTestSubjectActivity.this, MissionCenterActivity2.class);
                                startActivity(intent2);
                                finish();
                            }
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(CreateTestSubjectActivity.this, "服务器数据异常", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                call.cancel();
            }
        });

    }

    /**
     * Created during activity construction on the main thread, so posted runnables run on the UI
     * thread.
     */
    public Handler handler = new Handler();

    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            hidLoading();
        }

    };

    @OnItemClick({R.id.create_sub_gv_resource, R.id.create_sub_gv_answer})
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        switch (adapterView.getId()) {
            case R.id.create_sub_gv_resource:
                // The last visible cell opens the picker unless nine images are already chosen;
                // then it, like every other cell, opens the preview at that position.
                if (position == adapterView.getChildCount() - 1) {
                    if (resource_AlbumFiles.size() == 9) {
                        viewPluImg(position, resource_AlbumFiles, resource_adapter, CLASS_REQUESTCODE);
                    } else {
                        selectPic(resource_AlbumFiles, resource_adapter, CLASS_REQUESTCODE);
                    }
                } else {
                    viewPluImg(position, resource_AlbumFiles, resource_adapter, CLASS_REQUESTCODE);
                }
                break;
            case R.id.create_sub_gv_answer:
                if (position == adapterView.getChildCount() - 1) {
                    if (answer_AlbumFiles.size() == 9) {
                        viewPluImg(position, answer_AlbumFiles, answer_adapter, CLASS_ANSWER);
                    } else {
                        selectPic(answer_AlbumFiles, answer_adapter, CLASS_ANSWER);
                    }
                } else {
                    viewPluImg(position, answer_AlbumFiles, answer_adapter, CLASS_ANSWER);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 选择图片方法
     *
     * @param albumFiles 存储的照片集合
     * @param adapter    显示适配器
     * @param type       申请码
     */
    private void selectPic(final ArrayList<AlbumFile> albumFiles, final SelectImgAdapter adapter, final int type) {
        // Nine is the selection cap, matching the check in onItemClick, and the current list is
        // passed as pre-checked so earlier picks stay selected.
        Album.image(this)
                .multipleChoice()
                .checkedList(albumFiles)
                .columnCount(3)
                .selectCount(9)
                .camera(true)
                .widget(Widget.newDarkBuilder(mContext)
                        .title("图片")
                        .build())
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        // Any code other than CLASS_REQUESTCODE is treated as the answer list
                        // here.
                        if (type == CLASS_REQUESTCODE) {
                            resource_AlbumFiles = result;
                        } else {
                            answer_AlbumFiles = result;
                        }

                        adapter.notifyDataSetChanged(result);
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(@NonNull String result) {

                    }
                })
                .start();
    }

    /*点击显示低照片方法*
     *@param position 点击那一张照片
     *@param adapter  显示适配器
     *@param type   申请码*/
    private void viewPluImg(int position, final ArrayList<AlbumFile> ALBUM_FILES, final SelectImgAdapter adapter, final int type) {
        // Stops before opening the gallery when there is nothing to preview.
        if (ALBUM_FILES == null || ALBUM_FILES.size() == 0) {
            Toast.makeText(mContext, "Please select, first.", Toast.LENGTH_LONG).show();
            return;
        }
        Album.galleryAlbum(this)
                .checkable(true)
                .checkedList(ALBUM_FILES)
                .currentPosition(position)
                .widget(
                        Widget.newLightBuilder(mContext)
                                .build()
                )
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        // Here the test is inverted: any code other than CLASS_ANSWER writes to
                        // the resource list, so only the two defined codes give matching results.
                        if (type == CLASS_ANSWER) {
                            answer_AlbumFiles = result;
                        } else {
                            resource_AlbumFiles = result;
                        }

                        adapter.notifyDataSetChanged(result);
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(@NonNull String result) {

                    }
                })
                .start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled; cancelled pickers leave every field unchanged.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 3:
                        if (data != null) {
                            className = data.getStringExtra("data");
                            mTv_class.setText(data.getStringExtra("data"));
                            // Class JSON strings come back in the intent, while the bean arrays
                            // are read from the App store under their own keys.
                            jsonobjectlist = data.getStringArrayListExtra("jsonObjectList");
                            selectClassStuBeans = (SelectClassInfoBean[]) App.get("selectClassStuBeans", false);
                            dataBeans = (List<SelectClassBean.DataBean.SchoolInfoBean.ClassInfoBean>) App.get("dataBeans", false);
                        }
                        break;
                    case 4:
                        if (data != null) {
                            subjIds = data.getStringExtra("id");
                            datas = data.getStringExtra("data");
                            zhangjiedatas = data.getStringExtra("zhangjiedata");
                            gradeId = data.getStringExtra("gradeId");
                            // Index 0 is skipped; e.g. "1,2,5" sets subjectId 2 and charpterId 5,
                            // and an id string without a comma changes none of the ids.
                            if (subjIds.length() > 0) {
                                if (subjIds.contains(",")) {
                                    String[] split = subjIds.split(",");
                                    if (split.length == 2) {
                                        subjectId = split[1];
                                    }
                                    if (split.length == 3) {
                                        subjectId = split[1];
                                        charpterId = split[2];
                                    }
                                    if (split.length == 4) {
                                        subjectId = split[1];
                                        charpterId = split[2];
                                        nodeId = split[3];
                                    }
                                }
                            }
                            if (datas.length() > 0) {
                                // When a grade was picked before and the new chapter text no
                                // longer contains it, the class text is cleared so release fails
                                // until classes are picked again.
                                if (!gradeName.isEmpty()){
                                    if (!datas.contains(gradeName)) {
                                        mTv_class.setHint("请重新选择发布班级");
                                        mTv_class.setText("");
                                    }
                                }
                                gradeName = zhangjiedatas;
                                if (datas.contains(",")) {
                                    String[] split1 = datas.split(",");
                                    // The first name segment becomes the grade name; the rest fill
                                    // subject, chapter and node in order, like the id split above.
                                    gradeName = split1[0];
                                    if (split1.length == 2) {
                                        subjectName = split1[1];
                                    }
                                    if (split1.length == 3) {
                                        subjectName = split1[1];
                                        charpterName = split1[2];
                                    }
                                    if (split1.length == 4) {
                                        subjectName = split1[1];
                                        charpterName = split1[2];
                                        nodeName = split1[3];
                                    }
                                } else {
                                    gradeName = zhangjiedatas;
                                }
                            }
                            mTv_chapter.setText(data.getStringExtra("data"));
                        }
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same true-flag call as the back button, so leaving by any path ends with the
        // question key handled the same way.
        App.get("quesList", true);
    }
}
