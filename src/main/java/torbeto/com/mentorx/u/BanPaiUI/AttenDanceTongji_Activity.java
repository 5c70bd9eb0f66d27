/*
 * Shows attendance statistics on two pages, today and history, in a ViewPager whose tabs are two
 * buttons with an underline cursor. Button clicks and page swipes both end in the same steps:
 * reset both button colors, tint the active one, and move the cursor under it. The button widths
 * those steps need are cached once in WidrhArgs. The header shows a class name read from SPUtils,
 * and a popup lets the user pick a grade and then a class, which becomes the header text. While
 * that popup is showing, touches to the activity are dropped.
 */
package torbeto.com.mentorx.u.BanPaiUI;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.BanPaiAdapter.ClassCard_ClassInfoAdapter;
import torbeto.com.mentorx.BanPaiAdapter.MyfragmentViewpageAdapter;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.u.BanPaiFragment.HistoryAttenDance_Fragment;
import torbeto.com.mentorx.u.BanPaiFragment.TodayAttenDance_Fragment;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.ToastUtil;
import torbeto.com.mentorx.view.NoScrollGridView;
import torbeto.com.mentorx.view.SelectClassPopup;

//出勤统计
public class AttenDanceTongji_Activity extends BaseActivity implements ViewPager.OnPageChangeListener {
    private ViewPager myvirwpager;
    private Button one;
    private Button two;
    private ImageView cursor;
    /**
     * Running x offset for the cursor, rebuilt from zero on every cursorAnim call as the summed
     * widths of the buttons left of the active one.
     */
    private float cursorX = 0.0f;
    private MyfragmentViewpageAdapter adapter;
    private ArrayList<Fragment> list;
    /**
     * Tab buttons by page index: index 0 is the today page and index 1 the history page, matching
     * the fragment order in list.
     */
    private Button[] ButtonArgs;
    /**
     * Widths of the two buttons, read on the first tab change and then kept. cursorAnim indexes it
     * by page, so it must be filled before that call.
     */
    private int[] WidrhArgs;

    @BindView(R.id.tv_action_head_title)
    TextView tv_action_head_title;
    @BindView(R.id.tv_action_head_title_content)
    TextView tv_action_head_title_content;//头部标题内容
    @BindView(R.id.more_imageview)
    ImageView more_imageview;
    @BindView(R.id.head_title_layout)
    RelativeLayout head_title_layout;
    @BindView(R.id.select_classinfo_layout)
    RelativeLayout select_classinfo_layout;//选择班级弹出层

    FragmentManager fm = getSupportFragmentManager();
    List<String> nianjilist = new ArrayList<>();
    List<String> banjilist = new ArrayList<>();//班级列表
    /**
     * Last tapped position in the popup; both the grade grid and the class grid write it.
     */
    private int selectorPosition = -1;
    /**
     * Grade picked in the popup. Empty means none is picked yet, which blocks the class grid, and
     * it is set back to empty after each completed pick.
     */
    private String gradeStr = "";
    private String gradeAndClassStr;
    @Override
    protected void initInject() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_attendancetongji_layout;
    }

    @Override
    protected void initEventAndData() {
        more_imageview.setVisibility(View.GONE);
        tv_action_head_title.setText("出勤统计");
        // The header subtitle keeps its layout text unless a non-empty class name was saved under
        // fullClassName.
        String fullClassName = (String) SPUtils.get(mContext, "fullClassName", "");
        if(fullClassName != null && !fullClassName.equals("")){
            tv_action_head_title_content.setText(fullClassName);
        }
        // Six grade labels and six class labels for the selection popup.
        nianjilist.add("一年级");
        nianjilist.add("二年级");
        nianjilist.add("三年级");
        nianjilist.add("四年级");
        nianjilist.add("五年级");
        nianjilist.add("六年级");
        banjilist.add("(一班)");
        banjilist.add("(二班)");
        banjilist.add("(三班)");
        banjilist.add("(四班)");
        banjilist.add("(五班)");
        banjilist.add("(六班)");
        Init();
    }

    /**
     * Looks views up directly, builds the two pages and makes this activity the page listener. The
     * first button starts tinted, but the cursor is not sized or placed until the first tab
     * change.
     */
    private void Init() {
        myvirwpager = (ViewPager) findViewById(R.id.myviewpager);
        one = (Button) findViewById(R.id.one);
        two = (Button) findViewById(R.id.two);
        ButtonArgs = new Button[]{one, two};
        cursor = (ImageView) findViewById(R.id.cursor);
        cursor.setBackgroundColor(getResources().getColor(R.color.head_backgorund));
        list = new ArrayList<Fragment>();
        // Fragment order sets the page positions, and onPageSelected uses the position to index
        // ButtonArgs, so both orders must stay in step.
        list.add(new TodayAttenDance_Fragment());
        list.add(new HistoryAttenDance_Fragment());
        adapter = new MyfragmentViewpageAdapter(fm, list);
        myvirwpager.setAdapter(adapter);
        myvirwpager.setOnPageChangeListener(this);
        resetButtonColor();
        one.setTextColor(getResources().getColor(R.color.head_backgorund));
    }

    /**
     * Returns both buttons to black text on white, so that only the button tinted afterwards
     * stands out.
     */
    public void resetButtonColor() {
        one.setBackgroundColor(Color.parseColor("#ffffff"));
        two.setBackgroundColor(Color.parseColor("#ffffff"));
        one.setTextColor(Color.BLACK);
        two.setTextColor(Color.BLACK);
    }

    /**
     * Each tab click sets the page directly. When the page actually changes, ViewPager also calls
     * onPageSelected with the same index, so the color and cursor steps can run through both
     * paths. The back view finishes the activity.
     */
    @OnClick({R.id.two, R.id.tv_action_release_back, R.id.more_imageview, R.id.one})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.one:
                myvirwpager.setCurrentItem(0);
                // Widths are read here rather than in Init because views have no measured width
                // before layout; the first call caches them.
                if (WidrhArgs == null) {
                    WidrhArgs = new int[]{one.getWidth(), two.getWidth()};
                }
                resetButtonColor();
                ButtonArgs[0].setTextColor(getResources().getColor(R.color.head_backgorund));
                cursorAnim(0);
                break;
            case R.id.two:
                myvirwpager.setCurrentItem(1);
                if (WidrhArgs == null) {
                    WidrhArgs = new int[]{one.getWidth(), two.getWidth()};
                }
                resetButtonColor();
                ButtonArgs[1].setTextColor(getResources().getColor(R.color.head_backgorund));
                cursorAnim(1);
                break;
            case R.id.tv_action_release_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the grade and class grids in a popup anchored to the header. The user must pick a
     * grade first; picking a class then writes grade plus class to the header and closes the
     * popup.
     */
    public void showSelectPopup(List<String> nianjilists,List<String> banjilists){
        View view = LayoutInflater.from(mContext).inflate(R.layout.selectclass_popup_layout, null);
        SelectClassPopup.getInstance().makePopupWindow(this, this, head_title_layout, view);
        NoScrollGridView nianji_gridview = (NoScrollGridView) view.findViewById(R.id.nianji_gridview);
        NoScrollGridView banji_gridview = (NoScrollGridView) view.findViewById(R.id.banji_gridview);
        final ClassCard_ClassInfoAdapter selectClassAdapter = new ClassCard_ClassInfoAdapter(nianjilists, mContext);
        nianji_gridview.setAdapter(selectClassAdapter);
        nianji_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectClassAdapter.changeState(position);
                selectorPosition = position;
                gradeStr = nianjilists.get(position);
            }
        });
        final ClassCard_ClassInfoAdapter selectClassAdapter1 = new ClassCard_ClassInfoAdapter(banjilists, mContext);
        banji_gridview.setAdapter(selectClassAdapter1);
        banji_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no grade picked, a class tap only shows a hint and leaves the class grid
                // selection unchanged.
                if(gradeStr.equals("")){
                    ToastUtil.shortShow("请选择年级");
                }else{
                    selectClassAdapter1.changeState(position);
                    selectorPosition = position;
                    // For example, grade 三年级 and class (二班) give 三年级(二班).
                    gradeAndClassStr = gradeStr + banjilists.get(position);
                    tv_action_head_title_content.setText(gradeAndClassStr);
                    SelectClassPopup.getInstance().DissmissPopup(mContext);
                    // Clearing the grade means the next class pick needs a new grade pick first.
                    gradeStr = "";
                    gradeAndClassStr = "";
                }
            }
        });
        // Shows the popup at the header, shifted left by half the width of the class selection
        // layout.
        SelectClassPopup.getInstance().showLocationWithAnimation(mContext, head_title_layout, -(select_classinfo_layout.getWidth()/2), 0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the popup is showing, returning false without calling super keeps every touch from
        // reaching the activity's views.
        return (SelectClassPopup.getInstance().TouchInterceptor() != null && SelectClassPopup.getInstance().TouchInterceptor().isShowing()) ?
                false : super.dispatchTouchEvent(ev);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


    }

    @Override
    public void onPageSelected(int position) {
        // A swipe can come before any button click, so the widths are cached here as well.
        if (WidrhArgs == null) {
            WidrhArgs = new int[]{one.getWidth(), two.getWidth()};
        }
        resetButtonColor();
        ButtonArgs[position].setTextColor(getResources().getColor(R.color.head_backgorund));
        cursorAnim(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {


    }

    /**
     * Sizes the cursor to the active button's width minus three left paddings, then places it
     * after the widths of all earlier buttons plus one left padding. With both buttons 200 px wide
     * and 10 px padding, item 1 gives width 170 and x 210.
     */
    public void cursorAnim(int curItem) {
        cursorX = 0.0f;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) cursor.getLayoutParams();
        lp.width = WidrhArgs[curItem] - ButtonArgs[0].getPaddingLeft() * 3;
        cursor.setLayoutParams(lp);
        for (int i = 0; i < curItem; i++) {
            cursorX += ButtonArgs[i].getWidth();
        }
        cursor.setX((cursorX + ButtonArgs[curItem].getPaddingLeft()));
    }




    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Dismisses the selection popup if it is still showing once the default back handling has
        // run.
        if (SelectClassPopup.getInstance().TouchInterceptor() != null && SelectClassPopup.getInstance().TouchInterceptor().isShowing()) {
            SelectClassPopup.getInstance().DissmissPopup(mContext);
        }
    }
}
