/*
 * Lays out the home header's icon strip. Each item is a drawable resource id, paired by position
 * with a caption from the array given to the constructor.
 */
package torbeto.com.mentorx.adpter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.R;

public class HomeFragmentHeadAdapter extends BaseQuickAdapter<Integer> {
    String[] mdes;
    public HomeFragmentHeadAdapter(int layoutResId, List<Integer> data, String[] dec) {
        super(layoutResId, data);
        mdes = dec;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Integer integer) {
        // Layout position indexes mdes, so the caption array must be at least as long as the data
        // list. Each item is given a width of a fifth of App.SCREEN_WIDTH, so five fit across.
        int postion = baseViewHolder.getLayoutPosition();
        baseViewHolder.itemView.setLayoutParams(new ViewGroup.LayoutParams(App.SCREEN_WIDTH/5,ViewGroup.LayoutParams.WRAP_CONTENT));
        baseViewHolder.setImageResource(R.id.homeFragment_head_ImageView,integer);
        baseViewHolder.setText(R.id.homeFragment_head_TextView_image,mdes[postion]);


    }
}
