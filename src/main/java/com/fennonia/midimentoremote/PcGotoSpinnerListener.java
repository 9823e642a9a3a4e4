/*
 * Stores the picked spinner position under "PCGoto" followed by the static
 * ButtonSettingsDialog.buttonIndex, one entry per button; with index 6 and position 3, PCGoto6
 * holds 3.
 */
package com.fennonia.midimentoremote;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;

class PcGotoSpinnerListener implements AdapterView.OnItemSelectedListener {

    final ButtonSettingsDialog settings;

    PcGotoSpinnerListener(ButtonSettingsDialog settings) {

        this.settings = settings;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

        PreferenceManager.getDefaultSharedPreferences(view.getContext()).edit().putInt("PCGoto" + ButtonSettingsDialog.buttonIndex, pos).apply();

    }

    public void onNothingSelected(AdapterView<?> parent) {

    }
}
