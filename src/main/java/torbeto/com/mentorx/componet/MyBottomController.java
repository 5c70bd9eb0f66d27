/*
 * Drives a four-tab cascading picker: each tab opens the shared popup list, and a pick at one
 * level fills the option list for the next. A map of per-level flags decides which tabs may open,
 * so tab n opens only after levels 1 to n-1 are picked and the tab to its left no longer shows the
 * placeholder. Each pick becomes a ControlerBean holding the level and the comma-joined ids of the
 * chain, posted on RxBus under rxBusTag; the popup's all button instead posts the string "all" and
 * clears tabs 2 to 4. clickedTv remembers the open tab so the dismiss callback can restore its
 * unselected look.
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

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.ControlerBean;
import torbeto.com.mentorx.p.bean.SelectStuGradeBean;
import torbeto.com.mentorx.pop.PopSelelctWindow;

public class MyBottomController {
    /**
     * Tabs for levels 1 to 4, in order; each index matches the position argument of setText and
     * controller.
     */
    private TextView textView1, textView2, textView3, textView4;
    /**
     * Keys "1" to "4" say whether a pick has been made at that level. A level's flag only counts
     * while every earlier flag is true, and reopening an already picked level clears the flags
     * after it.
     */
    private Map<String, Boolean> controllerTypes;
    /**
     * Current pick at each level. The tree string joins their ids, so the deeper branches of the
     * item listener read the fields that earlier, shallower picks set.
     */
    private SelectStuGradeBean.DataBean mDataBean;
    private SelectStuGradeBean.DataBean.ChildrenBeanXXX mSubjectBean;
    private SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX mChildrenUnitBean;

    private SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX mChildrenDeatailBean;

    /**
     * One popup shared by all four tabs; its listeners are installed once here and in
     * initPopwindClick.
     */
    private PopSelelctWindow mPopSelelctWindow;
    /**
     * Option lists for levels 2, 3 and 4, rebuilt from the children of the pick one level up;
     * controller() checks them before opening the next tab. mClasseslis is not created in the
     * constructor.
     */
    List<Object> mSubjects, mUnitls, mDeatlis, mClasseslis;

    /**
     * Must be set before any pick or all click, because every post in this class uses this tag.
     */
    public void setRxBusTag(String rxBusTag) {
        this.rxBusTag = rxBusTag;
    }

    private String rxBusTag;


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

    private Context mContext;
    /**
     * Number of the tab whose popup is open, or -1 when none; controller() sets it and the dismiss
     * callback reads it.
     */
    private int clickedTv = -1;


    public MyBottomController(TextView textView1, TextView textView2, TextView textView3, TextView textView4
            , final Context context, PopSelelctWindow popSelelctWindow) {
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.mPopSelelctWindow = popSelelctWindow;
        this.mContext = context;
        controllerTypes = new HashMap<>();
        controllerTypes.put("1", false);//第一个控制器点了没
        controllerTypes.put("2", false);//第二个控制器点了没
        controllerTypes.put("3", false);//第三个控制器点了没
        controllerTypes.put("4", false);//第四个控制器点了没
        mSubjects=new ArrayList<>();
        mUnitls=new ArrayList<>();
        mDeatlis=new ArrayList<>();
        // The all button posts "all" instead of a ControlerBean and clears levels 2 to 4 through
        // reSet. It highlights tab 1 with the text 全部 but leaves flag "1" false, so tabs 2 to 4
        // stay closed until a real level-1 pick.
        mPopSelelctWindow.setAllClickListener(new PopSelelctWindow.AllClickListener() {
            @Override
            public void onAllClick() {
                RxBus.getDefault().post(rxBusTag, "all");
                reSet();
                textView1.setBackgroundResource(R.drawable.resources_arrow_blue_one);
                textView1.setTextColor(mContext.getResources().getColor(R.color.white));
                textView1.setText("全部");
                mPopSelelctWindow.dismissPop();
            }
        });
        // On dismiss, only the tab recorded in clickedTv returns to the white arrow and dark text.
        // When clickedTv is -1, for example after reopening an already picked tab, nothing is
        // restyled.
        mPopSelelctWindow.setClickDismissListener(new PopSelelctWindow.ClickDismissListener() {
            @Override
            public void OnClickDismiss() {
                switch (clickedTv) {
                    case 1:
                        textView1.setBackgroundResource(R.drawable.resources_arrow_white_one);
                        textView1.setTextColor(mContext.getResources().getColor(R.color.c333));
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
                clickedTv = -1;
            }
        });


    }

    /**
     * Clears all four flags and returns tabs 2 to 4 to the placeholder look; the caller styles tab
     * 1.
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
     * Positions outside 1 to 4 are ignored.
     */
    public void setText(int postion, String text) {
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
     * Handles a tap on tab postion. Tab 1 always opens the popup and shows its all button. Tabs 2
     * to 4 hide that button and open only when their preconditions hold; otherwise the tap does
     * nothing. If the tapped level has no pick yet, the tab is highlighted and recorded in
     * clickedTv. If it already has one, every later level is cleared and clickedTv becomes -1, so
     * dismissing leaves the tab's look unchanged.
     */
    public void controller(int postion) {
        switch (postion) {
            case 1:
                if (!controllerTypes.get("1")) {
                    textView1.setBackgroundResource(R.drawable.resources_arrow_blue_one);
                    textView1.setTextColor(mContext.getResources().getColor(R.color.white));
                    clickedTv = 1;
                } else {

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
                    clickedTv = -1;

                }
                mPopSelelctWindow.showPop();
                mPopSelelctWindow.all.setVisibility(View.VISIBLE);
                break;
            case 2://判断1完成没
                mPopSelelctWindow.all.setVisibility(View.GONE);
                // Example: a level-1 pick whose children list was null leaves mSubjects empty, so
                // size() >= 1 fails and tab 2 stays closed.
                if (controllerTypes.get("1") && getmSubjects() != null && getmSubjects().size() >= 1 && ! textView1.getText().equals("请选择")) {

                    if (!controllerTypes.get("2")) {
                        textView2.setTextColor(mContext.getResources().getColor(R.color.white));
                        textView2.setBackgroundResource(R.drawable.resources_arrow_blue_two);
                        clickedTv = 2;

                    } else {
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
                // Needs flags 1 and 2, a non-empty unit list, and a picked name on tab 2.
                if (controllerTypes.get("1") && controllerTypes.get("2") && getmUnitls() !=null && getmUnitls().size() >= 1 && ! textView2.getText().equals("请选择")) {
                    if (!controllerTypes.get("3")) {
                        textView3.setTextColor(mContext.getResources().getColor(R.color.white));
                        textView3.setBackgroundResource(R.drawable.resources_arrow_blue_three);
                        clickedTv = 3;

                    } else {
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
                // Unlike tabs 2 and 3, this needs only a non-null detail list, so an empty list
                // still opens the popup.
                if (controllerTypes.get("1") && controllerTypes.get("2") && controllerTypes.get("3") && getmDeatlis() != null && ! textView3.getText().equals("请选择")) {
                    if (!controllerTypes.get("4")) {
                        textView4.setTextColor(mContext.getResources().getColor(R.color.white));
                        textView4.setBackgroundResource(R.drawable.resources_arrow_blue_four);
                        clickedTv = 4;

                    } else {
                        clickedTv = -1;


                    }
                    mPopSelelctWindow.showPop();
                }

                break;
            default:
                break;

        }


    }


    /**
     * Installs the item listener for the popup. datas must be the list the popup is showing,
     * because the tapped position indexes into it. The item's type alone decides the level. Each
     * branch stores the pick, rebuilds the next level's option list, styles its tab, sets its flag
     * and dismisses the popup.
     */
    public void initPopwindClick( final List<Object> datas) {
        mPopSelelctWindow.setOnItemClickListener(new PopSelelctWindow.ItemClickListener() {
            @Override
            public void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
                Object o = datas.get(position);
                ControlerBean b = new ControlerBean();

                if (o instanceof SelectStuGradeBean.DataBean) {//选择了1级
                    mDataBean = (SelectStuGradeBean.DataBean) o;
                    List<Object> datas=new ArrayList<>();
                    if(mDataBean.children!=null){
                        datas.addAll(mDataBean.children);
                        // The event is posted only when children exist; with none, the empty list
                        // keeps tab 2 from opening.
                        b.po = 1;
                        b.tree = mDataBean.id;
                        RxBus.getDefault().post(rxBusTag, b);
                    }

                    setmSubjects(datas);

                    textView2.setTextColor(mContext.getResources().getColor(R.color.head_application_title));
                    textView3.setTextColor(mContext.getResources().getColor(R.color.head_application_title));
                    textView4.setTextColor(mContext.getResources().getColor(R.color.head_application_title));
                    textView1.setBackgroundResource(R.drawable.resources_arrow_blue_one);
                    textView1.setTextColor(mContext.getResources().getColor(R.color.white));
                    controllerTypes.put("1", true);
                    setText(1, mDataBean.name);

                    mPopSelelctWindow.dismissPop();


                } else if (o instanceof SelectStuGradeBean.DataBean.ChildrenBeanXXX) {
                    mSubjectBean = (SelectStuGradeBean.DataBean.ChildrenBeanXXX) o;
                    List<Object> datas=new ArrayList<>();
                    if(mSubjectBean.children!=null){
                        datas.addAll(mSubjectBean.children);
                        b.po = 2;
                        // Example: level-1 id 3 and level-2 id 7 give tree "3,7" with po 2.
                        b.tree = mDataBean.id + "," + mSubjectBean.id;
                        RxBus.getDefault().post(rxBusTag, b);
                    }
                    setmUnitls(datas);
                    mPopSelelctWindow.dismissPop();
                    textView2.setTextColor(mContext.getResources().getColor(R.color.white));
                    textView2.setBackgroundResource(R.drawable.resources_arrow_blue_two);
                    controllerTypes.put("2", true);
                    setText(2, mSubjectBean.name);
                } else if (o instanceof SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX) {
                    mChildrenUnitBean = (SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX) o;
                    if(mChildrenUnitBean!=null){
                        List<Object> datas=new ArrayList<>();
                    if(mChildrenUnitBean.children!=null){
                        datas.addAll(mChildrenUnitBean.children);
                       
                    }
                         // Unlike levels 1 and 2, the event is posted even when the unit has no
                         // children, with po 3 and three ids.
                         setmDeatlis(datas);
                        b.po = 3;
                        b.tree = mDataBean.id + "," + mSubjectBean.id + "," + mChildrenUnitBean.id;
                        RxBus.getDefault().post(rxBusTag, b);
                    }
                    mPopSelelctWindow.dismissPop();
                    textView3.setTextColor(mContext.getResources().getColor(R.color.white));
                    textView3.setBackgroundResource(R.drawable.resources_arrow_blue_three);
                    controllerTypes.put("3", true);
                    setText(3, mChildrenUnitBean.name);

                } else {
                    // Any other item type lands here and is cast to the level-4 type. No further
                    // list is rebuilt, and the event carries all four ids with po 4.
                    mChildrenDeatailBean = (SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX) o;
                    mPopSelelctWindow.dismissPop();
                    textView4.setTextColor(mContext.getResources().getColor(R.color.white));
                    textView4.setBackgroundResource(R.drawable.resources_arrow_blue_four);
                    controllerTypes.put("4", true);
                    setText(4, mChildrenDeatailBean.name);
                    b.po = 4;
                    b.tree = mDataBean.id + "," + mSubjectBean.id + "," + mChildrenUnitBean.id + "," + mChildrenDeatailBean.id;

                    RxBus.getDefault().post(rxBusTag, b);
                }
            }
        });
    }


}
