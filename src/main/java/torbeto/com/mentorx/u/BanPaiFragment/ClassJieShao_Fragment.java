/*
 * Shows the class introduction: an image loaded with Glide and scrollable text content. On each
 * resume it reads the saved "classId" and asks the presenter for the introduction; the success
 * callback stores the whole response and fills in the image and text. Tapping the introduction
 * layout opens EditClassJieshao_Activity with ids taken from that stored response. It also holds a
 * banner setup that feeds three local drawables to a Glide-based ImageLoader.
 */
package torbeto.com.mentorx.u.BanPaiFragment;

import android.content.Context;
import android.content.Intent;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.BaseFragment;
import torbeto.com.mentorx.p.BanPaiBean.ClassJieShaoBean;
import torbeto.com.mentorx.p.BanPaiPresenter.ClassJieShaoPresenter;
import torbeto.com.mentorx.p.constract.BanPaiConstract.ClassJieShaoConstract;
import torbeto.com.mentorx.u.BanPaiUI.EditClassJieshao_Activity;
import torbeto.com.mentorx.utils.SPUtils;

public class ClassJieShao_Fragment extends BaseFragment<ClassJieShaoPresenter> implements ClassJieShaoConstract.Ui {


    @BindView(R.id.class_name)
    TextView class_name;
    @BindView(R.id.class_jieshao_edit)
    TextView class_jieshao_edit;
    @BindView(R.id.class_jieshao_layout)
    RelativeLayout class_jieshao_layout;
    @BindView(R.id.classjieshao_image)
    ImageView classjieshao_image;
    private ArrayList<Integer> imagePath;
    private MyImageLoader mMyImageLoader;
    String relationId;
    @BindView(R.id.banner)
    Banner banner;
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    public ClassJieShao_Fragment() {

    }


    ClassJieShaoBean classJieShaoBeans;

    @Override
    protected int getLayoutId() {

        return R.layout.classjieshao_fragment_layout;
    }

    @Override
    protected void initEventAndData() {
        // Lets the TextView scroll its own text when the content is taller than the view.
        class_jieshao_edit.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Three copies of the same drawable id; these become the banner's images in initBanner.
        imagePath = new ArrayList<>();

        imagePath.add(R.drawable.banner);
        imagePath.add(R.drawable.banner);
        imagePath.add(R.drawable.banner);

    }


    @Override
    public void onResume() {
        super.onResume();

            relationId= (String) SPUtils.get(mContext,"classId","");
            mPresenter.selectClassJieShaoRequest("4",relationId);

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    @Override
    public void selectClassJieShaoSucess(ClassJieShaoBean classJieShaoBean) {
        // The response is stored before the 200 check, so onClick can see a response whose ret is
        // not 200.
        classJieShaoBeans=classJieShaoBean;
        if(classJieShaoBean!=null&&classJieShaoBean.getRet()==200){
            Glide.with(mContext).load(classJieShaoBean.getData().getImagePath()).into(classjieshao_image);
            class_jieshao_edit.setText(classJieShaoBean.getData().getContent());
        }
    }

    @Override
    public void selectClassJieShaoRequestFaile() {

    }

    private class MyImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Uses the application context, so the load is not tied to the banner's activity.
            Glide.with(context.getApplicationContext())
                    .load(path)
                    .into(imageView);
        }
    }

    private void initBanner() {

        // This must run after initEventAndData has filled imagePath, because setImages(imagePath)
        // reads that list. start() begins playback with a 3000 ms gap between slides.
        mMyImageLoader = new MyImageLoader();


        //设置轮播样式
        banner.setBannerStyle(4);

        //设置图片加载器
        banner.setImageLoader(mMyImageLoader);

        //设置轮播的动画效果
        banner.setBannerAnimation(Transformer.ZoomOutSlide);

        //设置轮播间隔时间
        banner.setDelayTime(3000);

        //设置是否为自动轮播
        banner.isAutoPlay(true);

        //设置指示器位置
        banner.setIndicatorGravity(6);

        banner.setImages(imagePath).start();

    }


    @OnClick(R.id.class_jieshao_layout)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.class_jieshao_layout:
                // Before the first response arrives there is nothing to edit, so the click is
                // ignored instead of failing on a null bean.
                if(classJieShaoBeans==null||classJieShaoBeans.getData()==null) break;
                Intent intent=new Intent(mContext,EditClassJieshao_Activity.class);
                intent.putExtra("id",classJieShaoBeans.getData().getId());
                intent.putExtra("updateBy",classJieShaoBeans.getData().getUpdateBy());
                intent.putExtra("createBy",classJieShaoBeans.getData().getCreateBy());
                // The response's relationId is sent under the key "officeId".
                intent.putExtra("officeId",classJieShaoBeans.getData().getRelationId());
                startActivity(intent);
                break;
        }
    }
}
