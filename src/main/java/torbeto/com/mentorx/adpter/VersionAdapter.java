/*
 * Renders VersionBean entries as text items, colouring a selected one with c539cff and the others
 * with c333, and reports taps to one registered listener by the item's current layout position.
 */
package torbeto.com.mentorx.adpter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.VersionBean;

public class VersionAdapter extends BaseQuickAdapter<VersionBean> {

    private OnItemClickListener listener;

    /**
     * The list is taken as a raw List, so its element type is not checked here; convert treats
     * each element as a VersionBean.
     */
    public VersionAdapter(List data) {
        super(R.layout.item_teachplanlib_itemversion, data);

    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, VersionBean versionBean) {
        baseViewHolder.setText(R.id.tv_item_version, versionBean.verisonName);
        if (versionBean.isSelected) {
            baseViewHolder.setTextColor(R.id.tv_item_version, baseViewHolder.itemView.getResources().getColor(R.color.c539cff));
        } else {
            baseViewHolder.setTextColor(R.id.tv_item_version, baseViewHolder.itemView.getResources().getColor(R.color.c333));
        }
        // The click listener is reattached on each bind and reads getLayoutPosition when tapped,
        // so the reported position matches where the item sits at that moment.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(baseViewHolder.getLayoutPosition());
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        // A null argument is ignored, so passing null does not remove an existing listener.
        if (itemClickListener != null) {
            this.listener = itemClickListener;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

}
