/*
 * Binds one evaluation item per row: content and subject, one or two index labels split from a
 * pipe-separated string, and the points text. Each row also holds a grid of task names filled by
 * the inner Myadapter. That grid inflates its cells with the context given to setContext, so the
 * caller must set it before the list binds.
 */
package torbeto.com.mentorx.adpter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.PingjiaDaFenBean;

public class EvascoreActAdat extends BaseQuickAdapter<PingjiaDaFenBean.BodyEntity.ContentEntity.ListEntity> {


    Context context;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public EvascoreActAdat(int layoutResId, List<PingjiaDaFenBean.BodyEntity.ContentEntity.ListEntity> data) {
        super(layoutResId, data);


    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PingjiaDaFenBean.BodyEntity.ContentEntity.ListEntity listEntity) {
        int postion = baseViewHolder.getLayoutPosition();

        baseViewHolder.setText(R.id.pjneironganxueke, "评价内容: " + listEntity.getPjContent() + "     评价学科：" + listEntity.getPjCourseName());
        // Splitting on the escaped pipe gives two labels for "A|B". With no pipe, or only a
        // trailing one, there is one element and the second label is hidden.
        String[] split1 = listEntity.getPjIndex().split("\\|");
        if (split1.length > 1) {
            baseViewHolder.setText(R.id.pjzhibiao_1, split1[0]);
            baseViewHolder.setText(R.id.pjzhibiao_2, split1[1]);
            baseViewHolder.setVisible(R.id.pjzhibiao_2, true);
        } else {
            baseViewHolder.setText(R.id.pjzhibiao_1, split1[0]);
            baseViewHolder.setVisible(R.id.pjzhibiao_2, false);
        }
        // Appending "" turns the points value into a String before it is handed to setText.
        baseViewHolder.setText(R.id.item_evaluation_detail_plyd, listEntity.getPjPoints()+"");

        //类对象的形式
        GridView neiqian_eva_scroe = (GridView) baseViewHolder.itemView.findViewById(R.id.neiqian_eva_scroe);
        // A new grid adapter is built on every bind from this item's task list, so a reused row
        // never shows another item's tasks.
        Myadapter gridadapter = new Myadapter();
        gridadapter.setGridlist(listEntity.getRenwu());
        neiqian_eva_scroe.setAdapter(gridadapter);


    }

    /**
     * Adapter for the task grid inside a row. Its cell count is the size of the list given to
     * setGridlist, so that list must not be null when the grid lays out.
     */
    class Myadapter extends BaseAdapter {
        List<PingjiaDaFenBean.BodyEntity.ContentEntity.ListEntity.RenwuEntity> gridlist;

        public List<PingjiaDaFenBean.BodyEntity.ContentEntity.ListEntity.RenwuEntity> getGridlist() {
            return gridlist;
        }

        public void setGridlist(List<PingjiaDaFenBean.BodyEntity.ContentEntity.ListEntity.RenwuEntity> gridlist) {
            this.gridlist = gridlist;
        }

        @Override
        public int getCount() {
            return getGridlist().size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // New cells are inflated with a ViewHolder stored as the view's tag, and recycled
            // cells reuse that holder to skip another findViewById. Each call then rewrites the
            // text for its position.
            if (convertView == null) {
                convertView = View.inflate(EvascoreActAdat.this.getContext(), R.layout.item_evasscroeadaper, null);
                viewHolder = new ViewHolder();
                viewHolder.tv_menu_item = (TextView) convertView
                        .findViewById(R.id.missonname_scroeadapetr);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.tv_menu_item.setText("" + getGridlist().get(position).getRenwuName());
            return convertView;
        }
    }

    /**
     * Caches the task name view of one grid cell so a recycled cell can be rebound without looking
     * the view up again.
     */
    class ViewHolder {
        TextView tv_menu_item;
    }


}
