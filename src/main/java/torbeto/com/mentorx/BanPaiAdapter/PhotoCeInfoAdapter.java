/*
 * Shows an album's photos as a grid of Glide-loaded images with an optional selection mode.
 * mEditMode decides whether each row shows a check mark, and setEditCheck changes it and redraws
 * all rows. The check mark's state comes from each bean's isSelect flag, which this adapter only
 * reads. Taps on an image go to the registered listener together with the whole backing list, so
 * the receiver sees the same beans the grid draws.
 */
package torbeto.com.mentorx.BanPaiAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.BanPaiBean.PhotoCeInfoBean;

public class PhotoCeInfoAdapter extends BaseAdapter {

    List<PhotoCeInfoBean.DataBean.PhotosBean>photosBeanList;

    private Context context;
    private LayoutInflater inflater = null;

    private OnItemClickListener mOnItemClickListener;
    /**
     * 0 (MYLIVE_MODE_CHECK) hides the check marks; any other value shows them.
     */
    int mEditMode = 0;

    private static final int MYLIVE_MODE_CHECK = 0;



    public PhotoCeInfoAdapter(List<PhotoCeInfoBean.DataBean.PhotosBean>stringLists, Context context) {
        this.context = context;
        this.photosBeanList=stringLists;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Returns the adapter's own list rather than a copy, creating an empty one if it is null, so
     * beans edited through it appear after the next notifyDataSetChanged.
     */
    public List<PhotoCeInfoBean.DataBean.PhotosBean> getMyLiveList() {
        if (photosBeanList == null)
            photosBeanList = new ArrayList<>();

        return photosBeanList;
    }

    @Override
    public int getCount() {
        return photosBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return photosBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("NewApi")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.photoceinfoadapter_layout, null);
            holder.photoceinfo_image=(ImageView)convertView.findViewById(R.id.photoceinfo_image);
            holder.check_image=(ImageView)convertView.findViewById(R.id.check_image);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Glide.with(context).load(photosBeanList.get(position).getFilePath()).into(holder.photoceinfo_image);

        // The icon is set in both branches so a recycled row never keeps another photo's check
        // state; e.g. after setEditCheck(1), a bean with isSelect true shows ic_checked.
        if (mEditMode == MYLIVE_MODE_CHECK) {
            holder.check_image.setVisibility(View.GONE);
        } else {
            holder.check_image.setVisibility(View.VISIBLE);

            if (photosBeanList.get(position).isSelect()) {
                holder.check_image.setImageResource(R.drawable.ic_checked);
            } else {
                holder.check_image.setImageResource(R.drawable.ic_uncheck);
            }

        }
        holder.photoceinfo_image.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // There is no null check here: setOnItemClickListener must be called before the
                // first tap, otherwise this throws NullPointerException.
                mOnItemClickListener.onItemClickListener(position, photosBeanList);

            }
        });

        return convertView;
    }

    class ViewHolder {
        ImageView photoceinfo_image;
        ImageView check_image;

    }

    public void setEditCheck(int editMode) {
        mEditMode = editMode;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClickListener(int position, List<PhotoCeInfoBean.DataBean.PhotosBean> check_list);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
