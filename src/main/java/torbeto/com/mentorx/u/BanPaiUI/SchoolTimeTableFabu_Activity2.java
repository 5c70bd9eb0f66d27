/*
 * Shows a class's weekly timetable as two editable grids, an upper and a lower block of lesson
 * rows, and posts the edited table back to the server. initEventAndData asks the presenter for the
 * class's current table, and selectSchoolTimeTableRequestSucess splits its weekLesson rows between
 * the two grids and builds their adapters. Each grid keeps a label list and a list of cell rows
 * that stay aligned by index. The add buttons, the row-removal listeners and
 * saveEditData1/saveEditData2 all change those lists. The completion click turns both grids into
 * one JSON object, and postParams sends it on a worker thread and closes the screen when the reply
 * has ret "200".
 */
package torbeto.com.mentorx.u.BanPaiUI;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.BanPaiAdapter.LeftAdapter;
import torbeto.com.mentorx.BanPaiAdapter.LeftDownAdapter;
import torbeto.com.mentorx.BanPaiAdapter.SchoolTimeTableFabuRightDownAdapter;
import torbeto.com.mentorx.BanPaiAdapter.SchoolTimeTableFabuRightUpAdapter;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.http.service.AddKeTableUrl;
import torbeto.com.mentorx.p.BanPaiBean.SchoolTimeTableBean;
import torbeto.com.mentorx.p.BanPaiBean.SchoolTimeTableFabuRightDownBean;
import torbeto.com.mentorx.p.BanPaiBean.SchoolTimeTableFabuRightUpBean;
import torbeto.com.mentorx.p.BanPaiBean.TableBaseBean;
import torbeto.com.mentorx.p.BanPaiPresenter.SchoolTimeTableFabuPresenter;
import torbeto.com.mentorx.p.constract.BanPaiConstract.SchoolTimeTableFabuConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.view.SyncHorizontalScrollView;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//课表发布
public class SchoolTimeTableFabu_Activity2 extends BaseActivity<SchoolTimeTableFabuPresenter> implements SchoolTimeTableFabuConstract.Ui {
    /**
     * Header views. initEventAndData sets the title text but hides the title container.
     */
    @BindView(R.id.head_Back)
    LinearLayout head_Back;
    @BindView(R.id.head_title_TextView)
    TextView head_title_TextView;
    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout head_title_RelativeLayout;
    @BindView(R.id.right_title_container)
    LinearLayout right_title_container;

    /**
     * Each grid is a ListView of row labels beside a RecyclerView of cells, one pair for the upper
     * grid and one for the lower. Row i of the label list belongs to row i of the cell list.
     */
    @BindView(R.id.left_container_listview)
    ListView leftListView;
    @BindView(R.id.right_container_listview)
    RecyclerView rightListView;
    @BindView(R.id.down_left_container_listview)
    ListView down_left_container_listview;
    @BindView(R.id.down_right_container_listview)
    RecyclerView down_right_container_listview;

    /**
     * Horizontal scrollers for the column header and the two cell grids, linked together in
     * initEventAndData.
     */
    @BindView(R.id.title_horsv)
    SyncHorizontalScrollView titleHorScv;
    @BindView(R.id.content_horsv)
    SyncHorizontalScrollView contentHorScv;
    @BindView(R.id.down_content_horsv)
    SyncHorizontalScrollView down_content_horsv;

    /**
     * All four adapters stay null until a load succeeds, which is why the add cases in onClick
     * check the left adapters before using them.
     */
    LeftAdapter leftAdapter;
    LeftDownAdapter leftDownAdapter;
    SchoolTimeTableFabuRightUpAdapter schoolTimeTableFabuRightUpAdapter;
    SchoolTimeTableFabuRightDownAdapter schoolTimeTableFabuRightDownAdapter;

    /**
     * leftdata and waicengUpBeanList change together: row i's label and row i's cells share an
     * index, and every add or remove touches both. The same holds for downleftdata and
     * waicengDownBeanList.
     */
    List<String> leftdata;
    List<String> downleftdata;
    /**
     * Holds the row currently being built. Each loop and add case assigns a fresh list before
     * filling it, so no two grid rows share one list.
     */
    List<SchoolTimeTableFabuRightUpBean> schoolTimeTableFabuRightUpBeanList;
    List<List<SchoolTimeTableFabuRightUpBean>> waicengUpBeanList = new ArrayList<>();
    List<List<SchoolTimeTableFabuRightUpBean>> waicengDownBeanList = new ArrayList<>();
    List<SchoolTimeTableFabuRightDownBean> schoolTimeTableFabuRightDownBeans = new ArrayList<>();

    private String classId;
    private String isHighlevel;
    private String isday;
    /**
     * Highest lessonNum given to an upper row during the last completion click. The lower rows are
     * numbered on from this value.
     */
    private int lessonNumCount;

    /**
     * Rebuilt on every completion click. postParams reads waicengJsonObject on a worker thread and
     * sets it to null after a 200 reply.
     */
    JSONObject waicengJsonObject;
    JSONObject courseInfojsonObject;
    JSONArray waicengJsonArray;
    JSONArray neicengJsonArray;


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_schooltimetablefabu_layout2;
    }

    @Override
    protected void initEventAndData() {
        head_title_TextView.setText("发布课表");
        head_title_RelativeLayout.setVisibility(View.GONE);

        // The column-header layout is inflated straight into its container rather than bound as a
        // field.
        getLayoutInflater().inflate(R.layout.table_right_title, right_title_container);

        // Each of the three scrollers is handed the other two, so the header and both grids are
        // linked whichever one the user scrolls.
        titleHorScv.setScrollView(contentHorScv, down_content_horsv);
        contentHorScv.setScrollView(titleHorScv, down_content_horsv);

        down_content_horsv.setScrollView(titleHorScv, contentHorScv);
        // Falls back to an empty string when no classId has been stored.
        classId = (String) SPUtils.get(mContext, "classId", "");
        isHighlevel = "0";
        isday = "0";
        // Both flags are fixed at "0". The reply is handled in selectSchoolTimeTableRequestSucess,
        // which creates the adapters the rest of the screen depends on.
        mPresenter.selectSchoolTimeTableRequest(classId, isHighlevel, isday);
    }


    //保存上午外层行对应编辑框信息
    public void saveEditData1(int position, int finalI, List<List<SchoolTimeTableFabuRightUpBean>> strContenList) {
        // Copies the content of cell [position][finalI] from strContenList into the upper grid
        // model that the completion click serializes. Both indices must exist in both lists, or
        // get throws IndexOutOfBoundsException.
        waicengUpBeanList.get(position).get(finalI).setContent(strContenList.get(position).get(finalI).getContent());
    }


    //保存下午外层行对应编辑框信息
    public void saveEditData2(int position, int finalI, List<List<SchoolTimeTableFabuRightUpBean>> strContenList) {
        // Same copy for the lower grid model.
        waicengDownBeanList.get(position).get(finalI).setContent(strContenList.get(position).get(finalI).getContent());
    }


    /**
     * Handles the back button, the two add-row buttons and the completion button. The add buttons
     * and the completion button only make sense after a table has loaded.
     */
    @OnClick({R.id.head_Back, R.id.add_shangwu_button, R.id.add_xiawu_button, R.id.wancheng_kebiao_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_Back:
                finish();
                break;
            case R.id.add_shangwu_button:
                // The adapters exist only after a successful load, so before that this button does
                // nothing.
                if (leftAdapter == null) break;
                // A new row gets an empty label and seven blank cells, one for each weekNum 1 to
                // 7. The label and the cells are appended together so their indexes stay aligned.
                leftdata.add("");
                leftAdapter.setLeftData(leftdata);
                leftAdapter.notifyDataSetChanged();
                schoolTimeTableFabuRightUpBeanList = new ArrayList<>();
                for (int i = 0; i < 7; i++) {
                    schoolTimeTableFabuRightUpBeanList.add(new SchoolTimeTableFabuRightUpBean());
                }
                waicengUpBeanList.add(schoolTimeTableFabuRightUpBeanList);
                schoolTimeTableFabuRightUpAdapter.setRightUpData(waicengUpBeanList);
                schoolTimeTableFabuRightUpAdapter.notifyDataSetChanged();
                break;
            case R.id.add_xiawu_button:
                // Same as the upper add: one empty label plus seven blank cells, and nothing
                // happens before a load.
                if (leftDownAdapter == null) break;
                downleftdata.add("");
                leftDownAdapter.setLeftData(downleftdata);
                leftDownAdapter.notifyDataSetChanged();
                schoolTimeTableFabuRightUpBeanList = new ArrayList<>();
                for (int i = 0; i < 7; i++) {
                    schoolTimeTableFabuRightUpBeanList.add(new SchoolTimeTableFabuRightUpBean());
                }
                waicengDownBeanList.add(schoolTimeTableFabuRightUpBeanList);
                schoolTimeTableFabuRightDownAdapter.setRightDownData(waicengDownBeanList);
                schoolTimeTableFabuRightDownAdapter.notifyDataSetChanged();
                break;
            case R.id.wancheng_kebiao_layout:
                // Builds the submission. Upper rows are numbered first: with 4 upper rows,
                // lessonNum runs 1 to 4 and lessonNumCount ends at 4. weekNum is the cell's column
                // index plus one, so the columns go out as 1 to 7.
                courseInfojsonObject = new JSONObject();
                waicengJsonObject = new JSONObject();
                waicengJsonArray = new JSONArray();
                try {
                    for (int i = 0; i < waicengUpBeanList.size(); i++) {
                        lessonNumCount = i + 1;
                        neicengJsonArray = new JSONArray();
                        for (int j = 0; j < waicengUpBeanList.get(i).size(); j++) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("lessonNum", lessonNumCount);
                            jsonObject.put("createby", (String) SPUtils.get(mContext, "createby", ""));
                            jsonObject.put("classid", (String) SPUtils.get(mContext, "classId", ""));
                            jsonObject.put("weekNum", j + 1);
                            // A null cell and an empty cell both go out as an empty subjectName.
                            if (waicengUpBeanList.get(i).get(j).getContent() == null || waicengUpBeanList.get(i).get(j).getContent().equals("")) {
                                jsonObject.put("subjectName", "");
                            } else {
                                jsonObject.put("subjectName", waicengUpBeanList.get(i).get(j).getContent());
                            }
                            neicengJsonArray.put(jsonObject);
                        }
                        waicengJsonArray.put(neicengJsonArray);
                    }

                    // Lower rows continue the numbering after the upper rows. In the example
                    // above, 2 lower rows get lessonNum 4+0+1 = 5 and 4+1+1 = 6.
                    for (int i = 0; i < waicengDownBeanList.size(); i++) {
                        neicengJsonArray = new JSONArray();
                        for (int j = 0; j < waicengDownBeanList.get(i).size(); j++) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("lessonNum", lessonNumCount + i + 1);
                            jsonObject.put("createby", (String) SPUtils.get(mContext, "createby", ""));
                            jsonObject.put("classid", (String) SPUtils.get(mContext, "classId", ""));
                            jsonObject.put("weekNum", j + 1);
                            if (waicengDownBeanList.get(i).get(j).getContent() == null || waicengDownBeanList.get(i).get(j).getContent().equals("")) {
                                jsonObject.put("subjectName", "");
                            } else {
                                jsonObject.put("subjectName", waicengDownBeanList.get(i).get(j).getContent());
                            }
                            neicengJsonArray.put(jsonObject);
                        }
                        waicengJsonArray.put(neicengJsonArray);
                    }
                    // Final shape: weekLesson holds one array per row, upper rows first.
                    // courseInfo holds afternoon (the upper row count), amnoon (the lower row
                    // count), dayNum and classNum fixed at 7, and the stored class and grade
                    // names.
                    waicengJsonObject.put("weekLesson", waicengJsonArray);
                    courseInfojsonObject.put("afternoon", waicengUpBeanList.size());
                    courseInfojsonObject.put("amnoon", waicengDownBeanList.size());
                    courseInfojsonObject.put("dayNum", 7);
                    courseInfojsonObject.put("classNum", 7);
                    courseInfojsonObject.put("classname", (String)SPUtils.get(mContext,"classname",""));
                    courseInfojsonObject.put("grandname", (String)SPUtils.get(mContext,"grandname",""));
                    waicengJsonObject.put("courseInfo", courseInfojsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                L.d("------waicengJsonArray----" + waicengJsonObject.toString());
                // postParams uses OkHttp's blocking execute, so it runs on a new thread, because
                // Android refuses network calls on the main thread.
                new Thread() {
                    @Override
                    public void run() {
                        postParams();
                    }
                }.start();
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    @Override
    public void selectSchoolTimeTableRequestSucess(SchoolTimeTableBean schoolTimeTableBean) {
        // Builds both grids from the loaded table. Nothing is built unless ret is "200", and in
        // that case the adapters stay null.
        if (schoolTimeTableBean != null) {
            if (schoolTimeTableBean.getRet().equals("200")) {
                leftdata = new ArrayList<>();
                downleftdata = new ArrayList<>();
                // These adapters serve the fallback branches; the branches that load data replace
                // them with new instances.
                leftAdapter = new LeftAdapter(mContext);
                schoolTimeTableFabuRightUpAdapter = new SchoolTimeTableFabuRightUpAdapter(mContext);
                leftDownAdapter = new LeftDownAdapter(mContext);
                schoolTimeTableFabuRightDownAdapter = new SchoolTimeTableFabuRightDownAdapter(mContext);
                // afternoon is the number of upper rows and must parse as an integer. Example:
                // afternoon "4" with 6 weekLesson rows labels the upper rows 1 to 4 and takes
                // weekLesson rows 0 to 3. subList throws if the number is larger than the row
                // count.
                if (schoolTimeTableBean.getData().getCourseInfo().getAfternoon() != null && !schoolTimeTableBean.getData().getCourseInfo().getAfternoon().equals("")) {
                    String str1 = schoolTimeTableBean.getData().getCourseInfo().getAfternoon();
                    int num = Integer.parseInt(str1);
                    for (int i = 1; i <= num; i++) {
                        leftdata.add(i + "");
                    }
                    List<List<SchoolTimeTableBean.DataBean.WeekLessonBean>> dataBeanList = schoolTimeTableBean.getData().getWeekLesson().subList(0, leftdata.size());
                    for (int i = 0; i < dataBeanList.size(); i++) {
                        schoolTimeTableFabuRightUpBeanList = new ArrayList<>();
                        // A loaded row has as many cells as the server's row, whereas an added row
                        // always has seven.
                        for (int j = 0; j < dataBeanList.get(i).size(); j++) {
                            SchoolTimeTableFabuRightUpBean schoolTimeTableFabuRightUpBean = new SchoolTimeTableFabuRightUpBean();
                            schoolTimeTableFabuRightUpBean.setContent(dataBeanList.get(i).get(j).getSubjectName());
                            schoolTimeTableFabuRightUpBeanList.add(schoolTimeTableFabuRightUpBean);
                        }
                        waicengUpBeanList.add(schoolTimeTableFabuRightUpBeanList);
                    }
                    leftAdapter = new LeftAdapter(mContext);
                    leftAdapter.setLeftData(leftdata);
                    leftListView.setAdapter(leftAdapter);
                    rightListView.setLayoutManager(new LinearLayoutManager(SchoolTimeTableFabu_Activity2.this));
                    schoolTimeTableFabuRightUpAdapter = new SchoolTimeTableFabuRightUpAdapter(mContext);
                    schoolTimeTableFabuRightUpAdapter.setRightUpData(waicengUpBeanList);
                    rightListView.setAdapter(schoolTimeTableFabuRightUpAdapter);
                    // Removing a row drops its label and its cells at the same index, so later
                    // rows shift up together and stay paired.
                    leftAdapter.setOnItemClickListener(new LeftAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClickListener(int position) {
                            leftdata.remove(position);
                            leftAdapter.notifyDataSetChanged();
                            waicengUpBeanList.remove(position);
                            schoolTimeTableFabuRightUpAdapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    // With no afternoon value, the upper grid starts with one blank row of seven
                    // cells, and no removal listener is attached in this branch.
                    schoolTimeTableFabuRightUpBeanList = new ArrayList<>();
                    leftdata.add("");
                    for (int i = 0; i < 7; i++) {
                        schoolTimeTableFabuRightUpBeanList.add(new SchoolTimeTableFabuRightUpBean());
                    }
                    waicengUpBeanList.add(schoolTimeTableFabuRightUpBeanList);
                    leftAdapter.setLeftData(leftdata);
                    leftListView.setAdapter(leftAdapter);
                    rightListView.setLayoutManager(new LinearLayoutManager(SchoolTimeTableFabu_Activity2.this));
                    schoolTimeTableFabuRightUpAdapter.setRightUpData(waicengUpBeanList);
                    rightListView.setAdapter(schoolTimeTableFabuRightUpAdapter);
                }


                // The lower grid takes every weekLesson row after the upper ones. This branch
                // parses afternoon again, so afternoon must be numeric here even when the upper
                // grid used its fallback.
                if (schoolTimeTableBean.getData().getCourseInfo().getAmnoon() != null && !schoolTimeTableBean.getData().getCourseInfo().getAmnoon().equals("")) {

                    String str2 = schoolTimeTableBean.getData().getCourseInfo().getAmnoon();
                    int num2 = Integer.parseInt(str2);

                    String str1 = schoolTimeTableBean.getData().getCourseInfo().getAfternoon();
                    int num = Integer.parseInt(str1);

                    // The lower row count is the weekLesson length minus afternoon, and num2 plays
                    // no part in it. Continuing the example, 6 minus 4 gives lower labels 1 and 2.
                    for (int i = 1; i <= schoolTimeTableBean.getData().getWeekLesson().size() - num; i++) {
                        downleftdata.add(i + "");
                    }
                    // Starts at leftdata.size(), which equals afternoon once the upper branch has
                    // run, so the example takes rows 4 and 5.
                    List<List<SchoolTimeTableBean.DataBean.WeekLessonBean>> mdataBeanList = schoolTimeTableBean.getData().getWeekLesson().subList(leftdata.size(), schoolTimeTableBean.getData().getWeekLesson().size());
                    for (int i = 0; i < mdataBeanList.size(); i++) {
                        schoolTimeTableFabuRightUpBeanList = new ArrayList<>();
                        for (int j = 0; j < mdataBeanList.get(i).size(); j++) {
                            SchoolTimeTableFabuRightUpBean schoolTimeTableFabuRightUpBean = new SchoolTimeTableFabuRightUpBean();
                            schoolTimeTableFabuRightUpBean.setContent(mdataBeanList.get(i).get(j).getSubjectName());
                            schoolTimeTableFabuRightUpBeanList.add(schoolTimeTableFabuRightUpBean);
                        }
                        waicengDownBeanList.add(schoolTimeTableFabuRightUpBeanList);
                    }
                    leftDownAdapter = new LeftDownAdapter(mContext);
                    leftDownAdapter.setLeftData(downleftdata);
                    down_left_container_listview.setAdapter(leftDownAdapter);
                    down_right_container_listview.setLayoutManager(new LinearLayoutManager(SchoolTimeTableFabu_Activity2.this));
                    schoolTimeTableFabuRightDownAdapter = new SchoolTimeTableFabuRightDownAdapter(mContext);
                    schoolTimeTableFabuRightDownAdapter.setRightDownData(waicengDownBeanList);
                    down_right_container_listview.setAdapter(schoolTimeTableFabuRightDownAdapter);
                    // Same paired removal as the upper grid, applied to the lower label and cell
                    // lists.
                    leftDownAdapter.setOnItemClickListener(new LeftAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClickListener(int position) {
                            downleftdata.remove(position);
                            leftDownAdapter.notifyDataSetChanged();
                            waicengDownBeanList.remove(position);
                            schoolTimeTableFabuRightDownAdapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    // With no amnoon value, the lower grid starts with one blank row of seven
                    // cells.
                    schoolTimeTableFabuRightUpBeanList = new ArrayList<>();
                    downleftdata.add("");
                    for (int i = 0; i < 7; i++) {
                        schoolTimeTableFabuRightUpBeanList.add(new SchoolTimeTableFabuRightUpBean());
                    }
                    waicengDownBeanList.add(schoolTimeTableFabuRightUpBeanList);
                    leftDownAdapter.setLeftData(downleftdata);
                    down_left_container_listview.setAdapter(leftDownAdapter);
                    down_right_container_listview.setLayoutManager(new LinearLayoutManager(SchoolTimeTableFabu_Activity2.this));
                    schoolTimeTableFabuRightDownAdapter.setRightDownData(waicengDownBeanList);
                    down_right_container_listview.setAdapter(schoolTimeTableFabuRightDownAdapter);
                }
            }
        }
    }

    /**
     * After a failed load the adapters stay null, so the add buttons keep doing nothing.
     */
    @Override
    public void selectSchoolTimeTableRequestFaile() {

    }

    /**
     * This class sends the save itself in postParams rather than through the presenter.
     */
    @Override
    public void addFabuSchoolTimeTableRequestSucess(SchoolTimeTableBean schoolTimeTableBean) {

    }

    @Override
    public void addFabuSchoolTimeTableRequestFaile() {

    }

    /**
     * Sends the JSON text of waicengJsonObject as the form field "map" in a blocking POST. It is
     * called only from the worker thread started by the completion click.
     */
    private void postParams() {
        OkHttpClient okHttpClient = new OkHttpClient();
        String sjson = GsonUtils.bean2Json(waicengJsonObject);
        //创建FormBody.Builder
        FormBody formBody = new FormBody
                .Builder()
                .add("map", waicengJsonObject.toString())
                .build();
        //创建Request
        final Request request = new Request
                .Builder()
                .url(AddKeTableUrl.HOST_IPLOCATION_5007 + "ClassCard/ClassTable/addSubjectTable.do?")
                .post(formBody)
                .build();
        //创建call
        Call call = okHttpClient.newCall(request);
        try {
            // The screen closes and the payload is cleared only for an HTTP success whose body
            // parses with ret "200". Any other reply, or an IOException, leaves the activity open,
            // and the user sees no message.
            Response response = call.execute();

            //判断请求是够成功
            if (response.isSuccessful()) {
                //response接收服务器返回的数据
                TableBaseBean tableBaseBean = GsonUtils.json2Bean(response.body().string(), TableBaseBean.class);
                if (tableBaseBean != null) {
                    if (tableBaseBean.getRet().equals("200")) {
                        finish();
                        waicengJsonObject = null;
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
