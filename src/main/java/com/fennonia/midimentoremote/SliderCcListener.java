/*
 * Stores the picked spinner position under "sldCC" plus the static
 * SliderDialogFragment.sliderIndex, one entry per slider; with slider 1 and position 7, sldCC1
 * holds 7.
 */
package com.fennonia.midimentoremote;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;

class SliderCcListener implements AdapterView.OnItemSelectedListener {

    final SliderDialogFragment dialog;

    SliderCcListener(SliderDialogFragment dialog) {

        this.dialog = dialog;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

        PreferenceManager.getDefaultSharedPreferences(view.getContext()).edit().putInt("sldCC"+SliderDialogFragment.sliderIndex, pos).apply();
    }

    public void onNothingSelected(AdapterView<?> parent) {

    }
}
