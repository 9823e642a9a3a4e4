/*
 * Starts a device scan on the MainActivity when its view is clicked.
 */
package com.fennonia.midimentoremote;

import android.view.View;

class ScanClickListener implements View.OnClickListener{
	final private MainActivity activity;
	ScanClickListener(MainActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		activity.scan();
	}
}
