/*
 * Shows the class-information screen: a four-page ViewPager of class fragments, a row of four tab
 * buttons with a cursor view under them, and a header where a grade and class can be picked from a
 * popup. A tab click and a page swipe both end in the same steps. They fill tabWidths if it is
 * still null, reset all tab colours, highlight the chosen tab, then move and resize the cursor
 * through cursorAnim. The grade-and-class popup keeps its partial choice in gradeStr until a class
 * is tapped, and dispatchTouchEvent makes any touch close that popup. The presenter callbacks are
 * implemented with empty bodies.
 */
package torbeto.com.mentorx.u.BanPaiUI;

import android.content.Intent;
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
import torbeto.com.mentorx.p.ReadMissionPresenter;
import torbeto.com.mentorx.p.bean.SelectClassBean2;
import torbeto.com.mentorx.p.bean.SelectClassBeanx;
import torbeto.com.mentorx.p.constract.ReadMissionConstract;
import torbeto.com.mentorx.u.BanPaiFragment.ClassFengCai_Fragment;
import torbeto.com.mentorx.u.BanPaiFragment.ClassGive_Fragment;
import torbeto.com.mentorx.u.BanPaiFragment.ClassJieShao_Fragment;
import torbeto.com.mentorx.u.BanPaiFragment.ClassTeacherInfo_Fragment;
import torbeto.com.mentorx.utils.MyPopupWindowUtils;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.ToastUtil;
import torbeto.com.mentorx.view.NoScrollGridView;
import torbeto.com.mentorx.view.SelectClassPopup;

public class ClassCard_ClassInfo_Activity extends BaseActivity<ReadMissionPresenter> implements ReadMissionConstract.Ui, ViewPager.OnPageChangeListener {


    @BindView(R.id.tv_action_head_title)
    TextView tv_action_head_title;
    @BindView(R.id.tv_action_head_title_content)
    TextView tv_action_head_title_content;
    @BindView(R.id.more_imageview)
    ImageView more_imageview;
    @BindView(R.id.select_classinfo_layout)
    RelativeLayout select_classinfo_layout;
    @BindView(R.id.head_title_layout)
    RelativeLayout head_title_layout;
    private ViewPager myvirwpager;
    private Button one, two, three, four;
    private ImageView cursor;
    /**
     * Holds the same buttons as one to four in page order, so a page index picks its tab; filled
     * in Init.
     */
    private Button[] tabButtons;
    /**
     * Six grade labels shown in the popup's first grid; the tapped label becomes gradeStr.
     */
    List<String> nianjilist = new ArrayList<>();
    /**
     * Six class labels shown in the popup's second grid; the tapped label is appended to gradeStr
     * to form the header text.
     */
    List<String> banjilist = new ArrayList<>();
    /**
     * Index last tapped in either popup grid; grade taps and class taps both overwrite it.
     */
    private int selectorPosition = -1;
    /**
     * gradeStr must be non-empty before a class tap is accepted, and both strings are cleared once
     * a class is chosen, so every new pick starts again from a grade.
     */
    private String gradeStr = "", gradeAndClassStr = "";

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_classcard_classinfo_laytout;
    }

    @Override
    protected void initEventAndData() {
        tv_action_head_title.setText("班级信息");
        // Written by ClassCard_Management_Activity.getDatasync after a successful fetch; if
        // nothing is stored yet the default is an empty string and the header keeps its existing
        // text.
        String fullClassName = (String) SPUtils.get(mContext, "fullClassName", "");
        if (fullClassName != null && !fullClassName.equals("")) {
            tv_action_head_title_content.setText(fullClassName);
        }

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

    private void Init() {
        myvirwpager = (ViewPager) findViewById(R.id.myviewpager);
        one = (Button) findViewById(R.id.one);
        two = (Button) findViewById(R.id.two);
        three = (Button) findViewById(R.id.three);
        four = (Button) findViewById(R.id.four);
        // Array order must match page order, because onPageSelected and the tab cases index it
        // with the page position.
        tabButtons = new Button[]{one, two, three, four};
        cursor = (ImageView) findViewById(R.id.cursor);
        cursor.setBackgroundColor(getResources().getColor(R.color.head_backgorund));
        // 添加数据源
        list = new ArrayList<>();


        // The order of these adds fixes each page's index, which the four tab cases and tabButtons
        // rely on; reordering or adding pages needs both kept in step, since tabButtons has only
        // four entries.
        list.add(new ClassGive_Fragment());
        list.add(new ClassTeacherInfo_Fragment());
        list.add(new ClassJieShao_Fragment());
        list.add(new ClassFengCai_Fragment());

        // 创建adapter
        adapter = new MyfragmentViewpageAdapter(fm, list);
        // 把adapter加入到ViewPager中，完成view的滑动切换
        myvirwpager.setAdapter(adapter);
        //当ViewPager中页面的状态发生改变时调用
        myvirwpager.setOnPageChangeListener(this);
        // The pager starts on page 0, so the first tab is highlighted here; the cursor is not
        // placed yet, because tabWidths is still null until the first tab tap or page change.
        resetButtonColor();
        one.setTextColor(getResources().getColor(R.color.head_backgorund));
    }


    private MyfragmentViewpageAdapter adapter;// 页面适配器
    private ArrayList<Fragment> list;// Fragment集合
    /**
     * Initialised while the activity object is constructed, before Init uses it for the adapter.
     */
    FragmentManager fm = getSupportFragmentManager();
    /**
     * 按钮宽度
     */
    private int[] tabWidths;

    /**
     * Sets every tab to a white background and black text; callers then recolour only the selected
     * tab's text, so all four backgrounds stay white.
     */
    public void resetButtonColor() {
        one.setBackgroundColor(Color.parseColor("#ffffff"));
        two.setBackgroundColor(Color.parseColor("#ffffff"));
        three.setBackgroundColor(Color.parseColor("#ffffff"));
        four.setBackgroundColor(Color.parseColor("#ffffff"));
        one.setTextColor(Color.parseColor("#000000"));
        two.setTextColor(Color.parseColor("#000000"));
        three.setTextColor(Color.parseColor("#000000"));
        four.setTextColor(Color.parseColor("#000000"));
    }

    /**
     * Handles back, the overflow menu, the four tabs and the header title; any other id falls to
     * the empty default.
     */
    @OnClick({R.id.one, R.id.tv_action_release_back, R.id.more_imageview, R.id.two, R.id.three, R.id.four, R.id.tv_action_head_title_content})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_action_release_back:
                finish();
                break;
            case R.id.more_imageview:

                // Two-entry popup anchored to more_imageview; the listener set next decides what
                // each entry opens.
                MyPopupWindowUtils.getInstance().showPop(mContext, more_imageview, "课程表", "值日表");

                MyPopupWindowUtils.getInstance().setOnClickBottomListener(new MyPopupWindowUtils.OnClickBottomListener() {
                    @Override
                    public void onOneClick() {
                        // First entry opens the timetable screen and then closes the popup.
                        Intent intent = new Intent(mContext, SchoolTimeTable_Activity.class);
                        startActivity(intent);
                        MyPopupWindowUtils.getInstance().dismissPopup();
                    }

                    @Override
                    public void onTwoClick() {
                        // Second entry opens the duty-table screen and then closes the popup.
                        Intent intent = new Intent(mContext, ZhiToadyTable_Activity.class);
                        startActivity(intent);
                        MyPopupWindowUtils.getInstance().dismissPopup();
                    }
                });

                break;
            case R.id.one:
                // setCurrentItem calls onPageSelected when the page actually changes, so these
                // highlight steps may run twice with the same result.
                myvirwpager.setCurrentItem(0);
                // Widths are read on the first tap rather than in Init, because views report a
                // width of 0 until laid out; once filled, the array is never refreshed.
                if (tabWidths == null) {
                    tabWidths = new int[]{one.getWidth(), two.getWidth(), three.getWidth(), four.getWidth()};
                }
                resetButtonColor();
                tabButtons[0].setTextColor(getResources().getColor(R.color.head_backgorund));
                cursorAnim(0);
                break;
            case R.id.two:
                myvirwpager.setCurrentItem(1);
                if (tabWidths == null) {
                    tabWidths = new int[]{one.getWidth(), two.getWidth(), three.getWidth(), four.getWidth()};
                }
                resetButtonColor();
                tabButtons[1].setTextColor(getResources().getColor(R.color.head_backgorund));
                cursorAnim(1);

                break;
            case R.id.three:
                myvirwpager.setCurrentItem(2);
                if (tabWidths == null) {
                    tabWidths = new int[]{one.getWidth(), two.getWidth(), three.getWidth(), four.getWidth()};
                }
                resetButtonColor();
                tabButtons[2].setTextColor(getResources().getColor(R.color.head_backgorund));
                cursorAnim(2);

                break;
            case R.id.four:
                myvirwpager.setCurrentItem(3);
                if (tabWidths == null) {
                    tabWidths = new int[]{one.getWidth(), two.getWidth(), three.getWidth(), four.getWidth()};
                }
                resetButtonColor();
                tabButtons[3].setTextColor(getResources().getColor(R.color.head_backgorund));
                cursorAnim(3);

                break;
            case R.id.tv_action_head_title_content:
                // Opens the picker with the six grade labels and six class labels.
                showSelectPopup(nianjilist, banjilist);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the picker from the popup layout with one grid of grades and one of classes. A grade
     * tap only records the label, while a class tap completes the choice, updates the header and
     * closes the popup.
     */
    public void showSelectPopup(List<String> nianjilists, List<String> banjilists) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.selectclass_popup_layout, null);
        SelectClassPopup.getInstance().makePopupWindow(ClassCard_ClassInfo_Activity.this, ClassCard_ClassInfo_Activity.this, head_title_layout, view);
        NoScrollGridView nianji_gridview = (NoScrollGridView) view.findViewById(R.id.nianji_gridview);
        NoScrollGridView banji_gridview = (NoScrollGridView) view.findViewById(R.id.banji_gridview);
        // Each grid gets its own adapter, so changeState marks the tapped item within that grid
        // only.
        final ClassCard_ClassInfoAdapter selectClassAdapter = new ClassCard_ClassInfoAdapter(nianjilists, mContext);
        nianji_gridview.setAdapter(selectClassAdapter);
        nianji_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                selectClassAdapter.changeState(i);
                selectorPosition = i;
                // The popup stays open after a grade tap; nothing is shown until a class is
                // tapped.
                gradeStr = nianjilists.get(i);

            }
        });

        final ClassCard_ClassInfoAdapter selectClassAdapter2 = new ClassCard_ClassInfoAdapter(banjilists, mContext);
        banji_gridview.setAdapter(selectClassAdapter2);
        banji_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Without a grade first, the class tap only shows a toast and leaves the popup
                // open.
                if (gradeStr.equals("")) {
                    ToastUtil.shortShow("请选择年级");

                } else {
                    selectClassAdapter2.changeState(i);
                    selectorPosition = i;
                    // For example, grade index 2 then class index 0 gives nianjilists.get(2)
                    // followed by banjilists.get(0) as the header text.
                    gradeAndClassStr = gradeStr + banjilists.get(i);
                    // The new header text is only set on the view and is not written back to
                    // SPUtils.
                    tv_action_head_title_content.setText(gradeAndClassStr);
                    SelectClassPopup.getInstance().DissmissPopup(mContext);
                    // Cleared so the next class tap is refused until a grade is picked again.
                    gradeStr = "";
                    gradeAndClassStr = "";
                }
            }
        });
        // Shown against head_title_layout, shifted left by half of select_classinfo_layout's
        // width; a width of 600 gives an x offset of -300.
        SelectClassPopup.getInstance().showLocationWithAnimation(mContext, head_title_layout, -select_classinfo_layout.getWidth() / 2, 0);

    }


    /**
     * While the picker popup is showing, any touch closes it and is consumed by returning true, so
     * it never reaches the views underneath; otherwise touches pass through normally.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean r = false;
        if (SelectClassPopup.getInstance().TouchInterceptor() != null && SelectClassPopup.getInstance().TouchInterceptor().isShowing()) {
            SelectClassPopup.getInstance().DissmissPopup(mContext);
            r = true;
        } else {
            r = super.dispatchTouchEvent(ev);
        }
        return r;
    }

    /**
     * ViewPager滚动过程中一直调用，此处不做处理
     */
    @Override
    public void onPageScrolled(int position, float ratio, int offset) {
    }

    /**
     * 选中的页面，表示viewpager滑动之后，其中显示的页面
     */
    @Override
    public void onPageSelected(int position) {
        // Same lazy fill as in the tab cases, because a swipe can be the first selection and
        // cursorAnim needs tabWidths.
        if (tabWidths == null) {
            tabWidths = new int[]{one.getWidth(), two.getWidth(), three.getWidth(), four.getWidth()};
        }
        resetButtonColor();
        // position runs from 0 to 3, matching the four pages and the four entries in tabButtons.
        tabButtons[position].setTextColor(getResources().getColor(R.color.head_backgorund));
        cursorAnim(position);
    }

    private float cursorX = 0;

    /**
     * 当ViewPager中页面的状态发生改变时调用
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Sizes the cursor to the selected tab and moves it under that tab. It requires tabWidths to
     * be non-null, which every caller ensures first.
     */
    public void cursorAnim(int curItem) {// 移动指引图片
        // Reset on each call because the offset is rebuilt from scratch rather than moved relative
        // to the last position.
        cursorX = 0;
        // 光标位置随按钮的长度变化
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) cursor.getLayoutParams();
        // Width is the cached tab width minus three left paddings of the first tab; with a width
        // of 200 and a padding of 10 this gives 170.
        lp.width = tabWidths[curItem] - tabButtons[0].getPaddingLeft() * 3;
        cursor.setLayoutParams(lp);
        // Adds up the live widths of all tabs before the selected one; for curItem 2 with tabs 200
        // wide this gives 400.
        for (int i = 0; i < curItem; i++) {
            cursorX += tabButtons[i].getWidth();
        }
        // Starts the cursor one left padding into the tab, so the example above puts it at x 410.
        cursor.setX(cursorX + tabButtons[curItem].getPaddingLeft());

    }

    /**
     * This and the remaining ReadMissionConstract.Ui callbacks have empty bodies, so presenter
     * results do not change this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    @Override
    public void showClass(SelectClassBean2.DataBean dataBean) {

    }

    @Override
    public void showClassX(SelectClassBeanx.BodyBean.ContentBean dataBean) {

    }

    @Override
    public void linkFailed() {

    }

    @Override
    public void showTeaRes(String tearesBean) {

    }

    @Override
    public void show1(String str) {
    }

    @Override
    public void show2(String str) {
    }

    @Override
    public void show3(String str) {
    }

    @Override
    public void show4(String str) {
    }

    @Override
    public void show5(String str) {
    }

    @Override
    public void show6(String str) {
    }
}
