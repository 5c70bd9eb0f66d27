/*
 * Shows class albums in a list, where the first data entry doubles as a create-album tile. Each
 * bind fills the cover through Glide, the name, a trimmed creation date and a photo count. It then
 * attaches click handlers that start NewJianPhotoCe_Activity from the tile or PhotoCeInfo_Activity
 * from a cover, passing ids read from the beans. Rows are recycled through a ViewHolder stored in
 * the view tag.
 */
package torbeto.com.mentorx.BanPaiAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.BanPaiBean.ClassFengCaiPhotoCeListBean;
import torbeto.com.mentorx.u.BanPaiUI.NewJianPhotoCe_Activity;
import torbeto.com.mentorx.u.BanPaiUI.PhotoCeInfo_Activity;

public class ClassFengCai_Adapter extends BaseAdapter {


    List<ClassFengCaiPhotoCeListBean.DataBean.PhotosBean> photosBeanList;
    private Context context;
    private LayoutInflater inflater = null;

    public ClassFengCai_Adapter(List<ClassFengCaiPhotoCeListBean.DataBean.PhotosBean> stringLists, Context context) {
        this.context = context;
        this.photosBeanList = stringLists;
        inflater = LayoutInflater.from(context);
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
            convertView = inflater.inflate(R.layout.classfengcai_adapter_layout, null);
            holder.newjianpohotoce_layout = (RelativeLayout) convertView.findViewById(R.id.newjianpohotoce_layout);
            holder.photo_image_layout = (RelativeLayout) convertView.findViewById(R.id.photo_image_layout);
            holder.xiangcefengmian_photo = (ImageView) convertView.findViewById(R.id.xiangcefengmian_photo);
            holder.xiangce_name = (TextView) convertView.findViewById(R.id.xiangce_name);
            holder.xiangce_time = (TextView) convertView.findViewById(R.id.xiangce_time);
            holder.xiangce_content_num = (TextView) convertView.findViewById(R.id.xiangce_content_num);
            holder.photo_ce_name_layout = (RelativeLayout) convertView.findViewById(R.id.photo_ce_name_layout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Row 0 swaps its name block for the create tile, and the tile's extras come from entry 0.
        // The list must therefore be non-empty, and entry 0 must carry the createBy and relationId
        // the new album belongs to. Other rows hide the tile again, because a recycled view may
        // have been row 0.
        if (position == 0) {
            holder.newjianpohotoce_layout.setVisibility(View.VISIBLE);
            holder.photo_ce_name_layout.setVisibility(View.GONE);
            holder.newjianpohotoce_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //新建相册
                    Intent intent = new Intent(context, NewJianPhotoCe_Activity.class);
                    intent.putExtra("createBy", photosBeanList.get(0).getCreateBy());
                    intent.putExtra("relationId", photosBeanList.get(0).getRelationId());
                    context.startActivity(intent);
                }
            });
        } else {
            holder.newjianpohotoce_layout.setVisibility(View.GONE);
            holder.photo_ce_name_layout.setVisibility(View.VISIBLE);
        }
        // Clearing the target when there is no cover stops Glide from leaving the previous row's
        // image in a recycled view.
        if (this.photosBeanList.get(position).getPhotoCover() != null) {
            Glide.with(context).load(this.photosBeanList.get(position).getPhotoCover()).into(holder.xiangcefengmian_photo);
        } else {
            Glide.with(context).clear(holder.xiangcefengmian_photo);
        }
        if (this.photosBeanList.get(position).getPhotoName() != null) {
            holder.xiangce_name.setText(this.photosBeanList.get(position).getPhotoName());
        }
        if (this.photosBeanList.get(position).getCreateDate() != null) {
            // Keeps the part before the first space and swaps dashes for dots, so a value shaped
            // like YYYY-MM-DD hh:mm:ss is shown as YYYY.MM.DD. A value without a space makes
            // indexOf return -1, and substring then throws.
            String date = this.photosBeanList.get(position).getCreateDate();
            String dateminle = date.substring(0, date.indexOf(" "));
            String datesTime = dateminle.replace("-", ".");
            holder.xiangce_time.setText(datesTime);
        }
        // The count is shown with the 张 measure word appended, e.g. 12 becomes 12张.
        holder.xiangce_content_num.setText(this.photosBeanList.get(position).getCount() + "张");
        // The listener is replaced on every bind so the captured position always belongs to the
        // entry this row currently shows.
        holder.photo_image_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转相册详情
                Intent intent = new Intent(context, PhotoCeInfo_Activity.class);
                intent.putExtra("photoId", photosBeanList.get(position).getId());
                intent.putExtra("createBy", photosBeanList.get(position).getCreateBy());
                context.startActivity(intent);
            }
        });


        return convertView;
    }

    class ViewHolder {
        RelativeLayout newjianpohotoce_layout;
        RelativeLayout photo_image_layout;
        ImageView xiangcefengmian_photo;
        TextView xiangce_name;
        TextView xiangce_time;
        TextView xiangce_content_num;
        RelativeLayout photo_ce_name_layout;
    }
}
