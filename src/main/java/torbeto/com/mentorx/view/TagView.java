/*
 * A RelativeLayout that inflates a tag layout and shows a marker image, chosen by the Direction
 * given at construction, as the background of loTag. A delete icon is shown or removed with
 * setDeletePicture. The size passed to the constructor goes into static fields shared by every
 * instance, so getViewWidth and getViewHeight report the size of the most recently constructed
 * tag, or 80 before any.
 */
package torbeto.com.mentorx.view;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import torbeto.com.mentorx.R;

public class TagView extends RelativeLayout implements TextView.OnEditorActionListener{
	private Context mContext;
	private View loTag,loTaglayout,picture_delete;
	/**
	 * Static: each new TagView overwrites it for all instances.
	 */
	private static int ViewWidth=80;
	private static int ViewHeight=80;
	public Direction direction_current;
	private Direction direction=Direction.Right;
	private InputMethodManager mInputMethodManager;
	public enum Direction {
		Right, WrongWrong,Zang,Medal,Flower,Wrong
	}

	public enum Status {
		Normal, Edit
	}
	public TagView(Context context,Direction tag,int x,int y) {
		super(context);
		direction=tag;
		direction_current=tag;
		mContext = context;
		ViewWidth=x;
		ViewHeight=y;
		// initViews must run first, because directionChange in init dereferences loTag.
		initViews();
		init();
	}	
	
	private void init() {
		mInputMethodManager = (InputMethodManager) mContext
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		directionChange();
	}
	private void directionChange(){
		switch (direction) {
		case Right:
			loTag.setBackgroundResource(R.drawable.picture_right);
			break;
		// Wrong and WrongWrong both map to the same drawable.
		case Wrong:
			loTag.setBackgroundResource(R.drawable.picture_wrong);
			break;
		case Flower:
			loTag.setBackgroundResource(R.drawable.picture_flower);
			break;
		case Zang:
			loTag.setBackgroundResource(R.drawable.picture_zang);
			break;
		case Medal:
			loTag.setBackgroundResource(R.drawable.picture_medal);
			break;
		case WrongWrong:
			loTag.setBackgroundResource(R.drawable.picture_wrong);
			break;
		default:
			break;
		}
	}

	private void initViews() {
		LayoutInflater.from(mContext).inflate(R.layout.activity_tag_view, this, true);
		loTag = findViewById(R.id.loTag);
		loTaglayout=findViewById(R.id.loTaglayout);
		picture_delete= findViewById(R.id.picture_delete);
	}
	public static int getViewWidth() {
		return ViewWidth;
	}
	public static int getViewHeight() {
		return ViewHeight;
	}
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		return true;
	}
	
	public void setDeletePicture(boolean ifshow){
		if(ifshow){
			// GONE, unlike INVISIBLE, also frees the icon's space in the layout.
			picture_delete.setVisibility(View.VISIBLE);
		}else{
			picture_delete.setVisibility(View.GONE);
		}
	}
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// Reapplies the background on each layout pass; this class never changes direction after
		// construction, so the same drawable is set each time.
		directionChange();
	}

}
