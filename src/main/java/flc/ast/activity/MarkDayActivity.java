/*
 * Lists saved day records, shows one of them in a header, and opens CreateMarkActivity to add a
 * record or open a tapped one. Records come from RecordStore, backed by the "markDayList"
 * preferences. The single markDays list is filled at start and shared with the adapter. It is
 * refilled in place whenever a createMarkSuccess broadcast arrives. The receiver is registered in
 * initListener and unregistered in onDestroy.
 */
package flc.ast.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.MarkDayBaseBinding;

import app.base.BaseActivity;

import app.storage.RecordStore;

import flc.ast.adapter.MarkDayAdapter;
import flc.ast.bean.MarkDayBean;

import java.util.ArrayList;
import java.util.List;

import sheng.liu.network.R;

public class MarkDayActivity extends BaseActivity<MarkDayBaseBinding> implements View.OnClickListener,MarkDayAdapter.ViewClickListener{
    public MarkDayAdapter adapter;
    /**
     * Final and shared with the adapter, so reloads must clear and refill this instance rather
     * than replace it.
     */
    public final List<MarkDayBean> markDays = new ArrayList<>();

    @Override
    public int getLayoutId(){
        return R.layout.activity_mark_day;
    }

    @Override
    public void initView() {
        binding.backButton.setOnClickListener(this);
        binding.addButton.setOnClickListener(this);
    }

    @Override
    public void initListener() {
        // RecordStore reads through this static preferences field, so it has to be set before
        // loadMarkDays is called.
        RecordStore.markPrefs=getSharedPreferences("markDayList", Context.MODE_PRIVATE);
        IntentFilter intentFilter = new IntentFilter("jason.broadcast.createMarkSuccess");
        // Registered before the list is built, so a record saved on the create screen triggers a
        // reload here; onDestroy undoes it.
        registerReceiver(receiver, intentFilter);
        List<MarkDayBean> markDayBeans = RecordStore.loadMarkDays("markDayBean");
        if (markDayBeans.size()!=0){
            binding.recordList.setVisibility(View.VISIBLE);
            markDays.addAll(markDayBeans);
            // The header shows the first record flagged as top, or the first record when none is.
            // With [A, B(top)], A is written first, then B overwrites it and the loop stops. With
            // no top record, every pass writes the first record again.
            for (MarkDayBean markDayBean:markDays){
                if (markDayBean.isTop()){
                    binding.contentText.setText(markDayBean.getContent());
                    binding.dataText.setText(markDayBean.getData());
                    binding.timeText.setText(markDayBean.getTime()+"");
                    break;
                }else {
                    binding.contentText.setText(markDays.get(0).getContent());
                    binding.dataText.setText(markDays.get(0).getData());
                    binding.timeText.setText(markDays.get(0).getTime()+"");
                }
            }
        }else {
            // With no records the list is hidden and the header cleared, with the time shown as
            // "0".
            binding.recordList.setVisibility(View.GONE);
            binding.contentText.setText("");
            binding.dataText.setText("");
            binding.timeText.setText("0");
        }
        binding.recordList.setLayoutManager(new LinearLayoutManager(MarkDayActivity.this, LinearLayoutManager.VERTICAL, false));
        adapter = new MarkDayAdapter(context,markDays);
        binding.recordList.setAdapter(adapter);
        adapter.setViewClickListener(MarkDayActivity.this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_mark_day_back:
                finish();
                break;
            case R.id.iv_mark_day_add:
                startActivity(new Intent(context,CreateMarkActivity.class));
                break;
            default:
                break;
        }
    }

    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The list is made visible first and hidden again below if the reload comes back
            // empty.
            binding.recordList.setVisibility(View.VISIBLE);
            markDays.clear();
            markDays.addAll(RecordStore.loadMarkDays("markDayBean"));
            // The adapter holds this same list, so one notify after the refill is enough.
            adapter.notifyDataSetChanged();
            if (markDays.size()!=0){
                for (MarkDayBean markDayBean:markDays){
                    if (markDayBean.isTop()){
                        binding.contentText.setText(markDayBean.getContent());
                        binding.dataText.setText(markDayBean.getData());
                        binding.timeText.setText(markDayBean.getTime()+"");
                        break;
                    }else {
                        binding.contentText.setText(markDays.get(0).getContent());
                        binding.dataText.setText(markDays.get(0).getData());
                        binding.timeText.setText(markDays.get(0).getTime()+"");
                    }
                }
            }else {
                binding.recordList.setVisibility(View.GONE);
                binding.contentText.setText("");
                binding.dataText.setText("");
                binding.timeText.setText("0");
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    @Override
    public void onViewClick(int position, List<MarkDayBean> records) {
        // Passes the tapped record's fields under these keys. records is the list the adapter
        // reports, indexed by the tapped position.
        Intent intent = new Intent(context,CreateMarkActivity.class);
        intent.putExtra("getContent",records.get(position).getContent());
        intent.putExtra("getData",records.get(position).getData());
        intent.putExtra("getIsTop",records.get(position).isTop());
        intent.putExtra("getTime",records.get(position).getTime());
        startActivity(intent);
    }
}
