/*
 * Shows an editable answer sheet in a sectioned RecyclerView. Each QuestionEditBean2 in mData is
 * one section: its header shows a numeral, the type and a score summary, its rows are the entries
 * of its answer list, and its footer appears only while isEdit is true and appends a blank row.
 * Each row shows one of four layouts chosen by the section's type string, and user input is
 * written straight back into the answer list at that row's position. Deleting a row, adding a row
 * and confirming a score in the bottom popup each change mData in place, refresh the whole list
 * and pass mData to the matching listener.
 */
package torbeto.com.mentorx.adpter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.renwuBean.QuestionEditBean2;
import torbeto.com.mentorx.sectioned.SectionedRecyclerViewAdapter;
import torbeto.com.mentorx.view.NestRadioGroup;

/**
 * Section count follows mData and row count per section follows each answer list, so any change to
 * those lists needs a notify before the views match it.
 */
public class QuestionEditAdapter2 extends SectionedRecyclerViewAdapter<QuestionEditAdapter2.HeaderViewHolder, QuestionEditAdapter2.ItemViewHolder, QuestionEditAdapter2.FooterViewHolder> {

    /**
     * The caller's list is kept by reference, so every edit below changes it, and all three
     * listeners receive this same instance.
     */
    private List<QuestionEditBean2> mData;
    /**
     * Used to inflate the popup and tag views and to change the window's dim level.
     */
    private Activity mActivity;

    public QuestionEditAdapter2(List<QuestionEditBean2> mData, Activity mActivity) {
        this.mData = mData;
        this.mActivity = mActivity;
    }

    @Override
    protected int getSectionCount() {
        return mData.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        return mData.get(section).getAnswerList().size();
    }

    /**
     * Edit mode: when true, every section gets a footer, headers show the set-score button and
     * rows show delete icons. It is read only at bind time, so toggling it takes effect after a
     * notifyDataSetChanged.
     */
    public boolean isEdit = false;

    @Override
    protected boolean hasFooterInSection(int section) {
        return isEdit;
    }

    @Override
    protected HeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.question_edit_item2_header, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    protected FooterViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.question_edit_item2_footer, parent, false);
        return new FooterViewHolder(view);
    }

    //HINT: this is the ItemVIewHolder
    @Override
    protected ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.question_edit_item2, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(final HeaderViewHolder holder, final int section) {
        if (isEdit) {
            holder.headerSetScoreTv.setVisibility(View.VISIBLE);
        } else {
            holder.headerSetScoreTv.setVisibility(View.GONE);
        }
        holder.headerSetScoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSetScorePopupWindow(section);
                windowToDark();
            }
        });
        // Only section indices 0 to 5 are mapped to a numeral; any other index leaves
        // headerNumTv's text as it was.
        switch (section) {
            case 0:
                holder.headerNumTv.setText("一、");
                break;
            case 1:
                holder.headerNumTv.setText("二、");
                break;
            case 2:
                holder.headerNumTv.setText("三、");
                break;
            case 3:
                holder.headerNumTv.setText("四、");
                break;
            case 4:
                holder.headerNumTv.setText("五、");
                break;
            case 5:
                holder.headerNumTv.setText("六、");
                break;
        }
        // The type string picks the title, and an unlisted type leaves the title as it was. A
        // switch on a String throws NullPointerException if getQuesType returns null.
        switch (mData.get(section).getQuesType()) {
            case "单选题":
                holder.headerTitleTv.setText("单选题");
                break;
            case "多选题":
                holder.headerTitleTv.setText("多选题");
                break;
            case "判断题":
                holder.headerTitleTv.setText("判断");
                break;
            case "综合题":
                holder.headerTitleTv.setText("综合题");
                break;
        }
        // The summary is the per-question score times the answer count. For example, 3 answers at
        // 5 points each gives "(3道小题, 共15分)".
        final int quesSize = mData.get(section).getAnswerList().size();
        final int quesScore = mData.get(section).getQuesScore();
        int quesTotalScore = quesScore * quesSize;
        String psStr = "(" + quesSize + "道小题, 共" + quesTotalScore + "分)";
        holder.headerScoreTv.setText(psStr);
    }

    @Override
    protected void onBindSectionFooterViewHolder(FooterViewHolder holder, final int section) {
        holder.footerAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mData.get(section).getAnswerList().add("");
                notifyDataSetChanged();
                addListener.add(mData);
            }
        });
    }

    /**
     * Option letters for the multiple-choice tags; a tag's index in this array is the index
     * TagFlowLayout reports in its selection set.
     */
    private String[] mVals = {"A", "B", "C", "D"};

    @Override
    protected void onBindItemViewHolder(final ItemViewHolder holder, final int section, final int position) {
        holder.setIsRecyclable(false);
        holder.quesARb.setTag(position);
        holder.quesBRb.setTag(position);
        holder.quesCRb.setTag(position);
        holder.quesDRb.setTag(position);
        // All four delete icons follow edit mode, but only the one inside the visible layout can
        // be seen.
        if (isEdit) {
            holder.delImg.setVisibility(View.VISIBLE);
            holder.mixdelImg.setVisibility(View.VISIBLE);
            holder.judgeDelImg.setVisibility(View.VISIBLE);
            holder.jiedaDelImg.setVisibility(View.VISIBLE);
        } else {
            holder.delImg.setVisibility(View.GONE);
            holder.mixdelImg.setVisibility(View.GONE);
            holder.judgeDelImg.setVisibility(View.GONE);
            holder.jiedaDelImg.setVisibility(View.GONE);
        }
        // Each delete icon runs the same steps: remove this row's answer, drop the whole section
        // once its list is empty, refresh all rows, and pass the list to deleteListener. For
        // example, deleting the only row of section 2 removes section 2, and the old section 3 is
        // rebound as section 2 with freshly captured indices.
        holder.delImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mData.get(section).getAnswerList().remove(position);
                if (mData.get(section).getAnswerList().size() <= 0) {
                    mData.remove(section);
                }
                notifyDataSetChanged();
                deleteListener.delete(mData);
            }
        });
        holder.mixdelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mData.get(section).getAnswerList().remove(position);
                if (mData.get(section).getAnswerList().size() <= 0) {
                    mData.remove(section);
                }
                notifyDataSetChanged();
                deleteListener.delete(mData);
            }
        });
        holder.judgeDelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mData.get(section).getAnswerList().remove(position);
                if (mData.get(section).getAnswerList().size() <= 0) {
                    mData.remove(section);
                }
                notifyDataSetChanged();
                deleteListener.delete(mData);
            }
        });
        holder.jiedaDelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mData.get(section).getAnswerList().remove(position);
                if (mData.get(section).getAnswerList().size() <= 0) {
                    mData.remove(section);
                }
                notifyDataSetChanged();
                deleteListener.delete(mData);
            }
        });
        // Numbers shown are 1-based, so position 0 reads "1.".
        holder.quesNumTv.setText(String.valueOf((position + 1) + "."));
        holder.mixNumTv.setText(String.valueOf((position + 1) + "."));
        holder.judgeNumTv.setText(String.valueOf((position + 1) + "."));
        holder.jiedaNumTv.setText(String.valueOf((position + 1) + "."));
        // The old listener is cleared before the type is checked, so a row that is not
        // single-choice leaves no handler on this group.
        holder.quesGroup.setOnCheckedChangeListener(null);
        if (mData.get(section).getQuesType().equals("单选题")) {
            holder.singleRl.setVisibility(View.VISIBLE);
            holder.mixRl.setVisibility(View.GONE);
            holder.judgeRl.setVisibility(View.GONE);
            holder.jiedaRl.setVisibility(View.GONE);
            // Checking an option stores its letter as this row's answer and keeps that button
            // checked.
            holder.quesGroup.setOnCheckedChangeListener(new NestRadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(NestRadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.question_edit_item_a:
                            mData.get(section).getAnswerList().set(position, "A");
                            holder.quesARb.setChecked(true);
                            break;
                        case R.id.question_edit_item_b:
                            mData.get(section).getAnswerList().set(position, "B");
                            holder.quesBRb.setChecked(true);
                            break;
                        case R.id.question_edit_item_c:
                            mData.get(section).getAnswerList().set(position, "C");
                            holder.quesCRb.setChecked(true);
                            break;
                        case R.id.question_edit_item_d:
                            mData.get(section).getAnswerList().set(position, "D");
                            holder.quesDRb.setChecked(true);
                            break;
                    }
                }
            });
            // Restores the stored letter. Any other value, such as the empty string of a new row,
            // checks nothing, and a null answer would throw in the String switch.
            switch (mData.get(section).getAnswerList().get(position)) {
                case "A":
                    holder.quesARb.setChecked(true);
                    break;
                case "B":
                    holder.quesBRb.setChecked(true);
                    break;
                case "C":
                    holder.quesCRb.setChecked(true);
                    break;
                case "D":
                    holder.quesDRb.setChecked(true);
                    break;
            }
        } else if (mData.get(section).getQuesType().equals("多选题")) {
            holder.singleRl.setVisibility(View.GONE);
            holder.mixRl.setVisibility(View.VISIBLE);
            holder.judgeRl.setVisibility(View.GONE);
            holder.jiedaRl.setVisibility(View.GONE);
            // On each selection change, joins the selected letters with commas and stores them;
            // for example, indices {0, 2} become "A,C". The letter order follows the set's
            // iteration order, and an empty selection leaves the stored answer as it was.
            holder.tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    Log.e("========3", selectPosSet.toString());
                    StringBuffer sb = new StringBuffer();
                    List<Integer> aaa = new ArrayList<>(selectPosSet);
                    for (int i = 0; i < aaa.size(); i++) {
                        sb.append(mVals[aaa.get(i)] + ",");
                        Log.e("========4", aaa.get(i).toString());
                    }
                    if (sb.length() > 0) {
                        mData.get(section).getAnswerList().set(position, sb.substring(0, sb.length() - 1).toString());
                        Log.e("========5", sb.substring(0, sb.length() - 1).toString());
                    }
                }
            });
            // Each of the four letters is shown as an inflated TextView tag inside this row's flow
            // layout.
            TagAdapter<String> adapter = new TagAdapter<String>(mVals) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.question_edit_item_mix_tv,
                            holder.tagFlowLayout, false);
                    tv.setText(s);
                    return tv;
                }
            };

            // Maps the stored answer back to tag indices by substring tests. "A,C" gives a=0,
            // b=-1, c=2, d=-1; the -1 entries are dropped, and the pre-selection becomes [0, 2].
            // Any string containing a letter counts, not only the comma-joined form.
            int a, b, c, d;
            if (mData.get(section).getAnswerList().get(position).contains("A")) {
                a = 0;
            } else {
                a = -1;
            }
            if (mData.get(section).getAnswerList().get(position).contains("B")) {
                b = 1;
            } else {
                b = -1;
            }
            if (mData.get(section).getAnswerList().get(position).contains("C")) {
                c = 2;
            } else {
                c = -1;
            }
            if (mData.get(section).getAnswerList().get(position).contains("D")) {
                d = 3;
            } else {
                d = -1;
            }
            List<Integer> integers = new ArrayList<>();
            integers.add(a);
            integers.add(b);
            integers.add(c);
            integers.add(d);
            List<Integer> integers1 = new ArrayList<>();
            for (int i = 0; i < integers.size(); i++) {
                if (integers.get(i) >= 0) {
                    integers1.add(integers.get(i));
                }
            }
            Log.e("===========1", integers1.toString());

            int[] aaaaaa = new int[integers1.size()];
            for (int i = 0; i < integers1.size(); i++) {
                if (integers1.get(i) >= 0) {
                    aaaaaa[i] = integers1.get(i);
                }
            }
            // The pre-selection is set on the adapter before setAdapter, so the tags start in the
            // stored state.
            adapter.setSelectedList(aaaaaa);
            Log.e("===========2", Arrays.toString(aaaaaa));

            holder.tagFlowLayout.setAdapter(adapter);
        } else if (mData.get(section).getQuesType().equals("判断题")) {
            holder.singleRl.setVisibility(View.GONE);
            holder.mixRl.setVisibility(View.GONE);
            holder.judgeRl.setVisibility(View.VISIBLE);
            holder.jiedaRl.setVisibility(View.GONE);
            // Checking true or false stores one of two fixed codes as this row's answer. The bind
            // step below reads the same codes back, so both places must change together.
            holder.judgeGroup.setOnCheckedChangeListener(new NestRadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(NestRadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.question_edit_item_judge_true:
                            mData.get(section).getAnswerList().set(position, "08T");
                            holder.judgeTrueRb.setChecked(true);
                            break;
                        case R.id.question_edit_item_judge_false:
                            mData.get(section).getAnswerList().set(position, "08F");
                            holder.judgeFalseRb.setChecked(true);
                            break;
                    }
                }
            });
            // Any other stored value, including a new row's empty string, leaves both buttons
            // unchecked.
            switch (mData.get(section).getAnswerList().get(position)) {
                case "08T":
                    holder.judgeTrueRb.setChecked(true);
                    break;
                case "08F":
                    holder.judgeFalseRb.setChecked(true);
                    break;
            }
        } else if (mData.get(section).getQuesType().equals("综合题")) {
            holder.singleRl.setVisibility(View.GONE);
            holder.mixRl.setVisibility(View.GONE);
            holder.judgeRl.setVisibility(View.GONE);
            holder.jiedaRl.setVisibility(View.VISIBLE);
            // The watcher of the row this holder showed before is taken off first, so the new
            // text is not written back into that row's answer.
            if (holder.jiedaEt.getTag() instanceof TextWatcher) {
                holder.jiedaEt.removeTextChangedListener((TextWatcher) holder.jiedaEt.getTag());
            }
            holder.jiedaEt.setText(mData.get(section).getAnswerList().get(position));
            // Added after the text is set, so binding writes nothing back. Typed text becomes
            // this row's answer.
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The section and position used here are the ones from the bind that created
                    // this watcher.
                    mData.get(section).getAnswerList().set(position, s.toString());
                }
            };
            holder.jiedaEt.addTextChangedListener(textWatcher);
            holder.jiedaEt.setTag(textWatcher);
        }
    }

    /**
     * Called after the footer adds a row; footers exist only in edit mode, so this must be set
     * before edit mode is turned on.
     */
    public AddListener addListener;
    public void setAddListener(AddListener addListener) {
        this.addListener = addListener;
    }
    public interface AddListener {
        void add(List<QuestionEditBean2> mList);
    }

    /**
     * Called when OK is pressed in the score popup, after the new score has been stored in the
     * bean.
     */
    public ChagneListener chagneListener;
    public void setChagneListener(ChagneListener chagneListener) {
        this.chagneListener = chagneListener;
    }
    public interface ChagneListener {
        void change(List<QuestionEditBean2> mList);
    }

    /**
     * Holds all four answer layouts at once; binding shows one and hides the other three according
     * to the section's type.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout singleRl;
        TextView quesNumTv;
        NestRadioGroup quesGroup;
        RadioButton quesARb;
        RadioButton quesBRb;
        RadioButton quesCRb;
        RadioButton quesDRb;
        ImageView delImg;

        RelativeLayout mixRl;
        TextView mixNumTv;
        TagFlowLayout tagFlowLayout;
        ImageView mixdelImg;

        RelativeLayout judgeRl;
        TextView judgeNumTv;
        NestRadioGroup judgeGroup;
        RadioButton judgeTrueRb;
        RadioButton judgeFalseRb;
        ImageView judgeDelImg;

        RelativeLayout jiedaRl;
        TextView jiedaNumTv;
        EditText jiedaEt;
        ImageView jiedaDelImg;

        public ItemViewHolder(View itemView) {
            super(itemView);
            singleRl = (RelativeLayout) itemView.findViewById(R.id.question_edit_item_single_rl);
            quesNumTv = (TextView) itemView.findViewById(R.id.question_edit_item_num);
            quesGroup = (NestRadioGroup) itemView.findViewById(R.id.question_edit_item_answer_nrg);
            quesARb = (RadioButton) itemView.findViewById(R.id.question_edit_item_a);
            quesBRb = (RadioButton) itemView.findViewById(R.id.question_edit_item_b);
            quesCRb = (RadioButton) itemView.findViewById(R.id.question_edit_item_c);
            quesDRb = (RadioButton) itemView.findViewById(R.id.question_edit_item_d);
            delImg = (ImageView) itemView.findViewById(R.id.question_edit_item_del);

            mixRl = (RelativeLayout) itemView.findViewById(R.id.question_edit_item_mix_rl);
            mixNumTv = (TextView) itemView.findViewById(R.id.question_edit_item_mix_num);
            tagFlowLayout = (TagFlowLayout) itemView.findViewById(R.id.id_flowlayout);
            mixdelImg = (ImageView) itemView.findViewById(R.id.question_edit_item_mix_del);

            judgeRl = (RelativeLayout) itemView.findViewById(R.id.question_edit_item_judge_rl);
            judgeNumTv = (TextView) itemView.findViewById(R.id.question_edit_judge_num);
            judgeGroup = (NestRadioGroup) itemView.findViewById(R.id.question_edit_item_judge_nrg);
            judgeTrueRb = (RadioButton) itemView.findViewById(R.id.question_edit_item_judge_true);
            judgeFalseRb = (RadioButton) itemView.findViewById(R.id.question_edit_item_judge_false);
            judgeDelImg = (ImageView) itemView.findViewById(R.id.question_edit_judge_del);

            jiedaRl = (RelativeLayout) itemView.findViewById(R.id.question_edit_item_jianda_rl);
            jiedaNumTv = (TextView) itemView.findViewById(R.id.question_edit_jianda_num);
            jiedaEt = (EditText) itemView.findViewById(R.id.question_edit_jianda_et);
            jiedaDelImg = (ImageView) itemView.findViewById(R.id.question_edit_jiandan_del);
        }
    }

    /**
     * The add control lives in the footer, which exists only while isEdit is true.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder {
        LinearLayout footerLl;
        TextView footerAdd;

        public FooterViewHolder(View itemView) {
            super(itemView);
            footerLl = (LinearLayout) itemView.findViewById(R.id.question_edit_item2_footer_ll);
            footerAdd = (TextView) itemView.findViewById(R.id.question_edit_item2_footer_add);
        }
    }

    /**
     * Number, title, score summary and the set-score trigger for one section.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView headerNumTv;
        TextView headerTitleTv;
        TextView headerScoreTv;
        TextView headerSetScoreTv;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            headerNumTv = (TextView) itemView.findViewById(R.id.question_edit_item2_header_num);
            headerTitleTv = (TextView) itemView.findViewById(R.id.question_edit_item2_header_title);
            headerScoreTv = (TextView) itemView.findViewById(R.id.question_edit_item2_header_score);
            headerSetScoreTv = (TextView) itemView.findViewById(R.id.question_edit_item2_header_setscore);
        }
    }

    /**
     * Called after a row, and its section if that section became empty, has been removed.
     */
    public interface DeleteListener {
        void delete(List<QuestionEditBean2> mList);
    }

    public DeleteListener deleteListener;
    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * The popup most recently shown. Cancel and OK dismiss through this field, so they act on the
     * latest popup.
     */
    private PopupWindow setScorePopWindow;

    /**
     * Builds a bottom popup that sets one score per question for a section. The field starts with
     * the current score, and the summary line updates as the user types, with each edit already
     * storing the parsed score in the bean. Dismissal by any path restores window brightness.
     */
    @SuppressLint("WrongConstant") private void showSetScorePopupWindow(final int section) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.question_edit_item2_setscore, null);
        setScorePopWindow = new PopupWindow(view);
        setScorePopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setScorePopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setScorePopWindow.setOutsideTouchable(true);

        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        setScorePopWindow.setBackgroundDrawable(dw);
        // 设置弹出窗体可点击

        setScorePopWindow.setFocusable(true);
        setScorePopWindow.setTouchable(true);
        setScorePopWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);

        // This second call replaces the soft input mode set just above.
        setScorePopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);


        setScorePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                windowToBright();
            }
        });

        final TextView cancelTv = (TextView) view.findViewById(R.id.question_edit_item2_setscore_cancel);
        final TextView questionType = (TextView) view.findViewById(R.id.question_edit_item2_setscore_type);
        final TextView okTv = (TextView) view.findViewById(R.id.question_edit_item2_setscore_ok);
        final EditText scoreEt = (EditText) view.findViewById(R.id.question_edit_item2_setscore_score);
        final TextView psTv = (TextView) view.findViewById(R.id.question_edit_item2_setscore_ps);

        // Same summary as the header: answer count times per-question score.
        final int quesSize = mData.get(section).getAnswerList().size();
        final int quesScore = mData.get(section).getQuesScore();
        int quesTotalScore = quesScore * mData.get(section).getAnswerList().size();
        String psStr = "(" + quesSize + "道小题, 共" + quesTotalScore + "分)";
        questionType.setText(mData.get(section).getQuesType());
        scoreEt.setText(quesScore + "");
        psTv.setText(psStr);
        scoreEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty or blank text counts as 0; anything else goes through Integer.parseInt,
                // which throws NumberFormatException for text that is not a whole number in int
                // range. For example, typing "4" with 5 answers stores 4 and shows a total of 20.
                String scoreStr = scoreEt.getText().toString().trim();
                int quesSize = mData.get(section).getAnswerList().size();
                int quesScore;
                if (TextUtils.isEmpty(scoreStr)) {
                    quesScore = 0;
                } else {
                    quesScore = Integer.parseInt(scoreStr);
                }
                mData.get(section).setQuesScore(quesScore);
                int quesTotalScore = quesScore * quesSize;
                String psStr = "(" + quesSize + "道小题, 共" + quesTotalScore + "分)";
                psTv.setText(psStr);
            }
        });
        // Cancel only closes the popup. Scores typed in the meantime are already in the bean, but
        // no listener is called and the list is not refreshed.
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setScorePopWindow.dismiss();
            }
        });
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int quesSize = mData.get(section).getAnswerList().size();
                String scoreStr = scoreEt.getText().toString().trim();
                int quesScore;
                if (TextUtils.isEmpty(scoreStr)) {
                    quesScore = 0;
                } else {
                    quesScore = Integer.parseInt(scoreStr);
                }
                mData.get(section).setQuesScore(quesScore);
                // chagneListener must be set before OK is pressed.
                chagneListener.change(mData);
                int quesTotalScore = quesScore * quesSize;
                String psStr = "(" + quesSize + "道小题, 共" + quesTotalScore + "分)";
                psTv.setText(psStr);
                // The refresh makes the section header show the new total.
                notifyDataSetChanged();
                setScorePopWindow.dismiss();
            }
        });
        // The popup is shown at the bottom with zero offsets; the parent argument is a freshly
        // inflated copy of the activity layout.
        View rootView = LayoutInflater.from(mActivity).inflate(R.layout.activity_question_edit, null);

        setScorePopWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Dims the whole activity window to 70% opacity while the popup is open; windowToBright
     * restores full opacity on dismiss.
     */
    private void windowToDark() {
        WindowManager.LayoutParams layoutParams = mActivity.getWindow().getAttributes();
        layoutParams.alpha = 0.7f;
        mActivity.getWindow().setAttributes(layoutParams);
    }

    private void windowToBright() {
        WindowManager.LayoutParams layoutParams = mActivity.getWindow().getAttributes();
        layoutParams.alpha = 1.0f;
        mActivity.getWindow().setAttributes(layoutParams);
    }

    /**
     * Returns the live list with all edits applied, not a copy.
     */
    public List<QuestionEditBean2> getQuesList() {
        return mData;
    }
}
