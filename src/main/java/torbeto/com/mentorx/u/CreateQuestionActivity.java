/*
 * Screen for writing a quiz question. A three-tab radio group chooses single choice, multiple
 * choice or true/false, and each choice is shown as a fragment in create_question_FrameLayout.
 * Four selector text views pick class, subject, chapter and node from a tree cached as JSON in
 * shared preferences. A pick in the shared PopSelelctWindow stores that bean, hands its children
 * to BottomController as the next level's list, and posts a ControlerBean on RxBus. The save and
 * sync header buttons pass the four stored beans to the attached fragment that implements
 * SubmitListener.
 */
package torbeto.com.mentorx.u;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.componet.BottomController;
import torbeto.com.mentorx.componet.RxBus;
import torbeto.com.mentorx.p.CreateQuestionPresenter;
import torbeto.com.mentorx.p.bean.ControlerBean;
import torbeto.com.mentorx.p.bean.SelectStuGradeBean;
import torbeto.com.mentorx.p.constract.CreateQuestionContract;
import torbeto.com.mentorx.pop.PopSelelctWindow;
import torbeto.com.mentorx.u.fragment.JudgeFragment;
import torbeto.com.mentorx.u.fragment.MultipleChoiceFragment;
import torbeto.com.mentorx.u.fragment.SingleChoiceFragment;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.SystemUtil;
import torbeto.com.mentorx.utils.ToastUtil;

public class CreateQuestionActivity extends BaseActivity<CreateQuestionPresenter>
        implements CreateQuestionContract.Ui {

    @BindView(R.id.head_right_title_TextView)
    TextView head_right_title_TextView;
    @BindView(R.id.head_right_ImageView)
    ImageView head_right_ImageView;
    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout head_title_RelativeLayout;
    @BindView(R.id.head_title_TextView)
    TextView head_title_TextView;
    @BindView(R.id.head_right_ImageView_s)
    ImageView head_right_ImageView_s;
    @BindView(R.id.head_right_title_TextView_s)
    TextView head_right_title_TextView_s;
    @BindView(R.id.head_title_RelativeLayout_s)
    RelativeLayout head_title_RelativeLayout_s;
    @BindView(R.id.pagerslidingtab_RadioGroup)
    RadioGroup pagersLidingTab_RadioGroup;
    /**
     * Holds the most recently inflated tab button; each pass of the loop in initTitleRadioGroup
     * overwrites it.
     */
    private RadioButton rb;
    /**
     * Tag for every RxBus post from the selector popup; initPopSelectWindow gives BottomController
     * the same string.
     */
    String rxBusTag="CreateQuestionActivity";
    SingleChoiceFragment singleChoiceFragment;
    JudgeFragment judgeFragment;
    MultipleChoiceFragment multipleChoiceFragment;
    /**
     * Question type code from getType: "2" single choice, "4" multiple choice, "1" true/false.
     */
    public String mType;
    /**
     * Same code as an int, parsed again whenever mType changes.
     */
    int CreateQuestionType;
    @BindView(R.id.resourcesActivity_class_Tv)
    TextView resourcesActivityClassTv;
    @BindView(R.id.resourcesActivity_subject_Tv)
    TextView resourcesActivitySubjectTv;
    @BindView(R.id.resourcesActivity_unit_Tv)
    TextView resourcesActivityUnitTv;
    @BindView(R.id.resourcesActivity_deatil_Tv)
    TextView resourcesActivityDeatilTv;
    /**
     * Created only when a cached class tree exists; while it is null, the four selector clicks do
     * nothing.
     */
    PopSelelctWindow mPopSelelctWindow;
    SelectStuGradeBean mSelectStuGradeBean;
    List<Object> mClasses;
    BottomController mBottomController;
    /**
     * The four selected levels start as empty beans, so submitQuestion gets an object for each
     * level before anything is picked. Reopening a higher level replaces the lower ones with new
     * empty beans.
     */
    SelectStuGradeBean.DataBean gradeBean=new SelectStuGradeBean.DataBean();
    SelectStuGradeBean.DataBean.ChildrenBeanXXX subjectBeans=new SelectStuGradeBean.DataBean.ChildrenBeanXXX();
    SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX chapterBean=new SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX();
    SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX nodeBean=new SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX();
    /**
     * Set in onAttachFragment to the latest attached fragment that implements SubmitListener; the
     * save and sync clicks call it.
     */
    public SubmitListener submitListener;
    /**
     * Base id for the tab buttons, which get this id plus 1, 2 and 3.
     */
    private int indicatorId = R.id.head_right_title_TextView;
    private int mCpage = 1;
    ArrayList<AlbumFile> albumFiles = new ArrayList<>();
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);//注入
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_create_question;
    }

    @Override
    protected void initEventAndData() {
        head_title_TextView.setText("创建试题");
        // Gives the sync button container a 15dp right margin before it is made visible.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) head_title_RelativeLayout_s.getLayoutParams();
        params.setMargins(0, 0, SystemUtil.dp2px(mContext, 15), 0);
        head_title_RelativeLayout_s.setVisibility(View.VISIBLE);
        head_title_RelativeLayout_s.setLayoutParams(params);
        head_right_ImageView_s.setBackgroundResource(R.drawable.tongbushiti);
        head_right_title_TextView_s.setText("同步");
        head_right_title_TextView_s.setTextSize(12);
        head_right_title_TextView_s.setVisibility(View.VISIBLE);
        head_title_RelativeLayout.setVisibility(View.VISIBLE);
        head_right_ImageView.setBackgroundResource(R.drawable.baocunshiti);
        head_right_title_TextView.setText("保存");
        head_right_title_TextView.setTextSize(12);
        head_right_title_TextView.setVisibility(View.VISIBLE);
        // Tabs come first, so the single-choice fragment is in place; then the class tree is
        // loaded for the selectors.
        initTitle();
        initData();
    }

    private void initTitle() {
        final List<String> list = new ArrayList<String>();
        list.add("单选题");
        list.add("多选题");
        list.add("判断题");
        // Starts on the first tab: "单选题" maps to "2", so CreateQuestionType is 2 and the
        // single-choice fragment is shown.
        mType = getType(list.get(0));
        CreateQuestionType=Integer.parseInt(mType);
        initSingleChoiceFragment2();
        initTitleRadioGroup(list);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    /**
     * Each selector case switches BottomController to its level (1 to 4) and fills the popup with
     * that level's list; initPopwindClick then binds picks to that same list.
     */
    @OnClick({R.id.head_Back,R.id.head_title_RelativeLayout,R.id.head_title_RelativeLayout_s,
            R.id.resourcesActivity_class_Tv,R.id.resourcesActivity_subject_Tv,R.id.resourcesActivity_unit_Tv,R.id.resourcesActivity_deatil_Tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_Back://返回
                finish();
                break;
            // Save sends state "0" with the four selected levels to the current fragment.
            case R.id.head_title_RelativeLayout: //保存
                if (gradeBean==null){
                    ToastUtil.shortShow("请先选择班级");
                }else {
                    submitListener.submitQuestion("0",gradeBean,subjectBeans,chapterBean,nodeBean);
                }
                break;
            // Sync sends state "1" with the same four beans.
            case R.id.head_title_RelativeLayout_s: //同步
                submitListener.submitQuestion("1",gradeBean,subjectBeans,chapterBean,nodeBean);
                break;
            // Reopening the class list clears subject, chapter and node, so lower picks from
            // another class are not kept.
            case R.id.resourcesActivity_class_Tv:
                if (mPopSelelctWindow != null) {
                    mPopSelelctWindow.setmDatas(mBottomController.getmClasseslis());
                    mBottomController.controller(1);
                    initPopwindClick(mBottomController.getmClasseslis());
                    subjectBeans=new SelectStuGradeBean.DataBean.ChildrenBeanXXX();
                    chapterBean=new SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX();
                    nodeBean=new SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX();
                }
                break;
            // Reopening the subject list clears chapter and node but keeps the class.
            case R.id.resourcesActivity_subject_Tv:
                if (mPopSelelctWindow != null) {
                    mBottomController.controller(2);
                    mPopSelelctWindow.setmDatas(mBottomController.getmSubjects());
                    initPopwindClick(mBottomController.getmSubjects());
                    chapterBean=new SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX();
                    nodeBean=new SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX();
                }
                break;
            // Reopening the unit list clears only the node; reopening the node list clears
            // nothing.
            case R.id.resourcesActivity_unit_Tv:
                if (mPopSelelctWindow != null) {
                    mBottomController.controller(3);
                    mPopSelelctWindow.setmDatas(mBottomController.getmUnitls());
                    initPopwindClick(mBottomController.getmUnitls());
                    nodeBean=new SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX();
                }
                break;
            case R.id.resourcesActivity_deatil_Tv:
                if (mPopSelelctWindow != null) {
                    mBottomController.controller(4);
                    mPopSelelctWindow.setmDatas(mBottomController.getmDeatlis());
                    initPopwindClick(mBottomController.getmDeatlis());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取数据
     */
    private void initData() {
        // The class tree is read as a JSON string under key SelectStuGradeBean. An empty string
        // means nothing is cached, so only the uid is read and the popup is never built.
        String selectStuGradeBeanStr= (String) SPUtils.get(mContext,"SelectStuGradeBean","");
        if (selectStuGradeBeanStr.isEmpty()){
            mUid= (String) SPUtils.get(this,"uid","");
        }else{
            mSelectStuGradeBean= GsonUtils.json2Bean(selectStuGradeBeanStr,SelectStuGradeBean.class);
            initPopSelectWindow();
        }
    }

    private void initPopSelectWindow() {
        mPopSelelctWindow = new PopSelelctWindow(mContext);
        // BottomController gets the four selector views and the popup; it holds each level's item
        // list and sets the selector texts.
        mBottomController = new BottomController(resourcesActivityClassTv, resourcesActivitySubjectTv,
                resourcesActivityUnitTv, resourcesActivityDeatilTv, this, mPopSelelctWindow);
        mClasses = new ArrayList<>();
        // Level 1 lists the tree's top-level DataBean entries, copied into a list typed as Object
        // so every level can share the popup.
        mClasses.addAll(mSelectStuGradeBean.data);
        mBottomController.setmClasseslis(mClasses);
        mBottomController.setRxBusTag("CreateQuestionActivity");
    }

    /**
     * 获取题型
     *
     * @param que
     * @return
     */
    private String getType(String que) {
        // Maps a tab label to its type code string, and any other label gives "0", which the tab
        // listener ignores. Example: "判断题" sets type 1 and returns "1".
        int type = 0;
        switch (que) {
            case "单选题" :
                type = 2;
                break;
            case "多选题" :
                type = 4;
                break;
            case "判断题" :
                type = 1;
                break;
            default :
                break;
        }
        return String.valueOf(type);
    }

    private void initTitleRadioGroup(final List<String> list) {
        // Each tab is a sixth of the screen width; on a 1080-pixel-wide screen that is 180 pixels.
        int rbWidth = App.SCREEN_WIDTH / 6; // 获取每个子按钮的宽度
        for (int i = 0; i < list.size(); i++) {
            rb = (RadioButton) LayoutInflater.from(getBaseContext()).inflate(R.layout.iem_rb_missioncenter, null, false);
            rb.setText(list.get(i));
            rb.setId(indicatorId + i + 1);  //按钮id从indicatorId + 1开始
            pagersLidingTab_RadioGroup.addView(rb, i, new ViewGroup.LayoutParams(rbWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        pagersLidingTab_RadioGroup.invalidate(); //通知RadioGout进行重绘
        pagersLidingTab_RadioGroup.check(indicatorId + 1); //默认选中第一个
        // The listener is registered after the default check, so the initial selection does not
        // trigger it; initTitle has already shown the first fragment.
        pagersLidingTab_RadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) { // 用户选中某个时,切换题型页面
                // Recovers the tab index from the id. For example, checkedId indicatorId + 2 is
                // index 1, "多选题", which gives type "4" and the multiple-choice fragment.
                mType = getType((list.get(checkedId - indicatorId - 1)));
                CreateQuestionType=Integer.parseInt(mType);
                // Each switch builds a new fragment through replace, so the previous tab's input
                // is dropped. onAttachFragment then points submitListener at the new fragment if
                // it implements SubmitListener.
                if (!TextUtils.isEmpty(mType)) {
                    switch (mType) {
                        case "1":
                            initJudgeFragment2();
                            break;
                        case "2":
                            initSingleChoiceFragment2();
                            break;
                        case "4":
                            initMultipleChoiceFragment2();
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    /**
     * 单选题
     */
    private void initSingleChoiceFragment() {
        // Show-and-hide variant: the fragment is added once and reused, and the others are hidden
        // in the same transaction so only it is visible.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (singleChoiceFragment == null) {
            singleChoiceFragment = new SingleChoiceFragment();
            ft.add(R.id.create_question_FrameLayout, singleChoiceFragment);
        }
        hideFragment(ft);
        ft.show(singleChoiceFragment);
        ft.commit();
    }

    /**
     * 判断题
     */
    private void initJudgeFragment() {
        // Same show-and-hide pattern for the true/false fragment.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (judgeFragment == null) {
            judgeFragment = new JudgeFragment();
            ft.add(R.id.create_question_FrameLayout, judgeFragment);
        }
        hideFragment(ft);
        ft.show(judgeFragment);
        ft.commit();
    }

    /**
     * 多选题
     */
    private void initMultipleChoiceFragment() {
        // Same show-and-hide pattern for the multiple-choice fragment.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (multipleChoiceFragment == null) {
            multipleChoiceFragment = new MultipleChoiceFragment();
            ft.add(R.id.create_question_FrameLayout, multipleChoiceFragment);
        }
        hideFragment(ft);
        ft.show(multipleChoiceFragment);
        ft.commit();
    }

    private void hideFragment(FragmentTransaction ft) {
        // Hides each question fragment that exists; a null field was never created and is skipped.
        if (singleChoiceFragment != null) {
            ft.hide(singleChoiceFragment);
        }
        if (judgeFragment != null) {
            ft.hide(judgeFragment);
        }
        if (multipleChoiceFragment != null) {
            ft.hide(multipleChoiceFragment);
        }
    }

    /**
     * Replace variant used by the tabs: a new SingleChoiceFragment replaces whatever the container
     * holds, and the field is overwritten.
     */
    private void initSingleChoiceFragment2() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        singleChoiceFragment = new SingleChoiceFragment();
        ft.replace(R.id.create_question_FrameLayout, singleChoiceFragment);
        ft.commit();
    }

    /**
     * Replace variant for the true/false fragment.
     */
    private void initJudgeFragment2() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        judgeFragment = new JudgeFragment();
        ft.replace(R.id.create_question_FrameLayout, judgeFragment);
        ft.commit();
    }

    /**
     * Replace variant for the multiple-choice fragment.
     */
    private void initMultipleChoiceFragment2() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        multipleChoiceFragment = new MultipleChoiceFragment();
        ft.replace(R.id.create_question_FrameLayout, multipleChoiceFragment);
        ft.commit();
    }

    /**
     * 点击popupwindow中的每个按钮
     *
     * @param datas
     */
    public void initPopwindClick(final List<Object> datas) {
        // Hides the popup's "all" view, then installs a listener that handles a pick according to
        // the runtime class of the item.
        mPopSelelctWindow.all.setVisibility(View.GONE);
        mPopSelelctWindow.setOnItemClickListener(new PopSelelctWindow.ItemClickListener() {
            @Override
            public void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
                // datas must be the same list given to setmDatas, so position indexes the item the
                // user saw.
                Object item = datas.get(position);
                ControlerBean controlerBean = new ControlerBean();
                // A DataBean is a class, and its children become the subject list.
                if (item instanceof SelectStuGradeBean.DataBean) {//班级
                    SelectStuGradeBean.DataBean childrenClassBean = (SelectStuGradeBean.DataBean) item;

                    gradeBean=childrenClassBean;
                    List<Object> datas1 = new ArrayList<>();
                    if (childrenClassBean.children != null && childrenClassBean.children.size() != 0) {
                        datas1.addAll(childrenClassBean.children);
                        // Joins all child ids with commas, with no comma after the last: ids 7, 8
                        // and 9 give "7,8,9". The event with po 1 is posted only when the class
                        // has children.
                        StringBuffer stringBuffer = new StringBuffer();
                        for (int postion = 0; postion < childrenClassBean.children.size() - 1; postion++) {
                            stringBuffer.append(childrenClassBean.children.get(postion).id + ",");
                        }
                        stringBuffer.append(childrenClassBean.children.get(childrenClassBean.children.size() - 1).id);
                        controlerBean.po = 1;
                        controlerBean.tree = stringBuffer.toString();
                        RxBus.getDefault().post(rxBusTag, controlerBean);
                    }
                    // The subject list is replaced even when it is empty, so the previous class's
                    // subjects are not offered.
                    mBottomController.setmSubjects(datas1);
                    // Resets the subject, unit and node text colors and marks the class selector
                    // as chosen.
                    resourcesActivitySubjectTv.setTextColor(mContext.getResources().getColor(R.color.head_application_title));
                    resourcesActivityUnitTv.setTextColor(mContext.getResources().getColor(R.color.head_application_title));
                    resourcesActivityDeatilTv.setTextColor(mContext.getResources().getColor(R.color.head_application_title));
                    resourcesActivityClassTv.setBackgroundResource(R.drawable.resources_arrow_blue_one);
                    resourcesActivityClassTv.setTextColor(mContext.getResources().getColor(R.color.white));
                    // Records level "1" as chosen in BottomController's controllerTypes map.
                    mBottomController.controllerTypes.put("1", true);
                    mPopSelelctWindow.dismissPop();
                    mBottomController.setText(1, childrenClassBean.name);
                } else if (item instanceof SelectStuGradeBean.DataBean.ChildrenBeanXXX) {//科目
                    SelectStuGradeBean.DataBean.ChildrenBeanXXX subjectBean = (SelectStuGradeBean.DataBean.ChildrenBeanXXX) item;

                    // A subject's children become the unit list; its own id is posted with po 2
                    // only when it has a children list.
                    subjectBeans=subjectBean;
                    List<Object> datas1 = new ArrayList<>();
                    if (subjectBean.children != null) {
                        datas1.addAll(subjectBean.children);
                        controlerBean.po = 2;
                        controlerBean.tree = subjectBean.id;
                        RxBus.getDefault().post(rxBusTag, controlerBean);
                    }
                    mBottomController.setmUnitls(datas1);
                    mPopSelelctWindow.dismissPop();
                    resourcesActivitySubjectTv.setTextColor(mContext.getResources().getColor(R.color.white));
                    resourcesActivitySubjectTv.setBackgroundResource(R.drawable.resources_arrow_blue_two);
                    mBottomController.controllerTypes.put("2", true);
                    mBottomController.setText(2, subjectBean.name);

                } else if (item instanceof SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX) {//章
                    SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX childrenUnitBean = (SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX) item;

                    // A chapter's children, or an empty list if it has none, become the node list,
                    // and its id is posted with po 3.
                    chapterBean=childrenUnitBean;
                    if (childrenUnitBean != null) {
                        List<Object> datas1 = new ArrayList<>();
                        if (childrenUnitBean.children != null) {
                            datas1.addAll(childrenUnitBean.children);
                        }
                        mBottomController.setmDeatlis(datas1);
                        controlerBean.po = 3;
                        controlerBean.tree = childrenUnitBean.id;
                        RxBus.getDefault().post(rxBusTag, controlerBean);
                    }
                    mPopSelelctWindow.dismissPop();
                    resourcesActivityUnitTv.setTextColor(mContext.getResources().getColor(R.color.white));
                    resourcesActivityUnitTv.setBackgroundResource(R.drawable.resources_arrow_blue_three);
                    mBottomController.controllerTypes.put("3", true);
                    mBottomController.setText(3, childrenUnitBean.name);
                } else {//节点
                    // Any other item is cast as a node, the deepest level. It has no further list
                    // and posts its id with po 4.
                    SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX childrenDeatailBean = (SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX) item;

                    nodeBean=childrenDeatailBean;
                    mPopSelelctWindow.dismissPop();
                    resourcesActivityDeatilTv.setTextColor(mContext.getResources().getColor(R.color.white));
                    resourcesActivityDeatilTv.setBackgroundResource(R.drawable.resources_arrow_blue_four);
                    mBottomController.controllerTypes.put("4", true);
                    mBottomController.setText(4, childrenDeatailBean.name);
                    controlerBean.po = 4;
                    controlerBean.tree = childrenDeatailBean.id;
                    RxBus.getDefault().post(rxBusTag, controlerBean);
                }
            }
        });
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        try {
            // A fragment that is not a SubmitListener makes the cast throw. The exception is
            // ignored, so submitListener keeps its previous value.
            submitListener=(SubmitListener)childFragment;
        } catch (Exception e) {
        }
        super.onAttachFragment(childFragment);
    }

    /**
     * Implemented by a question fragment. onClick calls it with state "0" for save or "1" for
     * sync, plus the four selected levels; a level not yet chosen is passed as an empty bean.
     */
    public interface SubmitListener{
        void submitQuestion(String state, SelectStuGradeBean.DataBean gradeBean,
                            SelectStuGradeBean.DataBean.ChildrenBeanXXX subjectBean, SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX chapterBean,
                            SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX nodeBean);
    }

}
