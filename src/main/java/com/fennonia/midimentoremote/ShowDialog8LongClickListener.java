/*
 * Long-pressing the attached view opens a ButtonSettingsDialog made for index 8, shown through the
 * held activity's fragment manager.
 */
package com.fennonia.midimentoremote;

import android.view.View;

/**
 * Longclick on Button8
 * shows the Button settings Dialog
 */
class ShowDialog8LongClickListener implements View.OnLongClickListener {
    final MainActivity activity;

    ShowDialog8LongClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        ButtonSettingsDialog.newInstance(8).show(activity.getFragmentManager(), null);
        // Returning false leaves the long press unconsumed, so the view's normal click can still
        // fire.
        return false;
    }
}
