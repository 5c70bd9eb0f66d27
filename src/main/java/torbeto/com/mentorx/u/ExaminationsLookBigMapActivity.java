/*
 * Shows one line chart full screen: it reads an ExaminationLineBean passed under the "data" extra
 * and hands it to the bound ExaminationLineView.
 */
package torbeto.com.mentorx.u;

import butterknife.BindView;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.SimpleActivity;
import torbeto.com.mentorx.p.bean.ExaminationLineBean;
import torbeto.com.mentorx.view.ExaminationLineView;

public class ExaminationsLookBigMapActivity extends SimpleActivity {


    @BindView(R.id.lookbig_map_examinationLineView)
    ExaminationLineView lookbigMapExaminationLineView;

    @Override
    protected int getLayout() {
        return R.layout.activity_bigmap;
    }

    @Override
    protected void initEventAndData() {
        // The cast assumes the caller stored an ExaminationLineBean under "data"; any other type
        // throws ClassCastException here.
        ExaminationLineBean mExaminationLineBean = (ExaminationLineBean) getIntent().getSerializableExtra("data");
        lookbigMapExaminationLineView.setExaminationsData(mExaminationLineBean);
    }
}
