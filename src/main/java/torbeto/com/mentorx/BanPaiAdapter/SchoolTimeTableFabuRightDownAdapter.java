/*
 * Binds the lower-right grid of the timetable publishing screen. Each row is one inner list of
 * SchoolTimeTableFabuRightUpBean, shown as a column of EditText cells. The owner hands over the
 * nested list with setRightDownData, and each bind rebuilds that row's cells. Each cell's
 * TextWatcher writes typed text back into the same shared list and passes it to
 * SchoolTimeTableFabu_Activity2.saveEditData2 with the row and cell indices.
 */
package torbeto.com.mentorx.BanPaiAdapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.BanPaiBean.SchoolTimeTableFabuRightUpBean;
import torbeto.com.mentorx.u.BanPaiUI.SchoolTimeTableFabu_Activity2;
import torbeto.com.mentorx.utils.L;

//排课发布 右下部分数据 文本框
public class SchoolTimeTableFabuRightDownAdapter extends RecyclerView.Adapter<SchoolTimeTableFabuRightDownAdapter.MyViewHolder> {

    private Context context;
    private List<List<SchoolTimeTableFabuRightUpBean>> dataBeanLists;

    public SchoolTimeTableFabuRightDownAdapter(Context context) {
        this.context = context;
    }

    //右边
    public void setRightDownData(List<List<SchoolTimeTableFabuRightUpBean>> dataBeanLists) {
        // Only stores the reference and does not notify. It must run before the first layout,
        // because getItemCount reads the list.
        this.dataBeanLists = dataBeanLists;
    }

    @Override
    public int getItemCount() {
        return dataBeanLists.size();
    }

    /**
     * Reassigned for every cell, so it only points at the last cell built; the watchers use the
     * captured bean and finalI instead.
     */
    EditText downname;

    @NonNull
    @Override
    public SchoolTimeTableFabuRightDownAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.table_right_item, parent, false));
        return holder;
    }


    //右下
    @Override
    public void onBindViewHolder(@NonNull SchoolTimeTableFabuRightDownAdapter.MyViewHolder holder, int position) {

        // Cells are rebuilt on every bind, so a recycled holder never keeps another row's
        // EditTexts, and an empty inner list leaves the row blank.
        holder.ll_child_root.removeAllViews();
        for (int i = 0; i < dataBeanLists.get(position).size(); i++) {
            View inflate = View.inflate(context, R.layout.item_child_layout2, null);
            downname = (EditText) inflate.findViewById(R.id.tv);
            downname.setText(dataBeanLists.get(position).get(i).getContent());
            holder.ll_child_root.addView(inflate);

            final SchoolTimeTableFabuRightUpBean bean = dataBeanLists.get(position).get(i);

            if (downname.getTag() instanceof TextWatcher) {
                downname.removeTextChangedListener((TextWatcher) downname.getTag());
            }

            // The text is filled in before the watcher is attached, so this assignment does not
            // trigger a save.
            if (TextUtils.isEmpty(bean.getContent())) {
                downname.setText("");
            } else {
                downname.setText(bean.getContent());
            }

            // A focused bean gets the cursor at the end of its text: content of length 3 gives
            // selection 3, and empty content gives 0.
            if (bean.isFocus()) {
                if (!downname.isFocused()) {
                    downname.requestFocus();
                }
                CharSequence charSequence = bean.getContent();
                downname.setSelection(TextUtils.isEmpty(charSequence) ? 0 : charSequence.length());
            } else {
                if (downname.isFocused()) {
                    downname.clearFocus();
                }
            }
            final int finalI = i;
            android.text.TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Clearing a cell only nulls the bean's content. Any other text is stored at
                    // the bind-time position and finalI, then the whole list goes to
                    // saveEditData2. The context must be a SchoolTimeTableFabu_Activity2 or the
                    // cast throws.
                    if (TextUtils.isEmpty(s)) {
                        bean.setContent(null);
                    } else {
                        dataBeanLists.get(position).get(finalI).setContent(String.valueOf(s));
                        L.d("---bean.getName()111---" + s);
                        ((SchoolTimeTableFabu_Activity2) context).saveEditData2(position, finalI, dataBeanLists);
                    }

                }
            };

            downname.addTextChangedListener(textWatcher);
            downname.setTag(textWatcher);

        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_child_root;

        public MyViewHolder(View itemView) {
            super(itemView);
            ll_child_root = (LinearLayout) itemView.findViewById(R.id.ll_child_root);

        }
    }
}
