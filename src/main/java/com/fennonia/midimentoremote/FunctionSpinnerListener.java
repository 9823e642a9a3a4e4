/*
 * Reacts to a new function choice in the button settings dialog. It saves the spinner position as
 * that button's function code and shows only the setting rows that function uses. The click
 * listeners switch on this saved code, so the spinner's item order must match their cases 0 to 5.
 */
package com.fennonia.midimentoremote;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

class FunctionSpinnerListener implements AdapterView.OnItemSelectedListener {
    /**
     * The optional rows are passed in by the dialog, so visibility can change without looking the
     * views up again.
     */
    final TextView pcGotoLabel, cc1Label, cc1vLabel, cc2Label, cc2vLabel, tx2Label;
    final Spinner pcGotoSpinner, cc1Spinner, cc1vSpinner, cc2Spinner, cc2vSpinner;
    final EditText tx2Input;
    final ButtonSettingsDialog dialog;
    FunctionSpinnerListener(ButtonSettingsDialog dialog, TextView tvPCGoto, TextView tvCC1, TextView tvCC1v, TextView tvCC2, TextView tvCC2v, TextView tvBtnTx2, Spinner spnPCGoto, Spinner spnCC1, Spinner spnCC1v, Spinner spnCC2, Spinner spnCC2v, EditText etTx2) {
        this.dialog = dialog;
        pcGotoLabel = tvPCGoto;
        cc1Label = tvCC1;
        cc1vLabel = tvCC1v;
        cc2Label = tvCC2;
        cc2vLabel = tvCC2v;
        tx2Label = tvBtnTx2;
        pcGotoSpinner = spnPCGoto;
        cc1Spinner = spnCC1;
        cc1vSpinner = spnCC1v;
        cc2Spinner = spnCC2;
        cc2vSpinner = spnCC2v;
        tx2Input = etTx2;
    }
    public void onItemSelected(AdapterView parent, View view, int pos, long id) {
        // Saved at once with apply, so the choice is kept even if the dialog is closed without OK.
        // The key uses the static button index, for example "Func6" for button 6.
        PreferenceManager.getDefaultSharedPreferences(view.getContext()).edit().putInt("Func" + ButtonSettingsDialog.buttonIndex, pos).apply();
        // Everything optional is hidden first, so moving from a wider function such as toggle to a
        // narrower one leaves no stale rows showing.
        pcGotoLabel.setVisibility(View.GONE);
        cc1Label.setVisibility(View.GONE);
        cc1vLabel.setVisibility(View.GONE);
        cc2Label.setVisibility(View.GONE);
        cc2vLabel.setVisibility(View.GONE);
        tx2Label.setVisibility(View.GONE);
        pcGotoSpinner.setVisibility(View.GONE);
        cc1Spinner.setVisibility(View.GONE);
        cc1vSpinner.setVisibility(View.GONE);
        cc2Spinner.setVisibility(View.GONE);
        cc2vSpinner.setVisibility(View.GONE);
        tx2Input.setVisibility(View.GONE);

        // Positions 0 and 1, the step actions, match no case and leave every optional row hidden.
        switch (pos) {
            case 2: {//GOTO
                pcGotoLabel.setVisibility(View.VISIBLE);
                pcGotoSpinner.setVisibility(View.VISIBLE);
                break;
            }
            case 3: {//ONE CC
                cc1Label.setVisibility(View.VISIBLE);
                cc1vLabel.setVisibility(View.VISIBLE);
                cc1Spinner.setVisibility(View.VISIBLE);
                cc1vSpinner.setVisibility(View.VISIBLE);
                break;
            }
            case 4: {//TWO CCS
                cc1Label.setVisibility(View.VISIBLE);
                cc1vLabel.setVisibility(View.VISIBLE);
                cc1Spinner.setVisibility(View.VISIBLE);
                cc1vSpinner.setVisibility(View.VISIBLE);
                cc2Label.setVisibility(View.VISIBLE);
                cc2vLabel.setVisibility(View.VISIBLE);
                cc2Spinner.setVisibility(View.VISIBLE);
                cc2vSpinner.setVisibility(View.VISIBLE);
                break;
            }
            // Toggle needs both control change pairs, plus the second label text that the button
            // alternates to.
            case 5: {//TOGGLE
                cc1Label.setVisibility(View.VISIBLE);
                cc1vLabel.setVisibility(View.VISIBLE);
                cc1Spinner.setVisibility(View.VISIBLE);
                cc1vSpinner.setVisibility(View.VISIBLE);
                cc2Label.setVisibility(View.VISIBLE);
                cc2vLabel.setVisibility(View.VISIBLE);
                cc2Spinner.setVisibility(View.VISIBLE);
                cc2vSpinner.setVisibility(View.VISIBLE);
                tx2Label.setVisibility(View.VISIBLE);
                tx2Input.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
    /**
     * Nothing changes when the selection is cleared, so the last visibility and the saved code
     * remain.
     */
    public void onNothingSelected(AdapterView arg0) {
    }
}
