/*
 * Lays out TagView children inside a RelativeLayout and lets the user drag and tap them. The
 * layout handles its own touches. On down, hasView finds the topmost child under the finger,
 * brings it to the front and records where it started. Move events pass to moveView, which shifts
 * that child by margins within the bounds. On up, a press that barely moved toggles the child's
 * delete button. addItemOther lays new tags out five to a row from the bottom-right corner, and
 * addItemCenter centers them. The image field must be set before adding, since each new TagView
 * takes it.
 */
package torbeto.com.mentorx.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import torbeto.com.mentorx.R;

public class BrousePictureLayout extends RelativeLayout implements View.OnTouchListener {

    float xDown;
    float xUp;
    float yDown;

    /**
     * While true, a press still hit-tests and raises the child, but its start position is not
     * recorded.
     */
    boolean isLongClicking = false;
    private View touchView;
    private int startX;
    private int startY;
    /**
     * Left and top of the touched child at ACTION_DOWN. moveView adds the finger offset to these.
     */
    int startTouchViewLeft = 0;
    int startTouchViewTop = 0;
    /**
     * 象素范围内的+-值均认为没动过
     */
    private static final int CLICKRANGE = 5;
    private View clickView;
    /**
     * Margins of the slot worked out by the latest addItemOther call. They are also used for its
     * hit test.
     */
    int xx = 80, yy = 0;//x,y轴偏移
    /**
     * Goes up on every addItemOther call, even when nothing is added, and sets the slot of the
     * next call.
     */
    int lastThreeCount = 0;//记录添加个数
    int lastThreeLine = 0;//记录添加个数行数
    public TagView.Direction image;//tagview内容图片

    @SuppressLint("ClickableViewAccessibility")
    public BrousePictureLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // onTouch returns true for every event, so the layout gets the whole gesture from down to
        // up.
        setOnTouchListener(this);
    }

    public BrousePictureLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrousePictureLayout(Context context) {
        this(context, null);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {

            /** 获取手按下时的坐标 **/
            case MotionEvent.ACTION_DOWN:

                xDown = event.getX();
                yDown = event.getY();

                touchView = null;
                startX = (int) event.getX();
                startY = (int) event.getY();

                // hasView runs before the isLongClicking check, so it always updates touchView and
                // raises the hit child.
                if (hasView(startX, startY) && !isLongClicking) {
                    startTouchViewLeft = touchView.getLeft();
                    startTouchViewTop = touchView.getTop();
                }
                break;

            /** 移动 **/
            case MotionEvent.ACTION_MOVE:
                // Does nothing when the press did not hit a child.
                moveView((int) event.getX(), (int) event.getY());
                break;
            /** 手指离开时的坐标 **/
            case MotionEvent.ACTION_UP:
                xUp = event.getX();
                int UPX = (int) event.getX();
                int UPY = (int) event.getY();

                if (touchView != null) {

                    // A tap must stay under 5 px on both axes. For example, down at (100,100) and
                    // up at (104,98) counts as a click, but up at (105,100) counts as a drag.
                    if (Math.abs(UPX - startX) < CLICKRANGE && Math.abs(UPY - startY) < CLICKRANGE) {

                        clickView = touchView;
                    }
                }
                if (clickView != null) {
                    // The tag holds whether the delete button is shown. An unset tag is null and
                    // counts as false, so the first tap shows the button. The cast needs every hit
                    // child to be a TagView, as both add methods create.
                    boolean shown = Boolean.TRUE.equals(clickView.getTag(R.id.picture_delete));
                    ((TagView) clickView).setDeletePicture(!shown);
                    clickView.setTag(R.id.picture_delete, !shown);
                }

                // Both are cleared so the next gesture starts with no target.
                clickView = null;
                touchView = null;
                break;
        }
        return true;
    }


    /**
     * @param x
     * @param y
     * @return 判断是否是存在的view
     */
    private boolean hasView(int x, int y) {
        // 获取所有子view
        for (int index = getChildCount() - 1; index >= 0; index--) {
            // A one-pixel rectangle is anchored at the touch point.
            // Any child it overlaps is a hit, and the highest (topmost) child index wins.
            final View view = getChildAt(index);
            // For example, a child at left 300, top 500, sized 200×80 gives the rect
            // (300,500,500,580). A touch at (350,520) hits it, but one at x 500 does not, because
            // intersect needs overlap strictly inside the right edge.
            int left = (int) view.getX();//左
            int top = (int) view.getY();//上
            final int right = view.getRight();//右
            final int bottom = view.getBottom();//下

            // 用返回的left、top、right、bottom等信息建立一个矩形，这个矩形就是触控view的范围
            Rect rect = new Rect(left, top, right, bottom);
            // new通过左上角的坐标和长、宽建立一个矩形（点击触摸建立的矩形）
            Rect newRect = new Rect(x, y, x + 1, y + 1);

            // 如果两个矩形相交，则开始判断顺序
            final boolean isContains = rect.intersect(newRect);

            /**
             * 新点击的矩形，如果在view中，则判断，重新点击该tagview的顺序，如果没有重新点击则默认是显示最新
             * 添加的图片到最上面，如果重新点击，则提升tagview位置高层级，作为点击事件的响应
             * if between drawed picture and new clicked place
             */
            if (isContains) {

                touchView = view;
                // bringToFront moves the child to the last index, so it draws on top and this loop
                // finds it first next time.
                touchView.bringToFront();
                return true;
            }
        }
        // No child is under the point, so any target from before is dropped.
        touchView = null;
        return false;
    }

    // 当前添加的tagview宽高
    int setTagViewWidth, setTagViewHeight;

    /**
     * 添加一个静态tagview，（编辑模式学生作品右下方）
     *
     * @param viewWidth
     * @param viewHeight
     */
    public void addItemOther(int viewWidth, int viewHeight) {
        setTagViewWidth = viewWidth;
        setTagViewHeight = viewHeight;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(viewWidth, viewHeight);
        //添加一个tagview到父RelativeLayout
        final View mView = new TagView(getContext(), image, viewWidth, viewHeight);
        // The TagView's layout must contain R.id.picture_delete, or setOnClickListener below
        // throws.
        View v = mView.findViewById(R.id.picture_delete);
        //删除图片按钮
        v.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击删除按钮，删除tagview
                if (mView != null) {
                    // The click removes only this tag. The other tags and lastThreeCount stay as
                    // they are.
                    removeView(mView);
                }
            }
        });
        //每行放5个，每个比前一个向左多偏移200
        xx = lastThreeCount % 5 * 200;
        params.addRule(ALIGN_PARENT_RIGHT);
        params.rightMargin = xx;
        params.addRule(ALIGN_PARENT_BOTTOM);
        //第一行y等于0，下一行的y等于上一行加上80dp
        lastThreeLine = lastThreeCount / 5;
        yy = lastThreeLine * DisplayUtils.dp2px(getContext(), 80);
        params.bottomMargin = yy;
        lastThreeCount++;
        // The new view is not laid out yet, so its top-left corner is worked out from the rules
        // above. As a side effect, a child already there becomes touchView and is brought to front.
        if (!hasView(getWidth() - xx - viewWidth, getHeight() - yy - viewHeight)) {
            // If that corner already lies inside a child, the new tag is dropped and its slot is
            // used up.
            addView(mView, params);
        }
    }

    /**
     * With no hit test and no slot counter, each new tag sits at the center on top of any tag
     * placed there before.
     */
    public void addItemCenter(int viewWidth, int viewHeight) {
        setTagViewWidth = viewWidth;
        setTagViewHeight = viewHeight;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(viewWidth, viewHeight);
        //添加一个tagview到父RelativeLayout
        final View mView = new TagView(getContext(), image, viewWidth, viewHeight);
        Log.e("brouse", "image =" + image);
        View v = mView.findViewById(R.id.picture_delete);
        //删除图片按钮
        v.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击删除按钮，删除tagview
                if (mView != null) {
                    removeView(mView);
                }
            }
        });
        params.addRule(CENTER_IN_PARENT);
        addView(mView, params);
    }

    /**
     * The new margins are worked out from the finger's offset.
     */
    private void moveView(int x, int y) {

        if (null != touchView) {

            // New params drop the RelativeLayout rules, so from now on the view sits by left/top
            // margins. Its size is kept from the touched view.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(touchView.getWidth(), touchView.getHeight());

            // For example, if the child starts at left 300, the finger goes down at x 350 and
            // moves to x 420, the left margin becomes 370. On any axis where the view would leave
            // the layout, it keeps its current position instead.
            params.leftMargin = x - startX + startTouchViewLeft;
            params.topMargin = y - startY + startTouchViewTop;

            if (params.leftMargin < 0 || params.leftMargin + touchView.getWidth() > this.getWidth()) {
                params.leftMargin = touchView.getLeft();
            }
            if (params.topMargin < 0 || params.topMargin + touchView.getHeight() > this.getHeight()) {
                params.topMargin = touchView.getTop();
            }

            touchView.setLayoutParams(params);
        }
    }

    /**
     * Counts as a long press when the finger stayed within 10 px on each axis for at least
     * longPressTime. For example, an offset of (4,6) held 600 ms against a limit of 500 gives
     * true.
     */
    private boolean isLongPressed(float lastX, float lastY, float thisX, float thisY, long lastDownTime, long thisEventTime, long longPressTime) {
        float offsetX = Math.abs(thisX - lastX);
        float offsetY = Math.abs(thisY - lastY);
        long intervalTime = thisEventTime - lastDownTime;
        // 这里设置偏移位置的值为10
        if ((offsetX <= 10) && (offsetY <= 10) && (intervalTime >= longPressTime)) {
            return true;
        }
        return false;
    }
}
