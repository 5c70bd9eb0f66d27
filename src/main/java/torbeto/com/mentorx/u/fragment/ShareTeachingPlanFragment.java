/*
 * Shows the current user's shared teaching plans as a paged list, with pull-to-refresh, load-more,
 * and swipe buttons to share or delete a plan. Startup calls initRecycleView and then initData,
 * which builds a JSON body for service "pl_collectShareList" and passes it to the presenter. The
 * presenter answers through updateUi or loadFail. firstPage holds the page to request and decides
 * whether a response replaces or extends the list, while isRefreshing blocks overlapping list
 * requests until an answer clears it. Deletes go through initDeleteData and deleteResult, and the
 * total count is published to EventBus, RxBus and an optional OnDataTransmissionListener.
 */
package torbeto.com.mentorx.u.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.ShareTeachPlanSwipeRecycleViewAdapter;
import torbeto.com.mentorx.base.BaseFragment;
import torbeto.com.mentorx.componet.RxBus;
import torbeto.com.mentorx.p.bean.SelectStuGradeBean;
import torbeto.com.mentorx.p.bean.ShareTeachPlanBean;
import torbeto.com.mentorx.p.bean.TeachClassDeleteBean;
import torbeto.com.mentorx.p.constract.fragmentc.ShareTeachingPlanFragmentConstract;
import torbeto.com.mentorx.p.fragmentp.ShareTeachingPlanFragmentPresenter;
import torbeto.com.mentorx.pop.PopLodingWindow;
import torbeto.com.mentorx.u.SelectShareTeachPlanActivity;
import torbeto.com.mentorx.u.TeachPlanCheckActivity;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 标题：创建教学计划 页面  共享  Fragment
 */
public class ShareTeachingPlanFragment extends BaseFragment<ShareTeachingPlanFragmentPresenter>
		implements ShareTeachingPlanFragmentConstract.Ui,
		BGAOnRVItemClickListener,BGAOnItemChildClickListener{

	/***************************************************************************
	 * 底部刷新布局
	 */
	@BindView(R.id.bgafreshlayout) BGARefreshLayout bgafreshlayout;
	@BindView(R.id.rv_recycleview) RecyclerView rvRecycleview;
	@BindView(R.id.teachclassActivity_bg_ImageView) ImageView teachclassActivityBgImageView;
	private ShareTeachPlanSwipeRecycleViewAdapter madpater;
	/**
	 * Page number sent by initData and read by updateUi: 1 means the next response replaces the
	 * list, any other value means it is appended. It is set back to 1 after an append or a
	 * failure, so onResume and the reload after deleting the last row ask for page 1.
	 */
	private int firstPage=1;
	private int pageSize=10;
	private String userId;
	/**
	 * Set when a refresh or load-more starts and cleared by updateUi or loadFail, so a second
	 * gesture cannot start a request while one is pending.
	 */
	private boolean isRefreshing=false;
	private List<ShareTeachPlanBean.BodyTeachClassBea.ContentTeachClassBea.SharePLlistTeachClassBea> sharePLlist=new ArrayList<>();
	private ShareTeachPlanBean shareTeachPlanBean;
	SelectStuGradeBean mSelectStuGradeBean;
	List<Object> mClasses;
	private boolean isGetSelectData=true;
	/**
	 * Row index of the delete in flight, kept so deleteResult removes the same row the user
	 * swiped.
	 */
	private int deleteposition;
	/**
	 * Receives the total plan count as a string after each list response that has a list and after
	 * each successful delete.
	 */
	public interface OnDataTransmissionListener{
		void dataTransmission(String data);
	}
	private OnDataTransmissionListener listener;
	/**
	 * True from when a delete request is handed to the presenter until deleteResult, deleFail or
	 * loadFail, and while true onItemChildClick ignores row buttons.
	 */
	private boolean isLinking=false;

	/**
	 * 依赖注入
	 */
	@Override
	protected void initInject() {
		getFragmentComponent().inject(this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_share_teachingplan;
	}

	@Override
	protected void initEventAndData() {
		initRecycleView();
		// The "uid" preference, defaulting to "", is sent as createBy to select whose plans are
		// listed.
		userId = (String) SPUtils.get(getActivity(), "uid", "");
		initData(firstPage,pageSize,userId,"");
	}

	@Override
	public void selectClassRequestSuccess(SelectStuGradeBean selectStuGradeBean) {

	}

	@Override
	public void selectClassRequestFail() {
		isGetSelectData=false;
	}

	/**
	 * Builds the list request, for example initData(1, 10, uid, "") sends cpage 1, pageSize 10,
	 * createBy uid and an empty qbody. A JSONException is only printed, so the request is still
	 * sent with the keys put so far.
	 */
	private void initData(int cpage,int pageSize,String createBy,String qbody) {
		String ServiceId = "pl_collectShareList";
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("cpage", cpage);
			jsonObject.put("pageSize", pageSize);
			jsonObject.put("createBy", createBy);
			jsonObject.put("qbody", qbody);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		String params = jsonObject.toString();
		mPresenter.RequestNet(ServiceId, params);
	}
	/**
	 * 加载完成刷新 UI
	 * @param shareTeachPlanBean
	 */
	@Override
	public void updateUi(ShareTeachPlanBean shareTeachPlanBean) {
		// The latest response is kept because beginLoadingMore reads its curPage, endPage and
		// afterPage and deleteResult decrements its count.
		if (this.shareTeachPlanBean != null) {
			this.shareTeachPlanBean = null;
		}
		this.shareTeachPlanBean = shareTeachPlanBean;
		isRefreshing=false;
		//判断集合中是否有数据
		if (shareTeachPlanBean.body.content.sharePLlist==null) {
			// A null list leaves the shown rows and the count unchanged; the refresh indicators
			// stop, and the next response replaces the list.
			bgafreshlayout.endRefreshing();
			bgafreshlayout.endLoadingMore();
			firstPage=1;
		}else {
			// Example: page 1 gives 10 rows and replaces the list; load-more then sets firstPage
			// to 2, the next 10 rows are appended for 20 in total, and firstPage returns to 1 so a
			// later refresh replaces again.
			if (firstPage==1) {
				sharePLlist.clear();
				sharePLlist.addAll(shareTeachPlanBean.body.content.sharePLlist);
				madpater.setData(sharePLlist);
				bgafreshlayout.endRefreshing();
			}else {
				sharePLlist.addAll(shareTeachPlanBean.body.content.sharePLlist);
				madpater.setData(sharePLlist);
				bgafreshlayout.endLoadingMore();
				firstPage=1;
			}
			// The count is posted as an EventBus event on every non-null list response, first page
			// or not.
			EventBus.getDefault().post(shareTeachPlanBean.body.content.count);
			if (listener!=null) {
				listener.dataTransmission(shareTeachPlanBean.body.content.count+"");
			}
		}
	}
	///网络加载失败
	@Override
	public void loadFail() {
		// Clears every in-flight flag so the next gesture or click can retry, and stops both
		// refresh indicators.
		firstPage=1;isRefreshing=false;isLinking=false;
		bgafreshlayout.endLoadingMore();
		bgafreshlayout.endRefreshing();
	}

	/**
	 * Removes the deleted row from the adapter. When sharePLlist is empty afterwards, page
	 * firstPage is requested again so the screen is refilled.
	 */
	@Override
	public void deleteResult(TeachClassDeleteBean teachClassDeleteBean) {
		isLinking=false;
		madpater.removeItem(deleteposition);
		if (sharePLlist.size()==0) {
			initData(firstPage,pageSize,userId,"");
		}
		// The pre-decrement changes the stored count before it is posted under
		// "shareteachplanCount" and passed to the listener, for example 5 becomes 4 and 4 is sent
		// both times.
		RxBus.getDefault().post("shareteachplanCount", --shareTeachPlanBean.body.content.count);
		if (listener!=null) {
			listener.dataTransmission(shareTeachPlanBean.body.content.count+"");
		}

	}

	@Override
	public void deleFail() {
		isLinking=false;
		ToastUtil.show("网络不可用,删除失败");
	}

	/**
	 * 初始化 RecycleView
	 */
	private void initRecycleView() {
		// Routes the refresh layout's pull and load-more gestures to beginRefreshing and
		// beginLoadingMore.
		bgafreshlayout.setDelegate(this);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		rvRecycleview.setLayoutManager(linearLayoutManager);
		madpater = new ShareTeachPlanSwipeRecycleViewAdapter(rvRecycleview);

		madpater.setOnRVItemClickListener(this);
		madpater.setOnItemChildClickListener(this);
		rvRecycleview.setAdapter(madpater);
		//设置 RecycleView的滑动监听
		rvRecycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				// Only the start of a drag closes an open swipe row, so settling or idle scrolls
				// leave it open.
				if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
					// 手指拖动RecyclerView时关闭打开的侧滑删除项
					madpater.closeOpenedSwipeItemLayoutWithAnim();

				}

			}
		});
	}

	@Override
	public void showLoading() {
		PopLodingWindow.getInstance(getActivity()).setGoneDec().showPop();
	}

	@Override
	public void hidLoading() {
		PopLodingWindow.getmPopLodingWindow().dismissPop();
	}

	/**
	 * 子项目 Item 按钮 的点击事件
	 * @param parent
	 * @param childView
	 * @param position
	 */
	@Override
	public void onItemChildClick(ViewGroup parent, View childView, int position) {
		// Negative positions are ignored, and so is any click while a delete is still in flight.
		if (!isLinking && position>=0) {
			switch (childView.getId()) {
				case R.id.tv_item_click_swipe_share:						//共享
					String teachPlanId = sharePLlist.get(position).plan_id;
					// The plan id is stored in preferences under "teachPlanId" rather than put in
					// the Intent before SelectShareTeachPlanActivity is opened.
					SPUtils.put(mContext,"teachPlanId",teachPlanId);
					startActivity(new Intent(mContext, SelectShareTeachPlanActivity.class));

					break;
				case R.id.tv_item_swipe_delete:								//删除
					String ids = sharePLlist.get(position).id;
					// Remembered before the request so deleteResult can remove this row when the
					// server answers.
					deleteposition=position;
					initDeleteData(ids,2);
					break;
			}
		}
	}

	/**
	 * Sends {"ids", "type"} to service "pl_deletePL". isLinking is set only after the request is
	 * handed to the presenter.
	 */
	private void initDeleteData(String ids,int type) {
		String ServiceId = "pl_deletePL";
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("ids", ids);
			jsonObject.put("type", type);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		String params = jsonObject.toString();
		mPresenter.RequestDelete(ServiceId, params);
		isLinking=true;
	}

	//RecycleView item 的点击事件
	@Override
	public void onRVItemClick(ViewGroup parent, View mView, int position) {
		Intent intent = new Intent(getActivity(), TeachPlanCheckActivity.class);
		// The list and the clicked row share the same index, so the plan's id and name are read
		// straight from sharePLlist.
		intent.putExtra("planId", sharePLlist.get(position).plan_id);
		intent.putExtra("name", sharePLlist.get(position).name);
		startActivity(intent);
	}

	@Override
	protected void beginRefreshing(BGARefreshLayout refreshLayout) {
		// Always requests page 1 but leaves firstPage as it is; updateUi replaces the list only
		// because firstPage is normally back at 1 by then.
		if (!isRefreshing) {
			isRefreshing=true;
			madpater.closeOpenedSwipeItemLayoutWithAnim();
			initData(1,pageSize,userId,"");
		}
	}

	@Override
	public boolean beginLoadingMore(BGARefreshLayout refreshLayout) {
		if (!isRefreshing) {
			isRefreshing=true;
			madpater.closeOpenedSwipeItemLayoutWithAnim();
			// When the current page is the last one, for example curPage 3 and endPage 3, it shows
			// a toast, clears the flag and returns false so no load starts. Otherwise firstPage
			// takes the server's afterPage and that page is requested.
			if (shareTeachPlanBean.body.content.curPage == shareTeachPlanBean.body.content.endPage) {
				ToastUtil.show("没有更多数据...");
				isRefreshing=false;
				return false;
			}else {
				firstPage=shareTeachPlanBean.body.content.afterPage;
				initData(firstPage,pageSize,userId,"");
			}
		}
		// Also returns true when a request is already pending, without starting another.
		return true;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = super.onCreateView(inflater, container, savedInstanceState);
		// The @BindView fields are filled from the inflated root here, before initRefreshLayout
		// uses bgafreshlayout.
		ButterKnife.bind(this,rootView);
		initRefreshLayout(bgafreshlayout);
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Another screen can set this preference to ask for a reload. It is reset to false after
		// the request so the reload happens once per setting.
		boolean isRefreshShareTeachingPlanFragment = (boolean) SPUtils.get(getActivity(), "isRefreshShareTeachingPlanFragment", false);
		if (isRefreshShareTeachingPlanFragment) {
			initData(firstPage,pageSize,userId,"");
			SPUtils.put(getActivity(),"isRefreshShareTeachingPlanFragment",false);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	public void setOnDataTransmissionListener(OnDataTransmissionListener listener){
		this.listener=listener;
	}
}
