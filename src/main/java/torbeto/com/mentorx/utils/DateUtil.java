package torbeto.com.mentorx.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    /**
     * 比较两个时间: 1 when date1 is later, -1 when earlier, 0 when equal or either does not parse.
     * type 0 reads "yyyy-MM-dd HH:mm:ss", any other type "yyyy-MM-dd".
     */
    public static int compareDate(String date1, String date2, int type) {
        SimpleDateFormat df = new SimpleDateFormat(type == 0 ? DATE_TIME : DATE, Locale.CHINA);
        try {
            long t1 = df.parse(date1).getTime();
            long t2 = df.parse(date2).getTime();
            return t1 > t2 ? 1 : (t1 < t2 ? -1 : 0);
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat(DATE, Locale.CHINA).format(new Date());
    }

    /**
     * Now as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getCurrentDateWithHour() {
        return new SimpleDateFormat(DATE_TIME, Locale.CHINA).format(new Date());
    }

    /**
     * The week of the year of a "yyyy-MM-dd" date, weeks starting on Monday.
     */
    public static int getWeekOfYear(String date) {
        Calendar calendar = parse(date);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setMinimalDaysInFirstWeek(1);
        return calendar.get(Calendar.WEEK_OF_YEAR);
    }

    public static String get7DaysBefore(String date) {
        return addDays(date, -7);
    }

    public static String get7DaysAfter(String date) {
        return addDays(date, 7);
    }

    private static String addDays(String date, int days) {
        Calendar calendar = parse(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat(DATE, Locale.CHINA).format(calendar.getTime());
    }

    /**
     * A date that does not parse counts as today.
     */
    private static Calendar parse(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat(DATE, Locale.CHINA).parse(date));
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        return calendar;
    }
}
