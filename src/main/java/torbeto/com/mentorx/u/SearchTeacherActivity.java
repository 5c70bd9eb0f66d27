/*
 * Screen for picking teachers in three steps: tapping an area in a three-column grid asks the
 * presenter for that area's schools, tapping a school records its id, and a name typed into the
 * search box (sent by Enter or the search button) asks for matching teachers at that school. The
 * presenter answers through updateArea, updateSchool and updateTeacher, each of which refills a
 * backing list and installs a new adapter when results are not empty. Tapping teacher rows toggles
 * them into teacherIds, and the add button returns the chosen teachers to the caller as an
 * activity result. The area and school grids collapse to the one tapped item and expand again on
 * the next tap, sharing position and flag fields with their click handlers.
 */
package torbeto.com.mentorx.u;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.SearchTeacherAdapter;
import torbeto.com.mentorx.adpter.SearchTeacherAreaAdapter;
import torbeto.com.mentorx.adpter.SearchTeacherSchoolAdapter;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.p.SearchTeacherPresenter;
import torbeto.com.mentorx.p.bean.SearchTeacherAreaBean;
import torbeto.com.mentorx.p.bean.SearchTeacherBean;
import torbeto.com.mentorx.p.bean.SearchTeacherSchoolBean;
import torbeto.com.mentorx.p.bean.TeacherGrouperInfoBean;
import torbeto.com.mentorx.p.constract.SearchTeacherConstract;
import torbeto.com.mentorx.pop.ActionPopupWindow;
import torbeto.com.mentorx.utils.ToastUtil;

public class SearchTeacherActivity extends BaseActivity<SearchTeacherPresenter> implements SearchTeacherConstract.Ui {
    @BindView(R.id.tv_messagecount_return)
    TextView tvMessagecountReturn;
    @BindView(R.id.rv_area)
    RecyclerView rvArea;
    @BindView(R.id.rv_school)
    RecyclerView rvSchool;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R.id.tv_addGrouper)
    TextView tvAddGrouper;
    @BindView(R.id.ll_search_teacher)
    LinearLayout llSearchTeacher;
    /**
     * Names the backend operation for the next presenter call; it is overwritten right before each
     * request, so its value only matters at the call site.
     */
    private String serviceId;
    private SearchTeacherAreaAdapter areaadapter;
    /**
     * Index in the full mareaList of the last tapped area, or -1 for none; the collapsed grid
     * shows a single item at index 0, so this field is what remembers the real position.
     */
    private int areaprePosition = -1;
    /**
     * Same role as areaprePosition but for mschoolList; an area tap sets it back to -1.
     */
    private int schoolprePosition = -1;
    private List<SearchTeacherAreaBean.BodyTeachClassBea.ContentTeachClassBea.AreaListTeachClassBea> mareaList = new ArrayList<>();
    private List<SearchTeacherSchoolBean.BodyTeachClassBea.ContentTeachClassBea.SchoolListTeachClassBea> mschoolList = new ArrayList<>();
    private SearchTeacherSchoolAdapter schoolAdapter;
    private SearchTeacherAdapter searchTeacherAdapter;
    private List<SearchTeacherBean.BodyBean.ContentBean.TeacherListBean> teacherList = new ArrayList<>();
    /**
     * Chosen teachers keyed by their row position in teacherList, so the map must be emptied
     * whenever teacherList is replaced by a new search.
     */
    private Map<Integer, TeacherGrouperInfoBean> teacherIds = new HashMap();
    /**
     * Id of the tapped school, or null; both search paths refuse to query while it is null, and
     * any area tap sets it back to null.
     */
    private String mschoolId;
    /**
     * True while the area grid shows the whole list, false while it shows only the tapped area;
     * this decides whether the next tap collapses or expands.
     */
    private boolean isShowAllArea = true;
    private boolean isShowAllSchool = true;
    private ActionPopupWindow mBackConfirmPopWindow;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_searchteacher;
    }

    /**
     * Grid setup runs first, then the area list is requested; the Enter key listener applies the
     * same checks as the search button before searching.
     */
    @Override
    protected void initEventAndData() {
        initRecycleView();
        initAreaData();
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP) {//只需要处理一次就行了
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_ENTER://判断是否是“回车键”
                            // Without a chosen school a toast asks for one and the key is consumed
                            // by returning true, so no request is sent.
                            if (mschoolId == null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.show("请选择学校");
                                    }
                                });
                                return true;
                            }
                            String teacherName = etSearch.getText().toString();
                            if (TextUtils.isEmpty(teacherName)) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.show("请输入教师名称");
                                    }
                                });
                                return true;
                            }
                            // Row positions from the previous result list would point at different
                            // teachers after the new search, so earlier selections are dropped
                            // first.
                            teacherIds.clear();
                            serviceId = "pl_searchTeacher";
                            initTeacherData(serviceId, mschoolId, teacherName);
                            // After a search is started, the break leads to return false, so the
                            // Enter event is not marked as consumed.
                            break;
                        default:
                            return true;
                    }

                }
                return false;
            }
        });
    }

    @Override
    public void updateArea(SearchTeacherAreaBean areaBean) {
        // A null or empty area list leaves the previous list and adapter in place.
        if (areaBean.body.content.areaList == null || areaBean.body.content.areaList.size() == 0)
            return;
        mareaList.clear();
        mareaList.addAll(areaBean.body.content.areaList);
        areaadapter = new SearchTeacherAreaAdapter(R.layout.item_group_area, mareaList);
        rvArea.setAdapter(areaadapter);
    }

    @Override
    public void updateSchool(SearchTeacherSchoolBean searchTeacherSchoolBean) {
        // Unlike areas, an empty school list clears what is shown, so a newly tapped area with no
        // schools does not keep the last area's schools on screen.
        if (searchTeacherSchoolBean.body.content.schoolList == null || searchTeacherSchoolBean.body.content.schoolList.size() == 0) {
            mschoolList.clear();
            if (schoolAdapter != null) {
                schoolAdapter.setNewData(mschoolList);
            }
            return;
        }
        mschoolList.clear();
        mschoolList.addAll(searchTeacherSchoolBean.body.content.schoolList);
        // A fresh adapter is built for every non-empty result, so nothing the old adapter held
        // carries over to the new school list.
        schoolAdapter = new SearchTeacherSchoolAdapter(R.layout.item_group_school, mschoolList);
        rvSchool.setAdapter(schoolAdapter);
    }

    private String areaName;
    private String schoolName;

    @Override
    public void updateTeacher(SearchTeacherBean searchTeacherBean) {
        // No matches: a toast is shown, teacherList is emptied in place and the existing adapter
        // built from it is only notified.
        if (searchTeacherBean.body.content.teacherList == null || searchTeacherBean.body.content.teacherList.size() == 0) {
            ToastUtil.show("未查到符合条件的老师");
            teacherList.clear();
            if (searchTeacherAdapter != null) {
                searchTeacherAdapter.notifyDataSetChanged();
            }
            return;
        }
        teacherList.clear();
        List<SearchTeacherBean.BodyBean.ContentBean.TeacherListBean> list = searchTeacherBean.body.content.teacherList;
        // Each returned teacher is stamped with the area and school names saved by the grid taps;
        // for example tapping area C and then school S marks every row with C and S.
        for (int i = 0; i < list.size(); i++) {
            searchTeacherBean.body.content.teacherList.get(i).schoolArea = areaName;
            searchTeacherBean.body.content.teacherList.get(i).schoolName = schoolName;
        }
        teacherList.addAll(list);
        searchTeacherAdapter = new SearchTeacherAdapter(R.layout.item_group_teacher, teacherList);
        rvSearch.setAdapter(searchTeacherAdapter);

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hidLoading() {
    }


    /**
     * This is the only request made at startup; schools and teachers are fetched later from taps
     * and searches.
     */
    private void initAreaData() {
        serviceId = "pl_getAreaList";
        mPresenter.requestArea(serviceId);
    }

    private void initSchoolData(String serviceId, String areaCode) {
        mPresenter.requestSchool(serviceId, areaCode);
    }

    private void initTeacherData(String serviceId, String schoolId, String teacherName) {
        mPresenter.requestTeacher(serviceId, schoolId, teacherName);
    }

    /**
     * Configures the three lists: areas in 3 columns, schools in 2, teachers in 1, each with a tap
     * handler that keeps the shared position and flag fields in step with what its grid shows.
     */
    private void initRecycleView() {
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        mLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mLayoutManager.setSmoothScrollbarEnabled(true);
        mLayoutManager.setAutoMeasureEnabled(true);
        rvArea.setLayoutManager(mLayoutManager);
        rvArea.setHasFixedSize(true);
        rvArea.setNestedScrollingEnabled(false);
        rvArea.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Any area tap, even one that only expands or collapses the area grid, discards
                // the school choice: when a school had been tapped, the school grid gets its full
                // list back with sa false at the remembered index and at 0, and mschoolId becomes
                // null.
                if (schoolAdapter != null && schoolprePosition >= 0) {
                    schoolAdapter.sa.setValueAt(schoolprePosition, false);
                    schoolAdapter.sa.setValueAt(0, false);
                    schoolAdapter.setNewData(mschoolList);
                }
                isShowAllSchool = true;
                mschoolId = null;
                schoolprePosition = -1;
                // Example with areas [A,B,C,D] and none chosen: tapping C at position 2 sets sa
                // true at 2, remembers 2, requests C's schools, then sets sa true at 0 for the
                // one-item list showing C and saves C's name.
                if (isShowAllArea) {
                    // Tapping the already chosen area again after expanding skips the school
                    // request and only collapses the grid.
                    if (areaprePosition != position) {
                        if (areaprePosition >= 0) {
                            areaadapter.sa.setValueAt(areaprePosition, false);
                        }
                        areaadapter.sa.setValueAt(position, true);
                        areaprePosition = position;
                        // position indexes mareaList here because this branch only runs while the
                        // full list is shown.
                        String areaCode = mareaList.get(position).code;
                        serviceId = "pl_getSchoolsByArea";
                        initSchoolData(serviceId, areaCode);
                    }
                    // Index 0 is the only row of the one-item list about to be shown, so its value
                    // is set true for that row.
                    areaadapter.sa.setValueAt(0, true);
                    ArrayList<SearchTeacherAreaBean.BodyTeachClassBea.ContentTeachClassBea.AreaListTeachClassBea> tempList = new ArrayList();
                    SearchTeacherAreaBean.BodyTeachClassBea.ContentTeachClassBea.AreaListTeachClassBea bea = mareaList.get(position);
                    tempList.add(bea);
                    areaName = bea.name;
                    areaadapter.setNewData(tempList);
                    isShowAllArea = false;
                } else {
                    // Index 0 was set true only for the collapsed view; it is reset unless the
                    // chosen area really sits at index 0 of the full list, e.g. chosen C at 2
                    // clears 0 and keeps 2 true, while chosen A at 0 keeps 0 true.
                    if (areaprePosition != 0) {
                        areaadapter.sa.setValueAt(0, false);
                    }
                    areaadapter.setNewData(mareaList);
                    isShowAllArea = true;
                }
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvSchool.setLayoutManager(layoutManager);
        rvSchool.setHasFixedSize(true);
        rvSchool.setNestedScrollingEnabled(false);
        rvSchool.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Mirrors the area handler on the school list, but records the school's id and
                // name instead of making a request; teachers are only fetched by a search, and
                // position indexes mschoolList because this branch runs only while the full list
                // is shown.
                if (isShowAllSchool) {
                    if (schoolprePosition != position) {
                        if (schoolprePosition >= 0) {
                            schoolAdapter.sa.setValueAt(schoolprePosition, false);
                        }
                        schoolAdapter.sa.setValueAt(position, true);
                        schoolprePosition = position;
                    }
                    schoolAdapter.sa.setValueAt(0, true);
                    ArrayList<SearchTeacherSchoolBean.BodyTeachClassBea.ContentTeachClassBea.SchoolListTeachClassBea> tempList = new ArrayList();
                    SearchTeacherSchoolBean.BodyTeachClassBea.ContentTeachClassBea.SchoolListTeachClassBea bea = mschoolList.get(position);
                    tempList.add(bea);
                    schoolAdapter.setNewData(tempList);
                    isShowAllSchool = false;
                    mschoolId = mschoolList.get(position).id;
                    schoolName = mschoolList.get(position).name;
                } else {
                    // Expanding leaves mschoolId and schoolName set, so a search still works while
                    // the school grid shows its full list.
                    if (schoolprePosition != 0) {
                        schoolAdapter.sa.setValueAt(0, false);
                    }
                    schoolAdapter.setNewData(mschoolList);
                    isShowAllSchool = true;
                }
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        rvSearch.setLayoutManager(gridLayoutManager);
        rvSearch.setHasFixedSize(true);
        rvSearch.setNestedScrollingEnabled(false);
        rvSearch.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The value in sa at the row and the row's key in teacherIds are flipped together
                // on each tap.
                if (searchTeacherAdapter.sa.get(position)) {
                    searchTeacherAdapter.sa.setValueAt(position, false);
                    // remove receives the boxed position as a map key, not as a list index.
                    teacherIds.remove(position);
                } else {
                    searchTeacherAdapter.sa.setValueAt(position, true);
                    teacherIds.put(position, new TeacherGrouperInfoBean(teacherList.get(position).teaName, teacherList.get(position).teaId));
                }
                // Only the tapped row is redrawn.
                searchTeacherAdapter.notifyItemChanged(position);
            }
        });
    }

    @OnClick({R.id.tv_messagecount_return, R.id.tv_search, R.id.tv_addGrouper})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_messagecount_return:
                // With nothing chosen the screen closes directly; otherwise the user is asked to
                // confirm leaving the picks behind.
                if (teacherIds.isEmpty()) {
                    finish();
                    break;
                }
                showBackConfirmPop();
                break;
            // Same checks as the Enter path, plus the soft keyboard is hidden before the request
            // is sent.
            case R.id.tv_search:
                //校验数据
                if (mschoolId == null) {
                    ToastUtil.show("请选择学校");
                    return;
                }
                String teacherName = etSearch.getText().toString();
                if (TextUtils.isEmpty(teacherName)) {
                    ToastUtil.show("请输入教师名称");
                    return;
                }
                //收起软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
                // Cleared only after the checks pass, as on the Enter path.
                teacherIds.clear();
                serviceId = "pl_searchTeacher";
                initTeacherData(serviceId, mschoolId, teacherName);
                break;
            case R.id.tv_addGrouper:
                // An empty selection shows a toast and keeps the screen open.
                if (teacherIds.size() == 0) {
                    ToastUtil.show("请添加老师");
                    return;
                }
                ArrayList<TeacherGrouperInfoBean> teacherInfos = new ArrayList<>();
                // Teachers are collected in HashMap iteration order, which need not match the
                // order rows were tapped or their order on screen.
                for (Map.Entry<Integer, TeacherGrouperInfoBean> entry : teacherIds.entrySet()) {
                    TeacherGrouperInfoBean value = entry.getValue();
                    teacherInfos.add(value);
                }
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The receiving side has to read the list under the key group_teacherIds together
                // with result code 100.
                bundle.putSerializable("group_teacherIds", teacherInfos);
                intent.putExtras(bundle);
                setResult(100, intent);
                finish();
                break;
        }
    }

    /**
     * 返回时提示信息未保存，确认后离开
     */
    private void showBackConfirmPop() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The window is dimmed while the popup is up; the listener restores full opacity on either
        // answer.
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        final String warnWord1 = "提示：信息还没有保存，确认离开?";
        mBackConfirmPopWindow = new ActionPopupWindow(this, warnWord1, "", 3);
        mBackConfirmPopWindow.showPop(llSearchTeacher);
        mBackConfirmPopWindow.setOnConfirmListener(new ActionPopupWindow.OnConfirmListener() {
            @Override
            public void onConfirmClick(boolean sure) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1;
                getWindow().setAttributes(lp);
                // Only a confirming answer closes the screen; declining keeps the current
                // selections.
                if (sure) {
                    finish();
                }
            }
        });
    }
}
