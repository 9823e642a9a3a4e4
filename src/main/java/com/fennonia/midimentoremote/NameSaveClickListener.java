/*
 * Saves a slider's name from the dialog's text field into default shared preferences under "sTx"
 * plus the static SliderDialogFragment.sliderIndex. It then refreshes that slider from preferences
 * and dismisses the dialog.
 */
package com.fennonia.midimentoremote;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

class NameSaveClickListener implements View.OnClickListener{
	final private SliderDialogFragment parent;
	final private EditText nameField;
	NameSaveClickListener(SliderDialogFragment parent, EditText text){
		this.parent = parent;
		nameField = text;
	}
	@Override
	public void onClick(View view) {
		SharedPreferences pref = PreferenceManager.
				getDefaultSharedPreferences(view.getContext());
		SharedPreferences.Editor editor = pref.edit();
		// Blank or whitespace-only input is not saved and the stored name stays. Otherwise the
		// untrimmed text is stored.
		if(nameField.getText().toString().trim().length() != 0){
			editor.putString("sTx" + SliderDialogFragment.sliderIndex,
					nameField.getText().toString()).apply();
		}
		MainActivity.refreshFromPreferences(view.getContext(), SliderDialogFragment.sliderIndex);
		parent.dismiss();
	}
}
