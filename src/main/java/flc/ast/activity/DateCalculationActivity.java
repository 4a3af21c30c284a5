/*
 * Computes dates in three modes chosen by tabs. Mode 1 shows the days between the start and end
 * dates, mode 2 shows the start date plus a day count, and mode 3 shows the start date minus that
 * count. All dates are yyyy/MM/dd strings held in the start, end and result texts. A tab click, a
 * date picked in the picker and an edit of the day count each recompute the result for the current
 * mode. resetTabStyles clears every tab and hides both the end date and the day count, and then
 * the clicked tab highlights itself and shows its own input.
 */
package flc.ast.activity;

import a.c.a.j.f_2;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.binding.DateCalculationBaseBinding;

import app.base.BaseActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import sheng.liu.network.R;

public class DateCalculationActivity extends BaseActivity<DateCalculationBaseBinding> implements View.OnClickListener {
    /**
     * 1 is interval, 2 adds days and 3 subtracts days. The text watcher and the picker listener
     * read it to choose which result to compute.
     */
    public int mode = 1;
    /**
     * Rebuilt by showDatePicker on every click of a date text; the click handler then calls e() on
     * it.
     */
    public f_2 datePicker;

    @Override
    public int getLayoutId() {
        return R.layout.activity_date_calculation;
    }

    @Override
    public void initListener() {

        binding.dayCountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String contentStr = s.toString();
                // 去掉开头的 0
                if (s.toString().length() > 1 && contentStr.startsWith("0")) {
                    // Editing s inside afterTextChanged runs the watcher again, so 007 becomes 07
                    // and then 7, and each pass recomputes.
                    s.replace(0, 1, "");
                }
                // An empty count leaves the result unchanged, and mode 1 ignores the count
                // entirely.
                if (!s.toString().equals("")) {
                    if (mode == 2) {
                        Date date1 = parseDate(binding.startTimeText.getText().toString());
                        // The count is read from the view after the trim. For example, a count of
                        // 10 shows the start date 10 days later in mode 2 and 10 days earlier in
                        // mode 3.
                        int day = Integer.parseInt(binding.dayCountEdit.getText().toString());
                        binding.resultText.setText(addDaysToDate(date1, day));
                    } else if (mode == 3) {
                        Date date1 = parseDate(binding.startTimeText.getText().toString());
                        int day = Integer.parseInt(binding.dayCountEdit.getText().toString());
                        binding.resultText.setText(addDaysToDate(date1, -day));
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        binding.backImage.setOnClickListener(this);
        binding.intervalText.setOnClickListener(this);
        binding.futureText.setOnClickListener(this);
        binding.oldText.setOnClickListener(this);
        binding.startTimeText.setOnClickListener(this);
        binding.endTimeText.setOnClickListener(this);
        // Fills the result from the start and end texts already in the layout, so mode 1 is shown
        // on entry. Texts that do not parse give 0 days.
        int days = (int) daysBetween(binding.startTimeText.getText().toString(), binding.endTimeText.getText().toString(), "yyyy/MM/dd");
        binding.resultText.setText(days + getResources().getString(R.string.days));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_date_calculation_back:
                finish();
                break;
            case R.id.tv_date_calculation_end_time:
                // Builds the picker and then shows it; type 2 makes a pick fill the end date.
                showDatePicker(2);
                datePicker.e();
                break;
            case R.id.tv_date_calculation_old:
                // The old tab highlights itself, shows the day count and sets mode 3.
                resetTabStyles();
                binding.oldText.setTextColor(getResources().getColor(R.color.net_test_color));
                binding.oldText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.drawable.aadfhdh));
                binding.dayCountEdit.setVisibility(View.VISIBLE);
                mode = 3;
                // Recomputes at once from the current count. An empty count reads as 0 days.
                Date date1 = parseDate(binding.startTimeText.getText().toString());
                int day = Integer.parseInt("0" + binding.dayCountEdit.getText());
                binding.resultText.setText(addDaysToDate(date1, -day));
                break;
            case R.id.tv_date_calculation_start_time:
                showDatePicker(1);
                datePicker.e();
                break;
            case R.id.tv_date_calculation_future:
                resetTabStyles();
                binding.futureText.setTextColor(getResources().getColor(R.color.net_test_color));
                binding.futureText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.drawable.aadfhdh));
                binding.dayCountEdit.setVisibility(View.VISIBLE);
                mode = 2;
                Date date = parseDate(binding.startTimeText.getText().toString());
                // Prefixing 0 makes an empty count parse as 0 and leaves a non-empty count
                // unchanged; for example, 012 parses to 12.
                int day1 = Integer.parseInt("0" + binding.dayCountEdit.getText());
                binding.resultText.setText(addDaysToDate(date, day1));
                break;
            case R.id.tv_date_calculation_interval:
                resetTabStyles();
                binding.intervalText.setTextColor(getResources().getColor(R.color.net_test_color));
                binding.intervalText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.drawable.aadfhdh));
                // The interval tab shows the end date instead of the day count and recomputes the
                // day difference.
                binding.endTimeText.setVisibility(View.VISIBLE);
                mode = 1;
                int days = (int) daysBetween(binding.startTimeText.getText().toString(), binding.endTimeText.getText().toString(), "yyyy/MM/dd");
                binding.resultText.setText(days + getResources().getString(R.string.days));
                break;
        }
    }

    /**
     * 计算开始时间和结束时间之间相差的天数
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @param time      日期格式
     * @return 相差天数，解析失败返回 0
     */
    public long daysBetween(String startTime, String endTime, String time) {
        long l1;
        SimpleDateFormat sdf = new SimpleDateFormat(time);
        try {
            long temp1 = sdf.parse(endTime).getTime();
            long temp2 = sdf.parse(startTime).getTime();
            l1 = temp1 - temp2;
            // Integer division truncates toward zero. 172,800,000 ms gives 2 days, 100,000,000 ms
            // gives 1, and an end before the start gives a negative count.
            long day = l1 / (60 * 60 * 24 * 1000);
            return day;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns null when the string does not parse as yyyy/MM/dd, after printing the stack trace.
     */
    public static Date parseDate(String dateString) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
        Date date = null;
        try {
            date = formatter.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Moves the date by daysToAdd through the day-of-month field and relies on Calendar's default
     * lenient mode to carry into other months and years. Day 30 plus 5 in a 31-day month becomes
     * day 4 of the next month, and day 3 minus 5 becomes the third-to-last day of the previous
     * month.
     */
    public static String addDaysToDate(Date date, int daysToAdd) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.DAY_OF_MONTH, cal.get(Calendar.DAY_OF_MONTH) + daysToAdd);
        Date newDate = null;
        try {
            // The format-and-parse round trip gives a date at midnight, and only its formatted
            // yyyy/MM/dd string is returned.
            newDate = sdf.parse(sdf.format(cal.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sdf.format(newDate);
    }

    /**
     * Builds a new picker on each call and stores it in datePicker for the caller. A pick with
     * type 1 fills the start text, any other type fills the end text, and then the result is
     * recomputed for the current mode, an empty day count reading as 0.
     */
    public final void showDatePicker(int type) {
        // Uses the same bounds and options as the picker in CreateMarkActivity; only the listener
        // differs.
        Calendar currentDate = Calendar.getInstance();
        Calendar minDate = Calendar.getInstance();
        minDate.set(1970, 1, 23);
        Calendar maxDate = Calendar.getInstance();
        maxDate.set(2067, 2, 28);
        a.c.a.h.e_2 listener = new a.c.a.h.e_2() {
            @Override
            public void a(Date date, View v) {
                if (type == 1) {
                    binding.startTimeText.setText(new SimpleDateFormat("yyyy/MM/dd").format(date));
                } else {
                    binding.endTimeText.setText(new SimpleDateFormat("yyyy/MM/dd").format(date));
                }
                if (mode == 1) {
                    int days = (int) daysBetween(binding.startTimeText.getText().toString(), binding.endTimeText.getText().toString(), "yyyy/MM/dd");
                    binding.resultText.setText(days + getResources().getString(R.string.days));
                } else if (mode == 2) {
                    Date date1 = parseDate(binding.startTimeText.getText().toString());
                    int day = Integer.parseInt("0" + binding.dayCountEdit.getText());
                    binding.resultText.setText(addDaysToDate(date1, day));
                } else if (mode == 3) {
                    Date date1 = parseDate(binding.startTimeText.getText().toString());
                    int day = Integer.parseInt("0" + binding.dayCountEdit.getText());
                    binding.resultText.setText(addDaysToDate(date1, -day));
                }
            }
        };
        a.c.a.g.a_2 options = new a.c.a.g.a_2(2);
        options.B = context;
        options.a_4 = listener;
        options.f = currentDate;
        options.g = minDate;
        options.h = maxDate;
        options.M = 18;
        // 只显示年、月、日
        options.e = new boolean[]{true, true, true, false, false, false};
        options.m = "年";
        options.n = "月";
        options.o = "日";
        options.p = "";
        options.q = "";
        options.r = "";
        options.R = 1.2f;
        options.s = 0;
        options.t = 0;
        options.u = 0;
        options.v = 40;
        options.w = 0;
        options.x = -40;
        options.U = false;
        options.P = -14373475;
        datePicker = new f_2(options);
    }

    /**
     * Returns all three tabs to the dimmed color with no bottom drawable and hides both mode
     * inputs. Each tab handler then restyles itself and shows its own input.
     */
    public final void resetTabStyles() {
        binding.intervalText.setTextColor(Color.parseColor("#B6D7D1"));
        binding.futureText.setTextColor(Color.parseColor("#B6D7D1"));
        binding.oldText.setTextColor(Color.parseColor("#B6D7D1"));
        binding.intervalText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        binding.futureText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        binding.oldText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        binding.endTimeText.setVisibility(View.GONE);
        binding.dayCountEdit.setVisibility(View.GONE);
    }
}
