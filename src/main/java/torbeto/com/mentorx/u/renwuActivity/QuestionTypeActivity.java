/*
 * Screen for choosing a question kind, a question count and a per-question score, showing the
 * running total and, on confirm, opening QuestionEditActivity with those values. The public num
 * field is shared by the count field's text watcher and the minus/plus buttons. Typing in the
 * count field overwrites num through the watcher, while the buttons change num and write it back
 * into the field, which fires the watcher again. The total label is recomputed from both fields
 * whenever either field changes. ButterKnife.bind must run before any bound view is touched,
 * because the fields stay null until then.
 */
package torbeto.com.mentorx.u.renwuActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import torbeto.com.mentorx.R;

public class QuestionTypeActivity extends Activity {


    @BindView(R.id.head_Back)
    LinearLayout mLl_Back;
    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout mRl_Right;
    @BindView(R.id.head_title_TextView)
    TextView mTv_Title;
    @BindView(R.id.question_type_danxuan)
    TextView mTv_Danxuan;
    @BindView(R.id.question_type_duoxuan)
    TextView mTv_Duoxuan;
    @BindView(R.id.question_type_panduan)
    TextView mTv_Panduan;
    @BindView(R.id.question_type_jianda)
    TextView mTv_Jianda;
    @BindView(R.id.question_type_name)
    TextView mTv_Name;
    @BindView(R.id.question_type_red)
    TextView mTv_Red;
    @BindView(R.id.question_type_add)
    TextView mTv_Add;
    @BindView(R.id.question_type_sum)
    TextView mTv_Sum;
    @BindView(R.id.question_type_sure)
    Button mBtn_sure;
    @BindView(R.id.question_type_num)
    EditText mEt_Num;
    @BindView(R.id.question_type_value)
    EditText mEt_Value;

    /**
     * Mirrors the integer in the count field; the minus/plus buttons step from this value rather
     * than re-reading the field.
     */
    public int num;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_type);
        ButterKnife.bind(this);

        // Seeds num from whatever text the layout puts in the count field, so an empty field
        // starts the counter at 0.
        if (mEt_Num.getText().toString().isEmpty()){
            num=0;
        }else {
            num=Integer.parseInt(mEt_Num.getText().toString());
        }
        mTv_Title.setText("题型");
        mRl_Right.setVisibility(View.GONE);
        // Watchers are attached after the first read, so this initial value does not update the
        // total label.
        initScore();
    }

    private void initScore() {
        mEt_Num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The watcher re-reads both fields, so the total is correct regardless of which
                // field was edited last.
                String numStr = mEt_Num.getText().toString().trim();

                //分数
                int quesScore = mEt_Value.getText().toString().trim().isEmpty() ? 0 : Integer.parseInt(mEt_Value.getText().toString().trim());

                //题目数量
                int quesSize = TextUtils.isEmpty(numStr) ? 0 : Integer.parseInt(numStr);
                // Keeps num in step with typed input, so a following plus click continues from the
                // typed number.
                num = quesSize;
                //总分
                int quesTotalScore = quesScore * quesSize;

                String psStr = "(" + quesSize + "道小题, 共" + quesTotalScore + "分)";
                mTv_Sum.setText(psStr);
            }
        });



        // Same computation triggered by the score field; it leaves num alone because num tracks
        // only the count.
        mEt_Value.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                String valueStr = mEt_Value.getText().toString().trim();
                //分数
                int quesScore = valueStr.isEmpty() ? 0 : Integer.parseInt(valueStr);
                //题目数量
                int quesSize = mEt_Num.getText().toString().trim().isEmpty() ? 0 : Integer.parseInt(mEt_Num.getText().toString().trim());
                //总分
                int quesTotalScore = quesScore * quesSize;

                String psStr = "(" + quesSize + "道小题, 共" + quesTotalScore + "分)";
                mTv_Sum.setText(psStr);
            }
        });
    }

    @OnClick({R.id.head_Back, R.id.question_type_danxuan, R.id.question_type_duoxuan
            , R.id.question_type_panduan, R.id.question_type_jianda, R.id.question_type_red
            , R.id.question_type_add, R.id.question_type_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_Back:
                finish();
                break;
            case R.id.question_type_danxuan:
                mTv_Name.setText("单选题");
                break;
            case R.id.question_type_duoxuan:
                mTv_Name.setText("多选题");
                break;
            case R.id.question_type_panduan:
                mTv_Name.setText("判断题");
                break;
            case R.id.question_type_jianda:
                mTv_Name.setText("综合题");
                break;
            case R.id.question_type_red:
                // Stops num from going below zero; at zero the minus click does nothing.
                if (num>=1){
                    num--;
                    // setText fires the count watcher, which refreshes the total label and
                    // reassigns num from the new text.
                    mEt_Num.setText(String.valueOf(num));
                }
                break;
            case R.id.question_type_add:
                // Nothing caps num here; the 150 limit is enforced only when the confirm button is
                // pressed.
                num++;
                mEt_Num.setText(String.valueOf(num));
                break;
            case R.id.question_type_sure:
                // The checks run in order (kind chosen, count at least 1, count at most 150, score
                // at least 1), and only the first failing check shows its toast.
                if (mTv_Name.getText().toString().trim().length()<=0){
                    Toast.makeText(this, "请选择题目类型", Toast.LENGTH_SHORT).show();
                }else if (mEt_Num.getText().toString().trim().isEmpty()||Integer.valueOf(mEt_Num.getText().toString().trim())<=0){
                    Toast.makeText(this, "题目数量最少一道", Toast.LENGTH_SHORT).show();
                }else if(Integer.valueOf(mEt_Num.getText().toString().trim())>150){
                    Toast.makeText(this, "题目数量最多150道", Toast.LENGTH_SHORT).show();
                }else if (mEt_Value.getText().toString().trim().isEmpty()||Integer.valueOf(mEt_Value.getText().toString().trim())<=0){
                    Toast.makeText(this, "题目分数最少1分", Toast.LENGTH_SHORT).show();
                }else {
                    // Reached only when every check passes; the values go out as trimmed strings,
                    // not integers.
                    Intent intent=new Intent(QuestionTypeActivity.this, QuestionEditActivity.class);
                    intent.putExtra("number",mEt_Num.getText().toString().trim());
                    intent.putExtra("score",mEt_Value.getText().toString().trim());
                    intent.putExtra("type",mTv_Name.getText().toString().trim());
                    startActivity(intent);
                }

                break;
        }
    }
}
