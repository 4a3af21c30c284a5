/*
 * Runs a network speed test through SpeedTestViewModel and links to the history screen. Stored
 * results are copied into this activity's list. That list is handed to the view model together
 * with the binding, this activity as context, a download request for a fixed test file, the system
 * DownloadManager and a download-complete receiver. The start button checks connectivity first.
 * Unless a test is already running, it then starts the view model's test thread, its periodic
 * speed runnable and the download.
 */
package flc.ast.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.binding.NetTestBaseBinding;

import app.base.BaseVmActivity;
import app.speedtest.SpeedTestViewModel;
import app.storage.RecordStore;

import flc.ast.bean.NetResultBean;

import java.util.ArrayList;
import java.util.List;

import sheng.liu.network.R;

public class NetTestActivity extends BaseVmActivity<SpeedTestViewModel, NetTestBaseBinding> {
    /**
     * This same list object is given to the view model in initListener.
     */
    public List<NetResultBean> results = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_net_test;
    }

    @Override
    public void initView(){
        // RecordStore reads through this static field, so it is set before loading.
        RecordStore.netPrefs = getSharedPreferences("url", Context.MODE_PRIVATE);
        List<NetResultBean> netResultBeans = RecordStore.loadNetResults("netRecordBean");
        if (RecordStore.loadNetResults("netRecordBean") != null){
            // Each stored result is copied field by field into a new bean: delay, both speeds,
            // time and type.
            for(int i = 0; i < netResultBeans.size(); i++){
                NetResultBean netResult = new NetResultBean();
                netResult.setDelay(netResultBeans.get(i).getDelay());
                netResult.setDownloadSpeed(netResultBeans.get(i).getDownloadSpeed());
                netResult.setUploadSpeed(netResultBeans.get(i).getUploadSpeed());
                netResult.setResultTime(netResultBeans.get(i).getResultTime());
                netResult.setType(netResultBeans.get(i).getType());
                results.add(netResult);
            }
        }
    }

    @Override
    public void onMessage(Object message) {

    }

    @Override
    public void initListener(){
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(NetTestActivity.this);
        // hand the screen, its records and the download test request to the view model
        SpeedTestViewModel speedTestViewModel = viewModel;
        // These are assigned before the start button gets its listener, whose handler reads the
        // context, request and download manager set here.
        speedTestViewModel.binding = binding;
        speedTestViewModel.context = NetTestActivity.this;
        speedTestViewModel.results = results;
        speedTestViewModel.downloadRequest = new DownloadManager.Request(Uri.parse("https://speedtest01.hn165.com.prod.hosts.ooklaserver.net:8080/download?size=25000000"));
        speedTestViewModel.downloadManager = (DownloadManager) speedTestViewModel.context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Registered on the view model's context, which is this activity, so it is unregistered
        // from this activity in onDestroy.
        speedTestViewModel.context.registerReceiver(speedTestViewModel.downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        binding.startTestText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                // No active network counts as unavailable, so a toast is shown instead of starting
                // a test.
                boolean isAvailable = networkInfo != null ? networkInfo.isAvailable() : false;
                if (isAvailable) {
                    SpeedTestViewModel testViewModel = viewModel;
                    // The status text is set on every tap, even when a test is already running.
                    testViewModel.netTestData.getValue().setStartTest("测速中，请稍等...");
                    // The testing flag keeps a second tap from starting another thread and
                    // download while one is active.
                    if (!testViewModel.testing) {
                        testViewModel.testing = true;
                        testViewModel.new TestThread().start();
                        // Removing pending runs first means only one copy of the runnable is
                        // queued.
                        testViewModel.handler.removeCallbacks(testViewModel.speedRunnable);
                        // The start time and this app's transmitted byte count are recorded as
                        // baselines before the runnable is posted.
                        testViewModel.startTime = System.currentTimeMillis();
                        testViewModel.startTxBytes = TrafficStats.getUidTxBytes(testViewModel.context.getApplicationInfo().uid);
                        testViewModel.handler.post(testViewModel.speedRunnable);
                        // The id returned by enqueue is kept on the view model.
                        testViewModel.downloadId = testViewModel.downloadManager.enqueue(testViewModel.downloadRequest);
                    }
                } else {
                    Toast.makeText(context, "请先连接网络", Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.recordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context,NetRecordActivity.class));
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(viewModel.downloadReceiver);
    }

    @Override
    public SpeedTestViewModel getViewModel() {
        // Built directly rather than through a ViewModelProvider, so each call gives a new
        // instance.
        return new SpeedTestViewModel();
    }

}
