/*
 * Builds one single-choice question from user input: a stem with a keyword, options A to D each
 * with text and up to three images, a marked correct answer, and an explanation with images. Six
 * AlbumFile lists back six grid adapters. A grid tap opens either the album picker or the gallery
 * preview, and the result replaces the matching list and refreshes its adapter. Four marker images
 * act as a radio group that sets the answer flags. submitQuestion validates the input, builds a
 * parameter map and a file map from the lists, posts them as one multipart request and, on
 * success, resets every field.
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
import torbeto.com.mentorx.p.constract.fragmentc.SingleChoiceFragmentConstract;
import torbeto.com.mentorx.p.fragmentp.SingleChoiceFragmentPresenter;
import torbeto.com.mentorx.pop.PopLodingWindow;
import torbeto.com.mentorx.u.CreateQuestionActivity;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.ToastUtil;

import okhttp3.Call;

/**
 * 创建题目时的单选题页面
 */

public class SingleChoiceFragment extends BaseFragment<SingleChoiceFragmentPresenter> implements SingleChoiceFragmentConstract.Ui, CreateQuestionActivity.SubmitListener {

    // 表题干
    @BindView(R.id.item_create_question_header_question)
    EditText item_create_question_header_question;
    /**
     * Knowledge-point keyword. submitQuestion checks it first and rejects an empty value before
     * any other check.
     */
    @BindView(R.id.item_create_question_header_keyet)
    EditText item_create_question_header_keyet;
    /**
     * Image grid for the stem, fed by questionImgGridViewAdapter over questionAlbumFiles.
     */
    @BindView(R.id.item_create_question_header_imggrid)
    GridView item_create_question_header_imggrid;

    //选项图的gridview
    @BindView(R.id.item_create_question_choiceimggrid_a)
    GridView choiceAGrid;
    /**
     * Each option has its own image grid. Its taps go through onItemClick with that option's list,
     * adapter and type tag.
     */
    @BindView(R.id.item_create_question_choiceimggrid_b)
    GridView choiceBGrid;
    @BindView(R.id.item_create_question_choiceimggrid_c)
    GridView choiceCGrid;
    @BindView(R.id.item_create_question_choiceimggrid_d)
    GridView choiceDGrid;

    /**
     * Answer markers, one per option. onClick swaps their drawables so that only the tapped marker
     * shows the selected image.
     */
    @BindView(R.id.item_create_question_choiceimg_a)
    ImageView choiceAImg;
    @BindView(R.id.item_create_question_choiceimg_b)
    ImageView choiceBImg;
    @BindView(R.id.item_create_question_choiceimg_c)
    ImageView choiceCImg;
    @BindView(R.id.item_create_question_choiceimg_d)
    ImageView choiceDImg;

    @BindView(R.id.item_create_question_choicetv_a)
    TextView choiceATv;
    @BindView(R.id.item_create_question_choicetv_b)
    TextView choiceBTv;
    @BindView(R.id.item_create_question_choicetv_c)
    TextView choiceCTv;
    @BindView(R.id.item_create_question_choicetv_d)
    TextView choiceDTv;

    /**
     * Option texts. submitQuestion sends them trimmed as acontent to dcontent. The option marked
     * correct must have either its text or at least one image.
     */
    @BindView(R.id.item_create_question_choiceet_a)
    EditText choiceAEt;
    @BindView(R.id.item_create_question_choiceet_b)
    EditText choiceBEt;
    @BindView(R.id.item_create_question_choiceet_c)
    EditText choiceCEt;
    @BindView(R.id.item_create_question_choiceet_d)
    EditText choiceDEt;

    //解析
    @BindView(R.id.item_create_question_footer_question)
    EditText item_create_question_footer_question;
    /**
     * Explanation image grid, fed by analyzeImgGridViewAdapter over analyzeAlbumFiles.
     */
    @BindView(R.id.item_create_question_footer_imggrid)
    GridView item_create_question_footer_imggrid;

    // 保存题干对应的图片列表
    CreateQuestionImgGridViewAdapter questionImgGridViewAdapter;

    // 保存 选项A图片列表
    CreateQuestionImgGridViewAdapter choiceAImgAdapter;
    // 保存 选项B图片列表
    CreateQuestionImgGridViewAdapter choiceBImgAdapter;
    // 保存 选项c图片列表
    CreateQuestionImgGridViewAdapter choiceCImgAdapter;
    // 保存 选项D图片列表
    CreateQuestionImgGridViewAdapter choiceDImgAdapter;



    // 保存解析图片列表
    CreateQuestionImgGridViewAdapter analyzeImgGridViewAdapter;

    final int singleChoiceType = 2;
    /**
     * Type tags passed to selectPic and viewPluImg so their shared callbacks know which list field
     * to replace. The six values 0 to 5 must stay distinct, or one result would overwrite two
     * lists.
     */
    int questionType = 0;
    int choiceAType = 1;
    int choiceBType = 2;
    int choiceCType = 3;
    int choiceDType = 4;
    int analyzeType = 5;
    //题目的图片路径存储
    ArrayList<AlbumFile> questionAlbumFiles = new ArrayList<>();
    /**
     * True only while option A is the marked answer. onClick keeps at most one of the four flags
     * true, and the upload success callback sets all four back to false.
     */
    Boolean isChoiceAImg =false;
    //选项A图片的选择图片路径存储
    ArrayList<AlbumFile> choiceAAlbumFiles = new ArrayList<>();
    Boolean isChoiceBImg= false;
    //选项B图片的选择图片路径存储
    ArrayList<AlbumFile> choiceBAlbumFiles = new ArrayList<>();
    Boolean isChoiceCImg= false;
    //选项C图片的选择图片路径存储
    ArrayList<AlbumFile> choiceCAlbumFiles = new ArrayList<>();
    Boolean isChoiceDImg= false;
    //选项D图片的选择图片路径存储
    ArrayList<AlbumFile> choiceDAlbumFiles = new ArrayList<>();
    //解析图片选择图片路径存储
    ArrayList<AlbumFile> analyzeAlbumFiles = new ArrayList<>();
    /**
     * Created in initEventAndData, as an ArrayMap on API 19 and above and a HashMap below.
     * submitQuestion clears and refills it on every call.
     */
    Map<String, String> mOptionsMap;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_create_singlechoice;
    }

    /**
     * Creates the parameter map and binds each grid to an adapter over its list. This must run
     * before submitQuestion, which clears and fills that map.
     */
    @Override
    protected void initEventAndData() {
        //创建集合，锁定了系统版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // android.util.ArrayMap is only available from API 19, hence the version check. Below
            // that, a HashMap fills the same Map role.
            mOptionsMap = new ArrayMap<>();
        } else {
            mOptionsMap = new HashMap<>();
        }

        //初始化题干 的GrdView
        initQuestionGridView();
        //初始化选项 的GrdView
        initChoiceGridView();
        //初始化解析 的GrdView
        initAnalyzeGridView();

    }

    @Override
    public void showLoading() {
        // Shows the shared loading popup with an uploading caption. submitQuestion calls this just
        // before the request starts.
        PopLodingWindow.getInstance(mActivity)
                .setVisibleDec("正在上传...")
                .showPop();
    }

    @Override
    public void hidLoading() {
        // The popup is reached through a static accessor that can return null, for instance when
        // showLoading never ran. In that case dismissal is skipped.
        if (PopLodingWindow.getmPopLodingWindow() != null) {
            PopLodingWindow.getmPopLodingWindow().dismissPop();

        }
    }

    //初始化解析 的GrdView
    private void initAnalyzeGridView() {
        analyzeImgGridViewAdapter = new CreateQuestionImgGridViewAdapter(mContext, analyzeAlbumFiles);
        item_create_question_footer_imggrid.setAdapter(analyzeImgGridViewAdapter);
    }

    //初始化选项 的GrdView
    private void initChoiceGridView() {
        // Each option gets its own adapter and list, so images picked for A never show up in B's
        // grid.
        choiceAImgAdapter = new CreateQuestionImgGridViewAdapter(mContext, choiceAAlbumFiles);
        choiceAGrid.setAdapter(choiceAImgAdapter);

        choiceBImgAdapter = new CreateQuestionImgGridViewAdapter(mContext, choiceBAlbumFiles);
        choiceBGrid.setAdapter(choiceBImgAdapter);

        choiceCImgAdapter = new CreateQuestionImgGridViewAdapter(mContext, choiceCAlbumFiles);
        choiceCGrid.setAdapter(choiceCImgAdapter);

        choiceDImgAdapter = new CreateQuestionImgGridViewAdapter(mContext, choiceDAlbumFiles);
        choiceDGrid.setAdapter(choiceDImgAdapter);

    }

    //初始化题干 的GrdView
    private void initQuestionGridView() {
        // The stem grid displays questionAlbumFiles through this adapter until a picker or preview
        // result replaces the list.
        questionImgGridViewAdapter = new CreateQuestionImgGridViewAdapter(mContext, questionAlbumFiles);
        item_create_question_header_imggrid.setAdapter(questionImgGridViewAdapter);

    }

    @OnClick({R.id.item_create_question_choiceimg_a,R.id.item_create_question_choiceimg_b,
            R.id.item_create_question_choiceimg_c,R.id.item_create_question_choiceimg_d})
    public void onClick(View view){
        // Radio behaviour: the tapped marker gets the selected drawable and its flag set true,
        // while the other three are cleared. For example, tapping A and then C leaves only
        // isChoiceCImg true, so submitQuestion answers "C".
        switch (view.getId()){
            case R.id.item_create_question_choiceimg_a:
                choiceAImg.setImageResource(R.drawable.xuanzhongchoice);
                choiceBImg.setImageResource(R.drawable.weixuanzhongchoice);
                choiceCImg.setImageResource(R.drawable.weixuanzhongchoice);
                choiceDImg.setImageResource(R.drawable.weixuanzhongchoice);
                isChoiceAImg = true;
                isChoiceBImg = false;
                isChoiceCImg = false;
                isChoiceDImg = false;
                break;
            case R.id.item_create_question_choiceimg_b:
                choiceAImg.setImageResource(R.drawable.weixuanzhongchoice);
                choiceBImg.setImageResource(R.drawable.xuanzhongchoice);
                choiceCImg.setImageResource(R.drawable.weixuanzhongchoice);
                choiceDImg.setImageResource(R.drawable.weixuanzhongchoice);
                isChoiceAImg = false;
                isChoiceBImg = true;
                isChoiceCImg = false;
                isChoiceDImg = false;
                break;
            case R.id.item_create_question_choiceimg_c:
                choiceAImg.setImageResource(R.drawable.weixuanzhongchoice);
                choiceBImg.setImageResource(R.drawable.weixuanzhongchoice);
                choiceCImg.setImageResource(R.drawable.xuanzhongchoice);
                choiceDImg.setImageResource(R.drawable.weixuanzhongchoice);
                isChoiceAImg = false;
                isChoiceBImg = false;
                isChoiceCImg = true;
                isChoiceDImg = false;
                break;
            case R.id.item_create_question_choiceimg_d:
                choiceAImg.setImageResource(R.drawable.weixuanzhongchoice);
                choiceBImg.setImageResource(R.drawable.weixuanzhongchoice);
                choiceCImg.setImageResource(R.drawable.weixuanzhongchoice);
                choiceDImg.setImageResource(R.drawable.xuanzhongchoice);
                isChoiceAImg = false;
                isChoiceBImg = false;
                isChoiceCImg = false;
                isChoiceDImg = true;
                break;
            default:break;
        }
    }
    @OnItemClick({R.id.item_create_question_header_imggrid, R.id.item_create_question_footer_imggrid,
            R.id.item_create_question_choiceimggrid_a, R.id.item_create_question_choiceimggrid_b,
            R.id.item_create_question_choiceimggrid_c, R.id.item_create_question_choiceimggrid_d})
    public void onItemClick(AdapterView<?> parent,
                            View view,
                            int position,
                            long id) {
        // One handler serves all six image grids. The cases differ only in which list, adapter and
        // type tag they pass on.
        switch (parent.getId()) {

            //解析模块
            case R.id.item_create_question_footer_imggrid:
                // The last child is treated as the add cell. With two images, for example, there
                // are three children: tapping position 2 opens the picker, while tapping position
                // 0 previews the first image. Once three images are held, the picker's limit is
                // reached, so the last cell previews instead.
                if (position == parent.getChildCount() - 1) {
                    //判断是否已经添加三张图片了 如果有了三张，点击显示
                    if (analyzeAlbumFiles.size() == 3) {
                        viewPluImg(position, analyzeAlbumFiles, analyzeImgGridViewAdapter, analyzeType);
                    } else {
                        //如果不够三张，点击添加
                        selectPic(analyzeAlbumFiles, analyzeImgGridViewAdapter, analyzeType);
                    }

                } else {
                    viewPluImg(position, analyzeAlbumFiles, analyzeImgGridViewAdapter, analyzeType);
                }
                break;
            //刚进入进行添加或者修改,显示图片的展示

            case R.id.item_create_question_header_imggrid:
                //1.刚进入页面，在页面上加载图片的添加号，或者在选择的图片末尾加上添加号
                if (position == parent.getChildCount() - 1) {
                    //判断是否已经添加三张图片了 如果有了三张，点击显示
                    if (questionAlbumFiles.size() == 3) {
                        // Same add-or-preview rule as the explanation grid, applied to the stem
                        // images.
                        viewPluImg(position, questionAlbumFiles, questionImgGridViewAdapter, questionType);
                    } else {
                        //如果不够三张，点击添加
                        selectPic(questionAlbumFiles, questionImgGridViewAdapter, questionType);
                    }

                } else {
                    // 2.选择的图片点击进行拍框展示
                    viewPluImg(position, questionAlbumFiles, questionImgGridViewAdapter, questionType);
                }
                break;

            //创建选项 A
            case R.id.item_create_question_choiceimggrid_a:
                //1.刚进入页面，在页面上加载图片的添加号，或者在选择的图片末尾加上添加号
                if (position == parent.getChildCount() - 1) {
                    //判断是否已经添加三张图片了 如果有了三张，点击显示
                    if (choiceAAlbumFiles.size() == 3) {
                        // The option grids repeat that rule. B, C and D below differ only in their
                        // list, adapter and type tag.
                        viewPluImg(position, choiceAAlbumFiles, choiceAImgAdapter, choiceAType);
                    } else {
                        //如果不够三张，点击添加
                        selectPic(choiceAAlbumFiles, choiceAImgAdapter, choiceAType);
                    }

                } else {
                    // 2.选择的图片点击进行拍框展示
                    viewPluImg(position, choiceAAlbumFiles, choiceAImgAdapter, choiceAType);
                }
                break;
            //创建选项 B
            case R.id.item_create_question_choiceimggrid_b:
                //1.刚进入页面，在页面上加载图片的添加号，或者在选择的图片末尾加上添加号
                if (position == parent.getChildCount() - 1) {
                    //判断是否已经添加三张图片了 如果有了三张，点击显示
                    if (choiceBAlbumFiles.size() == 3) {
                        viewPluImg(position, choiceBAlbumFiles, choiceBImgAdapter, choiceBType);
                    } else {
                        //如果不够三张，点击添加
                        selectPic(choiceBAlbumFiles, choiceBImgAdapter, choiceBType);
                    }

                } else {
                    // 2.选择的图片点击进行拍框展示
                    viewPluImg(position, choiceBAlbumFiles, choiceBImgAdapter, choiceBType);
                }
                break;
            //创建选项 C
            case R.id.item_create_question_choiceimggrid_c:
                //1.刚进入页面，在页面上加载图片的添加号，或者在选择的图片末尾加上添加号
                if (position == parent.getChildCount() - 1) {
                    //判断是否已经添加三张图片了 如果有了三张，点击显示
                    if (choiceCAlbumFiles.size() == 3) {
                        viewPluImg(position, choiceCAlbumFiles, choiceCImgAdapter, choiceCType);
                    } else {
                        //如果不够三张，点击添加
                        selectPic(choiceCAlbumFiles, choiceCImgAdapter, choiceCType);
                    }

                } else {
                    // 2.选择的图片点击进行拍框展示
                    viewPluImg(position, choiceCAlbumFiles, choiceCImgAdapter, choiceCType);
                }
                break;
            //创建选项 D
            case R.id.item_create_question_choiceimggrid_d:
                //1.刚进入页面，在页面上加载图片的添加号，或者在选择的图片末尾加上添加号
                if (position == parent.getChildCount() - 1) {
                    //判断是否已经添加三张图片了 如果有了三张，点击显示
                    if (choiceDAlbumFiles.size() == 3) {
                        viewPluImg(position, choiceDAlbumFiles, choiceDImgAdapter, choiceDType);
                    } else {
                        //如果不够三张，点击添加
                        selectPic(choiceDAlbumFiles, choiceDImgAdapter, choiceDType);
                    }

                } else {
                    // 2.选择的图片点击进行拍框展示
                    viewPluImg(position, choiceDAlbumFiles, choiceDImgAdapter, choiceDType);
                }
                break;
            default:
                break;
        }
    }


    /**
     * 图片的查看
     * 使用 yanzhenjie 的 album 框架
     */

    private void viewPluImg(int position, final ArrayList<AlbumFile> albumfiles, final CreateQuestionImgGridViewAdapter adapter, final int type) {


        // The preview needs at least one image to open on. With a null or empty list, a toast is
        // shown and nothing else happens.
        if (albumfiles == null || albumfiles.size() == 0) {
            Toast.makeText(mContext, "Please select, first.", Toast.LENGTH_LONG).show();
            return;
        }

        // Opens a gallery preview of the chosen list at the tapped position. Because it is
        // checkable, the user can change which images stay checked before returning.
        Album.galleryAlbum(this) // Gallery mode.
                .checkable(true) // The photo can be selected.
                .checkedList(albumfiles) // Select the list.
                .currentPosition(position) // Whose location needs to be previewed in the list.
                .widget(
                        Widget.newLightBuilder(mContext)
                                .build()
                )
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        // The type tag chooses which field receives the returned list. The field
                        // is replaced, not merged, so later grid taps and submitQuestion read the
                        // new list.
                        if (type==questionType){
                            questionAlbumFiles = result;
                        }
                        if (type==choiceAType){
                            choiceAAlbumFiles = result;
                        }
                        if (type==choiceBType){
                            choiceBAlbumFiles = result;
                        }

                        if (type==choiceCType){
                            choiceCAlbumFiles = result;
                        }
                        if (type==choiceDType){
                            choiceDAlbumFiles = result;
                        }
                        if (type==analyzeType){
                            analyzeAlbumFiles = result;
                        }
                        // Pushes the new list into the adapter, since the adapter was constructed
                        // over the list that existed before.
                        adapter.notifyDataSetChanged(result);
                    }
                })
                .onCancel(new Action<String>() {
                    // Cancelling the preview leaves both the list and the grid unchanged.
                    @Override
                    public void onAction(@NonNull String result) {
                    }
                })
                .start();
    }

    /**
     * 图片的选择
     * 使用 yanzhenjie 的 album 框架
     */

    private void selectPic(final ArrayList<AlbumFile> albumfiles, final CreateQuestionImgGridViewAdapter adapter, final int type) {

        // Multi-select picker with three columns, the camera allowed and at most three images,
        // which matches the size-three check in onItemClick. Passing the current list as the
        // checked list reopens the picker with the earlier picks ticked. The callback then
        // replaces the list with the whole result.
        Album.image(this) // Image selection.
                .multipleChoice()
                .checkedList(albumfiles) // Redisplay the state of the selected list after returning.
                .columnCount(3) // The number of columns in the page list.
                .selectCount(3) // The maximum number of selections.
                .camera(true) // Use the camera.
                .widget(
                        Widget.newDarkBuilder(mContext)
                                .title("图片")
                                .build()
                )
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        // Same replace-by-type step as the preview callback, so both paths keep
                        // fields and adapters in step.
                        if (type==questionType){
                            questionAlbumFiles = result;
                        }
                        if (type==choiceAType){
                            choiceAAlbumFiles = result;
                        }
                        if (type==choiceBType){
                            choiceBAlbumFiles = result;
                        }

                        if (type==choiceCType){
                            choiceCAlbumFiles = result;
                        }
                        if (type==choiceDType){
                            choiceDAlbumFiles = result;
                        }
                        if (type==analyzeType){
                            analyzeAlbumFiles = result;
                        }
                        adapter.notifyDataSetChanged(result);
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(@NonNull String result) {
                        // Cancelling keeps the previous list and only shows a toast.
                        Toast.makeText(mContext, "Canceled", Toast.LENGTH_LONG).show();
                    }
                })
                .start();

    }

    /**
     * 提交问题按钮的监听
     */
    @Override
    public void submitQuestion(String sync , SelectStuGradeBean.DataBean selectGradeBean, SelectStuGradeBean.DataBean.ChildrenBeanXXX selectSubjectBean, SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX selectChapterBean, SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX selectNodeBean) {
        //题目类型
        String typed = "2";
        //获取sync即是否保存本地
        String syncOrsave=sync;
        //获取题干
        String question = item_create_question_header_question.getText().toString().trim();
        // Text fields are read trimmed, so input made only of spaces counts as empty in the checks
        // below.
        String knowledge = item_create_question_header_keyet.getText().toString().trim();
        //解析
        String analysis = item_create_question_footer_question.getText().toString().trim();
        //答案
        String answer="no";
        // The flags are tested in A-to-D order, but onClick leaves at most one of them true. "no"
        // stays as the sentinel when no marker was tapped.
        if (isChoiceAImg){
            answer = "A";
        }else if (isChoiceBImg){
            answer="B";
        }else if (isChoiceCImg){
            answer="C";
        }else if (isChoiceDImg){
            answer="D";
        }
        //图片
        String imgNumber=""+questionAlbumFiles.size()+","+choiceAAlbumFiles.size()+","+choiceBAlbumFiles.size()+","+choiceCAlbumFiles.size()+","+choiceDAlbumFiles.size()+","+analyzeAlbumFiles.size();
        //选项A B C D描述
        String acontent = choiceAEt.getText().toString().trim();
        String bcontent = choiceBEt.getText().toString().trim();
        String ccontent = choiceCEt.getText().toString().trim();
        String dcontent = choiceDEt.getText().toString().trim();
        // Image paths are gathered in the fixed order stem, A, B, C, D, explanation, which is the
        // same order as imgNumber. With one stem image, two for A and none elsewhere, imgNumber is
        // "1,2,0,0,0,0". The files are then keyed singleChoiceImg0 for the stem, and
        // singleChoiceImg1 and singleChoiceImg2 for A, so counts and key indices line up.
        List<String> ImgPathList = new ArrayList<>();
        for (int i=0;i<questionAlbumFiles.size();i++){
            ImgPathList.add(questionAlbumFiles.get(i).getPath());
        }
        for (int i=0;i<choiceAAlbumFiles.size();i++){
            ImgPathList.add(choiceAAlbumFiles.get(i).getPath());
        }
        for (int i=0;i<choiceBAlbumFiles.size();i++){
            ImgPathList.add(choiceBAlbumFiles.get(i).getPath());
        }
        for (int i=0;i<choiceCAlbumFiles.size();i++){
            ImgPathList.add(choiceCAlbumFiles.get(i).getPath());
        }
        for (int i=0;i<choiceDAlbumFiles.size();i++){
            ImgPathList.add(choiceDAlbumFiles.get(i).getPath());
        }
        for (int i=0;i<analyzeAlbumFiles.size();i++){
            ImgPathList.add(analyzeAlbumFiles.get(i).getPath());
        }
        // Keys carry one running index across all sections, so they are unique within a request.
        // An empty selection gives an empty file map.
        Map<String,File> imgMap = new HashMap<>();
        for (int i=0;i<ImgPathList.size();i++){
            File file=new File(ImgPathList.get(i));
            imgMap.put("singleChoiceImg"+i,file);
        }
        //年级相关
        String gradeId = selectGradeBean.id;
        // The four selection beans are read before validation runs, so all four must be non-null
        // whenever this method is called.
        String gradeName = selectGradeBean.name;
        //学科相关
        String subjectId = selectSubjectBean.subjectId;
        String subjectName =selectSubjectBean.name;
        String subId = selectSubjectBean.id;
        String versionId = selectSubjectBean.versionId;
        //章节相关
        String chapterId =selectChapterBean.id;
        String chapterName =selectChapterBean.name;
        //节点相关
        String nodeId;
        String nodeName;
        // A missing node is allowed. An empty node id sends empty strings for both node id and
        // node name instead of the bean's values.
        if (TextUtils.isEmpty(selectNodeBean.id)){
            nodeId="";
            nodeName="";
            Log.i("nodeBeanif","走了....");
        }else {
            nodeId =selectNodeBean.id;
            nodeName =selectNodeBean.name;
        }
        // User, school and region values come from shared preferences with "" as the default, so a
        // missing entry is sent as an empty string. The casts expect the values to have been
        // stored as strings.
        String teacherId = (String) SPUtils.get(mContext,"uid","");
        String teacherName =(String) SPUtils.get(mContext,"realName","");
        String schoolId =(String) SPUtils.get(mContext,"schoolId","");
        String schoolName =(String) SPUtils.get(mContext,"schoolName","");
        //由于有区域县 三级区域
        String cityCode =(String) SPUtils.get(mContext,"cityCode","");
        String cityName =(String) SPUtils.get(mContext,"cityName","");
        String areaCode =(String) SPUtils.get(mContext,"areaCode","");
        String areaName =(String) SPUtils.get(mContext,"areaName","");
        //对提交的数据进行验证
        if (TextUtils.isEmpty(knowledge)){
            ToastUtil.shortShow("关键字不可为空!");
            return;
        }
        if (TextUtils.isEmpty(question)){
            ToastUtil.shortShow("题干不可为空!");
            return;
        }

        // Checks stop at the first failure with a toast, in this order: keyword, stem, marked
        // answer, content of the correct option, chapter. The "no" sentinel means no marker was
        // tapped.
        if (answer.equals("no")){
            ToastUtil.shortShow("请为该题选择正确答案!");
            return;
        }
        // Only the option marked correct must have content, while the other three may be left
        // blank. For example, answer B with empty text but one image in B's grid passes.
        if (answer.equals("A")){
            if (acontent.isEmpty()&&choiceAAlbumFiles.size()==0){
                ToastUtil.shortShow("请为正确选项添加内容或图片描述!");
                return;
            }

        }
        if (answer.equals("B")){
            if (bcontent.isEmpty()&&choiceBAlbumFiles.size()==0){
                ToastUtil.shortShow("请为正确选项添加内容或图片描述!");
                return;
            }

        }
        if (answer.equals("C")){
            if (ccontent.isEmpty()&&choiceCAlbumFiles.size()==0){
                ToastUtil.shortShow("请为正确选项添加内容或图片描述!");
                return;
            }

        }
        if (answer.equals("D")){
            if (dcontent.isEmpty()&&choiceDAlbumFiles.size()==0){
                ToastUtil.shortShow("请为正确选项添加内容或图片描述!");
                return;
            }

        }

        // A chapter is required, while the node may be empty. Only the chapter bean's name is
        // tested, not its id.
        if (TextUtils.isEmpty(selectChapterBean.name)) {

            ToastUtil.shortShow("请至少选三级!");
            return;
        }
        // Logs the user, region and question details at info level before sending.
        Log.i("teacherId", teacherId);
        Log.i("teacherName", teacherName);
        Log.i("schoolId", schoolId);
        Log.i("schoolName", schoolName);
        Log.i("cityCode",cityCode);
        Log.i("cityName",cityName);
        Log.i("areaCode",areaCode);
        Log.i("areaName",areaName);
        Log.i("ImgList", ImgPathList.size()+"");
        Log.i("imgNumber", imgNumber);
        Log.i("answer", answer);
        Log.i("grade", gradeId+gradeName);
        Log.i("subjet", subjectId+subjectName+subId);
        Log.i("chapter", chapterId+chapterName);
        Log.i("node", nodeId+"++++"+nodeName);

        //mOptionMap设置数据
        mOptionsMap.clear();
        // Because the map was cleared just before, it holds exactly these 29 keys for this call.
        // Empty strings are sent where values are blank.
        mOptionsMap.put("versionId", versionId);
        mOptionsMap.put("type", typed);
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

        mOptionsMap.put("gradeId", gradeId);
        mOptionsMap.put("gradeName", gradeName);
        mOptionsMap.put("subjectId", subjectId);
        mOptionsMap.put("subjectName", subjectName);
        mOptionsMap.put("subId", subId);
        mOptionsMap.put("chapterId", chapterId);
        mOptionsMap.put("chapterName", chapterName);
        mOptionsMap.put("nodeId", nodeId);
        mOptionsMap.put("nodeName",nodeName);
        mOptionsMap.put("teacherId", teacherId);
        mOptionsMap.put("teacherName", teacherName);
        mOptionsMap.put("schoolId", schoolId);
        mOptionsMap.put("schoolName", schoolName);
        mOptionsMap.put("cityCode", cityCode);
        mOptionsMap.put("cityName", cityName);
        mOptionsMap.put("areaCode", areaCode);
        mOptionsMap.put("areaName", areaName);

        // The loading popup is shown before the asynchronous post, and both callbacks hide it
        // again.
        showLoading();
        // Multipart POST carrying every entry of mOptionsMap as a form field, with each image file
        // attached under the form name imgFileList.
        OkHttpUtils.post().url(ConstantsUrl.HOST_baoding_9004 + "/Teacher/teacher/homework/appCreateQuestion.do")
                .params(mOptionsMap)
                .files("imgFileList",imgMap)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure the popup is hidden and a busy toast is shown. Every input
                        // stays as it was, so the user can submit again.
                        hidLoading();
                        Log.i("onError", call + "--" + e + "--" + id);
                        ToastUtil.shortShow("服务器繁忙!请稍后再试.");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Any response body is treated as success and only logged. The form is
                        // then reset: texts emptied, markers and flags cleared, and the six
                        // current lists emptied in place and pushed to their adapters, so the next
                        // question starts blank.
                        hidLoading();
                        ToastUtil.shortShow("上传成功!");

                        item_create_question_header_question.setText("");
                        item_create_question_header_keyet.setText("");
                        choiceAEt.setText("");
                        choiceBEt.setText("");
                        choiceCEt.setText("");
                        choiceDEt.setText("");
                        item_create_question_footer_question.setText("");

                        isChoiceAImg=false;
                        choiceAImg.setImageResource(R.drawable.weixuanzhongchoice);
                        isChoiceBImg=false;
                        choiceBImg.setImageResource(R.drawable.weixuanzhongchoice);
                        isChoiceCImg=false;
                        choiceCImg.setImageResource(R.drawable.weixuanzhongchoice);
                        isChoiceDImg=false;
                        choiceDImg.setImageResource(R.drawable.weixuanzhongchoice);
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
