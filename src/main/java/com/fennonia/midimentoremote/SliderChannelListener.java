/*
 * Stores the picked spinner position under "sldCh" followed by the static
 * SliderDialogFragment.sliderIndex, keyed per slider; with slider 3 and position 0, sldCh3 holds
 * 0.
 */
package com.fennonia.midimentoremote;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;

class SliderChannelListener implements AdapterView.OnItemSelectedListener {

    final SliderDialogFragment dialog;

    SliderChannelListener(SliderDialogFragment dialog) {

        this.dialog = dialog;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

        PreferenceManager.getDefaultSharedPreferences(view.getContext()).edit().putInt("sldCh"+SliderDialogFragment.sliderIndex, pos).apply();
    }

    public void onNothingSelected(AdapterView<?> parent) {

    }
}
