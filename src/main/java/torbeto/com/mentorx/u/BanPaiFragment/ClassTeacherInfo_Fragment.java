/*
 * Shows the class teacher's introduction: an avatar image and scrollable text. On each resume it
 * reads the saved "classId" and requests the teacher info; the success callback keeps the response
 * and fills in the text and image. The edit layout opens EditTeacherJieshao_Activity with ids from
 * the kept response.
 */
package torbeto.com.mentorx.u.BanPaiFragment;

import android.content.Intent;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.BaseFragment;
import torbeto.com.mentorx.p.BanPaiBean.ClassTeacherInfoBean;
import torbeto.com.mentorx.p.BanPaiPresenter.ClassTeacherInfoPresenter;
import torbeto.com.mentorx.p.constract.BanPaiConstract.ClassTeacherInfoConstract;
import torbeto.com.mentorx.u.BanPaiUI.EditTeacherJieshao_Activity;
import torbeto.com.mentorx.utils.SPUtils;

public class ClassTeacherInfo_Fragment extends BaseFragment<ClassTeacherInfoPresenter> implements ClassTeacherInfoConstract.Ui {


    @BindView(R.id.teacher_touxiang_image)
    ImageView teacher_touxiang_image;
    @BindView(R.id.teacher_jianjie_bianji)
    RelativeLayout teacher_jianjie_bianji;
    @BindView(R.id.teacher_name_text)
    TextView teacher_name_text;
    @BindView(R.id.xingbie_image)
    ImageView xingbie_image;
    @BindView(R.id.teacher_jianjie_content)
    TextView teacher_jianjie_content;
    ClassTeacherInfoBean classTeacherInfoBeans;
    String relationId;
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    public ClassTeacherInfo_Fragment() {

    }




    @Override
    protected int getLayoutId() {

        return R.layout.classteacherinfo_fragment_layout;

    }


    @Override
    protected void initEventAndData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume so the introduction text scrolls inside its TextView.
        teacher_jianjie_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        relationId= (String) SPUtils.get(mContext,"classId","");
        // The request runs on every resume, so edits saved in EditTeacherJieshao_Activity are
        // fetched again when the user returns.
        mPresenter.selectClassTeacherInfoRequest("5",relationId);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    @OnClick(R.id.teacher_jianjie_bianji)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.teacher_jianjie_bianji:
                // If the layout is tapped before any response, classTeacherInfoBeans is null. The
                // resulting exception is caught and printed, so the click simply does nothing.
                try {
                    Intent intent=new Intent(mContext,EditTeacherJieshao_Activity.class);
                    intent.putExtra("id",classTeacherInfoBeans.getData().getId());
                    intent.putExtra("createBy",classTeacherInfoBeans.getData().getCreateBy());
                    // The response's relationId travels under the key "officeId", the same key
                    // ClassJieShao_Fragment uses for its editor.
                    intent.putExtra("officeId",classTeacherInfoBeans.getData().getRelationId());
                    intent.putExtra("updateBy",classTeacherInfoBeans.getData().getUpdateBy());
                    startActivity(intent);
                }catch (Exception n){
                    n.printStackTrace();
                }

                break;
        }
    }

    @Override
    public void selectClassTeacherInfoSucess(ClassTeacherInfoBean classTeacherInfoBean) {
        // The response is kept before the 200 check, so onClick reads whatever response came last.
        classTeacherInfoBeans=classTeacherInfoBean;
        if(classTeacherInfoBean!=null&&classTeacherInfoBean.getRet()==200){
            teacher_jianjie_content.setText(classTeacherInfoBean.getData().getContent());
            // Glide.with(this) ties the load to the fragment's lifecycle, so the load stops when
            // the fragment stops.
            Glide.with(this).load(classTeacherInfoBean.getData().getImagePath()).into(teacher_touxiang_image);
        }
    }

    @Override
    public void selectClassTeacherInfoFaile() {

    }
}
