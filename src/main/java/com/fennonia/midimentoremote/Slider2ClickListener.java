/*
 * A click resets slider 2 to its saved default percentage. It reads min, max and percentage from
 * preferences, updates the static slider, value and label held in MainActivity, and picks a
 * channel letter. It then sends a control change message carrying the scaled value.
 */
package com.fennonia.midimentoremote;

import android.content.SharedPreferences;
import android.view.View;

class Slider2ClickListener implements View.OnClickListener {
    final MainActivity activity;
    final SharedPreferences preferences;

    Slider2ClickListener(MainActivity activity, SharedPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    @Override
    public void onClick(View v) {

        int originalMin = preferences.getInt("spnVm2", 0);
        int originalMax = preferences.getInt("spnVM2", 10);
        int originalRange = originalMax-originalMin;


        int desiredValue = preferences.getInt("spnVd2", 5);

        MainActivity.slider2.setMax(originalRange);
        // Progress counts from min. With min 0, max 127 and 50%, the range is 127, and integer
        // division gives 127*50/100 = 63.
        MainActivity.slider2.setProgress(originalRange * desiredValue / 100);
        MainActivity.sliderValue2 = desiredValue;
        MainActivity.sliderLabel2.setText( " Sld2(" + MainActivity.sliderChannel2 + ") : " +  preferences.getString("sTx2", "") + " : " + desiredValue + "%" );

        MainActivity.currentIndex = preferences.getInt("sldCh2", 0);

        // A stored index of 0, 1 or 2 becomes A, B or C. Any other index leaves the shared static
        // channelLetter at whatever value was set earlier.
        if (MainActivity.currentIndex == 0) {MainActivity.channelLetter = 'A'; }else

        if (MainActivity.currentIndex == 1) {
            MainActivity.channelLetter = 'B';
        } else
        if (MainActivity.currentIndex == 2) {MainActivity.channelLetter = 'C';}

        // The value sent is min plus the scaled offset, so min 20, max 120 and 50% sends 20 +
        // 100*50/100 = 70.
        activity.sendMessage(MainActivity.buildControlChangeCode(v.getContext(), MainActivity.channelLetter,
                preferences.getInt("sldCC2", 0), originalMin + (originalRange * desiredValue / 100)));

    }
}
