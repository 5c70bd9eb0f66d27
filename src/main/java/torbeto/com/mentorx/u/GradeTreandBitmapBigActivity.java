/*
 * Shows an enlarged grade-trend chart built from an ExaminayionLookgradeBean passed in the intent,
 * and labels up to three compared exams beneath it. Without that extra, the chart and labels stay
 * as the layout defines them.
 */
package torbeto.com.mentorx.u;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.ExaminayionLookgradeBean;
import torbeto.com.mentorx.view.ExaminationLineView_grade;

public class GradeTreandBitmapBigActivity extends Activity {
    /**
     * Bean read from the intent extra in onCreate; null when the extra is absent.
     */
    ExaminayionLookgradeBean lineBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gradetreanbitmapbig);
        final TextView bigtend_passkaoshiyi = (TextView) findViewById(R.id.bigtend_passkaoshiyi);
        final TextView bigtend_passkaoshier = (TextView) findViewById(R.id.bigtend_passkaoshier);
        final TextView bigtend_passkaoshisan = (TextView) findViewById(R.id.bigtend_passkaoshisan);
        lineBean = (ExaminayionLookgradeBean) getIntent().getSerializableExtra("examinayionLookBean_grade");
        if (lineBean != null) {
            ExaminationLineView_grade biglineview = (ExaminationLineView_grade) findViewById(R.id.biglineview);
            biglineview.setExaminationsData(lineBean);
            // invalidate asks for a redraw, so the view is drawn again with the data just set.
            biglineview.invalidate();
            if (lineBean != null) {
                // Each label is filled only if its index exists: with two compared entries, the
                // first two labels get titles and the third keeps its layout text.
                if (lineBean.getCompared().size() > 0) {
                    bigtend_passkaoshiyi.setText(lineBean.getCompared().get(0).getExamInfoTitle());
                }
                if (lineBean.getCompared().size() > 1) {
                    bigtend_passkaoshier.setText(lineBean.getCompared().get(1).getExamInfoTitle() + "");
                }
                if (lineBean.getCompared().size() > 2) {
                    bigtend_passkaoshisan.setText(lineBean.getCompared().get(2).getExamInfoTitle() + "");
                }
            }
        }

    }
}
