/*
 * Clamps digits typed into a number field: after each edit the watcher parses the whole text and,
 * when it falls outside min..max, rewrites it with that bound and puts the cursor at the end.
 * Until setRegion is called the bounds are the full int range.
 */
package torbeto.com.mentorx.utils;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A number field that keeps its value between the bounds given to setRegion: a typed value above
 * the maximum becomes the maximum, one below the minimum the minimum.
 */
public class RegionNumberEditText extends EditText {

    private int max = Integer.MAX_VALUE;
    private int min = Integer.MIN_VALUE;

    public RegionNumberEditText(Context context) {
        super(context);
        init();
    }

    public RegionNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field is left empty, so the user can clear it before typing a new
                // number.
                if (s.length() == 0) {
                    return;
                }
                long value;
                try {
                    // Parsed as long, so a value past the int range such as 3000000000 still
                    // compares above an int max and gets clamped; text that does not parse is left
                    // as typed.
                    value = Long.parseLong(s.toString());
                } catch (NumberFormatException e) {
                    return;
                }
                if (value > max) {
                    // setText fires this watcher again, but the new text equals the bound, so the
                    // second pass changes nothing and the recursion stops.
                    setText(String.valueOf(max));
                    setSelection(length());
                } else if (value < min) {
                    setText(String.valueOf(min));
                    setSelection(length());
                }
            }
        });
    }

    /**
     * Max comes first, then min: setRegion(100, 0) keeps the field within 0..100.
     */
    public void setRegion(int max, int min) {
        this.max = max;
        this.min = min;
    }
}
