/*
 * Lists homework rows, each with a check box and a name, and stores a ViewHolder in each row's tag
 * so views are not looked up again. The checked states are kept in a static map keyed by position
 * rather than in the views, so a recycled row takes its state from the map on every bind.
 */
package torbeto.com.mentorx.adpter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.MissonListpopbean;

/**
 * Homework rows of the popup that links homework to an indicator: a check box and the homework's
 * name. The checked state of each position is kept in the static map of getIsSelected(), which
 * starts all unchecked for each new adapter.
 */
public class MissionListPopAdapter extends BaseAdapter {
    /**
     * Static, so every instance shares it and each new adapter replaces it. Keys are list
     * positions, not homework ids.
     */
    private static HashMap<Integer, Boolean> isSelected;
    private List<MissonListpopbean.BodyEntity.ContentEntity.ResultEntity> list;
    private Context context;

    public MissionListPopAdapter(List<MissonListpopbean.BodyEntity.ContentEntity.ResultEntity> list, Context context) {
        this.list = list;
        this.context = context;
        isSelected = new HashMap<Integer, Boolean>();
        // Runs after list is assigned, because getCount reads it; a null list leaves the map
        // empty.
        for (int i = 0; i < getCount(); i++) {
            isSelected.put(i, false);
        }
    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_missionlistpop, null);
            holder = new ViewHolder();
            holder.item_cb = (CheckBox) convertView.findViewById(R.id.item_cb);
            holder.item_tv = (TextView) convertView.findViewById(R.id.item_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.item_tv.setText(list.get(position).getZuoyeName());
        // Only reads the map; nothing in this adapter changes an entry, so the checked state comes
        // from whatever code updates getIsSelected().
        holder.item_cb.setChecked(isSelected.get(position));
        return convertView;
    }

    class ViewHolder {
        CheckBox item_cb;
        TextView item_tv;
    }
}
