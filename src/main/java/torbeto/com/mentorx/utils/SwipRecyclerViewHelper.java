package torbeto.com.mentorx.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.List;

import torbeto.com.mentorx.adpter.TeachMyActionListAdapter;

public class SwipRecyclerViewHelper {
    /**
     * One adapter is shared by every call and every RecyclerView. It is built from the first
     * RecyclerView passed in.
     */
    private static TeachMyActionListAdapter mSwipRecyclerViewAdapter;


    public static void swipRecyclerViewHelper(Context context, RecyclerView mRecyclerView, List data) {
        LinearLayoutManager llm = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(llm);

        if (mSwipRecyclerViewAdapter == null) {
            mSwipRecyclerViewAdapter = new TeachMyActionListAdapter(mRecyclerView);
        }
        mSwipRecyclerViewAdapter.setData(data);
        mSwipRecyclerViewAdapter.notifyDataSetChanged();
        mRecyclerView.setAdapter(mSwipRecyclerViewAdapter);
    }

    /**
     * The adapter is only created by the three-argument overload, so that one must run first or
     * this throws.
     */
    public static void swipRecyclerViewHelper(Context context, RecyclerView mRecyclerView, RecyclerView.LayoutManager mRecyclerViewLayoutManager, List data) {
        mRecyclerView.setLayoutManager(mRecyclerViewLayoutManager);
        mSwipRecyclerViewAdapter.setData(data);
        mSwipRecyclerViewAdapter.notifyDataSetChanged();
        mRecyclerView.setAdapter(mSwipRecyclerViewAdapter);
    }
}
