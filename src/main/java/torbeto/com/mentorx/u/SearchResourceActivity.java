/*
 * Hosts three result fragments behind tab headers, collects filter choices from on-screen controls
 * and sends them to those fragments as a JSON query. Tab clicks set fragm_show, and filter clicks
 * update state fields such as map, the format selections, weike_check and mVersionId before
 * calling search_by. search_by builds the JSONObject from that state and hands it to the visible
 * fragment only, or to every created fragment when Constants.search_by_image_search is set. Two
 * slide-up panels, pop1 and pop2, hold two-level lists that are built when setXueDuan and
 * setXuDuan2 run, and a pick in a panel's right list arrives through set_bottom_text1. The format
 * checkboxes are created in setFileStyle, and initEventAndData must run before any click because
 * onClick and search_by read its collections without null checks.
 */
package torbeto.com.mentorx.u;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lvfq.pickerview.TimePickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import torbeto.com.mentorx.App.Constants;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.ListView2Adapter;
import torbeto.com.mentorx.adpter.ListViewAdapter;
import torbeto.com.mentorx.adpter.SearchResourceAdapter;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.p.SearchResourcePresenter;
import torbeto.com.mentorx.p.bean.AllResourceBean;
import torbeto.com.mentorx.p.bean.FileStyleBean;
import torbeto.com.mentorx.p.bean.SubjectBean;
import torbeto.com.mentorx.p.bean.XueDuan2Bean;
import torbeto.com.mentorx.p.bean.XueDuanBean;
import torbeto.com.mentorx.p.constract.SearchResourceConstract;
import torbeto.com.mentorx.u.fragment.AllResourcesFragment;
import torbeto.com.mentorx.u.fragment.GoodResourcesFragment;
import torbeto.com.mentorx.u.fragment.MicroClassFragment;
import torbeto.com.mentorx.utils.DatePickerUtils;
import torbeto.com.mentorx.utils.SPUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the SearchResourceConstract.Ui callbacks. Most filter state lives in the fields
 * below, and search_by reads it every time it builds a query, so changing what a field means
 * requires checking each place search_by reads it.
 */
public class SearchResourceActivity extends BaseActivity<SearchResourcePresenter> implements SearchResourceConstract.Ui {
    @BindView(R.id.head_title_TextView)
    TextView headTitleTextView;
    @BindView(R.id.head_Back)
    LinearLayout headBack;
    @BindView(R.id.head_Back_TextView)
    TextView headBackTextView;
    @BindView(R.id.head_left_ImageView)
    ImageView headLeftImageView;
    @BindView(R.id.search_text)
    TextView searchText;
    @BindView(R.id.all_resouce)
    TextView allResouce;
    @BindView(R.id.R1)
    RelativeLayout R1;
    @BindView(R.id.micro_class)
    TextView microClass;
    @BindView(R.id.R2)
    RelativeLayout R2;
    @BindView(R.id.good_resouces)
    TextView goodResouces;
    @BindView(R.id.R3)
    RelativeLayout R3;
    @BindView(R.id.main_FrameLayout)
    FrameLayout mainFrameLayout;
    @BindView(R.id.search_image)
    ImageView searchImage;
    @BindView(R.id.back_black)
    TextView backBlack;
    @BindView(R.id.pop_1)
    LinearLayout pop1;
    @BindView(R.id.pop_2)
    LinearLayout pop2;
    @BindView(R.id.image_pop_1)
    TextView imagePop1;
    @BindView(R.id.image_pop_2)
    TextView imagePop2;
    @BindView(R.id.jiantou_1)
    ImageView jiantou1;
    @BindView(R.id.jiantou_2)
    ImageView jiantou2;
    @BindView(R.id.jiantou_3)
    ImageView jiantou3;
    @BindView(R.id.bottom_1)
    TextView bottom1;
    @BindView(R.id.bottom_2)
    TextView bottom2;
    @BindView(R.id.bottom_3)
    TextView bottom3;
    @BindView(R.id.Linearlayout_search)
    LinearLayout LinearlayoutSearch;

    @BindView(R.id.hengxian)
    TextView hengxian;
    @BindView(R.id.edit_gjz)
    EditText editGjz;

    @BindView(R.id.text_all)
    CheckBox textAll;
    @BindView(R.id.text_teacher)
    CheckBox textTeacher;
    @BindView(R.id.text_student)
    CheckBox textStudent;
    @BindView(R.id.text_parents)
    CheckBox textParents;

    @BindView(R.id.L_2)
    LinearLayout L2;
    @BindView(R.id.text_qbgs)
    CheckBox textQbgs;
    @BindView(R.id.Line_geshi)
    LinearLayout LineGeshi;

    @BindView(R.id.L_3)
    LinearLayout L3;
    @BindView(R.id.text_qbgs_f3)
    CheckBox textQbgsF3;
    @BindView(R.id.Line_geshi_f3)
    LinearLayout LineGeshiF3;

    @BindView(R.id.L_4)
    LinearLayout L4;
    @BindView(R.id.text_qb_weike)
    TextView textQbWeike;
    @BindView(R.id.text_weike_xx)
    TextView textWeikeXx;
    @BindView(R.id.text_weike_cz)
    TextView textWeikeCz;
    @BindView(R.id.text_weike_gz)
    TextView textWeikeGz;

    @BindView(R.id.text_qksj)
    TextView textQksj;
    @BindView(R.id.text_kssj)
    EditText textKssj;
    @BindView(R.id.text_jssj)
    EditText textJssj;
    @BindView(R.id.l_time1)
    LinearLayout lTime1;
    @BindView(R.id.l_time2)
    LinearLayout lTime2;
    /**
     * Holds the active tab as 1, 2 or 3. The R1, R2 and R3 clicks set it, and search_by uses it as
     * the key into map and to pick both the keys and the receiving fragment. It starts at 1 to
     * match the tab that initEventAndData shows.
     */
    private int fragm_show = 1;

    /**
     * Holds the format state for tab 1: 0 after textQbgs was used, otherwise the numeric tag of
     * the last clicked tab 1 format box. search_by only compares it with 0 and sends mResType in
     * its place.
     */
    private int geshi_check = 0;
    /**
     * Holds the format state for tab 3: 0, or the numeric tag of the last clicked tab 3 format
     * box. Unlike geshi_check, search_by sends this value itself as objId.
     */
    private int geshi_check_f3 = 0;

    private ListView mListView2;

    private ListView mListView;

    private ListViewAdapter mListViewAdapter;

    private ListView2Adapter listView_2Adapter;

    private LinearLayout linearLayout_left;
    private LinearLayout linearLayout_left2;

    private ListView listview_left;
    private ListView listview_left2;
    /**
     * Holds the labels for the first panel's left list. Index 0 is the leading entry added in
     * setXueDuan, so list position i corresponds to mXueDuanData index i-1.
     */
    private ArrayList<String> list_left_name;
    /**
     * Holds the labels for the second panel's left list, which has the same extra leading entry,
     * so position i corresponds to mData index i-1.
     */
    private ArrayList<String> list_xueduan2_left;

    private ArrayList<String> list_left_id;
    private List<XueDuan2Bean.DataBean> mData;

    /**
     * Holds the three creator boxes in the fixed order teacher, student, parents. getCreateType
     * maps list index 0, 1 and 2 to codes 11, 12 and 13, so reordering this list changes the codes
     * that are sent.
     */
    private List<CheckBox> upupList;

    /**
     * Holds the last positions picked in the first and second left lists. set_bottom_text1 reads
     * them to prefix the header labels.
     */
    private int left_1change;
    private int left_1change2;
    /**
     * Holds the row last highlighted in each left list, so the next pick can reset it to the grey
     * background before highlighting the new row.
     */
    private View v_change_listview;
    private View v_change_listview2;

    /**
     * Records which panel was toggled last, 1 or 2. set_bottom_text1 reads it to decide which
     * header and which ids to update.
     */
    private int pop_change;


    FragmentManager mFragmentManager;

    AllResourcesFragment allResourcesFragment;
    MicroClassFragment microClassFragment;
    GoodResourcesFragment goodResourcesFragment;


    /**
     * Holds the slide animations, which setAnimation rebuilds on each panel header click. They
     * stay null until the first such click.
     */
    private TranslateAnimation animation_show;
    private TranslateAnimation animation_hidden;

    /**
     * Holds the format boxes for tabs 1 and 3, added by setFileStyle in the order of the server
     * result. getType derives its codes from positions in these lists, not from the tags.
     */
    private ArrayList<CheckBox> list_text_geshi_check;
    private ArrayList<CheckBox> list_text_geshi_check_f3;

    /**
     * Holds the query object for the latest search. A fresh object is assigned before each
     * search_by call, so keys from an earlier query do not carry over.
     */
    private JSONObject js;

    private TextView text_quanbu_r;
    private TextView text_quanbu_r2;
    /**
     * Created as detached TextViews in initEventAndData; the search_image case only recolours
     * them.
     */
    private TextView checked_geshi_textview;
    private TextView checked_geshi_textview_f3;
    /**
     * Holds the subject filter that search_by sends as subjectID when it is non-empty, overriding
     * the weike value. It holds "" for no filter, "level_" plus a position from the first panel, a
     * versionId from the second panel, or segment 2 of a path passed to set_bottom_text1.
     */
    private String mVersionId ="";
    private String mSubjectId;

    List<XueDuanBean.DataBean> mXueDuanData;
    /**
     * Holds segment 2 from the last specific pick in set_bottom_text1. It is copied back into
     * mVersionId when the second panel's leading entry is chosen.
     */
    private String subject_2_check_all ="";

    /**
     * Holds the micro-class filter for tab 2: 0 after textQbWeike, and 1 to 3 for the other three
     * options. search_by turns a nonzero value n into subjectID "level_"+n.
     */
    private int weike_check =0;

    /**
     * Keyword and date range are copied from the input fields only in the search_image case.
     * Typing or picking a date alone does not change them.
     */
    private String tiaojian ="";
    private String edit_time1 ="";
    private String edit_time2 ="";
    /**
     * Holds the creator selection per tab, keyed 1 to 3. A value of 0 means no creator filter,
     * while 11, 12 or 13 records which creator box was clicked last. search_by unboxes the value
     * for the current tab, so all three keys must exist before any search.
     */
    private Map<Integer,Integer> map = null;
    /**
     * Sent as the format list whenever textQbgs is checked.
     */
    String allType = "1,2,3,4,5,6,7,8,10";
    /**
     * Holds the comma-separated creator codes. Each creator click recomputes it, but search_by
     * sends it only while map holds a nonzero value for the current tab.
     */
    private String createType = "0";
    /**
     * Holds the format codes that getType produced for whichever of tabs 1 or 3 was clicked last.
     * search_by sends it as objId only on tab 1.
     */
    private String mResType;
    /**
     * mLevel is the index into mXueDuanData of the level picked in the first panel (list position
     * minus one), and mLevelId is that level's id. set_bottom_text1 reads both to request the
     * second panel's data.
     */
    private int mLevel;
    private String mLevelId;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_searchresource;
    }

    /**
     * Sets up the shared state, shows tab 1 and starts the two presenter requests. map and the
     * lists must be created here before any click, because onClick and search_by read them without
     * null checks.
     */
    @Override
    protected void initEventAndData() {
        upupList =new ArrayList<>();
        upupList.add(textTeacher);
        upupList.add(textStudent);
        upupList.add(textParents);
        // Replaces the static lists held in Constants, which drops any row-collapse records left
        // from an earlier visit.
        Constants.check_close_list =new ArrayList<>();
        Constants.check_close_list2 =new ArrayList<>();
        map = new HashMap<>();
        map.put(1,0);
        map.put(2,0);
        map.put(3,0);
        checked_geshi_textview = new TextView(this);
        checked_geshi_textview_f3 = new TextView(this);
        list_text_geshi_check =new ArrayList<>();
        list_text_geshi_check_f3 =new ArrayList<>();
        mFragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        // On first creation every fragment field is null, so hidFragment hides nothing and the
        // else branch below does not run. The same pattern in onClick matters once fragments
        // exist.
        hidFragment(ft);
        if (allResourcesFragment == null) {
            allResourcesFragment = new AllResourcesFragment();
            ft.add(R.id.main_FrameLayout, allResourcesFragment);
        } else {
            ft.show(allResourcesFragment);
        }
        // Styles the active header with head_backgorund for its text and underline, and the other
        // headers with main_bottom_black text and a white underline. onClick repeats this for each
        // tab.
        allResouce.setTextColor(allResouce.getResources().getColor(R.color.head_backgorund));
        bottom1.setBackgroundResource(R.color.head_backgorund);
        microClass.setTextColor(microClass.getResources().getColor(R.color.main_bottom_black));
        bottom2.setBackgroundResource(R.color.white);
        goodResouces.setTextColor(goodResouces.getResources().getColor(R.color.main_bottom_black));
        bottom3.setBackgroundResource(R.color.white);
        ft.commit();
        // The panels' lists are built only when setXueDuan runs, and the format boxes only when
        // setFileStyle runs. Until then those views have no content.
        mPresenter.getXueduan(this);
        mPresenter.getFileFormat(Constants.token,"070a33c388f24f23b05d15adc0b8fd2e");

    }

    @Override
    public void Succes() {

    }

    @Override
    public void Fail() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    /**
     * Queues a hide for each fragment that already exists. A null field means the tab was never
     * opened, and adding that fragment is left to the caller.
     */
    private void hidFragment(FragmentTransaction ft) {

        if (allResourcesFragment != null) {
            ft.hide(allResourcesFragment);
        }
        if (microClassFragment != null) {
            ft.hide(microClassFragment);
        }
        if (goodResourcesFragment != null) {
            ft.hide(goodResourcesFragment);
        }
    }

    /**
     * Handles clicks for the header, tabs, filters and panels in one method. Most filter cases
     * update a state field and then call search_by with a new JSONObject.
     */
    @OnClick({R.id.head_Back,R.id.R1, R.id.R2, R.id.R3, R.id.text_qksj, R.id.search_image,R.id.l_time1,R.id.l_time2,R.id.text_all,
            R.id.text_teacher, R.id.text_student, R.id.text_parents, R.id.text_qb_weike,R.id.text_weike_xx,R.id.text_weike_cz, R.id.text_weike_gz,
            R.id.back_black,R.id.image_pop_1,R.id.image_pop_2,R.id.search_text})
    public void onClick(View view) {
        // A transaction is started on every click, but only the R1, R2 and R3 cases commit it. In
        // every other case the queued hides are discarded and the visible fragment stays on
        // screen.
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        hidFragment(ft);
        switch (view.getId()) {
            case R.id.head_Back:
                finish();
                break;
            case R.id.R1:
                // map.get(1) is unboxed, so key 1 must exist. Every value takes the same path
                // here, and tab 1 does not recolour the creator boxes.
                switch (map.get(1)){
                    case 0:
                    default:
                        if (allResourcesFragment == null) {
                            allResourcesFragment = new AllResourcesFragment();
                            ft.add(R.id.main_FrameLayout, allResourcesFragment);
                        } else {
                            ft.show(allResourcesFragment);
                        }
                }

                allResouce.setTextColor(allResouce.getResources().getColor(R.color.head_backgorund));
                bottom1.setBackgroundResource(R.color.head_backgorund);
                microClass.setTextColor(microClass.getResources().getColor(R.color.main_bottom_black));
                bottom2.setBackgroundResource(R.color.white);
                goodResouces.setTextColor(goodResouces.getResources().getColor(R.color.main_bottom_black));
                bottom3.setBackgroundResource(R.color.white);
                // Leaves only the arrow under the active tab visible.
                jiantou1.setVisibility(View.VISIBLE);
                jiantou2.setVisibility(View.GONE);
                jiantou3.setVisibility(View.GONE);
                ft.commit();
                // Swaps L2, L3 and L4 so that only one of them is visible for this tab.
                L3.setVisibility(View.GONE);
                L2.setVisibility(View.VISIBLE);
                L4.setVisibility(View.GONE);
                // Set after the commit. search_by reads it on the next filter click to choose the
                // fragment and the keys.
                fragm_show = 1;
                break;
            case R.id.R2:

                // Recolours the creator boxes from this tab's stored value. A value of 0 tints
                // textAll green, and 11, 12 and 13 each tint one box green and the rest c333. Any
                // other value leaves the colours unchanged.
                switch (map.get(2)){
                    case 0:
                        textAll.setTextColor(allResouce.getResources().getColor(R.color.green));
                        textStudent.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        textParents.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        textTeacher.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        break;
                    case 11:
                        textAll.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        textStudent.setTextColor(allResouce.getResources().getColor(R.color.green));
                        textParents.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        textTeacher.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        break;
                    case 12:
                        textAll.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        textStudent.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        textParents.setTextColor(allResouce.getResources().getColor(R.color.green));
                        textTeacher.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        break;
                    case 13:
                        textAll.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        textStudent.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        textParents.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        textTeacher.setTextColor(allResouce.getResources().getColor(R.color.green));
                        break;
                }

                // A fragment is created and added only on the first visit to its tab. Later visits
                // show the existing instance, so its state survives tab switches.
                if (microClassFragment == null) {
                    microClassFragment = new MicroClassFragment();
                    ft.add(R.id.main_FrameLayout, microClassFragment);
                } else {
                    ft.show(microClassFragment);
                }
                allResouce.setTextColor(allResouce.getResources().getColor(R.color.main_bottom_black));
                bottom1.setBackgroundResource(R.color.white);
                microClass.setTextColor(microClass.getResources().getColor(R.color.head_backgorund));
                bottom2.setBackgroundResource(R.color.head_backgorund);
                goodResouces.setTextColor(goodResouces.getResources().getColor(R.color.main_bottom_black));
                bottom3.setBackgroundResource(R.color.white);
                jiantou1.setVisibility(View.GONE);
                jiantou2.setVisibility(View.VISIBLE);
                jiantou3.setVisibility(View.GONE);
                ft.commit();
                L2.setVisibility(View.GONE);
                L3.setVisibility(View.VISIBLE);
                L4.setVisibility(View.GONE);
                fragm_show = 2;
                break;
            case R.id.R3:
                switch (map.get(3)){
                    case 0:
                        textAll.setTextColor(allResouce.getResources().getColor(R.color.green));
                        textStudent.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        textParents.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        textTeacher.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        break;
                    case 11:
                        textAll.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        textStudent.setTextColor(allResouce.getResources().getColor(R.color.green));
                        textParents.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        textTeacher.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        break;
                    case 12:
                        textAll.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        textStudent.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        textParents.setTextColor(allResouce.getResources().getColor(R.color.green));
                        textTeacher.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        break;
                    case 13:
                        textAll.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        textStudent.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        textParents.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        textTeacher.setTextColor(allResouce.getResources().getColor(R.color.green));
                        break;
                }

                if (goodResourcesFragment == null) {
                    goodResourcesFragment = new GoodResourcesFragment();
                    ft.add(R.id.main_FrameLayout, goodResourcesFragment);
                } else {
                    ft.show(goodResourcesFragment);
                }
                allResouce.setTextColor(allResouce.getResources().getColor(R.color.main_bottom_black));
                bottom1.setBackgroundResource(R.color.white);
                microClass.setTextColor(microClass.getResources().getColor(R.color.main_bottom_black));
                bottom2.setBackgroundResource(R.color.white);
                goodResouces.setTextColor(goodResouces.getResources().getColor(R.color.head_backgorund));
                bottom3.setBackgroundResource(R.color.head_backgorund);
                jiantou1.setVisibility(View.GONE);
                jiantou2.setVisibility(View.GONE);
                jiantou3.setVisibility(View.VISIBLE);
                ft.commit();
                L3.setVisibility(View.GONE);
                L2.setVisibility(View.GONE);
                L4.setVisibility(View.VISIBLE);
                fragm_show = 3;
                break;
            case R.id.search_text:
                // Toggles the filter area. setBounds is required because setCompoundDrawables,
                // unlike the intrinsic-bounds variant, draws with the drawable's current bounds,
                // which are empty on a freshly loaded drawable.
                if (LinearlayoutSearch.getVisibility()==View.GONE){
                    LinearlayoutSearch.setVisibility(View.VISIBLE);
                    Drawable nav_up=getResources().getDrawable(R.drawable.zhankaisousuo1_w);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    searchText.setCompoundDrawables(null, null, nav_up, null);
                    searchText.setText("收起搜索条件");
                    hengxian.setVisibility(View.VISIBLE);
                    break;
                }else {
                    LinearlayoutSearch.setVisibility(View.GONE);
                    Drawable nav_up=getResources().getDrawable(R.drawable.sousuo1_w2);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    searchText.setCompoundDrawables(null, null, nav_up, null);
                    searchText.setText("展开搜索条件");
                    hengxian.setVisibility(View.GONE);
                    break;
                }

            // Clears both date fields and the cached range, so search_by leaves time out. No
            // search is sent until another filter or the search button is used.
            case R.id.text_qksj:
                textKssj.setText("");
                textJssj.setText("");
                edit_time1="";
                edit_time2="";
                break;
            // Handles the search button. It captures the keyword and dates, resets the
            // micro-class, format and creator selections to their unfiltered state, and then sends
            // the query to every created fragment.
            case R.id.search_image:
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                // Set before search_by so that the query is broadcast to all created fragments;
                // search_by clears the flag afterwards.
                Constants.search_by_image_search =true;
                tiaojian = editGjz.getText().toString();
                edit_time1 = textKssj.getText().toString();
                edit_time2 = textJssj.getText().toString();
                if (checked_geshi_textview!=null){
                    checked_geshi_textview.setTextColor(allResouce.getResources().getColor(R.color.teach_radio_text_black));
                }
                if (checked_geshi_textview_f3!=null){
                    checked_geshi_textview_f3.setTextColor(allResouce.getResources().getColor(R.color.teach_radio_text_black));
                }
                textQbWeike.setTextColor(allResouce.getResources().getColor(R.color.green));
                textWeikeXx.setTextColor(allResouce.getResources().getColor(R.color.teach_radio_text_black));
                textWeikeCz.setTextColor(allResouce.getResources().getColor(R.color.teach_radio_text_black));
                textWeikeGz.setTextColor(allResouce.getResources().getColor(R.color.teach_radio_text_black));
                // With these at 0, search_by adds no format objId and no weike subjectID.
                weike_check=0;
                geshi_check=0;
                geshi_check_f3=0;
                // Clearing all three map entries removes the creator filter from every tab, in
                // step with a broadcast that reaches all of them.
                map.put(1,0);map.put(2,0); map.put(3,0);
                if (checked_geshi_textview_f3!=null){
                    checked_geshi_textview_f3.setTextColor(allResouce.getResources().getColor(R.color.teach_radio_text_black));
                }
                textQbgsF3.setTextColor(allResouce.getResources().getColor(R.color.green));
                js=new JSONObject();
                search_by(js);
                break;
            // Passing 1 writes the picked date into the start field, and passing 2 writes it into
            // the end field.
            case R.id.l_time1:
                openDatePicker(1);
                break;
            case R.id.l_time2:
                openDatePicker(2);
                break;
            // Makes the three creator boxes follow textAll. Storing 0 for the current tab means
            // search_by leaves createType out, whether textAll ended up checked or not.
            case R.id.text_all:
                map.put(fragm_show,0);
                for(CheckBox cb : upupList){
                    cb.setChecked(textAll.isChecked());
                }
                // For example, with textAll checked this yields "11,12,13". The value is stored,
                // but it is not sent while map holds 0.
                createType = getCreateType(textAll,upupList);
                js = new JSONObject();
                search_by(js);
                break;
            // Records code 11 for the current tab so that createType is sent, and checks textAll
            // only when all three creator boxes are now checked. For example, with teacher and
            // parents checked, createType becomes "11,13".
            case R.id.text_teacher:
                map.put(fragm_show,11);
                if (getifAll(upupList)){textAll.setChecked(true);}else {textAll.setChecked(false);};
                createType = getCreateType(textAll,upupList);
                js = new JSONObject();
                search_by(js);
                break;
            // Works like the teacher case but records 13 in map.
            case R.id.text_parents:
                map.put(fragm_show,13);
                if (getifAll(upupList)){textAll.setChecked(true);}else {textAll.setChecked(false);};
                createType = getCreateType(textAll,upupList);
                js = new JSONObject();
                search_by(js);
                break;
            // Works like the teacher case but records 12 in map.
            case R.id.text_student:
                map.put(fragm_show,12);
                if (getifAll(upupList)){textAll.setChecked(true);}else {textAll.setChecked(false);};
                createType = getCreateType(textAll,upupList);
                js = new JSONObject();
                search_by(js);
                break;
            // Handles the micro-class filter for tab 2. The clicked option is tinted green and the
            // rest c333, and weike_check records 0 to 3 for search_by.
            case R.id.text_qb_weike:
                textQbWeike.setTextColor(allResouce.getResources().getColor(R.color.green));
                textWeikeXx.setTextColor(allResouce.getResources().getColor(R.color.c333));
                textWeikeCz.setTextColor(allResouce.getResources().getColor(R.color.c333));
                textWeikeGz.setTextColor(allResouce.getResources().getColor(R.color.c333));
                js = new JSONObject();
                weike_check = 0;
                search_by(js);
                break;
            case R.id.text_weike_xx:
                textQbWeike.setTextColor(allResouce.getResources().getColor(R.color.c333));
                textWeikeXx.setTextColor(allResouce.getResources().getColor(R.color.green));
                textWeikeCz.setTextColor(allResouce.getResources().getColor(R.color.c333));
                textWeikeGz.setTextColor(allResouce.getResources().getColor(R.color.c333));
                js = new JSONObject();
                weike_check = 1;
                search_by(js);
                break;
            case R.id.text_weike_cz:
                textQbWeike.setTextColor(allResouce.getResources().getColor(R.color.c333));
                textWeikeXx.setTextColor(allResouce.getResources().getColor(R.color.c333));
                textWeikeCz.setTextColor(allResouce.getResources().getColor(R.color.green));
                textWeikeGz.setTextColor(allResouce.getResources().getColor(R.color.c333));
                js = new JSONObject();
                weike_check = 2;
                search_by(js);
                break;
            case R.id.text_weike_gz:
                textQbWeike.setTextColor(allResouce.getResources().getColor(R.color.c333));
                textWeikeXx.setTextColor(allResouce.getResources().getColor(R.color.c333));
                textWeikeCz.setTextColor(allResouce.getResources().getColor(R.color.c333));
                textWeikeGz.setTextColor(allResouce.getResources().getColor(R.color.green));
                js = new JSONObject();
                weike_check = 3;
                search_by(js);
                break;
            // Tapping the dim backdrop closes whichever panel is open with the slide-down
            // animation and then hides the backdrop.
            case R.id.back_black:
                if (pop1.getVisibility()==View.VISIBLE){
                    pop1.setAnimation(animation_hidden);
                    pop1.setVisibility(View.GONE);
                }
                if (pop2.getVisibility()==View.VISIBLE){
                    pop2.setAnimation(animation_hidden);
                    pop2.setVisibility(View.GONE);
                }
                backBlack.setVisibility(View.GONE);
                break;
            // Opens or closes the first panel, after hiding the second one without animation.
            // pop_change records the panel for set_bottom_text1. The backdrop appears only when
            // the slide-up animation ends, through the listener set in setAnimation.
            case R.id.image_pop_1:
                pop_change = 1;
                imagePop1.setBackgroundResource(R.drawable.blue_l);
                pop2.setVisibility(View.GONE);
                // Rebuilds animation_show and animation_hidden before they are attached to pop1
                // below.
                setAnimation();
                if (pop1.getVisibility() == View.VISIBLE) {
                    backBlack.setVisibility(View.GONE);
                    pop1.setAnimation(animation_hidden);
                    pop1.setVisibility(View.GONE);
                } else {
                    pop1.setAnimation(animation_show);
                    pop1.setVisibility(View.VISIBLE);
                }
                imagePop1.setTextColor(getResources().getColor(R.color.white));
                break;
            // Toggles the second panel in the same way as the first, hiding the first panel
            // instead.
            case R.id.image_pop_2:
                setAnimation();
                pop_change = 2;
                pop1.setVisibility(View.GONE);
                if (pop2.getVisibility() == View.VISIBLE) {
                    backBlack.setVisibility(View.GONE);
                    pop2.setAnimation(animation_hidden);
                    pop2.setVisibility(View.GONE);
                } else {
                    pop2.setAnimation(animation_show);
                    pop2.setVisibility(View.VISIBLE);
                }
                imagePop2.setBackgroundResource(R.drawable.blue_r);
                imagePop2.setTextColor(getResources().getColor(R.color.white));
                break;
            default:
                break;
        }
    }

    /**
     * Builds the first panel: the left list shows the levels from setXueDuan, and the right list
     * shows the children of the picked level. It needs list_left_name and mXueDuanData, which
     * setXueDuan sets just before calling it.
     */
    protected void initPopuptWindow() {
        linearLayout_left = (LinearLayout) findViewById(R.id.linearlayout_left);
        listview_left = (ListView) findViewById(R.id.listview_left);
        mListView = (ListView) findViewById(R.id.listView);
        text_quanbu_r = (TextView) findViewById(R.id.text_quanbu_right);
        listview_left.setAdapter(new SearchResourceAdapter(list_left_name, this));
        listview_left.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The collapse records refer to rows of the previous right list, so they are
                // cleared whenever a new level is picked.
                Constants.check_close_list.clear();
                left_1change = i;
                if (v_change_listview != null) {
                    v_change_listview.setBackgroundResource(R.color.cf5f5f5);
                }
                view.setBackgroundResource(R.color.white);
                v_change_listview = view;
                // Position 0 is the leading entry. Picking it clears the subject filter,
                // broadcasts the search, closes the panel and resets the second header to its
                // placeholder text in a transparent colour.
                if (i==0){
                    imagePop1.setText("全部版本");
                    mListView.setVisibility(View.GONE);
                    text_quanbu_r.setVisibility(View.GONE);
                    JSONObject js = new JSONObject();
                    mVersionId="";
                    Constants.search_by_image_search =true;
                    search_by(js);
                    backBlack.setVisibility(View.GONE);
                    pop1.setVisibility(View.GONE);
                    imagePop2.setBackgroundResource(R.drawable.white_r);
                    imagePop2.setText("选择册别、章、节");
                    imagePop2.setTextColor(getResources().getColor(R.color.transparent));
                }else {
                    // Position i maps to data index i-1. For example, picking row i = 2 stores
                    // mLevel 1 together with that level's levelId.
                    mLevel = i-1;
                    mLevelId = mXueDuanData.get(i-1).levelId;
                    text_quanbu_r.setVisibility(View.VISIBLE);
                    // Each pick replaces this listener, so text_quanbu_r applies the level picked
                    // last. Choosing it after a pick at i = 2 sends subjectID "level_2", built
                    // from the list position rather than the levelId, to every created fragment.
                    text_quanbu_r.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            pop1.setVisibility(View.GONE);
                            backBlack.setVisibility(View.GONE);
                            JSONObject js = new JSONObject();
                            mVersionId = "level_"+i;
                            Constants.search_by_image_search =true;
                            search_by(js);
                            // Takes the header label from index i-1 of mXueDuanData, which skips
                            // the leading entry.
                            imagePop1.setText(mXueDuanData.get(i-1).levelName);
                            imagePop2.setBackgroundResource(R.drawable.white_r);
                            imagePop2.setText("选择册别、章、节");
                            imagePop2.setTextColor(getResources().getColor(R.color.transparent));
                        }
                    });
                    // Gives the right-list adapter the whole level list together with the picked
                    // index.
                    mListViewAdapter = new ListViewAdapter(mXueDuanData, i - 1, SearchResourceActivity.this);
                    mListView.setAdapter(mListViewAdapter);
                    mListView.setVisibility(View.VISIBLE);
                }
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Tapping a right-list row toggles its inner grid and arrow. Each collapse appends
                // the row position to Constants.check_close_list, so collapsing the same row twice
                // records it twice.
                if (view.findViewById(R.id.listview_item_gridview).getVisibility() == View.GONE){
                    view.findViewById(R.id.listview_item_gridview).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.listview_item_imageview).setBackgroundResource(R.drawable.xialaxa2_w);
                }else {
                    view.findViewById(R.id.listview_item_gridview).setVisibility(View.GONE);
                    view.findViewById(R.id.listview_item_imageview).setBackgroundResource(R.drawable.xialashang1_w);
                    Constants.check_close_list.add(i);
                }
                }
        });

    }
    /**
     * Builds the second panel in the same way from list_xueduan2_left and mData. The right list
     * and text_quanbu_r2 stay hidden until a left entry other than position 0 is picked.
     */
    protected void initPopuptWindow2() {
        linearLayout_left2 = (LinearLayout) findViewById(R.id.linearlayout_left2);
        listview_left2 = (ListView) findViewById(R.id.listview_left2);
        mListView2 = (ListView) findViewById(R.id.listView2);
        mListView2.setVisibility(View.GONE);
        text_quanbu_r2 = (TextView) findViewById(R.id.text_quanbu_right2);
        text_quanbu_r2.setVisibility(View.GONE);
        listview_left2.setAdapter(new SearchResourceAdapter(list_xueduan2_left, this));
        listview_left2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Constants.check_close_list2.clear();
                left_1change2 = i;
                if (v_change_listview2 != null) {
                    v_change_listview2.setBackgroundResource(R.color.cf5f5f5);
                }
                view.setBackgroundResource(R.color.white);
                v_change_listview2 = view;
                if (i == 0) {
                    imagePop2.setText("全部");
                    mListView2.setVisibility(View.GONE);
                    text_quanbu_r2.setVisibility(View.GONE);
                    JSONObject js = new JSONObject();
                    // The leading entry restores mVersionId from subject_2_check_all, which is
                    // segment 2 of the last specific pick in the first panel, so the search keeps
                    // that choice.
                    mVersionId = subject_2_check_all;
                    Constants.search_by_image_search =true;
                    search_by(js);
                    backBlack.setVisibility(View.GONE);
                    pop2.setVisibility(View.GONE);
                } else {
                    text_quanbu_r2.setVisibility(View.VISIBLE);
                    text_quanbu_r2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            pop2.setVisibility(View.GONE);
                            backBlack.setVisibility(View.GONE);
                            JSONObject js = new JSONObject();
                            // Position i maps to mData index i-1, while the header label uses
                            // list_xueduan2_left at index i because that list has the extra
                            // leading entry.
                            mVersionId=mData.get(i-1).versionId;
                            Constants.search_by_image_search =true;
                            search_by(js);
                            imagePop2.setText(list_xueduan2_left.get(i));
                        }
                    });
                    listView_2Adapter = new ListView2Adapter(mData, i - 1, SearchResourceActivity.this);
                    mListView2.setAdapter(listView_2Adapter);
                    mListView2.setVisibility(View.VISIBLE);
                }
            }
        });
        mListView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Tracks row collapses in the same way as the first panel, but appends to
                // Constants.check_close_list2.
                if (view.findViewById(R.id.listview_item_gridview).getVisibility() == View.GONE){
                    view.findViewById(R.id.listview_item_gridview).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.listview_item_imageview).setBackgroundResource(R.drawable.xialaxa2_w);
                }else {
                    view.findViewById(R.id.listview_item_gridview).setVisibility(View.GONE);
                    view.findViewById(R.id.listview_item_imageview).setBackgroundResource(R.drawable.xialashang1_w);
                    Constants.check_close_list2.add(i);
                }
            }
        });

    }

    /**
     * Creates one format box per result entry for tab 1 and one for tab 3, keeping the two sets in
     * parallel lists. Each box's tag is its entry id, which the click handlers cast to String and
     * parse as an int, so the tag must be an integer string or the handler throws.
     */
    @Override
    public void setFileStyle(FileStyleBean fileStyleBean) {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // Gives a 13-pixel left margin, because setMargins takes pixels; setTextSize below takes
        // scaled pixels. Every box in both sets shares this one params object.
        layoutParams.setMargins(13,0,0,0);
        for (int i = 0 ;i<fileStyleBean.getResult().size();i++){
            // Copies the loop index for the click listeners below, which look up their own box by
            // this position.
            int finalI = i;
            // Tab 1 boxes are inflated from the single_checkbox layout, while tab 3 boxes are
            // created directly as CheckBox instances.
            CheckBox t= (CheckBox) LayoutInflater.from(getBaseContext()).inflate(R.layout.single_checkbox, null,false);
            CheckBox t1 =new CheckBox(this);
            t.setLayoutParams(layoutParams);
            t.setTextSize(13);
            t.setTextColor(t.getResources().getColor(R.color.c333));
            t.setText(fileStyleBean.getResult().get(i).getName());
            t.setTag(fileStyleBean.getResult().get(i).getId());
            t1.setLayoutParams(layoutParams);
            t1.setTextSize(13);
            t1.setTextColor(t.getResources().getColor(R.color.c333));
            t1.setText(fileStyleBean.getResult().get(i).getName());
            t1.setTag(fileStyleBean.getResult().get(i).getId());
            LineGeshi.addView(t);
            LineGeshiF3.addView(t1);
            list_text_geshi_check.add(t);
            list_text_geshi_check_f3.add(t1);
            // Reassigned on every iteration with the same behaviour. The listener checks or clears
            // every tab 1 box to match textQbgs, sets geshi_check to 0 and sends the resulting
            // getType list.
            textQbgs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (textQbgs.isChecked()){
                        textQbgs.setTextColor(allResouce.getResources().getColor(R.color.green));
                    }else {
                        textQbgs.setTextColor(Color.parseColor("#000000"));
                    }
                    for (CheckBox cb : list_text_geshi_check){
                        cb.setChecked(textQbgs.isChecked());
                        if (textQbgs.isChecked()){
                            cb.setTextColor(allResouce.getResources().getColor(R.color.green));
                        }else {
                            cb.setTextColor(Color.parseColor("#000000"));
                        }
                    }
                    js = new JSONObject();
                    geshi_check = 0;
                    mResType = getType(textQbgs,list_text_geshi_check);
                    search_by(js);
                }
            });
            t.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // textQbgs follows whether every tab 1 box is checked. The parsed tag only
                    // makes geshi_check nonzero, while mResType carries the codes that are
                    // actually sent.
                    if (getifAll(list_text_geshi_check)){
                        textQbgs.setChecked(true);
                        textQbgs.setTextColor(allResouce.getResources().getColor(R.color.green));
                    }else {
                        textQbgs.setChecked(false);
                        textQbgs.setTextColor(Color.parseColor("#000000"));
                    }if (list_text_geshi_check.get(finalI).isChecked()){
                        list_text_geshi_check.get(finalI).setTextColor(allResouce.getResources().getColor(R.color.green));
                    }else {
                        list_text_geshi_check.get(finalI).setTextColor(Color.parseColor("#000000"));
                    }
                    mResType = getType(textQbgs,list_text_geshi_check);
                    js = new JSONObject();
                    geshi_check = Integer.parseInt((String) view.getTag());
                    search_by(js);
                }
            });
            // Does the same as the textQbgs handler for the tab 3 set, writing geshi_check_f3 and
            // mResType.
            textQbgsF3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (textQbgsF3.isChecked()){
                        textQbgsF3.setTextColor(allResouce.getResources().getColor(R.color.green));
                    }else {
                        textQbgsF3.setTextColor(Color.parseColor("#000000"));
                    }
                    for (CheckBox cb : list_text_geshi_check_f3){
                        cb.setChecked(textQbgsF3.isChecked());
                        if (textQbgsF3.isChecked()){
                            cb.setTextColor(allResouce.getResources().getColor(R.color.green));
                        }else {
                            cb.setTextColor(Color.parseColor("#000000"));
                        }
                    }
                    js = new JSONObject();
                    geshi_check_f3 = 0;
                    mResType = getType(textQbgsF3,list_text_geshi_check_f3);
                    search_by(js);
                }
            });
            t1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getifAll(list_text_geshi_check_f3)){
                        textQbgsF3.setChecked(true);
                        textQbgsF3.setTextColor(allResouce.getResources().getColor(R.color.green));
                    }else {
                        textQbgsF3.setChecked(false);
                        textQbgsF3.setTextColor(Color.parseColor("#000000"));
                    }if (list_text_geshi_check_f3.get(finalI).isChecked()){
                        list_text_geshi_check_f3.get(finalI).setTextColor(allResouce.getResources().getColor(R.color.green));
                    }else {
                        list_text_geshi_check_f3.get(finalI).setTextColor(Color.parseColor("#000000"));
                    }
                    mResType = getType(textQbgsF3,list_text_geshi_check_f3);
                    js = new JSONObject();
                    // On tab 3, search_by sends this parsed id as objId, so only the box clicked
                    // last counts even when several are checked.
                    geshi_check_f3 = Integer.parseInt((String) view.getTag());
                    search_by(js);
                }
            });
        }
    }

    /**
     * Stores the levels, builds the first panel's labels with a leading entry, and then builds the
     * panel. Each call replaces the adapter and the listeners.
     */
    @Override
    public void setXueDuan(List<XueDuanBean.DataBean> data) {
        mXueDuanData = data;
        list_left_name = new ArrayList<>();
        list_left_id = new ArrayList<>();
        list_left_name.add("全部");
        for(int i=0;i<data.size();i++){
            list_left_id.add(data.get(i).levelId);
            list_left_name.add(data.get(i).levelName);
        }
        initPopuptWindow();
    }

    /**
     * Does the same for the second panel. mData must stay in the same order as the labels, because
     * the panel indexes both by position.
     */
    @Override
    public void setXuDuan2(List<XueDuan2Bean.DataBean> data) {
        mData = data;
        list_xueduan2_left = new ArrayList<>();
        list_xueduan2_left.add("全部");
        for(int i=0;i<data.size();i++){
            String name_left2=data.get(i).name;
            list_xueduan2_left.add(name_left2);
        }
        initPopuptWindow2();

    }

    @Override
    public void setXuDuan3(List<XueDuan2Bean.DataBean> data) {

    }

    /**
     * Builds fresh slide animations for the panels. Show moves the view up from one of its own
     * heights below into place, and hide moves it down by one height, both over 240 ms.
     */
    public void setAnimation() {
        //弹出菜单从下往上滑入的动画
        animation_show = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1.0f,Animation.RELATIVE_TO_SELF, 0f);
        animation_show.setDuration(240);
        //弹出菜单往下滑出的动画
        animation_hidden = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,Animation.RELATIVE_TO_SELF, 1.0f);
        animation_hidden.setDuration(240);
        // Makes the backdrop visible only when the show animation ends. Hiding has no listener, so
        // callers hide the backdrop themselves.
        animation_show.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                backBlack.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    public void setSubject(SubjectBean subject) {

    }

    @Override
    public void showResult(AllResourceBean bean) {

    }

    /**
     * Opens a year-month-day picker with the format yyyy-MM-dd. An i of 1 fills the start field
     * and any other value fills the end field. The picked date only fills the field; the search
     * button later copies it into edit_time1 and edit_time2.
     */
    public void openDatePicker(final int i) {
        String format = "yyyy-MM-dd";
        TimePickerView.Type type = TimePickerView.Type.YEAR_MONTH_DAY;
        DatePickerUtils.alertTimerPicker(SearchResourceActivity.this, type, format,
                new DatePickerUtils.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String date) {
                        if (i==1){
                            textKssj.setText(date);
                        }else {
                            textJssj.setText(date);
                        }
                    }
                });
    }

    /**
     * Fills the given JSONObject from the current filter state and delivers it to the fragments.
     * Keys already in the object stay unless a step below overwrites them, which set_bottom_text1
     * relies on for subjectID.
     */
    public void search_by(JSONObject jsonObject) {
        // For example, a start of "A" and an end of "B" give "A to B". The key is added only when
        // both values are non-empty.
        String time = edit_time1+" to "+edit_time2;

        try {
            // Reads teacherId from stored preferences under "uid", defaulting to "".
            jsonObject.put("teacherId", SPUtils.get(this, "uid",""));
            if (!tiaojian.equals("")){
                jsonObject.put("keywords",tiaojian);
            }
            if (!(edit_time1.equals("")|edit_time2.equals(""))){
                jsonObject.put("time",time);
            }
            // On tab 2, objId is fixed to "9", and a nonzero weike_check n adds subjectID
            // "level_"+n, which a non-empty mVersionId then overwrites. For example, weike_check 2
            // with mVersionId "" sends "level_2".
            if (fragm_show==2){
                jsonObject.put("objId","9");
                if (weike_check!=0){
                    jsonObject.put("subjectID","level_"+weike_check);
                }
            }
            if (!mVersionId.equals(""))
            {
                jsonObject.put("subjectID",mVersionId);
            }
            if (fragm_show==3){
                jsonObject.put("mr4", "3");
            }
            // Sends createType only when the current tab's map value is nonzero, that is after a
            // single creator box was clicked on that tab.
            if (map!=null&&map.get(fragm_show)!=0){
                Log.i("brousecreateType", "createType="+createType);
                jsonObject.put("createType",""+createType);
            }

            // Tab 1 sends the joined codes in mResType and tab 3 sends the single id in
            // geshi_check_f3, each only when its format state is nonzero. On tab 2, objId stays
            // "9".
            if (fragm_show==1&&geshi_check!=0){
                jsonObject.put("objId",""+mResType);
            }else if (fragm_show == 3&&geshi_check_f3!=0){
                jsonObject.put("objId",""+geshi_check_f3);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // In broadcast mode, used by the search button and the panel picks, every created fragment
        // receives the query. Keys on the one shared object are adjusted between calls, so each
        // call sees the keys as they stand at that moment. The flag is cleared afterwards, so
        // later filter clicks reach only the visible tab.
        if (Constants.search_by_image_search){
            if (allResourcesFragment!=null){
                // Tab 1 receives the query without mr4 and objId.
                jsonObject.remove("mr4");
                jsonObject.remove("objId");
                allResourcesFragment.check_from_activity(jsonObject);
            }
            // Tab 2 receives objId "9", and tab 3 below receives the query with objId removed and
            // mr4 set to "3".
            if (microClassFragment!=null){
                try {
                    jsonObject.put("objId","9");
                    jsonObject.remove("mr4");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                microClassFragment.check_from_activity(jsonObject);
            }
            if (goodResourcesFragment!=null){
                try {
                    jsonObject.remove("objId");
                    jsonObject.put("mr4", "3");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                goodResourcesFragment.check_from_activity(jsonObject);
            }
            Constants.search_by_image_search=false;
        }else {
            // Calls only the current tab's fragment. Tab 1's fragment is created in
            // initEventAndData and tabs 2 and 3 are created when first shown, so the current tab's
            // fragment already exists.
            if (fragm_show==1){
                allResourcesFragment.check_from_activity(jsonObject);
            }
            if (fragm_show==2){
                microClassFragment.check_from_activity(jsonObject);
            }
            if (fragm_show==3){
                goodResourcesFragment.check_from_activity(jsonObject);
            }
        }
    }

    /**
     * Applies a pick from a panel's right list. s must have at least three "/"-separated segments
     * or the indexing throws: segment 0 is compared with the literal used as each left list's
     * leading entry, segment 1 extends the header label, and segment 2 becomes the subject id.
     * position indexes the children of the level at mLevel.
     */
    public void set_bottom_text1(String s, int position) {
        // For example, with segment 0 equal to that literal, s ending in "/Y/Z" and pop_change 1,
        // the first header shows the picked left label followed by Y, mVersionId becomes Z, and
        // the second header returns to its placeholder.
        if (s.split("/")[0].equals("全部")&&pop_change ==1){
            imagePop1.setText(list_left_name.get(left_1change)+"》"+s.split("/")[1]);
            mVersionId = s.split("/")[2];
            //初始化本地右边
            imagePop2.setBackgroundResource(R.drawable.white_r);
            imagePop2.setText("选择册别、章、节");
            imagePop2.setTextColor(getResources().getColor(R.color.transparent));
        }else if (s.split("/")[0].equals("全部")&&pop_change ==2){
            imagePop2.setText(list_xueduan2_left.get(left_1change2)+"》"+s.split("/")[1]);
            mVersionId = s.split("/")[2];
        }
        else {
            // Handles a specific pick: it stores the subject id and segment 2, and for the first
            // panel it also resets the second header. With s = "Y/W/Z" and pop_change 1, the first
            // header shows the left label, then Y, then W, and Z goes into both mVersionId and
            // subject_2_check_all.
            mSubjectId = mXueDuanData.get(mLevel).children.get(position).subjectId;
            mVersionId = s.split("/")[2];
            subject_2_check_all = s.split("/")[2];
            if (pop_change==1){
                imagePop1.setText(list_left_name.get(left_1change)+"》"+s.split("/")[0]+"》"+s.split("/")[1]);
                imagePop2.setText("选择册别、章、节");
                imagePop2.setBackgroundResource(R.drawable.white_r);
                imagePop2.setTextColor(getResources().getColor(R.color.transparent));
                //初始化本地右边
                imagePop2.setBackgroundResource(R.drawable.white_r);
                imagePop2.setText("选择册别、章、节");
                imagePop2.setTextColor(getResources().getColor(R.color.transparent));
                // This request for the second panel's data, using the level, subject and version,
                // is the only one made in this class.
                mPresenter.getXueduan2(mLevelId,mSubjectId,mVersionId);
            }else {
                imagePop2.setText(list_xueduan2_left.get(left_1change2)+"》"+s.split("/")[0]+"》"+s.split("/")[1]);
            }

        }
        // Puts the subject id in advance. search_by keeps it unless mVersionId overrides it, and
        // both hold segment 2 here.
        js = new JSONObject();
        try {
            js.put("subjectID",s.split("/")[2]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Broadcasts the query to all created fragments, then closes both panels and the backdrop.
        Constants.search_by_image_search =true;
        search_by(js);
        backBlack.setVisibility(View.GONE);
        pop1.setVisibility(View.GONE);
        pop2.setVisibility(View.GONE);

    }

    /**
     * Returns true when every box in the list is checked, and also for an empty list, such as the
     * format lists before setFileStyle has added any boxes.
     */
    public boolean getifAll(List<CheckBox> checkList){
        boolean z;
        for (CheckBox cb : checkList){
            if (!cb.isChecked()){
                z=false;
                return z;
            }
        }
        z=true;
        return z;
    }
    /**
     * Builds the format code list. When the given all box is checked it returns allType. Otherwise
     * each checked box at index i adds i+1, except the last box in the list, which adds i+2. For
     * example, with four boxes and indices 0 and 3 checked the result is "1,5"; with none checked
     * it is "".
     */
    public String getType(CheckBox checkbox_all,List<CheckBox> checkList){
        String tempory="";
        if (checkbox_all.isChecked()){
            tempory = allType;
        }else {
            for (int i = 0 ;i<checkList.size();i++){
                if (checkList.get(i).isChecked()){
                    if (i==checkList.size()-1){
                        if (tempory.equals("")){
                            tempory=tempory+(i+2);
                        }else {
                            tempory = tempory+","+(i+2);
                        }
                    }else if (tempory.equals("")){
                        tempory=tempory+(i+1);
                    }else {
                        tempory = tempory+","+(i+1);
                    }
                }
            }
        }

        return tempory;
    }
    /**
     * Builds the creator code list. The test reads textAll directly rather than checkbox_all, and
     * every caller here passes textAll. When it is checked the result is "11,12,13". Otherwise
     * indices 0, 1 and 2 add 11, 12 and 13 in order, later indices add nothing, and nothing
     * checked gives "".
     */
    public String getCreateType(CheckBox checkbox_all,List<CheckBox> checkList){
        String tempory="";
        if (textAll.isChecked()){
            tempory = "11,12,13";
        }else {
            for (int i = 0 ;i<checkList.size();i++){
                if (checkList.get(i).isChecked()){
                    switch (i){
                        case 0:
                            if (tempory.equals("")){
                                tempory = tempory+"11";
                            }else {
                                tempory = tempory+",11";
                            }
                            break;
                        case 1:
                            if (tempory.equals("")){
                                tempory = tempory+"12";
                            }else {
                                tempory = tempory+",12";
                            }
                            break;
                        case 2:
                            if (tempory.equals("")){
                                tempory = tempory+"13";
                            }else {
                                tempory = tempory+",13";
                            }
                            break;
                        default:break;
                    }
                }
            }
        }
        return tempory;
    }

}
