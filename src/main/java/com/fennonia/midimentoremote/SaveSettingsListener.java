/*
 * Saves the dialog's text fields as the button's labels, refreshes that button in MainActivity and
 * closes the dialog.
 */
package com.fennonia.midimentoremote;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

class SaveSettingsListener implements View.OnClickListener {
   final ButtonSettingsDialog dialog;
    final EditText tx1Input;
    final EditText tx2Input;

    SaveSettingsListener(ButtonSettingsDialog dialog, EditText tx1Input, EditText tx2Input) {
            this.dialog = dialog;
            this.tx1Input = tx1Input;
            this.tx2Input = tx2Input;
        }
        @Override
        public void onClick(View view) {
            final SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(view.getContext()).edit();
            // Empty or whitespace-only input is skipped, so the existing label survives. Other
            // input is stored untrimmed.
            if (tx1Input.getText().toString().trim().length() != 0) {
                editor.putString("Tx1_" + ButtonSettingsDialog.buttonIndex, tx1Input.getText().toString()).apply();
            }
            if (tx2Input.getText().toString().trim().length() != 0) {
                editor.putString("Tx2_" + ButtonSettingsDialog.buttonIndex, tx2Input.getText().toString()).apply();
            }
            // The refresh comes after the saves, and apply updates the in-memory preferences at
            // once, so the refresh reads the new labels.
            MainActivity.refreshButtonViews(view.getContext(), ButtonSettingsDialog.buttonIndex);

            dialog.dismiss();
        }
    }
