/*
 * Opens the settings dialog for slider 3 on a long press, using a new SliderDialogFragment shown
 * with no tag.
 */
package com.fennonia.midimentoremote;

import android.view.View;

/**
 * Event listener for displaying the dialog for slider 3.
 */
class Slider3LongClickListener implements View.OnLongClickListener {

    /**
     * Supplies the fragment manager, fetched again on every long press.
     */
    final MainActivity activity;

    Slider3LongClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        SliderDialogFragment df = SliderDialogFragment.newInstance(3);
        df.show(activity.getFragmentManager(), null);
        // Returning false leaves the press unconsumed, so the view's click handler still runs on
        // release.
        return false;
    }
}
