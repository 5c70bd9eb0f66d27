/*
 * Lets a user fill in and publish a duty table with one editable column per weekday. On setup it
 * adds the header row, links the header and content horizontal scroll views, and asks the
 * presenter for the class's current table. The reply fills stringDataList, which the horizontal
 * adapter displays, and edited text comes back through saveEditData1 into the same list. The
 * publish button turns the list into a JSON array with one object per column and sends it through
 * the presenter. A "200" reply closes the screen.
 */
package torbeto.com.mentorx.u.BanPaiUI;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.BanPaiAdapter.ZhiToadyTableFaBuAdapter;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.p.BanPaiBean.TableBaseBean;
import torbeto.com.mentorx.p.BanPaiBean.ZhiTodayTableBean;
import torbeto.com.mentorx.p.BanPaiBean.ZhiTodayTableFaBuBean;
import torbeto.com.mentorx.p.BanPaiPresenter.ZhiToadyTablePresenter;
import torbeto.com.mentorx.p.constract.BanPaiConstract.ZhiToadyTableConstract;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.view.SyncHorizontalScrollView2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ZhiToadyTableFaBu_Activity extends BaseActivity<ZhiToadyTablePresenter> implements ZhiToadyTableConstract.Ui {
    @BindView(R.id.head_Back)
    LinearLayout head_Back;
    @BindView(R.id.head_right_ImageView)
    ImageView head_right_ImageView;
    @BindView(R.id.head_title_TextView)
    TextView head_title_TextView;
    @BindView(R.id.right_container_listview)
    RecyclerView right_container_listview;
    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout head_title_RelativeLayout;
    @BindView(R.id.wancheng_button)
    TextView wancheng_button;
    @BindView(R.id.right_title_container)
    LinearLayout right_title_container;
    @BindView(R.id.title_horsv)
    SyncHorizontalScrollView2 titleHorScv;
    @BindView(R.id.content_horsv)
    SyncHorizontalScrollView2 contentHorScv;

    /**
     * Holds one entry per weekday column; index i is sent as weekday i + 1. Entries are only ever
     * appended, never removed.
     */
    List<ZhiTodayTableFaBuBean> stringDataList = new ArrayList<ZhiTodayTableFaBuBean>();
    String classId = "";

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_zhitodaytable;
    }

    @Override
    protected void initEventAndData() {
        head_title_TextView.setText("发布值日表");
        wancheng_button.setText("完成");
        head_title_RelativeLayout.setVisibility(View.GONE);
        // The header row from table_right_title2 is inflated straight into right_title_container.
        getLayoutInflater().inflate(R.layout.table_right_title2, right_title_container);
        //表头与内容的横向滚动联动
        titleHorScv.setScrollView(contentHorScv);
        contentHorScv.setScrollView(titleHorScv);
        classId = (String) SPUtils.get(mContext, "classId", "");
        // The reply arrives in selectZhiTodayTableRequestSucess, which fills stringDataList.
        mPresenter.selectZhiTodayTableRequest(classId, "0");
    }

    /**
     * Copies only the content into the entry already at position, so position must lie inside
     * stringDataList. The passed bean itself is not stored.
     */
    public void saveEditData1(int position, ZhiTodayTableFaBuBean zhiTodayTableFaBuBean) {
        stringDataList.get(position).setContent(zhiTodayTableFaBuBean.getContent());
    }

    /**
     * Holds the last payload built by onClick. It is cleared whenever an add reply arrives.
     */
    JSONArray jsonArray;

    @Override
    public void addZhiTodayTableRequestSucess(TableBaseBean tableBaseBean) {
        if (tableBaseBean != null) {
            if (tableBaseBean.getRet().equals("200")) {
                // On "200" the screen closes. Any other reply leaves it open, with the user's
                // edits still in stringDataList.
                finish();
                jsonArray = null;
            } else {

                jsonArray = null;
            }
        } else {
            jsonArray = null;
        }
    }

    @Override
    public void addZhiTodayTableRequestFaile() {

    }

    @Override
    public void selectZhiTodayTableRequestSucess(ZhiTodayTableBean zhiTodayTableBean) {
        // A null reply changes nothing and leaves the list as it was.
        if (zhiTodayTableBean != null) {
            // This branch is reached only with at least one entry; the inner checks repeat the
            // same condition.
            if (zhiTodayTableBean.getRet().equals("200") && zhiTodayTableBean.getListmap() != null
                    && zhiTodayTableBean.getListmap().size() > 0) {
                if (zhiTodayTableBean.getListmap() != null) {
                    if (zhiTodayTableBean.getListmap().size() > 0) {
                        for (int i = 0; i < zhiTodayTableBean.getListmap().size(); i++) {
                            ZhiTodayTableFaBuBean zhiTodayTableFaBuBean = new ZhiTodayTableFaBuBean();
                            // Only the content of each returned entry is copied into a fresh bean,
                            // in reply order.
                            zhiTodayTableFaBuBean.setContent(zhiTodayTableBean.getListmap().get(i).getContent());
                            stringDataList.add(zhiTodayTableFaBuBean);
                            // The layout manager and adapter are rebuilt on each pass over the
                            // growing list, so the last pass shows every copied entry.
                            right_container_listview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                            ZhiToadyTableFaBuAdapter zhiToadyTableFaBuAdapter = new ZhiToadyTableFaBuAdapter(mContext, stringDataList);
                            right_container_listview.setAdapter(zhiToadyTableFaBuAdapter);
                            right_container_listview.setNestedScrollingEnabled(false);
                        }
                    }
                }
            } else {
                // Without a "200" reply carrying entries, seven blank entries give one empty column
                // per weekday to fill in.
                for (int i = 0; i < 7; i++) {
                    stringDataList.add(new ZhiTodayTableFaBuBean());
                }
                right_container_listview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                ZhiToadyTableFaBuAdapter zhiToadyTableFaBuAdapter = new ZhiToadyTableFaBuAdapter(mContext, stringDataList);
                right_container_listview.setAdapter(zhiToadyTableFaBuAdapter);
                right_container_listview.setNestedScrollingEnabled(false);
            }
        }

    }

    @Override
    public void selectZhiTodayTableRequestFaile() {

    }

    @OnClick(value = {R.id.head_Back, R.id.fabu_kebiao_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_Back:
                finish();
                break;
            case R.id.fabu_kebiao_layout:
                // The payload is rebuilt from scratch on every click. For example, seven entries
                // produce seven objects with weekday 1 to 7.
                jsonArray = new JSONArray();
                for (int i = 0; i < stringDataList.size(); i++) {
                    int weekdaynum = i + 1;
                    JSONObject obj2 = new JSONObject();
                    try {
                        // classid, createby, classname and grandname are read from SPUtils for
                        // each entry and default to "" when nothing is saved.
                        obj2.put("classid", (String) SPUtils.get(mContext, "classId", ""));
                        obj2.put("weekday", weekdaynum);
                        // Null and empty content are both sent as "".
                        if (stringDataList.get(i).getContent() != null) {
                            if (!stringDataList.get(i).getContent().equals("")) {
                                obj2.put("content", stringDataList.get(i).getContent());
                            } else {
                                obj2.put("content", "");
                            }
                        } else {
                            obj2.put("content", "");
                        }
                        obj2.put("createby", (String) SPUtils.get(mContext, "createby", ""));
                        obj2.put("classname", (String) SPUtils.get(mContext, "classname", ""));
                        obj2.put("grandname", (String) SPUtils.get(mContext, "grandname", ""));
                        jsonArray.put(obj2);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                L.d("---返回的数据----" + jsonArray.toString());
                // The whole table is sent as one JSON string, and the reply arrives in
                // addZhiTodayTableRequestSucess.
                mPresenter.addZhiTodayTableRequest(jsonArray.toString());
                break;
        }
    }
}
