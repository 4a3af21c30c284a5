/*
 * Lets the user type a caption and pick its colour from a seek bar, then returns both to the
 * caller. textColor is shared state: the seek bar and the reset button write it and tint the edit
 * box. Confirm sends the current value as the textColor extra next to textContent, with result
 * code 10, which QRCodeActivity checks for request 100. Confirm refuses an empty caption with a
 * toast and leaves the screen open.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import app.binding.QrCodeTextBindingBase;

import app.base.BaseActivity;

import sheng.liu.network.R;

public class QRCodeTextActivity extends BaseActivity<QrCodeTextBindingBase> implements View.OnClickListener {

    /**
     * Always holds a #RRGGBB string, so Color.parseColor succeeds here and in the receiver. It
     * starts as black, the same value reset restores.
     */
    public String textColor = "#000000";

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_qr_cord_text_back:
                finish();
                break;
            case R.id.tv_qr_code_text_confirm:
                // The empty check keeps a blank caption from being returned; the user stays on
                // this screen to type one.
                if (TextUtils.isEmpty(binding.contentEdit.getText().toString())) {
                    Toast.makeText(context, "请先输入文字内容", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("textContent", binding.contentEdit.getText().toString());
                    intent.putExtra("textColor", textColor);
                    // The caller matches result code 10, not RESULT_OK, so changing one side
                    // requires changing the other.
                    setResult(10, intent);
                    finish();
                }
                break;
            case R.id.iv_text_color_reset:
                textColor = "#000000";
                binding.contentEdit.setTextColor(Color.parseColor("#000000"));
                break;
            default:
                break;
        }
    }

    @Override
    public void initListener() {
        binding.colorSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is split into bands of ten: 0–9 picks the first colour, 10–19 the
                // second, and so on up to 80–89, while 90 and above fall to the final else. For
                // example, progress 35 fails the first three tests and matches 30–39, setting
                // #00FF3A. The lower-bound checks are already implied by the earlier branches
                // failing.
                if (progress < 10) {
                    textColor = "#FF5800";
                    binding.contentEdit.setTextColor(Color.parseColor(textColor));
                } else if (progress < 20 && progress >= 10) {
                    textColor = "#FFD500";
                    binding.contentEdit.setTextColor(Color.parseColor(textColor));
                } else if (progress < 30 && progress >= 20) {
                    textColor = "#7FFF00";
                    binding.contentEdit.setTextColor(Color.parseColor(textColor));
                } else if (progress < 40 && progress >= 30) {
                    textColor = "#00FF3A";
                    binding.contentEdit.setTextColor(Color.parseColor(textColor));
                } else if (progress < 50 && progress >= 40) {
                    textColor = "#00DDFF";
                    binding.contentEdit.setTextColor(Color.parseColor(textColor));
                } else if (progress < 60 && progress >= 50) {
                    textColor = "#2A00FF";
                    binding.contentEdit.setTextColor(Color.parseColor(textColor));
                } else if (progress < 70 && progress >= 60) {
                    textColor = "#FF00EB";
                    binding.contentEdit.setTextColor(Color.parseColor(textColor));
                } else if (progress < 80 && progress >= 70) {
                    textColor = "#FF0000";
                    binding.contentEdit.setTextColor(Color.parseColor(textColor));
                } else if (progress < 90 && progress >= 80) {
                    textColor = "#FF6600";
                    binding.contentEdit.setTextColor(Color.parseColor(textColor));
                } else {
                    textColor = "#FFFFFF";
                    binding.contentEdit.setTextColor(Color.parseColor(textColor));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void initView() {
        // The seek bar listener is attached separately in initListener; these three views share
        // this class's onClick switch.
        binding.backImage.setOnClickListener(this);
        binding.resetImage.setOnClickListener(this);
        binding.confirmText.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_code_text;
    }
}
