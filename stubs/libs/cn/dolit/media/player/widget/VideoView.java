// Stand-in for VideoView of the dolit media player library, which no reachable registry serves. A video
// player is a renderer: this one decodes and shows nothing. It reports the states its users listen for:
// once given a path it "prepares" (the buffering indicator shows), then on the next turn of the main
// loop it is prepared (the indicator hides and the OnPreparedListener hears it).
package cn.dolit.media.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import cn.dolit.media.player.IMediaPlayer;

public class VideoView extends FrameLayout {

    private final IMediaPlayer mPlayer = new IMediaPlayer() {
    };
    private MediaController mMediaController;
    private View mBufferingIndicator;
    private IMediaPlayer.OnPreparedListener mOnPreparedListener;
    private String mPath;
    private boolean mPrepared;
    private boolean mPlaying;

    private final Runnable mPrepare = new Runnable() {
        @Override
        public void run() {
            mPrepared = true;
            showBuffering(false);
            if (mOnPreparedListener != null) {
                mOnPreparedListener.onPrepared(mPlayer);
            }
        }
    };

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void setMediaController(MediaController controller) {
        mMediaController = controller;
    }

    /** Shown while the video buffers, hidden otherwise. */
    public void setMediaBufferingIndicator(View bufferingIndicator) {
        mBufferingIndicator = bufferingIndicator;
        showBuffering(mPath != null && !mPrepared);
    }

    public void setVideoPath(String path) {
        mPath = path;
        mPrepared = false;
        removeCallbacks(mPrepare);
        showBuffering(true);
        post(mPrepare);
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void start() {
        mPlaying = true;
    }

    private void showBuffering(boolean show) {
        if (mBufferingIndicator != null) {
            mBufferingIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
