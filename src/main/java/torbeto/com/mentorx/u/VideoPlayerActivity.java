/*
 * Shows one video resource: it plays the video, lists its comments a page at a time, and lets the
 * user collect, share, comment, reply to comments or delete their own. initEventAndData reads ids
 * from the intent and from preferences, then asks the presenter for the resource.
 * findByResIdRequestSuccess stores the result in mContentBean, sets up the player and the details,
 * and requests the first comment page. Each presenter request has a matching *Success callback
 * that updates the shared list mComentsdatas, the adapter and the bottom bar. The bottom bar
 * switches between an action row and an edit row, and the edit row's button label decides whether
 * a new comment or a reply is sent.
 */
package torbeto.com.mentorx.u;

import android.content.res.Configuration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.App.Constants;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.TActionCommentAdapter;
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

public class VideoPlayerActivity extends BaseActivity<VideoPlayerPrsenter> implements VideoPlayerConstract.Ui, BGAOnRVItemClickListener {
    @BindView(R.id.jzplayer)
    JZVideoPlayerStandard mJzVideoPlayerStandard;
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
    @BindView(R.id.collect_image)
    ImageView collectImage;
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
    @BindView(R.id.video_bottom_edit_control)
    LinearLayout videoBottomEditControl;
    @BindView(R.id.video_player_BGARefreshLayout)
    BGARefreshLayout videoPlayerBGARefreshLayout;
    /**
     * Resource id from the "id" intent extra. It is sent with the resource, comment-list,
     * new-comment and collect requests.
     */
    String mId;
    /**
     * Collect id from the "collectId" intent extra. It is forwarded in the resource and collect
     * requests.
     */
    String mCollectId;
    String mUserId;
    /**
     * Current user's real name from preferences, or an empty default. It is compared with comment
     * names and the resource creator to decide ownership, and is sent as the commenter or replier
     * name.
     */
    String mName;

    /**
     * Becomes true only after a collect request succeeds. From then on, taps on the collect button
     * do nothing.
     */
    private boolean collected = false;
    /**
     * Resource detail from the first response. It stays null until findByResIdRequestSuccess runs,
     * and the details view, the player, the collect check and both comment requests read it, so
     * they all depend on that response arriving first.
     */
    VideoPalyerBean.BodyBean.ContentBean mContentBean;
    /**
     * The comment tapped last in the list. replyCommentsRequest takes the target resource and user
     * from it.
     */
    CommentsBean.BodyBean.ContentBean.CommentsBeanData mCommentsBeanData;
    /**
     * Accumulated comment pages. The list is replaced when the page offset is 0 and appended to
     * otherwise. The same list is handed to the adapter, so its indexes match adapter positions.
     */
    List<Object> mComentsdatas;
    TActionCommentAdapter mTActionCommentAdapter;
    TActionCommentAdapter mTActionInfoCommentAdapter;
    /**
     * Set true when the loaded resource reports status 1 and a collect value above 0. While true,
     * a collect tap shows a toast instead of sending a request.
     */
    Boolean coll = false;
    /**
     * Comment page offset sent as "num": 0 on refresh, and 10 more on each load-more, giving 0,
     * 10, 20, and so on.
     */
    int mPagerIndex = 0;

    PopDialogWindow mPopDialogWindow;


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_videoplayer;
    }

    @Override
    protected void initEventAndData() {
        // initData must run first, because it fills mId, mUid and mCollectId, which the resource
        // request body reads.
        initData();
        initResRequest();
    }

    /**
     * Requires mContentBean and its resourceInfo.result to be non-null; the caller checks both. It
     * installs a new adapter on the RecyclerView in place of the one set in initData, and the
     * comment results are pushed into this one.
     */
    private void initDetailsData() {
        videoResourcesName.setText("资源名称:" + mContentBean.resourceInfo.result.title);
        videoAuthor.setText("作者:" + mContentBean.resourceInfo.result.createUser);
        videoTime.setText("上传时间:" + mContentBean.resourceInfo.result.createDate);
        // The collect icon and label reflect collectCont.collect: a value of 1 shows collected,
        // and any other value shows the plain state.
        if (mContentBean.collectCont.collect == 1) {
            collectImage.setBackgroundResource(R.drawable.shoucang_w);
            collectText.setText("已收藏");
        } else {
            collectImage.setBackgroundResource(R.drawable.shoucang2_w);
            collectText.setText("收藏");
        }
        mTActionInfoCommentAdapter = new TActionCommentAdapter(videoRecyclerView);
        videoRecyclerView.setAdapter(mTActionInfoCommentAdapter);
        mTActionInfoCommentAdapter.setOnRVItemClickListener(this);
        videoSchool.setText("所属学校:" + mContentBean.resourceInfo.result.areaNames);

    }

    /**
     * 初始化播放器
     */
    private void initPlayer() {
        // The player is set up only when both the play URL and the title are present; otherwise it
        // is left without a source.
        if (mContentBean.andrioPlay != null && mContentBean.resourceInfo.result.title != null) {
            L.e("madao", mContentBean.andrioPlay);
            mJzVideoPlayerStandard.setUp(mContentBean.andrioPlay, JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL
                    , mContentBean.resourceInfo.result.title);
        }
    }

    @Override
    public void onBackPressedSupport() {
        // The activity goes back only when the player reports that it did not handle the press
        // itself.
        if (!JZVideoPlayer.backPress()) {
            super.onBackPressedSupport();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every player when the activity pauses, so playback stops while the screen is
        // not in front.
        JZVideoPlayer.releaseAllVideos();

    }

    private void initData() {
        mComentsdatas = new ArrayList<>();
        mName = (String) SPUtils.get(mContext, "realName", "");
        mId = getIntent().getStringExtra("id");
        mUserId = getIntent().getStringExtra("userId");
        mCollectId = getIntent().getStringExtra("collectId");
        mUid = (String) SPUtils.get(mContext, "uid", "");
        // The layout manager is set before the adapter, so the list can lay out as soon as data
        // arrives.
        videoRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mTActionCommentAdapter = new TActionCommentAdapter(videoRecyclerView);
        videoRecyclerView.setAdapter(mTActionCommentAdapter);
        mTActionCommentAdapter.setOnRVItemClickListener(this);
        // Lets the base class attach the refresh layout, which drives beginRefreshing and
        // beginLoadingMore.
        initRefreshLayout(videoPlayerBGARefreshLayout);
    }

    @Override
    protected void beginRefreshing(BGARefreshLayout refreshLayout) {
        super.beginRefreshing(refreshLayout);
        // A refresh restarts at offset 0, so the success callback clears the list before adding
        // the new page.
        mPagerIndex = 0;
        initCommentsRequest(mPagerIndex);
    }

    @Override
    public boolean beginLoadingMore(BGARefreshLayout refreshLayout) {
        // The offset is advanced before the request. For example, going from 10 to 20 sends num 20
        // with row 10, and the callback appends the result.
        mPagerIndex += 10;
        initCommentsRequest(mPagerIndex);
        return super.beginLoadingMore(refreshLayout);
    }

    private void initResRequest() {
        JSONObject js = new JSONObject();
        try {
            js.put("id", mId);
            js.put("userId", mUid);
            // An empty collect id is sent as an empty string; any other value is sent as it is.
            if (mCollectId.equals("")) {
                js.put("collectId", "");
            } else {
                js.put("collectId", mCollectId);
            }

        } catch (JSONException e) {
            // A failed put only prints the stack trace; the request below is still sent with
            // whatever fields were added.
            e.printStackTrace();
        }
        // The response arrives in findByResIdRequestSuccess.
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
        this.mContentBean = content;

        // Without resourceInfo.result, nothing is drawn and no comments are requested.
        if (content.resourceInfo != null && content.resourceInfo.result != null) {
            // Reads collectCont without a null check, so the response must include it.
            if (content.collectCont.status == 1 && content.collectCont.collect > 0) {
                coll = true;
            }
            // Runs after mContentBean is assigned, because initPlayer and initDetailsData both
            // read it.
            initPlayer();
            initDetailsData();
            initCommentsRequest(0);
        }

    }

    /**
     * 获取评论信息
     */

    private void initCommentsRequest(int num) {
        JSONObject js = new JSONObject();
        try {
            js.put("id", mId);
            js.put("num", num);
            // Ten rows per page, which matches the step of 10 in beginLoadingMore.
            js.put("row", 10);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.findUserCommentsRequest("res_findUserComments", js.toString());
    }

    @OnClick({R.id.video_collect, R.id.video_huifu, R.id.video_share, R.id.video_bottom_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.video_collect:
                // Order of checks when not yet collected: the resource creator's own name gets a
                // toast; otherwise an already-collected resource (coll) gets a toast; otherwise
                // the collect request is sent. For example, realName "A" with createUser "A" only
                // shows the toast.
                if (!collected) {
                    if (SPUtils.get(this, "realName", "").toString().equals(mContentBean.resourceInfo.result.createUser)) {
                        ToastUtil.shortShow("不能收藏自己上传的资源~");
                    } else {
                        if (coll) {
                            ToastUtil.shortShow("已收藏，不能重复收藏");
                        } else {
                            collectRequest();
                        }
                    }
                }
                break;
            case R.id.video_huifu:
                // Opens the edit row labelled 发表. That label makes the send button post a new
                // comment rather than a reply.
                videoBottomEditControl.setVisibility(View.VISIBLE);
                videoBottomControl.setVisibility(View.GONE);
                videoBottomTv.setText("发表");
                videoBottomEdit.requestFocus();
                InputController.showInPutMethod(this, videoBottomEdit);

                break;
            case R.id.video_share:
                // Sharing reads the static Constants.share_resourcce and share_name. A null
                // resource shows a toast instead of sharing.
                if (Constants.share_resourcce == null) {
                    ToastUtil.shortShow("此资源不可分享");
                } else {

                    ShareUtil.Share(Constants.share_resourcce, Constants.share_name, "");
                }
                break;
            case R.id.video_bottom_tv:
                // The label was set either by the reply button here or by a tap on a list item,
                // and it picks between a new comment and a reply.
                if (videoBottomTv.getText().toString().equals("发表")) {
                    CommentsRequest();
                } else {
                    replyCommentsRequest();

                }
                break;
            default:
                break;
        }
    }

    //    评论
    private void CommentsRequest() {
        String content = videoBottomEdit.getText().toString();
        // Only zero-length text is rejected; text made only of spaces is sent.
        if (content.isEmpty()) {
            ToastUtil.shortShow("请输入评论内容");
        } else {
            JSONObject js = new JSONObject();
            try {
                js.put("resourceId", mId);
                js.put("username", mName);
                js.put("userId", mUid);
                js.put("content", content);
                // The creator id, title and creator type come from the loaded resource, so
                // mContentBean must already be set.
                js.put("createUserId", mContentBean.resourceInfo.result.createBy);
                js.put("resName", mContentBean.resourceInfo.result.title);
                js.put("userType", mContentBean.resourceInfo.result.createType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mPresenter.findSaveCommentsRequest("res_saveComments", js.toString());
        }
    }

    //    回复评论
    private void replyCommentsRequest() {

        String content = videoBottomEdit.getText().toString();
        if (content.isEmpty()) {
            ToastUtil.shortShow("请输入回复评论的内容");
        } else {
            JSONObject js = new JSONObject();
            try {
                // The reply is addressed using the tapped comment: its resource, author name and
                // author id. The current user is sent as reply_user_id and reply_user_name.
                js.put("resourceId", mCommentsBeanData.resource_id);
                //         要回复给人的名称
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

            mPresenter.findreplyCommentsRequest("res_replyComments", js.toString());
        }
    }

    /**
     * Uses the same collect-id rule as initResRequest. The result arrives in
     * findsaveCollectRequestSuccess.
     */
    private void collectRequest() {
        JSONObject js = new JSONObject();
        try {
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
        mPresenter.findsaveCollectRequest("res_saveCollect", js.toString());
    }


    /**
     * 点击自己的评论弹出删除确认，否则唤起软键盘输入进行回复
     */
    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, final int position) {

        // Reads the entry at the tapped position from the shared list, which is the list the
        // adapter shows.
        mCommentsBeanData = (CommentsBean.BodyBean.ContentBean.CommentsBeanData) mComentsdatas.get(position);
        // Ownership test. A plain comment is the user's own when it has no reply name and its
        // author equals mName; a reply is the user's own when its reply name equals mName. For
        // example, user_name "A" with an empty reply name and mName "A" opens the delete dialog,
        // while reply_user_name "B" with mName "A" switches to reply mode.
        if ((TextUtils.isEmpty(mCommentsBeanData.reply_user_name) && TextUtils.equals(mCommentsBeanData.user_name, mName)) ||
                mName.equals(mCommentsBeanData.reply_user_name)) {
            mPopDialogWindow = new PopDialogWindow(mContext, new PopDialogWindow.PopDialogClick() {
                @Override
                public void clickCancle() {
                    mPopDialogWindow.dismiss();
                }

                @Override
                public void clickSave() {
                    // Passes the captured position along, so the delete callback removes the same
                    // row.
                    deleteCommentRequest(mCommentsBeanData, position);
                    mPopDialogWindow.dismiss();
                }
            });
            mPopDialogWindow.setPopMessageText("确认要删除?");
            mPopDialogWindow.showPop();
        } else {
            videoBottomEditControl.setVisibility(View.VISIBLE);
            videoBottomControl.setVisibility(View.GONE);
            // The 回复 label makes the send button call replyCommentsRequest for mCommentsBeanData.
            videoBottomTv.setText("回复");
            InputController.showInPutMethod(this, videoBottomEdit);
        }
    }

    private void deleteCommentRequest(CommentsBean.BodyBean.ContentBean.CommentsBeanData mCommentsBeanData, int postion) {
        JSONObject js = new JSONObject();
        try {
            //评论id
            js.put("commentId", mCommentsBeanData.id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The position travels with the request and comes back in
        // findDeleteCommentsRequestSuccess.
        mPresenter.findDeleteCommentsRequest("res_delComments", js.toString(), postion);
    }

    /**
     * 评论成功
     */
    @Override
    public void findSaveCommentsRequestSuccess() {
        // Resets the offset to 0 so the reload below replaces the list instead of appending to it.
        // It then closes the edit row, clears the text and hides the keyboard.
        mPagerIndex = 0;
        videoBottomEditControl.setVisibility(View.GONE);
        videoBottomControl.setVisibility(View.VISIBLE);
        videoBottomEdit.setText("");
        initCommentsRequest(0);
        InputController.hideInPutMethod(mContext, videoBottomEdit);
    }

    @Override
    public void findUserCommentsRequestSuccess(CommentsBean.BodyBean.ContentBean content) {
        // Offset 0 replaces the list contents; any other offset appends the new page after the
        // existing ones.
        if (mPagerIndex == 0) {
            mComentsdatas.clear();
            mComentsdatas.addAll(content.comments);
        } else {
            mComentsdatas.addAll(content.comments);
        }
        L.e("tag", "==============获取评论成功====+" + mComentsdatas.size());
        mTActionInfoCommentAdapter.setData(mComentsdatas);
        // The count shown comes from Constants.pl_content, not from the list size.
        videoCommentCount.setText("全部评论:(" + Constants.pl_content + ")");
        // Both indicators are ended, because either a refresh or a load-more may have started this
        // request.
        videoPlayerBGARefreshLayout.endRefreshing();
        videoPlayerBGARefreshLayout.endLoadingMore();

    }

    @Override
    public void findsaveCollectRequestSuccess() {
        // Marks the resource as collected for this screen and raises the static
        // shouldFragmentFresh flag on PublicResourcesActivity.
        collected = true;
        ToastUtil.shortShow("收藏成功");
        PublicResourcesActivity.shouldFragmentFresh = true;
        collectImage.setBackgroundResource(R.drawable.shoucang_w);
        collectText.setText("已收藏");

    }

    /**
     * 回复评论成功
     */
    @Override
    public void findreplyCommentsRequestSuccess() {
        // Same reset as after a new comment: offset 0, reload the first page, close the edit row
        // and hide the keyboard.
        mPagerIndex = 0;
        videoBottomEditControl.setVisibility(View.GONE);
        videoBottomControl.setVisibility(View.VISIBLE);
        videoBottomEdit.setText("");
        initCommentsRequest(0);
        InputController.hideInPutMethod(mContext, videoBottomEdit);
    }

    /**
     * 删除评论成功
     */
    @Override
    public void findDeleteCommentsRequestSuccess(int postion) {

        // Removes the entry from the shared list and notifies the adapter at the same index, so
        // both stay aligned.
        mComentsdatas.remove(postion);
        mTActionInfoCommentAdapter.notifyItemRemoved(postion);
        // Prefix decrement: the stored count is lowered first and then shown, so 5 becomes a
        // display of 4.
        videoCommentCount.setText("全部评论:(" + --Constants.pl_content + ")");

        if (mPopDialogWindow != null) {
            mPopDialogWindow.dismiss();
        }


    }


    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);

        // The check skips the work while the bound views are null, before binding or after unbind
        // clears them. Portrait shows the action row; landscape hides both bottom rows.
        if (videoBottomEditControl != null) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                videoBottomControl.setVisibility(View.VISIBLE);
            } else {
                videoBottomControl.setVisibility(View.GONE);
                videoBottomEditControl.setVisibility(View.GONE);
            }
        }
    }
}
