/*
 * Fills one hot-resource row on the home screen from a HomeHotBean list entry. The row shows
 * title, school, author, size, browse and collect counts, upload date and a type icon.
 * BaseQuickAdapter calls convert once per row with that row's ListBean, and every value is read
 * straight from public fields of the bean.
 */
package torbeto.com.mentorx.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.HomeHotBean;

public class HomeFragmentAdapter extends BaseQuickAdapter<HomeHotBean.ResultBean.ListBean> {
    public HomeFragmentAdapter(int layoutResId, List<HomeHotBean.ResultBean.ListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeHotBean.ResultBean.ListBean listBean) {
        baseViewHolder.setText(R.id.homeFragment_head_item_subname_tv, "资源名称："+listBean.title);

        // areaNames is split on "//" and the second-to-last part is shown as the school, so
        // "A//B//C" gives "B". With fewer than two parts the index is -1 and an
        // ArrayIndexOutOfBoundsException is thrown.
        String[] split = listBean.areaNames.split("//");
        baseViewHolder.setText(R.id.homeFragment_head_item_school_tv, "所属学校："+split[split.length-2]);

        baseViewHolder.setText(R.id.homeFragment_head_item_author_tv, "作者："+listBean.createUser);

        baseViewHolder.setText(R.id.homeFragment_head_item_size_tv, "文件大小："+listBean.mr3);

        // A leading space is prepended, and the concatenation turns the counts into text.
        baseViewHolder.setText(R.id.homeFragment_head_item_browse_tv, " " + listBean.statistic.browse);

        baseViewHolder.setText(R.id.homeFragment_head_item_collect_tv, " " + listBean.statistic.collect);

        // Only the part before the first space is shown, so "day time" keeps "day". Without a
        // space the time view is not set, and a recycled row keeps its earlier text.
        if (listBean.createDate.contains(" ")) {

            baseViewHolder.setText(R.id.homeFragment_head_item_time_tv, "上传时间："+listBean.createDate.substring(0, listBean.createDate.indexOf(" ")));
        }

        // objId selects the type icon from the string codes "1" to "10". Codes "8" and "9" share
        // one drawable, and any other value leaves the previous image in place.
        switch (listBean.objId) {
            case "1":
                baseViewHolder.setImageResource(R.id.iv_item_home_hot, R.drawable.shipin_);
                break;
            case "2":
                baseViewHolder.setImageResource(R.id.iv_item_home_hot, R.drawable.yinpin);
                break;
            case "3":
                baseViewHolder.setImageResource(R.id.iv_item_home_hot, R.drawable.tupian);
                break;
            case "4":
                baseViewHolder.setImageResource(R.id.iv_item_home_hot, R.drawable.pdf);
                break;
            case "5":
                baseViewHolder.setImageResource(R.id.iv_item_home_hot, R.drawable.ppt);
                break;
            case "6":
                baseViewHolder.setImageResource(R.id.iv_item_home_hot, R.drawable.word);
                break;
            case "7":
                baseViewHolder.setImageResource(R.id.iv_item_home_hot, R.drawable.excel);
                break;
            case "8":
                baseViewHolder.setImageResource(R.id.iv_item_home_hot, R.drawable.shipin);
                break;
            case "9":
                baseViewHolder.setImageResource(R.id.iv_item_home_hot, R.drawable.shipin);
                break;
            case "10":
                baseViewHolder.setImageResource(R.id.iv_item_home_hot, R.drawable.qita);
                break;
            default:
                break;
        }

    }
}
