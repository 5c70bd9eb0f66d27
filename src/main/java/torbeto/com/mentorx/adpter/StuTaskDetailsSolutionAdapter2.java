/*
 * Lists solution images for a task, each with an optional mark label, and reports taps through
 * OnItemClickListener. The type given at construction picks the source. When type is 1, each row's
 * image URL is downloaded as a bitmap with Glide, shown, and written as a JPEG into a folder on
 * external storage, and the saved path is stored back into that row's bean. For any other type,
 * the bean's local path is loaded directly. getSolutionImgBeans returns the same list, so a caller
 * can read the saved paths afterwards.
 */
package torbeto.com.mentorx.adpter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.renwuBean.StuTaskDetailSolutionImgBean;

public class StuTaskDetailsSolutionAdapter2 extends RecyclerView.Adapter<StuTaskDetailsSolutionAdapter2.AnswImgViewHolder> {

    private ArrayList<StuTaskDetailSolutionImgBean> mData;
    private Context context;
    private OnItemClickListener mListener;//声明监听接口对象
    /**
     * 1 means remote URLs that are downloaded and saved; any other value means local paths.
     */
    private int type;

    public StuTaskDetailsSolutionAdapter2(Context context, ArrayList<StuTaskDetailSolutionImgBean> mData, int type) {
        this.mData = mData;
        this.context = context;
        this.type = type;
    }

    @NonNull
    @Override
    public AnswImgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.stutaskdetial_ques_solution_item, parent, false);

        AnswImgViewHolder viewHolder = new AnswImgViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final AnswImgViewHolder holder, final int position) {
        // The holder is kept out of recycling, so the asynchronous bitmap callback below always
        // writes into the view that was bound to this position.
        holder.setIsRecyclable(false);
        if (type == 1) {
            RequestOptions options = new RequestOptions();
            // Center-crops the image, shows the launcher icon while loading and the error drawable
            // if the load fails.
            options.centerCrop()
                    .error(R.drawable.loadimgerror)//加载失败显示的图片
                    .placeholder(R.mipmap.ic_launcher);//正在加载的时候显示的图片
            Glide.with(context)
                    .asBitmap()
                    .apply(options)
                    .load(mData.get(position).getImgUrl())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            holder.answerImg.setImageBitmap(resource);
                            // Each successful load writes a new file, so binding the same row
                            // again saves another copy with a new timestamp name.
                            SavaImage(resource, Environment.getExternalStorageDirectory().getPath()+"/MdjTeach",position);
                        }
                    });
        } else {
            Glide.with(context).load(mData.get(position).getImgLocalPath()).into(holder.answerImg);
        }

        // The mark label is shown or hidden on every bind, since isMark can differ per row.
        if (mData.get(position).isMark()){
            holder.isMarkTv.setVisibility(View.VISIBLE);
        }else {
            holder.isMarkTv.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before a listener is set are ignored; the position reported is the one
                // captured when the row was bound.
                if (mListener != null) {
                    mListener.onItemClick(position);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class AnswImgViewHolder extends RecyclerView.ViewHolder {

        ImageView answerImg;
        TextView isMarkTv;


        public AnswImgViewHolder(View itemView) {
            super(itemView);
            answerImg = itemView.findViewById(R.id.stutaskdetail_solution_img);
            isMarkTv = itemView.findViewById(R.id.stutaskdetail_solution_checked_img);
        }
    }

    /**
     * mkdir creates only the last folder level. Files are named by the current milliseconds and
     * compressed as JPEG at quality 80. The bean's local path is set only after compress returns;
     * any exception is printed and swallowed, leaving the old path in place.
     */
    private void SavaImage(Bitmap bitmap,String path,int position){
        File file = new File(path);
        if(!file.exists()){
            file.mkdir();
        }
        File fileName = new File(file, System.currentTimeMillis() +".jpg");
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(fileName);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);
            mData.get(position).setImgLocalPath(fileName.getAbsolutePath());
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the adapter's own list, including any local paths filled in by SavaImage.
     */
    public ArrayList<StuTaskDetailSolutionImgBean> getSolutionImgBeans(){
        return mData;
    }

    //主界面 指定监听
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    //定义监听接口
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
