/*
 * Plays a video full screen from the URL passed in the "url" extra, using the imported VideoView
 * with a media controller and a buffering indicator that is hidden once the player reports it is
 * prepared. ButterKnife binds the view fields in onCreate and unbinds them in onDestroy.
 */
package torbeto.com.mentorx.u;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.dolit.media.player.IMediaPlayer;
import cn.dolit.media.player.widget.MediaController;
import cn.dolit.media.player.widget.VideoView;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.utils.L;

public class TideVideoActivity extends AppCompatActivity implements IMediaPlayer.OnPreparedListener {
    @BindView(R.id.videoplayer)
    VideoView mVideoplayer;
    @BindView(R.id.buffering_indicator)
    View mBufferingIndicator;

    private MediaController mMediaController;
    private Unbinder mBind;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full screen flag is set before setContentView so the window is laid out without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_tide_video);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout, and every use of mVideoplayer below depends on it.
        mBind = ButterKnife.bind(this);

        String url = getIntent().getStringExtra("url");
        L.e("madao", " url=  " + url);
        mMediaController = new MediaController(this);
        mMediaController.setInstantSeeking(false);
        mVideoplayer.setMediaController(mMediaController);
        mVideoplayer.setMediaBufferingIndicator(mBufferingIndicator);
        mVideoplayer.setVideoPath(url);
        mVideoplayer.requestFocus();
        mVideoplayer.setOnPreparedListener(this);
        mVideoplayer.start();
    }

    @Override
    protected void onDestroy() {
        // The guard keeps teardown from throwing a NullPointerException if binding never
        // completed.
        if (mBind != null) {
            mBind.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        mBufferingIndicator.setVisibility(View.GONE);
    }
}
