/*
 * Shows one resource's details and its comment list, and lets the user collect the resource, post
 * a comment or reply to an existing comment. initEventAndData reads the resource id from the
 * launching intent and asks the presenter for both the details and the comments. set_ui and
 * set_list_pl fill the screen, and set_ui stores the details bean that collect needs. Each request
 * is a JSON string built with org.json, paired with an action name and passed to a presenter
 * method. The reply action swaps the bottom bar for an edit row, and the confirm button sends the
 * typed text as a new comment and swaps them back.
 */
package torbeto.com.mentorx.u;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.Resource_detail_pl_Adapter;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.p.bean.Resouce_detail_pl_bean;
import torbeto.com.mentorx.p.bean.ResourceDetail_bean;
import torbeto.com.mentorx.p.constract.ResourcesDetailConstract;
import torbeto.com.mentorx.p.fragmentp.ResourcesDetailPresenter;
import torbeto.com.mentorx.utils.SPUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ResourcesDetailActivity extends BaseActivity<ResourcesDetailPresenter> implements ResourcesDetailConstract.Ui{
    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.t2)
    TextView t2;
    @BindView(R.id.create_time)
    TextView createTime;
    @BindView(R.id.school)
    TextView school;
    @BindView(R.id.collect)
    LinearLayout collect;
    @BindView(R.id.huifu)
    LinearLayout huifu;
    @BindView(R.id.share)
    LinearLayout share;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.edit_pl)
    EditText editPl;
    @BindView(R.id.l_edit)
    LinearLayout lEdit;
    @BindView(R.id.l_bottom)
    LinearLayout lBottom;
    @BindView(R.id.button_qd)
    Button buttonQd;
    /**
     * Null until set_ui runs, and collect does nothing while it is null.
     */
    private ResourceDetail_bean resourceDetail_bean;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_resoucesdetail;
    }

    @Override
    protected void initEventAndData() {
        // Both bodies carry the intent's id. The details request also carries the stored uid,
        // while the comment request sends only the id. A JSONException is printed and the partly
        // filled object is sent anyway.
        JSONObject js=new JSONObject();
        JSONObject js_pl=new JSONObject();
        String id = getIntent().getStringExtra("id");
        try {
            js_pl.put("id",id);
            js.put("id",id);
            js.put("userId", SPUtils.get(this,"uid",""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = js.toString();
        String json_pl = js_pl.toString();
        mPresenter.get_message("res_FindByResId",json);
        mPresenter.get_mes_pl("res_findUserComments",json_pl);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    @Override
    public void set_ui(ResourceDetail_bean resourceDetail_bean) {
        // Every label below is read through the same body, content, resourceInfo, result chain of
        // the bean.
        String message_title = resourceDetail_bean.getBody().getContent().getResourceInfo().getResult().getTitle();
        t1.setText(message_title);
        String author = resourceDetail_bean.getBody().getContent().getResourceInfo().getResult().getCreateUser();
        t2.setText("作者："+author);
        String createtime = resourceDetail_bean.getBody().getContent().getResourceInfo().getResult().getCreateDate();
        // Keeps only the text before the first space, so a create date that includes a time of day
        // is shown without it.
        String time = createtime.split(" ")[0];
        createTime.setText("上传时间："+time);
        String suSchool = resourceDetail_bean.getBody().getContent().getResourceInfo().getResult().getAreaNames();
        // Takes the fourth segment after splitting on "//". For example, "a//b//c//d" gives "d",
        // and only that segment is shown as the school.
        String school_=suSchool.split("//")[3];
        school.setText("所属学校："+school_);
        // Stored after the labels are set, so that collect can later send this resource's own id.
        this.resourceDetail_bean=resourceDetail_bean;
    }

    @Override
    public void set_list_pl(final Resouce_detail_pl_bean resouce_detail_pl_bean) {
        // A new adapter and a new item click listener are installed each time a comment list is
        // delivered, replacing the previous ones.
        Resource_detail_pl_Adapter resource_detail_pl_adapter=new Resource_detail_pl_Adapter(this,resouce_detail_pl_bean);
        listview.setAdapter(resource_detail_pl_adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a comment sends a reply to it as res_replyComments. The body holds the
                // tapped comment's user_name and id, taken from the bean at the same position, the
                // current user's realName and uid from SPUtils, and whatever text editPl holds at
                // tap time.
                JSONObject js_2=new JSONObject();
                try {
                    js_2.put("resourceId",getIntent().getStringExtra("id"));
                    js_2.put("username",resouce_detail_pl_bean.getBody().getContent().getComments().get(position).getUser_name());
                    js_2.put("userId",resouce_detail_pl_bean.getBody().getContent().getComments().get(position).getId());
                    js_2.put("reply_user_name",SPUtils.get(ResourcesDetailActivity.this,"realName",""));
                    js_2.put("reply_user_id",SPUtils.get(ResourcesDetailActivity.this,"uid",""));
                    js_2.put("content",editPl.getText().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String json2 = js_2.toString();
                mPresenter.huifu("res_replyComments",json2);
            }
        });
    }
    @OnClick({R.id.collect, R.id.huifu, R.id.share})
    public void onClick(View view) {
        // The three header actions share this handler and are told apart by view id. Any other id
        // matches no case and does nothing.
        switch (view.getId()) {
            case R.id.collect:
                //收藏
                collect();
                break;
            case R.id.huifu:
                //回复
                lBottom.setVisibility(View.GONE);
                lEdit.setVisibility(View.VISIBLE);
                editPl.requestFocus();
                InputMethodManager  imm = (InputMethodManager) editPl.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

                break;
            case R.id.share:
                //分享
                JSONObject js_3 =new JSONObject();
                try {
                    js_3.put("","");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String json3 = js_3.toString();
                mPresenter.share("res_replyComments","");

                break;
        }
    }

    public void collect(){
        // Returns without a request when the details have not arrived yet.
        if (resourceDetail_bean == null) {
            return;
        }
        // Sends the stored uid as teacherId together with the id read from the details result, as
        // res_saveCollect.
        JSONObject js_1 =new JSONObject();
        try {
            js_1.put("teacherId",SPUtils.get(this,"uid",""));
            js_1.put("resourceId",resourceDetail_bean.getBody().getContent().getResourceInfo().getResult().getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json1 = js_1.toString();
        mPresenter.collect("res_saveCollect",json1);
    }

    public void huifu(){
        // Posts editPl's current text as a new comment on the intent's resource, tagged with the
        // stored realName and uid, via res_saveComments. No empty-text check is made here.
        JSONObject js_2 =new JSONObject();
        try {
            js_2.put("resourceId",getIntent().getStringExtra("id"));
            js_2.put("username",SPUtils.get(this,"realName",""));
            js_2.put("userId",SPUtils.get(this,"uid",""));
            js_2.put("content",editPl.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json2 = js_2.toString();
        mPresenter.comment("res_saveComments",json2);
    }

    @OnClick(R.id.button_qd)
    public void onClick() {
        huifu();
        lBottom.setVisibility(View.VISIBLE);
        lEdit.setVisibility(View.GONE);
        ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
