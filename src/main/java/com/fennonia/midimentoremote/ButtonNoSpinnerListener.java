/*
 * Stores the picked spinner position as the single global int preference "BtnNo".
 * PopupDialogFragment reads that key back, defaulting to 0, when it restores this spinner's
 * selection.
 */
package com.fennonia.midimentoremote;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;

class ButtonNoSpinnerListener implements AdapterView.OnItemSelectedListener {

    final PopupDialogFragment dialog;

    ButtonNoSpinnerListener(PopupDialogFragment dialog) {

        this.dialog = dialog;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

        PreferenceManager.getDefaultSharedPreferences(view.getContext()).edit().putInt("BtnNo", pos).apply();

    }

    public void onNothingSelected(AdapterView<?> parent) {

    }
}
