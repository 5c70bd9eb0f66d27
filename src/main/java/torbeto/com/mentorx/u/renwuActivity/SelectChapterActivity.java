/*
 * Shows a tree of chapter data up to four levels deep and returns the picked item and its
 * ancestors to the calling activity. initEventAndData sets up the header and RecyclerView,
 * registers one click listener per tree level on SelectChapterAdapter, then asks the presenter for
 * data. The response arrives in selectClassRequestSuccess, and dataProcessing turns it into nested
 * SubjectChapterBean nodes in list and refreshes the adapter. On a qualifying click the listener
 * for that level reads the item's ids and names from list, puts them in an Intent with RESULT_OK
 * and finishes. The adapter and every listener share list, so clicks can only resolve a path once
 * it is filled.
 */
package torbeto.com.mentorx.u.renwuActivity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.SelectChapterAdapter;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.p.SelectChapterPresenter;
import torbeto.com.mentorx.p.bean.XueDuan2Bean;
import torbeto.com.mentorx.p.constract.SelectChapterConstract;
import torbeto.com.mentorx.p.renwuBean.SelectStuGradeBean2;
import torbeto.com.mentorx.p.renwuBean.SubjectChapterBean;
import torbeto.com.mentorx.pop.PopLodingWindow;
import torbeto.com.mentorx.utils.SPUtils;

public class SelectChapterActivity extends BaseActivity<SelectChapterPresenter> implements SelectChapterConstract.Ui {


    @BindView(R.id.head_Back)
    LinearLayout mLl_Back;
    @BindView(R.id.head_title_TextView)
    TextView mTv_Title;
    @BindView(R.id.head_right_ImageView_s)
    ImageView mImg_Right;
    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout mRl_Right;
    @BindView(R.id.select_chapter_rv)
    RecyclerView mRv_Data;
    public XueDuan2Bean mSelectStuGradeBean;
    /**
     * Holds only top-level nodes; deeper levels hang off each node's childBeans. The adapter keeps
     * this same instance, so dataProcessing adds to it in place and then notifies the adapter.
     */
    public List<SubjectChapterBean> list = new ArrayList<>();
    public SelectChapterAdapter adapter;

    public int gradeIndex = -1;
    public int subjectIndex = -1;
    public int chapterIndex = -1;
    /**
     * Both buffers are reset at the start of every result-producing click. For levels two to four
     * they hold the comma-joined names and ids from the top-level node down to the clicked one.
     */
    public StringBuffer datas;
    public StringBuffer ids;


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_select_chapter;
    }

    @Override
    protected void initEventAndData() {
        mTv_Title.setText("选择章节");
        // Hides the header's right-side image and its container; back is the only header action
        // wired up here.
        mImg_Right.setVisibility(View.GONE);
        mRl_Right.setVisibility(View.GONE);

        mRv_Data.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectChapterAdapter(this, list);
        mRv_Data.setAdapter(adapter);


        adapter.setOnItemOneClickListener(new SelectChapterAdapter.OnItemOneClickListener() {
            @Override
            public void OneClickListener(boolean isEnd, int position) {
                // Only a click the adapter reports as an end item produces a result; other clicks
                // leave the screen open.
                if (isEnd) {
                    datas = new StringBuffer("");
                    ids = new StringBuffer("");
                    // Joins the names and ids of top-level items marked isSelect with no
                    // separator; the Intent below reads only the clicked item.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isSelect) {
                            datas.append(list.get(i).getName());
                            ids.append(list.get(i).getId());

                        }
                    }
                    Intent intent = new Intent();
                    // dataProcessing set a top-level node's pName to its own name, so zhangjiedata
                    // and data carry the same text here, and no gradeId extra is added at this
                    // level.
                    intent.putExtra("zhangjiedata", list.get(position).getpName());
                    intent.putExtra("data", list.get(position).getName());
                    intent.putExtra("id", list.get(position).getId());
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }
        });

        adapter.setOnItemTwoClickListener(new SelectChapterAdapter.OnItemTwoClickListener() {

            @Override
            public void TwoClickListener(SubjectChapterBean test, boolean isEnd, int position) {
                if (isEnd) {
                    datas = new StringBuffer("");
                    ids = new StringBuffer("");
                    // A second-level node's pId is its parent's id, so the scan below looks for
                    // that top-level parent.
                    String id = test.getpId();
                    String zhangjiedata = "";
                    String gradeId = "";
                    String name = test.getName();
                    for (int i = 0; i < list.size(); i++) {
                        // These two are overwritten on every pass before the match test, so after
                        // the break they hold the parent's values. With no match, ids and data
                        // stay empty and these hold the last top-level item's values, or stay
                        // empty if list is empty.
                        zhangjiedata = list.get(i).getpName();
                        gradeId = list.get(i).getGradeId();
                        if (list.get(i).getId().equals(id)) {
                            // Example: parent id 10 named Unit 1 and clicked child id 11 named
                            // Lesson 1 give id "10,11" and data "Unit 1,Lesson 1".
                            ids.append(list.get(i).getId()).append(",").append(test.getId());
                            datas.append(list.get(i).getName()).append(",").append(name);
                            break;
                        }
                    }
                    Intent intent = new Intent();
                    intent.putExtra("id", ids.toString());
                    intent.putExtra("data", datas.toString());
                    intent.putExtra("zhangjiedata", zhangjiedata.toString());
                    intent.putExtra("gradeId", gradeId.toString());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        adapter.setOnItemThreeClickListener(new SelectChapterAdapter.OnItemThreeClickListener() {
            @Override
            public void ThreeOnclickListener(SubjectChapterBean test, boolean isEnd, int position) {
                if (isEnd) {
                    datas = new StringBuffer("");
                    ids = new StringBuffer("");
                    // The clicked third-level node's pId names its second-level parent. The parent
                    // is accepted only if its own pId equals the top-level id being scanned.
                    String id = test.getpId();
                    String zhangjiedata = "";
                    String gradeId = "";
                    String name = test.getName();

                    for (int i = 0; i < list.size(); i++) {
                        for (int j = 0; j < list.get(i).getChildBeans().size(); j++) {
                            String id2 = list.get(i).getChildBeans().get(j).getId();
                            if (id.equals(id2)) {
                                String pid = list.get(i).getChildBeans().get(j).getpId();

                                if (pid.equals(list.get(i).getId())) {
                                    // Set only on a match, so with no match every extra in the
                                    // result is an empty string.
                                    zhangjiedata = list.get(i).getpName();
                                    gradeId = list.get(i).getGradeId();
                                    // Three-part path, e.g. ids "10,11,12" for the top node, the
                                    // second-level node and the clicked node.
                                    datas.append(list.get(i).getName()).append(",").append(list.get(i).getChildBeans().get(j).getName()).append(",").append(name);
                                    ids.append(list.get(i).getId()).append(",").append(list.get(i).getChildBeans().get(j).getId()).append(",").append(test.getId());
                                    break;

                                }
                            }

                        }
                    }
                    Intent intent = new Intent();
                    intent.putExtra("id", ids.toString());
                    intent.putExtra("data", datas.toString());
                    intent.putExtra("zhangjiedata", zhangjiedata.toString());
                    intent.putExtra("gradeId", gradeId.toString());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });


        adapter.setOnItemFourClickListener(new SelectChapterAdapter.OnItemFourClickListener() {
            @Override
            public void FourOnclickListener(SubjectChapterBean test) {
                // This level has no isEnd check, so every fourth-level click returns a result and
                // closes the screen.
                datas = new StringBuffer("");
                ids = new StringBuffer("");
                String id = test.getpId();
                String zhangjiedata = "";
                String gradeId = "";
                String name = test.getName();

                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < list.get(i).getChildBeans().size(); j++) {
                        for (int a = 0; a < list.get(i).getChildBeans().get(j).getChildBeans().size(); a++) {
                            // A fourth-level node's pId is its third-level parent's id, and that
                            // parent must in turn point through its pId to the second-level node
                            // being scanned.
                            if (id.equals(list.get(i).getChildBeans().get(j).getChildBeans().get(a).getId())) {
                                String pid = list.get(i).getChildBeans().get(j).getChildBeans().get(a).getpId();

                                if (pid.equals(list.get(i).getChildBeans().get(j).getId())) {
                                    zhangjiedata = list.get(i).getpName();
                                    gradeId = list.get(i).getGradeId();
                                    String id1 = list.get(i).getChildBeans().get(j).getpId();

                                    // Four-part path from the top-level id down to the clicked id,
                                    // e.g. "10,11,12,13"; the names are built the same way.
                                    ids.append(list.get(i).getId()).append(",").append(list.get(i).getChildBeans().get(j).getId()).append(",").append(list.get(i).getChildBeans().get(j).getChildBeans().get(a).getId()).append(",").append(test.getId());
                                    datas.append(list.get(i).getName()).append(",").append(list.get(i).getChildBeans().get(j).getName()).append(",").append(list.get(i).getChildBeans().get(j).getChildBeans().get(a).getName()).append(",").append(name);
                                    break;


                                }
                            }

                        }
                    }
                }


                Intent intent = new Intent();
                intent.putExtra("id", ids.toString());
                intent.putExtra("data", datas.toString());
                intent.putExtra("zhangjiedata", zhangjiedata.toString());
                intent.putExtra("gradeId", gradeId.toString());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // SPUtils falls back to an empty string, so a missing uid still sends the request with an
        // empty id.
        mUid = (String) SPUtils.get(SelectChapterActivity.this, "uid", "");
        // Until selectClassRequestSuccess fills list, the tree is empty and there is nothing to
        // click.
        mPresenter.selectClassRequest(mUid,"1");
    }


    /**
     * Copies the response into SubjectChapterBean nodes. status gives the depth, from "1" to "4",
     * and every node starts expanded and unselected. At every depth, gradeId and pName are the
     * top-level item's id and name, which is why the listeners read zhangjiedata and gradeId from
     * the top-level entry. list is not cleared here, so a repeated call appends a second copy.
     * With null data nothing is added and the adapter is not refreshed.
     */
    private void dataProcessing(SelectStuGradeBean2 mSelectStuGradeBean) {
        if (mSelectStuGradeBean.getData() != null){
            Log.e( "=========",mSelectStuGradeBean.toString());
            for (int i = 0; i < mSelectStuGradeBean.getData().size(); i++) {
                SubjectChapterBean testFirstBean = new SubjectChapterBean();
                testFirstBean.setExpading(true);
                testFirstBean.setStatus("1");
                testFirstBean.setSelect(false);
                testFirstBean.setId(mSelectStuGradeBean.getData().get(i).getId());
                testFirstBean.setpId(mSelectStuGradeBean.getData().get(i).getPid());
                testFirstBean.setGradeId(mSelectStuGradeBean.getData().get(i).getId());
                testFirstBean.setpName(mSelectStuGradeBean.getData().get(i).getName());
                testFirstBean.setSubjectName("");
                testFirstBean.setName(mSelectStuGradeBean.getData().get(i).getName());
                testFirstBean.setClassIds("");
                // A child list is attached only when the response has children, so a node without
                // any keeps SubjectChapterBean's default childBeans.
                if (mSelectStuGradeBean.getData().get(i).getChildren() != null) {
                    List<SubjectChapterBean> beans2 = new ArrayList<>();
                    for (int j = 0; j < mSelectStuGradeBean.getData().get(i).getChildren().size(); j++) {
                        SubjectChapterBean secondBean = new SubjectChapterBean();
                        secondBean.setStatus("2");
                        secondBean.setExpading(true);
                        secondBean.setSelect(false);
                        secondBean.setId(mSelectStuGradeBean.getData().get(i).getChildren().get(j).getId());
                        secondBean.setpId(mSelectStuGradeBean.getData().get(i).getChildren().get(j).getPId());
                        secondBean.setGradeId(mSelectStuGradeBean.getData().get(i).getId());
                        secondBean.setpName(mSelectStuGradeBean.getData().get(i).getName());
                        secondBean.setSubjectName("");
                        secondBean.setName(mSelectStuGradeBean.getData().get(i).getChildren().get(j).getName());
                        beans2.add(secondBean);

                        List<SubjectChapterBean> beans3 = new ArrayList<>();
                        if (mSelectStuGradeBean.getData().get(i).getChildren().get(j).getChildren() != null) {

                            for (int a = 0; a < mSelectStuGradeBean.getData().get(i).getChildren().get(j).getChildren().size(); a++) {
                                SubjectChapterBean threeBean = new SubjectChapterBean();
                                threeBean.setStatus("3");
                                threeBean.setExpading(true);
                                threeBean.setSelect(false);
                                threeBean.setId(mSelectStuGradeBean.getData().get(i).getChildren().get(j).getChildren().get(a).getId());
                                threeBean.setpId(mSelectStuGradeBean.getData().get(i).getChildren().get(j).getChildren().get(a).getPId());
                                threeBean.setGradeId(mSelectStuGradeBean.getData().get(i).getId());
                                threeBean.setpName(mSelectStuGradeBean.getData().get(i).getName());
                                threeBean.setSubjectName("");
                                threeBean.setName(mSelectStuGradeBean.getData().get(i).getChildren().get(j).getChildren().get(a).getName());
                                threeBean.setClassIds("");
                                beans3.add(threeBean);

                                List<SubjectChapterBean> beans4 = new ArrayList<>();
                                if (mSelectStuGradeBean.getData().get(i).getChildren().get(j).getChildren().get(a).getChildren() != null) {

                                    for (int k = 0; k < mSelectStuGradeBean.getData().get(i).getChildren().get(j).getChildren().get(a).getChildren().size(); k++) {
                                        SubjectChapterBean fourencdBean = new SubjectChapterBean();

                                        // Marks the first and last fourth-level siblings. With
                                        // three children, k=0 is first and k=2 is last; a single
                                        // child is both.
                                        if (k == 0) {
                                            fourencdBean.setFrist(true);
                                        } else {
                                            fourencdBean.setFrist(false);
                                        }
                                        if (k == mSelectStuGradeBean.getData().get(i).getChildren().get(j).getChildren().get(a).getChildren().size() - 1) {
                                            fourencdBean.setLast(true);
                                        } else {
                                            fourencdBean.setLast(false);
                                        }
                                        fourencdBean.setStatus("4");
                                        fourencdBean.setSelect(false);
                                        fourencdBean.setExpading(true);
                                        fourencdBean.setId(mSelectStuGradeBean.getData().get(i).getChildren().get(j).getChildren().get(a).getChildren().get(k).getId());
                                        fourencdBean.setpId(mSelectStuGradeBean.getData().get(i).getChildren().get(j).getChildren().get(a).getChildren().get(k).getPId());
                                        fourencdBean.setGradeId(mSelectStuGradeBean.getData().get(i).getId());
                                        fourencdBean.setpName(mSelectStuGradeBean.getData().get(i).getName());
                                        fourencdBean.setSubjectName("");
                                        fourencdBean.setName(mSelectStuGradeBean.getData().get(i).getChildren().get(j).getChildren().get(a).getChildren().get(k).getName());
                                        fourencdBean.setClassIds("");
                                        beans4.add(fourencdBean);
                                    }
                                    threeBean.setChildBeans(beans4);

                                }
                            }
                            // Attached only when the second-level item has children; beans3 was
                            // filled by the loop above.
                            secondBean.setChildBeans(beans3);
                        }


                    }
                    testFirstBean.setChildBeans(beans2);
                }
                // The top-level node is added whether or not it has children.
                list.add(testFirstBean);

            }
            adapter.notifyDataSetChanged();
        }

    }


    @Override
    public void selectClassRequestSuccess(SelectStuGradeBean2 mSelectStuGradeBean) {
        // Logs the whole response at error level before building the tree.
        Log.e("=========",mSelectStuGradeBean.toString());
        dataProcessing(mSelectStuGradeBean);

    }

    @Override
    public void linkFailed() {

    }

    @Override
    public void showLoading() {
        PopLodingWindow.getInstance(this)
                .setVisibleDec("正在加载...")
                .showPop();
    }

    @Override
    public void hidLoading() {
        // Checks for an existing window first, so hiding before anything was shown does nothing.
        if (PopLodingWindow.getmPopLodingWindow() != null) {
            PopLodingWindow.getmPopLodingWindow().dismissPop();
        }
    }


    @OnClick(R.id.head_Back)
    public void onViewClicked() {
        // Finishing without setResult gives the caller RESULT_CANCELED, so no chapter extras are
        // delivered.
        finish();
    }
}
