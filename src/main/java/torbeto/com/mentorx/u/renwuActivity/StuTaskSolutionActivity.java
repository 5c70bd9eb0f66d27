/*
 * Shows a student's answer images, lets the user mark up the selected one in a doodle editor, and
 * collects a score for each scoring item before returning everything to the caller. The caller
 * supplies the image list and a starting index as intent extras. initEventAndData shows that image
 * full size, fills a horizontal thumbnail strip, and builds one score row for each entry of the
 * first image's score list. lockImgPosition is the shared cursor: thumbnail taps move it, the
 * editor opens on it, and an edited result replaces the file at it. Submit, header back and system
 * back all run one path, which rejects any score above its total and otherwise returns the joined
 * scores, their sum and the image list with RESULT_OK.
 */
package torbeto.com.mentorx.u.renwuActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hzw.doodle.DoodleActivity;
import cn.hzw.doodle.DoodleParams;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.StuTaskSolutionAnswerImgAdapter;
import torbeto.com.mentorx.adpter.StuTaskSolutionScoreAdapter;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.p.StuTaskSolutionPresenter;
import torbeto.com.mentorx.p.constract.StuTaskSolutionConstract;
import torbeto.com.mentorx.p.renwuBean.StuTaskDetailSolutionImgBean;
import torbeto.com.mentorx.p.renwuBean.StuTaskSolutionSetScoreBean;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.ToastUtil;

public class StuTaskSolutionActivity  extends BaseActivity<StuTaskSolutionPresenter> implements StuTaskSolutionConstract.Ui {

    @BindView(R.id.loading)
    View loading;
    @BindView(R.id.loding_ImageView)
    ImageView loding_ImageView;
    @BindView(R.id.loading_TextView)
    TextView loading_TextView;
    @BindView(R.id.head_Back)
    LinearLayout headBack;
    @BindView(R.id.head_title_stuname)
    TextView headTitleStuname;
    @BindView(R.id.head_title_rl)
    RelativeLayout headTitleRl;
    @BindView(R.id.photoview)
    PhotoView photoview;
    @BindView(R.id.mark_tv)
    TextView markTv;
    @BindView(R.id.stutasksolution_mark_ll)
    LinearLayout stutasksolutionMarkLl;
    @BindView(R.id.stutasksolution_submit_tv)
    TextView submitTv;
    @BindView(R.id.stutasksolution_sv)
    ScrollView stutasksolutionSv;
    @BindView(R.id.stutasksolution_answerimg_rv)
    RecyclerView answerImgRv;
    @BindView(R.id.stutasksolution_setscore_rv)
    RecyclerView setScoreRv;
    Context context;
    private ArrayList<StuTaskDetailSolutionImgBean> solutionImgBeans;
    private List<StuTaskSolutionSetScoreBean> setScoreBeanList;
    private StuTaskSolutionAnswerImgAdapter stuTaskSolutionAnswerImgAdapter;
    private StuTaskSolutionScoreAdapter stuTaskSolutionScoreAdapter;
    /**
     * Comma-joined scores built by getSoluAnswerScore, for example "3,5,2", and sent back as the
     * soluAnswerScore extra.
     */
    private String soluAnswerScore = "";
    /**
     * Sum of the entered scores, accumulated by getSoluAnswerScore and sent back as the
     * allSoluAnswerScore extra.
     */
    private  int allSoluAnswerScore=0;
    /**
     * Request code that links the doodle editor's result to the branch in onActivityResult.
     */
    public static final int REQ_CODE_DOODLE = 101;
    /**
     * Index into solutionImgBeans of the image now shown; it starts from the lockImgPosition
     * extra, which defaults to 0.
     */
    private int lockImgPosition = 0;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_stutasksolution;
    }

    @Override
    protected void initEventAndData() {

        // Turns on the PhotoView's gesture zooming before any image is loaded into it.
        photoview.enable();
        context = this;
        // The intent must carry a non-empty list and an index inside it, because two lines down
        // that element is read directly and would throw otherwise.
        solutionImgBeans = (ArrayList<StuTaskDetailSolutionImgBean>) getIntent().getSerializableExtra("solutionImgBeans");
        lockImgPosition=getIntent().getIntExtra("lockImgPosition",0);
        Glide.with(this).load(solutionImgBeans.get(lockImgPosition).getImgLocalPath()).into(photoview);
        for (int i=0;i<solutionImgBeans.size();i++){
            L.e("solutionImgBeansimg-"+solutionImgBeans.get(i).getImgLocalPath());
        }
        L.e("solutionImgBeansize-"+solutionImgBeans.size());
        initSolutionImgRv(solutionImgBeans);

        // Score rows come only from the first image: each string in its score list is parsed to an
        // int and paired with that image's total, so a list "2","3" with total 5 gives rows 2/5
        // and 3/5; a non-numeric entry throws NumberFormatException.
        setScoreBeanList = new ArrayList<>();
        for (int i = 0;i<solutionImgBeans.get(0).getSolutionFenList().size();i++){
            StuTaskSolutionSetScoreBean setScoreBean =new StuTaskSolutionSetScoreBean();
            setScoreBean.setScore(Integer.parseInt(solutionImgBeans.get(0).getSolutionFenList().get(i)));
            setScoreBean.setTotalScore(solutionImgBeans.get(0).getSolutionFen());
            setScoreBeanList.add(setScoreBean);
        }
        initSolutionScoreRv(setScoreBeanList);
    }

    /**
     * Builds the thumbnail strip with a fresh adapter on every call and marks lockImgPosition as
     * selected; a tap moves both the highlight and the cursor and loads that image into the main
     * view. A null list leaves the strip untouched.
     */
    private void initSolutionImgRv(final ArrayList<StuTaskDetailSolutionImgBean> imgList) {
        if (imgList != null) {
            answerImgRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            stuTaskSolutionAnswerImgAdapter = new StuTaskSolutionAnswerImgAdapter(imgList, this);
            stuTaskSolutionAnswerImgAdapter.setSeleted(lockImgPosition);
            answerImgRv.setAdapter(stuTaskSolutionAnswerImgAdapter);
            stuTaskSolutionAnswerImgAdapter.setOnItemClickListener(new StuTaskSolutionAnswerImgAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    stuTaskSolutionAnswerImgAdapter.setSeleted(position);
                    lockImgPosition=position;
                    Glide.with(StuTaskSolutionActivity.this).load(imgList.get(position).getImgLocalPath()).into(photoview);
                }
            });
        }
    }

    /**
     * Lists the score rows vertically; the adapter is later asked for its rows through
     * getSetScoreBeanList for validation and totals.
     */
    private void initSolutionScoreRv(List<StuTaskSolutionSetScoreBean> setScoreBeanList) {
        if (setScoreBeanList != null) {
            setScoreRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            stuTaskSolutionScoreAdapter = new StuTaskSolutionScoreAdapter(setScoreBeanList, context);
            setScoreRv.setAdapter(stuTaskSolutionScoreAdapter);
        }

    }

    /**
     * Presenter callbacks with no body, so loading and link-failure signals change nothing on this
     * screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    @Override
    public void linkFailed() {

    }

    /**
     * Binds the annotated views and click handlers once the base onCreate has run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Header back and submit share one path, so leaving by either returns the scores; the mark
     * text opens the editor instead.
     */
    @OnClick({R.id.head_Back, R.id.mark_tv, R.id.stutasksolution_submit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_Back:
            case R.id.stutasksolution_submit_tv:
                submitBtnOrBackBtn();
                break;
            case R.id.mark_tv:
                jump2DoodleActivity();
                break;

        }
    }

    /**
     * System back goes through the same submit path, so this route out of the screen also requires
     * passing score validation.
     */
    @Override
    public void onBackPressedSupport() {
        submitBtnOrBackBtn();
    }

    /**
     * Stops at the first row whose score exceeds its total, for example 6 against 5, shows a short
     * toast and keeps the screen open; otherwise it builds the result intent and finishes.
     */
    private void submitBtnOrBackBtn() {
        List<StuTaskSolutionSetScoreBean> setScoreBeans = stuTaskSolutionScoreAdapter.getSetScoreBeanList();
        for (int i=0;i<setScoreBeans.size();i++){
            if (setScoreBeans.get(i).getScore()>setScoreBeans.get(i).getTotalScore()){
                ToastUtil.shortShow("得分大于总分值,请重新设定");
                return;
            }
        }
        Intent intent = new Intent();
        // getSoluAnswerScore runs here, before the next line reads allSoluAnswerScore, because
        // that call is what fills in the sum.
        intent.putExtra("soluAnswerScore",getSoluAnswerScore());
        intent.putExtra("allSoluAnswerScore",allSoluAnswerScore);
        // The image list is returned as well because doodle edits may have replaced paths in it.
        intent.putExtra("solutionImgBeans",solutionImgBeans);
        setResult(RESULT_OK,intent);
        finish();
    }

    /**
     * Opens the doodle editor full screen on the image at lockImgPosition, with an initial brush
     * size of 6, and tags the request with REQ_CODE_DOODLE.
     */
    private void jump2DoodleActivity() {
        for (int i=0;i<solutionImgBeans.size();i++){
            L.e(solutionImgBeans.get(i).getImgLocalPath()+"-");
        }
        // 使用此类进行图片编辑
        DoodleParams params = new DoodleParams();
        params.mIsFullScreen = true;
        // 图片路径
        params.mImagePath = solutionImgBeans.get(lockImgPosition).getImgLocalPath();
        // 初始画笔的大小
        params.mPaintUnitSize = 6F;
        DoodleActivity.startActivityForResult(this, params, REQ_CODE_DOODLE);


    }

    /**
     * Only doodle results that carry data are handled. On RESULT_OK with a non-empty saved path,
     * the old image is removed from the media store and from disk, and the bean at lockImgPosition
     * is pointed at the edited file.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode ==  REQ_CODE_DOODLE && data != null) {
            if (resultCode == RESULT_OK) {
                String path = data.getStringExtra("key_image_path");
                if (!TextUtils.isEmpty(path)) {
                    // The File is built from the old path before the bean is updated, so the
                    // deletion hits the original and not the edit.
                    File file = new File(solutionImgBeans.get(lockImgPosition).getImgLocalPath());
                    // 删除保存的原图片
                    getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.DATA + "=?", new String[]{solutionImgBeans.get(lockImgPosition).getImgLocalPath()});
                    file.delete();

                   solutionImgBeans.get(lockImgPosition).setImgLocalPath(path);
                    Glide.with(this).load(solutionImgBeans.get(lockImgPosition).getImgLocalPath()).into(photoview);
                    // Rebuilding the strip makes its thumbnail show the edited file while the same
                    // item stays selected.
                    initSolutionImgRv(solutionImgBeans);
                }
            } else if (resultCode == -111) {
                Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_SHORT).show();
            }
        }

    }
    /**
     * Walks the adapter's rows in order, adding each score to allSoluAnswerScore and appending it
     * to soluAnswerScore with a comma after all but the last. Starting empty, scores 3, 5 and 2
     * give "3,5,2" and a sum of 10.
     */
    public String getSoluAnswerScore(){
        int scoreSize = stuTaskSolutionScoreAdapter.getSetScoreBeanList().size();
        for (int i = 0;i < scoreSize;i++){
            allSoluAnswerScore=allSoluAnswerScore+stuTaskSolutionScoreAdapter.getSetScoreBeanList().get(i).getScore();
            if (i+1 ==scoreSize ){
                soluAnswerScore+=stuTaskSolutionScoreAdapter.getSetScoreBeanList().get(i).getScore();
            }else {
                soluAnswerScore+=stuTaskSolutionScoreAdapter.getSetScoreBeanList().get(i).getScore()+",";
            }
            Log.i("getSetScoreBeanList",stuTaskSolutionScoreAdapter.getSetScoreBeanList().get(i).getScore()+"-");
        }
        Log.i("getSetScoreBeanList",soluAnswerScore+"--");

        return soluAnswerScore;
    }
}
