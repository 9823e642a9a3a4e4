/*
 * Shows a frameless popup for editing one button's settings. It loads that button's saved values
 * into spinners and text fields, hides the rows that only some functions need, and attaches a
 * listener to each control. The button number is kept in the static buttonIndex, and the listeners
 * build their preference keys from it, such as "Func6" or "Tx1_6". The dialog closes when the root
 * view is tapped, or through OK, which saves the texts first.
 */
package com.fennonia.midimentoremote;

import android.app.DialogFragment;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

public class ButtonSettingsDialog extends DialogFragment {
    /**
     * Static, so it holds the number from the latest newInstance call. Only one index exists at a
     * time, and every listener reads this field rather than keeping its own copy.
     */
    static int buttonIndex;

    public static ButtonSettingsDialog newInstance(int num) {
        // Set before the fragment is created, so the dialog must be obtained through this method
        // for the keys to name the intended button.
        buttonIndex = num;
        ButtonSettingsDialog f = new ButtonSettingsDialog();
        f.setStyle(STYLE_NO_FRAME,android.R.style.Theme_DeviceDefault_Dialog);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A transparent window background lets the inflated layout draw its own visible area.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        View v = inflater.inflate(R.layout.popup_btn_layout, container, false);
        // Tapping the root closes the dialog without saving the text fields; the function choice
        // is kept because its listener saves it as soon as it is selected.
        v.findViewById(R.id.popup_btn_root).setOnClickListener(new DismissDialogListener(this));
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(v.getContext()); // prefs are retrieved.
        TextView settingTextView = v.findViewById(R.id.settingTop);
        settingTextView.setText("Button "+buttonIndex+" Setting");
        TextView tvCh = v.findViewById(R.id.tvCh);
        TextView tvFunc = v.findViewById(R.id.tvFunc);
        TextView tvPCGoto = v.findViewById(R.id.tvPCGoto);
        TextView tvCC1 = v.findViewById(R.id.tvCC1);
        TextView tvCC1v = v.findViewById(R.id.tvCC1v);
        TextView tvCC2 = v.findViewById(R.id.tvCC2);
        TextView tvCC2v = v.findViewById(R.id.tvCC2v);
        TextView tvBtnTx1 = v.findViewById(R.id.tvBtnTx1);
        TextView tvBtnTx2 = v.findViewById(R.id.tvBtnTx2);
        TextView tvBtnColor = v.findViewById(R.id.tvBtnColor);
        Spinner spnCh = v.findViewById(R.id.spnCh);
        // Each stored int is used directly as a spinner position, so the position and the saved
        // value are the same number. A missing key selects the first entry.
        spnCh.setSelection(prefs.getInt("Ch" + buttonIndex, 0));
        Spinner spnFunc = v.findViewById(R.id.spnFunc);
        spnFunc.setSelection(prefs.getInt("Func" + buttonIndex, 0));
        Spinner spnPCGoto = v.findViewById(R.id.spnPCGoto);
        spnPCGoto.setSelection(prefs.getInt("PCGoto" + buttonIndex, 0));
        Spinner spnCC1 = v.findViewById(R.id.spnCC1);
        spnCC1.setSelection(prefs.getInt("CC1_" + buttonIndex, 0));
        Spinner spnCC1v = v.findViewById(R.id.spnCC1v);
        spnCC1v.setSelection(prefs.getInt("CC1v_" + buttonIndex, 0));
        Spinner spnCC2 = v.findViewById(R.id.spnCC2);
        spnCC2.setSelection(prefs.getInt("CC2_" + buttonIndex, 0));
        Spinner spnCC2v = v.findViewById(R.id.spnCC2v);
        spnCC2v.setSelection(prefs.getInt("CC2v_" + buttonIndex, 0));
        Spinner spnBtnColor = v.findViewById(R.id.spnBtnColor);
        spnBtnColor.setSelection(prefs.getInt("BtnColor" + buttonIndex, 0));
        EditText etTx1 = v.findViewById(R.id.etTx1);
        // The current texts are put in as hints, not content. An untouched field is therefore
        // empty, and the save listener leaves that label as it is.
        etTx1.setHint(prefs.getString("Tx1_" + buttonIndex, ""));
        EditText etTx2 = v.findViewById(R.id.etTx2);
        etTx2.setHint(prefs.getString("Tx2_" + buttonIndex, ""));
        TextView bOk = v.findViewById(R.id.bOk);

        // Starts with only the rows every function uses. The goto, control change and second-text
        // rows stay hidden until FunctionSpinnerListener shows them for the selected function.
        tvCh.setVisibility(View.VISIBLE);
        tvFunc.setVisibility(View.VISIBLE);
        tvPCGoto.setVisibility(View.GONE);
        tvCC1.setVisibility(View.GONE);
        tvCC1v.setVisibility(View.GONE);
        tvCC2.setVisibility(View.GONE);
        tvCC2v.setVisibility(View.GONE);
        tvBtnTx1.setVisibility(View.VISIBLE);
        tvBtnTx2.setVisibility(View.GONE);
        tvBtnColor.setVisibility(View.VISIBLE);
        spnFunc.setVisibility(View.VISIBLE);
        spnPCGoto.setVisibility(View.GONE);
        spnCC1.setVisibility(View.GONE);
        spnCC1v.setVisibility(View.GONE);
        spnCC2.setVisibility(View.GONE);
        spnCC2v.setVisibility(View.GONE);
        spnBtnColor.setVisibility(View.VISIBLE);
        etTx1.setVisibility(View.VISIBLE);
        etTx2.setVisibility(View.GONE);
        // The function listener receives the optional labels and inputs so it can hide and show
        // them whenever the choice changes.
        spnFunc.setOnItemSelectedListener(new FunctionSpinnerListener(this, tvPCGoto, tvCC1, tvCC1v, tvCC2, tvCC2v, tvBtnTx2, spnPCGoto, spnCC1, spnCC1v, spnCC2, spnCC2v, etTx2));
        spnCh.setOnItemSelectedListener(new ChannelSpinnerListener(this));
        spnPCGoto.setOnItemSelectedListener(new PcGotoSpinnerListener(this));
        spnCC1.setOnItemSelectedListener(new Cc1SpinnerListener(this));
        spnCC1v.setOnItemSelectedListener(new Cc1vSpinnerListener(this));
        spnCC2.setOnItemSelectedListener(new Cc2SpinnerListener(this));
        spnCC2v.setOnItemSelectedListener(new Cc2vSpinnerListener(this));
        spnBtnColor.setOnItemSelectedListener(new ButtonColorSpinnerListener(this, bOk));
        // OK saves the non-empty text fields, refreshes the button's views and closes the dialog.
        bOk.setOnClickListener(new SaveSettingsListener(this, etTx1, etTx2));

        return v;
    }
}
