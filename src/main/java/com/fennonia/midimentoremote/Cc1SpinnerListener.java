/*
 * Stores the picked spinner position under "CC1_" followed by the static
 * ButtonSettingsDialog.buttonIndex, so each button keeps its own value; with index 5, position 64
 * is saved as CC1_5.
 */
package com.fennonia.midimentoremote;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;

class Cc1SpinnerListener implements AdapterView.OnItemSelectedListener {

    final ButtonSettingsDialog settings;

    Cc1SpinnerListener(ButtonSettingsDialog settings) {

        this.settings = settings;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

        PreferenceManager.getDefaultSharedPreferences(view.getContext()).edit().putInt("CC1_" + ButtonSettingsDialog.buttonIndex, pos).apply();

    }

    public void onNothingSelected(AdapterView<?> parent) {

    }
}
