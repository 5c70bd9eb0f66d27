/*
 * Receives taps and long presses on a list item, with its parent, view, data and position.
 */
package torbeto.com.mentorx.componet.commonadcpter;

import android.view.View;
import android.view.ViewGroup;

public interface OnItemClickListener<T> {
    public void onItemClick(ViewGroup parent, View view, T t, int position);
    public boolean onItemLongClick(ViewGroup parent, View view, T t, int position);
}
