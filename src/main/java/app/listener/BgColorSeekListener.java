/*
 * Maps seek bar progress onto ten fixed background colours, one per band of ten steps. Each change
 * stores the chosen hex string in the activity's bgColor field and applies the parsed colour to
 * the barrage preview at once, which keeps the field and the preview in step. Touch start and stop
 * do nothing. fromUser is not checked, so changes made in code update the colour too.
 */
package app.listener;

import android.graphics.Color;
import android.widget.SeekBar;


import flc.ast.activity.HandBarrageActivity;

public class BgColorSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final HandBarrageActivity activity;

    public BgColorSeekListener(HandBarrageActivity barrageActivity) {
        activity = barrageActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Bands are tested from low to high, so the lower bound in each later test is already
        // implied. For example, progress 45 fails the tests for below 10 through below 40, matches
        // below 50 and picks "#00DDFF".
        if (progress < 10) {
            activity.bgColor = "#FF5800";
            activity.binding.barragePreview.setBgColor(Color.parseColor("#FF5800"));
        } else if (progress < 20 && progress >= 10) {
            activity.bgColor = "#FFD500";
            activity.binding.barragePreview.setBgColor(Color.parseColor("#FFD500"));
        } else if (progress < 30 && progress >= 20) {
            activity.bgColor = "#7FFF00";
            activity.binding.barragePreview.setBgColor(Color.parseColor("#7FFF00"));
        } else if (progress < 40 && progress >= 30) {
            activity.bgColor = "#00FF3A";
            activity.binding.barragePreview.setBgColor(Color.parseColor("#00FF3A"));
        } else if (progress < 50 && progress >= 40) {
            activity.bgColor = "#00DDFF";
            activity.binding.barragePreview.setBgColor(Color.parseColor("#00DDFF"));
        } else if (progress < 60 && progress >= 50) {
            activity.bgColor = "#2A00FF";
            activity.binding.barragePreview.setBgColor(Color.parseColor("#2A00FF"));
        } else if (progress < 70 && progress >= 60) {
            activity.bgColor = "#FF00EB";
            activity.binding.barragePreview.setBgColor(Color.parseColor("#FF00EB"));
        } else if (progress < 80 && progress >= 70) {
            activity.bgColor = "#FF0000";
            activity.binding.barragePreview.setBgColor(Color.parseColor("#FF0000"));
        } else if (progress < 90 && progress >= 80) {
            activity.bgColor = "#FF6600";
            activity.binding.barragePreview.setBgColor(Color.parseColor("#FF6600"));
        } else {
            // Every progress from 90 upward lands here, with no upper bound.
            activity.bgColor = "#FFFFFF";
            activity.binding.barragePreview.setBgColor(Color.parseColor("#FFFFFF"));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
