/*
 * A bottom popup walks the user through three linked picks: an area, then a school in that area,
 * then one or more teachers at that school. The choices are written into the shared
 * TAGroupSelectBean singleton. The constructor resets that singleton and the static SelectUtil
 * positions, binds the views and requests the area list. Each "next" press fetches the next list
 * using the id picked in the step before, with the step field deciding what next and back do. Item
 * clicks update the singleton and the summary labels, and the final confirm dismisses the window
 * only when at least one teacher is chosen.
 */
package torbeto.com.mentorx.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.PopActionGroupLinkedAdapter;
import torbeto.com.mentorx.adpter.PopActionLinkedAdapter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.SearchTeacherAreaBean;
import torbeto.com.mentorx.p.bean.SearchTeacherSchoolBean;
import torbeto.com.mentorx.p.bean.SearchTeacherTeachersBean;
import torbeto.com.mentorx.p.bean.TACourseBean;
import torbeto.com.mentorx.p.bean.TAGroupSelectBean;
import torbeto.com.mentorx.p.bean.TAGroupTeacherBean;
import torbeto.com.mentorx.utils.ConvertDataUtil;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;
import torbeto.com.mentorx.utils.SelectUtil;
import torbeto.com.mentorx.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

/**
 * Handles its own button clicks in onClick; only one of the three grids is visible at a time,
 * matching the current step.
 */
public class PopActionGroupWindow extends PopBasewindow implements View.OnClickListener {


    private RecyclerView rv_pop_area, rv_pop_school, rv_pop_teacher;
    /**
     * Set and cleared only by showPop, so each showPop call does the opposite of the one before.
     */
    private boolean isShowing;
    private Context mContext;
    /**
     * Current stage (AREA_STEP, SCHOOL_STEP or TEACHER_STEP); onClick compares it to decide what
     * back and next do.
     */
    private int step = AREA_STEP;

    /**
     * Stage values 0, 1 and 2; they are public static but not final, and step is compared against
     * their current values.
     */
    public static int AREA_STEP = 0;
    public static int SCHOOL_STEP = 1;
    public static int TEACHER_STEP = 2;
    /**
     * The area adapter is built once; the school and teacher adapters are rebuilt on every load so
     * each list gets its own adapter.
     */
    private PopActionGroupLinkedAdapter areaAdapter;
    private PopActionGroupLinkedAdapter schoolAdapter;
    private PopActionGroupLinkedAdapter teacherAdapter;
    private PopActionLinkedAdapter popActionLinkedAdapter;
    private List<TACourseBean.BodyBean.ContentBean.CourseBean> courseMapList;
    private List<TACourseBean.BodyBean.ContentBean.TypeBean> typeMapList;
    /**
     * These hold the latest server response for each level; the item-click handlers index into
     * them with the positions SelectUtil stores.
     */
    private List<SearchTeacherAreaBean.BodyTeachClassBea.ContentTeachClassBea.AreaListTeachClassBea> areaList;
    private List<SearchTeacherSchoolBean.BodyTeachClassBea.ContentTeachClassBea.SchoolListTeachClassBea> schoolList;
    private List<SearchTeacherTeachersBean.BodyBean.ContentBean.SchoolListBean> teacherList;
    private TextView tv_group_area, tv_group_school, tv_group_teacher, tv_group_back, tv_group_next, tv_group_next_only, tv_group_selected_area, tv_group_selected_school, tv_group_selected_item;
    /**
     * Shared selection result; initBean clears its names and teachers so each new window starts
     * with no picks.
     */
    private TAGroupSelectBean instance;
    /**
     * Mirrors the select-all icon: true after every teacher is picked, either one by one or
     * through the select-all row.
     */
    private boolean isAllSelected;
    private RetrofitHelper mRetrofitHelper;
    private ImageView iv_quanxuan;
    private LinearLayout ll_pop_group, ll_navigation, ll_group_selected_all;
    private SpannableString areaStrSpaned, schoolStrSpaned;
    String areaStr;
    String schoolStr;

    @Override
    public View initView() {
        View contentView = mInflater.inflate(R.layout.popu_action_group_linked, null);
        LinearLayout mLinearLayout = (LinearLayout) contentView.findViewById(R.id.ll_pop_group);
        // The group panel gets half the screen height from App.SCREEN_HEIGHT; for example, 1920
        // gives 960 pixels.
        mLinearLayout.getLayoutParams().height = App.SCREEN_HEIGHT / 2;
        return contentView;
    }


    public PopActionGroupWindow(Context context) {
        super(context);
        mContext = context;
        mRetrofitHelper = new RetrofitHelper();
        // Fully opaque white background, with alpha and all colour channels at FF.
        ColorDrawable dw = new ColorDrawable(0xFFFFFFFF);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // Order matters: the click handlers set in findView write into instance, and
        // areaRequestSuccess needs rv_pop_area already bound by findView.
        initBean();
        findView();
        areaRequest();

    }

    /**
     * The singleton and SelectUtil's static fields outlive this window, so they are reset here; -1
     * means no area or school is selected. areaId and schoolId are not cleared, but next checks
     * the names, which are cleared, so a new pick is still required.
     */
    private void initBean() {
        instance = TAGroupSelectBean.getInstance();
        instance.area = "";
        instance.school = "";
        instance.teachers.clear();
        if (SelectUtil.multPositions != null) {
            SelectUtil.multPositions.clear();
        }
        SelectUtil.singleAreaPosition = -1;
        SelectUtil.singleSchoolPosition = -1;

    }

    private void findView() {
        ll_navigation = (LinearLayout) mView.findViewById(R.id.ll_navigation);
        ll_group_selected_all = (LinearLayout) mView.findViewById(R.id.ll_group_selected_all);
        tv_group_area = (TextView) mView.findViewById(R.id.tv_group_area);
        tv_group_school = (TextView) mView.findViewById(R.id.tv_group_school);
        tv_group_teacher = (TextView) mView.findViewById(R.id.tv_group_teacher);
        tv_group_selected_item = (TextView) mView.findViewById(R.id.tv_group_selected_item);
        rv_pop_area = (RecyclerView) mView.findViewById(R.id.rv_pop_area);
        rv_pop_school = (RecyclerView) mView.findViewById(R.id.rv_pop_school);
        rv_pop_teacher = (RecyclerView) mView.findViewById(R.id.rv_pop_teacher);
        tv_group_selected_area = (TextView) mView.findViewById(R.id.tv_group_selected_area);
        tv_group_selected_school = (TextView) mView.findViewById(R.id.tv_group_selected_school);
        tv_group_back = (TextView) mView.findViewById(R.id.tv_group_back);
        tv_group_next = (TextView) mView.findViewById(R.id.tv_group_next);
        tv_group_next_only = (TextView) mView.findViewById(R.id.tv_group_next_only);
        // Before any area is chosen, the summary shows the all-areas text and the school summary
        // stays hidden.
        tv_group_selected_area.setText("所有区域");
        tv_group_selected_school.setVisibility(View.GONE);

        iv_quanxuan = (ImageView) mView.findViewById(R.id.iv_quanxuan);
        tv_group_next_only.setOnClickListener(this);
        tv_group_next.setOnClickListener(this);
        tv_group_back.setOnClickListener(this);
        ll_group_selected_all.setOnClickListener(this);


        rv_pop_area.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The next lines read SelectUtil.singleAreaPosition rather than position, relying
                // on setSingleSelected with the "area" key to have stored the picked index there.
                SelectUtil.setSingleSelected(areaAdapter, position, "area");
                instance.area = areaList.get(SelectUtil.singleAreaPosition).name;
                instance.areaId = areaList.get(SelectUtil.singleAreaPosition).code;
                areaStr = "已选择: " + instance.area;
                // Only the part after the colon is coloured: in "已选择: " plus a two-character name,
                // the colon is at index 3, so the span runs from 4 to the length of 7.
                int dian = areaStr.indexOf(":");
                areaStrSpaned = ConvertDataUtil.showTextWithColor(mContext, areaStr, dian + 1, areaStr.length(), R.color.c539cff, false);
                // A new area makes any earlier school pick stale, so the school label is hidden
                // and the school name and position are cleared; next from the school step then
                // asks for a fresh pick.
                tv_group_selected_school.setVisibility(View.GONE);
                tv_group_selected_area.setText(areaStrSpaned);
                instance.school = "";
                SelectUtil.singleSchoolPosition = -1;

            }
        });
        rv_pop_school.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same pattern as the area handler, using the "school" key so singleSchoolPosition
                // holds the picked index.
                SelectUtil.setSingleSelected(schoolAdapter, position, "school");
                instance.school = schoolList.get(SelectUtil.singleSchoolPosition).name;
                instance.schoolId = schoolList.get(SelectUtil.singleSchoolPosition).id;
                schoolStr = "所选学校: " + instance.school;
                // With "所选学校: ", the colon is at index 4, so colouring starts at 5 and covers the
                // space and the school name.
                int dian = schoolStr.indexOf(":");
                int lastIndex = schoolStr.length();
                schoolStrSpaned = ConvertDataUtil.showTextWithColor(mContext, schoolStr, dian + 1, lastIndex, R.color.c539cff, false);
                tv_group_selected_school.setVisibility(View.VISIBLE);
                tv_group_selected_school.setText(schoolStrSpaned);

            }
        });
        rv_pop_teacher.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                // setMultSelected updates SelectUtil.multPositions, which drives both the
                // select-all icon and the rebuilt teacher list below.
                SelectUtil.setMultSelected(teacherAdapter, position);

                // The icon shows as checked only when the number of picked positions equals the
                // list size, for example 4 of 4 teachers.
                if (SelectUtil.multPositions.size() == teacherList.size()) {
                    iv_quanxuan.setImageResource(R.drawable.login_yuanc);
                    isAllSelected = true;
                } else {
                    iv_quanxuan.setImageResource(R.drawable.login_yuan);
                    isAllSelected = false;
                }


                // The teacher list is rebuilt from scratch on every click, so a deselected teacher
                // drops out and no entry is added twice.
                instance.teachers.clear();
                for (Integer smultPositioni : SelectUtil.multPositions) {
                    TAGroupTeacherBean taGroupTeacherBean = new TAGroupTeacherBean();
                    taGroupTeacherBean.name = teacherList.get(smultPositioni).teaName;
                    taGroupTeacherBean.id = teacherList.get(smultPositioni).teaId;
                    instance.teachers.add(taGroupTeacherBean);
                }
            }
        });

    }

    /**
     * Asks the server for all areas; the request body is an empty JSON object, "{}".
     */
    private void areaRequest() {

        JSONObject jsonObject = new JSONObject();
        String fetchRequest = jsonObject.toString();

        // The service name selects the backend call; the callbacks run on whatever schedulers
        // RxUtil.rxSchedulerHelper sets up.
        mRetrofitHelper.fetchResourcesRequestStr("pl_getAreaList", fetchRequest).compose(RxUtil.rxSchedulerHelper()).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {

                SearchTeacherAreaBean searchTeacherAreaBean = GsonUtils.json2Bean(s, SearchTeacherAreaBean.class);
                // On a missing body, content or list, the response is ignored: areaList keeps its
                // earlier value and the grid is left unchanged.
                if (searchTeacherAreaBean == null || searchTeacherAreaBean.body == null
                        || searchTeacherAreaBean.body.content == null
                        || searchTeacherAreaBean.body.content.areaList == null
                        || searchTeacherAreaBean.body.content.areaList.size() < 0) {
                    return;
                }
                areaList = searchTeacherAreaBean.body.content.areaList;
                areaRequestSuccess(areaList);

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Any error in the stream, not only a lost connection, shows this network-failure
                // toast.
                ToastUtil.shortShow("网络未连接,获取区域列表失败!");
            }
        });
    }

    /**
     * The adapter is created only on the first successful load; later calls reattach that same
     * adapter; the areas are laid out in 3 columns.
     */
    private void areaRequestSuccess(List<SearchTeacherAreaBean.BodyTeachClassBea.ContentTeachClassBea.AreaListTeachClassBea> areaList) {
        if (areaAdapter == null) {
            areaAdapter = new PopActionGroupLinkedAdapter(R.layout.item_group_area, areaList);
        }
        rv_pop_area.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv_pop_area.setAdapter(areaAdapter);
    }

    /**
     * Fetches the schools for the area chosen in the first step, sending {"areaCode": areaId}.
     */
    private void schoolRequest() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("areaCode", instance.areaId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String fetchRequest = jsonObject.toString();
        mRetrofitHelper.fetchResourcesRequestStr("pl_getSchoolsByArea", fetchRequest).compose(RxUtil.rxSchedulerHelper()).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                SearchTeacherSchoolBean searchTeacherSchoolBean = GsonUtils.json2Bean(s, SearchTeacherSchoolBean.class);
                // Malformed responses are dropped silently, leaving the school grid as it was.
                if (searchTeacherSchoolBean == null || searchTeacherSchoolBean.body == null
                        || searchTeacherSchoolBean.body.content == null
                        || searchTeacherSchoolBean.body.content.schoolList.size() < 0) {
                    return;
                }
                // schoolList is assigned before the adapter is set, so the click handler indexes
                // the same list the grid displays.
                schoolList = searchTeacherSchoolBean.body.content.schoolList;
                schoolRequestSuccess(searchTeacherSchoolBean.body.content.schoolList);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                L.e("tag", "=================================" + throwable);
                ToastUtil.shortShow("网络未连接,获取学校列表失败!");

            }
        });
    }

    /**
     * A fresh adapter per load makes the grid show the schools of the newly chosen area, laid out
     * in 2 columns.
     */
    private void schoolRequestSuccess(List<SearchTeacherSchoolBean.BodyTeachClassBea.ContentTeachClassBea.SchoolListTeachClassBea> schoolRespList) {
        schoolAdapter = new PopActionGroupLinkedAdapter(R.layout.item_group_area, schoolRespList);

        rv_pop_school.setLayoutManager(new GridLayoutManager(mContext, 2));
        rv_pop_school.setAdapter(schoolAdapter);
    }

    /**
     * Fetches the teachers of the chosen school, sending {"schoolId": schoolId}.
     */
    private void teacherRequest() {

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("schoolId", instance.schoolId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String fetchRequest = jsonObject.toString();

        mRetrofitHelper.fetchResourcesRequestStr("pl_getTeachersBySchoolId", fetchRequest).compose(RxUtil.rxSchedulerHelper()).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                L.e("tag", "==================" + s);
                SearchTeacherTeachersBean searchTeacherTeachersBean = GsonUtils.json2Bean(s, SearchTeacherTeachersBean.class);
                // Unlike the other two loads, an empty teacher list also returns early, so
                // teacherList stays null and the select-all row does nothing.
                if (searchTeacherTeachersBean == null || searchTeacherTeachersBean.body == null
                        || searchTeacherTeachersBean.body.content == null
                        || searchTeacherTeachersBean.body.content.schoolList.size() < 1) {
                    return;
                }

                teacherList = searchTeacherTeachersBean.body.content.schoolList;
                teacherRequestSuccess(searchTeacherTeachersBean.body.content.schoolList);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                ToastUtil.shortShow("网络未连接,获取老师列表失败!");
            }
        });
    }

    private void teacherRequestSuccess(List<SearchTeacherTeachersBean.BodyBean.ContentBean.SchoolListBean> teacherRespList) {
        // Teachers are laid out in 4 columns; the adapter is rebuilt for each school.
        teacherAdapter = new PopActionGroupLinkedAdapter(R.layout.item_group_area, teacherRespList);
        rv_pop_teacher.setLayoutManager(new GridLayoutManager(mContext, 4));
        rv_pop_teacher.setAdapter(teacherAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The select-all row toggles between all and none; before a teacher list has loaded it
            // does nothing.
            case R.id.ll_group_selected_all:
                if (teacherList == null) {
                    break;
                }
                if (isAllSelected) {
                    iv_quanxuan.setImageResource(R.drawable.login_yuan);
                    isAllSelected = false;
                    // The second argument is how many positions to mark, so 0 clears them and the
                    // list size marks every teacher.
                    SelectUtil.setAllSelected(teacherAdapter, 0);
                    instance.teachers.clear();
                } else {
                    iv_quanxuan.setImageResource(R.drawable.login_yuanc);
                    isAllSelected = true;
                    // The list is cleared before it is refilled, so pressing select-all again
                    // cannot duplicate teachers.
                    instance.teachers.clear();
                    SelectUtil.setAllSelected(teacherAdapter, teacherList.size());
                    for (int i = 0; i < teacherList.size(); i++) {
                        TAGroupTeacherBean taGroupTeacherBean = new TAGroupTeacherBean();
                        taGroupTeacherBean.name = teacherList.get(i).teaName;
                        taGroupTeacherBean.id = teacherList.get(i).teaId;
                        instance.teachers.add(taGroupTeacherBean);

                    }
                }

                break;
            case R.id.tv_group_next_only://区域选择点击下一步
                // The view switches at once, and the school grid fills when schoolRequestSuccess
                // sets its adapter after the response arrives.
                if (linkedPermit(instance.area)) {
                    schoolRequest();
                    linkedBgChange(R.id.tv_group_school);
                    tv_group_next_only.setVisibility(View.GONE);
                    tv_group_back.setVisibility(View.VISIBLE);
                    tv_group_next.setVisibility(View.VISIBLE);
                    rv_pop_area.setVisibility(View.GONE);
                    rv_pop_school.setVisibility(View.VISIBLE);
                    step = SCHOOL_STEP;
                } else {
                    ToastUtil.shortShow("请选择区域!!!");
                }
                break;
            // Back moves school to area, or teacher to school. Returning to schools also resets
            // the next label from "确定" to "下一步". Going back from teachers clears the teacher
            // picks and list; the area and school stored in instance are kept.
            case R.id.tv_group_back:
                if (step == SCHOOL_STEP) {//学校后退
                    linkedBgChange(R.id.tv_group_area);
                    tv_group_next_only.setVisibility(View.VISIBLE);
                    tv_group_next.setVisibility(View.GONE);
                    tv_group_back.setVisibility(View.GONE);
                    rv_pop_area.setVisibility(View.VISIBLE);
                    rv_pop_school.setVisibility(View.GONE);
                    rv_pop_teacher.setVisibility(View.GONE);
                    step = AREA_STEP;
                    L.e("tag", "===================" + step + "退回区域");
                } else if (step == TEACHER_STEP) {//老师后退
                    linkedBgChange(R.id.tv_group_school);
                    tv_group_next_only.setVisibility(View.GONE);
                    tv_group_next.setVisibility(View.VISIBLE);
                    tv_group_back.setVisibility(View.VISIBLE);
                    tv_group_next.setText("下一步");
                    rv_pop_school.setVisibility(View.VISIBLE);
                    rv_pop_teacher.setVisibility(View.GONE);
                    rv_pop_area.setVisibility(View.GONE);
                    // Clearing the positions and teacherList keeps old indices from being mapped
                    // onto another school's teachers and disables select-all until a new list
                    // loads.
                    instance.teachers.clear();
                    if (SelectUtil.multPositions != null) {
                        SelectUtil.multPositions.clear();
                    }
                    isAllSelected = false;
                    iv_quanxuan.setImageResource(R.drawable.login_yuan);
                    teacherList = null;
                    rv_pop_teacher.setAdapter(null);
                    step = SCHOOL_STEP;
                    L.e("tag", "===================" + step + "退回学校");
                }
                break;

            case R.id.tv_group_next:
                // From the school step, a school name must be set; the teacher grid then appears
                // and fills when its request returns.
                if (step == SCHOOL_STEP) {//学校下一步
                    if (linkedPermit(instance.school)) {
                        teacherRequest();
                        linkedBgChange(R.id.tv_group_teacher);
                        // On the teacher step the same button acts as confirm, and the back path
                        // resets its label.
                        tv_group_next.setText("确定");
                        rv_pop_school.setVisibility(View.GONE);
                        rv_pop_teacher.setVisibility(View.VISIBLE);
                        step = TEACHER_STEP;
                    } else {
                        ToastUtil.shortShow("请选择学校!!!");
                    }
                } else if (step == TEACHER_STEP) {//老师确定
                    // Confirm needs at least one teacher; dismissing leaves the picks in instance
                    // for whatever reads the singleton afterwards.
                    if (instance.teachers.size() != 0) {
                        dismiss();
                    } else {
                        ToastUtil.shortShow("请选择老师!!!");
                    }

                }
                break;

            default:
                break;
        }

    }

    /**
     * 判断是否已经选择过
     */
    private boolean linkedPermit(String isEmpty) {
        // True for a non-empty string; TextUtils.isEmpty treats null as empty, so a null name also
        // blocks the step.
        if (!TextUtils.isEmpty(isEmpty)) return true;

        return false;
    }


    /**
     * Updates the step header for the given stage: the navigation image changes, titles up to the
     * current stage turn white and later ones use the balck colour, and the select-all row shows
     * only for teachers.
     */
    private void linkedBgChange(int textId) {
        int white = mContext.getResources().getColor(R.color.white);
        int balck = mContext.getResources().getColor(R.color.balck);
        switch (textId) {
            case R.id.tv_group_area:
                ll_navigation.setBackgroundResource(R.drawable.navigation1);
                tv_group_area.setTextColor(white);
                tv_group_school.setTextColor(balck);
                tv_group_teacher.setTextColor(balck);
                tv_group_selected_item.setText("所有区域");
                ll_group_selected_all.setVisibility(View.GONE);
                break;
            case R.id.tv_group_school:
                ll_navigation.setBackgroundResource(R.drawable.navigation2);
                tv_group_area.setTextColor(white);
                tv_group_school.setTextColor(white);
                tv_group_teacher.setTextColor(balck);
                tv_group_selected_item.setText("所选学校");
                ll_group_selected_all.setVisibility(View.GONE);
                break;
            case R.id.tv_group_teacher:
                ll_navigation.setBackgroundResource(R.drawable.navigation3);
                tv_group_area.setTextColor(white);
                tv_group_school.setTextColor(white);
                tv_group_teacher.setTextColor(white);
                tv_group_selected_item.setText("所有老师");
                ll_group_selected_all.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }


    /**
     * Toggles the popup: a first call shows it full-width at the bottom of the window that holds
     * the given view, offset by the two values, and the next call dismisses it.
     */
    public void showPop(View viewById, int offsetH, int offsetV) {
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        if (!this.isShowing) {
            this.showAtLocation(viewById, Gravity.BOTTOM, offsetH, offsetV);
            isShowing = true;
        } else {
            this.dismiss();
            isShowing = false;
        }
    }
}
