/*
 * Shows a full-width dialog around a DayPickerView and acts as its controller. Each single-day
 * callback adds the day as a "year年month月day日" string to timeStringList. A day earlier than the
 * first stored one starts the list over. The confirm button passes that list to the listener and
 * then empties it, while cancel only notifies. The window is placed the same way as in the camera
 * dialog.
 */
package torbeto.com.mentorx.view;

import android.app.Activity;
import android.app.Dialog;
import android.icu.text.SimpleDateFormat;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.DatePickerView.DatePickerController;
import torbeto.com.mentorx.DatePickerView.DayPickerView;
import torbeto.com.mentorx.DatePickerView.SimpleMonthAdapter;
import torbeto.com.mentorx.R;

public class DatePickerBottom_Dialog extends Dialog implements DatePickerController {

    private Activity activity;
    private TextView date_cancle;
    private TextView date_queding;
    private OnDialogClickListener onDialogClickListener;
    private DayPickerView calendarView;
    private StringBuilder selectDatetime;
    /**
     * The listener receives this same list object, which is cleared right after
     * onSureClickListener returns. A listener that keeps the reference later sees it empty, so it
     * must copy any values it needs.
     */
    private List<String> timeStringList = new ArrayList<>();

    public DatePickerBottom_Dialog(Activity activity) {
        super(activity, R.style.MyDialogTheme);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.datepickerbottom_dialog_layout);
        selectDatetime = new StringBuilder();
        calendarView = (DayPickerView) findViewById(R.id.calendar_view);
        date_cancle = (TextView) findViewById(R.id.date_cancle);
        date_queding = (TextView) findViewById(R.id.date_queding);
        // From here on, the calendar calls onDayOfMonthSelected and onDateRangeSelected on this
        // dialog.
        calendarView.setController(this);
        setViewLocation();
        setCanceledOnTouchOutside(true);
        date_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onCancelClickListener();
                }
            }
        });
        date_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //这里是点击的时候返回的选中的日期
                if (onDialogClickListener != null) {
                    onDialogClickListener.onSureClickListener(timeStringList);
                    // The list is cleared only when a listener is set. Without one, the days
                    // chosen so far stay for the next confirm.
                    timeStringList.clear();
                }
            }
        });
    }


    private void setViewLocation() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = height;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.onWindowAttributesChanged(lp);
    }

    @Override
    public int getMaxYear() {
        return 0;
    }

    /**
     * 选择单个日期，会回调个方法
     *
     * @param year
     * @param month
     * @param day
     */

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onDayOfMonthSelected(int year, int month, int day) {

        // A new day is checked only against the first stored day, not the last. For example, with
        // days 10 then 20 stored, picking 5 clears the list to just 5, while picking 15 appends it
        // after 20. Picking the same day again appends a duplicate, since after() is false for
        // equal dates.
        if (timeStringList != null && timeStringList.size() > 0) {
            String oneTime = timeStringList.get(0);
            // android.icu.text.SimpleDateFormat needs API 24, hence the RequiresApi on this
            // method.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
            String towTime = year + "年" + month + "月" + day + "日";
            try {
                // 新选的日期早于第一个日期时重新开始选择
                if (formatter.parse(oneTime).after(formatter.parse(towTime))) {
                    timeStringList.clear();
                }
                timeStringList.add(year + "年" + month + "月" + day + "日");
            } catch (ParseException e) {
                // If parsing fails, the new day is not added.
                e.printStackTrace();
            }
        } else {
            timeStringList.add(year + "年" + month + "月" + day + "日");
        }


        Log.e("data", year + "--" + month + "--" + day);
    }

    /**
     * 选择一段日期，会调这个方法
     *
     * @param selectedDays
     */
    @Override
    public void onDateRangeSelected(SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays) {
        // The range callback only logs, so the confirm list comes only from single-day callbacks.
        Log.e("data__", selectedDays.getFirst() + "@@@" + selectedDays.getLast());
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    public interface OnDialogClickListener {
        /**
         * 取消的时候返回的事件
         */
        void onCancelClickListener();

        /**
         * 选择日期之后点击的确定按钮，选择的日期集合
         *
         * @param selectedTimes
         */
        void onSureClickListener(List<String> selectedTimes);
    }
}
