/*
 * Keeps the checked button's id in mCheckedId and enforces one checked button by hand: each
 * RadioButton in an added child's subtree gets a shared listener, and that listener unchecks the
 * previous button before recording the new one. check() does the same from code. Both paths find
 * buttons by id anywhere in the subtree, and a guard flag keeps the group's own setChecked calls
 * from re-entering the listener. Every change, a clear to -1 included, goes to the single
 * OnCheckedChangeListener.
 */
package torbeto.com.mentorx.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A RadioGroup whose RadioButtons may sit at any depth inside it (in rows, in wrapping layouts):
 * checking one unchecks the others, and the listener gets the checked button's id.
 */
public class NestRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(NestRadioGroup group, int checkedId);
    }

    /**
     * -1 means no button is checked; it equals View.NO_ID, which is why buttons without an id get
     * one generated.
     */
    private int mCheckedId = -1;
    /**
     * True while the group itself calls setChecked, so the child listener ignores those changes.
     */
    private boolean mProtectFromCheckedChange = false;
    private OnCheckedChangeListener mOnCheckedChangeListener;
    private final CompoundButton.OnCheckedChangeListener mChildOnCheckedChangeListener =
            new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (mProtectFromCheckedChange) {
                        return;
                    }
                    // A button turned off from outside clears the group only when it was the
                    // recorded one; any other uncheck changes nothing.
                    if (!isChecked) {
                        if (buttonView.getId() == mCheckedId) {
                            setCheckedId(-1);
                        }
                        return;
                    }
                    mProtectFromCheckedChange = true;
                    // The previous button is unchecked under the guard before the new id is
                    // recorded, so going from A to B leaves only B checked and the listener hears
                    // B once.
                    if (mCheckedId != -1 && mCheckedId != buttonView.getId()) {
                        setCheckedStateForView(mCheckedId, false);
                    }
                    mProtectFromCheckedChange = false;
                    setCheckedId(buttonView.getId());
                }
            };

    public NestRadioGroup(Context context) {
        super(context);
        init();
    }

    public NestRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Only direct children trigger this callback; trackButtons then walks the child's subtree
        // as it stands at that moment. A hierarchy listener set later on this group would replace
        // this one.
        super.setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                trackButtons(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
    }

    /**
     * A button that comes in checked becomes the checked one of the group.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Runs before super.addView, which fires the hierarchy callback; a button that arrives
        // checked takes over from the current one, and when several arrive checked the first found
        // depth-first is recorded.
        RadioButton checked = findCheckedButton(child);
        if (checked != null) {
            mProtectFromCheckedChange = true;
            if (mCheckedId != -1) {
                setCheckedStateForView(mCheckedId, false);
            }
            mProtectFromCheckedChange = false;
            if (checked.getId() == View.NO_ID) {
                // A generated id keeps the button from carrying -1 (NO_ID), which the group reads
                // as nothing checked.
                checked.setId(View.generateViewId());
            }
            setCheckedId(checked.getId());
        }
        super.addView(child, index, params);
    }

    /**
     * Ids are generated here too, since the shared listener records buttonView.getId().
     */
    private void trackButtons(View view) {
        if (view instanceof RadioButton) {
            if (view.getId() == View.NO_ID) {
                view.setId(View.generateViewId());
            }
            ((RadioButton) view).setOnCheckedChangeListener(mChildOnCheckedChangeListener);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                trackButtons(group.getChildAt(i));
            }
        }
    }

    private RadioButton findCheckedButton(View view) {
        if (view instanceof RadioButton) {
            return ((RadioButton) view).isChecked() ? (RadioButton) view : null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RadioButton found = findCheckedButton(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Searches depth-first from the given view and returns the first button with this id, or null.
     */
    private RadioButton findButton(View view, int id) {
        if (view instanceof RadioButton) {
            return view.getId() == id ? (RadioButton) view : null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RadioButton found = findButton(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Checks the button with this id (-1 clears the group).
     */
    public void check(int id) {
        // Checking the current id again is a no-op with no callback, but check(-1) on an already
        // clear group still calls the listener with -1.
        if (id != -1 && id == mCheckedId) {
            return;
        }
        if (mCheckedId != -1) {
            setCheckedStateForView(mCheckedId, false);
        }
        if (id != -1) {
            // An id with no matching button checks nothing, yet it is still recorded as
            // mCheckedId.
            setCheckedStateForView(id, true);
        }
        setCheckedId(id);
    }

    public int getCheckedRadioButtonId() {
        return mCheckedId;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    private void setCheckedId(int id) {
        mCheckedId = id;
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, mCheckedId);
        }
    }

    private void setCheckedStateForView(int viewId, boolean checked) {
        RadioButton button = findButton(this, viewId);
        if (button != null) {
            // The guard around setChecked stops the change it causes from running the child
            // listener's bookkeeping again.
            mProtectFromCheckedChange = true;
            button.setChecked(checked);
            mProtectFromCheckedChange = false;
        }
    }
}
