/*
 * Runs the system ping command against a typed target and lists each reply, newest first. One
 * button toggles a run on and off through the shared Global ping flag. A background thread reads
 * the command's output line by line and turns each line into a PingBean. It hands the bean to the
 * UI thread, which numbers it and inserts it at the top of the list.
 */
package flc.ast.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;

import app.binding.SearchBaseBinding;

import app.base.BaseVmActivity;
import app.speedtest.PlaceholderViewModel;
import app.viewmodel.BaseViewModel;

import flc.ast.adapter.PingAdapter;
import flc.ast.bean.Global;
import flc.ast.bean.PingBean;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

import sheng.liu.network.R;

public class PingTestActivity extends BaseVmActivity<BaseViewModel, SearchBaseBinding> implements View.OnClickListener {
    public RecyclerView recyclerView;
    public PingAdapter adapter;
    /**
     * Nothing here clears this list, so a later run adds to it and keeps numbering from its
     * current size.
     */
    public ArrayList<PingBean> pingResults = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_ping_test;
    }

    @Override
    public void initListener() {
        binding.setLifecycleOwner(PingTestActivity.this);
    }

    @Override
    public void initView() {
        binding.clearButton.setOnClickListener(this);
        binding.emptyText.setOnClickListener(this);
        recyclerView = binding.resultList;
        recyclerView.setLayoutManager(new LinearLayoutManager(PingTestActivity.this, LinearLayoutManager.VERTICAL, false));
        adapter = new PingAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public BaseViewModel getViewModel() {
        return new ViewModelProvider(this).get(PlaceholderViewModel.class);
    }

    @Override
    public void onMessage(Object message) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ping_test_back:
                finish();
                break;
            case R.id.tv_ping_test_confirm:
                // Empty input only shows a toast; the flag is not toggled and no run starts.
                if (TextUtils.isEmpty(binding.searchInput.getText().toString())) {
                    Toast.makeText(context, "请先输入要ping的值", Toast.LENGTH_SHORT).show();
                    break;
                }
                // The keyboard is hidden using the decor view's window token; this step is skipped
                // when no decor view exists yet.
                binding.searchInput.clearFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                View view = getWindow().peekDecorView();
                if (view != null) {
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                // The flag toggles, so one tap starts a run and the next stops it. The reader loop
                // checks it on each line and breaks once it is false; a stopping tap starts none.
                Global.getInstance().ping = !Global.getInstance().ping;
                // The button shows R.string.over while a run is active and R.string.ping when
                // stopped.
                binding.emptyText.setText(getString(Global.getInstance().ping ? R.string.over : R.string.ping));
                if (!Global.getInstance().ping) {
                    break;
                }
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            // Trimmed once when the thread starts, so later edits do not change
                            // the running target.
                            String target = binding.searchInput.getText().toString().trim();
                            // The argument array runs the command without a shell. The "--" ends
                            // options, so a target starting with a dash is taken as a host.
                            Process process = Runtime.getRuntime().exec(new String[]{"ping", "--", target});
                            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                            // The first line is read only to see whether there is any output. It
                            // is never turned into a result, so parsing starts with the second
                            // line.
                            String line = reader.readLine();
                            if (line == null) {
                                Toast.makeText(context, "ping失败，请输入完成ping地址", Toast.LENGTH_SHORT).show();
                                binding.emptyText.setText(R.string.ping);
                            }
                            while ((line = reader.readLine()) != null) {
                                if (Global.getInstance().ping) {
                                    String[] ls = line.split(" ");
                                    // Only the last two space-separated words are used, with
                                    // "time=" removed. For example, a line ending "ttl=56
                                    // time=12.3 ms" gives "time=12.3" and "ms", which join to
                                    // "12.3ms".
                                    String value = (ls[ls.length - 2] + ls[ls.length - 1]).replaceAll("time=", "");
                                    PingBean pingResult = new PingBean();
                                    // The address is read from the input field again for each
                                    // reply, untrimmed.
                                    pingResult.setAddress(binding.searchInput.getText().toString());
                                    pingResult.setValue(value);
                                    // The list the adapter reads changes on the UI thread only.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The index is the count before insertion, so the first
                                            // reply is "#0". Inserting at 0 keeps the newest on top.
                                            pingResult.setIndex("#" + pingResults.size());
                                            pingResults.add(0, pingResult);
                                            // The adapter is given the same list each time, then
                                            // told the whole data set changed.
                                            adapter.setNewData(pingResults);
                                            adapter.notifyDataSetChanged();
                                        }
                                    });
                                } else {
                                    break;
                                }
                            }

                            // Reached when the output ends or the loop breaks on a cleared flag.
                            // Closing the reader and destroying the process stops the command in
                            // either case.
                            reader.close();
                            process.destroy();
                        } catch (Exception e) {
                            // Any failure while running or reading ends the run, shows a toast
                            // and resets the button text.
                            Global.getInstance().ping = false;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(context, "ping失败，请输入完成ping地址", Toast.LENGTH_SHORT).show();
                                    binding.emptyText.setText("开始测试");
                                }
                            });
                        }


                    }
                }.start();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends a run still going, so its ping does not outlive the screen.
        Global.getInstance().ping = false;
    }
}
