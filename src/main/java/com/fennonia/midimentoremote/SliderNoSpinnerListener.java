/*
 * Stores the picked spinner position as the single global int preference "SldNo".
 * PopupDialogFragment reads it back, defaulting to 0, when it restores this spinner.
 */
package com.fennonia.midimentoremote;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;

class SliderNoSpinnerListener implements AdapterView.OnItemSelectedListener {

    final PopupDialogFragment dialog;

    SliderNoSpinnerListener(PopupDialogFragment dialog) {

        this.dialog = dialog;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

        PreferenceManager.getDefaultSharedPreferences(view.getContext()).edit().putInt("SldNo", pos).apply();

    }

    public void onNothingSelected(AdapterView<?> parent) {

    }
}
