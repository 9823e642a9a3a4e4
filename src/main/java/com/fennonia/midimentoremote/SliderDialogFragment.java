/*
 * Builds a frameless settings dialog for one slider, chosen by the static index set in
 * newInstance. Six spinners and a name field are filled from default shared preferences under keys
 * suffixed with that index. Listeners are then attached that write changes back under the same
 * kind of key. A click on the root layout dismisses the dialog. The OK label gets its own listener
 * along with the name field.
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
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

public class SliderDialogFragment extends DialogFragment {

    /**
     * Static, so it is shared by every instance and read by the slider listeners to build their
     * keys; a later newInstance call changes the keys that an open dialog's listeners write to.
     */
    static int sliderIndex;

    public static SliderDialogFragment newInstance(int sld) {
        // The index must be set here before onCreateView runs, because the title and every
        // preference key depend on it.
        sliderIndex = sld;
        SliderDialogFragment f = new SliderDialogFragment();
        f.setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_DeviceDefault_Dialog);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Clearing the window background lets the inflated layout's own shape show instead of the
        // theme's dialog backdrop.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.popup_sld_layout, container, false);
        view.findViewById(R.id.popup_sld_root).setOnClickListener(new SliderRootClickListener(this));
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(view.getContext());

        TextView top = view.findViewById(R.id.settingTopSld);
        // Shows the index as given, so newInstance(2) yields "Slider 2 Setting".
        top.setText("Slider "+sliderIndex+" Setting");

        TextView sOK = view.findViewById(R.id.sOk);

        Spinner spnCC = view.findViewById(R.id.sldCC);
        // Each spinner restores from its own key suffixed with the index and defaults to position
        // 0; for slider 2 this one reads sldCC2.
        spnCC.setSelection(pref.getInt("sldCC"+sliderIndex, 0));

        Spinner spnCH = view.findViewById(R.id.sldCh);
        spnCH.setSelection(pref.getInt("sldCh"+sliderIndex, 0));

        Spinner spnVm = view.findViewById(R.id.spnVm);
        spnVm.setSelection(pref.getInt("spnVm"+sliderIndex, 0));

        Spinner spnVM = view.findViewById(R.id.spnVM);
        spnVM.setSelection(pref.getInt("spnVM"+sliderIndex, 0));

        Spinner spnVd = view.findViewById(R.id.spnVd);
        spnVd.setSelection(pref.getInt("spnVd"+sliderIndex, 0));

        Spinner spnBtnColor = view.findViewById(R.id.spnBtnColor);
        spnBtnColor.setSelection(pref.getInt("spnBtnColor"+sliderIndex, 0));

        EditText etTx = view.findViewById(R.id.etTx);
        // The saved name under sTx plus the index is shown only as a hint, not as editable text,
        // and a missing key gives an empty hint.
        etTx.setHint(pref.getString("sTx"+sliderIndex,""));

        spnBtnColor.setOnItemSelectedListener(new SliderButtonColorListener(this, sOK));
        spnCH.setOnItemSelectedListener(new SliderChannelListener(this));
        spnCC.setOnItemSelectedListener(new SliderCcListener(this));
        // The min and max listeners each receive the preferences and both value spinners, not just
        // their own spinner.
        spnVm.setOnItemSelectedListener(new SliderMinListener(this, pref, spnVm, spnVM));
        spnVM.setOnItemSelectedListener(new SliderMaxListener(this, pref, spnVm, spnVM));
        spnVd.setOnItemSelectedListener(new SliderPresetListener(this));
        // The OK label's listener is handed the name field as well as this fragment.
        sOK.setOnClickListener(new NameSaveClickListener(this, etTx));

        return view;
    }
}
