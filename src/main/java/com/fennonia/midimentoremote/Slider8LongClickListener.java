/*
 * A long press opens a SliderDialogFragment built for slider 8, shown through the activity's
 * fragment manager.
 */
package com.fennonia.midimentoremote;

import android.view.View;

/**
 * Long-pressing opens the slider settings dialog for slider 8.
 */
class Slider8LongClickListener implements View.OnLongClickListener {
    final MainActivity activity;

    Slider8LongClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public boolean onLongClick(View v) {
        // The tag is null, so this dialog cannot be found later by tag.
        SliderDialogFragment.newInstance(8).show(this.activity.getFragmentManager(), null);
        // Returning false leaves the long press unconsumed, so a click can still follow.
        return false;
    }
}
