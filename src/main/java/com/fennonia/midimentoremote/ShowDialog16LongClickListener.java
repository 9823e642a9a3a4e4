/*
 * Long-pressing the attached view opens a ButtonSettingsDialog made for index 16, shown through
 * the held activity's fragment manager.
 */
package com.fennonia.midimentoremote;

import android.view.View;

/**
 * Longclick on Button16
 * shows the Button settings Dialog
 */
class ShowDialog16LongClickListener implements View.OnLongClickListener {
    final MainActivity activity;

    ShowDialog16LongClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        ButtonSettingsDialog.newInstance(16).show(activity.getFragmentManager(), null);
        // Returning false leaves the long press unconsumed, so the view's normal click can still
        // fire.
        return false;
    }
}
