/*
 * RecyclerView asks getItemViewType for each position, and the type goes back to
 * MultiItemTypeSupport in onCreateViewHolder to pick the layout inflated into a ViewHolderHelper.
 * onBindViewHolder passes the item at that position to convert. Only getItemCount accepts a null
 * list; every DataIO method assumes the list exists.
 */
package torbeto.com.mentorx.componet.commonadcpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView adapter over a list of items of several row types: the MultiItemTypeSupport gives
 * each item a type and each type a layout; subclasses bind a row in convert. The list is the
 * caller's own list, changed in place by the DataIO operations, which refresh every row.
 */
public abstract class MultiItemRecycleViewAdapter<T> extends RecyclerView.Adapter<ViewHolderHelper> implements DataIO<T> {
    protected Context mContext;
    /**
     * The list passed to the constructor, not a copy, so changes the caller makes elsewhere show
     * only after some notify call.
     */
    protected List<T> mDatas;
    protected MultiItemTypeSupport<T> mMultiItemTypeSupport;

    public MultiItemRecycleViewAdapter(Context context, List<T> datas, MultiItemTypeSupport<T> multiItemTypeSupport) {
        mContext = context;
        mDatas = datas;
        mMultiItemTypeSupport = multiItemTypeSupport;
    }

    public abstract void convert(ViewHolderHelper helper, T t, int position);

    @Override
    public int getItemViewType(int position) {
        // Holders are reused by type, so each type must always map to the same layout in
        // getLayoutId.
        return mMultiItemTypeSupport.getItemViewType(position, mDatas.get(position));
    }

    @Override
    public ViewHolderHelper onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolderHelper.get(mContext, parent, mMultiItemTypeSupport.getLayoutId(viewType));
    }

    @Override
    public void onBindViewHolder(ViewHolderHelper holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty here, though getSize and the other methods would throw
        // NullPointerException.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void add(T item) {
        mDatas.add(item);
        // notifyDataSetChanged rebinds every visible row and gives no per-item animation.
        notifyDataSetChanged();
    }

    @Override
    public void addAll(List<T> items) {
        mDatas.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void addAt(int index, T item) {
        // Valid indexes run from 0 to size; any other index throws IndexOutOfBoundsException.
        mDatas.add(index, item);
        notifyDataSetChanged();
    }

    @Override
    public void addAllAt(int index, List<T> items) {
        mDatas.addAll(index, items);
        notifyDataSetChanged();
    }

    @Override
    public void remove(T item) {
        // Removes only the first equal element; if nothing matches, the list is unchanged but the
        // rows are still refreshed.
        mDatas.remove(item);
        notifyDataSetChanged();
    }

    @Override
    public void removeAt(int index) {
        mDatas.remove(index);
        notifyDataSetChanged();
    }

    @Override
    public void removeAll(List<T> items) {
        // Removes every element equal to any item in the argument, including duplicates.
        mDatas.removeAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    @Override
    public void replace(T oldItem, T newItem) {
        // If oldItem is absent, indexOf gives -1 and replaceAt throws IndexOutOfBoundsException.
        replaceAt(mDatas.indexOf(oldItem), newItem);
    }

    @Override
    public void replaceAt(int index, T t) {
        mDatas.set(index, t);
        notifyDataSetChanged();
    }

    @Override
    public void replaceAll(List<T> items) {
        // The clear runs first, so passing the adapter's own list from getAll leaves it empty.
        mDatas.clear();
        mDatas.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public T get(int index) {
        return mDatas.get(index);
    }

    @Override
    public List<T> getAll() {
        // Returns the backing list itself; changing it directly skips the notify calls.
        return mDatas;
    }

    @Override
    public int getSize() {
        return mDatas.size();
    }

    @Override
    public boolean contains(T t) {
        return mDatas.contains(t);
    }
}
