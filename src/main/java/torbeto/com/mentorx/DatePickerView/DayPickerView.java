package torbeto.com.mentorx.DatePickerView;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A scrolling list of month calendars, from the current month on. Tapping a day reports it to the
 * controller; a second, later day closes a range.
 */
public class DayPickerView extends RecyclerView {

    public DayPickerView(Context context) {
        super(context);
    }

    public DayPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setController(DatePickerController controller) {
        setLayoutManager(new LinearLayoutManager(getContext()));
        setAdapter(new SimpleMonthAdapter(getContext(), controller));
    }
}
