/*
 * Applies slider 6's stored settings when the slider is tapped. It reads min, max and offset
 * percent, resets the static slider and label on MainActivity to that offset, picks the channel
 * letter and sends one control change with the matching value. currentIndex and channelLetter are
 * static fields shared by all slider listeners, so each tap overwrites them.
 */
package com.fennonia.midimentoremote;

import android.content.SharedPreferences;
import android.view.View;

/**
 * Event listener for Slider 6 control.
 */
class Slider6ClickListener implements View.OnClickListener {
    /**
     * vmax holds the span above vmin. The slider covers 0..span, and vmin is added back only in
     * the sent value.
     */
    final MainActivity activity;
    final SharedPreferences preferences;

    Slider6ClickListener(MainActivity activity, SharedPreferences aPrefs) {
        this.activity = activity;
        preferences = aPrefs;
    }

    @Override
    public void onClick(View v) {

        int vmin = preferences.getInt("spnVm6", 0);
        // With the defaults, min 0 and max 10, the span is 10.
        int vmax = preferences.getInt("spnVM6", 10) - vmin;
        int offset = preferences.getInt("spnVd6", 5);

        MainActivity.slider6.setMax(vmax);
        // Integer division truncates, so the defaults (span 10, offset 5) give progress 0. Min 20,
        // max 120 and offset 50 send 70.
        MainActivity.slider6.setProgress(vmax * offset / 100);

        // Holds the percent, not the progress or the sent value.
        MainActivity.sliderValue6 = offset;

        MainActivity.sliderLabel6.setText(" Sld6(" + MainActivity.sliderChannel6 + ") : " + preferences.getString("sTx6", "")
                + " : " + offset + "%");

        MainActivity.currentIndex = preferences.getInt("sldCh6", 0);

        // An index outside 0..2 keeps whatever channelLetter was last set.
        if (MainActivity.currentIndex == 0) {
            MainActivity.channelLetter = 'A';
        } else if (MainActivity.currentIndex == 1) {
            MainActivity.channelLetter = 'B';
        } else if (MainActivity.currentIndex == 2) {
            MainActivity.channelLetter = 'C';
        }

        // The sent value is vmin plus the truncated share of the span; the defaults give 0 +
        // 10*5/100 = 0.
        activity.sendMessage( MainActivity.buildControlChangeCode(v.getContext(), MainActivity.channelLetter, preferences.getInt("sldCC6", 0), vmin
                + (vmax * offset / 100)));
    }
}
