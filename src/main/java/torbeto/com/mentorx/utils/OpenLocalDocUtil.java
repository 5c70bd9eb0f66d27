/*
 * Opens a local document in another app by sending a view intent whose MIME type comes from the
 * end of the file's path. openLocalDoc checks that the file exists, builds a content or file uri
 * depending on the Android version, and lets getIntent pick the type.
 */
package torbeto.com.mentorx.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * 描述: 打开一个本地文档
 *
 */
public class OpenLocalDocUtil {

    /**
     * 根据文件地址以及文件类型判断打开
     *
     * @param path       需要打开文件的地址
     * @param isShowToas 判断文件不存在的时候 是否弹出消息
     * @param mContext   Activity的上下文路径
     */
    public static boolean openLocalDoc(Context mContext, String path, boolean isShowToas) {
        File file = new File(path);
        if (!file.exists()) {
            if (isShowToas) {
                ToastUtil.shortShow("文件不存在！");
            }
            // False is returned only for a missing file; a null context or a failed launch still
            // returns true.
            return false;
        }

        if (mContext != null) {
            // From Android 7 another app may only get the file through the app's FileProvider.
            Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? FileProvider.getUriForFile(mContext, "torbeto.com.mentor.provider", file) : Uri.fromFile(file);
            Intent intent = getIntent(uri, path);
            // Lets the receiving app read the content uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                mContext.startActivity(intent);
            } catch (Exception e) {
                ToastUtil.shortShow("请安装文件管理器");
            }
        }
        return true;
    }

    private static Intent getIntent(Uri uri, String param) {
        // Lowercased so the ending check ignores case: Report.DOCX maps to application/msword.
        param = param.toLowerCase();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (param.endsWith("doc") || param.endsWith("docx")) {
            intent.setDataAndType(uri, "application/msword");
        } else if (param.endsWith("xlsx") || param.endsWith("xls")) {
            intent.setDataAndType(uri, "application/vnd.ms-excel");
        } else if (param.endsWith("pdf")) {
            intent.setDataAndType(uri, "application/pdf");
        } else if (param.endsWith("pptx") || param.endsWith("ppt")) {
            intent.setDataAndType(uri, "application/vnd.ms-powerpoint");
        } else if (param.endsWith("txt")) {
            intent.setDataAndType(uri, "text/plain");
        }
        // Any other ending leaves the intent with no data or type.
        return intent;
    }

}
