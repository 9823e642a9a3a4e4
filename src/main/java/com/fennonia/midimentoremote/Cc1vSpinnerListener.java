/*
 * Saves the picked spinner position under "CC1v_" plus the static
 * ButtonSettingsDialog.buttonIndex, giving each button a separate entry; with index 1, position
 * 127 lands in CC1v_1.
 */
package com.fennonia.midimentoremote;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;

class Cc1vSpinnerListener implements AdapterView.OnItemSelectedListener {

    final ButtonSettingsDialog settings;

    Cc1vSpinnerListener(ButtonSettingsDialog settings) {

        this.settings = settings;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

        PreferenceManager.getDefaultSharedPreferences(view.getContext()).edit().putInt("CC1v_" + ButtonSettingsDialog.buttonIndex, pos).apply();
    }

    public void onNothingSelected(AdapterView<?> parent) {

    }
}
