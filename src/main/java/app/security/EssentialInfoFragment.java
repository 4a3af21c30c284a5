/*
 * Shows device model, device name and Android release in initView. initListener shows screen
 * facts: pixel size, diagonal in inches from pixels over dpi, density from the activity's display,
 * and the reduced aspect ratio.
 */
package app.security;

import android.os.Build;
import android.util.DisplayMetrics;

import app.base.BaseFragment;
import app.binding.EssentialInfoBinding;
import app.storage.RecordStore;

import sheng.liu.network.R;

public class EssentialInfoFragment extends BaseFragment<EssentialInfoBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_essential_information;
    }

    @Override
    public void initListener() {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;
        this.binding.resolutionText.setText(width + "x" + height);
        float xdpi = context.getResources().getDisplayMetrics().xdpi;
        float ydpi = context.getResources().getDisplayMetrics().ydpi;
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        int heightPixels = context.getResources().getDisplayMetrics().heightPixels;
        // Pixels over dpi give physical inches per side; for example, 1080 px at 400 xdpi is 2.7
        // in and 2400 px at 400 ydpi is 6 in, so the diagonal is about 6.58.
        float widthInches = widthPixels / xdpi;
        float heightInches = heightPixels / ydpi;
        // Screen diagonal in inches.
        float diagonal = (float) Math.sqrt((widthInches * widthInches) + (heightInches * heightInches));
        this.binding.diagonalText.setText("" + diagonal);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Density comes from the activity's default display rather than the resources used above,
        // so the fragment must be attached here.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float density = displayMetrics.density;
        this.binding.densityText.setText("" + density);
        // Each side is divided by RecordStore.gcd of the pair; for 1080x2400 with a divisor of 120
        // this prints 9:20.
        this.binding.ratioText.setText(String.format("%d:%d", Integer.valueOf(width / RecordStore.gcd(width, height)), Integer.valueOf(height / RecordStore.gcd(width, height))));
    }

    @Override
    public void initView() {
        this.binding.modelText.setText(Build.MODEL);
        this.binding.deviceText.setText(Build.DEVICE);
        this.binding.androidVersionText.setText(Build.VERSION.RELEASE);
    }
}
