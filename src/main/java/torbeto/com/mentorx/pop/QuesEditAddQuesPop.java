/*
 * Popup form that appends one block of questions of a chosen type to a caller-supplied question
 * list and then regroups that list by type. The four type buttons write their label into mTv_name,
 * and types already present are disabled when the form is built. The plus and minus buttons edit
 * the count field, and the confirm button checks type, count, total and score before building a
 * QuestionEditBean2. On success it rewrites the shared list in place, refreshes adapter2, reports
 * the list through changeListener and dismisses. lightOff dims the host activity, and the dismiss
 * listener restores full opacity on every close.
 */
package torbeto.com.mentorx.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.QuestionEditAdapter2;
import torbeto.com.mentorx.p.renwuBean.QuestionEditBean2;

public class QuesEditAddQuesPop extends PopupWindow {
    private View conentView;
    public TextView mTv_danxuan, mTv_duoxuan, mTv_panduan, mTv_jieda, mTv_name, mTv_add, mTv_sub, mTv_cancle, mTv_sure;
    public EditText mEt_num, mEt_score;
    /**
     * Owned by the caller and edited in place on confirm: the new block is appended and the whole
     * list is reordered.
     */
    private List<QuestionEditBean2> questionEditBean2s;

    /**
     * Called without a null check on confirm, so it must be set before the user can confirm.
     */
    public ChangeListener changeListener;

    public void setChangeListener(ChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public interface ChangeListener {
        void change(List<QuestionEditBean2> questions);
    }

    /**
     * Question count already in the list, supplied by the caller. It is used only for the 150 cap
     * and is not raised after an add.
     */
    public int sum;

    private QuestionEditAdapter2 adapter2;
    private Activity mActivity;

    /**
     * Stores the shared list, the adapter and the current total, then builds and wires the whole
     * form. The list must be non-null, because initView iterates it straight away.
     */
    public QuesEditAddQuesPop(Activity context, List<QuestionEditBean2> questionEditBean2s, QuestionEditAdapter2 adapter2, int sum) {
        this.mActivity = context;
        this.questionEditBean2s = questionEditBean2s;
        this.adapter2 = adapter2;
        this.sum = sum;

        initView();

    }

    private void initView() {

        LayoutInflater inflater = (LayoutInflater) mActivity
                .getSystemService(mActivity.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.quesedit_addques_pop, null);
        this.setContentView(conentView);


        mTv_danxuan = (TextView) conentView.findViewById(R.id.quesedit_addques_pop_single);
        mTv_duoxuan = (TextView) conentView.findViewById(R.id.quesedit_addques_pop_mix);
        mTv_panduan = (TextView) conentView.findViewById(R.id.quesedit_addques_pop_judge);
        mTv_jieda = (TextView) conentView.findViewById(R.id.quesedit_addques_pop_solution);
        mTv_name = (TextView) conentView.findViewById(R.id.quesedit_addques_pop_type);

        mTv_add = (TextView) conentView.findViewById(R.id.quesedit_addques_pop_count_add);
        mTv_sub = (TextView) conentView.findViewById(R.id.quesedit_addques_pop_count_sub);

        mTv_cancle = (TextView) conentView.findViewById(R.id.quesedit_addques_pop_cancle);
        mTv_sure = (TextView) conentView.findViewById(R.id.quesedit_addques_pop_add);


        mEt_num = (EditText) conentView.findViewById(R.id.quesedit_addques_pop_count);
        mEt_score = (EditText) conentView.findViewById(R.id.quesedit_addques_pop_score);


        // Each type button only sets the label shown in mTv_name. That label becomes the stored
        // type on confirm and is the key for the switch and the regrouping below.
        mTv_danxuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTv_name.setText("单选题");
            }
        });
        mTv_duoxuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTv_name.setText("多选题");

            }
        });
        mTv_panduan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mTv_name.setText("判断题");

            }
        });
        mTv_jieda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTv_name.setText("综合题");

            }
        });

        // Runs after the type listeners are attached. For each type already in the list, its
        // button loses its listener and gets the cancel selector, leaving it unselectable; a list
        // holding only one type leaves three buttons active. Items whose type matches none of the
        // four labels change nothing.
        for (int i = 0; i < questionEditBean2s.size(); i++) {
            if (questionEditBean2s.get(i).getQuesType().equals("单选题")) {
                mTv_danxuan.setOnClickListener(null);
                mTv_danxuan.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.quesedit_addques_pop_cancel_selector));

            } else if (questionEditBean2s.get(i).getQuesType().equals("多选题")) {
                mTv_duoxuan.setOnClickListener(null);
                mTv_duoxuan.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.quesedit_addques_pop_cancel_selector));
            } else if (questionEditBean2s.get(i).getQuesType().equals("判断题")) {
                mTv_panduan.setOnClickListener(null);
                mTv_panduan.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.quesedit_addques_pop_cancel_selector));
            } else if (questionEditBean2s.get(i).getQuesType().equals("综合题")) {
                mTv_jieda.setOnClickListener(null);
                mTv_jieda.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.quesedit_addques_pop_cancel_selector));
            }

        }

        // An empty field counts as 0, so the first plus tap writes 1, and "3" becomes "4".
        mTv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = 0;
                if (!mEt_num.getText().toString().isEmpty()) {
                    num = Integer.valueOf(mEt_num.getText().toString());

                }
                num++;
                mEt_num.setText(String.valueOf("" + num));
            }
        });
        mTv_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = 0;
                if (!mEt_num.getText().toString().isEmpty()) {
                    num = Integer.valueOf(mEt_num.getText().toString());

                }
                // This button never takes the count below 1: "2" becomes "1", "1" stays, and an
                // empty field stays empty.
                if (num > 1) {
                    num--;
                    mEt_num.setText(String.valueOf("" + num));
                }
            }
        });

        mTv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mTv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure, each with its own toast: type
                // chosen, count positive, total within 150, score positive. With sum 140, a count
                // of 10 passes at exactly 150, while 11 is rejected.
                if (mTv_name.getText().toString().isEmpty()) {
                    Toast.makeText(mActivity, "请选择题目类型", Toast.LENGTH_SHORT).show();
                } else if (mEt_num.getText().toString().isEmpty() || Integer.valueOf(mEt_num.getText().toString()) <= 0) {
                    Toast.makeText(mActivity, "请填写题目数量", Toast.LENGTH_SHORT).show();
                } else if ((sum + Integer.valueOf(mEt_num.getText().toString())) > 150) {
                    Toast.makeText(mActivity, "题目数量最多150道", Toast.LENGTH_SHORT).show();
                } else if (mEt_score.getText().toString().isEmpty() || Integer.valueOf(mEt_score.getText().toString()) <= 0) {

                    Toast.makeText(mActivity, "请填写题目分值", Toast.LENGTH_SHORT).show();
                } else {
                    QuestionEditBean2 questionEditBean2 = new QuestionEditBean2();
                    questionEditBean2.setQuesScore(Integer.valueOf(mEt_score.getText().toString()));
                    questionEditBean2.setQuesType(mTv_name.getText().toString());
                    // The new bean gets one empty answer string per question. All four cases fill
                    // the list the same way, and a label outside them would leave it empty.
                    int num = Integer.valueOf(mEt_num.getText().toString());
                    List<String> list = new ArrayList<>();
                    switch (mTv_name.getText().toString()) {
                        case "单选题":
                            for (int i = 0; i < num; i++) {
                                list.add("");
                            }
                            break;
                        case "多选题":
                            for (int i = 0; i < num; i++) {
                                list.add("");
                            }
                            break;
                        case "判断题":
                            for (int i = 0; i < num; i++) {
                                list.add("");
                            }

                            break;
                        case "综合题":
                            for (int i = 0; i < num; i++) {
                                list.add("");
                            }
                            break;
                    }
                    questionEditBean2.setAnswerList(list);
                    // The new block is appended first, so the passes below move it to its type's
                    // position.
                    questionEditBean2s.add(questionEditBean2);

                    // 按题型顺序重新排列
                    List<QuestionEditBean2> questionEditBean2List = new ArrayList<>();
                    // Four passes keep the original relative order within each type. An item with
                    // any other type label is not copied and so drops out of the list. For
                    // example, blocks of the third, first and newly added second type end up
                    // ordered first, second, third.
                    for (int i = 0; i < questionEditBean2s.size(); i++) {
                        if (questionEditBean2s.get(i).getQuesType().equals("单选题")) {

                            questionEditBean2List.add(questionEditBean2s.get(i));
                        }
                    }
                    for (int i = 0; i < questionEditBean2s.size(); i++) {
                        if (questionEditBean2s.get(i).getQuesType().equals("多选题")) {

                            questionEditBean2List.add(questionEditBean2s.get(i));
                        }
                    }
                    for (int i = 0; i < questionEditBean2s.size(); i++) {
                        if (questionEditBean2s.get(i).getQuesType().equals("判断题")) {

                            questionEditBean2List.add(questionEditBean2s.get(i));
                        }
                    }
                    for (int i = 0; i < questionEditBean2s.size(); i++) {
                        if (questionEditBean2s.get(i).getQuesType().equals("综合题")) {

                            questionEditBean2List.add(questionEditBean2s.get(i));
                        }
                    }
                    // The list is cleared and refilled rather than replaced, so every holder of
                    // this same list object sees the new order.
                    questionEditBean2s.clear();
                    questionEditBean2s.addAll(questionEditBean2List);

                    // The adapter is refreshed once the list is final, then the callback receives
                    // the same list object, then the window closes and the opacity is restored.
                    adapter2.notifyDataSetChanged();
                    changeListener.change(questionEditBean2s);
                    dismiss();
                }

            }
        });

        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable();
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // Focus lets the count and score EditTexts take keyboard input inside the popup.
        this.setFocusable(true);
        // 点击外部popueWindow消失
        this.setOutsideTouchable(true);
        this.setTouchable(true);

        // 设置pop关闭监听，用于改变背景透明度
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes lightOff on every close path: cancel, confirm or outside touch.
                WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                lp.alpha = 1f;
                mActivity.getWindow().setAttributes(lp);

            }
        });
    }

    /**
     * 变暗
     */
    public void lightOff() {
        // Not called by the popup itself. It pairs with the dismiss listener, which sets alpha
        // back to 1.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        mActivity.getWindow().setAttributes(lp);
    }


}
