/*
 * Edits an already uploaded resource. The form is prefilled from a ModificationBean passed in the
 * launching Intent, and the grade, subject, unit and node come from a four-level tree read through
 * SPUtils as JSON. initData restores the current selection by matching each displayed name against
 * the tree, level by level, which fills mSubjects, mUnitls and mDeatlis in turn. onClick shows a
 * PopSelelctWindow for one level, and initPopwindClick's listener updates that level and clears
 * the texts below it. Submitting validates the text fields, builds the link ids and names, and
 * sends JSON to the presenter under an action chosen by the bean's type.
 */
package torbeto.com.mentorx.u;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.p.ModificationPresenter;
import torbeto.com.mentorx.p.bean.SelectStuGradeBean;
import torbeto.com.mentorx.p.constract.ModificationConstract;
import torbeto.com.mentorx.pop.PopSelelctWindow;
import torbeto.com.mentorx.rxbusbean.ModificationBean;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.ToastUtil;
import torbeto.com.mentorx.view.NestRadioGroup;

import org.json.JSONException;
import org.json.JSONObject;

public class ModificationActivity extends BaseActivity<ModificationPresenter> implements ModificationConstract.Ui {


    @BindView(R.id.head_Back)
    LinearLayout headBack;
    @BindView(R.id.head_Back_TextView)
    TextView headBackTextView;
    @BindView(R.id.head_left_ImageView)
    ImageView headLeftImageView;
    @BindView(R.id.head_title_TextView)
    TextView headTitleTextView;
    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout headTitleRelativeLayout;
    @BindView(R.id.head_right_title_TextView)
    TextView headRightTitleTextView;
    @BindView(R.id.head_right_ImageView)
    ImageView headRightImageView;
    @BindView(R.id.uploadActivity_Resource_Name)
    EditText uploadActivityResourceName;
    @BindView(R.id.uploadActivity_Resource_Key)
    EditText uploadActivityResourceKey;
    @BindView(R.id.uploadActivity_Resource_dec)
    EditText uploadActivityResourceDec;
    @BindView(R.id.uploadActivity_Select_Class)
    TextView uploadActivitySelectClass;
    @BindView(R.id.uploadActivity_Select_Subject)
    TextView uploadActivitySelectSubject;
    @BindView(R.id.uploadActivity_Select_Unit)
    TextView uploadActivitySelectUnit;
    @BindView(R.id.uploadActivity_Select_Node)
    TextView uploadActivitySelectNode;
    @BindView(R.id.head_title_RelativeLayout_s)
    RelativeLayout headTitleRelativeLayoutS;
    @BindView(R.id.head_right_title_TextView_s)
    TextView headRightTitleTextViewS;
    @BindView(R.id.head_right_ImageView_s)
    ImageView headRightImageViewS;
    @BindView(R.id.modification_cancel_TextView)
    TextView modificationCancelTextView;
    @BindView(R.id.modification_submit_TextView)
    TextView modificationSubmitTextView;
    @BindView(R.id.edit_weike)
    RadioButton editWeike;
    @BindView(R.id.edit_weikedasai)
    RadioButton editWeikedasai;
    @BindView(R.id.edit_resource)
    RadioButton editResource;
    @BindView(R.id.edit_NestRadioGroup)
    NestRadioGroup editNestRadioGroup;
    /**
     * Parsed grade tree: data is the top level of the picker, and each node's children list holds
     * the next level down.
     */
    SelectStuGradeBean mSelectStuGradeBean;
    /**
     * Options offered per picker level: grades, subjects of the chosen grade, units of the chosen
     * subject, and nodes of the chosen unit. A null or empty list makes the matching click show a
     * toast instead of the popup.
     */
    List<Object> mClasses;
    List<Object> mSubjects;
    List<Object> mUnitls;
    List<Object> mDeatlis;
    PopSelelctWindow mPopSelelctWindow;
    /**
     * Current subject, unit and node picks; each non-null one adds its id to the submitted link
     * ids.
     */
    private SelectStuGradeBean.DataBean.ChildrenBeanXXX mSubjectBean;
    private SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX mChildrenUnitBean;
    private SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX mChildrenDeatailBean;
    /**
     * Grade id sent with the update; first read from the bean's mr9 value, then overwritten when a
     * grade in the tree matches or is picked.
     */
    String mGradeId;
    ModificationBean mModificationBean;
    /**
     * The bean's subjNames split on "//"; parts 4 to 6 are shown as subject, unit and node, and
     * parts 0 to 3 are copied back on submit.
     */
    String[] mSubjNames;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_modifcation;
    }

    @Override
    protected void initEventAndData() {
        // A missing extra leaves mModificationBean null, so initData fills nothing and builds no
        // popup or option lists.
        mModificationBean = (ModificationBean) getIntent().getSerializableExtra("ResourcesUploadBean.ResultBean.ListBean");
        headTitleRelativeLayout.setVisibility(View.GONE);

        initData(mModificationBean);
    }

    /**
     * Prefills the form from the bean, then walks the cached tree so the pickers open on the
     * current item's branch. Every match is by the trimmed displayed text, so a name missing from
     * the tree leaves that level and every level below it without options.
     */
    private void initData(ModificationBean bean) {
        if (bean != null) {
            uploadActivityResourceName.setBackgroundResource(R.color.cccc);
            uploadActivityResourceName.setText(bean.getTitle());// 资源名称
            uploadActivityResourceKey.setText(bean.getKeywords());// 关键字
            uploadActivityResourceDec.setText(bean.getDescription());// 描述信息
            // mr9 holds the grade either as "name#id" or as a JSON object with gradeName and
            // gradeId; for example, "Grade 7#12" shows Grade 7 and stores id 12.
            if (bean.getMr9() != null) {
                if (bean.getMr9().contains("#")) {
                    String gradeName = bean.getMr9().split("#")[0];
                    mGradeId = bean.getMr9().split("#")[1];
                    uploadActivitySelectClass.setText(gradeName);
                }
                else {
                    try {
                        JSONObject js = new JSONObject(bean.getMr9());
                        String gradeName = js.getString("gradeName");
                        mGradeId = js.getString("gradeId");
                        uploadActivitySelectClass.setText(gradeName);
                    }
                    catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (bean.getSubjNames() != null) {
                L.e("tag","====bean.getSubjNames===="+bean.getSubjNames());
                L.e("tag","====bean.getSubjIds===="+bean.getSubjIds());
                // For example, "a//b//c//d//Math//Unit 1//Node 2" splits into seven parts and
                // shows Math, Unit 1 and Node 2; with only five parts, just the subject is set.
                mSubjNames = bean.getSubjNames().split("//");
                if (mSubjNames.length >= 5) {
                    uploadActivitySelectSubject.setText(mSubjNames[4]);
                }
                if (mSubjNames.length >= 6) {
                    uploadActivitySelectUnit.setText(mSubjNames[5]);
                }
                if (mSubjNames.length >= 7 && mSubjNames[6] != null) {
                    uploadActivitySelectNode.setText(mSubjNames[6]);
                }
            }

            // objId 8 checks the first radio button and 9 the second; any other value, including
            // an empty objId, checks the third.
            int type = 0;
            if (!bean.getObjId().isEmpty()) type = Integer.valueOf(bean.getObjId());
            if (type == 8) {// 微课
                editWeike.setChecked(true);
            }
            else if (type == 9) {// 微课大赛
                editWeikedasai.setChecked(true);
            }
            else {// 资源库
                editResource.setChecked(true);
            }

            //=======筛选年级科目章节
            String selectStuGradeBeanStr = (String) SPUtils.get(mContext, "SelectStuGradeBean", "");
            // Requires the tree to have been cached under this key beforehand. The option lists
            // below are fresh copies, so clearing or replacing them leaves the parsed bean
            // unchanged.
            mSelectStuGradeBean = GsonUtils.json2Bean(selectStuGradeBeanStr, SelectStuGradeBean.class);

            mPopSelelctWindow = new PopSelelctWindow(mContext);
            mClasses = new ArrayList<>();
            mClasses.addAll(mSelectStuGradeBean.data);
            // Finds the grade whose name equals the displayed grade and takes its children as
            // subject options; the matched node's id replaces the id read from mr9. A match with
            // no children leaves mSubjects null.
            for (int i = 0; i < mClasses.size(); i++) {


                Object o = mClasses.get(i);
                if (o instanceof SelectStuGradeBean.DataBean && ((SelectStuGradeBean.DataBean) o).name.equals(uploadActivitySelectClass.getText().toString().trim())) {
                    SelectStuGradeBean.DataBean dataBean = (SelectStuGradeBean.DataBean) o;
                    if (dataBean.children != null) {//科目数据
                        if (dataBean.name.equals(uploadActivitySelectClass.getText().toString().trim())){
                            mSubjects = new ArrayList<>();
                            mSubjects.addAll(dataBean.children);
                        }
                        mGradeId = dataBean.id;
                        uploadActivitySelectClass.setText(dataBean.name);
                        mUnitls = null;
                        mDeatlis = null;
                    }
                }
            }
            // =====设置科目
            if (mSubjects != null && mSubjects.size() > 0) {
                for (int i = 0; i < mSubjects.size(); i++) {
                    Object o = mSubjects.get(i);
                    if (o instanceof SelectStuGradeBean.DataBean.ChildrenBeanXXX && ((SelectStuGradeBean.DataBean.ChildrenBeanXXX) o).name.equals(uploadActivitySelectSubject.getText().toString().trim())) {
                        mSubjectBean = (SelectStuGradeBean.DataBean.ChildrenBeanXXX) o;
                        if (mSubjectBean.children != null) {//单元
                            if (mSubjectBean.name.equals(uploadActivitySelectSubject.getText().toString().trim())){
                                mUnitls = new ArrayList<>();
                                mUnitls.addAll(mSubjectBean.children);
                            }
                            uploadActivitySelectSubject.setText(mSubjectBean.name);

                            mDeatlis = null;
                        }

                    }
                }
            }
            // Unit match: mChildrenUnitBean is assigned before its children are checked, so a
            // matched unit with no nodes still contributes its id on submit.
            if (mUnitls != null && mUnitls.size() > 0) {
                for (int i = 0; i < mUnitls.size(); i++) {
                    Object o = mUnitls.get(i);
                    if (o instanceof SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX && ((SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX) o).name.equals(uploadActivitySelectUnit.getText().toString().trim())) {
                        if (mDeatlis != null)
                            mDeatlis.clear();
                        mChildrenUnitBean = (SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX) o;
                        if (mChildrenUnitBean.children != null) {
                            if (mChildrenUnitBean.name.equals(uploadActivitySelectUnit.getText().toString().trim())){
                                mDeatlis = new ArrayList<>();
                                mDeatlis.addAll(mChildrenUnitBean.children);
                            }
                            uploadActivitySelectUnit.setText(mChildrenUnitBean.name);
                        }

                    }
                }
            }
            // Only a node whose name matches sets mChildrenDeatailBean; otherwise no node id is
            // added on submit.
            if (mDeatlis != null && mDeatlis.size() > 0) {
                for (int i = 0; i < mDeatlis.size(); i++) {
                    Object o = mDeatlis.get(i);
                    if (o instanceof SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX && ((SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX) o).name.equals(uploadActivitySelectNode.getText().toString().trim())) {
                        mChildrenDeatailBean = (SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX) o;
                        uploadActivitySelectNode.setText(mChildrenDeatailBean.name);
                    }
                }
            }
        }
    }


    /**
     * Rebinds the popup's item listener to the list about to be shown, so position indexes into
     * that list. The clicked item's type decides which level changes, and each pick clears the
     * displayed text of every level below it.
     */
    public void initPopwindClick(final List<Object> datas) {
        mPopSelelctWindow.setOnItemClickListener(new PopSelelctWindow.ItemClickListener() {
            @Override
            public void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
                Object o = datas.get(position);
                if (o instanceof SelectStuGradeBean.DataBean) {
                    SelectStuGradeBean.DataBean dataBean = (SelectStuGradeBean.DataBean) o;
                    // A grade with no children leaves mSubjects null, so the next subject click
                    // shows a toast instead of the popup.
                    mSubjects = null;
                    if (dataBean.children != null) {//科目数据
                        mSubjects = new ArrayList<>();
                        mSubjects.addAll(dataBean.children);
                    }
                    mGradeId = dataBean.id;
                    uploadActivitySelectClass.setText(dataBean.name);
                    mUnitls = null;
                    mDeatlis = null;
                    uploadActivitySelectSubject.setText("");
                    uploadActivitySelectUnit.setText("");
                    uploadActivitySelectNode.setText("");
                    mPopSelelctWindow.dismissPop();


                } else if (o instanceof SelectStuGradeBean.DataBean.ChildrenBeanXXX) {
                    // Choosing a subject replaces the unit options and drops both the node list
                    // and the node pick.
                    mSubjectBean = (SelectStuGradeBean.DataBean.ChildrenBeanXXX) o;
                    mUnitls = null;
                    if (mSubjectBean.children != null) {//单元数据
                        mUnitls = new ArrayList<>();
                        mUnitls.addAll(mSubjectBean.children);
                    }
                    mPopSelelctWindow.dismissPop();

                    uploadActivitySelectSubject.setText(mSubjectBean.name);

                    mDeatlis = null;
                    mChildrenDeatailBean = null;
                    uploadActivitySelectUnit.setText("");
                    uploadActivitySelectNode.setText("");


                }
                else if (o instanceof SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX) {
                    // The old node list is emptied first; if the new unit has no children, the
                    // node click then shows a toast instead of the popup.
                    if (mDeatlis != null) {
                        mDeatlis.clear();
                    }

                    mChildrenUnitBean = (SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX) o;
                    if (mChildrenUnitBean.children != null) {//章节节点数据
                        mDeatlis = new ArrayList<>();
                        mDeatlis.addAll(mChildrenUnitBean.children);
                    }
                    mPopSelelctWindow.dismissPop();
                    uploadActivitySelectUnit.setText(mChildrenUnitBean.name);
                    mChildrenDeatailBean = null;
                    uploadActivitySelectNode.setText("");

                }
                else {
                    // The last branch assumes the list holds nodes and casts without a type check.
                    mChildrenDeatailBean = (SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX) o;
                    mPopSelelctWindow.dismissPop();

                    uploadActivitySelectNode.setText(mChildrenDeatailBean.name);
                }
            }
        });
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    /**
     * Each picker opens only when its option list is non-null and non-empty. Cancel and back both
     * just close the screen.
     */
    @OnClick({R.id.head_Back, R.id.uploadActivity_Select_Class, R.id.uploadActivity_Select_Subject, R.id.uploadActivity_Select_Unit, R.id.uploadActivity_Select_Node, R.id.modification_cancel_TextView, R.id.modification_submit_TextView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_Back:
                finish();
                break;
            case R.id.uploadActivity_Select_Class:
                // The listener is rebound on each open, so a click indexes into the list currently
                // shown.
                mPopSelelctWindow.setmDatas(mClasses);
                initPopwindClick(mClasses);
                mPopSelelctWindow.showPop();
                break;
            case R.id.uploadActivity_Select_Subject:
                // A null or empty subject list means no grade with subjects is resolved yet, so a
                // toast is shown instead.
                if (mSubjects == null) {
                    ToastUtil.shortShow("请选择年级");
                }
                else {
                    if (mSubjects.size() < 1) {
                        ToastUtil.shortShow("请选择年级");
                    }
                    else {
                        mPopSelelctWindow.setmDatas(mSubjects);
                        initPopwindClick(mSubjects);
                        mPopSelelctWindow.showPop();
                    }
                }
                break;
            case R.id.uploadActivity_Select_Unit:
                if (mUnitls == null) {
                    ToastUtil.shortShow("请选择学科");
                }
                else {
                    if (mUnitls.size() < 1) {
                        ToastUtil.shortShow("请选择学科");
                    }
                    else {
                        mPopSelelctWindow.setmDatas(mUnitls);
                        initPopwindClick(mUnitls);
                        mPopSelelctWindow.showPop();
                    }
                }
                break;
            case R.id.uploadActivity_Select_Node:
                if (mDeatlis == null) {
                    ToastUtil.shortShow("无节点");
                }
                else {
                    if (mDeatlis.size() < 1) {
                        ToastUtil.shortShow("请选择学科");
                    }
                    else {
                        mPopSelelctWindow.setmDatas(mDeatlis);
                        initPopwindClick(mDeatlis);
                        mPopSelelctWindow.showPop();
                    }
                }
                break;
            case R.id.modification_cancel_TextView:
                finish();
                break;
            // Validates name, keyword, subject, grade and unit in that order and stops with a
            // toast at the first empty one; description and node may be empty.
            case R.id.modification_submit_TextView:
                String title = uploadActivityResourceName.getText().toString();
                String description = uploadActivityResourceDec.getText().toString();
                String subject = uploadActivitySelectSubject.getText().toString();
                String classes = uploadActivitySelectClass.getText().toString();
                String unilt = uploadActivitySelectUnit.getText().toString();
                String node = uploadActivitySelectNode.getText().toString();
                if (title.isEmpty()) {
                    ToastUtil.shortShow("请输入资源名称");
                    return;
                }
                String keyword = uploadActivityResourceKey.getText().toString();
                if (keyword.isEmpty()) {
                    ToastUtil.shortShow("请输入关键字");
                    return;
                }
                if (TextUtils.isEmpty(subject)) {
                    ToastUtil.shortShow("请输入单元");
                    return;
                }
                if (TextUtils.isEmpty(classes)) {
                    ToastUtil.shortShow("请输入学科");
                    return;
                }
                if (TextUtils.isEmpty(unilt)) {
                    ToastUtil.shortShow("请输入章节");
                    return;
                }

                StringBuffer slinkNames = new StringBuffer();
                StringBuffer link = new StringBuffer();
                if (mSubjNames != null) {
                    if (mSubjNames[0] != null) {
                        slinkNames.append(mSubjNames[0] + "//");
                    }
                    if (mSubjNames.length > 1 && mSubjNames[1] != null) {
                        slinkNames.append(mSubjNames[1] + "//");
                    }
                    if (mSubjNames.length > 2 && mSubjNames[2] != null) {
                        slinkNames.append(mSubjNames[2] + "//");
                    }
                    if (mSubjNames.length > 3 && mSubjNames[3] != null) {
                        slinkNames.append(mSubjNames[3] + "//");
                    }
                }

                // Empty grade text was already rejected above, so gradeName here always equals the
                // displayed grade.
                String gradeName=null;
                if (!classes.isEmpty()){
                    gradeName=classes;
                    L.e("tag","=============gradeName"+gradeName);
                }
                // Ids are appended with a trailing comma; for example, subject 3 and unit 5 with
                // no node give "3,5,".
                StringBuffer slinkids = new StringBuffer();
                if (mSubjectBean != null) {//科目数据
                    slinkids.append(mSubjectBean.id + ",");
                    slinkNames.append(subject + "//");
                    link.append(subject + "//");
                }
                if (mChildrenUnitBean != null) {//单元数据
                    slinkids.append(mChildrenUnitBean.id + ",");
                    slinkNames.append(unilt + "//");
                    link.append(unilt + "//");
                }
                if (mChildrenDeatailBean != null) {//章节节点数据
                    slinkNames.append(node + "//");
                    link.append(node + "//");
                    slinkids.append(mChildrenDeatailBean.id + ",");
                }
                String linkids = slinkids.toString();
                // With no pick at any level, ids fall back to the bean's subjIds without its first
                // four entries; for example, "1,2,3,4,7,9" becomes "7,9,".
                if (TextUtils.isEmpty(linkids)) {
                    String[] emptylinkids = mModificationBean.getSubjIds().split(",");
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 4; i < emptylinkids.length; i++) {
                        stringBuffer.append(emptylinkids[i] + ",");
                    }
                    linkids = stringBuffer.toString();

                }
                String linkNames = slinkNames.toString();
                // Joins subject, unit and node with "//", stopping at the first empty one; subject
                // and unit passed validation, so links holds two or three parts.
                String links = "";
                if (!(subject == null | subject.equals(""))) {
                    links = subject;
                    if (!(unilt == null | unilt.equals(""))) {
                        links += "//" + unilt;
                        if (!(node == null | node.equals(""))) {
                            links += "//" + node;
                        }
                    }
                }
                L.e("tag", "========linkids=======" + linkids);
                L.e("tag", "========linkNames=======" + linkNames);

                // Type "0" goes to res_updateResource with state, rid, uid and the key linkIds.
                // Other types go to res_updateStuUpload with id and the key linkids.
                if (mModificationBean.getType().equals("0")) {

                    JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("title", title);
                            jsonObject.put("description", description);
                            jsonObject.put("keyword", keyword);
                            jsonObject.put("state", mModificationBean.getState());
                            jsonObject.put("linkIds", linkids);
                            jsonObject.put("linkNames", links);
                            jsonObject.put("rid", mModificationBean.getId());
                            jsonObject.put("gradeName", gradeName);
                            // mGradeId comes from mr9, a grade matched in initData, or the last
                            // grade picked, whichever happened last.
                            jsonObject.put("gradeId", mGradeId);
                            jsonObject.put("uid", mUid);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    mPresenter.updateStuUpload("res_updateResource", jsonObject.toString());
                }
                else {
                    JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("title", title);
                            jsonObject.put("keyword", keyword);
                            jsonObject.put("description", description);
                            jsonObject.put("linkids", linkids);
                            jsonObject.put("linkNames", links);
                            jsonObject.put("gradeName", gradeName);
                            jsonObject.put("gradeId", mGradeId);
                            jsonObject.put("id", mModificationBean.getId());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    mPresenter.updateStuUpload("res_updateStuUpload", jsonObject.toString());
                }


                break;
        }
    }

    /**
     * Called with the result message after the update succeeds; it stores true under
     * changepropertysuccess before closing the screen.
     */
    @Override
    public void uploadResourcesSuccess(String message) {
        ToastUtil.shortShow(message);
        SPUtils.put(mContext, "changepropertysuccess", true);
        finish();
    }

}
