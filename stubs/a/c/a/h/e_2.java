// Stand-in for the on-time-select listener of a wheel picker library (not served by any registry): receives the date the user picked.
package a.c.a.h;

import android.view.View;

import java.util.Date;

public interface e_2 {
    /** Called with the picked day (at midnight); v is the clicked view or null. */
    void a(Date date, View v);
}
