/*
 * Edits duty roster entries for publishing, one EditText per ZhiTodayTableFaBuBean. Each bind
 * detaches the holder's previous TextWatcher, fills the text and focus state from the bean, then
 * attaches a new watcher bound to that bean. Edits are written into the bean and, when non-empty,
 * reported to ZhiToadyTableFaBu_Activity.saveEditData1 with the position and bean.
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

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.BanPaiBean.ZhiTodayTableFaBuBean;
import torbeto.com.mentorx.u.BanPaiUI.ZhiToadyTableFaBu_Activity;
import torbeto.com.mentorx.utils.L;

public class ZhiToadyTableFaBuAdapter extends RecyclerView.Adapter<ZhiToadyTableFaBuAdapter.MyViewHolder> {

    private Context context;
    private List<ZhiTodayTableFaBuBean> dataBeanLists;

    public ZhiToadyTableFaBuAdapter(Context context, List<ZhiTodayTableFaBuBean> dataBeanLists) {
        this.context = context;
        this.dataBeanLists = dataBeanLists;
    }

    @Override
    public int getItemCount() {
        return dataBeanLists.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from (context).inflate(R.layout.zhitoadytablefabuadapter_layout, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // The EditText lives in the recycled holder, so the watcher from its last bind is still
        // attached. Removing it first stops the setText below from writing this row's text into
        // the previous row's bean.
        if (holder.zhiritable_content.getTag() instanceof TextWatcher) {
            holder.zhiritable_content.removeTextChangedListener((TextWatcher) holder.zhiritable_content.getTag());
        }
        holder.zhiritable_content.setText(dataBeanLists.get(position).getContent());

        final ZhiTodayTableFaBuBean bean = dataBeanLists.get(position);

        // Null or empty content shows as a blank field.
        if (TextUtils.isEmpty(bean.getContent())) {
            holder.zhiritable_content.setText("");
        } else {
            holder.zhiritable_content.setText(bean.getContent());
        }

        // A focused bean keeps focus with the cursor at the end: content of length 4 gives
        // selection 4. An unfocused bean releases focus, so a recycled holder does not keep it.
        if (bean.isFocus()) {
            if (!holder.zhiritable_content.isFocused()) {
                holder.zhiritable_content.requestFocus();
            }
            CharSequence charSequence = bean.getContent();
            holder.zhiritable_content.setSelection(TextUtils.isEmpty(charSequence) ? 0 : charSequence.length());
        } else {
            if (holder.zhiritable_content.isFocused()) {
                holder.zhiritable_content.clearFocus();
            }
        }

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Clearing the field nulls the bean's content without notifying the activity. Any
                // other text is stored and sent with the bind-time position. The context must be a
                // ZhiToadyTableFaBu_Activity or the cast throws.
                if (TextUtils.isEmpty(s)) {
                    bean.setContent(null);
                } else {
                    bean.setContent(String.valueOf(s));
                    L.d("---bean.getName()111---" + s);
                    ((ZhiToadyTableFaBu_Activity) context).saveEditData1(position, bean);
                }
            }
        };

        holder.zhiritable_content.addTextChangedListener(textWatcher);
        // Saved as the tag so the next bind of this holder can find and detach it.
        holder.zhiritable_content.setTag(textWatcher);
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        EditText zhiritable_content;

        public MyViewHolder(View itemView) {
            super(itemView);
            zhiritable_content = (EditText) itemView.findViewById(R.id.zhiritable_content);

        }
    }
}
