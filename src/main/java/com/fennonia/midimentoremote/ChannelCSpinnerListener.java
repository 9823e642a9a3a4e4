/*
 * Saves the picked spinner position as the global int preference "ChCNo", which
 * PopupDialogFragment reads to restore the third channel spinner.
 */
package com.fennonia.midimentoremote;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;

class ChannelCSpinnerListener implements AdapterView.OnItemSelectedListener {

    final PopupDialogFragment dialog;

    ChannelCSpinnerListener(PopupDialogFragment dialog) {

        this.dialog = dialog;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

        PreferenceManager.getDefaultSharedPreferences(view.getContext()).edit().putInt("ChCNo", pos).apply();
        // Each call also zeroes the shared static MainActivity.currentLevel, even when the stored
        // position is unchanged.
        MainActivity.currentLevel = 0;
    }

    public void onNothingSelected(AdapterView<?> parent) {

    }
}
