/*
 * Callbacks a date picker uses to report a picked day or range and to fetch the maximum year.
 */
package torbeto.com.mentorx.DatePickerView;

public interface DatePickerController {

    void onDayOfMonthSelected(int year, int month, int day);

    void onDateRangeSelected(SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays);

    int getMaxYear();
}
