/*
 * get inflates a row layout for a parent and wraps it, keeping the layout id. getView caches each
 * child lookup by id in a SparseArray, so rebinding the same holder skips repeated findViewById
 * calls.
 */
package torbeto.com.mentorx.componet.commonadcpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holder for one row of a MultiItemRecycleViewAdapter: keeps the inflated view, the layout it was
 * inflated from, and the child views already looked up.
 */
public class ViewHolderHelper extends RecyclerView.ViewHolder {
    /**
     * Cache of id to child view, filled lazily by getView.
     */
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;
    private final int mLayoutId;

    private ViewHolderHelper(View itemView, int layoutId) {
        super(itemView);
        mConvertView = itemView;
        mLayoutId = layoutId;
    }

    public static ViewHolderHelper get(Context context, ViewGroup parent, int layoutId) {
        // With attachToRoot false, the parent only supplies layout params; RecyclerView adds the
        // view itself.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ViewHolderHelper(itemView, layoutId);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        // An id not in this layout stores null, so later lookups for it search again each time.
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public int getLayoutId() {
        return mLayoutId;
    }
}
