/*
 * Builds one list row per child of the entry at index i in mData, each row showing the child's
 * name above a grid of selectable cells. getView turns the child and its own children into
 * slash-joined strings that feed a GridViewAdapter. It collapses rows whose position is recorded
 * in Constants.check_close_list2. On a grid tap it recolours the tapped cell and passes that
 * cell's tag and the row position to the hosting SearchResourceActivity. The highlighted cell is
 * held in the shared static Constants.t_gridview_check2, so the highlight is shared across all
 * rows.
 */
package torbeto.com.mentorx.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import torbeto.com.mentorx.App.Constants;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.XueDuan2Bean;
import torbeto.com.mentorx.u.SearchResourceActivity;

public class ListView2Adapter extends BaseAdapter {

    private ArrayList<String> list_grid;
    private Context mContext;
    List<XueDuan2Bean.DataBean> mData;
    private ArrayList<ArrayList<HashMap<String, Object>>> mList;
    /**
     * Index into mData of the entry whose children become the rows; it is fixed at construction
     * and read by getCount and getView.
     */
    private int i;


    public ListView2Adapter(List<XueDuan2Bean.DataBean> mData, int i, Context mContext) {
        this.mData = mData;
        this.mContext = mContext;
        this.i = i;
    }

    @Override
    public int getCount() {
        // The row count is the child count of entry i; for example, an entry with 3 children gives
        // 3 rows. mData must hold index i, and that entry must have a non-null children list.
        return this.mData.get(i).children.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        //获取ViewHolder
        final ViewHolder viewHolder = new ViewHolder();
        //实例化一个view
        view = LayoutInflater.from(mContext).inflate(R.layout.listview_item, null, false);
        //绑定资源ID
        viewHolder.imageView = view.findViewById(R.id.listview_item_imageview);
        viewHolder.gridView = view.findViewById(R.id.listview_item_gridview);
        viewHolder.textview = view.findViewById(R.id.text_sub);

        // A row whose position appears in check_close_list2 is drawn collapsed, with its grid
        // hidden and the arrow image swapped. Every call inflates a fresh view, so rows not in the
        // list keep the layout's default look.
        for (int j = 0; j < Constants.check_close_list2.size(); j++) {
            if (Constants.check_close_list2.get(j) == i) {
                viewHolder.gridView.setVisibility(View.GONE);
                viewHolder.imageView.setBackgroundResource(R.drawable.xialashang1_w);
            }
        }
        if (viewHolder.imageView != null && viewHolder.gridView != null) {
            list_grid = new ArrayList<>();
            // Here i is the row position, which shadows the field, while this.i is the entry
            // index; the row's data is child i of entry this.i.
            XueDuan2Bean.DataBean.ChildrenBeanXXX bean = mData.get(this.i).children.get(i);
            // Exceptions thrown while reading the child are only logged, and the grid then shows
            // whatever cells were added before the failure.
            try {
                viewHolder.textview.setText(bean.name);
                // The first cell is always the 全部 entry for the child itself, and each grandchild
                // adds one more cell in list order. For example, child A with id 7 and grandchild
                // B with id 9 yield "全部/A/7" and "A/B/9".
                list_grid.add("全部/" + bean.name + "/" + bean.id);
                for (int j = 0; j < bean.children.size(); j++) {
                    list_grid.add(bean.name + "/" + bean.children.get(j).name + "/" + bean.children.get(j).id);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        GridViewAdapter gridViewAdapter = new GridViewAdapter(mContext, list_grid);

        viewHolder.gridView.setAdapter(gridViewAdapter);

        viewHolder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i1, long l) {
                // The label inside the tapped grid item carries a tag, and that tag is the value
                // sent to the activity together with the row position.
                TextView t = view.findViewById(R.id.gridview_item_button);
                // Only one cell is highlighted across all rows: the previous one is reset to
                // black before this one is coloured and stored.
                if (Constants.t_gridview_check2 != null) {
                    Constants.t_gridview_check2.setTextColor(t.getResources().getColor(R.color.balck));
                }
                t.setTextColor(t.getResources().getColor(R.color.head_backgorund));
                Constants.t_gridview_check2 = t;
                ((SearchResourceActivity) mContext).set_bottom_text1(t.getTag().toString(), i);
            }
        });


        return view;
    }

    /**
     * Holds the three views found in the freshly inflated row. A new holder is made on each
     * getView call and is not attached to the view.
     */
    private class ViewHolder {

        ImageView imageView;
        GridView gridView;
        TextView textview;
    }

}
