/*
 * Records the picked spinner position under "CC2_" plus the static
 * ButtonSettingsDialog.buttonIndex, so the value is kept per button; with index 4, position 10 is
 * written to CC2_4.
 */
package com.fennonia.midimentoremote;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;

class Cc2SpinnerListener implements AdapterView.OnItemSelectedListener {

    final ButtonSettingsDialog settings;

    Cc2SpinnerListener(ButtonSettingsDialog settings) {

        this.settings = settings;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

        PreferenceManager.getDefaultSharedPreferences(view.getContext()).edit().putInt("CC2_" + ButtonSettingsDialog.buttonIndex, pos).apply();
    }

    public void onNothingSelected(AdapterView<?> parent) {

    }
}
