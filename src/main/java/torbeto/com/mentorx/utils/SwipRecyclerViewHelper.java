/*
 * Wires a RecyclerView to a TeachMyActionListAdapter filled from the given list. By default it
 * uses a vertical, non-reversed LinearLayoutManager. The four-argument form takes any layout
 * manager, and the short form builds the default and delegates to it.
 */
package torbeto.com.mentorx.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.List;

import torbeto.com.mentorx.adpter.TeachMyActionListAdapter;

public class SwipRecyclerViewHelper {

    public static void swipRecyclerViewHelper(Context context, RecyclerView mRecyclerView, List data) {
        LinearLayoutManager llm = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        swipRecyclerViewHelper(context, mRecyclerView, llm, data);
    }

    /**
     * Builds an adapter for the given RecyclerView and uses the given layout manager.
     */
    public static void swipRecyclerViewHelper(Context context, RecyclerView mRecyclerView, RecyclerView.LayoutManager mRecyclerViewLayoutManager, List data) {
        // A new adapter is built on every call and replaces any adapter already set, and it takes
        // the RecyclerView itself in its constructor.
        mRecyclerView.setLayoutManager(mRecyclerViewLayoutManager);
        TeachMyActionListAdapter adapter = new TeachMyActionListAdapter(mRecyclerView);
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        mRecyclerView.setAdapter(adapter);
    }
}
