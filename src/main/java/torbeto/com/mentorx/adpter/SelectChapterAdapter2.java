/*
 * Shows a chapter tree as one flat list of SubjectChapterBean rows, where a bean's status string
 * "1" to "4" picks its level and layout. Clicking a level one, two or three row that has child
 * beans either inserts those children right after it or removes them along with any open
 * descendants. The bean's isExpading flag records which: it is true while the children are out of
 * the list and false once they are inserted. Each click also flips isSelect, which drives the
 * row's arrow, and then reports to that level's listener. Level four rows are leaves, and clicking
 * one makes it the single highlighted row held in itemBean.
 */
package torbeto.com.mentorx.adpter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.componet.commonadcpter.MultiItemRecycleViewAdapter;
import torbeto.com.mentorx.componet.commonadcpter.MultiItemTypeSupport;
import torbeto.com.mentorx.componet.commonadcpter.ViewHolderHelper;
import torbeto.com.mentorx.p.renwuBean.SubjectChapterBean;

public class SelectChapterAdapter2 extends MultiItemRecycleViewAdapter<SubjectChapterBean> {
    /**
     * Row types, returned by getItemViewType and mapped one to one to layouts by getLayoutId;
     * convert later switches on the layout id rather than on the type.
     */
    private static final int TYPE_ONE = 0;
    private static final int TYPE_TWO = 1;
    private static final int TYPE_THREE = 2;
    private static final int TYPE_FOUR = 3;
    /**
     * The constructor replaces this with the caller's list object itself, so both refer to the
     * same list.
     */
    public List<SubjectChapterBean> mDatas = new ArrayList<>();

    /**
     * One listener per level, each optional, but all expand and collapse work (and, for level
     * four, the highlight) sits inside the null check, so a level without a listener only toggles
     * isSelect.
     */
    private OnItemOneClickListener onItemOneClickListener;
    private OnItemTwoClickListener onItemTwoClickListener;
    private OnItemThreeClickListener onItemThreeClickListener;
    private OnItemFourClickListener onItemFourClickListener;
    /**
     * The single highlighted level-four row; null means none is highlighted.
     */
    private SubjectChapterBean itemBean;

    public void setOnItemOneClickListener(OnItemOneClickListener onItemOneClickListener) {
        this.onItemOneClickListener = onItemOneClickListener;
    }
    public void setOnItemTwoClickListener(OnItemTwoClickListener onItemTwoClickListener) {
        this.onItemTwoClickListener = onItemTwoClickListener;
    }
    public void setOnItemThreeClickListener(OnItemThreeClickListener onItemThreeClickListener) {
        this.onItemThreeClickListener = onItemThreeClickListener;
    }
    public void setOnItemFourClickListener(OnItemFourClickListener onItemFourClickListener) {
        this.onItemFourClickListener = onItemFourClickListener;
    }

    /**
     * islist is true only when the clicked row has no child beans (null or empty) and nothing was
     * inserted or removed; it is false after an expand or a collapse. position is the row's
     * position at its last bind.
     */
    public interface OnItemOneClickListener{
        void OneClickListener(boolean islist, int position);
    }
    /**
     * The boolean has the same meaning as for level one; the clicked bean is passed as well.
     */
    public interface OnItemTwoClickListener{
        void TwoClickListener(SubjectChapterBean position,boolean islist,int listposition);
    }
    public interface OnItemThreeClickListener{
        void ThreeOnclickListener(SubjectChapterBean position,boolean isLlist ,int listposition);
    }
    /**
     * Called after itemBean has been set to the clicked leaf and before the list is redrawn.
     */
    public interface OnItemFourClickListener{
        void FourOnclickListener(SubjectChapterBean subjectChapterBean);
    }

    public SelectChapterAdapter2(Context context, List<SubjectChapterBean> data) {
        super(context, data, new MultiItemTypeSupport<SubjectChapterBean>() {
            @Override
            public int getLayoutId(int itemType) {
                // Returns 0 for an unknown type, which getItemViewType below never produces.
                switch (itemType) {
                    case TYPE_ONE:
                        return R.layout.item_one_threeitem;
                    case TYPE_TWO:
                        return R.layout.item_two_threeitem_task;
                    case TYPE_THREE:
                        return R.layout.item_three_threeitem;
                    case TYPE_FOUR:
                        return R.layout.item_four_threeitem;
                }
                return 0;
            }

            @Override
            public int getItemViewType(int position, SubjectChapterBean subjectChapterBean) {
                // A non-null status outside "1" to "4" falls back to level one; for example, a
                // bean with status "5" is drawn with the level-one layout.
                switch (subjectChapterBean.getStatus()) {
                    case "1":
                        return TYPE_ONE;
                    case "2":
                        return TYPE_TWO;
                    case "3":
                        return TYPE_THREE;
                    case "4":
                        return TYPE_FOUR;
                }
                return TYPE_ONE;
            }
        });
        mDatas = data;
    }

    @Override
    public void convert(ViewHolderHelper helper, SubjectChapterBean subjectChapterBean, int position) {
        // Layouts and types map one to one, so the layout id alone is enough to pick the binder.
        switch (helper.getLayoutId()) {
            case R.layout.item_one_threeitem:
                bindViewOne(helper, subjectChapterBean, position);
                break;
            case R.layout.item_two_threeitem_task:
                bindViewTwo(helper, subjectChapterBean, position);
                break;
            case R.layout.item_three_threeitem:
                bindViewThree(helper, subjectChapterBean, position);
                break;
            case R.layout.item_four_threeitem:
                bindViewFour(helper, subjectChapterBean, position);
                break;
        }
    }

    /**
     * Binds a top-level row: it sets the title and arrow and installs the click handler that
     * expands or collapses the row's children.
     */
    private void bindViewOne(ViewHolderHelper helper, final SubjectChapterBean subjectChapterBean, final int position) {
        TextView tv_1 = helper.getView(R.id.item_one_tv);
        final ImageView imageView = helper.getView(R.id.item_one_img);
        tv_1.setText(subjectChapterBean.getName());
        // The handler captures this bind's bean and position, and the position decides where the
        // children are inserted.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isSelect is toggled before anything else, so the arrow flips on every click,
                // even for a row with no children or no listener.
                if (subjectChapterBean.isSelect) {
                    subjectChapterBean.setSelect(false);
                } else {
                    subjectChapterBean.setSelect(true);
                }

                imageView.setImageResource(subjectChapterBean.isSelect ? R.drawable.xialaxa2_w : R.drawable.xialashang1_w);
                if (onItemOneClickListener != null) {
                    // Expand case: children are present and currently out of the list. For
                    // example, with this row at position 0 and three children, the children land
                    // at positions 1 to 3 and the flag turns false, so the next click takes the
                    // collapse branch.
                    if (subjectChapterBean.getChildBeans() != null && subjectChapterBean.getChildBeans().size() != 0 && subjectChapterBean.isExpading()) {
                        addAllAt(position + 1, subjectChapterBean.getChildBeans());
                        subjectChapterBean.setExpading(false);

                        onItemOneClickListener.OneClickListener(false, position);
                    } else if (subjectChapterBean.getChildBeans() != null && subjectChapterBean.getChildBeans().size() != 0 && !subjectChapterBean.isExpading()) {
                        for (SubjectChapterBean item : subjectChapterBean.getChildBeans()) {
                            if (!item.isExpading()) {
                                removeAll(item.getChildBeans());
                                for (SubjectChapterBean item1 : item.getChildBeans()) {
                                    if (!item1.isExpading()) {
                                        removeAll(item1.getChildBeans());
                                    }
                                    item1.setExpading(true);
                                }
                            }
                            item.setExpading(true);
                            // Only the top level clears isSelect on its children, so their arrows
                            // point closed when they are shown again.
                            item.setSelect(false);
                        }
                        // The direct children are removed last, after their own descendants are
                        // gone.
                        removeAll(subjectChapterBean.getChildBeans());
                        subjectChapterBean.setExpading(true);
                        onItemOneClickListener.OneClickListener(false, position);
                    } else {
                        onItemOneClickListener.OneClickListener(true, position);
                    }
                }
            }
        });
        //箭头向上(打开),箭头向下(关闭)
        imageView.setImageResource(subjectChapterBean.isSelect ? R.drawable.xialaxa2_w : R.drawable.xialashang1_w);
    }

    /**
     * Binds a second-level row with the same expand and collapse rules as bindViewOne. It passes
     * the bean to its listener and, unlike level one, leaves the children's isSelect as it was
     * when collapsing.
     */
    private void bindViewTwo(ViewHolderHelper helper, final SubjectChapterBean subjectChapterBean, final int position) {
        TextView tv_2 = helper.getView(R.id.item_two_tv);//标题
        final ImageView imageView = helper.getView(R.id.item_two_img);//箭头
        tv_2.setText(subjectChapterBean.getName());
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //子目录点击后
                if (subjectChapterBean.isSelect) {
                    subjectChapterBean.setSelect(false);
                } else {
                    subjectChapterBean.setSelect(true);
                }
                imageView.setImageResource(subjectChapterBean.isSelect ? R.drawable.xialaxa2_w : R.drawable.xialashang1_w);
                if (onItemTwoClickListener != null) {
                    if (subjectChapterBean.getChildBeans() != null && subjectChapterBean.getChildBeans().size() != 0 && subjectChapterBean.isExpading()) {
                        addAllAt(position + 1, subjectChapterBean.getChildBeans());
                        subjectChapterBean.setExpading(false);
                        onItemTwoClickListener.TwoClickListener(subjectChapterBean, false, position);
                    } else if (subjectChapterBean.getChildBeans() != null && subjectChapterBean.getChildBeans().size() != 0 && !subjectChapterBean.isExpading()) {
                        // Collapsing closes the open children and their open children before
                        // removing the direct ones, the same way as at level one.
                        for (SubjectChapterBean item : subjectChapterBean.getChildBeans()) {
                            if (!item.isExpading()) {
                                removeAll(item.getChildBeans());
                                for (SubjectChapterBean item1 : item.getChildBeans()) {
                                    if (!item1.isExpading()) {
                                        removeAll(item1.getChildBeans());
                                    }
                                    item1.setExpading(true);
                                }
                            }
                            item.setExpading(true);
                        }
                        removeAll(subjectChapterBean.getChildBeans());
                        subjectChapterBean.setExpading(true);
                        onItemTwoClickListener.TwoClickListener(subjectChapterBean, false, position);
                    } else {
                        onItemTwoClickListener.TwoClickListener(subjectChapterBean, true, position);
                    }
                }
            }
        });
        //箭头向上(打开),箭头向下(关闭)
        imageView.setImageResource(subjectChapterBean.isSelect ? R.drawable.xialaxa2_w : R.drawable.xialashang1_w);
    }

    /**
     * Third-level rows have no arrow view, so isSelect is flipped on click but nothing in this
     * binder draws it; expansion and collapse follow the same rules as the upper levels.
     */
    private void bindViewThree(ViewHolderHelper helper, final SubjectChapterBean subjectChapterBean, final int position) {
        TextView tv_3 = helper.getView(R.id.tv_3);
        tv_3.setText(subjectChapterBean.getName());
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (subjectChapterBean.isSelect) {
                    subjectChapterBean.setSelect(false);
                } else {
                    subjectChapterBean.setSelect(true);
                }
                if (onItemThreeClickListener != null) {
                    // The children are inserted right after this row, at the position captured at
                    // bind time.
                    if (subjectChapterBean.getChildBeans() != null && subjectChapterBean.getChildBeans().size() != 0 && subjectChapterBean.isExpading()) {
                        addAllAt(position + 1, subjectChapterBean.getChildBeans());
                        subjectChapterBean.setExpading(false);
                        onItemThreeClickListener.ThreeOnclickListener(subjectChapterBean, false, position);
                    } else if (subjectChapterBean.getChildBeans() != null && subjectChapterBean.getChildBeans().size() != 0 && !subjectChapterBean.isExpading()) {
                        // Collapse reaches two levels below this row before removing its direct
                        // children.
                        for (SubjectChapterBean item : subjectChapterBean.getChildBeans()) {
                            if (!item.isExpading()) {
                                removeAll(item.getChildBeans());
                                for (SubjectChapterBean item1 : item.getChildBeans()) {
                                    if (!item1.isExpading()) {
                                        removeAll(item1.getChildBeans());
                                    }
                                    item1.setExpading(true);
                                }
                            }
                            item.setExpading(true);
                        }
                        removeAll(subjectChapterBean.getChildBeans());
                        subjectChapterBean.setExpading(true);

                        onItemThreeClickListener.ThreeOnclickListener(subjectChapterBean, false, position);
                    } else {
                        onItemThreeClickListener.ThreeOnclickListener(subjectChapterBean, true, position);
                    }
                }
            }
        });
    }

    /**
     * Binds a leaf row: it hides the shang view for the first entry and the xia view for the last,
     * and highlights the row if its bean is itemBean.
     */
    private void bindViewFour(final ViewHolderHelper helper, final SubjectChapterBean subjectChapterBean, final int position) {
        TextView shang = helper.getView(R.id.item_four_shang);
        TextView xia = helper.getView(R.id.item_four_xia);
        // Both branches set the visibility explicitly because a recycled view may still carry the
        // previous bean's setting. INVISIBLE keeps the view's space in the layout.
        if (subjectChapterBean.isFrist) {//置顶
            shang.setVisibility(View.INVISIBLE);
        } else {
            shang.setVisibility(View.VISIBLE);
        }
        if (subjectChapterBean.isLast) {//置底
            xia.setVisibility(View.INVISIBLE);
        } else {
            xia.setVisibility(View.VISIBLE);
        }
        LinearLayout item_four_layout = helper.getView(R.id.item_four_layout);
        TextView textView = helper.getView(R.id.item_four_tv);
        textView.setText(subjectChapterBean.getName());
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isSelect is flipped, but the highlight depends only on itemBean, so clicking the
                // highlighted row again keeps it highlighted.
                if (subjectChapterBean.isSelect) {
                    subjectChapterBean.setSelect(false);
                } else {
                    subjectChapterBean.setSelect(true);
                }
                if (onItemFourClickListener != null) {
                    // Replacing itemBean and then redrawing everything clears the old highlight.
                    // notifyDataSetChanged rebinds every row, and only the row whose bean is the
                    // same object (==) as itemBean gets the line colour.
                    itemBean = subjectChapterBean;
                    onItemFourClickListener.FourOnclickListener(subjectChapterBean);
                    notifyDataSetChanged();
                }
            }
        });
        // Recycled views take their colour from itemBean, not from the view's previous state.
        if (itemBean == subjectChapterBean) {
            item_four_layout.setBackgroundColor(mContext.getResources().getColor(R.color.line));
        } else {
            item_four_layout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
    }
}
