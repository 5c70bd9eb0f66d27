/*
 * Drives a four-level cascading filter built from four tab TextViews and one shared
 * PopSelelctWindow. Tapping a tab calls controller(position), which either highlights that tab and
 * records it in clickedTv, or, if the level is already chosen, clears the deeper levels; it then
 * shows the popup. Tabs 2 to 4 open only when every earlier level is flagged in controllerTypes
 * and the previous tab no longer shows the 请选择 placeholder. initPopwindClick installs the item
 * listener for the list being shown, and the clicked item's class decides its level. The item's
 * children become the next level's options, its id goes into Constants.bottom_checked_myresource
 * and Constants.mCatalogDetialIds, and Constants.resourcesActivity.bottom_click() is called; the
 * popup's dismiss and "all" listeners restore or clear the tabs.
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

public class BottomController1 {
    /**
     * Tab n shows level n of the hierarchy, with level 1 at the top; slot n-1 of
     * Constants.bottom_checked_myresource holds that level's selected id.
     */
    private TextView textView1, textView2, textView3, textView4;
    private PopSelelctWindow mPopSelelctWindow;
    /**
     * Set by the popup's "all" row and cleared when a level-1 item is picked; while true, the
     * dismiss listener leaves tab 1 highlighted so "全部" stays blue.
     */
    private boolean isAll = false;
    /**
     * Number of the tab whose popup is open and highlighted, or -1 when none; the dismiss listener
     * reads it to know which tab to turn white again.
     */
    private int clickedTv = -1;
    /**
     * Option lists for the next levels: children of the chosen level-1 item, of the level-2 item
     * and of the level-3 item respectively.
     */
    List<Object> mSubjects;
    List<Object> mUnitls;
    List<Object> mDeatlis;
    List<Object> mClasseslis;
    /**
     * Keys "1" to "4" are true once that level has a selection; controller unboxes these values
     * directly, which relies on all four keys being present.
     */
    public Map<String, Boolean> controllerTypes;
    private Context mContext;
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
     * The popup must already exist, because its listeners are registered here immediately.
     */
    public BottomController1(final TextView textView1, final TextView textView2, final TextView textView3,
                             TextView textView4, final Context context, PopSelelctWindow popSelelctWindow) {
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.mPopSelelctWindow = popSelelctWindow;
        this.mContext = context;
        // All flags start false, so only tab 1 can open until a level-1 item is chosen.
        controllerTypes = new HashMap<>();
        controllerTypes.put("1", false);
        controllerTypes.put("2", false);
        controllerTypes.put("3", false);
        controllerTypes.put("4", false);
        mSubjects = new ArrayList<>();
        mUnitls = new ArrayList<>();
        mDeatlis = new ArrayList<>();
        // The "all" row clears every filter slot before calling bottom_click, so the refresh sees
        // no filters at all.
        mPopSelelctWindow.setAllClickListener(new PopSelelctWindow.AllClickListener() {
            @Override
            public void onAllClick() {
                for (int j = 0; j < Constants.bottom_checked_myresource.length; j++) {
                    Constants.bottom_checked_myresource[j] = "";
                }
                Constants.resourcesActivity.bottom_click();
                isAll = true;
                // reSet also clears flag "1", so tabs 2 to 4 stay closed after "all" even though
                // tab 1 shows "全部".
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
                // Only the tab recorded in clickedTv is reverted; other tabs keep whatever look
                // they have.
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
                }
                // Reset so that a later dismiss with no tab open changes nothing.
                clickedTv = -1;
            }
        });
    }

    /**
     * Positions outside 1 to 4 are ignored.
     */
    public void setText(int postion, String str) {
        switch (postion) {
            case 1:
                textView1.setText(str);
                break;
            case 2:
                textView2.setText(str);
                break;
            case 3:
                textView3.setText(str);
                break;
            case 4:
                textView4.setText(str);
                break;
        }
    }

    /***
     * 全部点击后 的布局变化
     */
    private void reSet() {
        // Unlike set(), this also clears flag "1" and greys the lower tabs with the cccc colour.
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

    /***
     * 再次点击时布局重置
     */
    private void set() {
        // Flag "1" is left as is, so tab 2 stays openable; the lower tabs get the
        // head_application_title colour.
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
     * position is the tapped tab, 1 to 4; only tab 1 opens unconditionally.
     */
    public void controller(int postion) {
        switch (postion) {
            case 1:
                // A first tap highlights the tab. Tapping it again after a selection clears slots
                // 1 to 3 and tabs 2 to 4 but keeps slot 0, and sets clickedTv to -1 so the dismiss
                // listener leaves tab 1 unchanged.
                if (controllerTypes.get("1") == false) {
                    textView1.setBackgroundResource(R.drawable.resources_arrow_blue_one);
                    textView1.setTextColor(mContext.getResources().getColor(R.color.white));
                    clickedTv = 1;
                } else {
                    Constants.bottom_checked_myresource[1] = "";
                    Constants.bottom_checked_myresource[2] = "";
                    Constants.bottom_checked_myresource[3] = "";
                    set();
                    clickedTv = -1;
                }
                mPopSelelctWindow.showPop();
                // The "all" row appears only for level 1; cases 2 to 4 hide it first, even when
                // their popup then does not open.
                mPopSelelctWindow.all.setVisibility(View.VISIBLE);
                break;
            case 2:
                mPopSelelctWindow.all.setVisibility(View.GONE);
                //判断如果第一个空格没有值时 点击现实没有数据 并不会弹出
                if (controllerTypes.get("1") && getmSubjects() != null && !textView1.getText().equals("请选择")) {
                    if (controllerTypes.get("2") == false) {
                        textView2.setTextColor(mContext.getResources().getColor(R.color.white));
                        textView2.setBackgroundResource(R.drawable.resources_arrow_blue_two);
                        clickedTv = 2;
                    } else {
                        Constants.bottom_checked_myresource[2] = "";
                        Constants.bottom_checked_myresource[3] = "";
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
                mPopSelelctWindow.all.setVisibility(View.GONE);
                // Same gate one level down: levels 1 and 2 must be flagged, and tab 2 must show a
                // real name.
                if (controllerTypes.get("1") && controllerTypes.get("2") && getmUnitls() != null && !textView2.getText().equals("请选择")) {
                    if (controllerTypes.get("3") == false) {
                        textView3.setTextColor(mContext.getResources().getColor(R.color.white));
                        textView3.setBackgroundResource(R.drawable.resources_arrow_blue_three);
                        clickedTv = 3;
                    } else {
                        // Re-tapping a chosen tab 3 keeps slot 2 and resets only level 4.
                        Constants.bottom_checked_myresource[3] = "";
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
                mPopSelelctWindow.all.setVisibility(View.GONE);
                if (controllerTypes.get("1") && controllerTypes.get("2") && controllerTypes.get("3") && getmDeatlis() != null && !textView3.getText().equals("请选择")) {
                    if (controllerTypes.get("4") == false) {
                        textView4.setTextColor(mContext.getResources().getColor(R.color.white));
                        textView4.setBackgroundResource(R.drawable.resources_arrow_blue_four);
                        clickedTv = 4;
                    } else {
                        // Re-tapping tab 4 only empties slot 3; its text and flag "4" stay as they
                        // were.
                        Constants.bottom_checked_myresource[3] = "";
                        clickedTv = -1;
                    }
                    mPopSelelctWindow.showPop();
                }
                break;
        }
    }

    /**
     * datas must be the list the popup is currently showing, because the clicked position indexes
     * into it.
     */
    public void initPopwindClick(final List<Object> datas) {
        mPopSelelctWindow.setOnItemClickListener(new PopSelelctWindow.ItemClickListener() {
            @Override
            public void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
                Object o = datas.get(position);
                ControlerBean controlerBean = new ControlerBean();
                // The level is chosen by the item's class: DataBean is level 1, ChildrenBeanXXX is
                // level 2, ChildrenBeanXX is level 3, and any other item is treated as level 4.
                if (o instanceof SelectStuGradeBean.DataBean) {
                    SelectStuGradeBean.DataBean childrenClassBean = (SelectStuGradeBean.DataBean) o;
                    if (childrenClassBean.children != null && childrenClassBean.children.size() != 0) {
                        // Copied into a new list that becomes the option list for tab 2.
                        List<Object> datas = new ArrayList<Object>();
                        datas.addAll(childrenClassBean.children);
                        setmSubjects(datas);
                        // Joins the child ids with commas. For children with ids a, b and c, the
                        // loop appends "a," and "b,", then the last id, giving "a,b,c"; the size
                        // check above guarantees that the index size()-1 exists.
                        StringBuffer stringBuffer = new StringBuffer();
                        for (int i = 0; i < childrenClassBean.children.size() - 1; i++) {
                            stringBuffer.append(childrenClassBean.children.get(i).id + ",");
                        }
                        stringBuffer.append(childrenClassBean.children.get(childrenClassBean.children.size() - 1).id);
                        controlerBean.po = 1;
                        controlerBean.tree = stringBuffer.toString();
                        Constants.mCatalogDetialIds = stringBuffer.toString();
                        Constants.bottom_checked_myresource[0] = stringBuffer.toString();
                        Constants.resourcesActivity.bottom_click();
                    } else {
                        // A leaf level-1 item leaves an empty option list and clears slot 0, and
                        // bottom_click is not called.
                        setmSubjects(new ArrayList<Object>());
                        Constants.bottom_checked_myresource[0] = "";
                    }
                    set();
                    controllerTypes.put("1", true);
                    isAll = false;
                    setText(1, childrenClassBean.name);
                    mPopSelelctWindow.dismissPop();
                } else if (o instanceof SelectStuGradeBean.DataBean.ChildrenBeanXXX) {
                    SelectStuGradeBean.DataBean.ChildrenBeanXXX subjectBean = (SelectStuGradeBean.DataBean.ChildrenBeanXXX) o;
                    // When children is null, the level is still flagged and named, but mUnitls
                    // keeps its previous list and no slot is written or refreshed.
                    if (subjectBean.children != null) {
                        List<Object> datas = new ArrayList<Object>();
                        datas.addAll(subjectBean.children);
                        setmUnitls(datas);
                        controlerBean.po = 2;
                        controlerBean.tree = subjectBean.id;
                        Constants.mCatalogDetialIds = subjectBean.id;
                        Constants.bottom_checked_myresource[1] = subjectBean.id;
                        Constants.resourcesActivity.bottom_click();
                    }
                    controllerTypes.put("2", true);
                    mPopSelelctWindow.dismissPop();
                    setText(2, subjectBean.name);
                } else if (o instanceof SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX) {
                    // The old level-4 list is emptied in place; if this unit has no children,
                    // mDeatlis stays that empty list rather than null, so tab 4 still opens,
                    // showing no rows.
                    if (mDeatlis != null) {
                        mDeatlis.clear();
                    }
                    SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX childrenUnitBean = (SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX) o;
                    if (childrenUnitBean != null) {
                        List<Object> datas = new ArrayList<Object>();
                        if (childrenUnitBean.children != null) {
                            datas.addAll(childrenUnitBean.children);
                            setmDeatlis(datas);
                        }
                        controlerBean.po = 3;
                        controlerBean.tree = childrenUnitBean.id;
                        Constants.mCatalogDetialIds = childrenUnitBean.id;
                        // Slot 2 is written and bottom_click runs even when the unit has no
                        // children.
                        Constants.bottom_checked_myresource[2] = childrenUnitBean.id;
                        Constants.resourcesActivity.bottom_click();
                    }
                    controllerTypes.put("3", true);
                    mPopSelelctWindow.dismissPop();
                    setText(3, childrenUnitBean.name);
                } else {
                    // Level 4 has no deeper list; only its id is recorded, in slot 3 and
                    // mCatalogDetialIds, before the refresh.
                    SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX childrenDeatailBean = (SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX) o;
                    mPopSelelctWindow.dismissPop();
                    setText(4, childrenDeatailBean.name);
                    controlerBean.po = 4;
                    controlerBean.tree = childrenDeatailBean.id;
                    Constants.mCatalogDetialIds = childrenDeatailBean.id;
                    Constants.bottom_checked_myresource[3] = childrenDeatailBean.id;
                    Constants.resourcesActivity.bottom_click();
                }
            }
        });

    }
}
