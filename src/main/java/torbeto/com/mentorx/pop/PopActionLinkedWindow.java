/*
 * Shows a bottom popup list of either grade-level types or courses for the current teacher,
 * fetched once from the server when the window is built. The constructor inflates the view through
 * the base class, looks up the RecyclerView and starts the request. The success handler passes the
 * chosen list to fillData, which adds a placeholder entry and attaches the adapter and the click
 * listener. A click writes the picked id and name into the shared TAGradeSelectBean singleton,
 * sets static flags on TeachActionFragment and TeachActionListActivity, and closes the popup.
 */
package torbeto.com.mentorx.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.PopActionLinkedAdapter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.TACourseBean;
import torbeto.com.mentorx.p.bean.TAGradeSelectBean;
import torbeto.com.mentorx.u.TeachActionListActivity;
import torbeto.com.mentorx.u.fragment.TeachActionFragment;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

public class PopActionLinkedWindow extends PopBasewindow {
    private boolean isShowing=false;
    private Context mContext;
    private PopActionLinkedAdapter popActionLinkedAdapter;
    /**
     * Chosen at construction and used both when filling and when handling clicks: true uses
     * content.type and writes the xueduan fields, false uses content.course and writes the xueke
     * fields.
     */
    private boolean isGrade;
    private RetrofitHelper mRetrofitHelper;
    private RecyclerView rv_action_popu_linked;
    private List<TACourseBean.BodyBean.ContentBean.TypeBean> typeMapList;
    private List<TACourseBean.BodyBean.ContentBean.CourseBean> courseMapList;
    /**
     * Shared singleton that item clicks write the selected id and name into.
     */
    private final TAGradeSelectBean instance;

    public PopActionLinkedWindow(Context context,boolean isGrade){
        super(context);
        this.mContext=context;
        this.isGrade=isGrade;
        mRetrofitHelper=new RetrofitHelper();
        ColorDrawable dw = new ColorDrawable(0xFFFFFFFF);
//        设置弹出窗体的背景
        setBackgroundDrawable(dw);
        setOutsideTouchable(true);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // Replaces the base full-screen height, so the popup is only as tall as its list; the
        // white background above likewise replaces the base one.
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        instance = TAGradeSelectBean.getInstance();
        // Must run after super(), because mView is only inflated by the base constructor through
        // initView.
        initRecycleView();
        initRequest();
    }

    @Override
    public View initView() {
        View mPopView=mInflater.inflate(R.layout.popu_action_linked,null);
        return mPopView;
    }

    private void initRecycleView() {
        rv_action_popu_linked=(RecyclerView)mView.
                findViewById(R.id.rv_action_popu_linked);
    }

    private void initRequest(){
        // Sends the stored uid as teacherId, or an empty string if none was saved.
        String uid=(String) SPUtils.get(mContext,"uid","");
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("teacherId",uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String jsonParam=jsonObject.toString();
        // The reply arrives asynchronously and fillData only runs from the success callback, so
        // the list stays empty until then.
        mRetrofitHelper.fetchResourcesRequestStr("pl_initCourse",jsonParam)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag","=========================="+s);
                        TACourseBean taCourseBean=GsonUtils.json2Bean(s,TACourseBean.class);
                        // If any level of body, content, course or type is missing, filling is
                        // skipped and the RecyclerView gets no adapter.
                        if(taCourseBean!=null&&taCourseBean.body!=null&&taCourseBean.body.content!=null
                                &&taCourseBean.body.content.course!=null&&taCourseBean.body.content.type!=null
                                &&taCourseBean.body.content.course.size()>=0&&taCourseBean.body.content.type.size()>=0){
                            fillData(taCourseBean.body.content);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed request only shows the network-error toast; this window never
                        // sends the request again.
                        ToastUtil.netError();
                    }
                });
        dismiss();
    }

    private void fillData(TACourseBean.BodyBean.ContentBean content){
        if(isGrade){
            typeMapList=content.type;
            // 列表首项为“全部”
            TACourseBean.BodyBean.ContentBean.TypeBean typeBean=new TACourseBean.BodyBean.ContentBean.TypeBean();
            typeBean.name="\u5168\u90e8";
            typeBean.id="";
            typeMapList.add(0,typeBean);
            popActionLinkedAdapter=new PopActionLinkedAdapter(R.layout.item_pop_action_linked,typeMapList);
        }else{
            courseMapList=content.course;
            TACourseBean.BodyBean.ContentBean.CourseBean courseBean=new TACourseBean.BodyBean.ContentBean.CourseBean();
            courseBean.name="\u5168\u90e8";
            courseBean.id="";
            courseMapList.add(0,courseBean);
            popActionLinkedAdapter=new PopActionLinkedAdapter(R.layout.item_pop_action_linked,courseMapList);
        }
        // The adapter shows the same list object that the click handler indexes, so click
        // positions match list indices.
        rv_action_popu_linked.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        rv_action_popu_linked.setAdapter(popActionLinkedAdapter);
        rv_action_popu_linked.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Position indexes the list with the placeholder included, so choosing position 0
                // writes an empty id and the placeholder's name into the selection.
                if(isGrade){
                    instance.xueduan=typeMapList.get(position).id;
                    instance.xueduanName=typeMapList.get(position).name;
                    // Both static flags get 0 for a grade pick and 1 for a course pick.
                    TeachActionFragment.isSelectedGrade=0;
                    TeachActionListActivity.isSelectedGrade=0;
                }else{
                    instance.xueke=courseMapList.get(position).id;
                    instance.xuekeName=courseMapList.get(position).name;
                    TeachActionFragment.isSelectedGrade=1;
                    TeachActionListActivity.isSelectedGrade=1;
                }
                // Raised after either kind of pick, after which the popup closes itself.
                TeachActionFragment.fresh=true;
                dismiss();
            }
        });
    }

    /**
     * Toggles between showing at the bottom of parentView's window and dismissing, based on
     * whether the window is actually showing, so closing by outside touch or item click is noticed.
     */
    public void showPop(View parentView, int offsetH, int offsetV){
        if(!isShowing()){
            this.showAtLocation(parentView,Gravity.BOTTOM,offsetH, offsetV);
            isShowing=true;
        }else{
            dismiss();
            isShowing=false;
        }
    }
}
