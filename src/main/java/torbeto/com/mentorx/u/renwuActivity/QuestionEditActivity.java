/*
 * Lets the user build a list of QuestionEditBean2 entries and shows running totals for it. Each
 * entry has a question type, a per-item score and an answer list whose length is the number of
 * sub-questions. On creation the screen reuses a list stored under "quesList" through App.get, or
 * builds one entry from the intent extras number, score and type. The adapter's delete, add and
 * change callbacks and the add popup's change callback all call changeList to refresh the summary
 * line. The right header text either leaves edit mode or submits: submitting checks answers,
 * stores the adapter's list under "quesList" and opens CreateTestSubjectActivity.
 */
package torbeto.com.mentorx.u.renwuActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.QuestionEditAdapter2;
import torbeto.com.mentorx.p.renwuBean.QuestionEditBean2;
import torbeto.com.mentorx.pop.QuesEditAddQuesPop;

public class QuestionEditActivity extends Activity {

    /**
     * 编辑
     */
    private boolean isEdit = false;
    /**
     * type, number and score are only read from the intent when no stored list exists.
     */
    private String type;
    private int number;
    private int score;
    /**
     * Replaced in initQuesListView; the adapter and the add popup receive this same list
     * reference.
     */
    private List<QuestionEditBean2> questionEditBean2s = new ArrayList<>();
    private QuestionEditAdapter2 adapter2;
    @BindView(R.id.head_Back)
    LinearLayout mLl_Back;
    @BindView(R.id.head_title_TextView)
    TextView mTv_Title;
    @BindView(R.id.head_right_ImageView)
    ImageView mImg_Right;
    @BindView(R.id.head_right_title_TextView)
    TextView mTv_Right;
    @BindView(R.id.question_edit_rv)
    RecyclerView mRv_Data;
    @BindView(R.id.question_edit_ll_edit)
    LinearLayout mLl_Edit;
    @BindView(R.id.question_edit_ll_add)
    LinearLayout mLl_Add;
    @BindView(R.id.question_edit_sum)
    TextView mTv_sum;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_edit);
        ButterKnife.bind(this);
        mTv_Right.setText("完成");
        mTv_Right.setTextSize(18);
        mTv_Title.setText("题型");
        mImg_Right.setVisibility(View.GONE);
        mTv_Right.setVisibility(View.VISIBLE);
        initQuesListView();
    }

    /**
     * 初始化适配器
     */
    private void initQuesListView() {
        // A null result means nothing is stored, so a fresh one-entry list is built from the
        // intent extras.
        questionEditBean2s = (List<QuestionEditBean2>) App.get("quesList",false);
        if (null == questionEditBean2s) {
            questionEditBean2s = new ArrayList<>();
            // getStringExtra returns null for a missing extra, and Integer.parseInt then throws
            // NumberFormatException, as it does for non-numeric text.
            number = Integer.parseInt(getIntent().getStringExtra("number"));
            score = Integer.parseInt(getIntent().getStringExtra("score"));
            type = getIntent().getStringExtra("type");
            QuestionEditBean2 bean = new QuestionEditBean2();
            bean.setQuesType(type);
            bean.setQuesScore(score);
            List<String> datas = new ArrayList<>();
            // A null type makes this string switch throw NullPointerException. All four known
            // types fill the answer list with number empty strings, for example number 5 gives
            // five "" entries. An empty string marks an unanswered sub-question.
            switch (type) {
                case "单选题":
                    for (int i = 0; i < number; i++) {
                        datas.add("");
                    }
                    bean.setAnswerList(datas);
                    break;
                case "多选题":
                    for (int i = 0; i < number; i++) {
                        datas.add("");
                    }
                    bean.setAnswerList(datas);
                    break;
                case "判断题":
                    for (int i = 0; i < number; i++) {
                        datas.add("");
                    }
                    bean.setAnswerList(datas);
                    break;
                case "综合题":
                    for (int i = 0; i < number; i++) {
                        datas.add("");
                    }
                    bean.setAnswerList(datas);
                    break;
            }
            questionEditBean2s.add(bean);
        }

        // The summary is filled before the adapter exists, from the list it will then display.
        changeList(questionEditBean2s);

        adapter2 = new QuestionEditAdapter2(questionEditBean2s, QuestionEditActivity.this);
        mRv_Data.setLayoutManager(new LinearLayoutManager(QuestionEditActivity.this));
        mRv_Data.setAdapter(adapter2);
        // The adapter passes its current list to each callback, and changeList recomputes the
        // summary from that list.
        adapter2.setDeleteListener(new QuestionEditAdapter2.DeleteListener() {
            @Override
            public void delete(List<QuestionEditBean2> mData) {
                changeList(mData);
            }
        });
        adapter2.setAddListener(new QuestionEditAdapter2.AddListener() {
            @Override
            public void add(List<QuestionEditBean2> mData) {
                changeList(mData);
            }
        });
        adapter2.setChagneListener(new QuestionEditAdapter2.ChagneListener() {
            @Override
            public void change(List<QuestionEditBean2> mData) {
                changeList(mData);
            }
        });
    }

    @OnClick({R.id.head_Back, R.id.head_right_title_TextView, R.id.question_edit_ll_edit, R.id.question_edit_ll_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_Back:
                finish();
                break;
            case R.id.question_edit_ll_edit:
                // The adapter is switched into edit mode and redrawn, and the right header text
                // becomes the save label that this activity's isEdit flag tracks.
                adapter2.isEdit = true;
                adapter2.notifyDataSetChanged();
                mTv_Right.setText("保存");
                isEdit = true;
                break;

            case R.id.question_edit_ll_add: {
                // No more than four entries are allowed, so the add popup is only offered while
                // there are fewer.
                if (questionEditBean2s.size() < 4) {
                    int sum = 0;
                    // sum counts sub-questions across all entries: entries with 3 and 2 answers
                    // give 5. The popup receives this count together with the shared list and
                    // adapter.
                    for (QuestionEditBean2 bean : questionEditBean2s) {
                        for (int i = 0; i < bean.getAnswerList().size(); i++) {
                            sum++;
                        }
                    }
                    QuesEditAddQuesPop quesEditAddQuesPop = new QuesEditAddQuesPop(QuestionEditActivity.this, questionEditBean2s, adapter2, sum);
                    // Shows the popup at the bottom of the window, then dims the background
                    // through lightOff.
                    quesEditAddQuesPop.showAtLocation(getLayoutInflater().inflate(R.layout.activity_question_edit, null), Gravity.BOTTOM, 0, 0);
                    quesEditAddQuesPop.lightOff();
                    quesEditAddQuesPop.setChangeListener(new QuesEditAddQuesPop.ChangeListener() {
                        @Override
                        public void change(List<QuestionEditBean2> questionEditBean2s) {
                            changeList(questionEditBean2s);
                        }
                    });
                }
                break;
            }
            case R.id.head_right_title_TextView: {
                // While editing, the button only leaves edit mode and restores the 完成 label;
                // submission needs a second press.
                if (isEdit) {
                    adapter2.isEdit = false;
                    adapter2.notifyDataSetChanged();
                    mTv_Right.setText("完成");
                    isEdit = false;
                } else {
                    // For single-choice, multiple-choice and true/false entries, any null or empty
                    // answer stops submission with a toast. 综合题 entries are not checked.
                    for (int i = 0; i < questionEditBean2s.size(); i++) {
                        if (questionEditBean2s.get(i).getQuesType().equals("单选题")) {
                            for (int j = 0; j < questionEditBean2s.get(i).getAnswerList().size(); j++) {
                                if (questionEditBean2s.get(i).getAnswerList().get(j) == null || questionEditBean2s.get(i).getAnswerList().get(j).equals("")) {
                                    Toast.makeText(QuestionEditActivity.this, "请设置所有小题答案", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                        }
                        if (questionEditBean2s.get(i).getQuesType().equals("多选题")) {
                            for (int j = 0; j < questionEditBean2s.get(i).getAnswerList().size(); j++) {
                                if (questionEditBean2s.get(i).getAnswerList().get(j) == null || questionEditBean2s.get(i).getAnswerList().get(j).equals("")) {
                                    Toast.makeText(QuestionEditActivity.this, "请设置所有小题答案", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                        }
                        if (questionEditBean2s.get(i).getQuesType().equals("判断题")) {
                            for (int j = 0; j < questionEditBean2s.get(i).getAnswerList().size(); j++) {
                                if (questionEditBean2s.get(i).getAnswerList().get(j) == null || questionEditBean2s.get(i).getAnswerList().get(j).equals("")) {
                                    Toast.makeText(QuestionEditActivity.this, "请设置所有小题答案", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                        }
                    }
                    // The adapter's list is what gets stored. An empty list is rejected with a
                    // toast, so the next screen always receives at least one entry.
                    if (adapter2.getQuesList().size() > 0) {
                        App.put("quesList", adapter2.getQuesList());
                        Intent intent = new Intent(QuestionEditActivity.this, CreateTestSubjectActivity.class);
                        startActivity(intent);
                        finish();
                    }else {
                        Toast.makeText(QuestionEditActivity.this, "请最少设置一道题型", Toast.LENGTH_SHORT).show();
                    }

                }
                break;
            }
        }
    }

    /**
     * 刷新已设置题型、小题数量及满分的统计显示
     *
     * @param questionEditBean2s
     */
    public void changeList(List<QuestionEditBean2> questionEditBean2s) {
        // dati_num adds up the answer-list sizes, and dati_sum adds size times score. For example,
        // entries of (3 items, 2 points) and (2 items, 5 points) give 5 items and 3*2 + 2*5 = 16
        // points.
        int dati_num = 0;
        int dati_sum = 0;
        for (int i = 0; i < questionEditBean2s.size(); i++) {
            int xiaoti_num = questionEditBean2s.get(i).getAnswerList().size();
            int xiaoti_sum = questionEditBean2s.get(i).getQuesScore();
            dati_num += xiaoti_num;
            dati_sum += xiaoti_num * xiaoti_sum;
        }
        // The first number in the label is the count of entries (question types), not of
        // sub-questions.
        mTv_sum.setText(String.valueOf("已设置" + questionEditBean2s.size() + "题型（" + dati_num + "道小题，满分" + dati_sum + "分）"));
    }
}
