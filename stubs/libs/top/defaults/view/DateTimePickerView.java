// Stand-in for DateTimePickerView of the top.defaults view library, which no reachable registry serves:
// wheels for year, month, day, hour and minute (the year-to-minute picker its one caller asks for with
// type 1). The selection never goes before the start date; each change the user makes is reported.
package top.defaults.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

public class DateTimePickerView extends LinearLayout {

    public interface OnSelectedDateChangedListener {
        void onSelectedDateChanged(Calendar date);
    }

    private static final int YEARS_AHEAD = 10;

    private final NumberPicker mYear;
    private final NumberPicker mMonth;
    private final NumberPicker mDay;
    private final NumberPicker mHour;
    private final NumberPicker mMinute;
    private Calendar mStart;
    private Calendar mSelected = Calendar.getInstance();
    private int mMinutesInterval = 1;
    private int mType;
    private OnSelectedDateChangedListener mListener;

    public DateTimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mYear = wheel(context);
        mMonth = wheel(context);
        mDay = wheel(context);
        mHour = wheel(context);
        mMinute = wheel(context);
        mSelected.set(Calendar.SECOND, 0);
        mSelected.set(Calendar.MILLISECOND, 0);
        showSelected();
    }

    private NumberPicker wheel(Context context) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                userChanged();
            }
        });
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    public void setStartDate(Calendar startDate) {
        mStart = minute((Calendar) startDate.clone());
        select(mSelected);
    }

    public void setSelectedDate(Calendar selectedDate) {
        select(minute((Calendar) selectedDate.clone()));
    }

    public void setMinutesInterval(int minutesInterval) {
        mMinutesInterval = Math.max(1, Math.min(30, minutesInterval));
        select(mSelected);
    }

    /** The caller's only value, 1, means year to minute, which is what this picker shows. */
    public void setType(int type) {
        // The stub only stores the type and always shows all five wheels; in the library the type
        // chooses which wheels, and so which date and time fields, are shown.
        mType = type;
    }

    public void setOnSelectedDateChangedListener(OnSelectedDateChangedListener listener) {
        mListener = listener;
    }

    private static Calendar minute(Calendar date) {
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);
        return date;
    }

    private void select(Calendar date) {
        Calendar chosen = (Calendar) date.clone();
        chosen.set(Calendar.MINUTE, chosen.get(Calendar.MINUTE) / mMinutesInterval * mMinutesInterval);
        if (mStart != null && chosen.before(mStart)) {
            chosen = (Calendar) mStart.clone();
        }
        mSelected = chosen;
        showSelected();
    }

    private void showSelected() {
        int firstYear = (mStart != null ? mStart : mSelected).get(Calendar.YEAR);
        set(mYear, firstYear, Math.max(firstYear, mSelected.get(Calendar.YEAR)) + YEARS_AHEAD,
                mSelected.get(Calendar.YEAR));
        set(mMonth, 1, 12, mSelected.get(Calendar.MONTH) + 1);
        set(mDay, 1, mSelected.getActualMaximum(Calendar.DAY_OF_MONTH), mSelected.get(Calendar.DAY_OF_MONTH));
        set(mHour, 0, 23, mSelected.get(Calendar.HOUR_OF_DAY));
        String[] minutes = new String[60 / mMinutesInterval];
        for (int i = 0; i < minutes.length; i++) {
            minutes[i] = String.valueOf(i * mMinutesInterval);
        }
        mMinute.setDisplayedValues(null);
        mMinute.setMinValue(0);
        mMinute.setMaxValue(minutes.length - 1);
        mMinute.setDisplayedValues(minutes);
        mMinute.setValue(mSelected.get(Calendar.MINUTE) / mMinutesInterval);
    }

    private static void set(NumberPicker picker, int min, int max, int value) {
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
    }

    private void userChanged() {
        Calendar date = (Calendar) mSelected.clone();
        date.set(Calendar.DAY_OF_MONTH, 1);
        date.set(Calendar.YEAR, mYear.getValue());
        date.set(Calendar.MONTH, mMonth.getValue() - 1);
        date.set(Calendar.DAY_OF_MONTH, Math.min(mDay.getValue(), date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        date.set(Calendar.HOUR_OF_DAY, mHour.getValue());
        date.set(Calendar.MINUTE, mMinute.getValue() * mMinutesInterval);
        select(date);
        if (mListener != null) {
            mListener.onSelectedDateChanged((Calendar) mSelected.clone());
        }
    }
}
