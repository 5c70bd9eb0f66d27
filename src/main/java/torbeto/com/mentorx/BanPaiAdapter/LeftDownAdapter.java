package torbeto.com.mentorx.BanPaiAdapter;

import android.content.Context;

/**
 * Left column of the afternoon part of the timetable being published, the same as LeftAdapter.
 */
public class LeftDownAdapter extends LeftAdapter {

    public LeftDownAdapter(Context context) {
        super(context);
    }
}
