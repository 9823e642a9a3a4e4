/*
 * Builds a frameless dialog with five spinners and an OK label. Each spinner's selection is
 * restored from default shared preferences before its listener is attached. Each listener writes
 * newly picked positions back under the key that was read: ChANo, ChBNo, ChCNo, BtnNo and SldNo. A
 * click on the root layout only dismisses the dialog, while the OK label first refreshes
 * MainActivity row visibility and then dismisses.
 */
package com.fennonia.midimentoremote;

import android.app.DialogFragment;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

public class PopupDialogFragment extends DialogFragment {

    public static PopupDialogFragment newInstance() {

        PopupDialogFragment f = new PopupDialogFragment();
        f.setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_DeviceDefault_Dialog);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Clearing the window background lets the inflated layout's own shape show instead of the
        // theme's dialog backdrop.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.popup_layout, container, false);
        view.findViewById(R.id.popup_root).setOnClickListener(new PopupRootClickListener(this));
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(view.getContext());
        Spinner spnChA = view.findViewById(R.id.ChANo);
        // Selections are restored before any listener is set, so these calls do not invoke the
        // listeners on the spot; a key never saved yields position 0, the first item.
        spnChA.setSelection(pref.getInt("ChANo", 0));
        Spinner spnChB = view.findViewById(R.id.ChBNo);
        spnChB.setSelection(pref.getInt("ChBNo", 0));
        Spinner spnChC = view.findViewById(R.id.ChCNo);
        spnChC.setSelection(pref.getInt("ChCNo", 0));
        Spinner spnBtns = view.findViewById(R.id.btns);
        spnBtns.setSelection(pref.getInt("BtnNo",0));
        Spinner spnSlds = view.findViewById(R.id.slds);
        spnSlds.setSelection(pref.getInt("SldNo",0));
        TextView buttonOk = view.findViewById(R.id.gOk);
        // Every listener gets this fragment, and the OK and root listeners use it to dismiss the
        // dialog.
        spnChA.setOnItemSelectedListener(new ChannelASpinnerListener(this));
        spnChB.setOnItemSelectedListener(new ChannelBSpinnerListener(this));
        spnChC.setOnItemSelectedListener(new ChannelCSpinnerListener(this));
        spnBtns.setOnItemSelectedListener(new ButtonNoSpinnerListener(this));
        spnSlds.setOnItemSelectedListener(new SliderNoSpinnerListener(this));
        buttonOk.setOnClickListener(new PopupOkClickListener(this));
        return view;
    }
}
