/*
 * Binds each resource entry into a swipeable row showing its title, school, author, upload day,
 * size, counters, a type icon, a featured badge, a vote counter for type "9" and the collect
 * state. The collect button in the swipe menu sends a save request. On success it updates the
 * visible row and the model's collect count, so a later rebind shows the same state. The swipe
 * callbacks share mOpenedSil so that opening one row first closes any other open row.
 */
package torbeto.com.mentorx.adpter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;
import cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.AllResourceBean;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

/**
 * 全部资源
 */
public class AllResourceAdapter extends BGARecyclerViewAdapter<AllResourceBean.BodyBean.ContentBean.DataBean.ListBean> {



    /**
     * Every row is inflated from fragment_allresource_item, so all view ids used in fillData must
     * exist in that layout.
     */
    public AllResourceAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.fragment_allresource_item);
    }

    /**
     * Swipe layouts currently open. The delegate in setItemChildListener fills it, and
     * closeOpenedSwipeItemLayoutWithAnim drains it.
     */
    private List<BGASwipeItemLayout> mOpenedSil = new ArrayList<>();

    /**
     * Called for each visible row. The model is final so the collect click listener can read and
     * update it after binding, for example by setting collectCount to 1 when a save succeeds.
     */
    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int i, final AllResourceBean.BodyBean.ContentBean.DataBean.ListBean model) {
        Log.i("brouse",model.getObjId()+"fuck1");
        viewHolderHelper.getTextView(R.id.title).setText(model.getTitle());//设置标题

        if (model.getAreaNames() == null) {  //设置所属学校
            viewHolderHelper.getTextView(R.id.school).setText("所属学校：" + "暂无");
        } else {
            // The school is the fourth "//"-separated segment. For example, "A//B//C//D//E" splits
            // into five parts and shows "D". Fewer than four segments keep the "暂无" placeholder.
            String[] split = model.getAreaNames().split("//");
            String school = "暂无";
            if (split.length > 3) {
                school = split[3];
            }
            viewHolderHelper.getTextView(R.id.school).setText("所属学校：" + school);
        }
        viewHolderHelper.getTextView(R.id.auther).setText("作者：" + model.getCreateUser());
        // Keeps only the text before the first space of createDate. A value with no space is shown
        // whole.
        viewHolderHelper.getTextView(R.id.time).setText("上传时间：" + model.getCreateDate().split(" ")[0]);
        viewHolderHelper.getTextView(R.id.daxiao).setText("文件大小：" + model.getMr3());
        viewHolderHelper.getTextView(R.id.look).setText(model.getStatistic().getBrowse() + "");
        viewHolderHelper.getTextView(R.id.collect).setText(model.getStatistic().getCollect() + "");
        Log.i("brouse",model.getObjId()+"fuck");
        // Unknown codes fall through to resources_item_banner. Codes "8" and "9" share the same
        // drawable, while "1" uses a different one.
        switch (model.getObjId()) {   //按资源类型设置图标
            case "1":
                viewHolderHelper.getImageView(R.id.resourcesActivity_item_ImageView).setBackgroundResource(R.drawable.shipin_);
                break;
            case "3":
                viewHolderHelper.getImageView(R.id.resourcesActivity_item_ImageView).setBackgroundResource(R.drawable.tupian);
                break;
            case "6":
                viewHolderHelper.getImageView(R.id.resourcesActivity_item_ImageView).setBackgroundResource(R.drawable.word);
                break;
            case "7":
                viewHolderHelper.getImageView(R.id.resourcesActivity_item_ImageView).setBackgroundResource(R.drawable.excel);
                break;
            case "2":
                viewHolderHelper.getImageView(R.id.resourcesActivity_item_ImageView).setBackgroundResource(R.drawable.yinpin);
                break;
            case "8":
                viewHolderHelper.getImageView(R.id.resourcesActivity_item_ImageView).setBackgroundResource(R.drawable.shipin);
                break;
            case "9":
                viewHolderHelper.getImageView(R.id.resourcesActivity_item_ImageView).setBackgroundResource(R.drawable.shipin);
                break;
            case "5":
                viewHolderHelper.getImageView(R.id.resourcesActivity_item_ImageView).setBackgroundResource(R.drawable.ppt);
                break;
            case "10":
                viewHolderHelper.getImageView(R.id.resourcesActivity_item_ImageView).setBackgroundResource(R.drawable.qita);
                break;
            case "4":
                viewHolderHelper.getImageView(R.id.resourcesActivity_item_ImageView).setBackgroundResource(R.drawable.pdf);
                break;
            default:
                viewHolderHelper.getImageView(R.id.resourcesActivity_item_ImageView).setBackgroundResource(R.drawable.resources_item_banner);
                break;
        }

        // The featured badge is set both ways, not only shown, because recycled rows may still
        // carry the previous entry's visibility.
        if (model.isPrimeResource()) {
            viewHolderHelper.getImageView(R.id.image_jp).setVisibility(View.VISIBLE);
        } else {
            viewHolderHelper.getImageView(R.id.image_jp).setVisibility(View.GONE);
        }

        // Both the vote icon and its text are hidden for every other type, again so recycled rows
        // do not keep them.
        if (model.getObjId().equals("9")) {   //资源类型为9时显示投票数
            viewHolderHelper.getImageView(R.id.toupiao_image).setVisibility(View.VISIBLE);
            viewHolderHelper.getTextView(R.id.toupiao_text).setText(""+model.getStatistic().getVote());
            viewHolderHelper.getTextView(R.id.toupiao_text).setVisibility(View.VISIBLE);
        } else {
            viewHolderHelper.getImageView(R.id.toupiao_image).setVisibility(View.GONE);
            viewHolderHelper.getTextView(R.id.toupiao_text).setVisibility(View.GONE);
        }
        //设置收藏
        if (model.getCollectCount() == 0) {
            viewHolderHelper.getTextView(R.id.text_sc).setText("收藏");
            viewHolderHelper.getImageView(R.id.image_shoucang).setBackgroundResource(R.drawable.shoucang1_w);
        } else {
            viewHolderHelper.getTextView(R.id.text_sc).setText("已收藏");
            viewHolderHelper.getImageView(R.id.image_shoucang).setBackgroundResource(R.drawable.big_xing1);
        }

        // The listener is replaced on every bind, so it always acts on the model currently bound
        // to this row.
        viewHolderHelper.getView(R.id.cehua_shoucang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                //是资源发布者则不予许收藏自己的资源
                if (model.getCreateUser().equals(SPUtils.get(mContext, "realName", "").toString())) {
                    ToastUtil.shortShow("不能收藏自己上传的资源");
                    return;
                }
                //没有收藏过则收藏，收藏过则不能收藏
                if (model.getCollectCount() == 0) {
                    RetrofitHelper retrofitHelper = new RetrofitHelper();
                    JSONObject js = new JSONObject();
                    try {
                        js.put("teacherId", SPUtils.get(mContext, "uid", "").toString());
                        js.put("resourceId", model.getId());
                        js.put("collectId", "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The body carries the stored uid as teacherId, the resource id and an empty
                    // collectId. RxUtil's scheduler helper is applied before subscribing.
                    retrofitHelper.fetchResourcesRequestStr("res_saveCollect", js.toString())
                            .compose(RxUtil.<String>rxSchedulerHelper()).subscribe(new Action1<String>() {
                        @Override
                        public void call(String s) {

                            L.e("tag", "==============资源详情-->收藏==========" + s);
                            if (s != null) {
                                try {
                                    // Success means body.content.status equals "1". A missing key
                                    // throws JSONException, which is only printed, so the row
                                    // stays unchanged.
                                    if (new JSONObject(s).getJSONObject("body").getJSONObject("content").getString("status").equals("1")) {
                                        ToastUtil.shortShow("收藏成功");
                                        // The collect counter sits two parents above the clicked
                                        // button. Its current text is parsed and increased by one,
                                        // so "12" becomes "13".
                                        TextView textView_c = (TextView) ((View) view.getParent().getParent()).findViewById(R.id.collect);
                                        textView_c.setText(Integer.parseInt(textView_c.getText().toString()) + 1 + "");
                                        ((TextView) view.findViewById(R.id.text_sc)).setText("已收藏");
                                        // Marking the model collected makes a second tap fall into
                                        // the "already collected" branch and makes a rebind show
                                        // "已收藏".
                                        model.setCollectCount(1);
                                        ((ImageView) view.findViewById(R.id.image_shoucang)).setBackgroundResource(R.drawable.big_xing1);
                                    } else {
                                        ToastUtil.shortShow("服务器故障，请等待");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Network errors are only logged. The row and the model keep their
                            // uncollected state.
                            L.e("tag", "==============资源详情-->收藏==========" + throwable.getMessage());
                        }
                    });
                } else {
                    ToastUtil.shortShow("该资源已收藏过");
                }
            }
        });

    }

    /**
     * Closes every tracked open row with animation and empties the list. Calls to the delegate
     * below keep at most the newest opened row in it.
     */
    public void closeOpenedSwipeItemLayoutWithAnim() {
        for (BGASwipeItemLayout sil : mOpenedSil) {
            sil.closeWithAnim();
        }
        mOpenedSil.clear();
    }

    /**
     * Runs once per created view holder, not per bind, so the swipe delegate is attached once per
     * row view.
     */
    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper, int viewType) {
        BGASwipeItemLayout swipeItemLayout = viewHolderHelper.getView(R.id.resourcesActivity_item_swipe);
        swipeItemLayout.setDelegate(new BGASwipeItemLayout.BGASwipeItemLayoutDelegate() {
            @Override
            public void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout) {
                // Other open rows are closed before the new one is recorded, so only the newest
                // one stays tracked.
                closeOpenedSwipeItemLayoutWithAnim();
                mOpenedSil.add(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout) {
                mOpenedSil.remove(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout) {
                closeOpenedSwipeItemLayoutWithAnim();
            }
        });
        // Registers the swipe layout id so the base adapter's item-child click callback fires for
        // taps on it.
        viewHolderHelper.setItemChildClickListener(R.id.resourcesActivity_item_swipe);
    }
}
