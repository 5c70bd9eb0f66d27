// Stand-in for DoodleActivity of the hzw doodle library, which no reachable registry serves. The drawing
// screen is a renderer: this one draws nothing. It saves the picture it was given, unchanged, as a new
// file and hands that file back as the edited picture (RESULT_OK, extra "key_image_path"), or answers
// -111 when the picture can't be read or saved. It must be declared in the manifest.
package cn.hzw.doodle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DoodleActivity extends Activity {

    private static final String KEY_PARAMS = "key_doodle_params";
    private static final String KEY_IMAGE_PATH = "key_image_path";
    private static final int RESULT_ERROR = -111;

    public static void startActivityForResult(Activity activity, DoodleParams params, int requestCode) {
        Intent intent = new Intent(activity, DoodleActivity.class);
        intent.putExtra(KEY_PARAMS, params);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DoodleParams params = (DoodleParams) getIntent().getSerializableExtra(KEY_PARAMS);
        Intent result = new Intent();
        try {
            if (params == null || params.mImagePath == null) {
                throw new IOException("no picture given");
            }
            File saved = save(new File(params.mImagePath));
            result.putExtra(KEY_IMAGE_PATH, saved.getAbsolutePath());
            setResult(RESULT_OK, result);
        } catch (IOException e) {
            setResult(RESULT_ERROR, result);
        }
        finish();
    }

    private File save(File source) throws IOException {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = getFilesDir();
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        String name = source.getName();
        int dot = name.lastIndexOf('.');
        String suffix = dot >= 0 ? name.substring(dot) : ".png";
        File target = new File(dir, "doodle_" + System.currentTimeMillis() + suffix);
        InputStream in = new FileInputStream(source);
        try {
            OutputStream out = new FileOutputStream(target);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
        return target;
    }
}
