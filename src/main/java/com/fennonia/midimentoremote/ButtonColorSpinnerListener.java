/*
 * Saves the color picked for the button being edited and repaints a given TextView to match. The
 * spinner position is stored as an int under "BtnColor" plus the static
 * ButtonSettingsDialog.buttonIndex. It is then mapped to one of eight selector drawables, with
 * positions 0 through 7 running white, red, orange, yellow, green, blue, purple and sky.
 */
package com.fennonia.midimentoremote;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class ButtonColorSpinnerListener implements AdapterView.OnItemSelectedListener {

    final ButtonSettingsDialog settings;
    final TextView button;

    ButtonColorSpinnerListener(ButtonSettingsDialog settings, TextView button) {

        this.settings = settings;
        this.button = button;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

        // The key is built from buttonIndex at the moment of selection, so that index must already
        // name the button being edited; for index 3 and position 2, the key BtnColor3 gets 2.
        PreferenceManager.getDefaultSharedPreferences(view.getContext()).edit().putInt("BtnColor" + ButtonSettingsDialog.buttonIndex, pos).apply();

        // A position outside 0 to 7 is still stored but matches no branch, so the background stays
        // as it was.
        if (pos == 0)
            button.setBackgroundResource(R.drawable.selector_btn_white);

        if (pos == 1)
            button.setBackgroundResource(R.drawable.selector_btn_red);

        if (pos == 2)
            button.setBackgroundResource(R.drawable.selector_btn_orange);

        if (pos == 3)
            button.setBackgroundResource(R.drawable.selector_btn_yellow);

        if (pos == 4)
            button.setBackgroundResource(R.drawable.selector_btn_green);

        if (pos == 5)
            button.setBackgroundResource(R.drawable.selector_btn_blue);

        if (pos == 6)
            button.setBackgroundResource(R.drawable.selector_btn_purple);

        if (pos == 7)
            button.setBackgroundResource(R.drawable.selector_btn_sky);
    }

    public void onNothingSelected(AdapterView<?> parent) {

    }
}
