/*
 * Plays one video in the JZVideoPlayerStandard view from the "url" extra and the optional "title"
 * extra, and releases all players when paused.
 */
package torbeto.com.mentorx.u;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.SimpleActivity;
import torbeto.com.mentorx.utils.L;

public class VideoDialogActivity extends SimpleActivity {
	@BindView(R.id.jzplayer)
	JZVideoPlayerStandard mJzVideoPlayerStandard;

	@Override
	protected int getLayout() {
		return R.layout.activity_dialog_video;
	}

	@Override
	protected void initEventAndData() {
		String url = getIntent().getStringExtra("url");
		String title = getIntent().getStringExtra("title");
		// A missing title becomes an empty string, so setUp always gets a non-null title.
		if (title ==null) title = "";
		L.e("uu>>"+url);

		initPlayer(url,title);
	}

	private void initPlayer(String url,String title) {

		mJzVideoPlayerStandard.setUp(url, JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL,title);
	}

	@Override
	public void onBackPressedSupport() {
		// When JZVideoPlayer.backPress() returns true, the player has handled the press and the
		// activity stays open. Otherwise the normal back handling runs.
		if (JZVideoPlayer.backPress()) {
		} else {
			super.onBackPressedSupport();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		JZVideoPlayer.releaseAllVideos();
	}

}
