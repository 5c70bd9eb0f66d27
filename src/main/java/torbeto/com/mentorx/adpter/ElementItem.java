/*
 * Renders one expandable subject row in an expandable recycler list: tapping the row toggles
 * expansion, and the arrow icon rotates to match. On each bind the row shows the model's name and
 * writes it to SPUtils under elementName.
 */
package torbeto.com.mentorx.adpter;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansavio.expandablerecycleradapter.viewholder.AbstractExpandableAdapterItem;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.ElementandChapterBean;
import torbeto.com.mentorx.utils.SPUtils;

public class ElementItem extends AbstractExpandableAdapterItem {

    private TextView tvsubject;
    private ElementandChapterBean elementandChapterBean;
    private ImageView ivarrow;
    @Override
    public int getLayoutResId() {
        return R.layout.item_teachplanlib_selectsubject;
    }
    @Override
    public void onBindViews(View root) {
        tvsubject = (TextView) root.findViewById(R.id.tv_item_subject);
        ivarrow = (ImageView) root.findViewById(R.id.iv_item_arrowx);
        // The whole row, not just the arrow, is the toggle target.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doExpandOrUnexpand();
            }
        });
    }

    @Override
    public void onExpansionToggled(boolean expanded) {
        float from, to;
        // Expanding rotates the arrow from 0 to 180 degrees over 300 ms, and collapsing runs the
        // reverse.
        if (expanded) {
            from = 0f;
            to = 180f;
        } else {
            from = 180f;
            to = 0f;
        }
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(ivarrow, View.ROTATION, from, to);
        objectAnimator.setDuration(300);
        objectAnimator.start();
    }

    @Override
    public void onSetViews() {
    }
    @Override
    public void onUpdateViews(Object model, int position) {
        super.onUpdateViews(model, position);
        onSetViews();
        // Replaying the toggle with the current state points the arrow correctly when a row is
        // rebound, at the cost of a short animation on each bind.
        onExpansionToggled(getExpandableListItem().isExpanded());
        elementandChapterBean = (ElementandChapterBean) model;
        tvsubject.setText(elementandChapterBean.name);
        // This runs on every bind, so the value stored last is the name of the row bound last, not
        // necessarily the one tapped.
        SPUtils.put(tvsubject.getContext(),"elementName",elementandChapterBean.name);
    }

}
