/*
 * Feeds a grid of picked album images followed by an add-button tile, loading each image with
 * Glide from its file path. The caller swaps the image list through notifyDataSetChanged(List),
 * which also refreshes the grid.
 */
package torbeto.com.mentorx.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yanzhenjie.album.AlbumFile;

import java.util.List;

import torbeto.com.mentorx.R;

public class CreateQuestionImgGridViewAdapter extends BaseAdapter {
    private Context mContext;
    private List<AlbumFile> mAlbumFiles;
    private LayoutInflater inflater;

    public CreateQuestionImgGridViewAdapter(Context mContext, List<AlbumFile> albumFiles) {
        this.mContext = mContext;
        this.mAlbumFiles = albumFiles;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // The add tile takes an extra cell only while fewer than three images are picked. A null
        // list gives 1 and 2 images give 3. With 3 images the count is 4, which is over 3, so only
        // the 3 images are counted.
        int count = mAlbumFiles == null ? 1 : mAlbumFiles.size() + 1;
        if (count > 3) {

            return mAlbumFiles.size();
        } else {
            return count;
        }
    }

    @Override
    public Object getItem(int position) {
        // Only valid for image positions; the add tile sits one past the end of the list.
        return mAlbumFiles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new cell is inflated on every call and convertView is not reused.
        View view = inflater.inflate(R.layout.item_create_question_gridview_item_img, parent, false);

        ImageView iv = (ImageView) view.findViewById(R.id.item_create_question_gridview_itemimg);
        if (mAlbumFiles != null && position < mAlbumFiles.size()) {
            String picUrl = mAlbumFiles.get(position).getPath();
            Glide.with(mContext).load(picUrl).into(iv);
        } else {
            //图片之后的格子显示添加按钮
            iv.setImageResource(R.drawable.create_question_add_img);
        }
        return view;

    }

    public void notifyDataSetChanged(List<AlbumFile> imagePathList) {
        mAlbumFiles = imagePathList;
        super.notifyDataSetChanged();
    }
}
