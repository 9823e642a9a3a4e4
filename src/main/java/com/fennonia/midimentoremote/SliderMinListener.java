/*
 * Keeps the stored lower bound of the slider being edited below its upper bound whenever the lower
 * spinner changes. The chosen position is compared with the stored upper value, and one or both
 * bounds are written. Both spinners are then moved to the stored pair.
 */
package com.fennonia.midimentoremote;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

/**
 * Lower-bound spinner of a slider's range. Both bounds are stored per slider, with
 * SliderDialogFragment.sliderIndex appended to the key.
 */
class SliderMinListener implements AdapterView.OnItemSelectedListener{
	final private SliderDialogFragment parent;
	final SharedPreferences preferences;
	final Spinner minSpinner;
	final Spinner maxSpinner;
	SliderMinListener(SliderDialogFragment parent, SharedPreferences prefs, Spinner spinMin, Spinner spinMax){
		this.parent = parent;
		preferences = prefs;
		minSpinner = spinMin;
		maxSpinner = spinMax;
	}
	@Override
	public void onItemSelected(AdapterView<?> parentad, View view, int pos,
							   long id) {
		// Edits go to the default preferences of the view's context, while the upper value and the
		// resync read the constructor's preferences.
		SharedPreferences pref = PreferenceManager.
				getDefaultSharedPreferences(view.getContext());
		SharedPreferences.Editor editor = pref.edit();
		// An unset upper reads as 0, so any first choice takes the first branch and also stores
		// pos + 1.
		int prior = preferences.
				getInt(("spnVM")+ SliderDialogFragment.sliderIndex, 0);
		// Raising the lower choice to or past the stored upper value sets the lower bound to pos
		// and the upper to pos + 1, capped at 126 and 127. For example, pos 40 stores 40 and 41.
		if(pos >= prior){
			if (pos > 126){
				editor.putInt(("spnVm") + SliderDialogFragment.sliderIndex,
						126).apply();
				editor.putInt(("spnVM") + SliderDialogFragment.sliderIndex,
						127).apply();
			} else {
				editor.putInt(("spnVm") + SliderDialogFragment.sliderIndex,
						pos).apply();
				editor.putInt(("spnVM") + SliderDialogFragment.sliderIndex,
						pos + 1).apply();
			}
		} else {
			// With upper 50 stored, pos 30 only changes the lower, leaving 30 and 50.
			editor.putInt(("spnVm") +
					SliderDialogFragment.sliderIndex, pos).apply();
		}
		// Both spinners are reset from the stored values, so the shown pair matches preferences.
		minSpinner.setSelection(
				preferences.getInt(("spnVm") + SliderDialogFragment.sliderIndex, 0));
		maxSpinner.setSelection(
				preferences.getInt(("spnVM") + SliderDialogFragment.sliderIndex, 0));
	}
	@Override
	public void onNothingSelected(AdapterView<?> parentad) {
		//nothing to do
	}
}
