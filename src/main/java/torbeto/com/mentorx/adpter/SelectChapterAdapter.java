/*
 * Shows a four-level chapter tree as a flat RecyclerView list, where each SubjectChapterBean's
 * status string "1" to "4" picks its level, view type and row layout. convert sends each row to a
 * level-specific binder, which sets the name and a click listener. Clicking a level-one, two or
 * three row toggles its select flag. When that row has children, the click either inserts them
 * right after the row or removes them together with any shown deeper rows, then reports to that
 * level's listener. Level-four rows only report the clicked bean, and each listener is set after
 * construction and may stay null.
 */
package torbeto.com.mentorx.adpter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.componet.commonadcpter.MultiItemRecycleViewAdapter;
import torbeto.com.mentorx.componet.commonadcpter.MultiItemTypeSupport;
import torbeto.com.mentorx.componet.commonadcpter.ViewHolderHelper;
import torbeto.com.mentorx.p.renwuBean.SubjectChapterBean;

public class SelectChapterAdapter extends MultiItemRecycleViewAdapter<SubjectChapterBean> {
    /**
     * View-type ids for levels one to four; getItemViewType returns them and getLayoutId maps each
     * back to its own row layout.
     */
    private static final int TYPE_ONE=0;
    private static final int TYPE_TWO=1;
    private static final int TYPE_THREE=2;
    private static final int TYPE_FOUR=3;
    /**
     * Replaced in the constructor by the caller's list, so after construction it refers to the
     * same list object that was handed to the superclass.
     */
    public List<SubjectChapterBean> mDatas = new ArrayList<>();
    public SelectChapterAdapter(Context context, List<SubjectChapterBean> datas) {
        super(context, datas, new MultiItemTypeSupport<SubjectChapterBean>() {
            @Override
            public int getLayoutId(int itemType) {
                // Stays 0 for any type outside the four constants, though getItemViewType below
                // only ever returns those four.
                int layoutId=0;
                switch (itemType){
                    case TYPE_ONE:
                        layoutId=R.layout.item_one_threeitem;
                        break;
                    case TYPE_TWO:
                        layoutId=R.layout.item_two_threeitem;
                        break;
                    case TYPE_THREE:
                        layoutId=R.layout.item_three_threeitem;
                        break;
                    case TYPE_FOUR:
                        layoutId=R.layout.item_four_threeitem;
                        break;
                }
                return layoutId;
            }

            @Override
            public int getItemViewType(int position, SubjectChapterBean subjectChapterBean) {
                // Defaults to TYPE_ONE, so a status other than "1" to "4" is drawn with the
                // level-one layout and bound by bindViewOne.
                int type=0;
                switch (subjectChapterBean.getStatus()){
                    case "1":
                        type=TYPE_ONE;
                        break;
                    case "2":
                        type=TYPE_TWO;
                        break;
                    case "3":
                        type=TYPE_THREE;
                        break;
                    case "4":
                        type=TYPE_FOUR;
                        break;
                }
               //返回的数据，1  级别  2级别 3 级别4 级别  
                return type;
            }
        });
        mDatas = datas;
    }

    @Override
    public void convert(ViewHolderHelper helper, final  SubjectChapterBean subjectChapterBean, final  int position) {
        // Dispatches on the layout id instead of the view type; this works because each of the
        // four types maps to its own distinct layout.
        switch (helper.getLayoutId()){
            case R.layout.item_one_threeitem:
                bindViewOne(helper,subjectChapterBean,position);
             break;
            case R.layout.item_two_threeitem:
                bindViewTwo(helper,subjectChapterBean,position);
                break;
            case R.layout.item_three_threeitem:
                bindViewThree(helper,subjectChapterBean,position);
                break;
            case R.layout.item_four_threeitem:
                bindViewFour(helper,subjectChapterBean,position);
                break;
        }
    }
    /**
     * Binds a top-level row; unlike levels two and three, its listener receives only the position,
     * and collapsing also clears the select flag of each direct child.
     */
    private void bindViewOne(ViewHolderHelper helper ,final SubjectChapterBean subjectChapterBean  , final int position) {
        TextView tv_1 = helper.getView(R.id.item_one_tv);
        final ImageView img_1 = helper.getView(R.id.item_one_img);
        tv_1.setText(subjectChapterBean.getName());
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the select flag on every click, whether or not the row has children, and
                // the arrow icon is then set from the new value.
                if (subjectChapterBean.isSelect){
                    subjectChapterBean.setSelect(false);
                }else{
                    subjectChapterBean.setSelect(true);
                }
                img_1.setImageResource(subjectChapterBean.isSelect?R.drawable.xialaxa2_w:R.drawable.xialashang1_w);
                // With no listener set, only the select flag and icon change; the list is neither
                // expanded nor collapsed.
                if (onItemOneClickListener!=null){
                    if((subjectChapterBean.getChildBeans()!=null)&&(subjectChapterBean.getChildBeans().size()!=0)){
                       // A true isExpading() marks a node whose children are not in the list, so
                       // they are inserted at position+1, directly under this row, and the flag is
                       // cleared. Example: a row at position 3 with two children puts them at 4
                       // and 5.
                       if (subjectChapterBean.isExpading()){
                           addAllAt(position+1,subjectChapterBean.getChildBeans());
                           subjectChapterBean.setExpading(false);
                           onItemOneClickListener.OneClickListener(false,position);
                       }else{
                           // collapse this node together with its opened descendants
                           for (SubjectChapterBean sub_two:subjectChapterBean.getChildBeans()){
                               // A false flag on a child means its own children are shown, so they
                               // are removed, and the same check on each grandchild removes any
                               // shown great-grandchildren.
                               if (sub_two.isExpading()){
                               }else{
                                   removeAll(sub_two.getChildBeans());
                                   for (SubjectChapterBean sub_three:sub_two.getChildBeans()){
                                       if (sub_three.isExpading()){

                                       }else{
                                           removeAll(sub_three.getChildBeans());
                                       }
                                       // Each grandchild is reset to true so that a later
                                       // expansion shows only one new level at a time.
                                       sub_three.setExpading(true);
                                   }
                               }
                               // Every child is reset to true for the same reason, whether or not
                               // it was open, and its selection is cleared.
                               sub_two.setExpading(true);
                               sub_two.setSelect(false);
                           }
                           // Deeper rows go first, then the direct children, leaving only this row
                           // of its subtree in the list; the callback reports false because the
                           // row is not a leaf.
                           removeAll(subjectChapterBean.getChildBeans());
                           subjectChapterBean.setExpading(true);
                           onItemOneClickListener.OneClickListener(false,position);
                       }
                    }else{
                        // A row without children is reported to the listener with true, and
                        // nothing is added to or removed from the list.
                        onItemOneClickListener.OneClickListener(true,position);
                    }
                }
            }
        });
        // Sets the icon at bind time too, so a recycled row shows the arrow for the bean it now
        // holds rather than the previous one.
        img_1.setImageResource(subjectChapterBean.isSelect?R.drawable.xialaxa2_w:R.drawable.xialashang1_w);
    }
    /**
     * Binds a level-two row with the same toggle, expand and collapse steps as level one, except
     * that collapsing keeps the children's select flags and the listener also receives the bean.
     */
    private void bindViewTwo(ViewHolderHelper helper,final SubjectChapterBean subjectChapterBean,  final int position) {
        TextView tv_2 = helper.getView(R.id.item_two_tv);
        final  ImageView  img_2=  helper.getView(R.id.item_two_img);
        tv_2.setText(subjectChapterBean.getName());
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (subjectChapterBean.isSelect){
                    subjectChapterBean.setSelect(false);
                }else{
                    subjectChapterBean.setSelect(true);
                }
                img_2.setImageResource(subjectChapterBean.isSelect?R.drawable.xialaxa2_w:R.drawable.xialashang1_w);
                if (onItemTwoClickListener!=null){
                    if((subjectChapterBean.getChildBeans()!=null)&&(subjectChapterBean.getChildBeans().size()!=0)){
                        if (subjectChapterBean.isExpading()){
                            addAllAt(position+1,subjectChapterBean.getChildBeans());
                            subjectChapterBean.setExpading(false);
                            onItemTwoClickListener.TwoClickListener(subjectChapterBean,false,position);
                        }else{
                            // collapse this node together with its opened descendants
                            for (SubjectChapterBean sub_two:subjectChapterBean.getChildBeans()){
                                if (sub_two.isExpading()){

                                }else{
                                    removeAll(sub_two.getChildBeans());
                                    for (SubjectChapterBean sub_three:sub_two.getChildBeans()){
                                        if (sub_three.isExpading()){

                                        }else{
                                            removeAll(sub_three.getChildBeans());
                                        }
                                        sub_three.setExpading(true);
                                    }

                                }
                                sub_two.setExpading(true);
                            }
                            removeAll(subjectChapterBean.getChildBeans());
                            subjectChapterBean.setExpading(true);
                            onItemTwoClickListener.TwoClickListener(subjectChapterBean,false,position);
                        }
                    }else{
                        onItemTwoClickListener.TwoClickListener(subjectChapterBean,true,position);
                    }
                }
            }
        });
        img_2.setImageResource(subjectChapterBean.isSelect?R.drawable.xialaxa2_w:R.drawable.xialashang1_w);
    }
    /**
     * Binds a level-three row with the same expand and collapse logic as level two, but this
     * layout has no arrow icon, so the select toggle updates no view.
     */
    private void bindViewThree(ViewHolderHelper helper, final SubjectChapterBean subjectChapterBean, final int position) {
        TextView tv_3 = helper.getView(R.id.tv_3);
        tv_3.setText(subjectChapterBean.getName());
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (subjectChapterBean.isSelect){
                    subjectChapterBean.setSelect(false);
                }else{
                    subjectChapterBean.setSelect(true);
                }
                if (onItemThreeClickListener!=null){
                    if((subjectChapterBean.getChildBeans()!=null)&&(subjectChapterBean.getChildBeans().size()!=0)){
                        if (subjectChapterBean.isExpading()){
                            addAllAt(position+1,subjectChapterBean.getChildBeans());
                            subjectChapterBean.setExpading(false);
                            onItemThreeClickListener.ThreeOnclickListener(subjectChapterBean,false,position);
                        }else{
                            // collapse this node together with its opened descendants
                            for (SubjectChapterBean sub_two:subjectChapterBean.getChildBeans()){
                                if (sub_two.isExpading()){

                                }else{
                                    removeAll(sub_two.getChildBeans());
                                    for (SubjectChapterBean sub_three:sub_two.getChildBeans()){
                                        if (sub_three.isExpading()){

                                        }else{
                                            removeAll(sub_three.getChildBeans());
                                        }
                                        sub_three.setExpading(true);
                                    }

                                }
                                sub_two.setExpading(true);
                            }
                            removeAll(subjectChapterBean.getChildBeans());
                            subjectChapterBean.setExpading(true);
                            onItemThreeClickListener.ThreeOnclickListener(subjectChapterBean,false,position);
                        }
                    }else{
                        onItemThreeClickListener.ThreeOnclickListener(subjectChapterBean,true,position);
                    }
                }
            }
        });

    }

    /**
     * Binds a level-four row, which never inserts or removes rows; position is not used.
     */
    private void bindViewFour(ViewHolderHelper helper, final SubjectChapterBean subjectChapterBean,  int position) {
        TextView tv_4 = helper.getView(R.id.item_four_tv);
        final TextView item_four_shang = helper.getView(R.id.item_four_shang);
        final TextView item_four_xia = helper.getView(R.id.item_four_xia);
        // isLast and isFrist hide the lower and upper TextViews with INVISIBLE, which keeps their
        // space in the layout, unlike GONE.
        if (subjectChapterBean.isLast){
            item_four_xia.setVisibility(View.INVISIBLE);
        }else{
            item_four_xia.setVisibility(View.VISIBLE);
        }
        if (subjectChapterBean.isFrist){
            item_four_shang.setVisibility(View.INVISIBLE);
        }else{
            item_four_shang.setVisibility(View.VISIBLE);
        }
        tv_4.setText(subjectChapterBean.getName());
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the select flag first, so the level-four listener, if set, reads the
                // updated flag on the bean it receives.
                if (subjectChapterBean.isSelect){
                    subjectChapterBean.setSelect(false);
                }else{
                    subjectChapterBean.setSelect(true);
                }
                if (onItemFourClickListener!=null){
                    onItemFourClickListener.FourOnclickListener(subjectChapterBean);
                }
            }
        });
    }


    /**
     * Each may be null; every click handler checks before calling, so a level without a listener
     * only toggles selection.
     */
    private OnItemOneClickListener onItemOneClickListener;
    private OnItemTwoClickListener  onItemTwoClickListener;
    private OnItemThreeClickListener onItemThreeClickListener;
    private OnItemFourClickListener onItemFourClickListener;

    /**
     * The boolean is true when the clicked row has no children and false when the click expanded
     * or collapsed it.
     */
    public interface OnItemOneClickListener{
        void OneClickListener(boolean t,int position);
    }
    public interface OnItemTwoClickListener{
        void TwoClickListener(SubjectChapterBean bean,boolean t,int position);
    }
    public interface OnItemThreeClickListener{
        void ThreeOnclickListener(SubjectChapterBean bean,boolean t,int position);
    }
    /**
     * Level-four clicks carry only the bean, since those rows never change the list and their
     * position is not needed.
     */
    public interface OnItemFourClickListener{
        void FourOnclickListener(SubjectChapterBean bean);
    }
    /**
     * Can be set at any time; each click handler reads the current field when it runs, not the
     * value present when the row was bound.
     */
    public void  setOnItemOneClickListener(OnItemOneClickListener  onItemOneClickListener){
        this.onItemOneClickListener=onItemOneClickListener;
    }
    public void  setOnItemTwoClickListener(OnItemTwoClickListener  onItemTwoClickListener){
        this.onItemTwoClickListener=onItemTwoClickListener;
    }
    public void  setOnItemThreeClickListener(OnItemThreeClickListener  onItemThreeClickListener){
        this.onItemThreeClickListener=onItemThreeClickListener;
    }
    public void  setOnItemFourClickListener(OnItemFourClickListener  onItemFourClickListener){
        this.onItemFourClickListener=onItemFourClickListener;
    }
}
