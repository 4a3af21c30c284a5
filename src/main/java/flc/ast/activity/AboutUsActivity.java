/*
 * About screen. initView routes the back image to this activity's click handler, and initListener
 * shows the app's version name. onClick finishes the activity only for the view with id
 * iv_about_app_back.
 */
package flc.ast.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import app.base.BaseActivity;
import app.binding.AboutUsBindingBase;

import sheng.liu.network.R;

//关于我们
public class AboutUsActivity extends BaseActivity<AboutUsBindingBase> implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.iv_about_app_back) {
            finish();
        }
    }

    @Override
    public void initView() {
        binding.backImage.setOnClickListener(this);
    }

    @Override
    public void initListener() {
        TextView versionText = binding.versionText;
        versionText.setText(getVersionName());
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    /**
     * Reads versionName from this package's own PackageInfo. If the lookup throws, the stack trace
     * is printed and "1.0.0" is returned instead.
     */
    private String getVersionName() {
        String versionName;
        try {
            PackageManager pm = getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            versionName = "1.0.0";
        }
        return versionName;
    }

}
