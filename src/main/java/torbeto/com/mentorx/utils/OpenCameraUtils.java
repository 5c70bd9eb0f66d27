/*
 * Opens the system picker for images or videos from the given activity; the choice comes back to
 * that activity's onActivityResult with request code IMAGE or ViDEO.
 */
package torbeto.com.mentorx.utils;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * 描述: 相机相册
 *
 */
public class OpenCameraUtils {

    /**
     * Request codes to match in onActivityResult: 0 for the photo picker, 1 for the video picker.
     */
    public static final int IMAGE = 0;
    public static final int ViDEO = 1;
    private Activity mContext;

    public OpenCameraUtils(Activity mContext) {
        this.mContext = mContext;
    }

    /**
     * 打开相册
     */
    public void openPhotos() {

        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        mContext.startActivityForResult(intent, IMAGE);

    }

    /**
     * 打开视频库
     */

    public void openVideos() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
        mContext.startActivityForResult(intent, ViDEO);

    }

}
