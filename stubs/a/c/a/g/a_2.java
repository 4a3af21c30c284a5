// Stand-in for the date-picker options of a wheel picker library (not served by any registry): holds the settings callers fill in before building the picker.
package a.c.a.g;

import android.content.Context;

import java.util.Calendar;

public class a_2 {
    /** Context the picker dialog is shown on. */
    public Context B;
    /** Listener called with the chosen date. */
    public a.c.a.h.e_2 a_4;
    /** Initially selected date, earliest and latest selectable dates. */
    public Calendar f;
    public Calendar g;
    public Calendar h;
    /** Which of year/month/day/hour/minute/second are shown; the stand-in always picks a date. */
    public boolean[] e;
    /** Unit labels, sizes, offsets and colours: kept so callers compile, not used here. */
    public String m;
    public String n;
    public String o;
    public String p;
    public String q;
    public String r;
    public int M;
    public float R;
    public int s;
    public int t;
    public int u;
    public int v;
    public int w;
    public int x;
    public boolean U;
    public int P;

    /** The argument is the picker kind; only a date picker is supported, so it is not kept. */
    public a_2(int kind) {
    }
}
