/*
 * Saves the picked spinner position as the global int preference "ChBNo", which
 * PopupDialogFragment reads to restore the second channel spinner.
 */
package com.fennonia.midimentoremote;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;

class ChannelBSpinnerListener implements AdapterView.OnItemSelectedListener {

    final PopupDialogFragment dialog;

    ChannelBSpinnerListener(PopupDialogFragment dialog) {

        this.dialog = dialog;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

        PreferenceManager.getDefaultSharedPreferences(view.getContext()).edit().putInt("ChBNo", pos).apply();
        // Each call also zeroes the shared static MainActivity.currentOffset, even when the stored
        // position is unchanged.
        MainActivity.currentOffset = 0;
    }

    public void onNothingSelected(AdapterView<?> parent) {

    }
}
