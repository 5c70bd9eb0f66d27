/*
 * Lets a grader set a score for each question. Each row shows its number, an editable score, minus
 * and plus buttons, and the question's total. The buttons and typed text all write the parsed
 * value back into the row's bean, so getSetScoreBeanList returns the edited scores. The minus
 * button stops at 0 and the plus button stops at getTotalScore; typed values are stored as
 * entered.
 */
package torbeto.com.mentorx.adpter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.renwuBean.StuTaskSolutionSetScoreBean;
import torbeto.com.mentorx.utils.RegionNumberEditText;

public class StuTaskSolutionScoreAdapter extends RecyclerView.Adapter<StuTaskSolutionScoreAdapter.SetScoreViewHolder> {

    private List<StuTaskSolutionSetScoreBean> mData;
    private Context context;
    public StuTaskSolutionScoreAdapter(List<StuTaskSolutionSetScoreBean> mData, Context context){
        this.mData = mData;
        this.context = context;
    }


    @NonNull
    @Override
    public SetScoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.stutasksolution_setscore_rv_item, parent, false);
        SetScoreViewHolder viewHolder = new SetScoreViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final SetScoreViewHolder holder, final int position) {
        RegionNumberEditText editText = new RegionNumberEditText(context);
        editText.setRegion(10, 0);
        holder.numTv.setText(position + 1 + ".");
        // The watcher added by an earlier bind still points at its old position, so it is detached
        // first. Otherwise the setText below would write this row's score into another row's bean.
        if (holder.watcher != null) holder.scoreEv.removeTextChangedListener(holder.watcher);
        // No watcher is attached at this point, so showing the stored score does not save it
        // again.
        holder.scoreEv.setText(String.valueOf(mData.get(position).getScore()));
        holder.redTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text counts as 0; any other text must parse as an int.
                String check = holder.scoreEv.getText().toString().trim().equals("") ? "0" : holder.scoreEv.getText().toString().trim();
                int score = Integer.parseInt(check);
                // Decrements only from 1 upward, so the score never goes below 0: 1 becomes 0, and
                // 0 stays 0.
                if (score >= 1) {
                    score--;
                    holder.scoreEv.setText(String.valueOf(score));
                    mData.get(position).setScore(score);
                }
            }
        });

        holder.addTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String check = holder.scoreEv.getText().toString().trim().equals("") ? "0" : holder.scoreEv.getText().toString().trim();
                int score = Integer.parseInt(check);
                // At or above the total, the same value is written back. For example, with a total
                // of 5, a score of 5 stays 5 and a score of 4 becomes 5.
                if (score >= mData.get(position).getTotalScore()) {
                    holder.scoreEv.setText(String.valueOf(score));
                    mData.get(position).setScore(score);
                } else {
                    score++;
                    holder.scoreEv.setText(String.valueOf(score));
                    mData.get(position).setScore(score);
                }

            }
        });

        // The watcher is kept in the holder so the next bind of this holder can detach it.
        holder.scoreEv.addTextChangedListener(holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Every edit is saved to the bean as it is typed; clearing the field stores 0.
                String check = holder.scoreEv.getText().toString().trim().equals("") ? "0" : holder.scoreEv.getText().toString().trim();
                int score = Integer.parseInt(check);
                mData.get(position).setScore(score);

            }
        });


        // The total is followed by a suffix; for example, 10 shows "10分)".
        holder.totalScoreTv.setText(String.valueOf(mData.get(position).getTotalScore()) + "分)");
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<StuTaskSolutionSetScoreBean> getSetScoreBeanList() {
        return mData;
    }

    class SetScoreViewHolder extends RecyclerView.ViewHolder {
        TextView numTv, redTv, addTv, totalScoreTv;
        EditText scoreEv;
        /**
         * The watcher attached by the latest bind; it is null until the first bind.
         */
        TextWatcher watcher;

        public SetScoreViewHolder(View itemView) {
            super(itemView);
            numTv = itemView.findViewById(R.id.stutasksolution_setscore_rv_itme_num);
            redTv = itemView.findViewById(R.id.stutasksolution_setscore_rv_itme_red);
            scoreEv = itemView.findViewById(R.id.stutasksolution_setscore_rv_itme_score);
            addTv = itemView.findViewById(R.id.stutasksolution_setscore_rv_itme_add);
            totalScoreTv = itemView.findViewById(R.id.stutasksolution_setscore_rv_itme_totalscore);
        }
    }
}
