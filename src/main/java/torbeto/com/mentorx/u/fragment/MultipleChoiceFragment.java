/*
 * Builds and uploads a question with several correct answers: a stem, a keyword, an analysis, four
 * option texts each with a correct-answer marker, and up to three pictures for each of six
 * sections (stem, options A to D, analysis). Each section's pictures live in its own AlbumFile
 * list shown by its own grid adapter; grid taps open the Album picker or gallery, and their
 * callbacks swap the matching list field by an int type code. The host activity triggers
 * submitQuestion through SubmitListener, which validates the form, fills mOptionsMap and a file
 * map, and posts them as one multipart request. On a response every field, marker and picture list
 * is reset, while on an error the form is left as it was.
 */
package torbeto.com.mentorx.u.fragment;

import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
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
import torbeto.com.mentorx.p.constract.fragmentc.MultipleChoiceFragmentConstract;
import torbeto.com.mentorx.p.fragmentp.MultipleChoiceFragmnetPresenter;
import torbeto.com.mentorx.pop.PopLodingWindow;
import torbeto.com.mentorx.u.CreateQuestionActivity;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.ToastUtil;

import okhttp3.Call;

/**
 * Acts as the Ui of the presenter contract and as the SubmitListener whose submitQuestion the host
 * activity calls; the annotated fields are bound views grouped per option as marker image, text
 * field and picture grid.
 */
public class MultipleChoiceFragment extends BaseFragment<MultipleChoiceFragmnetPresenter>
        implements MultipleChoiceFragmentConstract.Ui, CreateQuestionActivity.SubmitListener {
    @BindView(R.id.item_create_question_header_question)//题干
            EditText item_create_question_header_question;
    @BindView(R.id.item_create_question_header_keyet)//关键字
            EditText item_create_question_header_keyet;
    @BindView(R.id.item_create_question_choicetv_a)//选项
            TextView choiceATv;
    @BindView(R.id.item_create_question_choiceimg_a)//选项图片
            ImageView choiceAImg;
    @BindView(R.id.item_create_question_choicetv_b)//选项
            TextView choiceBTv;
    @BindView(R.id.item_create_question_choiceimg_b)//选项图片
            ImageView choiceBImg;
    @BindView(R.id.item_create_question_choicetv_c)//选项
            TextView choiceCTv;
    @BindView(R.id.item_create_question_choiceimg_c)//选项图片
            ImageView choiceCImg;
    @BindView(R.id.item_create_question_choicetv_d)//选项
            TextView choiceDTv;
    @BindView(R.id.item_create_question_choiceimg_d)//选项图片
            ImageView choiceDImg;
    @BindView(R.id.item_create_question_choiceet_a)//选项
            EditText choiceAEt;
    @BindView(R.id.item_create_question_choiceet_b)//选项
            EditText choiceBEt;
    @BindView(R.id.item_create_question_choiceet_c)//选项
            EditText choiceCEt;
    @BindView(R.id.item_create_question_choiceet_d)//选项
            EditText choiceDEt;
    @BindView(R.id.item_create_question_footer_question)//解析
            EditText item_create_question_footer_question;
    @BindView(R.id.item_create_question_header_imggrid)//点击放大的gridview
            GridView item_create_question_header_imggrid;
    @BindView(R.id.item_create_question_footer_imggrid)//点击放大的gridview
            GridView item_create_question_footer_imggrid;
    @BindView(R.id.item_create_question_choiceimggrid_a)//点击放大的选项A
            GridView choiceAGrid;
    @BindView(R.id.item_create_question_choiceimggrid_b)//点击放大的选项B
            GridView choiceBGrid;
    @BindView(R.id.item_create_question_choiceimggrid_c)//点击放大的选项C
            GridView choiceCGrid;
    @BindView(R.id.item_create_question_choiceimggrid_d)//点击放大的选项D
            GridView choiceDGrid;
    /**
     * Request parameters for the upload; created in initEventAndData and cleared then refilled on
     * every submission, so no value from an earlier attempt can remain.
     */
    Map<String, String> mOptionsMap;
    /*题目*/
    CreateQuestionImgGridViewAdapter questionImgGridViewAdapter;
    /*选项A*/
    CreateQuestionImgGridViewAdapter choiceAImgAdapter;
    /*选项B*/
    CreateQuestionImgGridViewAdapter choiceBImgAdapter;
    /*选项C*/
    CreateQuestionImgGridViewAdapter choiceCImgAdapter;
    /*选项D*/
    CreateQuestionImgGridViewAdapter choiceDImgAdapter;
    /*解析*/
    CreateQuestionImgGridViewAdapter analyzeImgGridViewAdapter;
    final int mutipleChoiceType = 4;
    /**
     * Type codes 0 to 5 tell the picker and gallery callbacks which of the six list fields to
     * replace; the values are distinct, so exactly one branch in each callback matches.
     */
    int questionType = 0;
    int choiceAType = 1;
    int choiceBType = 2;
    int choiceCType = 3;
    int choiceDType = 4;
    int analyzeType = 5;
    /**
     * Stem pictures; like the other five lists, this field is reassigned to the list the Album
     * callback returns, so code must read the field rather than keep an old reference.
     */
    ArrayList<AlbumFile> questionAlbumFiles = new ArrayList<>();
    /*选项图片ImageView标记 默认为false未选中*/
    Boolean isChoiceAImg = false;
    /**
     * Option A pictures; an option marked correct must have either text in choiceAEt or at least
     * one picture here, or submitQuestion stops.
     */
    ArrayList<AlbumFile> choiceAAlbumFiles = new ArrayList<>();
    /*选项图片ImageView标记 默认为false未选中*/
    Boolean isChoiceBImg = false;
    ArrayList<AlbumFile> choiceBAlbumFiles = new ArrayList<>();
    /*选项图片ImageView标记 默认为false未选中*/
    Boolean isChoiceCImg = false;
    ArrayList<AlbumFile> choiceCAlbumFiles = new ArrayList<>();
    /*选项图片ImageView标记 默认为false未选中*/
    Boolean isChoiceDImg = false;
    ArrayList<AlbumFile> choiceDAlbumFiles = new ArrayList<>();
    /*解析 选择图片*/
    ArrayList<AlbumFile> analyzeAlbumFiles = new ArrayList<>();

    @Override
    protected void initInject() {
        // Lets the fragment component inject the presenter declared in the BaseFragment type
        // parameter.
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        // Layout that holds every view bound above.
        return R.layout.item_create_singlechoice;
    }

    @Override
    protected void initEventAndData() {
        // android.util.ArrayMap exists only from API 19, so older versions use a HashMap for the
        // parameter map. submitQuestion writes into it without a null check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mOptionsMap = new ArrayMap<>();
        } else {
            mOptionsMap = new HashMap<>();
        }
        // Each grid gets its adapter wrapping the list field as it is now, before any item click
        // can call selectPic or viewPluImg with that adapter.
        initQuestionGridView();
        initChoiceGridView();
        initAnalyzeGridView();
    }

    @Override
    public void showLoading() {
        // Shown by submitQuestion just before the post and hidden by either network callback.
        PopLodingWindow.getInstance(mActivity)
                .setVisibleDec("正在上传...")
                .showPop();
    }

    @Override
    public void hidLoading() {
        // Dismisses only when the popup instance exists, so calling it before showLoading does
        // nothing.
        if (PopLodingWindow.getmPopLodingWindow() != null) {
            PopLodingWindow.getmPopLodingWindow().dismissPop();
        }
    }

    /*初始化解析gridview*/
    private void initAnalyzeGridView() {
        // The analysis grid shares the adapter class with the other five grids; only the list
        // differs.
        analyzeImgGridViewAdapter = new CreateQuestionImgGridViewAdapter(mContext, analyzeAlbumFiles);
        item_create_question_footer_imggrid.setAdapter(analyzeImgGridViewAdapter);
    }

    /*选项图片*/
    private void initChoiceGridView() {
        // Option grids are wired in order A to D, each to its own list and adapter, matching the
        // type codes 1 to 4 used in onItemClick.
        choiceAImgAdapter = new CreateQuestionImgGridViewAdapter(mContext, choiceAAlbumFiles);
        choiceAGrid.setAdapter(choiceAImgAdapter);
        /*选项B*/
        choiceBImgAdapter = new CreateQuestionImgGridViewAdapter(mContext, choiceBAlbumFiles);
        choiceBGrid.setAdapter(choiceBImgAdapter);
        /*选项C*/
        choiceCImgAdapter = new CreateQuestionImgGridViewAdapter(mContext, choiceCAlbumFiles);
        choiceCGrid.setAdapter(choiceCImgAdapter);
        /*选项D*/
        choiceDImgAdapter = new CreateQuestionImgGridViewAdapter(mContext, choiceDAlbumFiles);
        choiceDGrid.setAdapter(choiceDImgAdapter);
    }

    /*初始化题目gridview*/
    private void initQuestionGridView() {
        questionImgGridViewAdapter = new CreateQuestionImgGridViewAdapter(mContext, questionAlbumFiles);
        item_create_question_header_imggrid.setAdapter(questionImgGridViewAdapter);
    }

    @OnClick({R.id.item_create_question_choiceimg_a
            , R.id.item_create_question_choiceimg_b
            , R.id.item_create_question_choiceimg_c
            , R.id.item_create_question_choiceimg_d})
    public void onClick(View view) {
        // Toggles one option's correct-answer marker: the flag flips and the icon is swapped to
        // match, so icon and flag stay in step. Any number of options may be marked;
        // submitQuestion later requires at least two.
        switch (view.getId()) {
            case R.id.item_create_question_choiceimg_a:
                if (isChoiceAImg) {
                    choiceAImg.setImageResource(R.drawable.weixuanzhongchoice);
                    isChoiceAImg = false;
                } else {
                    choiceAImg.setImageResource(R.drawable.xuanzhongchoice);
                    isChoiceAImg = true;
                }
                break;
            case R.id.item_create_question_choiceimg_b:
                if (isChoiceBImg) {
                    choiceBImg.setImageResource(R.drawable.weixuanzhongchoice);
                    isChoiceBImg = false;
                } else {
                    choiceBImg.setImageResource(R.drawable.xuanzhongchoice);
                    isChoiceBImg = true;
                }
                break;
            case R.id.item_create_question_choiceimg_c:
                if (isChoiceCImg) {
                    choiceCImg.setImageResource(R.drawable.weixuanzhongchoice);
                    isChoiceCImg = false;
                } else {
                    choiceCImg.setImageResource(R.drawable.xuanzhongchoice);
                    isChoiceCImg = true;
                }
                break;
            case R.id.item_create_question_choiceimg_d:
                if (isChoiceDImg) {
                    choiceDImg.setImageResource(R.drawable.weixuanzhongchoice);
                    isChoiceDImg = false;
                } else {
                    choiceDImg.setImageResource(R.drawable.xuanzhongchoice);
                    isChoiceDImg = true;
                }
                break;
        }
    }

    @Override
    public void onStart() {
        // Only delegates to the superclass.
        super.onStart();
    }

    @OnItemClick({R.id.item_create_question_header_imggrid,
            R.id.item_create_question_choiceimggrid_a,
            R.id.item_create_question_choiceimggrid_b,
            R.id.item_create_question_choiceimggrid_c,
            R.id.item_create_question_choiceimggrid_d,
            R.id.item_create_question_footer_imggrid})
    public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
        // All six grids follow the same rule, differing only in the list, adapter and type code
        // passed on.
        switch (parent.getId()) {
            case R.id.item_create_question_header_imggrid:
                // The last visible cell opens the picker unless its list already holds three
                // pictures, the picker's selectCount limit; with three pictures the last cell is
                // treated as a picture and opened in the gallery. Example: three stem pictures and
                // a tap at position 2 call viewPluImg at index 2. Every other cell opens the
                // gallery at the tapped position.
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
            case R.id.item_create_question_choiceimggrid_a:
                if (position == parent.getChildCount() - 1) {
                    if (choiceAAlbumFiles.size() == 3) {
                        viewPluImg(position, choiceAAlbumFiles, choiceAImgAdapter, choiceAType);
                    } else {
                        selectPic(choiceAAlbumFiles, choiceAImgAdapter, choiceAType);
                    }
                } else {
                    viewPluImg(position, choiceAAlbumFiles, choiceAImgAdapter, choiceAType);
                }
                break;
            case R.id.item_create_question_choiceimggrid_b:
                if (position == parent.getChildCount() - 1) {
                    if (choiceBAlbumFiles.size() == 3) {
                        viewPluImg(position, choiceBAlbumFiles, choiceBImgAdapter, choiceBType);
                    } else {
                        selectPic(choiceBAlbumFiles, choiceBImgAdapter, choiceBType);
                    }
                } else {
                    viewPluImg(position, choiceBAlbumFiles, choiceBImgAdapter, choiceBType);
                }
                break;
            case R.id.item_create_question_choiceimggrid_c:
                if (position == parent.getChildCount() - 1) {

                    if (choiceCAlbumFiles.size() == 3) {
                        viewPluImg(position, choiceCAlbumFiles, choiceCImgAdapter, choiceCType);
                    } else {
                        selectPic(choiceCAlbumFiles, choiceCImgAdapter, choiceCType);
                    }
                } else {
                    viewPluImg(position, choiceCAlbumFiles, choiceCImgAdapter, choiceCType);
                }
                break;
            case R.id.item_create_question_choiceimggrid_d:
                if (position == parent.getChildCount() - 1) {

                    if (choiceDAlbumFiles.size() == 3) {
                        viewPluImg(position, choiceDAlbumFiles, choiceDImgAdapter, choiceDType);
                    } else {
                        selectPic(choiceDAlbumFiles, choiceDImgAdapter, choiceDType);
                    }
                } else {
                    viewPluImg(position, choiceDAlbumFiles, choiceDImgAdapter, choiceDType);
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

    /*点击查看图片*/
    private void viewPluImg(int position, ArrayList<AlbumFile> albumFiles
            , final CreateQuestionImgGridViewAdapter adapter, final int type) {
        // An empty list gives nothing to preview, so the user is asked to select first and no
        // gallery opens.
        if (null == albumFiles || albumFiles.size() == 0) {
            Toast.makeText(mContext, "Please select, first.", Toast.LENGTH_LONG).show();
        } else {
            // Opens the gallery on the current list starting at the tapped position; checkable
            // lets the user uncheck pictures, and the returned list becomes the section's new
            // contents.
            Album.galleryAlbum(this)
                    .checkable(true)
                    .checkedList(albumFiles)
                    .currentPosition(position)
                    .onResult(new Action<ArrayList<AlbumFile>>() {
                        @Override
                        public void onAction(@NonNull ArrayList<AlbumFile> result) {
                            // Replaces the field named by the type code, then hands the same list
                            // to the adapter so grid and field show the same pictures.
                            if (type == questionType) {
                                questionAlbumFiles = result;
                            }
                            if (type == choiceAType) {
                                choiceAAlbumFiles = result;
                            }
                            if (type == choiceBType) {
                                choiceBAlbumFiles = result;
                            }
                            if (type == choiceCType) {
                                choiceCAlbumFiles = result;
                            }
                            if (type == choiceDType) {
                                choiceDAlbumFiles = result;
                            }
                            if (type == analyzeType) {
                                analyzeAlbumFiles = result;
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
    }

    /*选择图片*/
    private void selectPic(final ArrayList<AlbumFile> albumFiles
            , final CreateQuestionImgGridViewAdapter adapter, final int type) {
        // Opens a multi-select picker with the section's current pictures pre-checked, so the
        // result is the complete new selection, not an addition to it.
        Album.image(this)
                .multipleChoice()
                .checkedList(albumFiles)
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
                        // Same type-code dispatch as in viewPluImg: the returned list replaces the
                        // section's field and is passed to its adapter.
                        if (type == questionType) {
                            questionAlbumFiles = result;
                        }
                        if (type == choiceAType) {
                            choiceAAlbumFiles = result;
                        }
                        if (type == choiceBType) {
                            choiceBAlbumFiles = result;
                        }
                        if (type == choiceCType) {
                            choiceCAlbumFiles = result;
                        }
                        if (type == choiceDType) {
                            choiceDAlbumFiles = result;
                        }
                        if (type == analyzeType) {
                            analyzeAlbumFiles = result;
                        }
                        adapter.notifyDataSetChanged(result);
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(@NonNull String result) {
                        // Cancelling only shows a toast; the section's list stays as it was.
                        Toast.makeText(mContext, "Canceled", Toast.LENGTH_LONG).show();
                    }
                })
                .start();
    }

    /*提交题目*/
    @Override
    public void submitQuestion(String sync, SelectStuGradeBean.DataBean gradeBean
            , SelectStuGradeBean.DataBean.ChildrenBeanXXX subjectBeans
            , SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX chapterBean
            , SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX nodeBean) {
        // Question type sent to the server for this form.
        String typeStr = "4";

        // The sync flag must be non-null, since it is compared with "1" by calling equals on it
        // below.
        String syncOrsave = sync;
       /*题干*/
        String question = item_create_question_header_question.getText().toString().trim();
        String knowledge = item_create_question_header_keyet.getText().toString().trim();
       /*解析*/
        String analysis = item_create_question_footer_question.getText().toString().trim();
       /*答案*/
        List<String> strings = new ArrayList<>();
        // Marked options are collected in fixed A to D order, regardless of the order they were
        // tapped in.
        if (isChoiceAImg) {
            strings.add("A");
        }
        if (isChoiceBImg) {
            strings.add("B");
        }
        if (isChoiceCImg) {
            strings.add("C");
        }
        if (isChoiceDImg) {
            strings.add("D");
        }
        String answer = "";
        // Joins the letters with commas and no trailing comma: A and C marked give "A,C"; nothing
        // marked gives "".
        for (int i = 0; i < strings.size(); i++) {
            if (i + 1 == strings.size()) {
                answer += strings.get(i);
            } else {
                answer += strings.get(i) + ",";
            }
        }
        // Picture counts in the fixed order stem, A, B, C, D, analysis, e.g. "1,0,2,0,0,1".
        String imgNumber = questionAlbumFiles.size() + "," + choiceAAlbumFiles.size() + "," + choiceBAlbumFiles.size() + "," + choiceCAlbumFiles.size() + "," + choiceDAlbumFiles.size() + "," + analyzeAlbumFiles.size();
        String acontent = choiceAEt.getText().toString().trim();
        String bcontent = choiceBEt.getText().toString().trim();
        String ccontent = choiceCEt.getText().toString().trim();
        String dcontent = choiceDEt.getText().toString().trim();
        /*图片地址list集合*/
        List<String> ImgPathList = new ArrayList<>();
        // Paths are flattened in that same section order, so the counts in imgNumber mark which
        // files belong where.
        for (int i = 0; i < questionAlbumFiles.size(); i++) {
            ImgPathList.add(questionAlbumFiles.get(i).getPath());
        }
        for (int i = 0; i < choiceAAlbumFiles.size(); i++) {
            ImgPathList.add(choiceAAlbumFiles.get(i).getPath());
        }
        for (int i = 0; i < choiceBAlbumFiles.size(); i++) {
            ImgPathList.add(choiceBAlbumFiles.get(i).getPath());
        }
        for (int i = 0; i < choiceCAlbumFiles.size(); i++) {
            ImgPathList.add(choiceCAlbumFiles.get(i).getPath());
        }
        for (int i = 0; i < choiceDAlbumFiles.size(); i++) {
            ImgPathList.add(choiceDAlbumFiles.get(i).getPath());
        }
        for (int i = 0; i < analyzeAlbumFiles.size(); i++) {
            ImgPathList.add(analyzeAlbumFiles.get(i).getPath());
        }

        /*图片list集合*/
        Map<String, File> imgMap = new HashMap<>();
        // Files are keyed by their index in the flattened list: with imgNumber "1,0,2,0,0,1",
        // multipleChoiceImg0 is the stem's, 1 and 2 are option B's and 3 is the analysis picture.
        for (int i = 0; i < ImgPathList.size(); i++) {
            File file = new File(ImgPathList.get(i));
            imgMap.put("multipleChoiceImg" + i, file);
        }
        /*字典数据*/
        String gradeId = gradeBean.id;
        String gradeName = gradeBean.name;
        String subjectId = subjectBeans.subjectId;
        String subjectName = subjectBeans.name;
        String subId = subjectBeans.id;
        String versionId = subjectBeans.versionId;
        String chapterId = chapterBean.id;
        String chapterName = chapterBean.name;
        String nodeId = "";
        String nodeName = "";
        // A node with an empty id leaves both node values as empty strings; a chapter alone is
        // enough to submit.
        if (TextUtils.isEmpty(nodeBean.id)) {
            Log.i("nodeBeanif", "走了....");
        } else {
            nodeId = nodeBean.id;
            nodeName = nodeBean.name;
        }
        // Teacher, school and location values come from shared preferences, each defaulting to an
        // empty string when absent.
        String teacherId = (String) SPUtils.get(mContext, "uid", "");
        String teacherName = (String) SPUtils.get(mContext, "realName", "");
        String schoolId = (String) SPUtils.get(mContext, "schoolId", "");
        String schoolName = (String) SPUtils.get(mContext, "schoolName", "");
        String cityCode = (String) SPUtils.get(mContext, "cityCode", "");
        String cityName = (String) SPUtils.get(mContext, "cityName", "");
        String areaCode = (String) SPUtils.get(mContext, "areaCode", "");
        String areaName = (String) SPUtils.get(mContext, "areaName", "");
        /*同步判断*/
        if (syncOrsave.equals("1")) {
            ToastUtil.shortShow("多选题目前尚无法同步!");
            return;
        }
        if (TextUtils.isEmpty(knowledge)) {
            ToastUtil.shortShow("关键字不可为空!");
            return;
        }
        /*题干判断*/
        if (TextUtils.isEmpty(question)) {
            ToastUtil.shortShow("题干不可为空!");
            return;
        }
        // One marked option or none is rejected; this form needs at least two correct answers.
        if (strings.size() < 2) {
            ToastUtil.shortShow("至少选择两项!");
            return;
        }
        // Only marked options need content, and text or a picture is enough. For example, if A is
        // marked with empty text and no picture, the submission stops even though B and C are
        // filled in.
        for (int i = 0; i < strings.size(); i++) {
            if (strings.get(i).equals("A")) {
                if (acontent.isEmpty() && choiceAAlbumFiles.size() == 0) {
                    ToastUtil.shortShow("请为正确选项添加内容或图片描述!");
                    return;
                }
            } else if (strings.get(i).equals("B")) {
                if (bcontent.isEmpty() && choiceBAlbumFiles.size() == 0) {
                    ToastUtil.shortShow("请为正确选项添加内容或图片描述!");
                    return;
                }
            } else if (strings.get(i).equals("C")) {
                if (ccontent.isEmpty() && choiceCAlbumFiles.size() == 0) {
                    ToastUtil.shortShow("请为正确选项添加内容或图片描述!");
                    return;
                }
            } else if (strings.get(i).equals("D")) {
                if (dcontent.isEmpty() && choiceDAlbumFiles.size() == 0) {
                    ToastUtil.shortShow("请为正确选项添加内容或图片描述!");
                    return;
                }
            }
        }

        // Rejects a chapter whose name is empty, even though its bean is present.
        if (TextUtils.isEmpty(chapterBean.name)) {
            ToastUtil.shortShow("请至少选三级!");
            return;
        }
        Log.i("teacherId", teacherId);
        Log.i("teacherName", teacherName);
        Log.i("schoolId", schoolId);
        Log.i("schoolName", schoolName);
        Log.i("cityCode", cityCode);
        Log.i("cityName", cityName);
        Log.i("areaCode", areaCode);
        Log.i("areaName", areaName);
        Log.i("ImgList", ImgPathList.size() + "");
        Log.i("imgNumber", imgNumber + "");
        Log.i("answer", answer);
        Log.i("grade", gradeId + gradeName);
        Log.i("subjet", subjectId + subjectName + subId);
        Log.i("chapter", chapterId + chapterName);
        Log.i("node", nodeId + "++++" + nodeName);
        // Clearing first drops every key from an earlier submission before the full parameter set
        // is written again.
        mOptionsMap.clear();
        mOptionsMap.put("versionId", versionId);
        mOptionsMap.put("type", typeStr);
        mOptionsMap.put("sync", syncOrsave);
        mOptionsMap.put("question", question);
        mOptionsMap.put("knowledge", knowledge);
        mOptionsMap.put("analysis", analysis);
        mOptionsMap.put("answer", answer);
        mOptionsMap.put("imgNumber", imgNumber);
        mOptionsMap.put("acontent", acontent);
        mOptionsMap.put("bcontent", bcontent);
        mOptionsMap.put("ccontent", ccontent);
        mOptionsMap.put("dcontent", dcontent);
        /*字典数据*/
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
        // The loading popup stays up until one of the two callbacks below hides it.
        showLoading();
        // Sends every text value as a form parameter and all pictures as files under the single
        // field name imgFileList, keyed as built in imgMap.
        OkHttpUtils.post()
                .url(ConstantsUrl.HOST_baoding_9004 + "/Teacher/teacher/homework/appCreateQuestion.do")
                .params(mOptionsMap)
                .files("imgFileList", imgMap)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network or server error the form is left filled in, so the user can
                        // retry without re-entering anything.
                        hidLoading();
                        Log.i("onError", call + "--" + e + "--" + id);
                        ToastUtil.shortShow("服务器繁忙!请稍后再试.");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The response body is logged and not otherwise read before the form is
                        // reset.
                        hidLoading();
                        ToastUtil.shortShow("上传成功!");
                        item_create_question_header_question.setText("");//题干
                        item_create_question_header_keyet.setText("");//关键字
                        choiceAEt.setText("");
                        choiceBEt.setText("");
                        choiceCEt.setText("");
                        choiceDEt.setText("");
                        item_create_question_footer_question.setText("");//解析
                        // Each flag is reset together with its icon so that the marker and the
                        // next submission agree.
                        isChoiceAImg = false;
                        choiceAImg.setImageResource(R.drawable.weixuanzhongchoice);
                        isChoiceBImg = false;
                        choiceBImg.setImageResource(R.drawable.weixuanzhongchoice);
                        isChoiceCImg = false;
                        choiceCImg.setImageResource(R.drawable.weixuanzhongchoice);
                        isChoiceDImg = false;
                        choiceDImg.setImageResource(R.drawable.weixuanzhongchoice);
                        // The current list fields are emptied in place, and each adapter is then
                        // given its emptied list so every grid shows no pictures.
                        questionAlbumFiles.clear();
                        choiceAAlbumFiles.clear();
                        choiceBAlbumFiles.clear();
                        choiceCAlbumFiles.clear();
                        choiceDAlbumFiles.clear();
                        analyzeAlbumFiles.clear();
                        questionImgGridViewAdapter.notifyDataSetChanged(questionAlbumFiles);
                        choiceAImgAdapter.notifyDataSetChanged(choiceAAlbumFiles);
                        choiceBImgAdapter.notifyDataSetChanged(choiceBAlbumFiles);
                        choiceCImgAdapter.notifyDataSetChanged(choiceCAlbumFiles);
                        choiceDImgAdapter.notifyDataSetChanged(choiceDAlbumFiles);
                        analyzeImgGridViewAdapter.notifyDataSetChanged(analyzeAlbumFiles);
                        Log.i("onResponse", response + "--" + id);
                    }

                });
    }
}
