/*
 * Runs a four-level cascading picker: four tab TextViews share one popup list, and each level can
 * only be opened after the level above it has a choice. controller() handles tab taps. Opening a
 * level highlights its tab and shows the popup. Closing a level clears that level and every deeper
 * one: the shared Constants.bottom_checked_myresource slots, the open flags and the tab texts.
 * initPopwindClick() installs the item handler, which branches on the runtime type of the chosen
 * item. It stores the next level's options, writes the chosen id into the matching slot and calls
 * Constants.resourcesActivity.bottom_click() so the screen reloads from the updated slots.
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

/**
 * Holds the per-level state: open flags in controllerTypes, and option lists in mSubjects, mUnitls
 * and mDeatlis. Levels 2 to 4 each read one of these lists to decide whether they may open.
 */
public class BottomController2
{

    private String rxBusTag;
    /**
     * One popup is reused for all four levels; initPopwindClick replaces its item listener each
     * time it is called.
     */
    private PopSelelctWindow mPopSelelctWindow;
    private TextView textView1;
    private TextView textView2;
    private TextView textView3;
    private TextView textView4;
    private Context mContext;
    /**
     * Keys "1" to "4" mark whether each level's tab is open. The constructor puts all four keys,
     * so the unboxing get() calls in controller() never meet null. Removing a key would make them
     * throw.
     */
    public Map<String, Boolean> controllerTypes;
    /**
     * Options for level 2, filled when a level-1 item with children is picked; controller(2)
     * refuses to open while it is null or empty.
     */
    List<Object> mSubjects;
    /**
     * Options for level 3, filled from a level-2 pick; gates controller(3).
     */
    List<Object> mUnitls;
    /**
     * Options for level 4, filled from a level-3 pick; gates controller(4).
     */
    List<Object> mDeatlis;

    List<Object> mClasseslis;

    public void setRxBusTag(String rxBusTag)
    {
        this.rxBusTag = rxBusTag;
    }

    public List<Object> getmSubjects()
    {
        return mSubjects;
    }

    /**
     * Stores the caller's list reference as is; controller(2) reads it back through getmSubjects()
     * to test for null or empty.
     */
    public void setmSubjects(List<Object> mSubjects)
    {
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
     * All flags start false and the three option lists start empty, so only level 1 can be opened
     * until a selection fills the next list.
     */
    public BottomController2(TextView textView1, TextView textView2, TextView textView3, TextView textView4, Context context, PopSelelctWindow popSelelctWindow)
    {
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.mPopSelelctWindow = popSelelctWindow;
        mContext = context;
        controllerTypes = new HashMap<>();
        controllerTypes.put("1", false);
        controllerTypes.put("2", false);
        controllerTypes.put("3", false);
        controllerTypes.put("4", false);
        mSubjects = new ArrayList<>();
        mUnitls = new ArrayList<>();
        mDeatlis = new ArrayList<>();
    }


    /**
     * Positions 1 to 4 map to the four tabs; any other value is ignored without error.
     */
    public void setText(int postion, String str)
    {
        switch (postion)
        {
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

    /**
     * Toggles one level. When the level is closed, it opens it and shows the popup. When it is
     * open, it closes it and cascades the reset downward. For example, tapping tab 2 while it is
     * open empties slots 1 to 3 and sets flags 2 to 4 false. It resets tabs 2 to 4 to the
     * placeholder and leaves level 1 as it was.
     */
    public void controller(int postion)
    {
        switch (postion)
        {
            case 1:
                if (!controllerTypes.get("1"))
                {
                    textView1.setBackgroundResource(R.drawable.resources_arrow_blue_one);
                    textView1.setTextColor(mContext.getResources().getColor(R.color.white));
                    controllerTypes.put("1", true);
                    // Only the popup is shown here; the list it displays is set elsewhere.
                    mPopSelelctWindow.showPop();
                }
                else
                {
                    // All four slots are emptied before bottom_click(), so the activity reloads
                    // with no selection at all.
                    Constants.bottom_checked_myresource[0] ="";
                    Constants.bottom_checked_myresource[1] ="";
                    Constants.bottom_checked_myresource[2] = "";
                    Constants.bottom_checked_myresource[3] = "";
                    // The activity is notified before the flags and views are reset, so during
                    // bottom_click() the tabs still show the old state.
                    Constants.resourcesActivity.bottom_click();
                    controllerTypes.put("1", false);
                    controllerTypes.put("2", false);
                    controllerTypes.put("3", false);
                    controllerTypes.put("4", false);
                    textView1.setBackgroundResource(R.drawable.resources_arrow_white_one);
                    textView2.setBackgroundResource(R.drawable.resources_arrow_white_two);
                    textView3.setBackgroundResource(R.drawable.resources_arrow_white_three);
                    textView4.setBackgroundResource(R.drawable.resources_arrow_white_four);
                    textView1.setTextColor(mContext.getResources().getColor(R.color.head_application_title));
                    textView2.setTextColor(mContext.getResources().getColor(R.color.head_application_title));
                    textView3.setTextColor(mContext.getResources().getColor(R.color.head_application_title));
                    textView4.setTextColor(mContext.getResources().getColor(R.color.head_application_title));
                    textView1.setText("请选择");
                    textView2.setText("请选择");
                    textView3.setText("请选择");
                    textView4.setText("请选择");
                }
                break;
            case 2:
                // Level 2 reacts only when level 1 is open, mSubjects is non-empty and tab 1 no
                // longer shows the placeholder. Otherwise the tap does nothing, and that includes
                // closing level 2.
                if (controllerTypes.get("1") && getmSubjects() != null && getmSubjects().size() >= 1 && !textView1.getText().equals("请选择"))
                {
                    if (!controllerTypes.get("2"))
                    {
                        textView2.setTextColor(mContext.getResources().getColor(R.color.white));
                        textView2.setBackgroundResource(R.drawable.resources_arrow_blue_two);
                        controllerTypes.put("2", true);
                        mPopSelelctWindow.showPop();
                    }
                    else
                    {
                        // Slot 0 (level 1's choice) is kept; only level 2 and deeper are cleared
                        // before the reload.
                        Constants.bottom_checked_myresource[1] ="";
                        Constants.bottom_checked_myresource[2] = "";
                        Constants.bottom_checked_myresource[3] = "";
                        Constants.resourcesActivity.bottom_click();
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
                }
                break;
            case 3:
                // Needs both levels above open, level-3 options loaded and tab 2 already chosen.
                if (controllerTypes.get("1") && controllerTypes.get("2") && getmUnitls() != null && getmUnitls().size() >= 1  && !textView2.getText().equals("请选择"))
                {
                    if (!controllerTypes.get("3"))
                    {
                        mPopSelelctWindow.showPop();
                        textView3.setTextColor(mContext.getResources().getColor(R.color.white));
                        textView3.setBackgroundResource(R.drawable.resources_arrow_blue_three);
                        controllerTypes.put("3", true);
                    }
                    else
                    {
                        // Slots 0 and 1 survive; slots 2 and 3 are cleared.
                        Constants.bottom_checked_myresource[2] = "";
                        Constants.bottom_checked_myresource[3] = "";
                        Constants.resourcesActivity.bottom_click();
                        controllerTypes.put("3", false);
                        controllerTypes.put("4", false);
                        textView3.setBackgroundResource(R.drawable.resources_arrow_white_three);
                        textView4.setBackgroundResource(R.drawable.resources_arrow_white_four);
                        textView3.setTextColor(mContext.getResources().getColor(R.color.head_application_title));
                        textView4.setTextColor(mContext.getResources().getColor(R.color.head_application_title));
                        textView3.setText("请选择");
                        textView4.setText("请选择");
                    }
                }
                break;
            case 4:
                // The deepest level needs all three levels above open and mDeatlis non-empty.
                if (controllerTypes.get("1") && controllerTypes.get("2") && controllerTypes.get("3") && getmDeatlis() != null && getmDeatlis().size() >= 1  && !textView3.getText().equals("请选择"))
                {
                    if (!controllerTypes.get("4"))
                    {
                        mPopSelelctWindow.showPop();
                        textView4.setTextColor(mContext.getResources().getColor(R.color.white));
                        textView4.setBackgroundResource(R.drawable.resources_arrow_blue_four);
                        controllerTypes.put("4", true);
                    }
                    else
                    {
                        // Only the last slot is cleared, so the reload keeps the first three
                        // choices.
                        Constants.bottom_checked_myresource[3] = "";
                        Constants.resourcesActivity.bottom_click();
                        controllerTypes.put("4", false);
                        textView4.setBackgroundResource(R.drawable.resources_arrow_white_four);
                        textView4.setTextColor(mContext.getResources().getColor(R.color.head_application_title));
                        textView4.setText("请选择");
                    }
                }
                break;
        }
    }

    /**
     * The datas list is captured by the listener, and postion indexes into it. It must therefore
     * hold the same items, in the same order, as the list the popup shows. Otherwise get() picks
     * the wrong item or throws IndexOutOfBoundsException. Selecting an item never changes
     * controllerTypes, so the tab stays open and highlighted after the popup closes.
     */
    public void initPopwindClick(List<Object> datas)
    {
        mPopSelelctWindow.setOnItemClickListener(new PopSelelctWindow.ItemClickListener()
        {
            @Override
            public void onItemClickListener(BaseQuickAdapter adapter, View view, int postion)
            {
                Object item = datas.get(postion);
                ControlerBean controlerBean = new ControlerBean();
                // The runtime class of the item decides which level was picked, checked from the
                // top level downward.
                if (item instanceof SelectStuGradeBean.DataBean)
                {
                    SelectStuGradeBean.DataBean childrenClassBean = (SelectStuGradeBean.DataBean) item;
                    // With no children, the level-1 slot and mSubjects keep their previous values,
                    // yet the tab text still changes below.
                    if (childrenClassBean.children != null && childrenClassBean.children.size() != 0) {
                        List<Object> datas1 = new ArrayList<>();
                        datas1.addAll(childrenClassBean.children);
                        setmSubjects(datas1);
                        StringBuffer stringBuffer = new StringBuffer();
                        // Joins every child id with commas. The loop adds all but the last with a
                        // trailing comma, then the last is appended bare. Ids a, b, c give
                        // "a,b,c"; a single child skips the loop and gives "a".
                        for (int postion1 = 0; postion1 < childrenClassBean.children.size() - 1; postion1++)
                        {
                            stringBuffer.append(childrenClassBean.children.get(postion1).id + ",");
                        }
                        stringBuffer.append(childrenClassBean.children.get(childrenClassBean.children.size() - 1).id);
                        controlerBean.po = 1;
                        controlerBean.tree = stringBuffer.toString();
                        // The joined ids go both to mCatalogDetialIds and to slot 0 before the
                        // activity reloads.
                        Constants.mCatalogDetialIds = stringBuffer.toString();
                        Constants.bottom_checked_myresource[0] =  stringBuffer.toString();
                        Constants.resourcesActivity.bottom_click();
                    }
                    // Text is set after bottom_click(), so the activity runs its reload before tab
                    // 1 shows the new name.
                    setText(1, childrenClassBean.name);
                    mPopSelelctWindow.dismissPop();
                }
                else if (item instanceof SelectStuGradeBean.DataBean.ChildrenBeanXXX)
                {
                    SelectStuGradeBean.DataBean.ChildrenBeanXXX subjectBean = (SelectStuGradeBean.DataBean.ChildrenBeanXXX) item;
                    // When children is null, the tab text is still updated and mUnitls is
                    // emptied, but the slot and the activity are not touched.
                    if (subjectBean.children != null)
                    {
                        List<Object> datas1 = new ArrayList<>();
                        datas1.addAll(subjectBean.children);
                        setmUnitls(datas1);
                        controlerBean.po = 2;
                        controlerBean.tree = subjectBean.id;
                        Constants.mCatalogDetialIds = subjectBean.id;
                        Constants.bottom_checked_myresource[1] =  subjectBean.id;
                        Constants.resourcesActivity.bottom_click();
                    }
                    else
                    {
                        setmUnitls(new ArrayList<>());
                    }
                    mPopSelelctWindow.dismissPop();
                    setText(2, subjectBean.name);
                }
                else if (item instanceof SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX)
                {
                    SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX childrenUnitBean = (SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX) item;
                    if (childrenUnitBean != null)
                    {
                        List<Object> datas1 = new ArrayList<>();
                        // A unit without children still records its id and reloads, but stores an
                        // empty mDeatlis, which keeps level 4 from opening.
                        if (childrenUnitBean.children != null)
                        {
                            datas1.addAll(childrenUnitBean.children);
                        }
                        setmDeatlis(datas1);
                        controlerBean.po = 3;
                        controlerBean.tree = childrenUnitBean.id;
                        Constants.mCatalogDetialIds = childrenUnitBean.id;
                        Constants.bottom_checked_myresource[2] =  childrenUnitBean.id;
                        Constants.resourcesActivity.bottom_click();
                    }
                    mPopSelelctWindow.dismissPop();
                    setText(3, childrenUnitBean.name);
                }
                else
                { // 4  SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX
                    // Any item not matching the three earlier types is handled as a fourth-level
                    // entry. The cast throws ClassCastException if it is some other type.
                    SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX childrenDeatailBean = (SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX) item;
                    mPopSelelctWindow.dismissPop();
                    // Unlike the other branches, the tab text is set before the slot is written
                    // and the activity reloads.
                    setText(4, childrenDeatailBean.name);
                    controlerBean.po = 4;
                    controlerBean.tree = childrenDeatailBean.id;
                    Constants.mCatalogDetialIds = childrenDeatailBean.id;
                    // No option list is stored because nothing lies below this level; only slot 3
                    // and mCatalogDetialIds change.
                    Constants.bottom_checked_myresource[3] =  childrenDeatailBean.id;
                    Constants.resourcesActivity.bottom_click();
                }

            }
        });
    }
}
