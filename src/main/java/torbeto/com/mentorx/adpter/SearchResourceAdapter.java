/*
 * Shows each string of the given list as one text row, reusing the recycled row view whenever one
 * is passed in.
 */
package torbeto.com.mentorx.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import torbeto.com.mentorx.R;

/**
 * 搜索资源筛选弹窗左边的列表：每行一个名称（学段或册别）
 */
public class SearchResourceAdapter extends BaseAdapter {
    /**
     * Held by reference, so the caller's later changes show after a notify; a null list yields
     * zero rows.
     */
    private List<String> mNames;
    private Context mContext;

    public SearchResourceAdapter(List<String> names, Context context) {
        this.mNames = names;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mNames == null ? 0 : mNames.size();
    }

    @Override
    public Object getItem(int i) {
        // The item is the name string itself, the same one getView displays.
        return mNames.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The row layout is inflated only when no recycled view is given; the text view is looked
        // up again on every bind.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.search_resource_item, viewGroup, false);
        }
        TextView textView = (TextView) view.findViewById(R.id.search_resource_item_TextView);
        textView.setText(mNames.get(i));
        return view;
    }
}
