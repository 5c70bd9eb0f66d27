/*
 * Lists plain strings as selectable chips, highlighting at most one row. getView recycles rows
 * through a ViewHolder kept in the view tag and colours each row by comparing its position with
 * selectorPosition. changeState moves that marker and forces every visible row to redraw.
 */
package torbeto.com.mentorx.BanPaiAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import torbeto.com.mentorx.R;

public class ClassCard_ClassInfoAdapter extends BaseAdapter {
    List<String> stringList;
    private Context context;
    private LayoutInflater inflater = null;
    /**
     * Index of the highlighted row; -1 matches no position, so nothing is highlighted until
     * changeState is called.
     */
    private int selectorPosition = -1;

    public ClassCard_ClassInfoAdapter(List<String> stringLists, Context context) {
        this.context = context;
        this.stringList = stringLists;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return stringList.size();
    }

    @Override
    public Object getItem(int position) {
        return stringList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("NewApi")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.classcard_classinfoadapter_layout, null);
            holder.nianji_text = (TextView) convertView.findViewById(R.id.nianji_text);
            holder.nianji_layout = (RelativeLayout) convertView.findViewById(R.id.nianji_layout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.nianji_text.setText(stringList.get(position));
        // Both branches set background and text colour, so a recycled row that was highlighted
        // before is reset. For example, after changeState(2), row 2 turns blue with white text and
        // every other row grey with black.
        if (selectorPosition == position) {
            holder.nianji_layout.setBackgroundDrawable(context.getDrawable(R.drawable.circle_rec_blue));
            holder.nianji_text.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.nianji_layout.setBackgroundDrawable(context.getDrawable(R.drawable.circle_rec_gray));
            holder.nianji_text.setTextColor(context.getResources().getColor(R.color.balck));
        }

        return convertView;
    }

    /**
     * Any int is accepted; a value outside 0..getCount()-1 simply clears the highlight.
     */
    public void changeState(int pos) {
        selectorPosition = pos;
        notifyDataSetChanged();
    }

    class ViewHolder {
        RelativeLayout nianji_layout;
        TextView nianji_text;
    }
}
