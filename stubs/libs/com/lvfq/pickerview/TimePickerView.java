// Stand-in for TimePickerView of the lvfq pickerview library, which no reachable registry serves. The
// code only names its picker kinds; the project's own DatePickerUtils shows the picker.
package com.lvfq.pickerview;

public class TimePickerView {

    public enum Type {
        ALL, YEAR_MONTH_DAY
    }
}
