/*
 * Shows a popup filter where the user picks a type (all, test or task) and one chapter from a tree
 * of up to four levels loaded from the server, and exposes the choice through getters. initView
 * inflates the layout, starts the chapter request and wires the radio group and the adapter click
 * listeners. The response is turned into SubjectChapterBean nodes in list, which adapter2
 * displays. Each radio change clears the chapter choice, and each adapter click rewrites mTreeId,
 * mTreeNum and mTreeName. lightOff dims the activity window, and the dismiss listener restores
 * full opacity.
 */
package torbeto.com.mentorx.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.SelectChapterAdapter2;
import torbeto.com.mentorx.componet.GlideImageLoader;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.XueDuan2Bean;
import torbeto.com.mentorx.p.renwuBean.SelectStuGradeBean2;
import torbeto.com.mentorx.p.renwuBean.SubjectChapterBean;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.view.NestRadioGroup;

import rx.functions.Action1;

/**
 * The current selection lives in the string fields below and is read through the getters; the
 * radio group and the adapter listeners are the only code that writes it.
 */
public class TaskCenterSrceenPop  extends PopupWindow implements View.OnClickListener{
    private String mUid;
    public Activity activity;
    private View contentView;
    private NestRadioGroup nrg;
    private RadioButton allRb;
    private RadioButton testRb;
    private RadioButton taskRb;
    private TextView chapterTv;
    private RecyclerView chapterRv;
    private TextView cancelTv;
    public TextView okTv;
    public SelectChapterAdapter2 adapter2;
    //标志
    private String hmType;
    private String state;
    /**
     * Id of the chosen chapter node. A level-one choice stores the comma-joined ids of that row's
     * children; deeper choices store a single id. Empty means no chapter is chosen.
     */
    private String mTreeId;
    /**
     * Depth of the chosen node as "1" to "4", or empty when nothing is chosen.
     */
    private String mTreeNum;
    /**
     * Names along the chosen path joined by commas; it is also the text shown in chapterTv.
     */
    private String mTreeName;
    /**
     * Scratch copy of ids used while trimming the trailing comma in the level-one handler.
     */
    private String mTreeId1;
    /**
     * Set only by level-one clicks. Deeper clicks reuse oneName as the first path segment, so it
     * always holds the last level-one row that was clicked, or null before any such click.
     */
    private String oneName;
    private String oneId;
    private ImageView loding_ImageView;
    private TextView loading_TextView;
    /**
     * Level-one rows, shared with adapter2 by reference; dataProcessing appends to this same list
     * and then notifies the adapter, so it must not be replaced with a new list.
     */
    public List<SubjectChapterBean> list;
    private View loading;
    //临时装载数据
    public StringBuffer datas;
    /**
     * Both buffers are recreated empty at the start of every click handler, so nothing carries
     * over between clicks.
     */
    public StringBuffer ids;
    /**
     * The selection fields start as empty strings so the getters return "" rather than null until
     * a choice is made. list must exist before initView, because initChapterRv hands it to the
     * adapter.
     */
    public TaskCenterSrceenPop(Activity activity) {
        super(activity);
        this.activity=activity;
        list=new ArrayList<>();
        hmType="";
        state="";
        mTreeId="";
        mTreeNum="";
        mTreeName="";
        initView();
    }
    public String getHmType() {
        return hmType;
    }

    public String getState() {
        return state;
    }

    public String getmTreeId() {
        return mTreeId;
    }

    public String getmTreeNum() {
        return mTreeNum;
    }

    public String getmTreeName() {
        return mTreeName;
    }

    /**
     * All views are looked up before initGetChapter runs, because showLoading uses the loading
     * views.
     */
    private void initView() {
        contentView= ((LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.pop_task_center_screen,null);
        setContentView(contentView);
        nrg=(NestRadioGroup)contentView.findViewById(R.id.tc_pop_nrg);
        allRb=(RadioButton)contentView.findViewById(R.id.tc_pop_all);
        testRb=(RadioButton)contentView.findViewById(R.id.tc_pop_test);
        taskRb=(RadioButton)contentView.findViewById(R.id.tc_pop_task);
        chapterTv=(TextView)contentView.findViewById(R.id.tc_pop_chapter_tv);
        chapterRv=(RecyclerView)contentView.findViewById(R.id.tc_pop_chapter_rv);
        cancelTv=(TextView)contentView.findViewById(R.id.tc_pop_cancel);
        okTv=(TextView)contentView.findViewById(R.id.tc_pop_ok);
        loading = contentView.findViewById(R.id.loading);
        loding_ImageView = (ImageView) contentView.findViewById(R.id.loding_ImageView);
        loading_TextView = (TextView) contentView.findViewById(R.id.loading_TextView);
        initGetChapter();
        cancelTv.setOnClickListener(this);
        okTv.setOnClickListener(this);
        //设置rb监听事件
        nrg.setOnCheckedChangeListener(new NestRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(NestRadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.tc_pop_all:
                        allRb.setChecked(true);
                        hmType="";
                        break;
                    case R.id.tc_pop_test:
                        testRb.setChecked(true);
                        hmType="0";
                        break;
                    case R.id.tc_pop_task:
                        taskRb.setChecked(true);
                        hmType="1";
                        break;
                }
                mTreeId="";
                mTreeNum="";
                mTreeName="";
                chapterTv.setText("未选择");
            }
        });
        //加载recyclerview
        initChapterRv();
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable());
        // Focusable together with outside-touchable lets a tap outside the window or the back key
        // dismiss it, which then runs the opacity reset below.
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        // Runs however the window closes, so the dimming done by lightOff is always undone on
        // dismiss.
        this.setOnDismissListener(new OnDismissListener() {
            //在dismiss中恢复透明度
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow()
                        .getAttributes();
                lp.alpha = 1f;
                activity.getWindow()
                        .setAttributes(lp);

            }
        });
    }
    /**
     * 设置添加屏幕的背景透明度
     */
    public  void lightOff(){
        // Dims the whole activity window to 70% opacity; it stays dimmed until the dismiss
        // listener sets alpha back to 1.
        WindowManager.LayoutParams lp=activity.getWindow().getAttributes();
        lp.alpha=0.7f;
        activity.getWindow().setAttributes(lp);
    }
    @Override
    public void onClick(View v){
        switch (v.getId()){
            case R.id.tc_pop_cancel:
                TaskCenterSrceenPop.this.dismiss();
                break;
        }
    }
    /**
     * Last parsed response whose ret was 200, assigned in the request callback just before
     * dataProcessing fills list.
     */
    public SelectStuGradeBean2 selectStuGradeBean;
    public XueDuan2Bean mSelectStuGradeBean;
    /**
     * 初始化recyclerView
     */
    private void initChapterRv() {
        chapterRv.setLayoutManager(new LinearLayoutManager(activity));
        adapter2=new SelectChapterAdapter2(activity, list);
        chapterRv.setAdapter(adapter2);
        // Level-one click: records the row's name and id as oneName and oneId, which the deeper
        // handlers reuse as the first path segment.
        adapter2.setOnItemOneClickListener(new SelectChapterAdapter2.OnItemOneClickListener() {
            @Override
            public void OneClickListener(boolean isEnd, int position) {
                //存一级数据
                Log.i("position","sss"+position);
                datas=new StringBuffer("");
                ids=new StringBuffer("");
                oneName = list.get(position).getName();
                oneId = list.get(position).getId();
                // Collects the id of every second-level child of the clicked row, comma separated.
                // For example, children "a" and "b" give ids "a,b," and mTreeId "a,b" after the
                // trailing comma is dropped. If there are no children, mTreeId is empty.
                // selectStuGradeBean is non-null here, because list only gets rows after it
                // has been assigned.
                mTreeId = "";
                List<SubjectChapterBean> children = list.get(position).getChildBeans();
                for (int ii=0;children!=null && ii<children.size();ii++){
                    ids.append(children.get(ii).getId()).append(",");
                    mTreeId1 = ids.toString();
                    mTreeId = mTreeId1.substring(0, mTreeId1.length() - 1);
                }
                // A level-one name is just the row's own name, for example "Unit 1", with mTreeNum
                // "1".
                mTreeName=oneName;
                mTreeNum="1";//1为一级
                chapterTv.setText(mTreeName);
                Log.i("sss",mTreeNum+"--"+mTreeId);

            }
        });
        // Level-two click: looks for a row in list whose id equals the clicked bean's id. On a
        // match, mTreeId becomes that id and mTreeName is oneName followed by the bean's name;
        // oneName "Unit 1" and bean "Lesson 2" give "Unit 1,Lesson 2" with mTreeNum "2". With no
        // match the previous selection is kept. Before any level-one click oneName is null, and
        // StringBuffer appends it as the text "null".
        adapter2.setOnItemTwoClickListener(new SelectChapterAdapter2.OnItemTwoClickListener() {
            @Override
            public void TwoClickListener(SubjectChapterBean bean,boolean isSelect,int position) {
                 datas=new StringBuffer("");
                 ids=new StringBuffer("");
                String id = bean.getId();
                String mTreeName2 = bean.getName();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getId().equals(id)) {
                        ids.append(bean.getId());
                        datas.append(oneName).append(",").append(mTreeName2);
                        mTreeName = datas.toString();
                        mTreeId = ids.toString();
                        mTreeNum = "2";
                        chapterTv.setText("");
                        chapterTv.setText(mTreeName);
                        Log.i("ss", mTreeNum + mTreeId);
                        break;
                    }
                }
            }
        });
        // Level-three click: scans the children of every row for one whose id equals the clicked
        // id and whose pId is that row's id. The path becomes oneName, the row name and the child
        // name, with mTreeNum "3". The break leaves only the inner loop, so later rows are still
        // scanned and a later match would overwrite the fields.
        adapter2.setOnItemThreeClickListener(new SelectChapterAdapter2.OnItemThreeClickListener() {
            @Override
            public void ThreeOnclickListener(SubjectChapterBean bean, boolean isselect, int position) {
                 datas = new StringBuffer("");
                 ids = new StringBuffer("");
                String id = bean.getId();
                String name = bean.getName();
                for (int i = 0; i < list.size(); i++) {
                    for (int ii = 0; ii < list.get(i).getChildBeans().size(); ii++) {
                        String id2 = list.get(i).getChildBeans().get(ii).getId();
                        if (id.equals(id2)) {
                            String pid = list.get(i).getChildBeans().get(ii).getpId();
                            if (pid.equals(list.get(i).getId())) {
                                datas.append(oneName).append(",").append(list.get(i).getName()).append(",").append(list.get(i).getChildBeans().get(ii).getName());
                                ids.append(list.get(i).getChildBeans().get(ii).getId());
                                mTreeName = datas.toString();
                                mTreeId = ids.toString();
                                mTreeNum = "3";
                                chapterTv.setText("");
                                chapterTv.setText(mTreeName);
                                Log.i("sss", mTreeNum + mTreeId);
                                break;
                            }
                        }
                    }
                }
            }
        });
        // Level-four click: scans every grandchild for the clicked id whose pId is its parent's
        // id, then writes four comma-separated names, namely oneName, the row, the child and the
        // grandchild, with mTreeNum "4". As in the level-three handler, break ends only the
        // innermost loop.
        adapter2.setOnItemFourClickListener(new SelectChapterAdapter2.OnItemFourClickListener() {
            @Override
            public void FourOnclickListener(SubjectChapterBean b) {
                 datas = new StringBuffer("");
                 ids = new StringBuffer("");
                String id = b.getId();
                String name = b.getName();
                for (int i = 0; i < list.size(); i++) {
                    String id1 = list.get(i).getId();
                    for (int ii = 0; ii < list.get(i).getChildBeans().size(); ii++) {
                        for (int iii = 0; iii < list.get(i).getChildBeans().get(ii).getChildBeans().size(); iii++) {
                            if (id.equals(list.get(i).getChildBeans().get(ii).getChildBeans().get(iii).getId())) {
                                String pid = list.get(i).getChildBeans().get(ii).getChildBeans().get(iii).getpId();
                                if (pid.equals(list.get(i).getChildBeans().get(ii).getId())) {
                                    String pid1 = list.get(i).getChildBeans().get(ii).getpId();
                                    ids.append(list.get(i).getChildBeans().get(ii).getChildBeans().get(iii).getId());
                                    datas.append(oneName).append(",").append(list.get(i).getName()).append(",").append(list.get(i).getChildBeans().get(ii).getName()).append(",").append(list.get(i).getChildBeans().get(ii).getChildBeans().get(iii).getName());
                                    mTreeName = datas.toString();
                                    mTreeId = ids.toString();
                                    mTreeNum = "4";
                                    chapterTv.setText("");
                                    chapterTv.setText(mTreeName);
                                    Log.i("ssss", mTreeNum + mTreeId);
                                    break;
                                }
                            }
                        }

                    }
                }
            }
        });
    }

    /**
     * 请求接口获取章节
     */
    private void initGetChapter(){
        // The uid read from SPUtils defaults to "", so the request is still sent with an empty uid
        // when none is stored.
        mUid = (String) SPUtils.get(activity, "uid", "");
        RetrofitHelper helper=new RetrofitHelper();
        // The loading view is shown before subscribing and is hidden first thing in both the
        // success and the error callback.
        showLoading();
        helper.xGetStr3(mUid,"1").compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String response) {
                        hidLoading();
                        L.e("tagpop", "=========个人资源---------》选择班级========"+mUid+response);
                        // An empty body, a null parse result or a ret other than 200 leaves list
                        // empty and shows the user nothing. Only a 200 response is cached under
                        // "SelectStuGradeBean" and turned into rows.
                        if (!TextUtils.isEmpty(response)) {
                            selectStuGradeBean = GsonUtils.json2Bean(response,SelectStuGradeBean2.class);
                            if (selectStuGradeBean!=null && selectStuGradeBean.getRet() == 200) {
                                SPUtils.put(App.getInstance(),"SelectStuGradeBean",response);
                                dataProcessing(selectStuGradeBean);
                            }
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        hidLoading();
                        // On failure only the error is logged; list stays as it was and no retry
                        // is made.
                        L.e("tagpop", "missioncenter========================"+throwable.getMessage());
                    }
                });
    }
    private void showLoading(){
        // Shows the loading panel with its text and an animated image loaded through Glide;
        // hidLoading hides the whole panel again.
        loading.setVisibility(View.VISIBLE);
        loading_TextView.setText("正在加载章节...");
        GlideImageLoader.load(activity, R.drawable.loading, loding_ImageView);
    }

    private void hidLoading(){
        loading.setVisibility(View.GONE);
    }

    //先判断相对应的类型，然后再存入list
    private void dataProcessing(SelectStuGradeBean2 mSelectStuGradeBean){
        // Builds SubjectChapterBean nodes with status "1" to "4" by depth, all expanded and
        // unselected. At every depth, gradeId and pName come from the level-one ancestor, so a
        // level-three node carries the top row's id and name and not its direct parent's.
        if (mSelectStuGradeBean.getData()!=null){
            Log.e("=========", mSelectStuGradeBean.toString());
            //循环data，把每项封装给实体类
            for (int i=0;i< mSelectStuGradeBean.getData().size();i++){
                SubjectChapterBean bean1 = new SubjectChapterBean();
                bean1.setExpading(true);
                //一级
                bean1.setStatus("1");
                bean1.setSelect(false);
                bean1.setId(mSelectStuGradeBean.getData().get(i).getId());
                bean1.setpId(mSelectStuGradeBean.getData().get(i).getPid());
                bean1.setGradeId(mSelectStuGradeBean.getData().get(i).getId());
                bean1.setpName(mSelectStuGradeBean.getData().get(i).getName());
                bean1.setSubjectName("");
                bean1.setName(mSelectStuGradeBean.getData().get(i).getName());
                bean1.setClassIds("");
                //判断这个项下面是否嵌套有子项，有就装载子项并存入list
                if (mSelectStuGradeBean.getData().get(i).getChildren()!=null) {
                    //装载二级的list
                    List<SubjectChapterBean> beans2 = new ArrayList<>();
                    for (int ii = 0; ii < mSelectStuGradeBean.getData().get(i).getChildren().size(); ii++) {
                        SubjectChapterBean bean2 = new SubjectChapterBean();
                        bean2.setStatus("2");
                        bean2.setExpading(true);
                        bean2.setSelect(false);
                        bean2.setId(mSelectStuGradeBean.getData().get(i).getChildren().get(ii).getId());
                        bean2.setpId(mSelectStuGradeBean.getData().get(i).getChildren().get(ii).getPId());
                        bean2.setGradeId(mSelectStuGradeBean.getData().get(i).getId());
                        bean2.setpName(mSelectStuGradeBean.getData().get(i).getName());
                        bean2.setSubjectName("");
                        bean2.setName(mSelectStuGradeBean.getData().get(i).getChildren().get(ii).getName());
                        beans2.add(bean2);
                        // bean2 is added to beans2 before its own subtree is built, and it gets
                        // childBeans only when its children list from the response is non-null.
                        if (mSelectStuGradeBean.getData().get(i).getChildren().get(ii).getChildren() != null) {
                            List<SubjectChapterBean> beans3 = new ArrayList<>();
                            //装载三级的list
                            for (int iii = 0; iii < mSelectStuGradeBean.getData().get(i).getChildren().get(ii).getChildren().size(); iii++) {
                                SubjectChapterBean bean3 = new SubjectChapterBean();
                                bean3.setStatus("3");
                                bean3.setExpading(true);
                                bean3.setSelect(false);
                                bean3.setId(mSelectStuGradeBean.getData().get(i).getChildren().get(ii).getChildren().get(iii).getId());
                                bean3.setpId(mSelectStuGradeBean.getData().get(i).getChildren().get(ii).getChildren().get(iii).getPId());
                                bean3.setGradeId(mSelectStuGradeBean.getData().get(i).getId());
                                bean3.setpName(mSelectStuGradeBean.getData().get(i).getName());
                                bean3.setSubjectName("");
                                bean3.setName(mSelectStuGradeBean.getData().get(i).getChildren().get(ii).getChildren().get(iii).getName());
                                bean3.setClassIds("");
                                beans3.add(bean3);
                                //判断有没有第四阶级
                                List<SubjectChapterBean> beans4 = new ArrayList<>();
                                if (mSelectStuGradeBean.getData().get(i).getChildren().get(ii).getChildren().get(iii).getChildren() != null) {
                                    for (int iiii = 0; iiii < mSelectStuGradeBean.getData().get(i).getChildren().get(ii).getChildren().get(iii).getChildren().size(); iiii++) {
                                        SubjectChapterBean bean4 = new SubjectChapterBean();
                                        // Marks the first and last level-four siblings for the
                                        // adapter. With three siblings, index 0 is first, index 2
                                        // is last and index 1 is neither; with a single sibling it
                                        // is both.
                                        if (iiii == 0) {
                                            bean4.setFrist(true);
                                        } else {
                                            bean4.setFrist(false);
                                        }
                                        if (iiii == mSelectStuGradeBean.getData().get(i).getChildren().get(ii).getChildren().get(iii).getChildren().size() - 1) {
                                            bean4.setLast(true);
                                        } else {
                                            bean4.setLast(false);
                                        }
                                        bean4.setStatus("4");
                                        bean4.setSelect(false);
                                        bean4.setExpading(true);
                                        bean4.setId(mSelectStuGradeBean.getData().get(i).getChildren().get(ii).getChildren().get(iii).getChildren().get(iiii).getId());
                                        bean4.setpId(mSelectStuGradeBean.getData().get(i).getChildren().get(ii).getChildren().get(iii).getChildren().get(iiii).getPId());
                                        bean4.setGradeId(mSelectStuGradeBean.getData().get(i).getId());
                                        bean4.setpName(mSelectStuGradeBean.getData().get(i).getName());
                                        bean4.setSubjectName("");
                                        bean4.setName(mSelectStuGradeBean.getData().get(i).getChildren().get(ii).getChildren().get(iii).getChildren().get(iiii).getName());
                                        bean4.setClassIds("");
                                        beans4.add(bean4);
                                    }
                                    bean3.setChildBeans(beans4);
                                }
                            }
                            bean2.setChildBeans(beans3);
                        }
                    }
                    bean1.setChildBeans(beans2);
                    // The row is added only inside the children null check, so a level-one entry
                    // whose children is null never appears in list. An empty children list still
                    // adds the row, with no children under it.
                    list.add(bean1);
                }
            }
            // Called once after all rows are appended. When data is null the adapter is not
            // notified and list is left unchanged.
            adapter2.notifyDataSetChanged();
        }
    }
}
