/*
 * Shows the detail screen for one resource. It asks the presenter for the resource by id, then
 * fills a four-column image grid and the text fields, and pages a comment list ten rows at a time.
 * initEventAndData sends the detail request and the first comment page together.
 * findByResIdRequestSuccess stores mContentBean, and the collect, post and reply handlers read it,
 * so they depend on that callback having run. A comment that is posted or replied to reloads page
 * 0, while a delete removes one row in place. The bottom bar switches between an action row and an
 * edit row, and the label on the send button chooses between posting and replying.
 */
package torbeto.com.mentorx.u;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.App.Constants;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.TActionCommentAdapter;
import torbeto.com.mentorx.adpter.VideoImgDetailAdapter;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.componet.InputController;
import torbeto.com.mentorx.p.VideoPlayerPrsenter;
import torbeto.com.mentorx.p.bean.CommentsBean;
import torbeto.com.mentorx.p.bean.VideoPalyerBean;
import torbeto.com.mentorx.p.constract.VideoPlayerConstract;
import torbeto.com.mentorx.pop.PopDialogWindow;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.ShareUtil;
import torbeto.com.mentorx.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the presenter's Ui view and as the click listener for rows of the comment list.
 */
public class ImagsDeatilActivity extends BaseActivity<VideoPlayerPrsenter> implements VideoPlayerConstract.Ui, BGAOnRVItemClickListener {

    @BindView(R.id.video_img_RecyclerView)
    RecyclerView videoImgRecyclerView;
    @BindView(R.id.video_img_FrameLayout)
    FrameLayout videoImgFrameLayout;
    @BindView(R.id.video_resources_name)
    TextView videoResourcesName;
    @BindView(R.id.video_author)
    TextView videoAuthor;
    @BindView(R.id.video_time)
    TextView videoTime;
    @BindView(R.id.video_school)
    TextView videoSchool;
    @BindView(R.id.video_comment_count)
    TextView videoCommentCount;
    @BindView(R.id.video_RecyclerView)
    RecyclerView videoRecyclerView;
    @BindView(R.id.video_collect)
    LinearLayout videoCollect;
    @BindView(R.id.video_huifu)
    LinearLayout videoHuifu;
    @BindView(R.id.video_share)
    LinearLayout videoShare;
    @BindView(R.id.video_bottom_control)
    LinearLayout videoBottomControl;
    @BindView(R.id.video_bottom_edit)
    EditText videoBottomEdit;
    @BindView(R.id.video_bottom_tv)
    TextView videoBottomTv;
    @BindView(R.id.collect_text)
    TextView collectText;
    @BindView(R.id.collect_image)
    ImageView collectImage;
    @BindView(R.id.video_bottom_edit_control)
    LinearLayout videoBottomEditControl;
    @BindView(R.id.video_player_BGARefreshLayout)
    BGARefreshLayout videoPlayerBGARefreshLayout;

    /**
     * Set to true by findByResIdRequestSuccess only when collectCont.status is 1 and collect is
     * above 0. initDetailsData reads it to show the collected state, and the collect click reads
     * it to refuse a second collect.
     */
    Boolean coll = false;


    /**
     * Backs the comment adapter. Elements are typed as Object, so onRVItemClick casts each one
     * back to CommentsBeanData. Page 0 replaces the contents and later pages append to them.
     */
    List<Object> mComentsdatas;
    TActionCommentAdapter mTActionInfoCommentAdapter;
    VideoImgDetailAdapter mVideoImgDetailAdapter;
    VideoPalyerBean.BodyBean.ContentBean mContentBean;
    String mId, mName, mUserId;

    //标志是否点击了
    private boolean collected = false;
    /**
     * Offset sent as "num" in the comment request. It moves in steps that match the page size of
     * 10, e.g. 0, then 10, then 20 after two load-mores.
     */
    private int mPagerIndex = 0;
    /**
     * Read from the "collectId" intent extra and sent unchanged in both the detail request and the
     * collect request.
     */
    String mCollectId;
    PopDialogWindow mPopDialogWindow;
    /**
     * The comment row tapped last. replyCommentsRequest takes the resource id, user name and user
     * id it sends from this field, so a reply needs a row tap first.
     */
    CommentsBean.BodyBean.ContentBean.CommentsBeanData mCommentsBeanData;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_img_deatil;
    }

    @Override
    protected void initEventAndData() {
        // initData has to run first, because it creates the list and the adapter and reads the ids
        // that both requests send.
        initData();
        initResRequest();
        initCommentsRequest(0);
    }

    /**
     * 设置详情展示内容
     */
    private void initDetailsData() {
        // Every field read here comes from mContentBean, so this method runs only from
        // findByResIdRequestSuccess, after that field is stored.
        videoResourcesName.setText("资源名称:" + mContentBean.resourceInfo.result.title);
        videoAuthor.setText("作者:" + mContentBean.resourceInfo.result.createUser);
        videoTime.setText("上传时间:" + mContentBean.resourceInfo.result.createDate);
        // The icon changes when the stored realName equals the resource's creator. The collect
        // click makes the same comparison to refuse collecting one's own upload.
        if(SPUtils.get(this,"realName","").toString().equals(mContentBean.resourceInfo.result.createUser)){
            collectImage.setBackgroundResource(R.drawable.shoucang2_w);
        }

        // Runs after the owner check, so a collected resource shows shoucang_w even when it also
        // matched the creator.
        if (coll){
            collectImage.setBackgroundResource(R.drawable.shoucang_w);
            collectText.setText("已收藏");
        }
        // The school is the fourth segment after splitting on "//": "a//b//c//d" gives "d". With
        // three or fewer segments videoSchool keeps its layout text.
        String[] school=mContentBean.resourceInfo.result.areaNames.split("//");

        if(school.length>3){
            videoSchool.setText("所属学校:" + mContentBean.resourceInfo.result.areaNames.split("//")[3]);
        }

        // The refresh layout is set up only once the details have arrived.
        initRefreshLayout(videoPlayerBGARefreshLayout);
    }

    /**
     * 刷新
     */
    @Override
    protected void beginRefreshing(BGARefreshLayout refreshLayout) {
        super.beginRefreshing(refreshLayout);
        // A pull-to-refresh resets the offset to 0, so the response replaces the list instead of
        // appending to it.
        mPagerIndex = 0;
        initCommentsRequest(mPagerIndex);
    }

    /**
     * 加载更多
     */
    @Override
    public boolean beginLoadingMore(BGARefreshLayout refreshLayout) {
        // Moves the offset forward before sending the request. The response appends because
        // mPagerIndex is no longer 0.
        mPagerIndex += 10;
        initCommentsRequest(mPagerIndex);
        return super.beginLoadingMore(refreshLayout);
    }

    private void initData() {
        mComentsdatas = new ArrayList<>();
        // realName is compared with comment authors and with the resource creator, and it is sent
        // as the username on new comments.
        mName = (String) SPUtils.get(mContext, "realName", "");
        mId = getIntent().getStringExtra("id");
        mUserId=getIntent().getStringExtra("userId");
        mCollectId = getIntent().getStringExtra("collectId");
        // initCommentsRequest sends nothing while this uid is empty.
        mUid = (String) SPUtils.get(mContext, "uid", "");
        videoRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mTActionInfoCommentAdapter = new TActionCommentAdapter(videoRecyclerView);
        videoRecyclerView.setAdapter(mTActionInfoCommentAdapter);
        // Taps on comment rows go to onRVItemClick.
        mTActionInfoCommentAdapter.setOnRVItemClickListener(this);
    }

    /**
     * 当前资源的详情
     */
    private void initResRequest() {
        JSONObject js = new JSONObject();
        try {
            js.put("id", mId);
            js.put("userId", mUid);
            if (mCollectId.equals("")) {
                js.put("collectId", "");
            } else {
                js.put("collectId", mCollectId);
            }

        } catch (JSONException e) {
            // If building the JSON fails, only the stack trace is printed. The request is still
            // sent with whatever keys were already put.
            e.printStackTrace();
        }
        // The result arrives in findByResIdRequestSuccess.
        mPresenter.findByResIdRequest("res_FindByResId", js.toString());

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    @Override
    public void findByResIdRequestSuccess(VideoPalyerBean.BodyBean.ContentBean content) {
        mContentBean = content;
        // If either condition fails, coll keeps its earlier value.
        if (content.collectCont.status==1){
            if (content.collectCont.collect>0){
                coll=true;
            }
        }
        // The image grid is filled before the text details.
        initImageData(content.imgList.readfileList);
        initDetailsData();
    }

    private void initImageData(final List<String> readfileList) {
        videoImgRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mVideoImgDetailAdapter = new VideoImgDetailAdapter(readfileList);
        videoImgRecyclerView.setAdapter(mVideoImgDetailAdapter);
        // Tapping image i opens BigImagDeatilActivty with the whole list under "readfileList" and
        // i under "postion".
        videoImgRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Intent intent = new Intent(mContext, BigImagDeatilActivty.class);
                // The cast throws ClassCastException unless the list's runtime class implements
                // Serializable.
                intent.putExtra("readfileList", (Serializable) readfileList);
                intent.putExtra("postion", i);
                startActivity(intent);
            }
        });
    }

    private void initCommentsRequest(int num) {
        // Without a stored uid no request goes out, so the list stays empty.
        if (!TextUtils.isEmpty(mUid)) {
            JSONObject js = new JSONObject();
            try {
                js.put("id", mId);
                // "num" is the starting offset and "row" is the page size.
                js.put("num", num);
                js.put("row", 10);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mPresenter.findUserCommentsRequest("res_findUserComments", js.toString());
        }
    }

    @Override
    public void findUserCommentsRequestSuccess(CommentsBean.BodyBean.ContentBean content) {
        // mPagerIndex is read when the response arrives: 0 means replace, any other value means
        // append.
        if (mPagerIndex == 0) {
            mComentsdatas.clear();
            mComentsdatas.addAll(content.comments);
        } else {
            mComentsdatas.addAll(content.comments);
        }
        mTActionInfoCommentAdapter.setData(mComentsdatas);
        // The count shown comes from Constants.pl_content, not from the size of the list.
        videoCommentCount.setText("全部评论:(" + Constants.pl_content + ")");
        // Both indicators are ended, whichever of refresh or load-more was running.
        videoPlayerBGARefreshLayout.endRefreshing();
        videoPlayerBGARefreshLayout.endLoadingMore();
    }

    @Override
    public void findsaveCollectRequestSuccess() {
        // Once collected is true, later taps on the collect button do nothing.
        collected = true;
        ToastUtil.shortShow("收藏成功");
        // Sets a static flag on PublicResourcesActivity.
        PublicResourcesActivity.shouldFragmentFresh = true;
        collectImage.setBackgroundResource(R.drawable.shoucang_w);
        collectText.setText("已收藏");

    }

    @Override
    public void findreplyCommentsRequestSuccess() {
        // Resets to page 0 and reloads so the new reply shows up in a replaced list. It then
        // restores the action row, hides the keyboard and clears the input.
        mPagerIndex = 0;
        videoBottomEditControl.setVisibility(View.GONE);
        videoBottomControl.setVisibility(View.VISIBLE);
        initCommentsRequest(0);
        InputController.hideInPutMethod(this, videoBottomEdit);
        videoBottomEdit.setText("");
    }

    @Override
    public void findSaveCommentsRequestSuccess() {
        // Same steps as after a reply: back to page 0, reload, restore the action row, hide the
        // keyboard and clear the input.
        mPagerIndex = 0;
        videoBottomEditControl.setVisibility(View.GONE);
        videoBottomControl.setVisibility(View.VISIBLE);
        initCommentsRequest(0);
        InputController.hideInPutMethod(this, videoBottomEdit);
        videoBottomEdit.setText("");
    }

    @Override
    public void findDeleteCommentsRequestSuccess(int postion) {
        // postion is the row index that onRVItemClick passed through deleteCommentRequest. The row
        // is removed from the list and the adapter is told, without a reload.
        mComentsdatas.remove(postion);
        mTActionInfoCommentAdapter.notifyItemRemoved(postion);
        if (mPopDialogWindow != null) {
            mPopDialogWindow.dismiss();
        }
    }


    @OnClick({R.id.video_collect, R.id.video_huifu, R.id.video_share, R.id.video_bottom_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.video_collect:
                // The checks run in order: already collected this session, then the user's own
                // upload, then already collected on the server. A request is sent only if all
                // three pass.
                if (!collected) {
                    if (SPUtils.get(this,"realName","").toString().equals(
                            mContentBean.resourceInfo.result.createUser)){
                        ToastUtil.shortShow("不能收藏自己上传的资源~");
                    }else {
                        if (coll){
                            ToastUtil.shortShow("已收藏，不能重复收藏");
                        }else {
                            collectRequest();
                        }

                    }
                }
                break;
            case R.id.video_huifu:
                videoBottomEditControl.setVisibility(View.VISIBLE);
                videoBottomControl.setVisibility(View.GONE);
                // Setting the label to "发表" makes the next send post a new comment.
                videoBottomTv.setText("发表");
                videoBottomEdit.requestFocus();
                InputController.showInPutMethod(this, videoBottomEdit);
                break;
            case R.id.video_share:
                // Sharing needs Constants.share_resourcce to be set, and it uses
                // Constants.share_name as the title argument.
                if (Constants.share_resourcce == null) {
                    ToastUtil.shortShow("此资源不可分享");
                    return;
                } else {
                    ShareUtil.Share(Constants.share_resourcce, Constants.share_name, "");
                }
                break;
            case R.id.video_bottom_tv:
                // The send button's label decides the action. "发表", set by the reply-bar button,
                // posts a new comment. Any other label, such as "回复" set by a row tap, replies to
                // mCommentsBeanData.
                if (videoBottomTv.getText().toString().equals("发表")) {
                    CommentsRequest();
                } else {
                    replyCommentsRequest();
                }
                break;
        }
    }

    /**
     * 发表评论
     */
    private void CommentsRequest() {
        String content = videoBottomEdit.getText().toString();
        // Empty input shows a toast and sends nothing. Text made only of whitespace passes this
        // check.
        if (content.isEmpty()) {
            ToastUtil.shortShow("请输入评论内容");
        } else {
            JSONObject js = new JSONObject();
            try {
                js.put("resourceId", mId);
                js.put("username", mName);
                js.put("userId", mUid);
                js.put("content", content);
                // The creator id, title and type come from the loaded resource.
                js.put("createUserId", mContentBean.resourceInfo.result.createBy);
                js.put("resName", mContentBean.resourceInfo.result.title);
                js.put("userType", mContentBean.resourceInfo.result.createType);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            L.e("madao", "发表评论" + js.toString());
            mPresenter.findSaveCommentsRequest("res_saveComments", js.toString());
        }
    }

    /**
     * 回复评论
     */
    private void replyCommentsRequest() {
        String content = videoBottomEdit.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.shortShow("请输入回复评论的内容");
        } else {
            JSONObject js = new JSONObject();
            try {
                // The tapped comment's resource and author fill resourceId, username and userId.
                // The current user goes in reply_user_id and reply_user_name.
                js.put("resourceId", mCommentsBeanData.resource_id);
                js.put("username", mCommentsBeanData.user_name);
                js.put("userId", mCommentsBeanData.frontuser_id);
                js.put("content", content);
                js.put("reply_user_id", mUid);
                js.put("reply_user_name", mName);
                js.put("resName", mContentBean.resourceInfo.result.title);
                js.put("userType", mContentBean.resourceInfo.result.createType);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            L.e("madao", "回复评论" + js.toString());
            mPresenter.findreplyCommentsRequest("res_replyComments", js.toString());
        }
    }

    /**
     * 收藏
     */
    private void collectRequest() {
        JSONObject js = new JSONObject();
        try {
            // The current uid is sent as teacherId.
            js.put("teacherId", mUid);
            js.put("resourceId", mId);
            if (mCollectId.equals("")) {
                js.put("collectId", "");
            } else {
                js.put("collectId", mCollectId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Success arrives in findsaveCollectRequestSuccess.
        mPresenter.findsaveCollectRequest("res_saveCollect", js.toString());
    }


    /**
     * 删除评论
     */
    private void deleteCommentRequest(CommentsBean.BodyBean.ContentBean.CommentsBeanData mCommentsBeanData, int postion) {
        JSONObject js = new JSONObject();
        try {
            // Only the comment id is sent. postion travels through the presenter so the success
            // callback can remove that row.
            js.put("commentId", mCommentsBeanData.id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.findDeleteCommentsRequest("res_delComments", js.toString(), postion);
    }


    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, final int position) {
        // The cast holds because the list is filled only from content.comments.
        mCommentsBeanData = (CommentsBean.BodyBean.ContentBean.CommentsBeanData) mComentsdatas.get(position);
        // && binds tighter than ||. The delete menu opens when the comment has no reply user and
        // its author is mName, or when mName is its reply_user_name.
        if (TextUtils.isEmpty(mCommentsBeanData.reply_user_name) && TextUtils.equals(mCommentsBeanData.user_name, mName)
                || mName.equals(mCommentsBeanData.reply_user_name)) {
            mPopDialogWindow = new PopDialogWindow(mContext, new PopDialogWindow.PopDialogClick() {
                @Override
                public void clickCancle() {
                    mPopDialogWindow.dismiss();
                }

                @Override
                public void clickSave() {
                    // position is captured as final, so the row tapped when the dialog was created
                    // is the one deleted.
                    deleteCommentRequest(mCommentsBeanData, position);
                }
            });
            mPopDialogWindow.setPopSaveText("删除");
            mPopDialogWindow.setPopMessageText("确认要删除?");
            mPopDialogWindow.showPop();
        } else {
            // For any other row the edit bar opens labelled "回复", so the next send replies to this
            // comment.
            videoBottomEditControl.setVisibility(View.VISIBLE);
            videoBottomControl.setVisibility(View.GONE);
            videoBottomTv.setText("回复");
            videoBottomEdit.requestFocus();
            InputController.showInPutMethod(this, videoBottomEdit);
        }
    }


}
