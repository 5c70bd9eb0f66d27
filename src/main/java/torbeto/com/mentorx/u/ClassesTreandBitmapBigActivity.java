/*
 * Shows a full-screen line chart from an ExaminayionLookclassBean passed as a Serializable extra.
 * It labels up to three text views with the exam titles of the bean's first three compared
 * entries. Without the extra, the layout appears with no chart data or labels.
 */
package torbeto.com.mentorx.u;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.ExaminayionLookclassBean;
import torbeto.com.mentorx.view.ExaminationLineView_class;

public class ClassesTreandBitmapBigActivity extends Activity {

    ExaminayionLookclassBean lineBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_classestreanbitmapbig);
        TextView bigtend_passkaoshiyi=(TextView)findViewById(R.id.bigtend_passkaoshiyi);
        TextView bigtend_passkaoshier=(TextView)findViewById(R.id.bigtend_passkaoshier);
        TextView bigtend_passkaoshisan=(TextView)findViewById(R.id.bigtend_passkaoshisan);

        // getSerializableExtra returns null when the intent lacks this extra, and that skips all
        // the drawing and labelling below.
        lineBean=(ExaminayionLookclassBean)getIntent().getSerializableExtra("examinayionLookBean");
        if(lineBean!=null){
            ExaminationLineView_class biglineview=(ExaminationLineView_class) findViewById(R.id.biglineview);
            biglineview.setExaminationsData(lineBean);
            // invalidate requests a redraw so the newly set data gets painted.
            biglineview.invalidate();

            if(lineBean!=null){
                // Each label is set only if the compared list has that index, so one or two
                // entries leave the remaining labels untouched.
                if(lineBean.getCompared().size()>0){
                    bigtend_passkaoshiyi.setText(lineBean.getCompared().get(0).getExamInfoTitle());
                }
                if(lineBean.getCompared().size()>1){
                    bigtend_passkaoshier.setText(lineBean.getCompared().get(1).getExamInfoTitle()+"");
                }
                if(lineBean.getCompared().size()>2){
                    bigtend_passkaoshisan.setText(lineBean.getCompared().get(2).getExamInfoTitle()+"");
                }

            }

        }


    }



}
