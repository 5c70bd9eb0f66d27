/*
 * Abstract ListView adapter base that holds a shared list and context, leaving getView to
 * subclasses.
 */
package torbeto.com.mentorx.adpter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

//根据不同的集合做出相应操作
public abstract class MyBaseAdapter<T> extends BaseAdapter {
    public List<T> mAdapterDatas ;//持有的数据集合
    public Context mContext;

    public MyBaseAdapter(Context context, List<T> datas) {
        mContext=context;
        mAdapterDatas = datas;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows instead of throwing.
        return mAdapterDatas == null ? 0 : mAdapterDatas.size();
    }

    @Override
    public Object getItem(int i) {
        return mAdapterDatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is just the position, so ids are not stable when the list changes.
        return i;
    }
    @Override
    public abstract View getView(int position, View convertView, ViewGroup parent);

}
