/*
 * Creates, edits or deletes a mark-day entry and keeps the list of entries in shared preferences
 * through RecordStore. Each entry holds a content text, a date string, a top flag and an int time.
 * initListener loads the stored list into marks. initView reads the intent extras, and a non-empty
 * content extra switches the screen into edit mode, where that content is the key of the entry to
 * change. onClick then deletes the matching entries, opens a year-month-day picker, toggles the
 * top flag, or checks and saves the input; after a save or a delete it broadcasts a success intent
 * and finishes.
 */
package flc.ast.activity;

import a.c.a.j.f_2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;


import app.binding.CreateMarkBaseBinding;
import app.listener.DateSelectListener;
import app.storage.RecordStore;

import flc.ast.bean.MarkDayBean;

import app.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import sheng.liu.network.R;

public class CreateMarkActivity extends BaseActivity<CreateMarkBaseBinding> implements View.OnClickListener {
    /**
     * In-memory copy of the stored list, filled by initListener. The delete and create paths
     * change this list and write it back whole; the edit path reloads the store instead.
     */
    public final List<MarkDayBean> marks = new ArrayList<>();
    public String date;
    /**
     * Content of the entry being edited, taken from the getContent extra; null or empty means a
     * new entry is being created. It is the match key for delete and edit, not the edited text,
     * which is read from contentEdit.
     */
    public String content;
    /**
     * Time value written to each saved entry. It starts at 0 for a new entry or at the getTime
     * extra when editing, and confirm writes it unchanged.
     */
    public int time;
    /**
     * Whether the entry should be pinned; the top toggle keeps it equal to the selected state of
     * topImage.
     */
    public boolean top = false;
    public f_2 timePicker;

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_mark;
    }

    /**
     * Static accessor that lets DateSelectListener reach the binding.
     */
    public static CreateMarkBaseBinding getBinding(CreateMarkActivity createMarkActivity) {
        return createMarkActivity.binding;
    }


    @Override
    public void initListener() {
        // Points RecordStore's static preferences at the markDayList file before this class loads
        // or saves anything.
        RecordStore.markPrefs = getSharedPreferences("markDayList", Context.MODE_PRIVATE);
        List<MarkDayBean> markDayList = RecordStore.loadMarkDays("markDayBean");
        if (markDayList.size() != 0) {
            for (int i = 0; i < markDayList.size(); i++) {
                // Each stored bean is copied field by field into a new bean, so marks holds its
                // own objects. An empty stored list leaves marks empty.
                MarkDayBean markDayBean = new MarkDayBean();
                markDayBean.setContent(markDayList.get(i).getContent());
                markDayBean.setData(markDayList.get(i).getData());
                markDayBean.setTop(markDayList.get(i).isTop());
                markDayBean.setTime(markDayList.get(i).getTime());
                marks.add(markDayBean);
            }
        }
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        content = intent.getStringExtra("getContent");
        String getData = intent.getStringExtra("getData");
        boolean isTop = intent.getBooleanExtra("getIsTop", false);
        int getTime = intent.getIntExtra("getTime", 0);
        binding.confirmImage.setOnClickListener(this);
        binding.backImage.setOnClickListener(this);
        binding.timeText.setOnClickListener(this);
        binding.topImage.setOnClickListener(this);
        binding.deleteText.setOnClickListener(this);

        // date, which a picked date's day count starts from, is today (yyyy-MM-dd) in both modes.
        // Non-empty content means edit mode: fields are prefilled from the extras and confirm is
        // shown. Otherwise the shown date defaults to today.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        date = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        if (!TextUtils.isEmpty(content)) {
            binding.deleteText.setVisibility(View.VISIBLE);
            binding.contentEdit.setText(content);
            binding.timeText.setText(getData);
            binding.topImage.setSelected(isTop);
            top = isTop;
            time = getTime;
        } else {
            binding.timeText.setText(date);
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.tv_create_mark_delete:
                // Removes from the in-memory list every entry whose content equals the original
                // content, then saves the whole list back.
                for (int i = 0; i < marks.size(); i++) {
                    if (content.equals(marks.get(i).getContent())) {
                        // Steps back so that the entry moved into slot i is checked too.
                        marks.remove(i--);
                    }
                }
                RecordStore.saveMarkDays("markDayBean", marks);
                Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
                // Announces to any receiver of this action that the list has changed; a save sends
                // the same broadcast.
                intent = new Intent("jason.broadcast.createMarkSuccess");
                intent.putExtra("createMark", "1");
                sendBroadcast(intent);
                finish();
                break;
            case R.id.iv_create_mark_back:
                finish();
                break;
            case R.id.tv_create_mark_time:
                // The picker opens on today and is bounded by the two calendars below. Picked
                // dates go to a DateSelectListener built on this activity.
                Calendar currentDate = Calendar.getInstance();
                Calendar minDate = Calendar.getInstance();
                minDate.set(1970, 1, 23);
                Calendar maxDate = Calendar.getInstance();
                maxDate.set(2067, 2, 28);
                DateSelectListener listener = new DateSelectListener(this);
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
                timePicker = new f_2(options);
                timePicker.e();
                break;
            case R.id.iv_create_mark_top:
                // Flips top and keeps the image's selected state equal to it.
                if (top) {
                    binding.topImage.setSelected(false);
                    top = false;
                } else {
                    binding.topImage.setSelected(true);
                    top = true;
                }
                break;
            case R.id.iv_create_mark_confirm:
                // An empty name stops the save with a toast and leaves the activity open.
                if (TextUtils.isEmpty(binding.contentEdit.getText().toString())) {
                    Toast.makeText(context, "请先输入名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Edit mode: the stored list is reloaded, and every entry whose content equals the
                // original content gets the new text, the date shown in timeText, the top flag and
                // time.
                if (!TextUtils.isEmpty(content)) {
                    List<MarkDayBean> markDays = RecordStore.loadMarkDays("markDayBean");
                    for (MarkDayBean markDay : markDays) {
                        // When top is set, every pinned entry is unpinned before the content
                        // check, so only the edited entry stays pinned. When top is clear, other
                        // pinned entries keep their flag.
                        if (markDay.isTop()) {
                            if (top) {
                                // 只保留当前记录置顶
                                markDay.setTop(false);
                                if (!content.equals(markDay.getContent())) {
                                    continue;
                                }
                                markDay.setContent(binding.contentEdit.getText().toString());
                                markDay.setData(binding.timeText.getText().toString());
                                markDay.setTop(true);
                            } else {
                                if (!content.equals(markDay.getContent())) {
                                    continue;
                                }
                                markDay.setContent(binding.contentEdit.getText().toString());
                                markDay.setData(binding.timeText.getText().toString());
                                markDay.setTop(false);
                            }
                        } else {
                            if (!content.equals(markDay.getContent())) {
                                continue;
                            }
                            markDay.setContent(binding.contentEdit.getText().toString());
                            markDay.setData(binding.timeText.getText().toString());
                            markDay.setTop(top);
                        }
                        // Reached only for matching entries, because every non-matching entry
                        // continues above.
                        markDay.setTime(time);
                    }
                    RecordStore.saveMarkDays("markDayBean", markDays);
                } else {
                    // Create mode: a new entry built from the current fields is appended to marks.
                    // When it is pinned, every entry already in marks is unpinned first, so the
                    // new one is the only pinned entry saved.
                    MarkDayBean markDayBean = new MarkDayBean();
                    markDayBean.setContent(binding.contentEdit.getText().toString());
                    markDayBean.setData(binding.timeText.getText().toString());
                    if (top) {
                        for (MarkDayBean markDay : marks) {
                            if (markDay.isTop()) {
                                markDay.setTop(false);
                            }
                        }
                        markDayBean.setTop(true);
                    } else {
                        markDayBean.setTop(false);
                    }
                    markDayBean.setTime(time);
                    marks.add(markDayBean);
                    RecordStore.saveMarkDays("markDayBean", marks);
                }
                Toast.makeText(context, getResources().getString(R.string.mark_day_success), Toast.LENGTH_SHORT).show();
                intent = new Intent("jason.broadcast.createMarkSuccess");
                intent.putExtra("createMark", "1");
                sendBroadcast(intent);
                finish();
                break;
        }
    }
}
