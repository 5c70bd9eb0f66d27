/*
 * Shows one cell per string of the list, where each string holds parts separated by "/". getView
 * chooses which part to display and stores the whole string as the cell's tag, for the page's
 * click handling.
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
 * 搜索资源筛选弹窗里每行的格子：每格是"上级名称/名称/id"，"全部/名称/id"的格子显示"全部"，
 * 其他格子显示中间的名称；整串放在格子的tag里，点击时交给页面
 */
public class GridViewAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> mCells;

    public GridViewAdapter(Context context, List<String> cells) {
        this.mContext = context;
        this.mCells = cells;
    }

    @Override
    public int getCount() {
        return mCells == null ? 0 : mCells.size();
    }

    @Override
    public Object getItem(int i) {
        return mCells.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.gridview_item, viewGroup, false);
        }
        TextView textView = (TextView) view.findViewById(R.id.gridview_item_button);
        String cell = mCells.get(i);
        // Every string needs at least two parts. For example, "A/B/7" shows B, while "全部/B/7"
        // shows 全部.
        String[] parts = cell.split("/");
        textView.setText(parts[0].equals("全部") ? parts[0] : parts[1]);
        // The tag holds the full string, not the shown text, so the id part can be read back from
        // the clicked view.
        textView.setTag(cell);
        return view;
    }
}
