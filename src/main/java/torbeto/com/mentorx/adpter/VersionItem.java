/*
 * An expandable-recycler item that shows one TempBean's versions in a two-column grid. onBindViews
 * builds the adapter over versionList and must run before onUpdateViews, which refreshes that
 * adapter after copying in the bean's versions. Tapping any version except the first recolours it,
 * resets the previously tapped text to c333 and posts the version and subject to RxBus under
 * "closeSubjectShowChapter".
 */
package torbeto.com.mentorx.adpter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lansavio.expandablerecycleradapter.viewholder.AbstractAdapterItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.componet.RxBus;
import torbeto.com.mentorx.p.bean.TempBean;
import torbeto.com.mentorx.p.bean.VersionBean;

public class VersionItem extends AbstractAdapterItem {

    private RecyclerView rvVersion;
    private GridLayoutManager gridLayoutManager;
    /**
     * The adapter holds this same list instance, so onUpdateViews refills it in place rather than
     * replacing it.
     */
    private List<VersionBean> versionList = new ArrayList<>();
    private VersionAdapter versionAdapter;
    private TextView preView;
    private TempBean bean;


    @Override
    public int getLayoutResId() {
        return R.layout.item_teachplanlib_version;
    }

    @Override
    public void onBindViews(View convertView) {
        rvVersion = (RecyclerView) convertView.findViewById(R.id.rv_version);
        // The grid layout manager is created once per item and reused on later binds.
        if (gridLayoutManager == null) {
            gridLayoutManager = new GridLayoutManager(convertView.getContext(), 2);
        }
        rvVersion.setLayoutManager(gridLayoutManager);
        versionAdapter = new VersionAdapter(versionList);
        rvVersion.setAdapter(versionAdapter);
        rvVersion.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Position 0 is ignored: it gets no highlight and posts nothing.
                if (i != 0) {
                    TextView tv = (TextView) view.findViewById(R.id.tv_item_version);
                    // Highlighting changes the TextView directly rather than the bean's isSelected
                    // flag, and preView remembers only the last tapped text.
                    if (preView != null) {
                        preView.setTextColor(view.getResources().getColor(R.color.c333));
                    }
                    tv.setTextColor(view.getResources().getColor(R.color.c539cff));
                    preView = tv;
                    HashMap<String, String> map = new HashMap<>();
                    map.put("versionId", versionList.get(i).versionId);
                    map.put("versionName", versionList.get(i).verisonName);
                    // bean is the model last passed to onUpdateViews, and it supplies the subject
                    // fields.
                    map.put("subjectId", bean.subjectId);
                    map.put("subjectName", bean.subjectName);
                    RxBus.getDefault().post("closeSubjectShowChapter", map);
                }

            }
        });
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(Object model, int position) {
        bean = (TempBean) model;
        versionList.clear();
        versionList.addAll(bean.versionList);
        versionAdapter.notifyDataSetChanged();
    }
}
