/*
 * Stores the picked spinner position under "Ch" plus the static ButtonSettingsDialog.buttonIndex,
 * giving each button its own entry; with index 2 and position 9, Ch2 holds 9. The key is distinct
 * from the global ChANo, ChBNo and ChCNo keys.
 */
package com.fennonia.midimentoremote;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;

class ChannelSpinnerListener implements AdapterView.OnItemSelectedListener {

    final ButtonSettingsDialog settings;

    ChannelSpinnerListener(ButtonSettingsDialog settings) {

        this.settings = settings;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

        PreferenceManager.getDefaultSharedPreferences(view.getContext()).edit().putInt("Ch" + ButtonSettingsDialog.buttonIndex, pos).apply();
    }

    public void onNothingSelected(AdapterView<?> parent) {

    }
}
