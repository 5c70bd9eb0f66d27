/*
 * Feeds a grid of picked album images, with a delete button on each image and an add-image tile
 * when nothing is picked. getView inflates a fresh item each time and loads the file path with
 * Glide. A delete click removes that entry from the shared list and refreshes through
 * notifyDataSetChanged(List).
 */
package torbeto.com.mentorx.BanPaiAdapter;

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

public class SelectClassPhotoImgAdapter extends BaseAdapter {

    private Context mContext;
    private List<AlbumFile> mAlbumFiles;
    private LayoutInflater inflater;

    public SelectClassPhotoImgAdapter(Context mContext, List<AlbumFile> mAlbumFiles) {
        this.mContext = mContext;
        this.mAlbumFiles = mAlbumFiles;
        inflater = LayoutInflater.from(mContext);
    }


    @Override
    public int getCount() {
        // Returns the list size when it has entries, otherwise 1. A null or empty list gives a
        // single add tile, and three files give 3 items with no add tile.
        int count;
        if (mAlbumFiles == null) {
            count = 1;
        } else {
            count = mAlbumFiles.size() + 1;
        }
        return count > 1 ? mAlbumFiles.size() : count;
    }

    @Override
    public Object getItem(int i) {

        return mAlbumFiles.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        View item = inflater.inflate(R.layout.select_img_item, viewGroup, false);
        ImageView iv = item.findViewById(R.id.select_img_content);
        final ImageView deldete = item.findViewById(R.id.select_img_delete);
        // A position past the list only occurs for the lone tile of an empty or null list; it
        // shows the add image and hides delete.
        if (mAlbumFiles != null && i < mAlbumFiles.size()) {
            String pic_url = mAlbumFiles.get(i).getPath();
            Glide.with(mContext).load(pic_url).into(iv);
            deldete.setVisibility(View.VISIBLE);
        } else {

            deldete.setVisibility(View.GONE);
            iv.setImageResource(R.drawable.create_question_add_img);
        }
        deldete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes by the position captured when getView ran, then rebinds every item.
                mAlbumFiles.remove(i);
                notifyDataSetChanged(mAlbumFiles);
            }
        });
        return item;
    }

    public void notifyDataSetChanged(List<AlbumFile> imagePathList) {
        this.mAlbumFiles = imagePathList;
        super.notifyDataSetChanged();
    }


}
