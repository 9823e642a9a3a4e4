/*
 * A click resets slider 3 to its saved default percentage. It reads min, max and percentage from
 * preferences, updates the static slider, value and label held in MainActivity, and picks a
 * channel letter. It then sends a control change message carrying the scaled value.
 */
package com.fennonia.midimentoremote;

import android.content.SharedPreferences;
import android.view.View;

class Slider3ClickListener implements View.OnClickListener {
    final MainActivity activity;
    final SharedPreferences preferences;

    Slider3ClickListener(MainActivity activity, SharedPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    @Override
    public void onClick(View v) {

        int originalMin = preferences.getInt("spnVm3", 0);
        int originalMax = preferences.getInt("spnVM3", 10);
        int originalRange = originalMax-originalMin;


        int desiredValue = preferences.getInt("spnVd3", 5);

        MainActivity.slider3.setMax(originalRange);
        // Progress counts from min. With min 0, max 127 and 50%, the range is 127, and integer
        // division gives 127*50/100 = 63.
        MainActivity.slider3.setProgress(originalRange * desiredValue / 100);
        // sliderValue3 receives the percentage, not the scaled value sent.
        MainActivity.sliderValue3 = desiredValue;
        MainActivity.sliderLabel3.setText( " Sld3(" + MainActivity.sliderChannel3 + ") : " +  preferences.getString("sTx3", "") + " : " + desiredValue + "%" );

        MainActivity.currentIndex = preferences.getInt("sldCh3", 0);

        // A stored index of 0, 1 or 2 becomes A, B or C. Any other index leaves the shared static
        // channelLetter at whatever value was set earlier.
        if (MainActivity.currentIndex == 0) {MainActivity.channelLetter = 'A'; }else

        if (MainActivity.currentIndex == 1) {
            MainActivity.channelLetter = 'B';
        } else
        if (MainActivity.currentIndex == 2) {MainActivity.channelLetter = 'C';}

        // The value sent is min plus the scaled offset, so min 20, max 120 and 50% sends 20 +
        // 100*50/100 = 70, built with the view's context.
        activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), MainActivity.channelLetter,
                preferences.getInt("sldCC3", 0), originalMin + (originalRange * desiredValue / 100)));

    }
}
