/*
 * Opens the settings dialog for slider 4 on a long press, using a new SliderDialogFragment shown
 * with no tag.
 */
package com.fennonia.midimentoremote;

import android.view.View;

/**
 * Event listener for displaying the dialog for slider 4.
 */
class Slider4LongClickListener implements View.OnLongClickListener {

    /**
     * Supplies the fragment manager, fetched again on every long press.
     */
    final MainActivity activity;

    Slider4LongClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        SliderDialogFragment df = SliderDialogFragment.newInstance(4);
        df.show(activity.getFragmentManager(), null);
        // Returning false leaves the press unconsumed, so the view's click handler still runs on
        // release.
        return false;
    }
}
