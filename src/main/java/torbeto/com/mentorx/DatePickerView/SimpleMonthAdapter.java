/*
 * Builds twelve rows, one vertical month view each, starting from the month that is current when
 * the adapter is created. Every text cell is built in code on each bind. A tap on a day goes to
 * onDayClick, which updates the shared selectedDays range and reports to the controller. It then
 * redraws all rows, so isSelected can recolour the days in the new range.
 */
package torbeto.com.mentorx.DatePickerView;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

/**
 * The months of a DayPickerView, one calendar per row: a title, the weekday names and the days in
 * weeks starting on Sunday. Days of the picked range are highlighted.
 */
public class SimpleMonthAdapter extends RecyclerView.Adapter<SimpleMonthAdapter.MonthHolder> {

    /**
     * Fixed value: the list always shows twelve months and never grows.
     */
    private static final int MONTH_COUNT = 12;
    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    private final Context context;
    private final DatePickerController controller;
    private final Calendar firstMonth;
    /**
     * One range shared by all months; only onDayClick sets its first and last days.
     */
    private final SelectedDays<CalendarDay> selectedDays = new SelectedDays<>();

    public SimpleMonthAdapter(Context context, DatePickerController controller) {
        this.context = context;
        this.controller = controller;
        // Set to day 1 so that adding months never clamps the day; for example, day 31 plus one
        // month would fall back to the end of a shorter month. Day 1 also lets DAY_OF_WEEK below
        // give the weekday of the 1st.
        firstMonth = Calendar.getInstance();
        firstMonth.set(Calendar.DAY_OF_MONTH, 1);
    }

    @Override
    public int getItemCount() {
        return MONTH_COUNT;
    }

    @Override
    public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout month = new LinearLayout(context);
        month.setOrientation(LinearLayout.VERTICAL);
        month.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MonthHolder(month);
    }

    @Override
    public void onBindViewHolder(MonthHolder holder, int position) {
        // Cloned so that adding this row's offset leaves firstMonth unchanged for the other rows.
        Calendar month = (Calendar) firstMonth.clone();
        month.add(Calendar.MONTH, position);
        final int year = month.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to match the 1-based months of CalendarDay.
        final int monthNum = month.get(Calendar.MONTH) + 1;
        LinearLayout root = holder.root;
        // A recycled holder still holds the cells of the month it showed before, so they are
        // cleared and rebuilt.
        root.removeAllViews();
        TextView title = cell(year + "年" + monthNum + "月");
        title.setPadding(0, 24, 0, 12);
        root.addView(title);
        LinearLayout week = row();
        for (String name : WEEK_DAYS) {
            TextView tv = cell(name);
            tv.setTextColor(Color.GRAY);
            week.addView(tv, weight());
        }
        root.addView(week);
        // Counts the empty cells before the 1st in a Sunday-first week; for example, a month whose
        // 1st is a Wednesday gives 4 - 1 = 3 blanks.
        int blank = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout line = null;
        // Cells fill rows left to right, with a new week row every seven cells. For example, 3
        // blanks plus 31 days make 34 cells in five rows, and the last row holds six.
        for (int i = 0; i < blank + days; i++) {
            if (i % 7 == 0) {
                line = row();
                root.addView(line);
            }
            if (i < blank) {
                line.addView(cell(""), weight());
                continue;
            }
            // The day number is the cell index minus the blanks; with 3 blanks, index 3 is the
            // 1st.
            final CalendarDay day = new CalendarDay(year, monthNum, i - blank + 1);
            TextView tv = cell(String.valueOf(day.day));
            tv.setPadding(0, 16, 0, 16);
            if (isSelected(day)) {
                tv.setBackgroundColor(Color.parseColor("#1E88E5"));
                tv.setTextColor(Color.WHITE);
            }
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDayClick(day);
                }
            });
            line.addView(tv, weight());
        }
        // Pads the last week with empty cells so its days get the same widths as in full weeks.
        // line is never null here, because every month has at least one day.
        while (line != null && line.getChildCount() < 7) {
            line.addView(cell(""), weight());
        }
    }

    /**
     * A first tap starts a range; a later day ends it; an earlier day, or a tap after a finished
     * range, starts a new one.
     */
    private void onDayClick(CalendarDay day) {
        // A new range starts when nothing is picked yet, when a range is already complete, or when
        // the tapped day is before the start. Tapping the start day again sets it as the last day
        // as well, giving a one-day range.
        if (selectedDays.first == null || selectedDays.last != null || day.compareTo(selectedDays.first) < 0) {
            selectedDays.first = day;
            selectedDays.last = null;
        } else {
            selectedDays.last = day;
        }
        // Every tap is reported as a single day; the whole range is reported only once it has a
        // last day.
        if (controller != null) {
            controller.onDayOfMonthSelected(day.year, day.month, day.day);
            if (selectedDays.last != null) {
                controller.onDateRangeSelected(selectedDays);
            }
        }
        // Redraws every month, because the old and new ranges may span several rows.
        notifyDataSetChanged();
    }

    private boolean isSelected(CalendarDay day) {
        if (selectedDays.first == null) {
            return false;
        }
        if (selectedDays.last == null) {
            // While only a start is picked, just that one day is highlighted.
            return day.compareTo(selectedDays.first) == 0;
        }
        return day.compareTo(selectedDays.first) >= 0 && day.compareTo(selectedDays.last) <= 0;
    }

    private TextView cell(String text) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.BLACK);
        tv.setText(text);
        return tv;
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        return row;
    }

    private static LinearLayout.LayoutParams weight() {
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
    }

    static class MonthHolder extends RecyclerView.ViewHolder {
        final LinearLayout root;

        MonthHolder(LinearLayout root) {
            super(root);
            this.root = root;
        }
    }

    /**
     * A day of a month; month counts from 1.
     */
    public static class CalendarDay implements Comparable<CalendarDay> {
        final int year;
        final int month;
        final int day;

        CalendarDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        @Override
        public int compareTo(CalendarDay other) {
            // Packs each date into one number of the form yyyymmdd; for example, year Y, month 3,
            // day 5 gives Y*10000 + 305. Dates therefore order by year, then month, then day.
            // Months of at most 12 and days of at most 31 keep the fields from overlapping.
            return (year * 10000 + month * 100 + day) - (other.year * 10000 + other.month * 100 + other.day);
        }

        @Override
        public String toString() {
            return year + "年" + month + "月" + day + "日";
        }
    }

    /**
     * The picked range: its first day, and its last once a second day is picked.
     */
    public static class SelectedDays<K> {
        /**
         * Set directly by SimpleMonthAdapter; last stays null until a range is closed.
         */
        private K first;
        private K last;

        public K getFirst() {
            return first;
        }

        public K getLast() {
            return last;
        }
    }
}
