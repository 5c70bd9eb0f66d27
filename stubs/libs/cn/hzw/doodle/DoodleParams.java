// Stand-in for DoodleParams of the hzw doodle library, which no reachable registry serves: what the
// drawing screen is opened with.
package cn.hzw.doodle;

import java.io.Serializable;

public class DoodleParams implements Serializable {

    public boolean mIsFullScreen;
    /** The picture to draw on. */
    public String mImagePath;
    public float mPaintUnitSize;
}
