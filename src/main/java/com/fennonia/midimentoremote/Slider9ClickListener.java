/*
 * A click puts slider 9 back on its stored preset and sends the matching value. It reads slider
 * 9's range, preset percentage, text, channel and CC from preferences, then updates the slider,
 * its label and MainActivity's shared static fields. Last, it sends one control-change code
 * through the activity.
 */
package com.fennonia.midimentoremote;

import android.content.SharedPreferences;
import android.view.View;

/**
 * Event listener for Slider 9 control.
 */
class Slider9ClickListener implements View.OnClickListener {
    /**
     * vmax holds the span above vmin. The slider covers 0..span, and vmin is added back only in
     * the sent value.
     */
    final MainActivity activity;
    final SharedPreferences preferences;

    Slider9ClickListener(MainActivity activity, SharedPreferences aPrefs) {
        this.activity = activity;
        preferences = aPrefs;
    }

    @Override
    public void onClick(View v) {

        // Unset keys fall back to min 0, max 10 and preset 5.
        int vmin = preferences.getInt("spnVm9", 0);
        int vmax = preferences.getInt("spnVM9", 10) - vmin;
        int offset = preferences.getInt("spnVd9", 5);

        MainActivity.slider9.setMax(vmax);
        // Integer division truncates, so the defaults (span 10, offset 5) give progress 0. Min 20,
        // max 120 and offset 50 send 70.
        MainActivity.slider9.setProgress(vmax * offset / 100);

        // sliderValue9 keeps the percentage, not the value that is sent.
        MainActivity.sliderValue9 = offset;

        MainActivity.sliderLabel9.setText(" Sld9(" + MainActivity.sliderChannel9 + ") : " + preferences.getString("sTx9", "")
                + " : " + offset + "%");

        // currentIndex and channelLetter are shared statics, so after this click they hold slider
        // 9's channel.
        MainActivity.currentIndex = preferences.getInt("sldCh9", 0);

        // An index outside 0..2 keeps whatever channelLetter was last set.
        if (MainActivity.currentIndex == 0) {
            MainActivity.channelLetter = 'A';
        } else if (MainActivity.currentIndex == 1) {
            MainActivity.channelLetter = 'B';
        } else if (MainActivity.currentIndex == 2) {
            MainActivity.channelLetter = 'C';
        }

        activity.sendMessage( MainActivity.buildControlChangeCode(v.getContext(), MainActivity.channelLetter, preferences.getInt("sldCC9", 0), vmin
                + (vmax * offset / 100)));
    }
}
