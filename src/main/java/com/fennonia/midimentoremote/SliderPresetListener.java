/*
 * Saves the preset spinner's position for the slider being edited straight into the default
 * preferences of the view's context.
 */
package com.fennonia.midimentoremote;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;

/**
 * Stores the chosen list position itself under "spnVd" plus the slider index, so the spinner's
 * item order must stay stable.
 */
class SliderPresetListener implements AdapterView.OnItemSelectedListener{
	final private SliderDialogFragment parent;
	SliderPresetListener(SliderDialogFragment parent){
		this.parent = parent;
	}
	@Override
	public void onItemSelected(AdapterView<?> parentad, View view,
							   int pos, long id) {
		SharedPreferences pref = PreferenceManager.
				getDefaultSharedPreferences(view.getContext());
		SharedPreferences.Editor editor = pref.edit();
		// Slider9ClickListener reads this key as a percentage of the slider span, so position 50
		// means 50%, and a span of 80 gives progress 40.
		editor.putInt(("spnVd") + SliderDialogFragment.sliderIndex, pos).apply();
	}
	@Override
	public void onNothingSelected(AdapterView<?> parentad) {
		//nothing to do
	}
}
