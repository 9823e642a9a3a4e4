/*
 * Keeps the stored upper bound of the slider being edited above its lower bound whenever the upper
 * spinner changes. Each choice compares pos with the stored lower value and writes one or both
 * bounds. It then sets both spinners from the stored values.
 */
package com.fennonia.midimentoremote;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

/**
 * Upper-bound spinner of the same per-slider range. It mirrors SliderMinListener with the
 * bounds swapped.
 */
class SliderMaxListener implements AdapterView.OnItemSelectedListener{
	final private SliderDialogFragment parent;
	final SharedPreferences preferences;
	final Spinner minSpinner;
	final Spinner maxSpinner;
	SliderMaxListener(SliderDialogFragment parent, SharedPreferences prefs, Spinner spinMin, Spinner spinMax){
		this.parent = parent;
		preferences = prefs;
		minSpinner = spinMin;
		maxSpinner = spinMax;
	}
	@Override
	public void onItemSelected(AdapterView<?> parentad, View view, int pos,
							   long id) {
		// Writes go to the default preferences of the view's context, while reads use the
		// preferences handed in at construction.
		SharedPreferences pref = PreferenceManager.
				getDefaultSharedPreferences(view.getContext());
		SharedPreferences.Editor editor = pref.edit();
		// An unset lower reads as 0, so only position 0 enters the first branch, and that stores 0
		// and 1.
		int prior = preferences.getInt(("spnVm")+ SliderDialogFragment.sliderIndex, 0);
		// Lowering to or below the stored lower value sets the upper bound to pos and the lower to
		// pos - 1, floored at 0 and 1. For example, pos 10 stores 9 and 10.
		if(pos <= prior){
			if (pos < 1){
				editor.putInt(("spnVm") + SliderDialogFragment.sliderIndex, 0).apply();
				editor.putInt(("spnVM") + SliderDialogFragment.sliderIndex, 1).apply();
			} else {
				editor.putInt(("spnVM") + SliderDialogFragment.sliderIndex, pos).apply();
				editor.putInt(("spnVm") + SliderDialogFragment.sliderIndex, pos - 1).apply();
			}
		} else {
			// Here pos is already above the lower, so with lower 30 and pos 50 the stored pair is
			// 30 and 50.
			editor.putInt(("spnVM") + SliderDialogFragment.sliderIndex, pos).apply();
		}
		// Both spinners are resynced from preferences.
		minSpinner.setSelection(preferences.getInt(("spnVm")
				+ SliderDialogFragment.sliderIndex, 0));
		maxSpinner.setSelection(preferences.getInt(("spnVM")
				+ SliderDialogFragment.sliderIndex, 0));
	}
	@Override
	public void onNothingSelected(AdapterView<?> parentad) {
		//nothing to do
	}
}
