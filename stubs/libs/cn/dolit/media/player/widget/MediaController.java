// Stand-in for MediaController of the dolit media player library, which no reachable registry serves.
// The player is a renderer and its stand-in plays nothing, so the controls show nothing either.
package cn.dolit.media.player.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaController extends FrameLayout {

    private boolean mInstantSeeking = true;

    public MediaController(Context context) {
        super(context);
    }

    public void setInstantSeeking(boolean seekWhenDragging) {
        mInstantSeeking = seekWhenDragging;
    }
}
