/*
 * Shows stored speed-test results and offers to clear them through a confirmation dialog. Results
 * are loaded from RecordStore using the "url" preferences. The list and its adapter exist only
 * when a stored result list is found. When one is, initListener observes the view model's text and
 * pushes the loaded results to the adapter on each change.
 */
package flc.ast.activity;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import common.app.dialog.CustomDialog;
import app.listener.ClearUrlClickListener;
import app.listener.DismissClickListener;
import app.binding.NetRecordBaseBinding;

import app.base.BaseVmActivity;
import app.speedtest.NetRecordViewModel;
import app.storage.RecordStore;

import flc.ast.adapter.NetRecordAdapter;
import flc.ast.bean.NetResultBean;

import java.util.List;

import sheng.liu.network.R;

public class NetRecordActivity extends BaseVmActivity<NetRecordViewModel, NetRecordBaseBinding> {

    public NetRecordAdapter adapter;
    public List<NetResultBean> results;
    /**
     * Created on first use and reused for later dialogs.
     */
    public CustomDialog dialog = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_net_record;
    }

    @Override
    public void initView() {
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog();
            }
        });
        // Must be set before loadNetResults, which reads through this static field.
        RecordStore.netPrefs=getSharedPreferences("url", Context.MODE_PRIVATE);
        results = RecordStore.loadNetResults("netRecordBean");
        // A null result means nothing is stored; in that case the list is hidden and no adapter is
        // created.
        if (RecordStore.loadNetResults("netRecordBean")!=null) {
            binding.recordList.setVisibility(View.VISIBLE);
            binding.recordList.setLayoutManager(new LinearLayoutManager(NetRecordActivity.this, LinearLayoutManager.VERTICAL, false));
            adapter = new NetRecordAdapter();
            binding.recordList.setAdapter(adapter);
        }else {
            binding.recordList.setVisibility(View.GONE);
        }
    }


    /**
     * Static accessor that lets ClearUrlClickListener reach the binding.
     */
    public static NetRecordBaseBinding getBinding(NetRecordActivity netRecordActivity) {
        return netRecordActivity.binding;
    }

    public void showDeleteDialog() {
        View view = View.inflate(this, R.layout.dialog_delete, null);
        // The dialog object is built once, but a fresh layout is inflated and set as its content
        // on every call, so the button listeners attach to the view actually shown.
        if (dialog == null) dialog = new CustomDialog(this, view, R.style.dialog);
        TextView dialog_delete_cancel = view.findViewById(R.id.tv_delete_cancel);
        TextView dialog_delete_confirm = view.findViewById(R.id.tv_delete_confirm);
        dialog_delete_cancel.setOnClickListener(new DismissClickListener(this));
        dialog_delete_confirm.setOnClickListener(new ClearUrlClickListener(this));
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attr = window.getAttributes();
        // The dialog takes three quarters of the screen width; on a 1080-pixel-wide screen that is
        // 810 pixels.
        attr.width = (int) (dm.widthPixels * 0.75);
        window.setAttributes(attr);
        dialog.show();
    }

    @Override
    public void onMessage(Object message) {

    }

    @Override
    public void initListener() {
        List<NetResultBean> netResultBeans = RecordStore.loadNetResults("netRecordBean");
        // Uses the same null check as initView, which is where the adapter is created.
        if (netResultBeans != null){
            viewModel.text.observe(this, new Observer<String>() {
                @Override
                public void onChanged(String total) {
                    // The emitted string is ignored; the list loaded in initView is handed over
                    // again.
                    adapter.setNewData(results);
                }
            });
        }
    }

    @Override
    public NetRecordViewModel getViewModel() {
        return new ViewModelProvider(this).get(NetRecordViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving its window.
        if (dialog != null)
            dialog.dismiss();
    }
}
