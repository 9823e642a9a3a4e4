/*
 * Saves the picked spinner position as the global int preference "ChANo", the key
 * PopupDialogFragment reads to restore the first channel spinner.
 */
package com.fennonia.midimentoremote;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;

class ChannelASpinnerListener implements AdapterView.OnItemSelectedListener {

    final PopupDialogFragment dialog;

    ChannelASpinnerListener(PopupDialogFragment dialog) {

        this.dialog = dialog;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

        PreferenceManager.getDefaultSharedPreferences(view.getContext()).edit().putInt("ChANo", pos).apply();
        // Each call also zeroes the shared static MainActivity.currentPage, even when the stored
        // position is unchanged.
        MainActivity.currentPage = 0;
    }

    public void onNothingSelected(AdapterView<?> parent) {

    }
}
