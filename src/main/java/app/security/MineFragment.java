/*
 * Handles the profile screen's four entries. About opens an activity, feedback passes a fixed
 * address to BaseWebviewActivity, praise opens this app's store listing, and share sends a text
 * invitation naming the app through the system share chooser. Failures to open the store or to
 * read the app label are caught and logged.
 */
package app.security;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.base.BaseFragment;
import app.binding.MineBaseBinding;

import flc.ast.activity.AboutUsActivity;

import sheng.liu.network.R;

import stark.common.basic.base.BaseWebviewActivity;

public class MineFragment extends BaseFragment<MineBaseBinding> implements View.OnClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        this.binding.aboutUs.setOnClickListener(this);
        this.binding.share.setOnClickListener(this);
        this.binding.praise.setOnClickListener(this);
        this.binding.feedback.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_mine_about_us:
                startActivity(new Intent(context, AboutUsActivity.class));
                return;
            case R.id.tv_mine_feedback:
                BaseWebviewActivity.w(context, "https://api.feedback.example/feedback/YOUR_APP_ID");
                return;
            case R.id.tv_mine_praise:
                try {
                    // The market URI targets this package's store listing; if no activity can
                    // handle it, startActivity throws and a toast says no Android app market is
                    // installed.
                    Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                    Intent marketIntent = new Intent("android.intent.action.VIEW", uri);
                    // 268435456 is the value of Intent.FLAG_ACTIVITY_NEW_TASK.
                    marketIntent.addFlags(268435456);
                    context.startActivity(marketIntent);
                    return;
                } catch (Exception e) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(context, "您的手机没有安装Android应用市场", 0).show();
                    e.printStackTrace();
                    return;
                }
            case R.id.tv_mine_share:
                Context shareContext = context;
                StringBuilder builder = new StringBuilder("这么实用有趣的APP，赶快搜索");
                Context labelContext = context;
                // If the label lookup fails, appName stays empty and the invitation is still sent
                // without the app name.
                String appName = "";
                try {
                    PackageManager packageManager = labelContext.getPackageManager();
                    appName = packageManager.getPackageInfo(labelContext.getPackageName(), 0).applicationInfo.loadLabel(packageManager).toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The text asks people to search for the app by its label and download it.
                String shareText = builder.append(appName).append("来下载体验下吧！").toString();
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.addFlags(268435456);
                shareIntent.setType("text/plain");
                shareIntent.putExtra("android.intent.extra.TEXT", shareText);
                // The chooser has an empty title; this call is outside any try, unlike the praise
                // path.
                shareContext.startActivity(Intent.createChooser(shareIntent, ""));
                return;
            default:
                return;
        }
    }
}
