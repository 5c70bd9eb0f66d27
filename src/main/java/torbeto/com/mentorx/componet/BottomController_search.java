/*
 * Drives a four-level cascading filter bar made of four tabs that share one PopSelelctWindow.
 * controller(position) highlights a tab and opens the popup only when every earlier level already
 * holds a selection. The listener from initPopwindClick reads the type of the clicked item to tell
 * its level. It stores that item's children as the next level's list, writes its id into
 * Constants.bottom_checked_myresource_search and Constants.mCatalogDetialIds, and calls
 * Constants.searchActivity.bottom_click(). controllerTypes records which levels are chosen, and
 * clickedTv records which tab stays highlighted until the popup closes. The popup's "全部" action
 * blanks every search slot and resets levels 2 to 4.
 */
package torbeto.com.mentorx.componet;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import torbeto.com.mentorx.App.Constants;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.ControlerBean;
import torbeto.com.mentorx.p.bean.SelectStuGradeBean;
import torbeto.com.mentorx.pop.PopSelelctWindow;

public class BottomController_search {
    /**
     * Keys "1" to "4" tell whether that level has a chosen item. The item listener sets them true,
     * and set(), reSet() and the reselect branches of controller set them false. controller
     * unboxes get() directly, so all four keys must stay present.
     */
    public Map<String, Boolean> controllerTypes;
    private TextView textView1, textView2, textView3, textView4;
    /**
     * Holds 1 to 4 for the tab highlighted blue while its popup is open, or -1. The dismiss
     * listener restores that tab's white style and then resets this to -1. A reselect branch sets
     * -1 so the dismiss listener leaves the tabs alone.
     */
    private int clickedTv = -1;//记录点击的tv的序号
    private PopSelelctWindow mPopSelelctWindow;
    private Context mContext;
    List<Object> mClasseslis;
    /**
     * Option lists for levels 2, 3 and 4. The item listener replaces each with a fresh copy of the
     * chosen parent's children. They start empty, so the non-null checks in controller pass unless
     * a setter passes null.
     */
    List<Object> mSubjects, mUnitls, mDeatlis;
    /**
     * Set after the popup's "全部" action so that tab 1 keeps its blue style on dismiss. It is
     * cleared when a level-1 item is picked.
     */
    private boolean isAll = false;//是否点击了 全部 按钮
    private String rxBusTag;

    public void setRxBusTag(String rxBusTag) {
        this.rxBusTag = rxBusTag;
    }

    public List<Object> getmSubjects() {
        return mSubjects;
    }

    public void setmSubjects(List<Object> mSubjects) {
        this.mSubjects = mSubjects;
    }

    public List<Object> getmUnitls() {
        return mUnitls;
    }

    public void setmUnitls(List<Object> mUnitls) {
        this.mUnitls = mUnitls;
    }

    public List<Object> getmDeatlis() {
        return mDeatlis;
    }

    public void setmDeatlis(List<Object> mDeatlis) {
        this.mDeatlis = mDeatlis;
    }

    public List<Object> getmClasseslis() {
        return mClasseslis;
    }

    public void setmClasseslis(List<Object> mClasseslis) {
        this.mClasseslis = mClasseslis;
    }

    /**
     * 参数分别为：
     * 1,2,3,4 分别对应 4个选项
     * context 上下文
     * popSelelctWindow 弹窗控制器
     */
    public BottomController_search(TextView textView1, TextView textView2, TextView textView3, TextView textView4, Context context, PopSelelctWindow popSelelctWindow) {
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.mPopSelelctWindow = popSelelctWindow;
        mContext = context;
        // All four keys are seeded here because controller unboxes controllerTypes.get(...) and
        // would throw on a missing key.
        controllerTypes = new HashMap<>();
        controllerTypes.put("1", false);
        controllerTypes.put("2", false);
        controllerTypes.put("3", false);
        controllerTypes.put("4", false);
        mSubjects = new ArrayList<>();
        mUnitls = new ArrayList<>();
        mDeatlis = new ArrayList<>();

        mPopSelelctWindow.setAllClickListener(new PopSelelctWindow.AllClickListener() {
            @Override
            public void onAllClick() {
                // Blanks every slot of the shared search array, so the search that bottom_click()
                // triggers runs with no filter at any level.
                for (int i = 0; i < Constants.bottom_checked_myresource_search.length; i++) {
                    Constants.bottom_checked_myresource_search[i] = "";
                }
                Constants.searchActivity.bottom_click();
                // Set before dismissPop so that the dismiss handler, which checks isAll for tab 1,
                // leaves it blue with the "全部" label.
                isAll = true;
                reSet();
                textView1.setBackgroundResource(R.drawable.resources_arrow_blue_one);
                textView1.setTextColor(mContext.getResources().getColor(R.color.white));
                textView1.setText("全部");
                mPopSelelctWindow.dismissPop();
            }
        });
        mPopSelelctWindow.setClickDismissListener(new PopSelelctWindow.ClickDismissListener() {
            @Override
            public void OnClickDismiss() {
                // Only the tab recorded in clickedTv is restyled. Tab 1 skips the restyle while
                // isAll is true, and with -1 nothing changes.
                switch (clickedTv) {
                    case 1:
                        if (!isAll) {
                            textView1.setBackgroundResource(R.drawable.resources_arrow_white_one);
                            textView1.setTextColor(mContext.getResources().getColor(R.color.c333));
                        }
                        break;
                    case 2:
                        textView2.setBackgroundResource(R.drawable.resources_arrow_white_two);
                        textView2.setTextColor(mContext.getResources().getColor(R.color.c333));
                        break;
                    case 3:
                        textView3.setBackgroundResource(R.drawable.resources_arrow_white_three);
                        textView3.setTextColor(mContext.getResources().getColor(R.color.c333));
                        break;
                    case 4:
                        textView4.setTextColor(mContext.getResources().getColor(R.color.c333));
                        textView4.setBackgroundResource(R.drawable.resources_arrow_white_four);
                        break;
                    default:
                        break;
                }
                // Reset so that a second dismissal without a new tab click restyles nothing.
                clickedTv = -1;
            }
        });
    }

    /**
     * Used only by the "全部" action. Unlike set(), it also clears level 1's flag, so the next tap
     * on tab 1 takes the "not yet chosen" branch. Tabs 2 to 4 are greyed with color cccc instead
     * of head_application_title.
     */
    private void reSet() {
        controllerTypes.put("1", false);
        controllerTypes.put("2", false);
        controllerTypes.put("3", false);
        controllerTypes.put("4", false);
        textView2.setBackgroundResource(R.drawable.resources_arrow_white_two);
        textView3.setBackgroundResource(R.drawable.resources_arrow_white_three);
        textView4.setBackgroundResource(R.drawable.resources_arrow_white_four);
        textView2.setTextColor(mContext.getResources().getColor(R.color.cccc));
        textView3.setTextColor(mContext.getResources().getColor(R.color.cccc));
        textView4.setTextColor(mContext.getResources().getColor(R.color.cccc));
        textView2.setText("请选择");
        textView3.setText("请选择");
        textView4.setText("请选择");
    }


    /**
     * 重新设置头标题
     */
    public void setText(int postion, String text) {
        // Positions outside 1 to 4 are ignored. Only the label changes, not the flags or styles.
        switch (postion) {
            case 1:
                textView1.setText(text);
                break;
            case 2:
                textView2.setText(text);
                break;
            case 3:
                textView3.setText(text);
                break;
            case 4:
                textView4.setText(text);
                break;
            default:
                break;
        }
    }

    /**
     * Clears levels 2 to 4, both their flags and their "请选择" labels, but keeps level 1's flag. A
     * change at level 1 therefore forces every deeper level to be chosen again.
     */
    private void set() {
        controllerTypes.put("2", false);
        controllerTypes.put("3", false);
        controllerTypes.put("4", false);
        textView2.setBackgroundResource(R.drawable.resources_arrow_white_two);
        textView3.setBackgroundResource(R.drawable.resources_arrow_white_three);
        textView4.setBackgroundResource(R.drawable.resources_arrow_white_four);
        textView2.setTextColor(mContext.getResources().getColor(R.color.head_application_title));
        textView3.setTextColor(mContext.getResources().getColor(R.color.head_application_title));
        textView4.setTextColor(mContext.getResources().getColor(R.color.head_application_title));
        textView2.setText("请选择");
        textView3.setText("请选择");
        textView4.setText("请选择");
    }

    /**
     * 根据选项id控制点击事件
     */
    public void controller(int postion) {
        // For each level there are two cases. If the level is not yet chosen, its tab turns blue
        // and clickedTv records it. If it is already chosen, the deeper search slots and tabs are
        // cleared and clickedTv becomes -1. Example: with levels 1, 2 and 3 chosen, tapping tab 3
        // blanks slot 3, resets tab 4 and reopens the popup. Levels 2 to 4 open only when the
        // earlier flags are true, their list is non-null and the previous tab's text is not "请选择".
        // Other positions do nothing.
        switch (postion) {
            case 1:
                if (!controllerTypes.get("1")) {
                    textView1.setBackgroundResource(R.drawable.resources_arrow_blue_one);
                    textView1.setTextColor(mContext.getResources().getColor(R.color.white));
                    clickedTv = 1;
                } else {
                    // Slots 1 to 3 are blanked, but slot 0 keeps the old level-1 ids until a new
                    // level-1 item overwrites it.
                    Constants.bottom_checked_myresource_search[1] = "";
                    Constants.bottom_checked_myresource_search[2] = "";
                    Constants.bottom_checked_myresource_search[3] = "";
                    set();
                    clickedTv = -1;
                }
                mPopSelelctWindow.showPop();
                // Level 1 is the only case here that makes the popup's "all" entry visible.
                mPopSelelctWindow.all.setVisibility(View.VISIBLE);
                break;

            case 2:
                // Level 2 needs level 1's flag, a non-null subject list and a tab-1 label other
                // than "请选择".
                if (controllerTypes.get("1")&&getmSubjects()!=null&&!textView1.getText().equals("请选择")) {
                    if (!controllerTypes.get("2")) {
                        textView2.setTextColor(mContext.getResources().getColor(R.color.white));
                        textView2.setBackgroundResource(R.drawable.resources_arrow_blue_two);
                        clickedTv = 2;
                    } else {
                        // Reselecting level 2 blanks slots 2 and 3 and resets tabs 3 and 4. Slot 1
                        // keeps the old subject id until a new one is picked.
                        Constants.bottom_checked_myresource_search[2] = "";
                        Constants.bottom_checked_myresource_search[3] = "";
                        controllerTypes.put("3", false);
                        controllerTypes.put("4", false);
                        textView3.setBackgroundResource(R.drawable.resources_arrow_white_three);
                        textView4.setBackgroundResource(R.drawable.resources_arrow_white_four);
                        textView3.setTextColor(mContext.getResources().getColor(R.color.head_application_title));
                        textView4.setTextColor(mContext.getResources().getColor(R.color.head_application_title));
                        textView3.setText("请选择");
                        textView4.setText("请选择");
                        clickedTv = -1;
                    }
                    mPopSelelctWindow.showPop();
                }
                break;
            case 3:
                if (controllerTypes.get("1") && controllerTypes.get("2")&&getmUnitls()!=null&&!textView2.getText().equals("请选择")) {
                    if (!controllerTypes.get("3")) {
                        textView3.setTextColor(mContext.getResources().getColor(R.color.white));
                        textView3.setBackgroundResource(R.drawable.resources_arrow_blue_three);
                        clickedTv = 3;
                    } else {
                        Constants.bottom_checked_myresource_search[3] = "";
                        controllerTypes.put("4", false);
                        textView4.setBackgroundResource(R.drawable.resources_arrow_white_four);
                        textView4.setTextColor(mContext.getResources().getColor(R.color.head_application_title));
                        textView4.setText("请选择");
                        clickedTv = -1;
                    }
                    mPopSelelctWindow.showPop();
                }
                break;
            case 4:
                // Level 4 is the deepest, so reselecting it only blanks slot 3 and has no tabs
                // below it to reset.
                if (controllerTypes.get("1") && controllerTypes.get("2") && controllerTypes.get("3")&&getmDeatlis()!=null&&!textView3.getText().equals("请选择")) {
                    if (!controllerTypes.get("4")) {
                        textView4.setTextColor(mContext.getResources().getColor(R.color.white));
                        textView4.setBackgroundResource(R.drawable.resources_arrow_blue_four);
                        clickedTv = 4;
                    } else {
                        Constants.bottom_checked_myresource_search[3] = "";
                        clickedTv = -1;
                    }
                    mPopSelelctWindow.showPop();
                }
                break;

        }
    }

    /**
     * 弹窗listItem点击
     * @param datas 弹窗列表数据
     */

    public void initPopwindClick(List<Object> datas) {
        // position is used as an index into datas, so datas must be the list the popup currently
        // shows, or the wrong item is read or an IndexOutOfBoundsException follows.
        mPopSelelctWindow.setOnItemClickListener(new PopSelelctWindow.ItemClickListener() {
            @Override
            public void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {

                Object item = datas.get(position);
                ControlerBean bean = new ControlerBean();
                if (item instanceof SelectStuGradeBean.DataBean) {
                    SelectStuGradeBean.DataBean childrenClassBean = (SelectStuGradeBean.DataBean) item;
                    // A level-1 item with no children fires no search and leaves mSubjects
                    // unchanged. Its label and flag are still set below.
                    if (childrenClassBean.children != null && childrenClassBean.children.size() != 0) {
                        List<Object> datas1 = new ArrayList<>();
                        datas1.addAll(childrenClassBean.children);
                        setmSubjects(datas1);
                        StringBuffer stringBuffer=new StringBuffer();
                        // Joins the child ids with commas. The loop stops one short so the last id
                        // goes in without a trailing comma. Example: ids 5, 7 and 9 give "5,7,9".
                        // The non-empty check above guarantees there is a last id.
                        for (int i=0;i<childrenClassBean.children.size()-1;i++){
                            stringBuffer.append(childrenClassBean.children.get(i).id+",");
                        }
                        stringBuffer.append(childrenClassBean.children.get(childrenClassBean.children.size()-1).id);
                        bean.po = 1;
                        bean.tree=stringBuffer.toString();

                        // Slot 0 and mCatalogDetialIds both receive the joined ids before the
                        // search activity refreshes.
                        Constants.mCatalogDetialIds=stringBuffer.toString();
                        Constants.bottom_checked_myresource_search[0] = stringBuffer.toString();
                        Constants.searchActivity.bottom_click();
                    }
                    set();
                    setText(1, childrenClassBean.name);
                    controllerTypes.put("1", true);
                    isAll = false;
                    mPopSelelctWindow.dismissPop();
                } else if (item instanceof SelectStuGradeBean.DataBean.ChildrenBeanXXX) {
                    SelectStuGradeBean.DataBean.ChildrenBeanXXX subjectBean = (SelectStuGradeBean.DataBean.ChildrenBeanXXX) item;
                    // Only null children are skipped, so an empty list still becomes the level-3
                    // list and still triggers a search. Levels 3 and 4 are not cleared here; set()
                    // or controller's reselect branch already reset them.
                    if (subjectBean.children != null) {
                        List<Object> datas1 = new ArrayList<>();
                        datas1.addAll(subjectBean.children);
                        setmUnitls(datas1);
                        bean.po = 2;
                        bean.tree=subjectBean.id;

                        Constants.mCatalogDetialIds=subjectBean.id;
                        Constants.bottom_checked_myresource_search[1] = subjectBean.id;
                        Constants.searchActivity.bottom_click();
                    }
                    mPopSelelctWindow.dismissPop();
                    controllerTypes.put("2", true);
                    setText(2, subjectBean.name);

                } else if (item instanceof SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX) {
                    SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX childrenUnitBean = (SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX) item;
                    if(childrenUnitBean!=null){
                        List<Object> datas1 = new ArrayList<>();
                        // Null children leave mDeatlis unchanged, but the id is still stored and
                        // the search still runs.
                        if (childrenUnitBean.children!=null){

                            datas1.addAll(childrenUnitBean.children);
                            setmDeatlis(datas1);
                        }
                        bean.po = 3;
                        bean.tree=childrenUnitBean.id;
                        Constants.mCatalogDetialIds=childrenUnitBean.id;
                        Constants.bottom_checked_myresource_search[2] = childrenUnitBean.id;
                        Constants.searchActivity.bottom_click();
                    }
                    mPopSelelctWindow.dismissPop();
                    controllerTypes.put("3", true);
                    setText(3, childrenUnitBean.name);
                } else {
                    // Any item not matched above is cast to the level-4 type, so an item of
                    // another type would throw ClassCastException.
                    SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX childrenDeatailBean = (SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX) item;

                    mPopSelelctWindow.dismissPop();
                    setText(4, childrenDeatailBean.name);
                    controllerTypes.put("4", true);
                    bean.po = 4;
                    bean.tree=childrenDeatailBean.id;
                    Constants.mCatalogDetialIds=childrenDeatailBean.id;
                    // Slot 3 holds the level-4 id. Nothing deeper depends on it, so no next list
                    // is stored.
                    Constants.bottom_checked_myresource_search[3] = childrenDeatailBean.id;
                    Constants.searchActivity.bottom_click();
                }
            }
        });
    }
}
