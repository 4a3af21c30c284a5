/*
 * Receives a picked date, shows it as yyyy-MM-dd in the time text, and stores in activity.time the
 * whole number of days from activity.date to that date.
 */
package app.listener;

import android.view.View;


import flc.ast.activity.CreateMarkActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateSelectListener implements a.c.a.h.e_2 {

    public final CreateMarkActivity activity;

    public DateSelectListener(CreateMarkActivity markActivity) {
        activity = markActivity;
    }

    @Override
    public void a(Date date, View v) {
        CreateMarkActivity.getBinding(activity).timeText.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        long day = 0;
        try {
            long time = format.parse(activity.binding.timeText.getText().toString()).getTime()
                    - format.parse(activity.date).getTime();
            // A day is 86,400,000 ms, and integer division truncates. Two dates three days apart
            // give 259,200,000 / 86,400,000 = 3, and an earlier picked date gives a negative
            // count. After a parse failure, day stays 0.
            day = time / (60 * 60 * 24 * 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        activity.time = (int) day;
    }
}
