/*
 * A long press shows a new SliderDialogFragment for slider 9 through the activity's fragment
 * manager.
 */
package com.fennonia.midimentoremote;

import android.view.View;

/**
 * Long-pressing opens the slider settings dialog for slider 9.
 */
class Slider9LongClickListener implements View.OnLongClickListener {
    final MainActivity activity;

    Slider9LongClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public boolean onLongClick(View v) {
        // No tag is passed, so the shown dialog can't be looked up by tag afterwards.
        SliderDialogFragment.newInstance(9).show(this.activity.getFragmentManager(), null);
        // Returning false leaves the long press unconsumed, so a click can still follow.
        return false;
    }
}
