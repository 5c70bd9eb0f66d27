/*
 * Shows a bottom pop-up menu of actions for one resource item and keeps the menu's labels in step
 * with that item's state codes. The item is either an uploaded-resource list entry or a
 * collect/share list entry; at most one of mListBean and mCollectBean is set, and every click
 * branch checks which one. initView finds the rows and wires them to onClick, and initstate then
 * fills the labels and icons and hides the rows that do not apply to a collect entry. Each action
 * either opens the edit screen or posts a request through RetrofitHelper. On a successful reply
 * the callback flips both the item's field and the row's label, so reopening or reclicking sees
 * the new state.
 */
package torbeto.com.mentorx.pop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.App.Constants;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.CollectAndShareBean;
import torbeto.com.mentorx.p.bean.ResourcesUploadBean;
import torbeto.com.mentorx.rxbusbean.ModificationBean;
import torbeto.com.mentorx.u.ModificationActivity;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

public class PopMoreWindow extends PopBasewindow implements View.OnClickListener {
    View rootView;
    TextView popCaccelTextView;
    ImageView popCaccelImageView;
    TextView popEditTextView;
    ImageView popEditImageView;
    ImageView popCheckImageView;
    TextView popCheckTextView;
    ImageView popCancelSynImageView;
    TextView popCancelSynTextView;
    LinearLayout popMoreEdit;
    LinearLayout popMoreCheck;
    LinearLayout popMoreCancelSyn;
    LinearLayout popMorePublicCancel;
    LinearLayout popMoreBaoliu;
    RelativeLayout popMoreDis;
    /**
     * Set only when the window is built with an uploaded-resource entry. Its string codes drive
     * the rows: state ("0" or "3") for publishing, mr5 ("0" or not) for sync, and mr4 ("0", "1",
     * "2" or other) for the quality review.
     */
    ResourcesUploadBean.BodyBeanX.ContentBean.ResultBeanXX.DataBean.ResultBeanX.ResultBean.ListBean mListBean;
    /**
     * Set only for a collect/share entry. Its int state (0 or 1) drives the sync row and its
     * retainState ("0" or not) drives the retain row.
     */
    CollectAndShareBean.BodyBean.ContentBean.ListBean mCollectBean;
    RetrofitHelper mRetrofitHelper;
    TextView popBaoliuTextView;
    /**
     * Read from preferences under "uid" with an empty-string default, and sent as userId in every
     * sync request body.
     */
    String mUserId;
    /**
     * Divider views that are hidden together with the publish and check rows when the item is a
     * collect entry.
     */
    View line2;
    View line3;

    /**
     * Leaves both item fields, the request helper and the user id unset, so only showing and
     * dismissing the menu work on an instance built this way.
     */
    public PopMoreWindow(Context context) {
        super(context);
    }

    /**
     * initstate writes to the view fields found in initView, so those must already be assigned
     * when it runs. The request helper and user id are assigned afterwards, which works because
     * initstate reads neither of them.
     */
    public PopMoreWindow(Context context, Object data) {
        super(context);
        initstate(data);
        mRetrofitHelper = new RetrofitHelper();
        mUserId = (String) SPUtils.get(mContext, "uid", "");
    }

    /**
     * Picks the branch by the runtime type of data; any other type, or null, leaves every row with
     * the layout's default text and both item fields null.
     */
    private void initstate(Object data) {
        if (data instanceof ResourcesUploadBean.BodyBeanX.ContentBean.ResultBeanXX.DataBean.ResultBeanX.ResultBean.ListBean) {
            mListBean = (ResourcesUploadBean.BodyBeanX.ContentBean.ResultBeanXX.DataBean.ResultBeanX.ResultBean.ListBean) data;
            //公开状态
            if (mListBean.getState() != null) {
                // "0" means private, so the row offers publishing; "3" means public, so it offers
                // unpublishing. A null or any other code keeps the layout's default label.
                if (mListBean.getState().equals("0")) {
                    popCaccelTextView.setText("公开");
                    popCaccelImageView.setBackgroundResource(R.drawable.gongkai_w);
                } else if (mListBean.getState().equals("3")) {
                    popCaccelTextView.setText("取消公开");
                    popCaccelImageView.setBackgroundResource(R.drawable.quxiao);

                }
            }
            //同步状态
            if (mListBean.getMr5().equals("0")) {
                popCancelSynTextView.setText("同步到云课堂");
                popCancelSynImageView.setBackgroundResource(R.drawable.tongbu);
            } else {
                popCancelSynTextView.setText("取消同步");
                popCancelSynImageView.setBackgroundResource(R.drawable.quxiaotongbu);
            }
            //从mr4中判断是否是精品
            if (mListBean.getMr4().equals("0")) {
                popCheckTextView.setText("申请精品");
                popCheckImageView.setBackgroundResource(R.drawable.jingpin);
            } else if (mListBean.getMr4().equals("1")) {
                popCheckTextView.setText("审核中");
                popCheckTextView.setTextColor(mContext.getResources().getColor(R.color.c878787));
                popCheckImageView.setBackgroundResource(R.drawable.shenhe);
            } else if (mListBean.getMr4().equals("2")) {
                popCheckTextView.setText("精品未通过");
                popCheckImageView.setBackgroundResource(R.drawable.shenhe);
            } else {
                popCheckTextView.setText("精品通过");
                popCheckImageView.setBackgroundResource(R.drawable.shenhe);
                popCheckTextView.setTextColor(mContext.getResources().getColor(R.color.c878787));
            }
        } else if (data instanceof CollectAndShareBean.BodyBean.ContentBean.ListBean) {
            // A collect entry gets the retain row. The publish and review rows and their dividers
            // are hidden because their handlers read mListBean, which stays null in this branch.
            popMoreBaoliu.setVisibility(View.VISIBLE);
            popMorePublicCancel.setVisibility(View.GONE);
            popMoreCheck.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
            mCollectBean = (CollectAndShareBean.BodyBean.ContentBean.ListBean) data;
            //同步状态
            if (mCollectBean != null) {
                // State 0 offers syncing and 1 offers cancelling; any other int keeps the default
                // label.
                if (mCollectBean.state == 0) {
                    popCancelSynTextView.setText("同步到云课堂");
                    popCancelSynImageView.setBackgroundResource(R.drawable.tongbu);
                } else if (mCollectBean.state == 1) {
                    popCancelSynTextView.setText("取消同步");
                    popCancelSynImageView.setBackgroundResource(R.drawable.quxiaotongbu);
                }
            }
            //保留状态
            if (mCollectBean != null) {
                // A retainState of "0" offers retaining; any other value shows it as already
                // retained.
                if (mCollectBean.retainState.equals("0")) {
                    popBaoliuTextView.setText("保留");
                } else {
                    popBaoliuTextView.setText("已保留");
                }
            }
        }
    }

    @Override
    public View initView() {
        // Inflated without a parent, and the fields assigned below are read later by initstate and
        // onClick.
        rootView = mInflater.inflate(R.layout.pop_more_layout, null);
        LinearLayout popMoreLl = (LinearLayout) rootView.findViewById(R.id.pop_more_ll);
        popMorePublicCancel = (LinearLayout) rootView.findViewById(R.id.pop_more_public_cancel);
        popCaccelTextView = (TextView) rootView.findViewById(R.id.pop_cancel_TextView);
        popCaccelImageView = (ImageView) rootView.findViewById(R.id.pop_cancel_ImageView);

        popEditTextView = (TextView) rootView.findViewById(R.id.pop_edit_TextView);
        popEditImageView = (ImageView) rootView.findViewById(R.id.pop_edit_ImageView);

        popCheckImageView = (ImageView) rootView.findViewById(R.id.pop_check_ImageView);
        popCheckTextView = (TextView) rootView.findViewById(R.id.pop_check_TextView);

        popCancelSynImageView = (ImageView) rootView.findViewById(R.id.pop_cancel_syn_ImageView);
        popCancelSynTextView = (TextView) rootView.findViewById(R.id.pop_cancel_syn_TextView);

        popMoreEdit = (LinearLayout) rootView.findViewById(R.id.pop_more_edit);
        popMoreCheck = (LinearLayout) rootView.findViewById(R.id.pop_more_check);
        popMoreCancelSyn = (LinearLayout) rootView.findViewById(R.id.pop_more_cancel_syn);

        popMoreDis = (RelativeLayout) rootView.findViewById(R.id.pop_more_dis);

        popMoreBaoliu = (LinearLayout) rootView.findViewById(R.id.pop_more_baoliu_LinearLayout);

        popBaoliuTextView = (TextView) rootView.findViewById(R.id.pop_more_baoliu_TextView);


        line2 = rootView.findViewById(R.id.line2);
        line3 = rootView.findViewById(R.id.line3);

        // The container's params are changed in place before the first layout, so the new height
        // applies when the view is first measured. For example, an App.SCREEN_HEIGHT of 1920 gives
        // a height of 640.
        ViewGroup.LayoutParams layoutParams = popMoreLl.getLayoutParams();
        layoutParams.height = App.SCREEN_HEIGHT / 3;
        initEvent();
        return rootView;
    }

    /**
     * Routes all six rows to the single onClick switch, which tells them apart by view id.
     */
    private void initEvent() {
        popMoreCancelSyn.setOnClickListener(this);
        popMorePublicCancel.setOnClickListener(this);
        popMoreEdit.setOnClickListener(this);
        popMoreCheck.setOnClickListener(this);
        popMoreDis.setOnClickListener(this);
        popMoreBaoliu.setOnClickListener(this);
    }

    /**
     * Acts as a toggle: when hidden the menu opens at the bottom of the screen with zero offsets,
     * and when showing the same call closes it.
     */
    public void showPop() {
        if (!isShowing()) {
            showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        } else {
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Each case reads its own item field; the publish and review cases use mListBean directly.
        switch (v.getId()) {
            case R.id.pop_more_dis:
                dismissPop();
                break;
            //保留
            case R.id.pop_more_baoliu_LinearLayout:
                baoliuRequest();
                break;
            //公开取消公开
            case R.id.pop_more_public_cancel:
                // For a public item ("3") with mr4 "1" the toast is shown and the break skips the
                // dismiss, so the menu stays open. With a passed label the refusal toast shows and
                // the menu closes. Otherwise "0" is requested. A private item ("0") requests "3".
                // The state change itself waits for the reply in openRquest.
                if (mListBean.getState().equals("3")) {
                    if (mListBean.getMr4().equals("1") || mListBean.equals("3")) {
                        ToastUtil.shortShow("审核中不能取消公开");
                        break;
                    } else {
                        if (popCheckTextView.getText().equals("精品通过")) {
                            ToastUtil.shortShow("精品资源不能取消公开!");
                        } else {
                            openRquest("0");
                        }
                    }
                } else if (mListBean.getState().equals("0")) {
                    openRquest("3");
                }
                dismiss();
                break;
            //编辑
            case R.id.pop_more_edit:
                // Both item kinds are copied into one ModificationBean stored under the same extra
                // key. type "0" marks an uploaded entry and "1" a collect entry, so the edit
                // screen can tell them apart.
                Intent intent = new Intent(mContext, ModificationActivity.class);
                Bundle bundle = new Bundle();
                //根据不同的bean生成不同的bean对象的请求
                if (mListBean != null) {
                    ModificationBean bean = new ModificationBean();
                    bean.setTitle(mListBean.getTitle());
                    bean.setDescription(mListBean.getDescription());
                    bean.setKeywords(mListBean.getKeywords());
                    // Builds the grade as name, then "#", then id. For example, name "Grade 3" and
                    // id "12" give "Grade 3#12". The collect branch passes its gradeJson unchanged
                    // instead.
                    bean.setMr9(mListBean.getMr9().getGradeName().toString() + "#" + mListBean.getMr9().getGradeId().toString());
                    bean.setObjId(mListBean.getObjId());
                    bean.setSubjIds(mListBean.getSubjIds());
                    bean.setSubjNames(mListBean.getSubjNames());
                    bean.setId(mListBean.getId());
                    bean.setState(mListBean.getState());
                    bean.setMr4(mListBean.getMr4());
                    bean.setType("0");
                    bundle.putSerializable("ResourcesUploadBean.ResultBean.ListBean", bean);
                } else {
                    // The collect entry's int state is sent as a string, and its type field
                    // travels in the mr4 slot.
                    ModificationBean bean = new ModificationBean();
                    bean.setSubjIds(mCollectBean.catalogDetialIds);
                    bean.setTitle(mCollectBean.resourceName);
                    bean.setDescription(mCollectBean.description);
                    bean.setKeywords(mCollectBean.keywords);
                    bean.setMr9(mCollectBean.gradeJson);
                    bean.setObjId(mCollectBean.resType);
                    bean.setSubjNames(mCollectBean.subjNames);
                    bean.setId(mCollectBean.id);
                    bean.setState(mCollectBean.state + "");
                    bean.setMr4(mCollectBean.type);
                    bean.setType("1");
                    bundle.putSerializable("ResourcesUploadBean.ResultBean.ListBean", bean);
                }
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                dismiss();
                break;
            //申请精品请求
            case R.id.pop_more_check:
                // A click does nothing while review is pending ("1") or for mr4 "3". A private
                // item ("0") must be published first, and the menu stays open after that toast. In
                // the other cases, such as a rejected "2", the request is sent and the menu
                // closes.
                if (mListBean.getMr4().equals("1") || mListBean.getMr4().equals("3")) {

                } else {
                    if (mListBean.getState().equals("0")) {
                        ToastUtil.shortShow("请先公开资源");
                    } else {
                        checkRquest();
                        dismiss();
                    }
                }

                break;
            //同步或取消同步
            case R.id.pop_more_cancel_syn:
                // Requests the opposite of the stored sync state: "1" to sync and "0" to cancel.
                // The menu closes right away and the labels change later in the reply callback.
                if (mListBean != null) {
                    if (mListBean.getMr5().equals("0")) {
                        syncStatusRquest(mListBean, "1");
                    } else {
                        syncStatusRquest(mListBean, "0");
                    }
                } else {
                    if (mCollectBean != null) {
                        if (mCollectBean.state == 0) {
                            syncStatusRquest(mCollectBean, "1");
                        } else {
                            syncStatusRquest(mCollectBean, "0");
                        }
                    }
                }
                dismiss();
                break;
        }
    }

    /**
     * Reads mCollectBean, which is set in the same initstate branch that makes the retain row
     * visible.
     */
    private void baoliuRequest() {
        JSONObject js = new JSONObject();
        try {
            // Asks for the opposite of the current state; on success, the local state is toggled.
            js.put("retainState", mCollectBean.retainState.equals("0") ? "1" : "0");
            js.put("id", mCollectBean.id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RetrofitHelper r = new RetrofitHelper();
        // On failure a toast is shown, and the label and retainState stay unchanged.
        r.fetchResourcesRequestStr("res_updateRetainState", js.toString())
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag", "========保留的状态====" + s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            JSONObject body = jsonObject.getJSONObject("body");
                            JSONObject content = body.getJSONObject("content");
                            String state = content.getString("state");
                            // Success is body.content.state equal to "200". A reply that fails to
                            // parse is only logged and shows no toast. The toggle reads
                            // retainState at reply time, so it inverts whatever value is stored
                            // then.
                            if (state.equals("200")) {
                                if (mCollectBean.retainState.equals("0")) {
                                    popBaoliuTextView.setText("已保留");
                                    mCollectBean.retainState = "1";
                                } else {
                                    popBaoliuTextView.setText("保留");
                                    mCollectBean.retainState = "0";
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.shortShow("操作失败");
                    }
                });
    }

    /**
     * 同步或取消同步
     *
     * @param state 1同步  或者0取消同步
     */
    private void syncStatusRquest(final Object data, final String state) {
        // data only chooses the branch; the values come from the matching item field. The
        // parameter state is sent as is, "1" to sync and "0" to cancel.
        JSONObject jsonObject = new JSONObject();
        // Uploaded entries send sourceType "0" and use their id as both resourceId and sourceId.
        // Collect entries send sourceType "3", with resourceId and id kept separate.
        if (data instanceof ResourcesUploadBean.BodyBeanX.ContentBean.ResultBeanXX.DataBean.ResultBeanX.ResultBean.ListBean) {
            try {
                jsonObject.put("userId", mUserId);
                jsonObject.put("resourceId", mListBean.getId());
                jsonObject.put("resourceName", mListBean.getTitle());
                jsonObject.put("resourceSize", mListBean.getMr3());
                jsonObject.put("resType", mListBean.getObjId());
                jsonObject.put("catalogDetialIds", mListBean.getSubjIds());
                jsonObject.put("subjNames", mListBean.getSubjNames());
                jsonObject.put("author", mListBean.getCreateUser());
                jsonObject.put("sourceId", mListBean.getId());
                jsonObject.put("sourceType", "0");
                jsonObject.put("format", mListBean.getMr2());
                // JSONObject keeps one value per key, so this second put only rewrites the same
                // userId.
                jsonObject.put("userId", mUserId);
                jsonObject.put("state", state);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (data instanceof CollectAndShareBean.BodyBean.ContentBean.ListBean) {
            try {
                jsonObject.put("userId", mUserId);
                jsonObject.put("resourceId", mCollectBean.resourceId);
                jsonObject.put("resourceName", mCollectBean.resourceName);
                jsonObject.put("resourceSize", mCollectBean.fileSize);
                jsonObject.put("resType", mCollectBean.resType);
                jsonObject.put("catalogDetialIds", mCollectBean.catalogDetialIds);
                jsonObject.put("subjNames", mCollectBean.subjNames);
                jsonObject.put("author", mCollectBean.authorName);
                jsonObject.put("sourceId", mCollectBean.id);
                jsonObject.put("sourceType", "3");
                jsonObject.put("format", mCollectBean.format);
                jsonObject.put("userId", mUserId);
                jsonObject.put("state", state);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The reply is parsed in the callback below; a thrown error goes to the second action,
        // which shows the failure toast.
        mRetrofitHelper.fetchResourcesRequestStr("res_updateSyncState", jsonObject.toString())
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                               @Override
                               public void call(String s) {
                                   // Success is body.content.state == "200", as for the retain
                                   // request. Any other reply is reported as a failure and
                                   // changes nothing.
                                   String result = null;
                                   try {
                                       result = new JSONObject(s).getJSONObject("body").getJSONObject("content").getString("state");
                                   } catch (JSONException e) {
                                       e.printStackTrace();
                                   }
                                   if (!"200".equals(result)) {
                                       ToastUtil.shortShow("操作失败");
                                       return;
                                   }
                                   // The new state is derived from the stored mr5, not from the
                                   // state argument. For example, a stored "0" becomes "1" and the
                                   // row then offers cancelling.
                                   if (data instanceof ResourcesUploadBean.BodyBeanX.ContentBean.ResultBeanXX.DataBean.ResultBeanX.ResultBean.ListBean) {
                                       if (mListBean.getMr5().equals("0")) {
                                           popCancelSynTextView.setText("取消同步");
                                           ToastUtil.shortShow("同步成功");
                                           // The screens held in Constants are told 5 after a sync
                                           // and 6 after a cancel. Each call has its own catch, so
                                           // an exception in one, such as an unset reference,
                                           // skips neither the other call nor the icon and field
                                           // updates that follow.
                                           try {
                                               Constants.resourcesActivity.ChangeNum_new(5);
                                           } catch (Exception e) {

                                           }
                                           try {
                                               Constants.searchActivity.ChangeNum_new(5);
                                           } catch (Exception e) {

                                           }
                                           popCancelSynImageView.setBackgroundResource(R.drawable.quxiaotongbu);
                                           mListBean.setMr5("1");
                                       } else {
                                           popCancelSynTextView.setText("同步到云课堂");
                                           ToastUtil.shortShow("取消同步成功");
                                           try {
                                               Constants.resourcesActivity.ChangeNum_new(6);
                                           } catch (Exception e) {

                                           }
                                           try {
                                               Constants.searchActivity.ChangeNum_new(6);
                                           } catch (Exception e) {

                                           }
                                           popCancelSynImageView.setBackgroundResource(R.drawable.tongbu);
                                           mListBean.setMr5("0");
                                       }
                                   } else {
                                       // Collect entries flip state 0 to 1 or 1 to 0 with the same
                                       // notifications; any other int changes nothing.
                                       if (mCollectBean != null) {
                                           if (mCollectBean.state == 0) {
                                               popCancelSynTextView.setText("取消同步");
                                               ToastUtil.shortShow("同步成功");
                                               popCancelSynImageView.setBackgroundResource(R.drawable.quxiaotongbu);
                                               mCollectBean.state = 1;
                                               try {
                                                   Constants.resourcesActivity.ChangeNum_new(5);
                                               } catch (Exception e) {

                                               }
                                               try {
                                                   Constants.searchActivity.ChangeNum_new(5);
                                               } catch (Exception e) {

                                               }
                                           } else if (mCollectBean.state == 1) {

                                               popCancelSynTextView.setText("同步到云课堂");
                                               ToastUtil.shortShow("取消同步成功");
                                               try {
                                                   Constants.resourcesActivity.ChangeNum_new(6);
                                               } catch (Exception e) {

                                               }
                                               try {
                                                   Constants.searchActivity.ChangeNum_new(6);
                                               } catch (Exception e) {

                                               }
                                               popCancelSynImageView.setBackgroundResource(R.drawable.tongbu);
                                               mCollectBean.state = 0;
                                           }
                                       }
                                   }
                                   // Logging comes after the update, so it runs only on a "200"
                                   // reply.
                                   L.e("tag", "==========同步状态==" + s);

                               }
                           }

                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                ToastUtil.shortShow("操作失败");
                            }
                        });
    }

    /**
     * 审核状态的请求
     */
    private void checkRquest() {
        // Sends Constants.token, the item id and "1". The row moves to under review whenever the
        // reply parses and has a "result" key, whatever that key's value. Bad JSON or a missing
        // key leaves everything unchanged, and the empty error action gives no feedback.
        mRetrofitHelper.fetchUpdateLikeStatus(Constants.token, mListBean.getId(), "1")
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag", "=============修改精品的状态" + s);
                        try {
                            final JSONObject obj = new JSONObject(s);
                            final String successStr = obj.getString("result");
                            popCheckTextView.setText("审核中");
                            popCheckTextView.setTextColor(mContext.getResources().getColor(R.color.c878787));
                            popCheckImageView.setBackgroundResource(R.drawable.shenhe);
                            // Setting mr4 to "1" makes later clicks on this row do nothing and
                            // makes the publish row refuse unpublishing, as for an item that
                            // arrived under review.
                            mListBean.setMr4("1");
                            ToastUtil.shortShow("提交成功，请等待审核");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    /**
     * 公开  取消公开请求
     */
    private void openRquest(final String state) {
        // state is "3" to publish or "0" to unpublish. Success here is a top-level result of
        // "200", unlike the body.content.state checked by the sync and retain replies.
        mRetrofitHelper.fetchUpdateState("YOUR_TOKEN_PLACEHOLDER", mListBean.getId(), state)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag", "=============公开或者取消成功" + s);
                        try {
                            JSONObject obj = new JSONObject(s);
                            String string = obj.getString("result");
                            if (string.equals("200")) {
                                // The toggle is based on the stored state: "0" becomes "3" and the
                                // row offers unpublishing; any other value returns to "0".
                                // Failures in the error action below are only logged, with no
                                // toast.
                                if (mListBean.getState().equals("0")) {
                                    mListBean.setState("3");
                                    popCaccelTextView.setText("取消公开");
                                    popCaccelImageView.setBackgroundResource(R.drawable.gongkai_w);
                                    ToastUtil.shortShow("公开成功");
                                } else {
                                    popCaccelTextView.setText("公开");
                                    popCaccelImageView.setBackgroundResource(R.drawable.quxiao);
                                    mListBean.setState("0");
                                    ToastUtil.shortShow("取消公开成功");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        L.e("tag", "=============公开或者取消成功" + throwable.getMessage());
                    }
                });
    }
}
