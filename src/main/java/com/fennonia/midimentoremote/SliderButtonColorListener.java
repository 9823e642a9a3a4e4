/*
 * Saves the color picked for the slider being edited and repaints a given TextView, which
 * SliderDialogFragment passes as its OK label. The position is stored under "spnBtnColor" plus the
 * static SliderDialogFragment.sliderIndex. It is then mapped to one of eight selector drawables,
 * from white at 0 to sky at 7.
 */
package com.fennonia.midimentoremote;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class SliderButtonColorListener implements AdapterView.OnItemSelectedListener {

    final SliderDialogFragment settings;
    final TextView button;

    SliderButtonColorListener(SliderDialogFragment settings, TextView button) {

        this.settings = settings;
        this.button = button;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

        // The key follows sliderIndex at the moment of selection; for slider 2 and position 5,
        // spnBtnColor2 gets 5 and the label turns blue.
        PreferenceManager.getDefaultSharedPreferences(view.getContext()).edit().putInt("spnBtnColor"+SliderDialogFragment.sliderIndex, pos).apply();

        // A position outside 0 to 7 is stored but matches no branch, leaving the background
        // unchanged.
        if (pos == 0)
            button.setBackgroundResource(R.drawable.selector_btn_white);

        if (pos == 1)
            button.setBackgroundResource(R.drawable.selector_btn_red);

        if (pos == 2)
            button.setBackgroundResource(R.drawable.selector_btn_orange);

        if (pos == 3)
            button.setBackgroundResource(R.drawable.selector_btn_yellow);

        if (pos == 4)
            button.setBackgroundResource(R.drawable.selector_btn_green);

        if (pos == 5)
            button.setBackgroundResource(R.drawable.selector_btn_blue);

        if (pos == 6)
            button.setBackgroundResource(R.drawable.selector_btn_purple);

        if (pos == 7)
            button.setBackgroundResource(R.drawable.selector_btn_sky);
    }

    public void onNothingSelected(AdapterView<?> parent) {

    }
}
