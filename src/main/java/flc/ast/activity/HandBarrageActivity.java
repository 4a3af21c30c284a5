/*
 * Collects settings for a scrolling or static text display and launches BarrageActivity with them.
 * The public fields hold the current mode, speed, text size and two colors. Click handling updates
 * these fields and keeps one option per group selected. The two seek bar listeners are handed this
 * activity. The text field feeds a live preview and a character counter, and confirm packs
 * whatever the fields hold at that moment, plus the typed text, into intent extras.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import app.binding.HandBarrageBaseBinding;

import app.base.BaseActivity;

import app.listener.BgColorSeekListener;
import app.listener.TextColorSeekListener;

import sheng.liu.network.R;

public class HandBarrageActivity extends BaseActivity<HandBarrageBaseBinding> implements View.OnClickListener {

    /**
     * Defaults match the options marked selected in initView: stop mode, center speed and center
     * text size. Changing one without the other leaves the highlighted option out of step with the
     * value sent.
     */
    public boolean isRoll = false;
    public int rollSpeed = 8000;
    public int textSize = 50;
    /**
     * Colors are kept as hex strings because they go out as string extras. The reset buttons
     * restore these same two values.
     */
    public String bgColor = "#EEF2F3";
    public String textColor = "#489A8B";

    @Override
    public int getLayoutId() {
        return R.layout.activity_hand_barrage;
    }

    @Override
    public void initListener() {
        binding.inputText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the preview and the count always reflect the whole
                // current text; typing "hello" shows "(5/100)".
                binding.barragePreview.setText(s.toString());
                binding.countText.setText("(" + s.toString().length() + "/100)");
            }
        });
        // Both listeners receive the activity itself rather than the binding, so they work through
        // its public members.
        binding.bgColorSeekBar.setOnSeekBarChangeListener(new BgColorSeekListener(this));
        binding.textColorSeekBar.setOnSeekBarChangeListener(new TextColorSeekListener(this));

    }

    @Override
    public void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);//隐藏软键盘
        binding.backButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
        binding.stopModeView.setOnClickListener(this);
        binding.startModeView.setOnClickListener(this);
        binding.speedQuickView.setOnClickListener(this);
        binding.speedCenterView.setOnClickListener(this);
        binding.speedSlowView.setOnClickListener(this);
        binding.textSmallView.setOnClickListener(this);
        binding.textCenterView.setOnClickListener(this);
        binding.textBigView.setOnClickListener(this);
        binding.textColorResetButton.setOnClickListener(this);
        binding.bgColorResetButton.setOnClickListener(this);

        // Marks the starting option of each group to agree with the field defaults.
        binding.stopModeView.setSelected(true);
        binding.speedCenterView.setSelected(true);
        binding.textCenterView.setSelected(true);
    }

   @Override
   public void onClick(View v){
       switch (v.getId()) {
           case R.id.iv_hand_barrage_back:
               finish();
               break;
           case R.id.tv_display_mode_start:
               // Both mode views are cleared before the tapped one is selected, so the pair acts
               // like a two-way radio group.
               binding.stopModeView.setSelected(false);
               binding.startModeView.setSelected(false);
               binding.startModeView.setSelected(true);
               isRoll = true;
               break;
           case R.id.tv_display_mode_stop:
               binding.stopModeView.setSelected(false);
               binding.startModeView.setSelected(false);
               binding.stopModeView.setSelected(true);
               isRoll = false;
               break;
           case R.id.tv_speed_quick:
               // Each speed and size case clears its whole group, then selects one view and stores
               // that view's value. Quick stores the smallest speed value (3000) and slow stores
               // the largest (12000).
               resetSpeedSelection();
               binding.speedQuickView.setSelected(true);
               rollSpeed = 3000;
               break;
           case R.id.tv_speed_center:
               resetSpeedSelection();
               binding.speedCenterView.setSelected(true);
               rollSpeed = 8000;
               break;
           case R.id.tv_speed_slow:
               resetSpeedSelection();
               binding.speedSlowView.setSelected(true);
               rollSpeed = 12000;
               break;
           case R.id.tv_text_small:
               resetTextSizeSelection();
               binding.textSmallView.setSelected(true);
               textSize = 40;
               break;
           case R.id.tv_text_center:
               resetTextSizeSelection();
               binding.textCenterView.setSelected(true);
               textSize = 50;
               break;
           case R.id.tv_text_big:
               resetTextSizeSelection();
               binding.textBigView.setSelected(true);
               textSize = 60;
               break;

           // A reset updates both the stored string and the preview, so what is shown and what
           // confirm sends stay the same.
           case R.id.iv_text_color_reset:
               textColor = "#489A8B";
               binding.barragePreview.setTextColor(Color.parseColor("#489A8B"));
               break;
           case R.id.iv_bg_color_reset:
               bgColor = "#EEF2F3";
               binding.barragePreview.setBgColor(Color.parseColor("#EEF2F3"));
               break;
           case R.id.iv_hand_barrage_confirm:
               // Six extras go out under these keys. The text is taken from the input field, not
               // from the preview.
               Intent intent = new Intent(context, BarrageActivity.class);
               intent.putExtra("isRoll", isRoll);
               intent.putExtra("rollSpeed", rollSpeed);
               intent.putExtra("textSize", textSize);
               intent.putExtra("bgColor", bgColor);
               intent.putExtra("textColor", textColor);
               intent.putExtra("textContent", binding.inputText.getText().toString());
               startActivity(intent);
               break;
       }
    }

    /**
     * Clears all three speed options; each caller then selects exactly one.
     */
    public final void resetSpeedSelection() {
        binding.speedQuickView.setSelected(false);
        binding.speedCenterView.setSelected(false);
        binding.speedSlowView.setSelected(false);
    }

    public final void resetTextSizeSelection() {
        binding.textSmallView.setSelected(false);
        binding.textCenterView.setSelected(false);
        binding.textBigView.setSelected(false);
    }
}
