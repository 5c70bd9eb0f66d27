/*
 * Builds one Calendar at the current time and shows a date dialog seeded from it. A chosen date is
 * set into the Calendar. For Type.ALL, a 24-hour time dialog seeded from the same Calendar
 * follows, and the result is reported after the time is set; otherwise it is reported at once. The
 * result is the Calendar formatted with SimpleDateFormat in the default locale. Cancelling a
 * dialog means the callback is never called.
 */
package torbeto.com.mentorx.utils;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.lvfq.pickerview.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Picks a date (Type.YEAR_MONTH_DAY) or a date and then a time (Type.ALL), starting from now, and
 * hands the choice to the callback formatted with the given pattern, e.g. "yyyy-MM-dd HH:mm".
 */
public class DatePickerUtils {

    public interface TimerPickerCallBack {
        void onTimeSelect(String date);
    }

    /**
     * Shows the picker as dialogs over the screen.
     */
    public static void alertTimerPicker(Context context, TimePickerView.Type type, String format,
                                        TimerPickerCallBack callBack) {
        timePicker(context, type, format, callBack);
    }

    public static void timePicker(final Context context, final TimePickerView.Type type, final String format,
                                  final TimerPickerCallBack callBack) {
        // Shared by both listeners, so the time dialog sees the date already set. Fields that no
        // dialog sets keep their values from this call.
        final Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                calendar.set(year, month, dayOfMonth);
                if (type == TimePickerView.Type.ALL) {
                    new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                            // Seconds keep their value from when timePicker was called. Picking
                            // 09:30 at 14:05:42 gives 09:30:42 if the format shows seconds.
                            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                            calendar.set(Calendar.MINUTE, minute);
                            callBack.onTimeSelect(format(calendar, format));
                        }
                    }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
                } else {
                    callBack.onTimeSelect(format(calendar, format));
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private static String format(Calendar calendar, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(calendar.getTime());
    }
}
