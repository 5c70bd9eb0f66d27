/*
 * Shows the classes and courses carried in the starting intent as a list and returns the one the
 * user picks. initEventAndData reads the TeachingInfo and the preselected index mPo; when data is
 * present, afterGetTeaInfo builds the list, highlights row mPo and shows a summary of it. Tapping
 * a row or pressing back calls result, which puts the chosen entry and its index on the intent and
 * finishes with code TEACHINGINFORESULT.
 */
package torbeto.com.mentorx.u;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.SimpleActivity;
import torbeto.com.mentorx.p.bean.TeachingInfo;

public class ChoseClassActivity extends SimpleActivity{

    @BindView(R.id.head_title_TextView)
    TextView headTitleTextView;
    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout headTitleRelativeLayout;
    @BindView(R.id.chose_class_TextView)
    TextView choseClassTextView;
    @BindView(R.id.chose_class_RecyclerView)
    RecyclerView choseClassRecyclerView;

    private Intent intent;
    private TeachingInfo mTeachingInfo;
    /**
     * Result code passed to setResult in place of a standard one; the calling screen must compare
     * against this value.
     */
    public static int TEACHINGINFORESULT = 9;
    /**
     * Index of the selected row in mTeachingInfo.data; it starts from the mPo extra and must be a
     * valid index whenever result or showChoice runs.
     */
    public int mPo = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_chose_class;
    }

    @Override
    protected void initEventAndData() {
        headTitleRelativeLayout.setVisibility(View.GONE);
        headTitleTextView.setText("选择班级");
        intent = getIntent();
        mTeachingInfo = (TeachingInfo) intent.getSerializableExtra("TeachingInfo");
        mPo = intent.getIntExtra("mPo", 0);
        // Without TeachingInfo the list stays empty and back finishes without setting a result.
        if (mTeachingInfo != null) {
            afterGetTeaInfo();
        }
    }


    @OnClick(R.id.head_Back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_Back:
                // Back with data still returns a result: the entry at mPo, which is the
                // preselected one if no row was tapped.
                if (mTeachingInfo==null){
                    finish();
                }else {
                    result();
                }
                break;
        }
    }



    private void afterGetTeaInfo() {
        //设置适配器
        choseClassRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter<TeachingInfo.DataBean> baseQuickAdapter =
                new BaseQuickAdapter<TeachingInfo.DataBean>(R.layout.item_chose_class, mTeachingInfo.data) {

                    @Override
                    protected void convert(BaseViewHolder helper, TeachingInfo.DataBean item) {
                        int layoutPosition = helper.getLayoutPosition();
                        // The row at mPo gets the highlighted background and all three boxes
                        // checked, and every other row is reset, since rows are reused. With mPo
                        // 2, only the third row is marked.
                        if (layoutPosition==mPo)
                            helper.setBackgroundRes(R.id.item_cc,R.drawable.xz);
                        else
                            helper.setBackgroundRes(R.id.item_cc,R.drawable.dialog_toast_bg);
                        helper.setChecked(R.id.item_chose_class_cb1, (layoutPosition==mPo));
                        helper.setChecked(R.id.item_chose_class_cb2, (layoutPosition==mPo));
                        helper.setChecked(R.id.item_chose_class_cb3, (layoutPosition==mPo));
                        helper.setText(R.id.item_chose_class_cb1, item.gradeName);
                        helper.setText(R.id.item_chose_class_cb2, item.className);
                        helper.setText(R.id.item_chose_class_cb3, item.courseName);
                    }
                };
        choseClassRecyclerView.setAdapter(baseQuickAdapter);
        choseClassRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Tapping row 0 sets mPo to 0, redraws the rows and at once returns data.get(0)
                // with index 0.
                mPo = i;
                baseQuickAdapter.notifyDataSetChanged();
                result();
            }
        });
        showChoice();
    }


    private void result(){
        TeachingInfo.DataBean dataBean = mTeachingInfo.data.get(mPo);
        // Extras go onto the starting intent itself, so the returned intent still carries the
        // TeachingInfo and mPo extras it arrived with.
        intent.putExtra("TeachingInfoResult", dataBean);
        intent.putExtra("TeachingInfoResultindex", mPo);
        setResult(TEACHINGINFORESULT, intent);
        finish();
    }

    private void showChoice(){
        TeachingInfo.DataBean dataBean = mTeachingInfo.data.get(mPo);
        choseClassTextView.setText("您选择："+ dataBean.gradeName+">>"+dataBean.className+">>"+dataBean.courseName+"\n您任课的班级及科目列表如下：");
    }
}
