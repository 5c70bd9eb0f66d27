/*
 * Builds one plain-text share intent whose body is the title, the description when non-empty and
 * the url, each on its own line, and opens the system chooser from the application context.
 */
package torbeto.com.mentorx.utils;

import android.content.Intent;

import torbeto.com.mentorx.App.App;

/**
 * 分享资源：把资源地址和标题交给系统的分享选择框，由用户选的应用（如微信）接着完成分享
 */
public class ShareUtil {

    public static void Share(String url, String title, String description) {
        StringBuilder text = new StringBuilder();
        text.append(title).append("\n");
        if (description != null && description.length() > 0) {
            text.append(description).append("\n");
        }
        text.append(url);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        Intent chooser = Intent.createChooser(intent, "分享到");
        // Needed because the chooser is started from the application context rather than an
        // Activity, which Android allows only with a new task.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getInstance().startActivity(chooser);
    }
}
