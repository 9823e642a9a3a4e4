/*
 * Records the picked spinner position under "CC2v_" followed by the static
 * ButtonSettingsDialog.buttonIndex, keyed per button; with index 0, position 0 is written to
 * CC2v_0.
 */
package com.fennonia.midimentoremote;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;

class Cc2vSpinnerListener implements AdapterView.OnItemSelectedListener {

    final ButtonSettingsDialog settings;

    Cc2vSpinnerListener(ButtonSettingsDialog settings) {

        this.settings = settings;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

        PreferenceManager.getDefaultSharedPreferences(view.getContext()).edit().putInt("CC2v_" + ButtonSettingsDialog.buttonIndex, pos).apply();
    }

    public void onNothingSelected(AdapterView<?> parent) {

    }
}
