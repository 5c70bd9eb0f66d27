// Stand-in for IMediaPlayer of the dolit media player library, which no reachable registry serves: the
// player handed to its listeners.
package cn.dolit.media.player;

public interface IMediaPlayer {

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }
}
