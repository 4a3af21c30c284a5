// Stand-in for the time-picker view of a wheel picker library (not served by any registry): shows a DatePickerDialog from the options and reports the chosen day.
package a.c.a.j;

import android.app.DatePickerDialog;

import java.util.Calendar;

import a.c.a.g.a_2;

public class f_2 {
    private final a_2 options;

    public f_2(a_2 options) {
        this.options = options;
    }

    /** Shows the picker; a confirmed choice is passed to the listener as that day at midnight. */
    public void e() {
        Calendar start = options.f != null ? options.f : Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(options.B, (picker, year, month, day) -> {
            Calendar chosen = Calendar.getInstance();
            chosen.clear();
            chosen.set(year, month, day);
            if (options.a_4 != null) {
                options.a_4.a(chosen.getTime(), null);
            }
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        if (options.g != null) {
            dialog.getDatePicker().setMinDate(options.g.getTimeInMillis());
        }
        if (options.h != null) {
            dialog.getDatePicker().setMaxDate(options.h.getTimeInMillis());
        }
        dialog.show();
    }
}
