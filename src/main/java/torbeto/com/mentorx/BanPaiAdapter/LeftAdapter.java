/*
 * Supplies one row per string of the list given to setLeftData, showing the string and a delete
 * icon. Tapping the icon passes the row's position to the listener from setOnItemClickListener.
 * The adapter removes nothing itself and keeps only a reference to the list, so the caller edits
 * the list and notifies the adapter.
 */
package torbeto.com.mentorx.BanPaiAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import torbeto.com.mentorx.R;

/**
 * Left column of the timetable being published: the lesson number of each row and a control that
 * removes the row.
 */
public class LeftAdapter extends BaseAdapter {

    private Context context;
    /**
     * Null until setLeftData is called, and getCount reports zero rows in that state.
     */
    private List<String> leftData;
    private OnItemClickListener mOnItemClickListener;

    public LeftAdapter(Context context) {
        this.context = context;
    }

    public void setLeftData(List<String> leftData) {
        this.leftData = leftData;
    }

    @Override
    public int getCount() {
        return leftData == null ? 0 : leftData.size();
    }

    @Override
    public Object getItem(int position) {
        return leftData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused, but its two views are looked up again on every bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.table_left_item, parent, false);
        }
        TextView left_item_text = (TextView) convertView.findViewById(R.id.left_item_text);
        ImageView left_item_delete = (ImageView) convertView.findViewById(R.id.left_item_delete);
        left_item_text.setText(leftData.get(position));
        // A new listener is set on every bind, so a reused row reports its current position rather
        // than the position it was created for.
        left_item_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before any listener is set do nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(position);
                }
            }
        });
        return convertView;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClickListener(int position);
    }
}
