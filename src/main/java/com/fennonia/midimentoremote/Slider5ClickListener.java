/*
 * Applies slider 5's stored settings when the slider is tapped. It reads min, max and offset
 * percent, resets the static slider and label on MainActivity to that offset, picks the channel
 * letter and sends one control change with the matching value. currentIndex and channelLetter are
 * static fields shared by all slider listeners, so each tap overwrites them.
 */
package com.fennonia.midimentoremote;

import android.content.SharedPreferences;
import android.view.View;

/**
 * Event listener for Slider 5 control.
 */
class Slider5ClickListener implements View.OnClickListener {
    /**
     * vmax holds the span above vmin, not the stored maximum: the slider runs from 0 to the span,
     * and vmin is added back when the value is sent.
     */
    final MainActivity activity;
    final SharedPreferences preferences;

    Slider5ClickListener(MainActivity activity, SharedPreferences aPrefs) {
        this.activity = activity;
        preferences = aPrefs;
    }

    @Override
    public void onClick(View v) {

        int vmin = preferences.getInt("spnVm5", 0);
        // With the defaults, min 0 and max 10, the span is 10.
        int vmax = preferences.getInt("spnVM5", 10) - vmin;
        int offset = preferences.getInt("spnVd5", 5);

        MainActivity.slider5.setMax(vmax);
        // Integer division truncates. Min 20, max 120 and offset 50 give progress 50 and a sent
        // value of 70.
        MainActivity.slider5.setProgress(vmax * offset / 100);

        // Holds the percent, not the progress or the sent value.
        MainActivity.sliderValue5 = offset;

        MainActivity.sliderLabel5.setText(" Sld5(" + MainActivity.sliderChannel5 + ") : " + preferences.getString("sTx5", "")
                + " : " + offset + "%");

        MainActivity.currentIndex = preferences.getInt("sldCh5", 0);

        // An index outside 0..2 leaves channelLetter as the previous listener set it.
        if (MainActivity.currentIndex == 0) {
            MainActivity.channelLetter = 'A';
        } else if (MainActivity.currentIndex == 1) {
            MainActivity.channelLetter = 'B';
        } else if (MainActivity.currentIndex == 2) {
            MainActivity.channelLetter = 'C';
        }

        // The sent value is vmin plus the truncated share of the span; the defaults give 0 +
        // 10*5/100 = 0.
        activity.sendMessage( MainActivity.buildControlChangeCode(v.getContext(), MainActivity.channelLetter, preferences.getInt("sldCC5", 0), vmin
                + (vmax * offset / 100)));
    }
}
