/*
 * Handles moves of slider 1. It labels the position as a percentage of its configured range, then
 * sends a message built by buildControlChangeCode from a channel letter, the stored sldCC1 value,
 * and the position plus a stored minimum. Settings come from preference keys ending in 1, while
 * the progress, channel index and letter go into static MainActivity fields that every slider
 * listener overwrites.
 */
package com.fennonia.midimentoremote;

import android.content.SharedPreferences;
import android.widget.SeekBar;

class Slider1ChangeListener implements SeekBar.OnSeekBarChangeListener {
    final MainActivity activity;
    final SharedPreferences preferences;

    Slider1ChangeListener(MainActivity mainActivity, SharedPreferences sharedPreferences) {
        this.activity = mainActivity;
        this.preferences = sharedPreferences;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Range is max minus min, defaulting to 10 and 0; progress 5 over range 10 gives 500/10 =
        // 50%, truncated by integer division.
        int range = (this.preferences.getInt("spnVM1", 10) - this.preferences.getInt("spnVm1", 0));
        MainActivity.sliderValue1 = (progress * 100) / range;
        MainActivity.sliderLabel1.setText(" Sld1(" + MainActivity.sliderChannel1 + ") : " + this.preferences.getString("sTx1", "") + " : " + MainActivity.sliderValue1 + "%");
        MainActivity.sliderProgress = progress;
        int minValue = this.preferences.getInt("spnVm1", 0);
        int channel = this.preferences.getInt("sldCh1", 0);
        MainActivity.currentIndex = channel;
        // Channels 0, 1 and 2 pick A, B and C; any other value keeps the letter last set by any
        // listener.
        if (channel == 0) {
            MainActivity.channelLetter = 'A';
        } else if (MainActivity.currentIndex == 1) {
            MainActivity.channelLetter = 'B';
        } else if (MainActivity.currentIndex == 2) {
            MainActivity.channelLetter = 'C';
        }
        // Send at most once per poll interval
        long elapsed = System.currentTimeMillis() - this.activity.startTime;
        long interval = this.activity.pollIntervalMs;
        // The timer lives on the activity, so moves inside the window are dropped rather than
        // queued.
        if (elapsed > interval) {
            // A minimum of 20 and progress 5 send 25.
            this.activity.sendMessage(MainActivity.buildControlChangeCode(seekBar.getRootView().getContext(), MainActivity.channelLetter, this.preferences.getInt("sldCC1", 0), MainActivity.sliderProgress + minValue));
            this.activity.startTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
