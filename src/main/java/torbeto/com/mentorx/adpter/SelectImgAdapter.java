/*
 * Backs a grid of picked images followed by an "add" tile. The list from the constructor is kept
 * by reference, not copied, and getView reads rows straight from it. A row's delete icon removes
 * that entry from the same list, then calls notifyDataSetChanged(List) to redraw. Callers that
 * swap in a new list use that method too.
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

public class SelectImgAdapter extends BaseAdapter {

    private Context mContext;
    private List<AlbumFile> mAlbumFiles;
    private LayoutInflater inflater;

    public SelectImgAdapter(Context context, List<AlbumFile> imagePathList) {
        this.mContext = context;
        this.mAlbumFiles = imagePathList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Adds one slot for the add tile: 0 images give 1 and 3 images give 4. A null list gives
        // only the tile.
        int count = mAlbumFiles == null ? 1 : mAlbumFiles.size() + 1;
        // Caps the grid at nine. With 9 images the count is 10, so the 9 images are shown and the
        // add tile is dropped.
        return count > 9 ? mAlbumFiles.size() : count;
    }

    @Override
    public Object getItem(int position) {
        return mAlbumFiles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View view = inflater.inflate(R.layout.select_img_item, parent, false);

        ImageView iv = (ImageView) view.findViewById(R.id.select_img_content);
        ImageView deldete = (ImageView) view.findViewById(R.id.select_img_delete);

        // Positions past the last image are the add tile. Its delete icon is GONE, so the listener
        // set below cannot fire for it.
        if (mAlbumFiles != null && position < mAlbumFiles.size()) {
            String picUrl = mAlbumFiles.get(position).getPath();
            Glide.with(mContext).load(picUrl).into(iv);
            deldete.setVisibility(View.VISIBLE);
        } else {
            deldete.setVisibility(View.GONE);
            iv.setImageResource(R.drawable.create_question_add_img);
        }

        deldete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was built. Removing from the shared
                // list also changes the caller's list.
                mAlbumFiles.remove(position);
                notifyDataSetChanged(mAlbumFiles);
            }
        });
        return view;
    }

    public void notifyDataSetChanged(List<AlbumFile> imagePathList) {
        this.mAlbumFiles = imagePathList;
        super.notifyDataSetChanged();
    }
}
