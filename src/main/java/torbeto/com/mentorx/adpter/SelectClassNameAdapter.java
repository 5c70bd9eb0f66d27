/*
 * Lists grades, each row showing a grade name above a three-column grid of its classes that a
 * SelectClassAdapter drives. Child adapters are cached per grade bean in childAdapters, so a
 * rebound row reuses the adapter whose selection map is already filled. Only selections are passed
 * up: a child click that turns a class on reaches this adapter's listener with the class index, id
 * and full name, while turning a class off is ignored.
 */
package torbeto.com.mentorx.adpter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.renwuBean.SelectClassBean;

public class SelectClassNameAdapter extends RecyclerView.Adapter<SelectClassNameAdapter.SelectClassViewHolder> {
    private List<SelectClassBean.DataBean.SchoolInfoBean> mDatas;
    private OnItemClickListener onItemClickListener = null;
    /**
     * IdentityHashMap compares grade beans by reference. Two equal-looking grades therefore keep
     * separate adapters, and a grade list rebuilt from new bean objects starts with fresh, empty
     * selections.
     */
    private final Map<SelectClassBean.DataBean.SchoolInfoBean, SelectClassAdapter> childAdapters = new IdentityHashMap<>();
    private Context context;

    public SelectClassNameAdapter(Context context, List<SelectClassBean.DataBean.SchoolInfoBean> data) {
        this.mDatas = data;
        this.context = context;
        notifyItemRangeInserted(0, data.size());
    }

    @NonNull
    @Override
    public SelectClassViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item_first = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_first, parent, false);
        return new SelectClassViewHolder(item_first);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectClassViewHolder holder, int position) {
        holder.sNameTv.setText(mDatas.get(position).getGradeName());
        // One child adapter is kept per grade, so class selections in its mBooleanMap survive
        // when this row is rebound.
        SelectClassAdapter cachedAdapter = childAdapters.get(mDatas.get(position));
        if (cachedAdapter == null) {
            cachedAdapter = new SelectClassAdapter(mDatas.get(position).getClassInfo());
            childAdapters.put(mDatas.get(position), cachedAdapter);
        }
        final SelectClassAdapter selectClassAdapter = cachedAdapter;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        holder.select_class_rv_name.setLayoutManager(gridLayoutManager);
        holder.select_class_rv_name.setAdapter(selectClassAdapter);
        // The listener is set again on every bind and replaces the one from an earlier bind of the
        // same cached adapter.
        selectClassAdapter.setOnItemClickListener(new SelectClassAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(String classId, int idx, boolean isSelect, String Classname) {//取消选中不用管,重点用于判断后选选中做处理
                // idx is the class's position within its own grade, not across all grades, so
                // classId is what tells classes of different grades apart.
                if (isSelect) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(idx, classId, Classname);
                    }
                    Log.d("TAG", "-----classId---" + classId);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Holds one row's grade title and nested class grid; both views are looked up once, when the
     * holder is created.
     */
    class SelectClassViewHolder extends RecyclerView.ViewHolder {
        TextView sNameTv;
        RecyclerView select_class_rv_name;

        public SelectClassViewHolder(@NonNull View itemView) {
            super(itemView);
            sNameTv = itemView.findViewById(R.id.select_class_tv);
            select_class_rv_name = itemView.findViewById(R.id.select_class_rv_name);
        }
    }

    /**
     * Receives only selections; there is no callback when a class is turned off.
     */
    public interface OnItemClickListener {
        void onItemClick(int idx, String classId, String className);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
