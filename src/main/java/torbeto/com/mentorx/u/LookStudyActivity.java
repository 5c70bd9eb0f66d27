/*
 * Shows the students for one send record and class as a five-column grid, with a count of how many
 * have state "1". initEventAndData reads the "classIds", "id" and "class" extras, fills the header
 * and class label, then calls initRquest. initRquest posts sendRecordId and classId to the
 * "res_getStuList" service. On success, the parsed student list replaces mDatas, setNum writes the
 * count and a new LookStudyAdapter is attached. A failed request logs the error and shows a toast.
 */
package torbeto.com.mentorx.u;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.LookStudyAdapter;
import torbeto.com.mentorx.base.SimpleActivity;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.SendRecordStudentBean;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

public class LookStudyActivity extends SimpleActivity {


    @BindView(R.id.head_left_ImageView)
    ImageView headLeftImageView;
    @BindView(R.id.head_Back_TextView)
    TextView headBackTextView;
    @BindView(R.id.head_Back)
    LinearLayout headBack;
    @BindView(R.id.head_title_TextView)
    TextView headTitleTextView;
    @BindView(R.id.head_right_ImageView)
    ImageView headRightImageView;
    @BindView(R.id.head_right_title_TextView)
    TextView headRightTitleTextView;
    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout headTitleRelativeLayout;
    @BindView(R.id.lookstudy_class_TextView)
    TextView lookstudyClassTextView;
    @BindView(R.id.lookstudy_count_TextView)
    TextView lookstudyCountTextView;
    @BindView(R.id.lookstudy_no_TextView)
    TextView lookstudyNoTextView;
    @BindView(R.id.lookstudy_RecyclerView)
    RecyclerView lookstudyRecyclerView;
    @BindView(R.id.head_right_ImageView_s)
    ImageView headRightImageViewS;
    @BindView(R.id.head_right_title_TextView_s)
    TextView headRightTitleTextViewS;
    @BindView(R.id.head_title_RelativeLayout_s)
    RelativeLayout headTitleRelativeLayoutS;
    String classIds;
    String id;

    /**
     * Starts empty so the field is never null, then is replaced outright by the server list rather
     * than appended to.
     */
    List<SendRecordStudentBean.BodyBean.ContentBean.ListBean> mDatas;

    @Override
    protected int getLayout() {
        return R.layout.activity_lookstudy;
    }

    @Override
    protected void initEventAndData() {
        mDatas = new ArrayList<>();

        // Five students per row; the adapter is attached only after the response arrives, so the
        // grid stays blank until then.
        lookstudyRecyclerView.setLayoutManager(new GridLayoutManager(mContext,5));
        classIds = getIntent().getStringExtra("classIds");
        id = getIntent().getStringExtra("id");
        L.e("tag","======classIds"+classIds);
        L.e("tag","======id"+id);
        headTitleTextView.setText("查看学习情况");
        lookstudyClassTextView.setText(getIntent().getStringExtra("class"));
        headRightImageView.setVisibility(View.GONE);
        // Must run after classIds and id are read, because the request body is built from those
        // two fields.
        initRquest();
    }

    private void initRquest() {
        RetrofitHelper retrofitHelper = new RetrofitHelper();
        JSONObject j=new JSONObject();
        try {
            // With Android's org.json, putting a null value removes the key, so a missing extra
            // leaves that key out of the body instead of sending null.
            j.put("sendRecordId",id);
            j.put("classId",classIds);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        retrofitHelper.fetchResourcesRequestStr("res_getStuList",j.toString())
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag","=========下发记录---》学生列表==="+s);
                        if (s!=null){
                            SendRecordStudentBean bean=GsonUtils.json2Bean(s,SendRecordStudentBean.class);
                            // Each level must be non-null before it is read; if any is null, the
                            // count text and grid stay in their initial state.
                            if (bean!=null&&bean.body!=null&&bean.body.content!=null&&bean.body.content.list!=null){
                                mDatas=bean.body.content.list;
                                setNum(bean);
                                lookstudyRecyclerView.setAdapter(new LookStudyAdapter (mDatas));
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    // Request failures are logged and reported to the user; the screen keeps its initial state.
                    @Override
                    public void call(Throwable throwable) {
                        L.e("tag","=========下发记录---》学生列表 error==="+throwable);
                        Toast.makeText(LookStudyActivity.this,"学生列表加载失败",Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Counts entries whose state equals "1" and shows the count over the list size. For example,
     * states "1", "0" and "1" give "2/3", and an empty list gives "0/0". Each entry's state must
     * be non-null, since equals is called on it.
     */
    public void setNum(SendRecordStudentBean bean) {
        int j=0;
        for (int i=0;i<bean.body.content.list.size();i++){
            if (bean.body.content.list.get(i).state.equals("1")){
                j++;
            }
        }
        lookstudyCountTextView.setText(j+"/"+bean.body.content.list.size());
    }


    /**
     * Bound by LookStudyActivity_ViewBinding to the head_Back view; closes the screen without
     * setting a result.
     */
    @OnClick(R.id.head_Back)
    public void onClick() {
        finish();
    }


}
