/*
 * Runs the screen for creating a true/false question: keyword and stem fields, two image grids
 * (stem and analysis) backed by AlbumFile lists, a true/false toggle pair and an analysis field. A
 * tap on a grid opens either the Album multi-select picker (at most 3 images) or its gallery
 * preview. Each picker result replaces the matching list and refreshes that grid's adapter. When
 * submitQuestion is called with the grade, subject, chapter and node selections, the fragment
 * checks the text fields. It then gathers stem images and then analysis images into one numbered
 * file map, fills mOptionsMap with the form values and values read from SPUtils, and posts
 * everything as one multipart request. A response without error resets the form.
 */
package torbeto.com.mentorx.u.fragment;

import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.CreateQuestionImgGridViewAdapter;
import torbeto.com.mentorx.base.BaseFragment;
import torbeto.com.mentorx.http.service.ConstantsUrl;
import torbeto.com.mentorx.p.bean.SelectStuGradeBean;
import torbeto.com.mentorx.p.constract.fragmentc.JudgeFragmentConstract;
import torbeto.com.mentorx.p.fragmentp.JudgeFragmentPresenter;
import torbeto.com.mentorx.pop.PopLodingWindow;
import torbeto.com.mentorx.u.CreateQuestionActivity;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.ToastUtil;

import okhttp3.Call;

/**
 * Implements CreateQuestionActivity.SubmitListener, whose submitQuestion receives the four levels
 * of curriculum selection. The presenter is injected in initInject through the fragment component.
 */
public class JudgeFragment extends BaseFragment<JudgeFragmentPresenter> implements JudgeFragmentConstract.Ui, CreateQuestionActivity.SubmitListener {
    /**
     * Holds the same value that submitQuestion sends as the "type" form field.
     */
    final int judgeType = 1;//判断题

    @BindView(R.id.item_create_question_header_keyet)
    EditText item_create_question_header_keyet;

    @BindView(R.id.item_create_question_header_question)
    EditText item_create_question_header_question;

    @BindView(R.id.item_create_question_header_imggrid)
    GridView item_create_question_header_imggrid;


    @BindView(R.id.item_create_judge_true)
    TextView item_create_judge_true;
    @BindView(R.id.item_create_judge_false)
    TextView item_create_judge_false;

    @BindView(R.id.item_create_question_footer_question)
    EditText item_create_question_footer_question;


    @BindView(R.id.item_create_question_footer_imggrid)
    GridView item_create_question_footer_imggrid;

    /**
     * Each adapter wraps one of the AlbumFile lists. After a picker returns, notifyDataSetChanged
     * is handed the new list, because the field now points to a different list object.
     */
    CreateQuestionImgGridViewAdapter questionImgGridViewAdapter;
    CreateQuestionImgGridViewAdapter analyzeImgGridViewAdapter;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_create_judge;
    }

    /**
     * Holds the form fields for the upload. It is created in initEventAndData and cleared and
     * refilled on every submit, so it must exist before submitQuestion runs.
     */
    Map<String, String> mOptionsMap;
    @Override
    protected void initEventAndData() {
        // android.util.ArrayMap exists only from API 19, so older devices fall back to HashMap;
        // both are used only through the Map interface.
        if (Build.VERSION.SDK_INT >= 19) {
            mOptionsMap = new ArrayMap<>();
        } else {
            mOptionsMap = new HashMap<>();
        }
        // The adapters are built here, after the field initialisers have created the two AlbumFile
        // lists they wrap.
        initQuestionGridView();
        initJudgeChoice();
        initAnalyzeGridView();
    }

    @Override
    public void showLoading() {
        // Shown just before the upload starts; both request callbacks call hidLoading to dismiss
        // it.
        PopLodingWindow.getInstance(mActivity).setVisibleDec("正在上传...").showPop();
    }

    @Override
    public void hidLoading() {
        // Skips the dismiss when no popup instance has been created yet.
        if (PopLodingWindow.getmPopLodingWindow()!=null)
        PopLodingWindow.getmPopLodingWindow().dismissPop();
    }

    /**
     * 题干图片选择
     */
    private void initQuestionGridView(){
        // Binds the stem grid to questionAlbumFiles as it stands at setup.
        questionImgGridViewAdapter=new CreateQuestionImgGridViewAdapter(mContext,questionAlbumFiles);
        item_create_question_header_imggrid.setAdapter(questionImgGridViewAdapter);

    }

    /**
     * 判断选项初始化
     */
    private void initJudgeChoice() {

    }

    /**
     * Tag for the analysis images. viewPluImg and selectPic compare their type argument with this
     * and with questionType (0) to choose which list a result replaces, so the two tags must
     * differ.
     */
    int analyzeType = 5; //解析

    /**
     * 解析图片
     */
    private void initAnalyzeGridView(){
        analyzeImgGridViewAdapter=new CreateQuestionImgGridViewAdapter(mContext,analyzeAlbumFiles);
        item_create_question_footer_imggrid.setAdapter(analyzeImgGridViewAdapter);


    }

    /**
     * Styles the tapped option with the "true" shape and white text, styles the other with the
     * "false" shape and black text, and stores the choice in trueOrfalse for submitQuestion.
     */
    @OnClick({R.id.item_create_judge_true, R.id.item_create_judge_false})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.item_create_judge_true:
                item_create_judge_true.setBackgroundResource(R.drawable.shape_create_question_judge_true);
                item_create_judge_true.setTextColor(Color.parseColor("#FFFFFF"));
                item_create_judge_false.setBackgroundResource(R.drawable.shape_create_question_judge_false);
                item_create_judge_false.setTextColor(Color.parseColor("#000000"));
                trueOrfalse=true;
                break;
            case R.id.item_create_judge_false:
                item_create_judge_true.setBackgroundResource(R.drawable.shape_create_question_judge_false);
                item_create_judge_true.setTextColor(Color.parseColor("#000000"));
                item_create_judge_false.setBackgroundResource(R.drawable.shape_create_question_judge_true);
                item_create_judge_false.setTextColor(Color.parseColor("#FFFFFF"));
                trueOrfalse=false;
                break;
        }

    }

    int questionType=0;
    ArrayList<AlbumFile> questionAlbumFiles = new ArrayList<>();

    ArrayList<AlbumFile> analyzeAlbumFiles = new ArrayList<>();

    /**
     * A tap on the last child cell opens selectPic unless the list already holds 3 images; every
     * other tap opens the preview at that position. For example, with 3 child views and 2 stored
     * images, position 2 opens the picker. With 3 stored images, the same tap opens the preview at
     * position 2.
     */
    @OnItemClick({R.id.item_create_question_header_imggrid, R.id.item_create_question_footer_imggrid})
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


        switch (parent.getId()) {
            case R.id.item_create_question_header_imggrid:
                if (position == parent.getChildCount() - 1) {
                    if (questionAlbumFiles.size() == 3) {
                        viewPluImg(position, questionAlbumFiles, questionImgGridViewAdapter, questionType);
                    } else {
                        selectPic(questionAlbumFiles, questionImgGridViewAdapter, questionType);
                    }

                } else {
                    viewPluImg(position, questionAlbumFiles, questionImgGridViewAdapter, questionType);
                }

                break;

            case R.id.item_create_question_footer_imggrid:
                if (position == parent.getChildCount() - 1) {
                    if (analyzeAlbumFiles.size() == 3) {
                        viewPluImg(position, analyzeAlbumFiles, analyzeImgGridViewAdapter, analyzeType);
                    } else {
                        selectPic(analyzeAlbumFiles, analyzeImgGridViewAdapter, analyzeType);
                    }
                } else {
                    viewPluImg(position, analyzeAlbumFiles, analyzeImgGridViewAdapter, analyzeType);
                }

                break;


        }
    }


    /**
     * Opens Album's gallery preview of plusImg at the tapped position, with checkboxes. The
     * returned list replaces the list chosen by type and refreshes the adapter. An empty list only
     * shows a toast, and cancelling leaves the list as it was.
     */
    private void viewPluImg(int position, ArrayList<AlbumFile> plusImg, CreateQuestionImgGridViewAdapter adapter, int type) {
        if (plusImg == null || plusImg.size() == 0) {
            Toast.makeText(mContext, "Please select, first.", Toast.LENGTH_LONG).show();
            return;
        }
        // Final copy so the anonymous callback can refer to the adapter.
        final CreateQuestionImgGridViewAdapter adapter0 = adapter;
        Album.galleryAlbum(this)
                .checkable(true) // 是否需要在扫描结果中显示选中框
                .checkedList(plusImg)
                .currentPosition(position)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        // Both tags are checked, so a result replaces only the list belonging to
                        // the grid that was tapped.
                        if (type == questionType) {
                            questionAlbumFiles = result;
                        }

                        if (type == analyzeType) {
                            analyzeAlbumFiles = result;
                        }
                        adapter0.notifyDataSetChanged(result);

                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(@NonNull String result) {
                    }
                })
                .start();
    }

    /**
     * Opens Album's image picker in multi-choice mode with a camera option, 3 columns and a limit
     * of 3, preselecting the current list. The result replaces the stem or analysis list chosen by
     * type, and a cancel only shows a toast.
     */
    private void selectPic(ArrayList<AlbumFile> plusImg, CreateQuestionImgGridViewAdapter adapter, int type) {
        final CreateQuestionImgGridViewAdapter adapter0 = adapter;
        Album.image(this) // Image selection.
                .multipleChoice()

                .checkedList(plusImg)
                .columnCount(3)
                .selectCount(3)
                .camera(true)
                .widget(
                        Widget.newDarkBuilder(mContext)
                                .title("图片")
                                .build()
                )
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        if (type == questionType) {
                            questionAlbumFiles = result;

                        }

                        if (type == analyzeType) {
                            analyzeAlbumFiles = result;

                        }
                        adapter0.notifyDataSetChanged(result);

                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(@NonNull String result) {
                        Toast.makeText(mContext, "Canceled", Toast.LENGTH_LONG).show();
                    }
                })
                .start();
    }


    /**
     * Defaults to true, so a submit made without tapping either option sends the true answer.
     */
    boolean trueOrfalse=true;
    //发送请求...
    @Override
    public void submitQuestion(String sync, SelectStuGradeBean.DataBean gradeBean, SelectStuGradeBean.DataBean.ChildrenBeanXXX subjectBeans, SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX chapterBean, SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX nodeBean) {


        // "1" is the question type sent for this screen; sync is passed through unchanged as the
        // "sync" field.
        String typeStr="1",syncOrsave=sync;

        String question = item_create_question_header_question.getText().toString().trim();
        String knowledge = item_create_question_header_keyet.getText().toString().trim();

        String analysis = item_create_question_footer_question.getText().toString().trim();
        String answer = "";
        // The answer goes out as one of two fixed codes chosen by trueOrfalse.
        if (trueOrfalse) {
            answer = "08T";
        } else{

            answer = "08F";
        }
        // Tells the server how the file list splits: stem count, a comma, then analysis count. For
        // example, 2 stem images and 1 analysis image give "2,1".
        String imgNumber = questionAlbumFiles.size() + "," + analyzeAlbumFiles.size();

        List<String> ImgPathList = new ArrayList<>();

        // Stem paths go first and analysis paths after them, matching the order of the counts in
        // imgNumber.
        for (int i = 0; i < questionAlbumFiles.size(); i++) {
            ImgPathList.add(questionAlbumFiles.get(i).getPath());
        }

        for (int i = 0; i < analyzeAlbumFiles.size(); i++) {
            ImgPathList.add(analyzeAlbumFiles.get(i).getPath());
        }

        Map<String, File> imgMap = new HashMap<>();

        // The index in each key keeps that order, because a HashMap does not. With 2 stem images
        // and 1 analysis image, the keys are multipleChoiceImg0 and 1 for the stem and
        // multipleChoiceImg2 for the analysis.
        for (int i = 0; i < ImgPathList.size(); i++) {
            File file = new File(ImgPathList.get(i));
            imgMap.put("multipleChoiceImg" + i, file);
        }

        // gradeBean, subjectBeans and chapterBean are dereferenced directly, so the caller must
        // pass all three.
        SelectStuGradeBean.DataBean gradeBean00 = gradeBean;//一级
        String gradeId = gradeBean00.id;
        String gradeName = gradeBean00.name;

        SelectStuGradeBean.DataBean.ChildrenBeanXXX subjectBeans00 = subjectBeans;//二级
        String subjectId = subjectBeans00.subjectId;
        String subjectName = subjectBeans00.name;
        String subId = subjectBeans00.id;
        String versionId = subjectBeans00.versionId;

        SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX chapterBean00 = chapterBean;//三级
        String chapterId = chapterBean00.id;
        String chapterName = chapterBean00.name;

        String nodeId = "";
        String nodeName = "";

        // An empty node id means no fourth level was chosen, and nodeId and nodeName are then sent
        // as empty strings; nodeBean itself must still be non-null.
        if (!TextUtils.isEmpty(nodeBean.id)) {
            SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX nodeBean00 = nodeBean;//四级节点
            nodeId = nodeBean00.id;
            nodeName = nodeBean00.name;
        } else {
            Log.i("nodeBeanif", "走了....");
        }

        // Teacher, school, city and area values come from SPUtils with empty-string defaults; the
        // casts require them to have been stored as strings.
        String teacherId = (String) SPUtils.get(mContext, "uid", "");
        String teacherName = (String) SPUtils.get(mContext, "realName", "");
        String schoolId = (String) SPUtils.get(mContext, "schoolId", "");
        String schoolName = (String) SPUtils.get(mContext, "schoolName", "");
        String cityCode = (String) SPUtils.get(mContext, "cityCode", "");
        String cityName = (String) SPUtils.get(mContext, "cityName", "");
        String areaCode = (String) SPUtils.get(mContext, "areaCode", "");
        String areaName = (String) SPUtils.get(mContext, "areaName", "");
        // Checks run after every value is read but before the map or request is touched. Each
        // failure shows a toast and returns, while analysis text and images remain optional.
        if (TextUtils.isEmpty(knowledge)) {
            ToastUtil.shortShow("关键字不可为空!");
            return;
        }
        if (TextUtils.isEmpty(question)) {
            ToastUtil.shortShow("题干不可为空!");
            return;
        }
        if (TextUtils.isEmpty(chapterBean00.name)) {
            ToastUtil.shortShow("请至少选三级!");
            return;
        }




        Log.i("teacherId",teacherId);
        Log.i("teacherName",teacherName);
        Log.i("schoolId",schoolId);
        Log.i("schoolName",schoolName);
        Log.i("cityCode",cityCode);
        Log.i("cityName",cityName);
        Log.i("areaCode",areaCode);
        Log.i("areaName",areaName);

        Log.i("ImgList",ImgPathList.size()+"");
        Log.i("imgNumber",imgNumber);
        Log.i("answer",answer);
        Log.i("grade",gradeId+""+gradeName);
        Log.i("subjet",subjectId+""+subjectName+""+subId);
        Log.i("chapter",chapterId+""+chapterName);
        Log.i("node",nodeId+"++++"+nodeName);

        // Cleared first so no field from an earlier submit lingers. The four option contents are
        // sent empty for this question type.
        mOptionsMap.clear();
        mOptionsMap.put("versionId", versionId);
        mOptionsMap.put("type", typeStr);
        mOptionsMap.put("sync", syncOrsave);
        mOptionsMap.put("question", question);
        mOptionsMap.put("knowledge", knowledge);
        mOptionsMap.put("analysis", analysis);
        mOptionsMap.put("answer", answer);
        mOptionsMap.put("imgNumber", imgNumber);
        mOptionsMap.put("acontent", "");
        mOptionsMap.put("bcontent", "");
        mOptionsMap.put("ccontent", "");
        mOptionsMap.put("dcontent", "");
        mOptionsMap.put("gradeId", gradeId);
        mOptionsMap.put("gradeName", gradeName);
        mOptionsMap.put("subjectId", subjectId);
        mOptionsMap.put("subjectName", subjectName);
        mOptionsMap.put("subId", subId);
        mOptionsMap.put("chapterId", chapterId);
        mOptionsMap.put("chapterName", chapterName);
        mOptionsMap.put("nodeId", nodeId);
        mOptionsMap.put("nodeName", nodeName);
        mOptionsMap.put("teacherId", teacherId);
        mOptionsMap.put("teacherName", teacherName);
        mOptionsMap.put("schoolId", schoolId);
        mOptionsMap.put("schoolName", schoolName);
        mOptionsMap.put("cityCode", cityCode);
        mOptionsMap.put("cityName", cityName);
        mOptionsMap.put("areaCode", areaCode);
        mOptionsMap.put("areaName", areaName);

        // The popup stays up until one of the callbacks below runs. The request sends mOptionsMap
        // as form fields and every image in imgMap under the imgFileList part.
        showLoading();
        OkHttpUtils.post()
                .url(ConstantsUrl.HOST_baoding_9004 + "/Teacher/teacher/homework/appCreateQuestion.do")
                .params(mOptionsMap)
                .files("imgFileList", imgMap)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only hides the popup and shows a toast, so all input stays in place for
                        // another attempt.
                        hidLoading();
                        Log.i("onError", call + "--" + e + "--" + id);
                        ToastUtil.shortShow("服务器繁忙!请稍后再试.");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The body is logged, then both text areas, the keyword field and both
                        // image lists are cleared, and each adapter is refreshed with its
                        // now-empty list.
                        hidLoading();
                        ToastUtil.shortShow("上传成功!");
                        Log.i("onResponse", response );
                        item_create_question_header_question.setText("");
                        item_create_question_header_keyet.setText("");
                        item_create_question_footer_question.setText("");
                        questionAlbumFiles.clear();
                        analyzeAlbumFiles.clear();
                        questionImgGridViewAdapter.notifyDataSetChanged(questionAlbumFiles);
                        analyzeImgGridViewAdapter.notifyDataSetChanged(analyzeAlbumFiles);
                        Log.i("onResponse", response + "--" + id);
                    }
                });
    }
}
