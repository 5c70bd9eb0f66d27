/*
 * Builds one list row per subject under the entry at index i of mXueDuanData, each row showing the
 * subject name above a grid of version cells. getView collapses rows listed in
 * Constants.check_close_list and builds subject/version/id strings for a GridViewAdapter. On a tap
 * it moves the single highlight kept in the static Constants.t_gridview_check, then passes the
 * cell's tag and the row position to SearchResourceActivity.set_bottom_text1.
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
import java.util.List;

import torbeto.com.mentorx.App.Constants;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.XueDuanBean;
import torbeto.com.mentorx.u.SearchResourceActivity;

public class ListViewAdapter extends BaseAdapter {
    private List<XueDuanBean.DataBean> mXueDuanData;


    private ArrayList<String> list_grid;
    private Context mContext;
    /**
     * Index of the entry in mXueDuanData whose children form the rows. The i parameter of getView
     * is the row position instead.
     */
    private int i;

    public ListViewAdapter(List<XueDuanBean.DataBean> mXueDuanData, int i, Context mContext) {
        this.mXueDuanData = mXueDuanData;
        this.i = i;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // Returns 0 when the list, entry i or its children is null; otherwise it returns the child
        // count. The value of i must still be a valid index into mXueDuanData.
        return (this.mXueDuanData != null && this.mXueDuanData.get(i) != null && this.mXueDuanData.get(i).children != null) ? this.mXueDuanData.get(i).children.size() : 0;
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

        // Rows whose position is stored in check_close_list are drawn collapsed, with the grid
        // hidden and the arrow image changed.
        for (int j = 0; j < Constants.check_close_list.size(); j++) {
            if (Constants.check_close_list.get(j) == i) {
                viewHolder.gridView.setVisibility(View.GONE);
                viewHolder.imageView.setBackgroundResource(R.drawable.xialashang1_w);
            }
        }

        if (viewHolder.imageView != null && viewHolder.gridView != null) {
            list_grid = new ArrayList<>();
            //提供相应view中的数据
            XueDuanBean.DataBean.ChildrenBeanX bean = mXueDuanData.get(this.i).children.get(i);
            // The first cell is a 全部 cell carrying the subject's own id. For example, subject M
            // with id 2 and version V with id 5 yield "全部/M/2" and then "M/V/5".
            list_grid.add("全部/" + bean.subjectName + "/" + bean.subjectId);
            // Adds one cell per version in list order; bean.children must be non-null here.
            for (int j = 0; j < bean.children.size(); j++) {
                list_grid.add(bean.subjectName + "/" + bean.children.get(j).versionName + "/" + bean.children.get(j).versionId);
            }

            viewHolder.textview.setText(bean.subjectName);
        }

        GridViewAdapter gridViewAdapter = new GridViewAdapter(mContext, list_grid);

        viewHolder.gridView.setAdapter(gridViewAdapter);

        viewHolder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i1, long l) {
                // The tag on the cell's label is handed to the activity together with the row
                // position.
                TextView t = view.findViewById(R.id.gridview_item_button);
                // Only one cell is highlighted at a time. The previously stored cell is reset to
                // black, then the tapped cell is coloured and stored.
                if (Constants.t_gridview_check != null) {
                    Constants.t_gridview_check.setTextColor(t.getResources().getColor(R.color.balck));
                }
                t.setTextColor(t.getResources().getColor(R.color.head_backgorund));
                Constants.t_gridview_check = t;
                ((SearchResourceActivity) mContext).set_bottom_text1(t.getTag().toString(), i);
            }
        });

        return view;
    }

    /**
     * Holds the three views of the freshly inflated row; a new holder is created on each getView
     * call.
     */
    private class ViewHolder {

        ImageView imageView;
        GridView gridView;
        TextView textview;
    }

}
