/*
 * Maps seek bar progress onto ten fixed text colours in bands of ten steps. It writes the hex
 * string to the activity's textColor field and applies the parsed colour to the barrage preview
 * text in the same branch, so both always hold the same colour. The fromUser flag is ignored, so
 * progress set in code also changes the colour. The touch start and stop callbacks are empty.
 */
package app.listener;

import android.graphics.Color;
import android.widget.SeekBar;


import flc.ast.activity.HandBarrageActivity;

public class TextColorSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final HandBarrageActivity activity;

    public TextColorSeekListener(HandBarrageActivity barrageActivity) {
        activity = barrageActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The first matching band wins. Progress 0 to 9 gives "#FF5800", and progress 72 falls
        // through to the band below 80 and gives "#FF0000".
        if (progress < 10) {
            activity.textColor = "#FF5800";
            activity.binding.barragePreview.setTextColor(Color.parseColor("#FF5800"));
        } else if (progress < 20 && progress >= 10) {
            activity.textColor = "#FFD500";
            activity.binding.barragePreview.setTextColor(Color.parseColor("#FFD500"));
        } else if (progress < 30 && progress >= 20) {
            activity.textColor = "#7FFF00";
            activity.binding.barragePreview.setTextColor(Color.parseColor("#7FFF00"));
        } else if (progress < 40 && progress >= 30) {
            activity.textColor = "#00FF3A";
            activity.binding.barragePreview.setTextColor(Color.parseColor("#00FF3A"));
        } else if (progress < 50 && progress >= 40) {
            activity.textColor = "#00DDFF";
            activity.binding.barragePreview.setTextColor(Color.parseColor("#00DDFF"));
        } else if (progress < 60 && progress >= 50) {
            activity.textColor = "#2A00FF";
            activity.binding.barragePreview.setTextColor(Color.parseColor("#2A00FF"));
        } else if (progress < 70 && progress >= 60) {
            activity.textColor = "#FF00EB";
            activity.binding.barragePreview.setTextColor(Color.parseColor("#FF00EB"));
        } else if (progress < 80 && progress >= 70) {
            activity.textColor = "#FF0000";
            activity.binding.barragePreview.setTextColor(Color.parseColor("#FF0000"));
        } else if (progress < 90 && progress >= 80) {
            activity.textColor = "#FF6600";
            activity.binding.barragePreview.setTextColor(Color.parseColor("#FF6600"));
        } else {
            // Covers progress 90 and above, since no band above it exists.
            activity.textColor = "#FFFFFF";
            activity.binding.barragePreview.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
