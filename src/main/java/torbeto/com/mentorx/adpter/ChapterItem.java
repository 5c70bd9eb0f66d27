/*
 * Expandable-list item that shows a two-column grid of chapters for one element. onUpdateViews
 * stores the element's id, name and chapter list and attaches a fresh ChapterAdapter. A tap
 * highlights the chosen cell and posts a "closeChapter" event on RxBus carrying the chapter and
 * element ids and names. onUpdateViews relies on rvVersion, which only onBindViews assigns, so
 * binding must happen first.
 */
package torbeto.com.mentorx.adpter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lansavio.expandablerecycleradapter.viewholder.AbstractAdapterItem;

import java.util.HashMap;
import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.componet.RxBus;
import torbeto.com.mentorx.p.bean.ChapterBean;
import torbeto.com.mentorx.p.bean.TempBean1;

public class ChapterItem extends AbstractAdapterItem {

    private List<ChapterBean> chapterBeanList;
    private String elementId;
    private String elementName;
    private RecyclerView rvVersion;
    /**
     * The label highlighted last. It is kept so the next tap can reset that label to the default
     * color.
     */
    private TextView preView;
    private GridLayoutManager gridLayoutManager;

    @Override
    public int getLayoutResId() {
        return R.layout.item_teachplanlib_version;
    }

    @Override
    public void onBindViews(View root) {
        rvVersion = (RecyclerView) root.findViewById(R.id.rv_version);
        // The layout manager is created once per item object and reused if onBindViews runs again.
        if (gridLayoutManager == null) {
            gridLayoutManager = new GridLayoutManager(root.getContext(), 2);
        }
        rvVersion.setLayoutManager(gridLayoutManager);
        // This highlight works directly on the TextViews and does not change
        // ChapterBean.isSelected, so a rebind by ChapterAdapter can show a different color.
        rvVersion.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                TextView tv = ((TextView) view.findViewById(R.id.tv_item_version));
                if (preView != null) {
                    preView.setTextColor(view.getResources().getColor(R.color.c333));
                }
                tv.setTextColor(view.getResources().getColor(R.color.c539cff));
                preView = tv;

                HashMap<String, String> hashMap = new HashMap<>();
                // Position 0 sends "-1" as both chapter id and name, with the element's own id and
                // name. Any other position sends the entry at that index in chapterBeanList.
                if (position == 0) {
                    hashMap.put("chapterId", "-1");
                    hashMap.put("chapterName", "-1");
                    hashMap.put("elementId", elementId);
                    hashMap.put("elementName", elementName);
                } else {
                    hashMap.put("chapterId", chapterBeanList.get(position).id);
                    hashMap.put("chapterName", chapterBeanList.get(position).name);
                    hashMap.put("elementId", elementId);
                    hashMap.put("elementName", elementName);
                }
                RxBus.getDefault().post("closeChapter", hashMap);
            }
        });
    }

    @Override
    public void onSetViews() {

    }

    /**
     * Called with a TempBean1. A new ChapterAdapter is built on each update, so any earlier
     * adapter and its data are dropped.
     */
    @Override
    public void onUpdateViews(Object model, int position) {
        TempBean1 bean = (TempBean1) model;
        this.chapterBeanList = bean.chapterBeanList;
        this.elementId = bean.elementId;
        this.elementName = bean.elementName;
        rvVersion.setAdapter(new ChapterAdapter(chapterBeanList));
    }
}
