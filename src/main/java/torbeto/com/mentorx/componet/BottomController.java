/*
 * Drives a four-level cascading selection bar in which four text views act as tabs and one shared
 * popup list picks an item for each level in turn. controller(postion) opens the popup for a tab
 * only when every earlier level is flagged as chosen in controllerTypes and the previous tab no
 * longer shows the placeholder 请选择. Picking an item in the listener installed by initPopwindClick
 * does several things: it flags that level, stores the item's children as the next level's
 * options, restyles the tab and posts a ControlerBean on the event bus under rxBusTag. The popup's
 * all entry instead posts the string "all" and clears the levels. clickedTv records which tab
 * opened the popup, so the dismiss listener can return that tab to its idle style. Every post
 * reads rxBusTag when it fires, so it uses whatever setRxBusTag last stored.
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

public class BottomController {
    /**
     * Which tab (1-4) opened the popup now showing, or -1 when a pick was made or a chosen tab was
     * reopened; the dismiss listener restyles only this tab and then resets it.
     */
    private int clickedTv=-1;
    private TextView textView1,textView2,textView3,textView4;
    private PopSelelctWindow mPopSelelctWindow;
    private Context mContext;
    /**
     * Keys "1" to "4" tell whether that level has a selection; a level opens only when all lower
     * keys are true, and reopening a chosen level clears the higher keys.
     */
    public Map<String,Boolean> controllerTypes;
    /**
     * Cleared again when a level-one item is picked; while true, dismissing tab 1's popup keeps
     * its highlighted style.
     */
    private boolean isAll=false;//记录是否点击了全部
    /**
     * Options for level two, taken from the chosen level-one item's children; mUnitls and mDeatlis
     * do the same for levels three and four, and controller only checks them for null.
     */
    List<Object> mSubjects;
    List<Object> mUnitls;
    List<Object> mDeatlis;
    List<Object> mClasseslis;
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
     * Starts with all four levels unchosen and empty option lists; the popup must be non-null
     * because its all and dismiss callbacks are registered here at once.
     */
    public BottomController( TextView textView1, TextView textView2, TextView textView3, TextView textView4, Context context,PopSelelctWindow popSelelctWindow) {

        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.mPopSelelctWindow = popSelelctWindow;
        this.mContext = context;
        controllerTypes=new HashMap<>();
        controllerTypes.put("1",false);
        controllerTypes.put("2",false);
        controllerTypes.put("3",false);
        controllerTypes.put("4",false);
        mSubjects=new ArrayList<>();
        mUnitls=new ArrayList<>();
        mDeatlis=new ArrayList<>();

        // Picking all resets levels two to four through reSet and shows tab 1 highlighted with the
        // label 全部; since reSet also clears key "1", tabs 2-4 stay closed until a level-one item
        // is picked.
        mPopSelelctWindow.setAllClickListener(()->{
            RxBus.getDefault().post(rxBusTag,"all");
            isAll =true;
            reSet();
            this.textView1.setBackgroundResource(R.drawable.resources_arrow_blue_one);
            this.textView1.setTextColor(mContext.getResources().getColor(R.color.white));
            this.textView1.setText("全部");

            mPopSelelctWindow.dismissPop();
        });
        // Runs on popup dismissal and returns only the tab recorded in clickedTv to its white idle
        // style; tab 1 stays highlighted when all was chosen.
        mPopSelelctWindow.setClickDismissListener(()->{

            switch (clickedTv){
                case 1:
                    if(!isAll){
                        this.textView1.setBackgroundResource(R.drawable.resources_arrow_white_one);
                        this.textView1.setTextColor(mContext.getResources().getColor(R.color.c333));
                    }

                    break;
                case 2: this.textView2.setBackgroundResource(R.drawable.resources_arrow_white_two);
                    this.textView2.setTextColor(mContext.getResources().getColor(R.color.c333));
                    break;
                case 3:   this.textView3.setBackgroundResource(R.drawable.resources_arrow_white_three);
                    this.textView3.setTextColor(mContext.getResources().getColor(R.color.c333));
                    break;
                case 4:  this.textView4.setTextColor(mContext.getResources().getColor(R.color.c333));
                    this.textView4.setBackgroundResource(R.drawable.resources_arrow_white_four);
                    break;
            }
            // Cleared so a later dismissal that controller did not open leaves every tab as it is.
            clickedTv =-1;

        });
    }
    /**
     * Sets the label of tab 1-4, and any other position is ignored; the labels double as state,
     * because controller compares them with 请选择 before opening the next tab.
     */
    public void setText(int postion,String str){
        switch (postion){
            case  1:textView1.setText(str);
                break;
            case  2:  textView2.setText(str);
                break;
            case   3: textView3.setText(str);
                break;
            case 4:textView4.setText(str);
                break;
        }
    }
    /**
     * Clears every level flag and returns tabs 2-4 to the placeholder in the cccc colour; tab 1 is
     * left for the caller, which restyles it right after.
     */
    private void reSet(){
        controllerTypes.put("1", false);
        controllerTypes.put("2", false);
        controllerTypes.put("3", false);
        controllerTypes.put("4", false);
        this.textView2.setBackgroundResource(R.drawable.resources_arrow_white_two);
        this.textView3.setBackgroundResource(R.drawable.resources_arrow_white_three);
        this.textView4.setBackgroundResource(R.drawable.resources_arrow_white_four);
        this.textView2.setTextColor(mContext.getResources().getColor(R.color.cccc));
        this.textView3.setTextColor(mContext.getResources().getColor(R.color.cccc));
        this.textView4.setTextColor(mContext.getResources().getColor(R.color.cccc));
        this.textView2.setText("请选择");
        this.textView3.setText("请选择");
        this.textView4.setText("请选择");
    }

    /**
     * Handles a tap on tab postion; positions outside 1-4 do nothing. Tapping a tab whose level is
     * already chosen clears all later levels and sets clickedTv to -1, so dismissing without a
     * pick keeps the tab's chosen look.
     */
    public void controller(int postion) {
        switch (postion) {
            case 1:
               // Level one not chosen yet: highlight the tab and remember it so that a dismissal
               // without a pick reverts it.
               if (!controllerTypes.get("1")) {
                    this.textView1.setBackgroundResource(R.drawable.resources_arrow_blue_one);
                   this.textView1.setTextColor(mContext.getResources().getColor(R.color.white));
                    clickedTv =1;

                }else {

                    controllerTypes.put("2", false);
                    controllerTypes.put("3", false);
                    controllerTypes.put("4", false);
                    this.textView2.setBackgroundResource(R.drawable.resources_arrow_white_two);
                    this.textView3.setBackgroundResource(R.drawable.resources_arrow_white_three);
                    this.textView4.setBackgroundResource(R.drawable.resources_arrow_white_four);
                    this.textView2.setTextColor(mContext.getResources().getColor(R.color.head_application_title));
                    this.textView3.setTextColor(mContext.getResources().getColor(R.color.head_application_title));
                    this.textView4.setTextColor(mContext.getResources().getColor(R.color.head_application_title));
                    this.textView2.setText("请选择");
                    this.textView3.setText("请选择");
                    this.textView4.setText("请选择");
                    clickedTv =-1;
                }
               // Tab 1 opens with no precondition, and it is the only tab whose popup shows the
               // all entry.
               mPopSelelctWindow.showPop();
                mPopSelelctWindow.all.setVisibility(View.VISIBLE);
                break;
            case 2:
                // Hidden before the gate is checked, so even a refused tap leaves all hidden.
                mPopSelelctWindow.all.setVisibility(View.GONE);
                // Example: after a level-one pick, key "1" is true, mSubjects is a fresh list and
                // textView1 holds the item's name, so the popup opens; after all, key "1" is false
                // and the tap is ignored.
                if (controllerTypes.get("1") && getmSubjects() != null&&!textView1.getText().equals("请选择")) {
                    if (!controllerTypes.get("2")) {
                        this.textView2.setTextColor(mContext.getResources().getColor(R.color.white));
                        this.textView2.setBackgroundResource(R.drawable.resources_arrow_blue_two);
                        clickedTv =2;
                    }else {
                        controllerTypes.put("3", false);
                        controllerTypes.put("4", false);
                        this.textView3.setBackgroundResource(R.drawable.resources_arrow_white_three);
                        this.textView4.setBackgroundResource(R.drawable.resources_arrow_white_four);
                        this.textView3.setTextColor(mContext.getResources().getColor(R.color.head_application_title));
                        this.textView4.setTextColor(mContext.getResources().getColor(R.color.head_application_title));
                        this.textView3.setText("请选择");
                        this.textView4.setText("请选择");
                        clickedTv =-1;
                    }
                    mPopSelelctWindow.showPop();
                }
                break;
            case 3:
                mPopSelelctWindow.all.setVisibility(View.GONE);
                // The same gate one level deeper: levels one and two are chosen, level-three
                // options exist and tab 2 does not show the placeholder.
                if (controllerTypes.get("1") && controllerTypes.get("2") && getmUnitls() != null&&!textView2.getText().equals("请选择")) {
                    if (!controllerTypes.get("3")) {
                        this.textView3.setTextColor(mContext.getResources().getColor(R.color.white));
                        this.textView3.setBackgroundResource(R.drawable.resources_arrow_blue_three);
                        clickedTv =3;
                    }else {
                        controllerTypes.put("4", false);
                        this.textView4.setBackgroundResource(R.drawable.resources_arrow_white_four);
                        this.textView4.setTextColor(mContext.getResources().getColor(R.color.head_application_title));
                        this.textView4.setText("请选择");
                        clickedTv =-1;
                    }
                    mPopSelelctWindow.showPop();
                }
                break;

            case 4:
                mPopSelelctWindow.all.setVisibility(View.GONE);
                // Reopening tab 4 has no later level to clear, so only clickedTv is reset.
                if (controllerTypes.get("1") && controllerTypes.get("2") && controllerTypes.get("3") && getmDeatlis() != null&&!textView3.getText().equals("请选择")) {
                    if (!controllerTypes.get("4")) {
                        this.textView4.setTextColor(mContext.getResources().getColor(R.color.white));
                        this.textView4.setBackgroundResource(R.drawable.resources_arrow_blue_four);
                        clickedTv =4;
                    }else {
                        clickedTv =-1;
                    }
                    mPopSelelctWindow.showPop();
                }
                break;
        }
    }
    /**
     * Installs the popup's item listener. position indexes into the datas captured here, so that
     * list must match what the popup displays. The runtime class of the tapped item sets the
     * level: DataBean is level one, ChildrenBeanXXX level two, ChildrenBeanXX level three, and
     * anything else is cast to ChildrenBeanX for level four.
     */
    public void initPopwindClick(List<Object> datas){


        mPopSelelctWindow.setOnItemClickListener(new PopSelelctWindow.ItemClickListener() {
            @Override
            public void onItemClickListener(BaseQuickAdapter baseAdapter, View view, int position) {
                Object o = datas.get(position);
                // Carries po, the level number, and tree, the id or ids picked, to the bus
                // subscriber.
                ControlerBean b=new ControlerBean();

                if (o instanceof SelectStuGradeBean.DataBean) {
                    SelectStuGradeBean.DataBean childrenClassBean = (SelectStuGradeBean.DataBean) o;
                    List<Object> datas = new ArrayList<>();
                    // A level-one item without children posts nothing, but it still becomes the
                    // chosen level with an empty option list.
                    if (childrenClassBean.children == null || childrenClassBean.children.size() == 0) {

                    } else {
                        datas.addAll(childrenClassBean.children);
                        // Joins the child ids with commas and appends the last id separately, so
                        // there is no trailing comma; children with ids a, b and c give tree
                        // "a,b,c".
                        StringBuffer stringBuffer=new StringBuffer();
                        for (int postion=0;postion<childrenClassBean.children.size()-1;postion++){
                            stringBuffer.append(childrenClassBean.children.get(postion).id+",");
                        }
                        stringBuffer.append(childrenClassBean.children.get(childrenClassBean.children.size()-1).id);
                        b.po=1;
                        b.tree=stringBuffer.toString();
                        RxBus.getDefault().post(rxBusTag,b);

                    }

                    setmSubjects(datas);

                    // Only the text colour of tabs 2-4 changes here; their flags and labels stay
                    // as they were.
                    textView2.setTextColor(mContext.getResources().getColor(R.color.head_application_title));
                    textView3.setTextColor(mContext.getResources().getColor(R.color.head_application_title));
                    textView4.setTextColor(mContext.getResources().getColor(R.color.head_application_title));

                    textView1.setBackgroundResource(R.drawable.resources_arrow_blue_one);
                    textView1.setTextColor(mContext.getResources().getColor(R.color.white));
                    controllerTypes.put("1",true);
                    isAll =false;
                    // Reset before dismissPop so that the dismiss listener leaves tab 1's
                    // highlight in place.
                    clickedTv =-1;
                    mPopSelelctWindow.dismissPop();
                    setText(1,childrenClassBean.name);
                } else if (o instanceof SelectStuGradeBean.DataBean.ChildrenBeanXXX) {
                    SelectStuGradeBean.DataBean.ChildrenBeanXXX subjectBean = (SelectStuGradeBean.DataBean.ChildrenBeanXXX) o;
                    List<Object> datas = new ArrayList<>();
                    // Level two posts only when its item has a children list; otherwise its option
                    // list is empty and nothing is sent.
                    if(subjectBean.children!=null) {
                        datas.addAll(subjectBean.children);
                        b.po=2;
                        b.tree=subjectBean.id;
                        RxBus.getDefault().post(rxBusTag,b);
                    }
                    setmUnitls(datas);
                    // The tab is set to blue after dismissPop, so any reset the dismiss listener
                    // applies for clickedTv 2 is overwritten.
                    mPopSelelctWindow.dismissPop();

                    textView2.setTextColor(mContext.getResources().getColor(R.color.white));
                    textView2.setBackgroundResource(R.drawable.resources_arrow_blue_two);
                    controllerTypes.put("2",true);
                    setText(2,subjectBean.name);
                } else if(o instanceof SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX) {
                    SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX childrenUnitBean = (SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX) o;
                    if(childrenUnitBean!=null){
                        List<Object> datas=new ArrayList<>();
                        // Unlike level two, level three posts its id even without children,
                        // leaving an empty level-four list.
                        if(childrenUnitBean.children!=null){
                            datas.addAll(childrenUnitBean.children);
                        }
                        setmDeatlis(datas);
                        b.po=3;
                        b.tree=childrenUnitBean.id;
                        RxBus.getDefault().post(rxBusTag,b);
                    }

                    mPopSelelctWindow.dismissPop();

                    textView3.setTextColor(mContext.getResources().getColor(R.color.white));
                    textView3.setBackgroundResource(R.drawable.resources_arrow_blue_three);
                    controllerTypes.put("3",true);
                    setText(3,childrenUnitBean.name);
                }else{
                    // An object of any other class fails this cast with ClassCastException; level
                    // four stores no option list because no tab follows it.
                    SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX childrenDeatailBean= (SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX) o;
                    mPopSelelctWindow.dismissPop();

                    textView4.setTextColor(mContext.getResources().getColor(R.color.white));
                    textView4.setBackgroundResource(R.drawable.resources_arrow_blue_four);
                    controllerTypes.put("4",true);
                    setText(4,childrenDeatailBean.name);
                    b.po=4;
                    b.tree=childrenDeatailBean.id;
                    RxBus.getDefault().post(rxBusTag,b);
                }
            }

        });
    }
}
