/*
 * Keeps list-selection state in static fields that every adapter shares: one remembered position
 * per tag for single choice, and one list of positions for multiple choice. Click handlers call
 * the set methods, which change the state and ask the adapter to rebind. Bind code then calls the
 * show methods, which mark the item view selected or not. Because the state is static, it outlives
 * any one adapter or screen. Each single position starts at 0, so item 0 shows as selected before
 * any click.
 */
package torbeto.com.mentorx.utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SelectUtil {

    /**
     * Each tag picks one position field. An unknown tag matches no case, so both single-choice
     * methods do nothing for it, and a null tag makes the switch throw NullPointerException.
     */
    public static final String AREA_TAG = "area";
    public static final String SCHOOL_TAG = "school";
    public static final String NEW_ACTION_GROUP = "group";
    public static final String NEW_ACTION_GRADE_XUEKE = "xueke";
    public static final String NEW_ACTION_GRADE_XUEDUAN = "xueduan";

    /**
     * A value of 0 means the first row counts as chosen until setSingleSelected moves it.
     */
    public static int singleAreaPosition = 0;
    public static int singleSchoolPosition = 0;
    public static int singleGroupPosition = 0;
    public static int singleXueKePosition = 0;
    public static int singleXueDuanPosition = 0;

    /**
     * The old row is notified first, then the field changes, then the new row is notified. The
     * rebinds run later and read the new field. For example, if the old position is 2 and the user
     * clicks 5, rows 2 and 5 rebind, and row 2 now compares unequal and shows as unselected.
     */
    public static void setSingleSelected(RecyclerView.Adapter adapter, int position, String tag) {
        switch (tag) {
            case AREA_TAG:
                adapter.notifyItemChanged(singleAreaPosition);
                singleAreaPosition = position;
                adapter.notifyItemChanged(position);
                break;
            case SCHOOL_TAG:
                adapter.notifyItemChanged(singleSchoolPosition);
                singleSchoolPosition = position;
                adapter.notifyItemChanged(position);
                break;
            case NEW_ACTION_GROUP:
                adapter.notifyItemChanged(singleGroupPosition);
                singleGroupPosition = position;
                adapter.notifyItemChanged(position);
                break;
            case NEW_ACTION_GRADE_XUEKE:
                adapter.notifyItemChanged(singleXueKePosition);
                singleXueKePosition = position;
                adapter.notifyItemChanged(position);
                break;
            case NEW_ACTION_GRADE_XUEDUAN:
                adapter.notifyItemChanged(singleXueDuanPosition);
                singleXueDuanPosition = position;
                adapter.notifyItemChanged(position);
                break;
        }

    }

    /**
     * Call this from bind code with the same tag used in setSingleSelected. Otherwise the view is
     * compared with another group's position.
     */
    public static void showSingleSelected(int position, View itemView, String tag) {
        switch (tag) {
            case AREA_TAG:
                if (singleAreaPosition == position) {
                    itemView.setSelected(true);
                } else {
                    itemView.setSelected(false);
                }
                break;
            case SCHOOL_TAG:

                if (singleSchoolPosition == position) {
                    itemView.setSelected(true);
                } else {
                    itemView.setSelected(false);
                }
                break;
            case NEW_ACTION_GROUP:
                if (singleGroupPosition == position) {
                    itemView.setSelected(true);
                } else {
                    itemView.setSelected(false);
                }
                break;
            case NEW_ACTION_GRADE_XUEKE:
                if (singleXueKePosition == position) {
                    itemView.setSelected(true);
                } else {
                    itemView.setSelected(false);
                }
                break;
            case NEW_ACTION_GRADE_XUEDUAN:
                if (singleXueDuanPosition == position) {
                    itemView.setSelected(true);
                } else {
                    itemView.setSelected(false);
                }
                break;


        }
    }

    /**
     * Lazily created and shared by every multi-choice list. Toggling keeps each position in it at
     * most once.
     */
    public static List<Integer> multPositions;

    public static void setMultSelected(RecyclerView.Adapter adapter, int position) {
        if (multPositions == null) multPositions = new ArrayList<>();
        if (multPositions.contains(position)) {
            // The cast to Integer makes remove() delete by value, not by index. With [4, 7] and
            // position 7 the list becomes [4], whereas remove(7) would look for index 7 and throw.
            multPositions.remove((Integer) position);
        } else {
            multPositions.add(position);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces the set with positions 0 to length-1. A length of 0 or less just clears it.
     */
    public static void setAllSelected(RecyclerView.Adapter adapter, int length) {
        if (multPositions == null) multPositions = new ArrayList<>();
        multPositions.clear();
        for (int i = 0; i < length; i++) {
            multPositions.add(i);
        }
        adapter.notifyDataSetChanged();
    }

    public static void showMultSelected(int position, View itemView) {
        // Lazy creation lets bind code run before any click without a null check.
        if (multPositions == null) multPositions = new ArrayList<>();
        if (multPositions.contains(position)) {
            itemView.setSelected(true);
        } else {
            itemView.setSelected(false);
        }
    }
}
