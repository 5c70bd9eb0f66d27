/*
 * Shows one lesson plan's HTML content. initEventAndData reads the plan id, a display name and a
 * type flag from the launching Intent and picks a service id from the flag. initData wraps the id
 * in a JSON body and hands it to the presenter's requestNet. The presenter answers through one of
 * two Ui callbacks: updateUi for the plain lookup and updateClickNum for the click-count response.
 * Each reads contentHtml from its own nesting of its bean and renders it, with remote images, into
 * the same HtmlTextView.
 */
package torbeto.com.mentorx.u;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.p.TeachPlanCheckPresenter;
import torbeto.com.mentorx.p.bean.TeachPlanCheckBean;
import torbeto.com.mentorx.p.bean.TeachPlanCheckLickNumBean;
import torbeto.com.mentorx.p.constract.TeachPlanCheckConstract;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class TeachPlanCheckActivity extends BaseActivity<TeachPlanCheckPresenter> implements TeachPlanCheckConstract.Ui {

    @BindView(R.id.tv_teachplancheck_return)
    TextView tvTeachplancheckReturn;
    @BindView(R.id.html_text)
    HtmlTextView html_text;
    @BindView(R.id.tv_teachplan_name)
    TextView tv_teachplan_name;
    /**
     * Holds the HTML from whichever callback answered last; each response overwrites it.
     */
    private String html;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_teachplancheck;
    }

    @Override
    protected void initEventAndData() {
        String planId = getIntent().getStringExtra("planId");
        // Default service for a plain lookup. Type 0, or no type extra at all, keeps this id,
        // while type 1 sends "pl_clickNum" with the same planId body.
        String serviceId = "pl_findPlessonById";
        String name = getIntent().getStringExtra("name");
        tv_teachplan_name.setText(" 教案名称："+name);
        int type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            serviceId = "pl_clickNum";
        }
        initData(serviceId, planId);
    }

    private void initData(String serviceId, String planId) {
        // Builds a one-key body such as {"planId":"42"}. A JSONException from put is only printed,
        // so the request is still sent with whatever the object holds.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("planId", planId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String params = jsonObject.toString();
        mPresenter.requestNet(serviceId, params);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    @Override
    public void updateUi(TeachPlanCheckBean teachPlanCheckBean) {
        // The bean must have body and content filled in, since they are dereferenced unchecked. A
        // null or empty contentHtml shows a toast instead of rendering.
        html = teachPlanCheckBean.body.content.contentHtml;
        if (!TextUtils.isEmpty(html)) {
            L.e(html);
            html_text.setHtml(html,
                    new HtmlHttpImageGetter(html_text));
        } else {
            ToastUtil.show("教案详情为空");
        }
    }

    @Override
    public void updateClickNum(TeachPlanCheckLickNumBean teachPlanCheckLickNumBean) {
        // Same rendering as updateUi, but this response nests the HTML one level deeper, under
        // child.
        html = teachPlanCheckLickNumBean.body.content.child.contentHtml;
        if (!TextUtils.isEmpty(html)) {
            L.e(html);
            html_text.setHtml(html,
                    new HtmlHttpImageGetter(html_text));
        } else {
            ToastUtil.show("教案详情为空");
        }
    }

    /**
     * The return label just closes the activity.
     */
    @OnClick(R.id.tv_teachplancheck_return)
    public void onClick() {
        finish();
    }
}
