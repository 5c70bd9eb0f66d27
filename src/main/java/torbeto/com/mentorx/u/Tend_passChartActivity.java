/*
 * Shows an exam trend line chart at full size. It reads the serialized ExaminationLineBean passed
 * under the extra key "linebean", hands it to the ExaminationLineView, and writes the names of up
 * to the first three exams into three labels. Without a bean, the chart and labels keep their
 * layout defaults.
 */
package torbeto.com.mentorx.u;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.ExaminationLineBean;
import torbeto.com.mentorx.view.ExaminationLineView;

public class Tend_passChartActivity extends Activity {
    ExaminationLineBean lineBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tend_passchart);
        TextView bigtend_passkaoshiyi = (TextView) findViewById(R.id.bigtend_passkaoshiyi);
        TextView bigtend_passkaoshier = (TextView) findViewById(R.id.bigtend_passkaoshier);
        TextView bigtend_passkaoshisan = (TextView) findViewById(R.id.bigtend_passkaoshisan);
        lineBean = (ExaminationLineBean) getIntent().getSerializableExtra("linebean");
        if (lineBean != null) {
            ExaminationLineView biglineview = (ExaminationLineView) findViewById(R.id.biglineview);
            biglineview.setExaminationsData(lineBean);
            biglineview.invalidate();
            // Each label is set only when that index exists, so a two-item list fills the first
            // two labels and leaves the third untouched; getData() must not be null here.
            if (lineBean.getData().size() > 0) {
                bigtend_passkaoshiyi.setText(lineBean.getData().get(0).getExamName() + "");
            }
            if (lineBean.getData().size() > 1) {
                bigtend_passkaoshiyi.setText(lineBean.getData().get(0).getExamName() + "");
                bigtend_passkaoshier.setText(lineBean.getData().get(1).getExamName() + "");
            }
            if (lineBean.getData().size() > 2) {
                bigtend_passkaoshisan.setText(lineBean.getData().get(2).getExamName() + "");
            }
        }
    }
}
